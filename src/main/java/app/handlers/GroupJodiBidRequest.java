/*
 * Builds the POST body for a group jodi bid. When Volley sends it, getParams copies the joined
 * numbers, amounts and types, the bazar, total and game from the group_jodi screen, along with the
 * stored mobile number and session token.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.group_jodi;

import java.util.HashMap;
import java.util.Map;

public final class GroupJodiBidRequest extends StringRequest {

    public final group_jodi activity;

    public GroupJodiBidRequest(group_jodi gjodiActivity, String url, GroupJodiResponseHandler groupjodiResponseHandler, GroupJodiErrorListener groupjodiErrorListener) {
        super(Request.Method.POST, url, groupjodiResponseHandler, groupjodiErrorListener);
        this.activity = gjodiActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("number", activity.numbersJoined);
        params.put("amount", activity.amountsJoined);
        params.put("bazar", activity.bazar);
        // Concatenating with an empty string turns the total into text, whatever its numeric type.
        params.put("total", "" + activity.totalAmount);
        params.put("game", activity.game);
        params.put("mobile", activity.preferences.getString("mobile", null));
        params.put("types", activity.joinedTypes);
        // An empty timing leaves the field out of the body; timing must not be null.
        if (!activity.timing.equals(""))
            params.put("timing", activity.timing);

        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));

        return params;
    }
}
