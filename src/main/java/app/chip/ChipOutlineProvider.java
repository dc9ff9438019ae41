package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * Copies the outline from the chip's drawable when it is set; otherwise alpha 0 leaves the outline
 * transparent, so no shadow is cast.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
    if (chipDrawable != null) {
      chipDrawable.getOutline(outline);
    } else {
      outline.setAlpha(0.0f);
    }
  }
}
