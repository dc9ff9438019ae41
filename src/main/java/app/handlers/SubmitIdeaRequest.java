package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * Request carrying the user's idea text along with the stored session and mobile values.
 */
public final class SubmitIdeaRequest extends StringRequest
{
    public final SubmitIdea activity;

    public SubmitIdeaRequest(SubmitIdea activity, SubmitIdeaResponseListener successListener, SubmitIdeaErrorListener errorListener)
    {
        // method 1 is POST
        super(1, ServerConfig.BASE + "submit_idea.php", successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        SubmitIdea activity = this.activity;
        // Missing preference keys put null values into the map, not empty strings.
        params.put("session", activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        params.put("mobile", activity.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        params.put("idea", activity.ideaInput.getText().toString());
        return params;
    }
}
