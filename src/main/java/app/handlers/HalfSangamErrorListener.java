package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.halfsangam;

public final class HalfSangamErrorListener implements j1.o_2.a_2
{
    public final halfsangam activity;

    public HalfSangamErrorListener(halfsangam activity)
    {
        this.activity = activity;
    }

    /**
     * On any request error, hides the progress dialog so the screen is usable again, then shows a
     * short toast.
     */
    @Override
    public final void a(j1.r_2 error)
    {
        error.printStackTrace();
        halfsangam activity = this.activity;
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
