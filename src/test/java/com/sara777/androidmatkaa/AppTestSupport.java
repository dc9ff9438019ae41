/*
 * Shared by the test classes. It provides one ApiServer per JVM whose base address goes into the
 * "api.base" system property. It also provides a sign-in that saves the seeded user's account the
 * way a logged-in app would, and a polling wait that keeps the main looper running while Volley
 * replies arrive.
 */
package com.sara777.androidmatkaa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import apiserver.ApiServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the API stand-in once per JVM and points the app's base-address setting at it. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The stand-in of this JVM, for tests that look at the state it keeps. */
    static ApiServer server;

    static void useStandInServer() throws Exception {
        // The property is the once-per-JVM guard. If it was already set before the first call, no
        // server is started and server stays null.
        if (System.getProperty("api.base") == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base", server.base());
        }
    }

    /** Logs the seeded user in at the stand-in and saves the account, MPIN set, as the login screen does. */
    static void signIn() throws Exception {
        useStandInServer();
        JSONObject reply = server.call("login.php", "mobile", "9876543210", "pass", "secret12");
        // commit writes synchronously, so the next screen opened reads these values. The MPIN 1234
        // and is_pin_asked "true" let screens skip the PIN setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                .putString("mobile", reply.getString("mobile")).putString("name", reply.getString("name"))
                .putString("session", reply.getString("session")).putString("login", "true")
                .putString("mpin", "1234").putString("is_pin_asked", "true").commit();
    }

    /** Lets Volley answer: idles the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper before each check and sleeping 20 ms
        // between tries. A condition that is never met ends in AssertionError("timed out").
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
