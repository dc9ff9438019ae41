/*
 * POST request that sends the signup form. Volley calls getParams at send time, which fills the
 * body from the screen's inputs and session, so the text in the fields at that moment is what goes
 * out.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.signup;

import java.util.HashMap;
import java.util.Map;

public final class SignupRequest extends StringRequest {
  public final signup activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    signup owner = this.activity;
    // The mobile, name, password and referral inputs are paired with the keys mobile, name, pass
    // and refcode through ViewHelpers.putText.
    ViewHelpers.putText(owner.mobileInput, hashMap, "mobile");
    ViewHelpers.putText(owner.nameInput, hashMap, "name");
    ViewHelpers.putText(owner.passwordInput, hashMap, "pass");
    ViewHelpers.putText(owner.referralInput, hashMap, "refcode");
    // The session comes from a field on the activity, not from the "cuevasoft" preferences used by
    // the other requests.
    hashMap.put("session", this.activity.session);
    return hashMap;
  }

  public SignupRequest(signup signupActivity, String url, SignupResponseHandler signupResponseHandler, SignupErrorListener signupErrorListener) {
    super(Request.Method.POST, url, signupResponseHandler, signupErrorListener);
    this.activity = signupActivity;
  }
}
