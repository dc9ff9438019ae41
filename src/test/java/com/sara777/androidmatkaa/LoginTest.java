/*
 * Drives the login screen after AppTestSupport.useStandInServer, without signing in first, so any
 * session must come from the screen's own request. submit fills the mobile and password inputs and
 * clicks submit. The tests cover four cases: a good login, which saves mobile, name and session
 * and moves on to PermissionScreen; a wrong password, which shows the server's message and saves
 * nothing; local validation, which blocks the request; and an unreachable url, which shows the
 * connection toast.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private login activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
        // Each test gets a fresh activity, built after the server setup so its requests reach that
        // server.
        activity = Robolectric.buildActivity(login.class).setup().get();
    }

    private void submit(String mobile, String password) {
        activity.mobileInput.setText(mobile);
        activity.passwordInput.setText(password);
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void goodLoginSavesSessionAndGoesOnToPermissionScreen() throws Exception {
        submit("9876543210", "secret12");
        // The activity finishes only once the response has been handled, so the preferences and
        // the started intent are checked after that.
        AppTestSupport.await(() -> activity.isFinishing());
        SharedPreferences prefs = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        assertEquals("9876543210", prefs.getString("mobile", null));
        assertEquals("Ravi Kumar", prefs.getString("name", null));
        assertNotNull(prefs.getString("session", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() throws Exception {
        submit("9876543210", "wrong");
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
    }

    @Test
    public void emptyOrShortFieldsSendNothing() {
        // A five-digit number fails validation, and so does an empty password; neither opens a
        // dialog, so neither submission reached the network.
        submit("98765", "secret12");
        assertEquals("Enter valid mobile number", activity.mobileInput.getError().toString());
        submit("9876543210", "");
        assertEquals("Enter valid password", activity.passwordInput.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkFailureHidesProgressAndShowsConnectionToast() throws Exception {
        // The url is changed before submitting, so the only request goes to the unreachable
        // address.
        activity.url = "http://127.0.0.1:1/api/login.php";
        submit("9876543210", "secret12");
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
