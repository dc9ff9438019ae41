/*
 * Activity for the admin chat. onCreate sets up the message box, a vertical list and the send
 * button's ClickActionListener, registers the lock-screen result launcher, and then calls reload.
 * reload shows a progress dialog and queues an AdminMessageRequest to admin_chat.php. The
 * request's reply goes to AdminMessageResponseListener and its errors to
 * AdminMessageErrorListener. onResume and onPause hand lock handling to LockDialog.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.handlers.AdminMessageErrorListener;
import app.handlers.AdminMessageRequest;
import app.handlers.AdminMessageResponseListener;
import app.handlers.ClickActionListener;
import app.handlers.DialogClickListener;
import app.handlers.LockDialog;
import app.handlers.ProgressDialogHelper;
import app.handlers.ServerConfig;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import user.app.sm.rb.R;

/** Chat with the admin: the user's conversation, and a box to send a message. */
public class AdminMessage extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public EditText messageText;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;
    /**
     * Three parallel lists for message text, time and sender. They start empty, and nothing in
     * this class fills them.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> senders = new ArrayList<>();
    public String url = ServerConfig.BASE + "admin_chat.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_message);
        messageText = findViewById(R.id.message);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.send).setOnClickListener(new ClickActionListener(0, this));
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started; registering later throws.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(6, this));
        reload();
    }

    public void reload() {
        // Each reload creates a new dialog and a new request queue, replacing the field's
        // reference to the previous dialog.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.showProgress();
        Volley.newRequestQueue(this).add(new AdminMessageRequest(this, url, new AdminMessageResponseListener(this), new AdminMessageErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lambda lets LockDialog build the lock dialog's click listener for this activity with
        // action 0.
        LockDialog.onResume(this, dialog -> new DialogClickListener(this, dialog, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockDialog.onPause();
    }
}
