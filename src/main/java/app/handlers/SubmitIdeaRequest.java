/*
 * Posts the user's idea to submit_idea.php under the server base address. It sends the session and
 * mobile from the "cuevasoft" preferences along with the text in the screen's idea field.
 */
package app.handlers;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

public final class SubmitIdeaRequest extends StringRequest
{
    public final SubmitIdea activity;

    public SubmitIdeaRequest(SubmitIdea activity, SubmitIdeaResponseListener successListener, SubmitIdeaErrorListener errorListener)
    {
        super(Request.Method.POST, ServerConfig.BASE + "submit_idea.php", successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        SubmitIdea activity = this.activity;
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        params.put("mobile", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null));
        // The idea text is read when Volley calls getParams, so it reflects the field's content at
        // that moment rather than when the request was built.
        params.put("idea", activity.ideaInput.getText().toString());
        return params;
    }
}
