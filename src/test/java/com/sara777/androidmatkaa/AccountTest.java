/*
 * Robolectric tests of sign-up, OTP, login by name, password and MPIN recovery, the notification
 * prompt, the inactivity lock and the language choice. Each test drives real activities against
 * the in-process API server. A test opens a screen, clicks its buttons and follows the intents it
 * records, opening the next screen with the recorded intent. Network replies are awaited with
 * AppTestSupport.await. The "cuevasoft" preferences show what each screen saved, and direct server
 * calls confirm the server's side.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.handlers.MatkaApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import user.app.sm.rb.R;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private SharedPreferences prefs;
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Starts the shared server only on the first call in the JVM. The tests below each
        // register a different mobile number against it.
        AppTestSupport.useStandInServer();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Saved so tearDown can undo the default locale that the language test changes.
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        // Clears the lock flag and any pending lock timer, so a lock set or scheduled by one test
        // cannot carry into the next.
        MatkaApp.locked = false;
        MatkaApp.handler.removeCallbacks(MatkaApp.lockTimer);
        Locale.setDefault(locale);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String next(Activity screen) {
        // Pops the oldest recorded start. A second call returns the next launch, or throws a
        // NullPointerException when none is left.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static String toast() throws InterruptedException {
        // Waits because the toast appears only after the server's reply is delivered on the main
        // looper.
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString();
    }

    /** Opens OTPVerification as the screen launched it, types the OTP the server sent, returns it to the screen. */
    private static void verify(Activity screen) throws InterruptedException {
        // peek leaves the launch on record, so receiveResult can later match this same request.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(OTPVerification.class.getName(), request.getComponent().getClassName());
        OTPVerification otp = open(OTPVerification.class, request);
        // The screen fills otp from the server's reply, and typing that value back is what makes
        // the check pass.
        AppTestSupport.await(() -> otp.otp != null);
        otp.otpInput.setText(otp.otp);
        click(otp, R.id.submit);
        assertEquals("success", shadowOf(otp).getResultIntent().getStringExtra("verification"));
        // Delivers the OTP screen's result intent to the launching screen as a RESULT_OK return.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
    }

    private static void fillSignup(signup screen, String mobile, String name, String pass) {
        screen.mobileInput.setText(mobile);
        screen.nameInput.setText(name);
        screen.emailInput.setText("asha@example.com");
        screen.passwordInput.setText(pass);
        click(screen, R.id.submit);
    }

    @Test
    public void signUpFromLoginVerifiesTheMobileByOtpAndRegisters() throws Exception {
        login start = open(login.class, new Intent());
        click(start, R.id.signup);
        // Opened with the intent that login recorded, so the sign-up screen sees whatever extras
        // login passed.
        signup screen = open(signup.class, shadowOf(start).getNextStartedActivity());
        fillSignup(screen, "9000000001", "Asha", "pass123");
        verify(screen);
        AppTestSupport.await(screen::isFinishing);
        assertEquals(splash.class.getName(), next(screen));
        assertEquals("9000000001", prefs.getString("mobile", null));
        assertEquals("Asha", prefs.getString("name", null));
        assertEquals("asha@example.com", prefs.getString("email", null));
        assertEquals(screen.session, prefs.getString("session", null));
        // A direct login with the same password shows the server stored the account, not only the
        // app.
        JSONObject login = AppTestSupport.server.call("login.php", "mobile", "9000000001", "pass", "pass123");
        assertEquals("1", login.getString("success"));
    }

    @Test
    public void signUpChecksFieldsInOrderAndRefusesATakenMobile() throws Exception {
        signup screen = open(signup.class, new Intent());
        // Fields are checked mobile, then name, then password. A five-digit mobile fails first,
        // and each later call corrects the earlier fields so that the next check is reached.
        fillSignup(screen, "90000", "Asha", "pass123");
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        fillSignup(screen, "9000000002", "", "pass123");
        assertEquals("Enter name", screen.nameInput.getError().toString());
        fillSignup(screen, "9000000002", "Asha", "");
        assertEquals("Enter valid password", screen.passwordInput.getError().toString());
        // None of the invalid forms got as far as launching the OTP screen.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // The seeded user's mobile passes OTP but is refused at registration, which leaves the
        // screen open and no session saved.
        fillSignup(screen, "9876543210", "Asha", "pass123");
        verify(screen);
        assertEquals("Mobile number already registered", toast());
        assertFalse(screen.isFinishing());
        assertNull(prefs.getString("session", null));
    }

    @Test
    public void otpRefusesAShortOrWrongCodeAndResendWaitsThirtySeconds() throws Exception {
        OTPVerification screen = open(OTPVerification.class, new Intent().putExtra("mobile", "9000000003"));
        AppTestSupport.await(() -> screen.otp != null);
        // Resend is refused straight after the first code was sent, while the countdown is still
        // running.
        click(screen, R.id.resend);
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        screen.otpInput.setText("12");
        click(screen, R.id.submit);
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        // Picks a four-digit code that cannot equal the real one: "1111" if the code is "0000",
        // otherwise "0000".
        screen.otpInput.setText(screen.otp.equals("0000") ? "1111" : "0000");
        click(screen, R.id.submit);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Advancing the looper by 30 seconds runs out the countdown, and the label returns to
        // "Resend OTP".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Resend OTP", screen.resendText.getText().toString());
        // Clearing otp lets the await below tell the new code from the old one. After the resend,
        // the label counts down again.
        screen.otp = null;
        click(screen, R.id.resend);
        AppTestSupport.await(() -> screen.otp != null);
        assertTrue(screen.resendText.getText().toString().startsWith("Resend in"));
    }

    @Test
    public void loginByNameUsesTheSavedMobile() throws Exception {
        login start = open(login.class, new Intent());
        start.mobileInput.setText("9876543210");
        // The login-by-name link saves the typed mobile to preferences before it starts
        // LoginUsername.
        click(start, R.id.login_name);
        assertEquals("9876543210", prefs.getString("mobile", null));
        LoginUsername screen = open(LoginUsername.class, shadowOf(start).getNextStartedActivity());
        click(screen, R.id.submit);
        assertEquals("Enter username", screen.usernameInput.getError().toString());
        screen.usernameInput.setText("Someone Else");
        click(screen, R.id.submit);
        assertEquals("Invalid username", toast());

        // A lower-case form of the seeded user's name is accepted, and the saved name is the
        // server's capitalised one.
        screen.usernameInput.setText("ravi kumar");
        click(screen, R.id.submit);
        AppTestSupport.await(screen::isFinishing);
        assertEquals(PermissionScreen.class.getName(), next(screen));
        assertEquals("Ravi Kumar", prefs.getString("name", null));
        // Logging in by name again at the server issues a new session that differs from the one
        // the app saved.
        JSONObject user = AppTestSupport.server.call("login_username.php", "mobile", "9876543210", "name", "Ravi Kumar");
        assertFalse(user.getString("session").equals(prefs.getString("session", null)));
    }

    @Test
    public void forgotPasswordAsksOtpThenChangesThePassword() throws Exception {
        // The account is created at the server directly, with the OTP sent before registering, so
        // the app only has to change the password.
        AppTestSupport.server.call("send_otp.php", "mobile", "9000000005");
        AppTestSupport.server.call("register.php", "mobile", "9000000005", "name", "Old", "pass", "old123", "session", "s5");
        login start = open(login.class, new Intent());
        click(start, R.id.forgot);
        ForgotPassword screen = open(ForgotPassword.class, shadowOf(start).getNextStartedActivity());
        // The link's own start is on record too; only the OTP launch below is to be waited for.
        while (shadowOf(start).getNextStartedActivityForResult() != null) {
        }
        // An unregistered mobile is refused with a toast before any OTP screen is launched.
        screen.mobileInput.setText("9000000009");
        click(screen, R.id.submit);
        assertEquals("Mobile number not registered", toast());

        screen.mobileInput.setText("9000000005");
        click(screen, R.id.submit);
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // The new-password field stays hidden until the OTP result comes back, and the mobile
        // field is locked after it.
        assertEquals(View.GONE, screen.passwordLayout.getVisibility());
        verify(screen);
        assertEquals(View.VISIBLE, screen.passwordLayout.getVisibility());
        assertFalse(screen.mobileInput.isFocusable());
        click(screen, R.id.submit);
        assertEquals("Enter valid password", screen.passwordInput.getError().toString());
        screen.passwordInput.setText("new456");
        click(screen, R.id.submit);
        AppTestSupport.await(screen::isFinishing);
        assertEquals(login.class.getName(), next(screen));
        // After the change, the old password no longer logs in ("0") and the new one does ("1").
        assertEquals("0", AppTestSupport.server.call("login.php", "mobile", "9000000005", "pass", "old123").getString("success"));
        assertEquals("1", AppTestSupport.server.call("login.php", "mobile", "9000000005", "pass", "new456").getString("success"));
    }

    @Test
    public void recoverFromLockScreenVerifiesOtpAndSetsANewMpin() throws Exception {
        AppTestSupport.signIn();
        prefs.edit().putString("mpin", "1111").commit();
        // With the app locked, LockScreen offers recovery, and ReoverAccount receives the saved
        // mobile in its recoverData.
        MatkaApp.locked = true;
        LockScreen lock = open(LockScreen.class, new Intent());
        click(lock, R.id.recover);
        ReoverAccount screen = open(ReoverAccount.class, shadowOf(lock).getNextStartedActivity());
        assertEquals("9876543210", screen.recoverData.getString("mobile"));
        AppTestSupport.await(() -> screen.expectedOtp != null);
        screen.otpInput.setText(screen.expectedOtp);
        // A two-digit MPIN is refused and the app stays locked. A four-digit one is saved, unlocks
        // the app and opens MainActivity.
        screen.mpinInput.setText("24");
        click(screen, R.id.submit);
        assertEquals("Enter 4 digit MPIN", screen.mpinInput.getError().toString());
        assertTrue(MatkaApp.locked);
        screen.mpinInput.setText("2468");
        click(screen, R.id.submit);
        assertEquals(MainActivity.class.getName(), next(screen));
        assertEquals("2468", prefs.getString("mpin", null));
        assertFalse(MatkaApp.locked);
    }

    @Test
    public void permissionIsAskedThenAUserWithoutMpinSetsOne() throws Exception {
        PermissionScreen screen = open(PermissionScreen.class, new Intent());
        click(screen, R.id.submit);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // A denied notification permission still lets the flow go on to SetMPin.
        screen.onRequestPermissionsResult(1, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {PackageManager.PERMISSION_DENIED});
        SetMPin pin = open(SetMPin.class, shadowOf(screen).getNextStartedActivity());
        pin.pinInput.setText("1357");
        click(pin, R.id.submit);
        assertEquals(MainActivity.class.getName(), next(pin));
        assertEquals("1357", prefs.getString("mpin", null));
        // Setting the MPIN also records is_pin_asked as "true".
        assertEquals("true", prefs.getString("is_pin_asked", null));

        PermissionScreen again = open(PermissionScreen.class, new Intent());
        // With is_pin_asked already "true", an empty permission result goes straight to
        // MainActivity and skips SetMPin.
        again.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void appLocksAfterFiveMinutesAwayAndOnlyTheRightPinUnlocks() throws Exception {
        prefs.edit().putString("mpin", "4321").commit();
        ActivityController<language> controller = Robolectric.buildActivity(language.class).setup();
        language screen = controller.get();
        // Worked timing: the screen is paused for 4 minutes, resumed, then paused again, which
        // restarts the count. After 4 more minutes the app is still unlocked. One more minute
        // makes 5 minutes since the last pause, and the app locks.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        controller.resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(MatkaApp.locked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(MatkaApp.locked);
        // Resuming a locked screen shows LockDialog's alert, and its submit starts LockScreen for
        // a result.
        controller.resume();
        AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(locked.isShowing());
        locked.findViewById(R.id.submit).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;

        LockScreen lock = open(LockScreen.class, request);
        // A wrong PIN shows a mismatch message and leaves the app locked and LockScreen open.
        lock.pinInput.setText("1111");
        click(lock, R.id.submit);
        assertEquals("MPin does not match !!", dialogMessage());
        assertTrue(MatkaApp.locked);
        assertFalse(lock.isFinishing());
        lock.pinInput.setText("4321");
        click(lock, R.id.submit);
        assertFalse(MatkaApp.locked);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        // The language is changed before the result arrives, so the assertion shows that the
        // result callback refreshed the label from preferences.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("lang", "hi").commit();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(lock).getResultIntent());
        assertEquals("हिंदी", screen.currentText.getText().toString());

        MatkaApp.locked = true;
        // Opened with nextScreen "main", LockScreen opens MainActivity on a correct PIN and does
        // not return a result.
        LockScreen start = open(LockScreen.class, new Intent().putExtra("nextScreen", "main"));
        start.pinInput.setText("4321");
        click(start, R.id.submit);
        assertEquals(MainActivity.class.getName(), next(start));
        assertFalse(MatkaApp.locked);
    }

    @Test
    public void resetPinChecksTheOldPinFirst() {
        prefs.edit().putString("mpin", "1111").commit();
        LockScreenReset screen = open(LockScreenReset.class, new Intent());
        screen.oldPinInput.setText("2222");
        screen.newPinInput.setText("3333");
        // A wrong old PIN shows a message, keeps the stored MPIN and empties the old-PIN field.
        // The new PIN stays typed for the retry.
        click(screen, R.id.submit);
        assertEquals("Wrong pin entered", dialogMessage());
        assertEquals("1111", prefs.getString("mpin", null));
        assertEquals("", screen.oldPinInput.getText().toString());
        screen.oldPinInput.setText("1111");
        click(screen, R.id.submit);
        assertEquals("MPIN Updated successfully", dialogMessage());
        assertEquals("3333", prefs.getString("mpin", null));
    }

    @Test
    public void languageChoiceIsStoredAppliedAndTheHomeScreenReopens() {
        language screen = open(language.class, new Intent());
        assertEquals("English", screen.currentText.getText().toString());
        // Choosing Hindi stores "hi" in the default preferences, sets the default locale, and
        // restarts at MainActivity while finishing this screen.
        click(screen, R.id.hindi);
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(screen).getString("lang", null));
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }
}
