/*
 * Turns a chat reply into the AdminMessage screen's lists. On success, three parallel lists of
 * message, time and sender are rebuilt from "data", the input box is emptied, and a fresh
 * ChatAdapter is attached and scrolled to the last row. Any other reply toasts the server's msg.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.AdminMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the conversation the server sends back, after a load or a sent message. */
public final class AdminMessageResponseListener implements Response.Listener {
    public final AdminMessage activity;

    public AdminMessageResponseListener(AdminMessage activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        AdminMessage activity = this.activity;
        // The dialog is hidden before parsing, so it goes away whatever the reply holds.
        activity.progressDialog.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("1")) {
                JSONArray data = json.getJSONArray("data");
                // The lists are cleared rather than appended to, because each reply carries the
                // whole conversation. The same index in each list describes one message.
                activity.messages.clear();
                activity.times.clear();
                activity.senders.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    activity.messages.add(row.getString("message"));
                    activity.times.add(row.getString("time"));
                    activity.senders.add(row.getString("sender"));
                }
                // The box is emptied only on success, so a failed send keeps what was typed.
                activity.messageText.setText("");
                activity.recyclerView.setAdapter(new ChatAdapter(activity.messages, activity.times, activity.senders));
                // Scrolls to the newest message, which is the last index of data.
                activity.recyclerView.scrollToPosition(data.length() - 1);
                return;
            }
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismissProgress();
        }
    }
}
