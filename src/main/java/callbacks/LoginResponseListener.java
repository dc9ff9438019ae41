package callbacks;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;

import app.handlers.ProgressDialogHelper;

public final class LoginResponseListener implements Response.Listener {
    public final int kind;
    public final LoginUsername activity;
    public final ProgressDialogHelper progressDialog;

    public LoginResponseListener(int kind, LoginUsername activity, ProgressDialogHelper progressDialog) {
        this.kind = kind;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
