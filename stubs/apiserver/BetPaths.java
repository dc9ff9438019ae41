/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The API stand-in's paths for the bets of every game. All bet screens post to place_bet.php with
 * comma-joined number, amount and types (OPEN, CLOSE or "" per bid), the market as bazar, the game,
 * the total, the session and, for a starline slot, its timing; SP DP TP also names each bid's kind
 * of patti under games.
 */
final class BetPaths implements ApiServer.Paths {
    private final ApiServer api;

    BetPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "place_bet.php":
                return place(params);
            default:
                return null;
        }
    }

    /** Checks every bid against the game, its session's closing time and the balance; records them. */
    private JSONObject place(Map<String, String> params) throws JSONException {
        JSONObject user = api.bySession(params);
        if (user == null) {
            return refuse(null, "Session expired ! Please login again");
        }
        if (user.optString("active", "1").equals("0")) {
            return refuse(user, "Your account temporarily disabled by admin");
        }
        String market = params.getOrDefault("bazar", "");
        String game = params.getOrDefault("game", "");
        String timing = params.getOrDefault("timing", "");
        String[] numbers = split(params.get("number"));
        String[] amounts = split(params.get("amount"));
        String[] types = split(params.get("types"));
        // SP DP TP names each bid's kind of patti under "games".
        String[] games = split(params.get("games"));
        if (numbers.length == 0 || numbers.length != amounts.length) {
            return refuse(user, "No bids to place");
        }
        JSONObject times = timing.isEmpty() ? market(market) : null;
        if (timing.isEmpty() && times == null) {
            return refuse(user, "Market not found");
        }
        int total = 0;
        for (int i = 0; i < numbers.length; i++) {
            String type = i < types.length ? types[i] : "";
            if (!valid(kind(game, games, i), numbers[i])) {
                return refuse(user, "Invalid number " + numbers[i]);
            }
            int amount = amounts[i].matches("\\d{1,5}") ? Integer.parseInt(amounts[i]) : 0;
            if (amount < 10 || amount > 10000) {
                return refuse(user, "Enter amount between 10 - 10000");
            }
            // A starline bid closes at its slot; a close bid at the close time; open, jodi and
            // sangam bids at the open time.
            String closes = !timing.isEmpty() ? timing
                    : times.getString(type.equals("CLOSE") ? "close_time" : "open_time");
            if (!api.before(closes)) {
                return refuse(user, "Betting is closed for this session");
            }
            total += amount;
        }
        if (params.containsKey("total") && !params.get("total").trim().equals(String.valueOf(total))) {
            return refuse(user, "Total does not match the bids");
        }
        if (total > api.wallet(user)) {
            return refuse(user, "Insufficient balance");
        }
        for (int i = 0; i < numbers.length; i++) {
            String type = i < types.length ? types[i] : "";
            api.bids.add(new JSONObject().put("mobile", user.getString("mobile")).put("market", market)
                    .put("game", kind(game, games, i)).put("number", numbers[i]).put("amount", amounts[i])
                    .put("session", timing.isEmpty() ? type : timing).put("date", api.today()).put("status", "pending")
                    .put("type", !timing.isEmpty() ? "starline" : times.optString("type", "main")));
        }
        api.entry(user, -total, "debit", "Bid placed on " + market + " (" + game + ")");
        return api.answer(user).put("success", "1").put("msg", "Bid placed successfully");
    }

    private JSONObject refuse(JSONObject user, String msg) throws JSONException {
        return api.answer(user).put("success", "0").put("msg", msg);
    }

    /**
     * The market of data.json's "markets" with this name, or a Delhi market (one time of day, for
     * both sessions, marked "delhi"), or null.
     */
    private JSONObject market(String name) throws JSONException {
        JSONObject main = ApiServer.find(api.data.optJSONArray("markets"), "name", name);
        if (main != null) {
            return main;
        }
        JSONObject delhi = api.data.optJSONObject("delhi");
        JSONObject market = ApiServer.find(delhi == null ? null : delhi.optJSONArray("markets"), "market", name);
        return market == null ? null : new JSONObject().put("name", name).put("open_time", market.getString("time"))
                .put("close_time", market.getString("time")).put("type", "delhi");
    }

    private static String kind(String game, String[] games, int i) {
        return game.equals("spdptp") && i < games.length ? games[i] : game;
    }

    private static String[] split(String joined) {
        return joined == null ? new String[0] : joined.split(",", -1);
    }

    /** Whether the number is one the game takes: a digit, a jodi, a patti of its kind, or a sangam. */
    static boolean valid(String game, String number) {
        switch (game) {
            case "single":
                return number.matches("\\d");
            case "jodi":
                return number.matches("\\d\\d");
            case "singlepatti":
                return pana(number) && kinds(number) == 3;
            case "doublepatti":
                return pana(number) && kinds(number) == 2;
            case "triplepatti":
                return pana(number) && kinds(number) == 1;
            case "halfsangam": {
                String[] sides = number.split(" - ");
                return sides.length == 2 && (sides[0].matches("\\d") && pana(sides[1]) || pana(sides[0]) && sides[1].matches("\\d"));
            }
            case "fullsangam": {
                String[] sides = number.split(" - ");
                return sides.length == 2 && pana(sides[0]) && pana(sides[1]);
            }
            default:
                // Patti games under other names (choice, group, SP DP TP, motor).
                return pana(number);
        }
    }

    /** A patti: three digits in ascending order, 0 counting as ten (':' follows '9'), as in 120, 190, 550. */
    private static boolean pana(String number) {
        String ranked = number.replace('0', ':');
        return number.matches("\\d{3}") && ranked.charAt(0) <= ranked.charAt(1) && ranked.charAt(1) <= ranked.charAt(2);
    }

    /** How many different digits a patti has: 3 single, 2 double, 1 triple. */
    private static int kinds(String pana) {
        return (int) pana.chars().distinct().count();
    }
}
