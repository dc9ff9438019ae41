/*
 * Supplies the POST form fields for the forgot-password request, read from the screen's inputs
 * when Volley builds the body.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

public final class ForgotPasswordRequest extends StringRequest {

    public final ForgotPassword activity;

    public ForgotPasswordRequest(ForgotPassword forgotPassword, String url, ForgotPasswordResponseListener responseListener, ForgotPasswordErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity =forgotPassword;
    }

    @Override
    public final Map<String, String> getParams() {

        Map<String, String> param = new HashMap<String, String>();

        // The text is read when the request is sent, so it is whatever the input holds at that
        // moment, not when the request was created.
        param.put("mobile", activity.mobileInput.getText().toString());

        // The password is added only when the screen's flag is set, so one request class sends
        // either the mobile number alone or the mobile number with a password.
        if (activity.includePassword) {
            param.put("pass", activity.passwordInput.getText().toString());
        }

        return param;

    }
}
