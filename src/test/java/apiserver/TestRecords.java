/*
 * A test helper that adds users, markets and bids to an ApiServer's live collections and later
 * undoes them. The constructor snapshots the seeded user's wallet and the sizes of the entries and
 * bids lists, then adds a second user. restore puts the wallet back, removes that user, truncates
 * both lists to their snapshot sizes and drops test markets. It must be called once the test is
 * done.
 */
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Lets the wallet and history tests add records to the stand-in and put it back as it was. */
public final class TestRecords {
    public static final String OTHER = "9000000001";
    private final ApiServer api;
    private final String wallet;
    private final int entries;
    private final int bids;

    public TestRecords(ApiServer api) throws JSONException {
        this.api = api;
        wallet = user("9876543210").getString("wallet");
        entries = api.entries.size();
        bids = api.bids.size();
        api.users.put(OTHER, new JSONObject().put("mobile", OTHER).put("pass", "other123").put("name", "Other")
                .put("wallet", "0").put("session", "other"));
    }

    public JSONObject user(String mobile) {
        return api.users.get(mobile);
    }

    public List<JSONObject> bids() {
        return api.bids;
    }

    /** A market with a result, as the data file lists them. */
    public void market(String name, String result) throws JSONException {
        if (!api.data.has("markets")) {
            api.data.put("markets", new JSONArray());
        }
        api.data.getJSONArray("markets").put(new JSONObject().put("name", name).put("result", result));
    }

    public void restore() throws JSONException {
        user("9876543210").put("wallet", wallet);
        api.users.remove(OTHER);
        // Throws IndexOutOfBoundsException if the list has shrunk below its snapshot size.
        api.entries.subList(entries, api.entries.size()).clear();
        api.bids.subList(bids, api.bids.size()).clear();
        JSONArray markets = api.data.optJSONArray("markets");
        // Walks backwards so that removing one market does not shift the ones still to check.
        // Starting at -1 skips the loop when there is no markets array. Only names beginning with
        // "Test " are removed, so markets added through market() go only if they are named that
        // way.
        for (int i = markets == null ? -1 : markets.length() - 1; i >= 0; i--) {
            if (markets.getJSONObject(i).getString("name").startsWith("Test ")) {
                markets.remove(i);
            }
        }
    }
}
