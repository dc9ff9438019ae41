/*
 * Handles a tap on a game tile of the games screen. The action chosen at construction picks the
 * game, and a flag on games decides whether the market still takes bets. If it does, the shared
 * numberList is refilled by the matching loader and sent with the market, the game name and
 * open_av to single_bet, SpMotor, OddEven or fullsangam. If the flag is not "1", only a toast
 * appears. The intent carries numberList as it stands once the loader has run.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

// Opens the betting screen for the chosen game type while the market accepts bets
public final class GameTileClickListener implements View.OnClickListener {
    /**
     * The host screen. Its marketOpen, openAvailable, market, numberList and context fields are
     * read on every click.
     */
    public final games games;

    /**
     * 0 single patti on single_bet, 1 single patti on SpMotor, 2 double patti, 3 triple patti, 4
     * full sangam, 5 single digits on OddEven, and any other value jodi.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        // Each action checks an availability flag, clears the shared number list, refills it for
        // its game, and passes it on together with the market.
        games games = this.games;
        switch (this.action) {
            case 0: {
                // Any value other than "1", for example "0", counts as closed.
                String available = games.marketOpen;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    // Clearing first drops the numbers left from the previous selection, because
                    // the same list object is reused by every game.
                    numbers.clear();
                    games.loadSinglePatti();
                    Intent intent = new Intent(games, single_bet.class).putExtra("market", games.market);
                    // Tells the bet screen which game the list is for; actions 0 and 1 both send
                    // singlepatti.
                    intent.putExtra("game", "singlepatti");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // open_av passes openAvailable on even though only marketOpen was checked. For
                    // example, marketOpen "1" with openAvailable "0" still opens single_bet, with
                    // open_av "0".
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                String available = games.marketOpen;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    numbers.clear();
                    games.loadSinglePatti();
                    // Same single patti list as action 0, but this action opens the motor screen
                    // instead.
                    Intent intent = new Intent(games, SpMotor.class).putExtra("market", games.market);
                    intent.putExtra("game", "singlepatti");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                String available = games.marketOpen;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    numbers.clear();
                    // Same flow as action 0, with the double patti loader and game doublepatti.
                    games.loadDoublePatti();
                    Intent intent = new Intent(games, single_bet.class).putExtra("market", games.market);
                    intent.putExtra("game", "doublepatti");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                String available = games.marketOpen;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    numbers.clear();
                    // Triple patti follows the same steps with its own loader and game name.
                    games.loadTriplePatti();
                    Intent intent = new Intent(games, single_bet.class).putExtra("market", games.market);
                    intent.putExtra("game", "triplepatti");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                // Full sangam checks openAvailable rather than marketOpen. It neither clears nor
                // reloads the list, so it passes whatever the last selection left in it. It sends
                // no "open_av" extra.
                String open = games.openAvailable;
                if (open.equals("1")) {
                    Intent intent = new Intent(games, fullsangam.class).putExtra("market", games.market);
                    intent.putExtra("game", "fullsangam");
                    ArrayList<String> numbers = games.numberList;
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                String available = games.marketOpen;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    numbers.clear();
                    // Single digits go to OddEven rather than to single_bet.
                    games.loadSingleDigits();
                    Intent intent = new Intent(games, OddEven.class).putExtra("market", games.market);
                    intent.putExtra("game", "single");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // The default covers every action above 5. Jodi is gated on openAvailable, not
                // marketOpen.
                String available = games.openAvailable;
                if (available.equals("1")) {
                    ArrayList<String> numbers = games.numberList;
                    numbers.clear();
                    // Jodi opens single_bet like the patti games. Because openAvailable gates this
                    // branch, the open_av sent here is always "1".
                    games.loadJodiDigits();
                    Intent intent = new Intent(games, single_bet.class).putExtra("market", games.market);
                    intent.putExtra("game", "jodi");
                    intent.putExtra("list", numbers);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String open = games.openAvailable;
                    intent.putExtra("open_av", open);
                    games.startActivity(intent);
                } else {
                    Toast.makeText(games.context, "Market already closed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Both fields are final, so a listener always runs the same action on the same screen.
     */
    public GameTileClickListener(games games, int action) {
        this.action = action;
        this.games = games;
    }
}
