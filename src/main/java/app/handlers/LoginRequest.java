/*
 * POST request for login. Its form is built at send time from the login screen's mobile and
 * password inputs and its session field.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

public final class LoginRequest extends StringRequest {
    public final login loginActivity;

    public LoginRequest(login loginActivity, String url, LoginResponseListener responseListener, LoginErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        login loginActivity = this.loginActivity;
        ViewHelpers.putText(loginActivity.mobileInput, map, "mobile");
        ViewHelpers.putText(loginActivity.passwordInput, map, "pass");
        // The session is taken from the activity's field, not from the "cuevasoft" preferences,
        // and a null field is put as null.
        map.put("session", loginActivity.session);
        return map;
    }
}
