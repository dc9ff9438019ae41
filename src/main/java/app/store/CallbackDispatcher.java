/*
 * Routes callbacks from several libraries through one class, whose selector and captured object
 * decide what each call does. It implements an event-store cursor function, Task listeners and
 * continuations, an activity-result callback and a Volley string listener. The interface method
 * that is called, together with the selector, picks a branch, and that branch casts the captured
 * object to the type it needs, so a wrong pairing fails with ClassCastException. Cursor branches
 * group metadata rows by id or record events dropped at the retry limit. Other branches reload a
 * screen on RESULT_OK, act on server JSON for account, session or settings, or handle messaging
 * registration replies, topic sync and bind completion.
 */
package app.store;

import android.app.Activity;
import app.handlers.SpMotorActionListener;
import app.handlers.SplashNavigator;
import app.handlers.SplashTopicListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.thankyou;

import com.android.volley.Response;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Methods that never read the selector, which are onComplete and both then overloads, depend only
 * on the type of the captured object.
 */
public final class CallbackDispatcher implements SQLiteEventStore.Function, OnSuccessListener, SuccessContinuation, Continuation, OnCompleteListener, ActivityResultCallback, Response.Listener {
    // Selects which of the bundled callbacks this instance performs.
    public final int opcode;
    /**
     * Captured context whose runtime type must match what the branch chosen by opcode and the
     * called interface method casts it to.
     */
    public final Object target;

