package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.signup;

import java.util.HashMap;
import java.util.Map;

/**
 * Signup request. Form keys are mobile, name, pass and refcode.
 */
public final class SignupRequest extends StringRequest {
  public final signup activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    signup owner = this.activity;
    androidx.fragment.app.t0_2.i(owner.mobileInput, hashMap, "mobile");
    androidx.fragment.app.t0_2.i(owner.nameInput, hashMap, "name");
    androidx.fragment.app.t0_2.i(owner.passwordInput, hashMap, "pass");
    androidx.fragment.app.t0_2.i(owner.referralInput, hashMap, "refcode");
    // The session comes from the activity's own field, not from "cuevasoft" as in the other
    // requests.
    hashMap.put("session", this.activity.session);
    return hashMap;
  }

  public SignupRequest(signup signupActivity, String url, SignupResponseHandler signupResponseHandler, SignupErrorListener signupErrorListener) {
    super(1, url, signupResponseHandler, signupErrorListener);
    this.activity = signupActivity;
  }
}
