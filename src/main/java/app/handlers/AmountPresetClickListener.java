/*
 * Fills the deposit screen's amount field with a fixed figure on click; the preset index given at
 * construction picks the figure, 0 giving 500 and 1 giving 2000.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

public final class AmountPresetClickListener implements View.OnClickListener {

  public final deposit_money activity;

  public final int preset;

  public AmountPresetClickListener(deposit_money screen, int preset) {
    this.preset = preset;
    this.activity = screen;
  }

  @Override
  public final void onClick(View view) {
    int preset = this.preset;
    deposit_money screen = this.activity;
    if (preset == 0) {
      screen.amountInput.setText("500");
    } else if (preset != 1) {
      screen.amountInput.setText("20000");
    } else {
      screen.amountInput.setText("2000");
    }
  }
}
