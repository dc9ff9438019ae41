package com.sara777.androidmatkaa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

/** Starts the API stand-in once per JVM and points the app's base-address setting at it. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static void useStandInServer() throws Exception {
        if (System.getProperty("api.base") == null) {
            System.setProperty("api.base", ApiServer.start(0).base());
        }
    }

    /** Lets Volley answer: idles the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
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
