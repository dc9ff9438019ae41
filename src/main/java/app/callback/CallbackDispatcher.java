/*
 * Routes four unrelated callback interfaces through one object: an integer kind picks a branch,
 * and that branch casts target to the type it needs. Activity results either reload a screen on
 * success or, for two verification flows, reveal a password field or submit a signup request.
 * String network responses either check the account session and show a bid outcome, or fill a
 * ledger list. Task completions cancel a future or write a preference flag, and critical-section
 * calls read, reset or schedule transport-runtime work. All four entry points share the same kind
 * and target, and a kind that a switch does not list falls into that switch's default branch and
 * its cast.
 */
package app.callback;

import android.app.Activity;
import app.handlers.ChoicePanaClickListener;
import app.handlers.ProgressDialogHelper;
import app.handlers.SignupErrorListener;
import app.handlers.SignupRequest;
import app.handlers.SignupResponseHandler;
import app.handlers.TransactionAdapter;
import app.store.StoreProvider;
import app.store.StoreReader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.AdminMessage;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.transactions;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import user.app.sm.rb.R;

/**
 * Shared callback that routes to the behaviour selected by {@code kind},
 * acting on {@code target}.
 */
public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, OnCompleteListener, ActivityResultCallback, Response.Listener {
   /**
    * Selects the branch in each callback. The listed values are 1 to 3 in execute; 5 and 8 in
    * onComplete; 12 in onResponse; and 6, 7, 9 to 11, 13, 14 and 16 to 20 in onActivityResult.
    * Every other value takes the default branch of whichever method runs.
    */
   public final int kind;
   /**
    * Each branch casts this without a check, so a target whose type does not match the kind throws
    * ClassCastException when the callback fires, not when the dispatcher is built.
    */
   public final Object target;

   @Override
   public final void onActivityResult(Object o) {
    // Every branch acts only on RESULT_OK, so a cancelled or any other result code leaves the
    // screen as it was.
    switch(this.kind) {
    case 6: {
       AdminMessage adminMessage = (AdminMessage)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          adminMessage.reload();
       }

       return;
    }
    case 7: {
       ForgotPassword forgotPassword = (ForgotPassword)this.target;
       ActivityResult result = (ActivityResult)o;
       // A null Intent skips the branch. The hasExtra test comes first because getStringExtra
       // returns null for a missing key, and calling equals on that null would throw.
       if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
          Intent data = result.getData();
          if (data.hasExtra("verification") && data.getStringExtra("verification").equals("success")) {
             forgotPassword.verified = Boolean.valueOf(true);
             // After the flag is set, the mobile field stops taking focus and the password layout
             // becomes visible (0 is View.VISIBLE).
             forgotPassword.mobileInput.setFocusable(false);
             forgotPassword.passwordLayout.setVisibility(0);
          }
       }

       return;
    }
    case 9: {
       Videos videos = (Videos)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          videos.reload();
       }

       return;
    }
    case 10: {
       betting bettingActivity = (betting)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          bettingActivity.reload();
       }

       return;
    }
    case 11: {
       chart_menu chartMenu = (chart_menu)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          chartMenu.reload();
       }

       return;
    }
    case 13: {
       fullsangam fullSangam = (fullsangam)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          fullSangam.reload();
       }

       return;
    }
    case 14: {
       howot howotActivity = (howot)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          howotActivity.reload();
       }

       return;
    }
    case 16: {
       my_bids myBids = (my_bids)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          myBids.reload();
       }

       return;
    }
    case 17: {
       passbook passbookActivity = (passbook)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          passbookActivity.reload();
       }

       return;
    }
    case 18: {
       played playedActivity = (played)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          playedActivity.reload();
       }

       return;
    }
    case 19: {
       signup signupActivity = (signup)this.target;
       ActivityResult result = (ActivityResult)o;
       // Uses the same verification test as kind 7, but success submits the signup straight away
       // instead of revealing a field.
       if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
          Intent data = result.getData();
          if (data.hasExtra("verification") && data.getStringExtra("verification").equals("success")) {
             // The dialog is stored in the activity's progressDialog field and shown before the
             // request is queued, so it is already on screen while the request runs.
             signupActivity.progressDialog = new ProgressDialogHelper(signupActivity);
             signupActivity.progressDialog.showProgress();
             // A new Volley queue is built from the application context for this single request.
             // The request receives the activity, its url, and separate success and error handlers
             // built on that same activity.
             RequestQueue queue = Volley.newRequestQueue(signupActivity.getApplicationContext());
             SignupRequest request = new SignupRequest(signupActivity, signupActivity.url, new SignupResponseHandler(signupActivity), new SignupErrorListener(signupActivity));
             // Sets an initial timeout of 0 ms, with Volley's default retry count and backoff
             // multiplier.
             request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
             queue.add(request);
          }
       }

       return;
    }
    case 20: {
       single_panna_bulk singlePannaBulk = (single_panna_bulk)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          singlePannaBulk.reload();
       }

       return;
    }
    // Any kind not listed above, such as 5 or 12, lands here and casts target to transactions.
    default: {
       transactions transactionsActivity = (transactions)this.target;
       ActivityResult result = (ActivityResult)o;
       if (result.getResultCode() == Activity.RESULT_OK) {
          transactionsActivity.reload();
       }

       return;
    }
    }
   }

   @Override
   public final void onResponse(Object o) {
      switch(this.kind) {
      case 12: {
         choice_pana_spdp choicePana = (choice_pana_spdp)this.target;
         String response = (String)o;
         Log.e("edsa", "efsdc");
         // The dialog is dismissed before parsing, so it closes whatever the body holds; the catch
         // below dismisses it a second time.
         choicePana.progressDialog.dismissProgress();

         try {
            // Parsing the body, or reading a missing active, session, success or msg key, throws
            // JSONException, which the catch only prints.
            JSONObject json = new JSONObject(response);
            // Either logout check returns after finish(), so the checks below don't run.
            if (json.getString("active").equals("0")) {
               Toast.makeText(choicePana, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
               // Clearing the whole preference file removes the saved session along with every
               // other stored value before the login screen opens.
               choicePana.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
               Intent intent = new Intent(choicePana.getApplicationContext(), login.class);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               choicePana.startActivity(intent);
               choicePana.finish();
               return;
            }

            // When no session is stored, getString returns null. The server's string never equals
            // null, so a device without a saved session is also sent to login.
            if (!json.getString("session").equals(choicePana.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null))) {
               Toast.makeText(choicePana, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
               choicePana.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
               Intent intent = new Intent(choicePana.getApplicationContext(), login.class);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               choicePana.startActivity(intent);
               choicePana.finish();
               return;
            }

            // A success value other than 1 (letter case is ignored) shows the server's msg text
            // instead of the dialog.
            if (json.getString("success").equalsIgnoreCase("1")) {
               AlertDialog.Builder builder = new AlertDialog.Builder(choicePana);
               View view = LayoutInflater.from(choicePana).inflate(R.layout.bid_success, (ViewGroup)null);
               TextView submit = view.findViewById(R.id.submit);
               builder.setView(view);
               builder.setCancelable(true);
               Dialog dialog = builder.create();
               // The window background is made transparent before show, so only the inflated
               // layout's own drawing is visible.
               dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
               dialog.show();
               // The click listener is attached after show and receives the activity and the value
               // 1. The dialog stays cancelable.
               submit.setOnClickListener(new ChoicePanaClickListener(choicePana, 1));
            } else {
               Toast.makeText(choicePana.getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
         } catch (JSONException e) {
            e.printStackTrace();
            choicePana.progressDialog.dismissProgress();
         }

         return;
      }
      // Any kind other than 12, including 5 or 8, casts target to ledger here.
      default: {
         ledger ledgerActivity = (ledger)this.target;
         String response = (String)o;
         Log.e("edsa", "efsdc" + response);
         ledgerActivity.progressDialog.dismissProgress();

         try {
            JSONObject json = new JSONObject(response);
            ArrayList types = new ArrayList();
            ArrayList dates = new ArrayList();
            ArrayList remarks = new ArrayList();
            ArrayList amounts = new ArrayList();
            // A response without a data array throws here, before any list is filled.
            JSONArray data = json.getJSONArray("data");

            // Every entry needs date, amount, remark and type. A missing key throws partway
            // through the loop, and the catch drops the partly filled lists, so the list view
            // keeps its earlier adapter. For a data array of 3 entries, each list ends with 3
            // items, and the items at each index come from the same entry.
            for(int i = 0; data.length() > i; ++i) {
               JSONObject entry = data.getJSONObject(i);
               dates.add(entry.getString("date"));
               amounts.add(entry.getString("amount"));
               remarks.add(entry.getString("remark"));
               types.add(entry.getString("type"));
            }

            // The adapter receives dates, remarks and amounts, in that order.
            TransactionAdapter adapter = new TransactionAdapter(dates, remarks, amounts);
            // A GridLayoutManager with span 1 lays the rows out in a single column.
            ledgerActivity.recyclerView.setLayoutManager(new GridLayoutManager(ledgerActivity, 1));
            ledgerActivity.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
         } catch (JSONException e) {
            e.printStackTrace();
            ledgerActivity.progressDialog.dismissProgress();
         }

         return;
      }
      }
   }

   @Override
   public final void onComplete(Task task) {
      // The task's result and success flag are never read, so each branch runs whether the task
      // succeeded or failed.
      switch(this.kind) {
      case 5:
         ((ScheduledFuture)this.target).cancel(false);
         return;
      case 8:
         ((MainActivity)this.target).prefs.edit().putString("result", "1").apply();
         return;
      default:
         ((starline_timings)this.target).prefs.edit().putString("starline", "0").apply();
      }
   }

   /**
    * Runs the background work for kinds 1 to 3. Every other kind treats target as a
    * WorkInitializer. Returns null when the branch has no value to give.
    */
   @Override
   public final Object execute() {
      switch(this.kind) {
      case 1:
         return ((StoreReader)this.target).read();
      case 2:
         ((Uploader)this.target).clientHealthMetricsStore.resetClientMetrics();
         return null;
      case 3:
         return ((StoreProvider)this.target).load();
      default:
         WorkInitializer initializer = (WorkInitializer)this.target;

         // Each transport context the store reports as active is passed to the scheduler with 1, one
         // call per context. An empty result schedules nothing.
         for (TransportContext transportContext : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(transportContext, 1);
         }

         return null;
      }
   }

   /**
    * Nothing here ties kind to target. The only check is the cast inside whichever callback later
    * runs.
    */
   public CallbackDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
