/*
 * Drives the buttons of the LockScreenReset screen, chosen by action code. Code 1 opens funds and
 * code 0 opens MainActivity, and both finish the lock screen. Any other code tries to change the
 * PIN. A change needs both inputs to be exactly four characters long and the old PIN to match
 * "mpin" in the screen's preferences. On a match, the new PIN is saved, "is_pin_asked" is set to
 * "true", MatkaApp.locked is cleared, both inputs are emptied and a success dialog appears. On a
 * mismatch, an error dialog appears and only the old-PIN field is cleared.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.funds;

import user.app.sm.rb.R;

public final class ResetPinClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenReset screen;

    @Override
    public final void onClick(View view) {

        LockScreenReset lockscreen;


        switch (this.action) {
            case 1:
                lockscreen = this.screen;
                Intent intent = new Intent(lockscreen.getApplicationContext(), funds.class);
                lockscreen.startActivity(intent);
                lockscreen.finish();
                return;
            case 0:
                lockscreen = this.screen;
                Intent intent1 = new Intent(lockscreen.getApplicationContext(), MainActivity.class);
                lockscreen.startActivity(intent1);
                lockscreen.finish();
                return;
            default:
                lockscreen = this.screen;

                String oldPin = lockscreen.oldPinInput.getText().toString();
                // Only the lengths are checked, not the characters. If either input is not four
                // characters long, such as "123" or "12345", the click returns without any dialog.
                if (oldPin.length() == 4 && lockscreen.newPinInput.getText().toString().length() == 4) {

                    String savedPin = lockscreen.preferences.getString("mpin", "");
                    if (savedPin.equals(oldPin)) {
                        // The static flag is cleared only after the stored PIN matches.
                        MatkaApp.locked = false;
                        // The PIN and the flag are written through two separate editors, and each
                        // apply() saves its change in the background.
                        lockscreen.preferences.edit().putString("mpin", lockscreen.newPinInput.getText().toString()).apply();
                        lockscreen.preferences.edit().putString("is_pin_asked", "true").apply();
                        // Once both inputs are emptied, clicking again right away fails the length
                        // check and does nothing.
                        lockscreen.newPinInput.setText("");
                        lockscreen.oldPinInput.setText("");

                        AlertDialog.Builder builder = new AlertDialog.Builder(lockscreen);
                        LayoutInflater inflater = LayoutInflater.from(lockscreen);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_success, null);
                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        msg.setText("MPIN Updated successfully");

                        builder.setView(dialogView);
                        // The dialog cannot be cancelled, so only its close view dismisses it.
                        builder.setCancelable(false);
                        AlertDialog alertDialog = builder.create();
                        close.setOnClickListener(new DialogDismissListener2(alertDialog,1));
                        // A transparent window background removes the default dialog frame, so
                        // only the inflated layout is drawn.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(lockscreen);
                        LayoutInflater inflater = LayoutInflater.from(lockscreen);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        msg.setText("Wrong pin entered");
                        builder.setView(dialogView);
                        builder.setCancelable(false);
                        AlertDialog errorDialog = builder.create();

                        close.setOnClickListener(new DialogDismissListener2(errorDialog, 0));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();

                        // Only the old PIN is cleared, so the typed new PIN stays for the next
                        // try.
                        lockscreen.oldPinInput.setText("");


                    }
                }
                return;
        }
    }

    public ResetPinClickListener(LockScreenReset lockScreenReset,  int action) {
        this.action = action;
        this.screen = lockScreenReset;
    }
}
