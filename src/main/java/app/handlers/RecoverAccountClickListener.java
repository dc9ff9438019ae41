/*
 * Opens the account recovery screen from the lock screen. It passes the stored mobile, name and
 * session, packed into a JSON string, in the "recover" extra.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.ReoverAccount;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecoverAccountClickListener implements View.OnClickListener
{
    public final LockScreen activity;

    public RecoverAccountClickListener(LockScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Context activity = this.activity;
        JSONObject js = new JSONObject();

        try
        {
            // Preference values that are not stored default to empty strings rather than null.
            js.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", ""));
            js.put("name", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("name", ""));
            js.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", ""));
        }
        catch (JSONException e)
        {
            // If a put fails, the exception is only logged, and the recovery screen still opens
            // with whatever keys were added.
            e.printStackTrace();
        }

        activity.startActivity(new Intent(activity, ReoverAccount.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("recover", js.toString()));
    }
}
