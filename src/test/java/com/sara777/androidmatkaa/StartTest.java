package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /**
     * Returns the single activity intent splash started; a test fails through await if splash
     * never finishes.
     */
    private Intent startSplash() throws InterruptedException {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        AppTestSupport.await(() -> activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutSavedMobileStoresSettingsSubscribesTopicsAndOpensLogin() throws Exception {
        Intent next = startSplash();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertEquals("500", prefs.getString("min_withdraw", null));
        for (String topic : new String[] {"all", "result", "starline", "delhi"}) {
            assertEquals(topic, "1", prefs.getString(topic, null));
        }
    }

    @Test
    public void withSavedMobileOpensMainActivity() throws Exception {
        prefs.edit().putString("mobile", "9876543210").apply();
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("starting"));
    }

    @Test
    public void withTopicsAlreadySubscribedAndNoMobileGoesStraightToLogin() throws Exception {
        // Only all and result are preset. Starline staying unset shows that splash skips the whole
        // subscription step once those two are marked, rather than filling in the missing topics.
        prefs.edit().putString("all", "1").putString("result", "1").apply();
        Intent next = startSplash();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertEquals(null, prefs.getString("starline", null));
    }
}
