/*
 * POST request for a profile update. At send time it sends the name and email from the profile
 * screen's inputs, plus the mobile number stored in the activity's prefs.
 */
package app.handlers;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

public final class ProfileRequest extends StringRequest {
    public final profile profileActivity;

    public ProfileRequest(profile profileActivity, String url, ProfileResponseListener responseListener, ProfileUpdateErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.profileActivity = profileActivity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        profile profileActivity = this.profileActivity;
        ViewHelpers.putText(profileActivity.nameInput, map, "name");
        ViewHelpers.putText(profileActivity.emailInput, map, "email");
        // When no number is stored, the value is null, not an empty string.
        map.put("mobile", profileActivity.prefs.getString("mobile", null));
        return map;
    }
}
