/*
 * Opens each information screen with Robolectric after signIn and waits for its loading dialog to
 * close before reading the views filled from the server's response. The failure tests point a
 * screen's url at an unreachable address and call reload, then expect the connection toast and a
 * hidden dialog. One test sets the static MatkaApp.locked to force the PIN lock, and tearDown
 * clears it so it cannot carry over into later tests. The idea and chat tests also check that what
 * was sent is kept on the server, either with a second direct call or with a freshly built screen.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ChatAdapter;
import app.handlers.MatkaApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import user.app.sm.rb.R;

/** Rates, how to play, notices, videos, ideas and the chat with the admin, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        MatkaApp.locked = false;
    }

    private static void awaitLoaded() throws InterruptedException {
        // Waits on the most recently shown dialog, so it must be called only after the screen has
        // shown its progress dialog.
        AppTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateShowsEveryGameRateFromTheServer() throws Exception {
        rate activity = Robolectric.buildActivity(rate.class).setup().get();
        awaitLoaded();
        assertEquals("Single - 10 ka 95", activity.singleRate.getText().toString());
        assertEquals("Full Sangam - 10 ka 100000", activity.fullSangamRate.getText().toString());
        assertEquals("Triple Panna - 10 ka 7000", activity.starTriplePanaRate.getText().toString());
        assertEquals("Jodi - 10 ka 950", activity.delhiJodiRate.getText().toString());
    }

    @Test
    public void rateFailureHidesProgressAndShowsConnectionToast() throws Exception {
        rate activity = Robolectric.buildActivity(rate.class).setup().get();
        awaitLoaded();
        // The first load has already finished, so only the reload goes to the unreachable address
        // and fails.
        activity.url = "http://127.0.0.1:1/api/rates.php";
        activity.reload();
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unlockingByPinReloadsTheScreen() throws Exception {
        // Set before the activity is built, so setup shows the lock dialog whose submit button
        // starts LockScreen for a result.
        MatkaApp.locked = true;
        rate activity = Robolectric.buildActivity(rate.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Intent pin = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LockScreen.class.getName(), pin.getComponent().getClassName());
        // The rates load even behind the lock; clearing the field and then delivering RESULT_OK
        // proves that the result itself triggers a second load.
        AppTestSupport.await(() -> activity.singleRate.length() > 0);
        activity.singleRate.setText("");
        shadowOf(activity).receiveResult(pin, Activity.RESULT_OK, new Intent());
        AppTestSupport.await(() -> activity.singleRate.length() > 0);
        assertEquals("Single - 10 ka 95", activity.singleRate.getText().toString());
    }

    @Test
    public void howToPlayAndNoticeShowTheServerTextAsHtml() throws Exception {
        howot howToPlay = Robolectric.buildActivity(howot.class).setup().get();
        awaitLoaded();
        assertTrue(howToPlay.howToPlayText.getText().toString().startsWith("Pick a market, then a game."));
        notice notices = Robolectric.buildActivity(notice.class).setup().get();
        awaitLoaded();
        String text = notices.noticeText.getText().toString();
        assertTrue(text.startsWith("Markets close on the time shown"));
        // The absence of "<p>" shows the server's HTML was rendered rather than displayed as raw
        // text.
        assertFalse(text.contains("<p>"));
    }

    @Test
    public void videosLoadsThePageIntoItsWebView() throws Exception {
        Videos activity = Robolectric.buildActivity(Videos.class).setup().get();
        awaitLoaded();
        // The page is loaded as a data string with a base URL, and the shadow records that string.
        assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("<h3>Videos</h3>"));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submittedIdeaIsKeptForTheUser() throws Exception {
        SubmitIdea activity = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        activity.ideaInput.setText("More markets please");
        activity.findViewById(R.id.submit).performClick();
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Idea received by our team", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.ideaInput.getText().toString());
        // Reads the session signIn stored and sends a second idea directly; the response's data
        // array holds the user's kept ideas with the screen's idea first.
        String session = RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("session", null);
        JSONObject kept = AppTestSupport.server.call("submit_idea.php", "session", session, "idea", "Another");
        assertEquals("More markets please", kept.getJSONArray("data").getString(0));
    }

    @Test
    public void emptyIdeaSendsNothing() {
        SubmitIdea activity = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", activity.ideaInput.getError().toString());
        // An empty idea only sets the field error; with no dialog shown at all, no request was
        // started.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chatSendsAMessageAndKeepsTheConversation() throws Exception {
        AdminMessage activity = Robolectric.buildActivity(AdminMessage.class).setup().get();
        awaitLoaded();
        // Counts the loaded conversation, so the new message is expected at index before.
        int before = activity.messages.size();
        activity.messageText.setText("When is the result?");
        activity.findViewById(R.id.send).performClick();
        AppTestSupport.await(() -> activity.messages.size() == before + 1);
        awaitLoaded();
        assertEquals("When is the result?", activity.messages.get(before));
        assertEquals("user", activity.senders.get(before));
        assertEquals("", activity.messageText.getText().toString());
        RecyclerView list = activity.recyclerView;
        // Measuring and laying out gives the list a size so it creates and binds holders; the
        // 4000-pixel height keeps the new row inside the laid-out area, since
        // findViewHolderForAdapterPosition finds only laid-out rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        ChatAdapter.ChatViewHolder row = (ChatAdapter.ChatViewHolder) list.findViewHolderForAdapterPosition(before);
        assertEquals("When is the result?", row.sentMessage.getText().toString());
        // A row the user sent hides the received layout.
        assertEquals(View.GONE, row.receivedLayout.getVisibility());

        // A freshly built screen loads the conversation from the server, so an equal list shows
        // the message was kept there.
        AdminMessage again = Robolectric.buildActivity(AdminMessage.class).setup().get();
        awaitLoaded();
        assertEquals(activity.messages, again.messages);
    }

    @Test
    public void emptyChatMessageSendsNothing() throws Exception {
        AdminMessage activity = Robolectric.buildActivity(AdminMessage.class).setup().get();
        awaitLoaded();
        Dialog load = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.send).performClick();
        // The same dialog instance means sending an empty message opened no new progress dialog.
        assertSame(load, ShadowDialog.getLatestDialog());
    }
}
