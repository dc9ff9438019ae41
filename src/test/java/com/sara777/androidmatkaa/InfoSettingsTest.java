/*
 * Drives the Settings and profile screens under Robolectric after AppTestSupport.signIn, then
 * checks what they wrote to the "cuevasoft" shared preferences and what AppTestSupport.server
 * answers afterwards. The switch test seeds all four topic flags to "1". It clicks every switch
 * once to turn them to "0", then once more to bring back "1". The profile tests fill the
 * activity's inputs, click save or change-password and wait for the toast, then check the result
 * with direct login.php calls. tearDown puts the name, email and password back so the tests can
 * run in any order.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import user.app.sm.rb.R;

/** The settings' notification switches and the profile's name, email and password. */
@RunWith(RobolectricTestRunner.class)
public class InfoSettingsTest {
    /**
     * The mobile number that every direct server call in this class uses, both in tearDown and in
     * login().
     */
    private static final String MOBILE = "9876543210";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
        // This is the same preferences file the screens read and write, so the assertions here see
        // their writes.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
    }

    /** Puts the seeded account back as it was, whatever a test changed at the stand-in. */
    @After
    public void tearDown() throws Exception {
        // profile.php is called with the mobile number rather than a session, and it sets back the
        // seeded name and email.
        AppTestSupport.server.call("profile.php", "mobile", MOBILE, "name", "Ravi Kumar", "email", "ravi@example.com");
        // A test may leave the password as either of these two values; only the one that logs in
        // (success "1") is changed back to secret12, and for secret12 that change leaves it as it
        // was.
        for (String pass : new String[] {"newpass1", "secret12"}) {
            JSONObject login = AppTestSupport.server.call("login.php", "mobile", MOBILE, "pass", pass);
            if (login.getString("success").equals("1")) {
                AppTestSupport.server.call("change_password.php", "session", login.getString("session"),
                        "old_pass", pass, "pass", "secret12", "confirm_pass", "secret12");
            }
        }
    }

    /**
     * The topic serves as the assertion message, so a failure names the flag; the null default
     * makes a missing key fail instead of matching.
     */
    private void assertFlags(String value) {
        for (String topic : new String[] {"result", "delhi", "starline", "all"}) {
            assertEquals(topic, value, prefs.getString(topic, null));
        }
    }

    @Test
    public void eachSwitchLeavesOrJoinsItsTopicAndWritesItsFlag() {
        // apply updates the in-memory values at once, so the Settings built next reads "1" for all
        // four, which the checked starline switch shows.
        prefs.edit().putString("result", "1").putString("delhi", "1").putString("starline", "1").putString("all", "1").apply();
        Settings activity = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(activity.starlineSwitch.isChecked());
        int[] switches = {R.id.result_switch, R.id.delhi_switch, R.id.starline_switch, R.id.all_switch};
        for (int id : switches) {
            activity.findViewById(id).performClick();
        }
        // Runs the work the clicks posted to the main looper before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFlags("0");
        for (int id : switches) {
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFlags("1");
    }

    private profile openProfile() throws InterruptedException {
        return Robolectric.buildActivity(profile.class).setup().get();
    }

    private void awaitToast(String text) throws InterruptedException {
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Clears the toast so a second awaitToast in the same test waits for a new toast instead
        // of matching this one.
        ShadowToast.reset();
    }

    @Test
    public void profileShowsAndUpdatesNameAndEmail() throws Exception {
        profile activity = openProfile();
        assertEquals("Ravi Kumar", activity.nameInput.getText().toString());
        activity.nameInput.setText("Ravi K");
        activity.emailInput.setText("ravi.k@example.com");
        activity.findViewById(R.id.save).performClick();
        awaitToast("Profile updated");
        assertEquals("Ravi K", prefs.getString("name", null));
        assertEquals("ravi.k@example.com", prefs.getString("email", null));
        // The password is unchanged here, so logging in with it returns the name the server now
        // holds.
        assertEquals("Ravi K", AppTestSupport.server.call("login.php", "mobile", MOBILE, "pass", "secret12").getString("name"));
    }

    private void changePassword(profile activity, String old, String pass, String confirm) {
        activity.oldPasswordInput.setText(old);
        activity.passwordInput.setText(pass);
        activity.confirmPasswordInput.setText(confirm);
        activity.findViewById(R.id.change_password).performClick();
    }

    private String login(String pass) throws Exception {
        return AppTestSupport.server.call("login.php", "mobile", MOBILE, "pass", pass).getString("success");
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        profile activity = openProfile();
        changePassword(activity, "secret12", "newpass1", "newpass1");
        awaitToast("Password updated successfully");
        assertEquals("", activity.passwordInput.getText().toString());
        // The old password is refused ("0"), which shows the server really replaced it.
        assertEquals("0", login("secret12"));
        assertEquals("1", login("newpass1"));
    }

    @Test
    public void wrongOldPasswordOrMismatchedConfirmationIsRefused() throws Exception {
        profile activity = openProfile();
        changePassword(activity, "wrong", "newpass1", "newpass1");
        awaitToast("Old password is wrong");
        changePassword(activity, "secret12", "newpass1", "newpass2");
        awaitToast("Passwords do not match");
        // Neither refused attempt reached a change: the original password still logs in.
        assertEquals("1", login("secret12"));
    }
}
