/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The API stand-in's paths for the info and settings: rates, texts, ideas, chat, profile. */
final class InfoPaths implements ApiServer.Paths {
    private final ApiServer api;
    /** Each user's ideas and chat messages with the admin, by mobile. */
    private final Map<String, JSONArray> ideas = new HashMap<>();
    private final Map<String, JSONArray> chats = new HashMap<>();

    InfoPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "rates.php":
                return new JSONObject(api.data.getJSONObject("info").getJSONObject("rates").toString());
            case "content.php": {
                // The "text" field names the page: howtoplay, notice or homeline.
                String text = params.get("text");
                if (!"howtoplay".equals(text) && !"notice".equals(text) && !"homeline".equals(text)) {
                    return null;
                }
                return new JSONObject().put(text, api.data.getJSONObject("info").getString(text));
            }
            case "submit_idea.php": {
                JSONObject user = api.bySession(params);
                if (user == null || params.getOrDefault("idea", "").trim().isEmpty()) {
                    return api.answer(user).put("success", "0").put("msg", "Idea not received");
                }
                JSONArray list = ideas.computeIfAbsent(user.getString("mobile"), k -> new JSONArray());
                list.put(params.get("idea"));
                return api.answer(user).put("success", "1").put("msg", "Idea received").put("data", list);
            }
            case "admin_chat.php": {
                // Lists the user's conversation; a non-empty "message" is added to it first.
                JSONObject user = api.users.get(params.get("mobile"));
                if (user == null) {
                    return new JSONObject().put("success", "0").put("msg", "Unknown user");
                }
                JSONArray list = chats.computeIfAbsent(user.getString("mobile"), k -> new JSONArray());
                String message = params.getOrDefault("message", "").trim();
                if (!message.isEmpty()) {
                    list.put(new JSONObject().put("message", message).put("time", api.today()).put("sender", "user"));
                }
                return new JSONObject().put("success", "1").put("data", list);
            }
            case "profile.php": {
                JSONObject user = api.users.get(params.get("mobile"));
                String name = params.getOrDefault("name", "").trim();
                if (user == null || name.isEmpty()) {
                    return new JSONObject().put("success", "0").put("msg", "Enter name");
                }
                user.put("name", name).put("email", params.getOrDefault("email", "").trim());
                return new JSONObject().put("success", "1").put("msg", "Profile updated")
                        .put("name", user.getString("name")).put("email", user.getString("email"));
            }
            case "change_password.php": {
                JSONObject user = api.bySession(params);
                if (user == null) {
                    return api.answer(null).put("success", "0").put("msg", "Session expired, login again");
                }
                if (!user.getString("pass").equals(params.get("old_pass"))) {
                    return api.answer(user).put("success", "0").put("msg", "Old password is wrong");
                }
                String pass = params.getOrDefault("pass", "");
                if (pass.isEmpty() || !pass.equals(params.get("confirm_pass"))) {
                    return api.answer(user).put("success", "0").put("msg", "Passwords do not match");
                }
                user.put("pass", pass);
                return api.answer(user).put("success", "1").put("msg", "Password updated");
            }
            default:
                return null;
        }
    }
}
