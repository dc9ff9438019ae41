/*
 * onCreate reads the mobile extra, gives submit and resend listeners built with this activity, and
 * calls resendOtp() at once, so the first OTP is requested as soon as the screen opens.
 * resendOtp() hands off to the static sendOtp(), passing a listener that stores the server's OTP
 * in the public otp field, where those listeners can reach it. sendOtp() is static, so another
 * screen can use it with its own label and listener.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickActionListener;
import app.handlers.ClickRouter;
import app.handlers.ServerConfig;
import com.android.volley.Request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Asks the server for an OTP for the "mobile" extra and returns "verification"="success" once the
 * user types it; resend is open again 30 seconds after each sending.
 */
public class OTPVerification extends AppCompatActivity {
    public OTPVerification activity = this;
    public String mobile;
    public String otp;
    public EditText otpInput;
    public TextView resendText;
    public String url = ServerConfig.BASE + "send_otp.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verification);
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(1, this));
        resendText.setOnClickListener(new ClickActionListener(4, this));
        resendOtp();
    }

    public void resendOtp() {
        // Each reply overwrites otp, so after a resend only the latest value is kept.
        sendOtp(this, url, mobile, resendText, received -> otp = received);
    }

    /**
     * Asks the server for an OTP for the mobile and hands it on; the resend label counts down
     * 30 seconds and then reads the resend_otp string again. ReoverAccount sends its OTP here too.
     */
    public static void sendOtp(AppCompatActivity screen, String url, String mobile, TextView resendText, Response.Listener<String> received) {
        // The timer starts before the request is queued and whatever its outcome, and each call
        // starts its own timer; it runs 30000 ms with a tick every 1000 ms.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long left) {
                // Integer division truncates and the +1 rounds up: 29500 ms left shows "30s", and
                // 400 ms shows "1s".
                resendText.setText("Resend in " + (left / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                resendText.setText(screen.getString(R.string.resend_otp));
            }
        }.start();
        Volley.newRequestQueue(screen).add(new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // "success" is compared as the text "1"; any other value shows the server's "msg"
                // as a toast.
                if (json.getString("success").equals("1")) {
                    received.onResponse(json.getString("otp"));
                } else {
                    Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A malformed reply is only logged, and received is not called.
                e.printStackTrace();
            }
        }, error -> Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                return params;
            }
        });
    }
}
