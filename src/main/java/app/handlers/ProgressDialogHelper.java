package app.handlers;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import user.app.sm.rb.R;

/**
 * Non-cancellable progress dialog with a transparent background, showing the animated
 * {@code R.drawable.loadgid} image loaded with Glide into {@code R.id.custom_loading_imageView}.
 *
 * Usage in an Activity:
 * <pre>
 *   dialog = new ProgressDialogHelper(this);
 *   dialog.showProgress();   // before the request
 *   ...
 *   dialog.dismissProgress(); // when the request is done
 * </pre>
 */
public final class ProgressDialogHelper {

    /** Host activity used to own the dialog window/context. */
    public final AppCompatActivity activity;
    /** The in-screen progress dialog it creates/holds. */
    public Dialog progressDialog;

    /**
     * The helper holds one dialog at a time. Calling showProgress twice replaces the field, and
     * the earlier dialog can then no longer be dismissed through dismissProgress.
     */
    public ProgressDialogHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog: creates it with the "progress" layout, makes it non-cancellable
     * and loads the {@code loadgid} drawable into {@code custom_loading_imageView} via Glide.
     */
    public final void showProgress() {

        progressDialog = new Dialog(activity);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps cannot close the dialog, so every path that shows it must
        // reach dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress);
        ImageView gifImageView = progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(gifImageView);
        Glide.with(activity)
                .load(R.drawable.loadgid)
                .placeholder(R.drawable.loadgid)
                .centerCrop()
                .into(imageViewTarget);
        progressDialog.show();
    }

    /** Dismisses the progress dialog shown by {@link #showProgress()}. */
    public final void dismissProgress() {
        // This throws NullPointerException if showProgress was never called, because only
        // showProgress sets the field.
        progressDialog.dismiss();
    }
}