    /**
     * As a store function over a Cursor, opcode 0 expects a Map target and every other opcode
     * expects the SQLiteEventStore itself; both branches return null.
     */
    @Override
    public final Object apply(Object obj) {
        int mode = this.opcode;
        Object captured = this.target;
        switch (mode) {
            case 0:
                // The map is filled in place, so the caller reads the grouping from its own map
                // afterwards.
                Map map = (Map) captured;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The long id is autoboxed to Long for the lookup. For example, rows (5,a,x),
                    // (5,b,y) and (7,a,x) give key 5 a set holding Metadata(a,x) and
                    // Metadata(b,y), and key 7 a set holding Metadata(a,x).
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                SQLiteEventStore eventStore = (SQLiteEventStore) captured;
                Cursor droppedRows = (Cursor) obj;
                while (droppedRows.moveToNext()) {
                    // Each row yields one call, with column 0 as the dropped count and column 1
                    // passed through, all under MAX_RETRIES_REACHED.
                    int count = droppedRows.getInt(0);
                    eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, droppedRows.getString(1));
                }
                return null;
        }
    }

    /**
     * Every branch calls reload() on the captured screen only when the result code is RESULT_OK;
     * cancelled or other codes do nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.opcode;
        Object captured = this.target;
        switch (mode) {
            case 6:
                DelhiGames delhiGames = (DelhiGames) captured;
                ActivityResult delhiGamesResult = (ActivityResult) obj;
                if (delhiGamesResult.getResultCode() == Activity.RESULT_OK) {
                    delhiGames.reload();
                    return;
                }
                return;
            case 7:
                RedBracket redBracket = (RedBracket) captured;
                ActivityResult redBracketResult = (ActivityResult) obj;
                if (redBracketResult.getResultCode() == Activity.RESULT_OK) {
                    redBracket.reload();
                    return;
                }
                return;
            case 8:
                SpDpTp spDpTp = (SpDpTp) captured;
                ActivityResult spDpTpResult = (ActivityResult) obj;
                if (spDpTpResult.getResultCode() == Activity.RESULT_OK) {
                    spDpTp.reload();
                    return;
                }
                return;
            case 10:
                TransferCoin transferCoin = (TransferCoin) captured;
                ActivityResult transferCoinResult = (ActivityResult) obj;
                if (transferCoinResult.getResultCode() == Activity.RESULT_OK) {
                    transferCoin.reload();
                    return;
                }
                return;
            case 11:
                bazar bazarActivity = (bazar) captured;
                ActivityResult bazarResult = (ActivityResult) obj;
                if (bazarResult.getResultCode() == Activity.RESULT_OK) {
                    bazarActivity.reload();
                    return;
                }
                return;
            case 12:
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) captured;
                ActivityResult choicePanaResult = (ActivityResult) obj;
                if (choicePanaResult.getResultCode() == Activity.RESULT_OK) {
                    choicePanaSpdp.reload();
                    return;
                }
                return;
            case 13:
                deposit_money depositMoney = (deposit_money) captured;
                ActivityResult depositResult = (ActivityResult) obj;
                if (depositResult.getResultCode() == Activity.RESULT_OK) {
                    depositMoney.reload();
                    return;
                }
                return;
            case 14:
                funds fundsActivity = (funds) captured;
                ActivityResult fundsResult = (ActivityResult) obj;
                if (fundsResult.getResultCode() == Activity.RESULT_OK) {
                    fundsActivity.reload();
                    return;
                }
                return;
            case 15:
                games gamesActivity = (games) captured;
                ActivityResult gamesResult = (ActivityResult) obj;
                if (gamesResult.getResultCode() == Activity.RESULT_OK) {
                    gamesActivity.reload();
                    return;
                }
                return;
            case 16:
                halfsangam halfsangamActivity = (halfsangam) captured;
                ActivityResult halfsangamResult = (ActivityResult) obj;
                if (halfsangamResult.getResultCode() == Activity.RESULT_OK) {
                    halfsangamActivity.reload();
                    return;
                }
                return;
            case 17:
                profile profileActivity = (profile) captured;
                ActivityResult profileResult = (ActivityResult) obj;
                if (profileResult.getResultCode() == Activity.RESULT_OK) {
                    profileActivity.reload();
                    return;
                }
                return;
            case 18:
                rate rateActivity = (rate) captured;
                ActivityResult rateResult = (ActivityResult) obj;
                if (rateResult.getResultCode() == Activity.RESULT_OK) {
                    rateActivity.reload();
                    return;
                }
                return;
            // Any selector that is not listed above, including 0 and 9, lands here and requires a
            // thankyou target.
            default:
                thankyou thankyouActivity = (thankyou) captured;
                ActivityResult thankyouResult = (ActivityResult) obj;
                if (thankyouResult.getResultCode() == Activity.RESULT_OK) {
                    thankyouActivity.reload();
                    return;
                }
                return;
        }
    }

    /**
     * Selector 9 handles the reply to an SpMotor request; any other selector treats the body as
     * splash settings.
     */
    @Override
    public final void onResponse(Object obj) {
        int mode = this.opcode;
        Object captured = this.target;
        switch (mode) {
            case 9:
                SpMotor spMotor = (SpMotor) captured;
                String body = (String) obj;
                Log.e("edsa", "efsdc");
                // The progress indicator is dismissed before parsing, so it closes whether or not
                // the body is valid JSON.
                spMotor.progressDialog.dismissProgress();
                try {
                    JSONObject response = new JSONObject(body);
                    // The checks run in a fixed order: disabled account, then session mismatch,
                    // then the success flag. The first match returns. A missing key throws
                    // JSONException and skips the rest.
                    if (response.getString("active").equals("0")) {
                        Toast.makeText(spMotor, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                        // clear() removes every key in this preferences file, including session
                        // and mobile, so the splash route later finds no mobile value and sends
                        // the user to login.
                        spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(spMotor.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        spMotor.startActivity(intent);
                        spMotor.finish();
                        return;
                    }
                    // If no session is stored, equals(null) is false, so a device with no saved
                    // session always takes the expired path.
                    if (!response.getString("session").equals(spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
                        Toast.makeText(spMotor, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                        spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(spMotor.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        spMotor.startActivity(intent);
                        spMotor.finish();
                        return;
                    }
                    // The success flag is compared to "1" ignoring case. Any other value shows the
                    // server's msg text instead.
                    if (response.getString("success").equalsIgnoreCase("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(spMotor);
                        View view = LayoutInflater.from(spMotor).inflate(R.layout.bid_success, null);
                        TextView submit = view.findViewById(R.id.submit);
                        builder.setView(view);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // The window background is made transparent so that only the inflated
                        // bid_success layout is drawn.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        // Taps on submit are handed to SpMotorActionListener with selector 2, and
                        // the dialog stays open until something closes it or the user cancels it.
                        submit.setOnClickListener(new SpMotorActionListener(spMotor, 2));
                        return;
                    }
                    Toast.makeText(spMotor.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    spMotor.progressDialog.dismissProgress();
                    return;
                }
            default:
                splash splashActivity = (splash) captured;
                String settingsBody = (String) obj;
                try {
                    JSONObject settings = new JSONObject(settingsBody);
                    SharedPreferences.Editor editor = splashActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                    JSONArray data = settings.getJSONArray("data");
                    // Each element of the data array is one key/value pair written into
                    // preferences. For example, {"data":[{"data_key":"k","data":"v"}]} stores k =
                    // v. apply() runs per entry.
                    for (int index = 0; data.length() > index; index++) {
                        JSONObject entry = data.getJSONObject(index);
                        editor.putString(entry.getString("data_key"), entry.getString("data")).apply();
                        Log.e(entry.getString("data_key"), entry.getString("data"));
                    }
                    // If either "all" or "result" is missing from prefs, navigation is deferred to
                    // SplashTopicListener once the "all" subscription completes, and it is given
                    // the parsed settings.
                    if (splashActivity.prefs.getString("all", null) == null || splashActivity.prefs.getString("result", null) == null) {
                        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SplashTopicListener(splashActivity, settings, 0));
                        return;
                    }
                    // Once both values exist, a missing stored mobile means no login, so the app
                    // goes straight to login and closes splash.
                    if (splashActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null) == null) {
                        Intent intent = new Intent(splashActivity.getApplicationContext(), login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        splashActivity.startActivity(intent);
                        splashActivity.finish();
                        return;
                    }
                    // The topic name is the stored mobile value, and SplashNavigator handles
                    // whatever follows the subscription.
                    FirebaseMessaging.getInstance().subscribeToTopic(splashActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("mobile", null)).addOnCompleteListener(new SplashNavigator(splashActivity, 0));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * The task's outcome and the selector are ignored. trySetResult returns false instead of
     * throwing when the source is already complete, so late or repeated calls are harmless.
     */
    @Override
    public final void onComplete(Task task) {
        ((WithinAppServiceConnection.BindRequest) this.target).taskCompletionSource.trySetResult(null);
    }

    /**
     * Turns a messaging reply bundle into a token string or an IOException. getResult() on a
     * failed task throws before any key is read. Keys are checked in order: registration_id, then
     * unregistered, then error.
     */
    @Override
    public final Object then(Task task) throws IOException {
        Bundle bundle = (Bundle) task.getResult();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // "RST" maps to INSTANCE_ID_RESET. A bundle with none of the three keys logs a warning and
        // reports SERVICE_NOT_AVAILABLE. Any other error text becomes the exception message.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error == null) {
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException(error);
    }

    /**
     * Starts topic sync only when auto-init is enabled. An explicit autoInitEnabled value wins,
     * and otherwise the app's data-collection default decides.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        boolean enabled;
        // initialize() and the read happen under the AutoInit lock, so a concurrent change to the
        // flag cannot land between them.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean autoInitEnabled = autoInit.autoInitEnabled;
            if (autoInitEnabled != null) {
                enabled = autoInitEnabled.booleanValue();
            } else {
                enabled = autoInit.owner.firebaseApp.isDataCollectionDefaultEnabled();
            }
        }
        if (enabled) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    /**
     * Target is the topic string. The operation is queued in the store before pending tracking and
     * sync start, so the sync pass sees it. The returned task belongs to the completion source
     * registered for this operation.
     */
    @Override
    public final Task then(Object obj) {
        String topic = (String) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        TopicOperation operation = new TopicOperation("U", topic);
        TopicsStore store = subscriber.store;
        synchronized (store) {
            // The queue is only modified under the store's monitor, which serializes it against
            // other writers that lock the same store.
            store.topicOperationsQueue.add(operation.serializedString);
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        subscriber.addToPendingOperations(operation, completionSource);
        Task task = completionSource.getTask();
        subscriber.startTopicsSyncIfNecessary();
        return task;
    }

    /**
     * Both fields are final. Choose the selector together with a target of the type that branch
     * casts to.
     */
    public CallbackDispatcher(int mode, Object captured) {
        this.opcode = mode;
        this.target = captured;
    }
}
