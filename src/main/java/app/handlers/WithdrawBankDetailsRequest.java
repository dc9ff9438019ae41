/*
 * POST request that asks the server for the user's saved bank details. The URL is fixed to
 * get_bank_details.php under ServerConfig.BASE. The body carries the mobile number and session,
 * and the reply or failure goes to the handlers passed in.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.WithdrawDetails;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawBankDetailsRequest extends StringRequest {
  public final WithdrawDetails activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    // The mobile number comes from the activity's preferences object, while the session is read
    // from the "cuevasoft" file at send time.
    hashMap.put("mobile", this.activity.preferences.getString("mobile", null));
    hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    return hashMap;
  }

  public WithdrawBankDetailsRequest(WithdrawDetails withdrawDetails, WithdrawDetailsResponseHandler withdrawDetailsResponseHandler, WithdrawDetailsErrorHandler withdrawDetailsErrorHandler) {
    super(Request.Method.POST, ServerConfig.BASE + "get_bank_details.php", withdrawDetailsResponseHandler, withdrawDetailsErrorHandler);
    this.activity = withdrawDetails;
  }
}
