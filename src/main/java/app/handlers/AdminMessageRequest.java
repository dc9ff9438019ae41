package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.AdminMessage;

import java.util.HashMap;
import java.util.Map;

public final class AdminMessageRequest extends StringRequest {
    public final AdminMessage messageActivity;

    public AdminMessageRequest(AdminMessage adminMessage, String url, AdminMessageResponseListener responseListener, AdminMessageErrorListener errorListener) {
        // Sent as a POST to the URL the caller passes in.
        super(Request.Method.POST, url, responseListener, errorListener);
        this.messageActivity = adminMessage;
    }

    @Override
    public Map<String, String> getParams() {
        AdminMessage adminMessage = this.messageActivity;
        SharedPreferences sharedPreferences = adminMessage.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        HashMap hashMap = new HashMap();
        // mobile is null when the "cuevasoft" preferences hold no stored number. The typed message
        // goes with it; an empty one only loads the conversation.
        hashMap.put("mobile", sharedPreferences.getString("mobile", null));
        hashMap.put("message", adminMessage.messageText.getText().toString());
        return hashMap;
    }
}
