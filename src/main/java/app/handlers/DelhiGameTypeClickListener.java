/*
 * Routes a Delhi game tile click to its bet screen. Action 0 rebuilds DelhiGames' shared
 * numberList as jodi numbers and opens jodi_bulk. Any other action fills the list with single
 * numbers and opens OddEven. The list object belongs to the activity, so the extra carries
 * whatever it holds at click time.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.jodi_bulk;

import java.util.ArrayList;

public final class DelhiGameTypeClickListener implements View.OnClickListener {
    public final int action;
    public final DelhiGames activity;

    /**
     * action is fixed for this listener; only 0 is told apart from all other values.
     */
    public DelhiGameTypeClickListener(DelhiGames delhiGames, int action) {
        this.action = action;
        this.activity = delhiGames;
    }

    @Override
    public final void onClick(View view) {
        DelhiGames delhiGames = this.activity;
        // 0 opens the jodi bulk screen and any other value opens the odd/even single screen; both
        // pass market, game, list and open_av "1".
        switch (this.action) {
            case 0:
                ArrayList<String> numbers = delhiGames.numberList;
                // Only this path empties numberList first; the single path leaves its contents to
                // prepareSingleList.
                numbers.clear();
                // prepareJodiList must run after the clear and before the intent is started, so
                // the extra carries only the jodi numbers.
                delhiGames.prepareJodiList();
                delhiGames.startActivity(new Intent(delhiGames, jodi_bulk.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            default:
                delhiGames.prepareSingleList();
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").putExtra("market", delhiGames.market).putExtra("list", delhiGames.numberList).putExtra("game", "single").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
