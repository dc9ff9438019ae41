package app.handlers;

import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

public final class LoginUsernameRequest extends k1.i_2 {

    public final LoginUsername loginScreen;

    public LoginUsernameRequest(LoginUsername loginUsername, app.login.LoginResponseListener loginResponseListener, app.login.LoginErrorListener loginErrorListener) {
        super(1, "https://backend.example/api/login_username.php", loginResponseListener, loginErrorListener);
        this.loginScreen = loginUsername;
    }

    @Override
    public final Map j() {
        HashMap hashMap = new HashMap();
        LoginUsername loginUsername = this.loginScreen;
        // Defaults to an empty string rather than null when no mobile is stored.
        hashMap.put("mobile", loginUsername.getSharedPreferences("cuevasoft", 0).getString("mobile", ""));
        androidx.fragment.app.t0_2.i(loginUsername.nameInput, hashMap, "name");
        return hashMap;
    }
}
