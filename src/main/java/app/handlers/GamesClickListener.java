/*
 * Handles the game buttons on the games screen, with the type code choosing the game. Type 3 just
 * closes the screen. Every other type first checks an availability flag from the screen, either
 * openAvailable or closeAvailable depending on the game, and shows a "Market already closed" toast
 * unless it is "1". When available, most branches clear the screen's shared numberList, refill it
 * with the numbers for that game and start the bet screen with the market, a game label, the list
 * and the open_av flag. All listeners for one screen share that numberList, so each click replaces
 * what the previous one loaded.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_panna_bulk;

public final class GamesClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The games activity whose flags, market name, shared numberList and load methods every branch
     * uses.
     */
    public final games screen;

    public GamesClickListener(games g, int type)
    {
        this.type = type;
        this.screen = g;
    }

    @Override
    public final void onClick(View view)  {
        switch (type) {
            case 0:
                // The flag is compared as a string, so only exactly "1" counts as open, and the
                // flag must not be null or equals throws.
                if(this.screen.openAvailable.equals("1"))
                {
                    // Cleared first so numbers from an earlier tap on another game do not stay in
                    // the list.
                    this.screen.numberList.clear();
                    // The Panel Group game loads all three pana sets into the one list before it
                    // is sent on.
                    this.screen.loadSinglePanas();
                    this.screen.loadDoublePanas();
                    this.screen.loadTriplePanas();
                    // FLAG_ACTIVITY_NEW_TASK replaces any other flags on this intent, and the list
                    // sent is the shared numberList just filled above.
                    this.screen.startActivity(new Intent(this.screen, group_jodi.class).putExtra("market", this.screen.market).putExtra("game", "Panel Group").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // The single panna bulk game is gated on closeAvailable rather than openAvailable,
                // but still passes open_av to the next screen.
                if(this.screen.closeAvailable.equals("1"))
                {
                    this.screen.numberList.clear();
                    this.screen.loadSinglePanas();
                    this.screen.startActivity(new Intent(this.screen, single_panna_bulk.class).putExtra("market", this.screen.market).putExtra("game", "singlepatti").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if(this.screen.closeAvailable.equals("1"))
                {
                    this.screen.numberList.clear();
                    this.screen.loadSinglePanas();
                    // Loads the same single panas as type 1 but opens the SpDpTp screen instead of
                    // the bulk screen.
                    this.screen.startActivity(new Intent(this.screen, SpDpTp.class).putExtra("market", this.screen.market).putExtra("game", "singlepatti").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                // The back control: ends the games screen with no availability check.
                this.screen.finish();
                break;
            case 4:
                if(this.screen.openAvailable.equals("1"))
                {
                    // Half sangam neither clears nor reloads numberList, so it passes whatever an
                    // earlier tap left there. It adds type "0" and sends no open_av extra.
                    this.screen.startActivity(new Intent(this.screen, halfsangam.class).putExtra("market", this.screen.market).putExtra("game", "halfsangam").putExtra("type", "0").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if(this.screen.closeAvailable.equals("1"))
                {
                    this.screen.numberList.clear();
                    this.screen.loadSingleDigits();
                    // Single digits go to main_bulk with game "single", gated on closeAvailable.
                    this.screen.startActivity(new Intent(this.screen, main_bulk.class).putExtra("market", this.screen.market).putExtra("game", "single").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                if(this.screen.openAvailable.equals("1"))
                {
                    this.screen.numberList.clear();
                    // Jodi digits go to jodi_bulk here; the default branch loads the same digits
                    // but opens group_jodi.
                    this.screen.loadJodiDigits();
                    this.screen.startActivity(new Intent(this.screen, jodi_bulk.class).putExtra("market", this.screen.market).putExtra("game", "jodi").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Reached by any type other than 0 to 6.
                if(this.screen.openAvailable.equals("1"))
                {
                    this.screen.numberList.clear();
                    this.screen.loadJodiDigits();
                    this.screen.startActivity(new Intent(this.screen, group_jodi.class).putExtra("market", this.screen.market).putExtra("game", "jodi").putExtra("list", this.screen.numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", this.screen.openAvailable));
                }
                else
                {
                    Toast.makeText(this.screen.context,"Market already closed",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
