/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The API stand-in's paths for the account: sign-up, OTP, login by name, password. An OTP is made
 * here and kept per mobile (no SMS is sent anywhere); the reply carries it, as the app checks the
 * typed code itself. Registering and setting a new password use up the OTP issued for the mobile.
 */
final class AccountPaths implements ApiServer.Paths {
    private final ApiServer api;
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    AccountPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "send_otp.php":
                return sendOtp(params.get("mobile"));
            case "register.php":
                return register(params);
            case "login_username.php":
                return loginByName(params);
            case "forgot_password.php":
                return forgotPassword(params);
            default:
                return null;
        }
    }

    private JSONObject sendOtp(String mobile) throws JSONException {
        if (mobile == null || !mobile.matches("[0-9]{10}")) {
            return failure("Enter valid mobile number");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        return new JSONObject().put("success", "1").put("otp", otp);
    }

    private JSONObject register(Map<String, String> params) throws JSONException {
        String mobile = params.get("mobile");
        if (api.users.containsKey(mobile)) {
            return failure("Mobile number already registered");
        }
        if (otps.remove(mobile) == null) {
            return failure("Verify your mobile number first");
        }
        JSONObject user = new JSONObject().put("mobile", mobile).put("pass", params.get("pass"))
                .put("name", params.get("name")).put("email", params.getOrDefault("email", "")).put("wallet", "0").put("active", "1")
                .put("refcode", params.getOrDefault("refcode", "")).put("session", params.get("session"));
        api.users.put(mobile, user);
        return new JSONObject().put("success", "1").put("msg", "Registered successfully");
    }

    private JSONObject loginByName(Map<String, String> params) throws JSONException {
        JSONObject user = api.users.get(params.get("mobile"));
        if (user == null || !user.getString("name").equalsIgnoreCase(params.getOrDefault("name", "").trim())) {
            return failure("Invalid username");
        }
        user.put("session", UUID.randomUUID().toString());
        return new JSONObject().put("success", "1").put("msg", "Login successful")
                .put("mobile", user.getString("mobile")).put("name", user.getString("name"))
                .put("session", user.getString("session"));
    }

    /** Without "pass" it asks for OTP verification ("2"); with it the password is changed. */
    private JSONObject forgotPassword(Map<String, String> params) throws JSONException {
        String mobile = params.get("mobile");
        JSONObject user = api.users.get(mobile);
        if (user == null) {
            return failure("Mobile number not registered");
        }
        if (!params.containsKey("pass")) {
            return new JSONObject().put("success", "2").put("msg", "Verify your mobile number");
        }
        if (params.get("pass").isEmpty()) {
            return failure("Enter valid password");
        }
        if (otps.remove(mobile) == null) {
            return failure("Verify your mobile number first");
        }
        user.put("pass", params.get("pass"));
        return new JSONObject().put("success", "1").put("msg", "Password updated");
    }

    private static JSONObject failure(String msg) throws JSONException {
        return new JSONObject().put("success", "0").put("msg", msg);
    }
}
