/*
 * Opens one of eight game screens from the games menu, chosen by actionId, after checking that the
 * matching market session is still available. Ids 0, 4 and 6, and the default, require
 * openAvailable to equal "1"; ids 1, 2, 3 and 5 require closeAvailable to equal "1". Most branches
 * clear the screen's shared numberList, call a prepare method on the screen, and pass the list
 * along with market, game name and open_av in the Intent. When the session is not available, a
 * short "Market already closed" toast is shown and no screen opens.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

public final class GamesNavClickListener implements View.OnClickListener {
    /**
     * Picks the target screen: 0 group_jodi, 1 choice_pana_spdp, 2 SpMotor, 3 single_panna_bulk, 4
     * halfsangam, 5 single_bet, 6 RedBracket, and any other value digit_based_jodi.
     */
    public final int actionId;
    public final games screen;

    public GamesNavClickListener(games screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        games screen = this.screen;
        switch (i) {
            case 0:
                // The order matters: the list is cleared, then the prepare call runs, then the
                // list goes into the Intent. Whatever prepareJodi leaves in numberList is what the
                // next screen receives.
                if (screen.openAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    screen.prepareJodi();
                    screen.startActivity(new Intent(screen, group_jodi.class).putExtra("market", screen.market)
                            .putExtra("game", "Two Digit Panel").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                // Choice panna is gated on the close session, yet it still forwards openAvailable
                // as open_av.
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    screen.prepareChoicePana();
                    screen.startActivity(new Intent(screen, choice_pana_spdp.class).putExtra("market", screen.market)
                            .putExtra("game", "Choice panna").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    // Ids 2 and 3 both call preparePana and both send the game name "doublepatti",
                    // but they open different screens.
                    screen.preparePana();
                    screen.startActivity(new Intent(screen, SpMotor.class).putExtra("market", screen.market)
                            .putExtra("game", "doublepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    screen.preparePana();
                    screen.startActivity(new Intent(screen, single_panna_bulk.class).putExtra("market", screen.market)
                            .putExtra("game", "doublepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                if (screen.openAvailable.equals("1")) {
                    // Half sangam neither clears nor prepares numberList, so it forwards the list
                    // as it currently stands. It also sends a fixed type of "1" and sends no
                    // open_av extra.
                    screen.startActivity(new Intent(screen, halfsangam.class).putExtra("market", screen.market)
                            .putExtra("game", "halfsangam").putExtra("type", "1").putExtra("list", screen.numberList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                if (screen.closeAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    // Single bets use prepareSingle instead of a jodi or pana preparation before
                    // the list is sent.
                    screen.prepareSingle();
                    screen.startActivity(new Intent(screen, single_bet.class).putExtra("market", screen.market)
                            .putExtra("game", "single").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 6:
                if (screen.openAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    screen.prepareJodi();
                    screen.startActivity(new Intent(screen, RedBracket.class).putExtra("market", screen.market)
                            .putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Reached for any actionId other than 0 through 6, including negative values, and
                // gated on the open session like ids 0 and 6.
                if (screen.openAvailable.equals("1")) {
                    ArrayList<String> list = screen.numberList;
                    list.clear();
                    screen.prepareJodi();
                    screen.startActivity(new Intent(screen, digit_based_jodi.class).putExtra("market", screen.market)
                            .putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", screen.openAvailable));
                } else {
                    Toast.makeText(screen.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
