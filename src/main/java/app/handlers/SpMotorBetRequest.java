/*
 * POST request that places an SP motor bet. getParams copies the bet strings, market, total and
 * game prepared on the SpMotor screen, then adds the stored mobile number and session. The reply
 * goes to CallbackDispatcher, and failures go to SpMotorCallback.
 */
package app.handlers;

import android.content.Context;
import com.sara777.androidmatkaa.SpMotor;

import app.store.CallbackDispatcher;
import com.android.volley.Request;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SpMotorBetRequest extends StringRequest {
  public final SpMotor activity;

  @Override
  public final Map<String, String> getParams() {
    HashMap hashMap = new HashMap();
    SpMotor motor = this.activity;
    hashMap.put("number", motor.numbers);
    hashMap.put("amount", motor.amounts);
    hashMap.put("bazar", motor.market);
    // The int total is turned into text by concatenation, for example 240 becomes "240".
    hashMap.put("total", "" + motor.totalAmount);
    hashMap.put("game", this.activity.game);
    hashMap.put("mobile", this.activity.preferences.getString("mobile", null));
    hashMap.put("types", this.activity.types);
    // The timing key is sent only when the screen has a non-empty timing. A null timing would
    // throw NullPointerException here.
    if (!motor.timing.equals("")) {
      hashMap.put("timing", this.activity.timing);
    }
    // The session is read from "cuevasoft" each time the body is built, not once at construction.
    hashMap.put("session", this.activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    return hashMap;
  }

  public SpMotorBetRequest(SpMotor spMotor, String url, CallbackDispatcher callbackDispatcher, SpMotorCallback spMotorCallback) {
    super(Request.Method.POST, url, callbackDispatcher, spMotorCallback);
    this.activity = spMotor;
  }
}
