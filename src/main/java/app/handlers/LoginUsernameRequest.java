/*
 * Posts the stored mobile and the typed username to login_username.php under ServerConfig.BASE.
 * Replies go to the listeners from callbacks.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

public final class LoginUsernameRequest extends StringRequest {

    public final LoginUsername loginScreen;

    public LoginUsernameRequest(LoginUsername loginUsername, callbacks.LoginResponseListener loginResponseListener, callbacks.LoginErrorListener loginErrorListener) {
        super(Request.Method.POST, ServerConfig.BASE + "login_username.php", loginResponseListener, loginErrorListener);
        this.loginScreen = loginUsername;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        LoginUsername loginUsername = this.loginScreen;
        // An unset mobile is sent as an empty string rather than null; Volley reads it when it
        // builds the body.
        hashMap.put("mobile", loginUsername.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", ""));
        ViewHelpers.putText(loginUsername.usernameInput, hashMap, "name");
        return hashMap;
    }
}
