/*
 * Shows the account name and email held in the "cuevasoft" preferences, and sends two kinds of
 * request to the server: a profile save and a password change. Each button first checks its
 * required fields. On the first empty one it sets an error and stops; otherwise it shows the
 * progress dialog and queues a Volley request whose listeners are given this activity. reload
 * fills the name and email fields at creation and is public, so code holding the activity can call
 * it again. The lock dialog follows the screen's resume and pause, and lock screen results go to a
 * dispatcher with code 17.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DialogClickListener;
import app.handlers.InputHelpers;
import app.handlers.LockDialog;
import app.handlers.PasswordChangeResponseListener;
import app.handlers.ProfileErrorListener;
import app.handlers.ProfileUpdateErrorListener;
import app.handlers.ProfileRequest;
import app.handlers.ProfileResponseListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;
import app.store.CallbackDispatcher;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import user.app.sm.rb.R;

/** Profile: name and email as stored for the account, and the password change. */
public class profile extends AppCompatActivity {
    public EditText confirmPasswordInput;
    public EditText emailInput;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText nameInput;
    public EditText oldPasswordInput;
    public EditText passwordInput;
    public SharedPreferences prefs;
    public ProgressDialogHelper progressDialog;
    /**
     * Both endpoints are built on the shared server base: the save goes to url and the password
     * change to passwordUrl.
     */
    public String url = ServerConfig.BASE + "profile.php";
    public String passwordUrl = ServerConfig.BASE + "change_password.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        // The same preferences name is opened by the other screens. The mobile and session sent
        // with the password change and the name and email shown by reload all come from it.
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        oldPasswordInput = findViewById(R.id.old_password);
        passwordInput = findViewById(R.id.password);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        progressDialog = new ProgressDialogHelper(this);
        findViewById(R.id.save).setOnClickListener(view -> {
            // Only the name is required for a save; the email field is not checked here.
            if (InputHelpers.isEmpty(nameInput)) {
                nameInput.setError("Enter name");
            } else {
                // The dialog is shown before the request is queued, and nothing in this class
                // hides it again.
                progressDialog.showProgress();
                // Each click makes a new request queue rather than sharing one.
                Volley.newRequestQueue(this).add(new ProfileRequest(this, url, new ProfileResponseListener(this), new ProfileUpdateErrorListener(this)));
            }
        });
        findViewById(R.id.change_password).setOnClickListener(view -> {
            // Only the old and new passwords must be non-empty; the confirmation field is not
            // checked here and is sent as typed.
            if (InputHelpers.isEmpty(oldPasswordInput)) {
                oldPasswordInput.setError("Enter old password");
            } else if (InputHelpers.isEmpty(passwordInput)) {
                passwordInput.setError("Enter valid password");
            } else {
                progressDialog.showProgress();
                Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, passwordUrl, new PasswordChangeResponseListener(this), new ProfileErrorListener(this)) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("mobile", prefs.getString("mobile", null));
                        params.put("session", prefs.getString("session", null));
                        params.put("old_pass", oldPasswordInput.getText().toString());
                        params.put("pass", passwordInput.getText().toString());
                        params.put("confirm_pass", confirmPasswordInput.getText().toString());
                        return params;
                    }
                });
            }
        });
        // The launcher is registered in onCreate because the activity result API needs
        // registration before the activity starts. The dispatcher is given code 17 and this
        // activity.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(17, this));
        // The fields are filled before the screen is first drawn.
        reload();
    }

    public void reload() {
        // An empty string stands in when nothing is stored, so the fields never receive null.
        nameInput.setText(prefs.getString("name", ""));
        emailInput.setText(prefs.getString("email", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock dialog is given a factory that builds a DialogClickListener, tagged 14, for
        // each dialog it shows. This is paired with LockDialog.onPause below.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 14));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
