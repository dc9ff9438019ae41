/* Part of the stand-in for the app's API server (see ApiServer.java): one part of the app's paths. */
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The API stand-in's paths for the wallet: deposit, withdraw, bank details, transfer, history; and
 * the history lists and charts, answered from the bids, wallet entries and records kept here.
 * Payments are made in an outside app: a deposit stays unpaid until that service reports it paid
 * (payment_notify.php, which nothing in the app calls), and only a paid one is credited, once.
 */
final class WalletPaths implements ApiServer.Paths {
    private final ApiServer api;
    /** Deposits by the hash handed to the payment app: mobile, amount, paid, credited. */
    final Map<String, JSONObject> payments = new HashMap<>();
    /** Every withdraw request: mobile, amount, mode, ac, holder, ifsc, bank, date, status. */
    final List<JSONObject> withdraws = new ArrayList<>();
    /** The bank details each user saved last, by mobile: acno, name, ifsc, bank, branch. */
    final Map<String, JSONObject> banks = new HashMap<>();
    /** Every save of bank details: mobile, date, ac, holder, ifsc. */
    final List<JSONObject> bankHistory = new ArrayList<>();

    WalletPaths(ApiServer api) {
        this.api = api;
    }

    @Override
    public JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "deposit.php":
                return deposit(api.bySession(params), params);
            case "payment_notify.php":
                JSONObject payment = payments.get(params.get("hash"));
                if (payment != null && "paid".equals(params.get("status"))) {
                    payment.put("paid", true);
                }
                return new JSONObject().put("success", payment == null ? "0" : "1");
            case "withdraw.php":
                return withdraw(api.bySession(params), params);
            case "get_bank_details.php":
                return bankDetails(api.bySession(params));
            case "withdraw_mode.php":
                return saveBank(api.users.get(params.get("mobile")), params);
            case "withdraw_reqs.php":
                return list(withdraws, params.get("mobile"));
            case "transfer.php":
                return transfer(api.bySession(params), params);
            case "transaction_history.php":
                JSONObject user = api.users.get(params.get("mobile"));
                return list(api.entries, params.get("mobile")).put("wallet", user == null ? "0" : user.getString("wallet"));
            case "played.php":
                return played(params.get("mobile"), params.getOrDefault("type", ""));
            case "passbook.php":
                return passbook(params.get("mobile"));
            case "transactions.php":
                return ofType(list(api.entries, params.get("mobile")), params.getOrDefault("type", ""));
            case "ledger.php":
                return list(api.entries, params.get("mobile"));
            case "bank_history.php":
                return list(bankHistory, params.get("mobile"));
            case "chart_menu.php":
                return chartMenu(api.bySession(params));
            default:
                return null;
        }
    }

    private static JSONObject fail(JSONObject reply, String msg) throws JSONException {
        return reply.put("success", "0").put("msg", msg);
    }

    private static int amount(Map<String, String> params) {
        try {
            return Integer.parseInt(params.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int setting(String key) throws JSONException {
        JSONArray settings = api.data.getJSONArray("settings");
        for (int i = 0; i < settings.length(); i++) {
            if (settings.getJSONObject(i).getString("data_key").equals(key)) {
                return Integer.parseInt(settings.getJSONObject(i).getString("data"));
            }
        }
        return 0;
    }

    /** Without hash_key: opens a payment and answers its hash. With one: credits it if paid. */
    private JSONObject deposit(JSONObject user, Map<String, String> params) throws JSONException {
        JSONObject reply = api.answer(user);
        if (user == null) {
            return fail(reply, "Session expired ! Please login again");
        }
        String hash = params.getOrDefault("hash_key", "");
        if (hash.isEmpty()) {
            if (amount(params) < setting("min_deposit")) {
                return fail(reply, "Enter points above " + setting("min_deposit"));
            }
            hash = UUID.randomUUID().toString();
            payments.put(hash, new JSONObject().put("mobile", user.getString("mobile"))
                    .put("amount", amount(params)).put("paid", false).put("credited", false));
            return reply.put("success", "1").put("hash", hash);
        }
        JSONObject payment = payments.get(hash);
        if (payment == null || !payment.getString("mobile").equals(user.getString("mobile"))
                || !payment.getBoolean("paid")) {
            return fail(reply, "Payment not received");
        }
        if (!payment.getBoolean("credited")) {
            payment.put("credited", true);
            api.entry(user, payment.getInt("amount"), "deposit", "Points added");
        }
        // "success" asks the app to start a payment, so a settled one answers with its message only.
        return fail(reply, "Points added to your wallet").put("wallet", user.getString("wallet"));
    }

    private JSONObject withdraw(JSONObject user, Map<String, String> params) throws JSONException {
        JSONObject reply = api.answer(user);
        int amount = amount(params);
        if (user == null) {
            return fail(reply, "Session expired ! Please login again");
        } else if (amount < setting("min_withdraw")) {
            return fail(reply, "amount must be more than " + setting("min_withdraw"));
        } else if (amount > api.wallet(user)) {
            return fail(reply, "You don't have enough balance");
        } else if (params.getOrDefault("ac", "").isEmpty() || params.getOrDefault("ifsc", "").isEmpty()
                || params.getOrDefault("holder", "").isEmpty()) {
            return fail(reply, "Enter your bank details");
        }
        api.entry(user, -amount, "withdraw", "Withdraw request");
        JSONObject bank = banks.get(user.getString("mobile"));
        withdraws.add(new JSONObject().put("mobile", user.getString("mobile")).put("amount", String.valueOf(amount))
                .put("mode", params.get("mode")).put("ac", params.get("ac")).put("holder", params.get("holder"))
                .put("ifsc", params.get("ifsc")).put("bank", bank == null ? "" : bank.getString("bank"))
                .put("date", api.today()).put("status", "Pending"));
        return reply.put("success", "1").put("msg", "Withdraw request submitted").put("wallet", user.getString("wallet"));
    }

    private JSONObject bankDetails(JSONObject user) throws JSONException {
        if (user == null) {
            return fail(new JSONObject(), "Session expired ! Please login again");
        }
        JSONObject bank = banks.get(user.getString("mobile"));
        if (bank == null) {
            bank = new JSONObject().put("acno", "").put("name", "").put("ifsc", "").put("bank", "").put("branch", "");
        }
        return new JSONObject(bank.toString()).put("success", "1");
    }

    private JSONObject saveBank(JSONObject user, Map<String, String> params) throws JSONException {
        if (user == null) {
            return fail(new JSONObject(), "Unknown mobile number");
        } else if (params.getOrDefault("acno", "").isEmpty() || params.getOrDefault("ifsc", "").isEmpty()
                || params.getOrDefault("name", "").isEmpty()) {
            return fail(new JSONObject(), "Enter account number, IFSC and holder name");
        }
        JSONObject bank = new JSONObject();
        for (String key : new String[] {"acno", "name", "ifsc", "bank", "branch"}) {
            bank.put(key, params.getOrDefault(key, ""));
        }
        banks.put(user.getString("mobile"), bank);
        bankHistory.add(new JSONObject().put("mobile", user.getString("mobile")).put("date", api.today())
                .put("ac", bank.getString("acno")).put("holder", bank.getString("name")).put("ifsc", bank.getString("ifsc")));
        return new JSONObject().put("success", "1").put("msg", "Bank details updated successfully");
    }

    /** Moves points to another user after checking the password, the receiver and the balance. */
    private JSONObject transfer(JSONObject user, Map<String, String> params) throws JSONException {
        JSONObject reply = api.answer(user);
        JSONObject receiver = api.users.get(params.get("mobile"));
        int amount = amount(params);
        if (user == null || !user.getString("mobile").equals(params.get("user"))) {
            return fail(reply, "Session expired ! Please login again");
        } else if (!user.getString("pass").equals(params.get("password"))) {
            return fail(reply, "Wrong password");
        } else if (receiver == null || receiver == user) {
            return fail(reply, "No user with this mobile number");
        } else if (amount <= 0) {
            return fail(reply, "Enter valid amount");
        } else if (amount > api.wallet(user)) {
            return fail(reply, "You don't have enough balance");
        }
        api.entry(user, -amount, "transfer", "Transferred to " + receiver.getString("mobile"));
        api.entry(receiver, amount, "transfer", "Received from " + user.getString("mobile"));
        return reply.put("success", "1").put("msg", "Points transferred successfully").put("wallet", user.getString("wallet"));
    }

    /** The user's records, newest first, under "data". */
    private static JSONObject list(List<JSONObject> records, String mobile) throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).getString("mobile").equals(mobile)) {
                data.put(records.get(i));
            }
        }
        return new JSONObject().put("success", "1").put("data", data);
    }

    /** Keeps the records of the type asked; no type keeps them all. */
    private static JSONObject ofType(JSONObject reply, String type) throws JSONException {
        JSONArray data = reply.getJSONArray("data");
        for (int i = data.length() - 1; i >= 0 && !type.isEmpty(); i--) {
            if (!data.getJSONObject(i).optString("type", "main").equals(type)) {
                data.remove(i);
            }
        }
        return reply;
    }

    /** The user's bids with their number in the record as "id"; a bid without a type is "main". */
    private JSONObject played(String mobile, String type) throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = api.bids.size() - 1; i >= 0; i--) {
            if (api.bids.get(i).getString("mobile").equals(mobile)) {
                data.put(new JSONObject(api.bids.get(i).toString()).put("id", String.valueOf(i + 1)));
            }
        }
        return ofType(new JSONObject().put("success", "1").put("data", data), type);
    }

    /** Every credit and debit with the balance before and after it. */
    private JSONObject passbook(String mobile) throws JSONException {
        JSONArray data = list(api.entries, mobile).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            int after = Integer.parseInt(entry.getString("balance"));
            data.put(i, new JSONObject(entry.toString()).put("after_wallet", String.valueOf(after))
                    .put("before_wallet", String.valueOf(after - Integer.parseInt(entry.getString("amount")))));
        }
        return new JSONObject().put("success", "1").put("data", data);
    }

    /** The markets of the data file, each with the address of its chart page. */
    private JSONObject chartMenu(JSONObject user) throws JSONException {
        JSONArray markets = api.data.optJSONArray("markets");
        JSONArray data = new JSONArray();
        for (int i = 0; markets != null && i < markets.length(); i++) {
            String name = markets.getJSONObject(i).getString("name");
            data.put(new JSONObject().put("name", name)
                    .put("link", api.base() + "chart2/getChart.php?market=" + name.replace(" ", "%20")));
        }
        return api.answer(user).put("success", "1").put("data", data);
    }

    /**
     * The chart page of a market (chart/ and chart2/getChart.php), from the data file: the result of
     * a market or a Delhi market, or each time of a starline market with its result.
     */
    static String chart(ApiServer api, String market) {
        String name = market == null ? "" : market.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append(" chart</title></head><body><h3>").append(name).append("</h3>");
        JSONObject entry = ApiServer.find(api.data.optJSONArray("markets"), "name", market);
        if (entry == null) {
            entry = ApiServer.find(api.data.optJSONObject("delhi").optJSONArray("markets"), "market", market);
        }
        if (entry != null && !entry.optString("result").isEmpty()) {
            return page.append("<table><tr><th>Date</th><th>Result</th></tr><tr><td>")
                    .append(api.today().substring(0, 10)).append("</td><td>").append(entry.optString("result"))
                    .append("</td></tr></table></body></html>").toString();
        }
        JSONObject starline = ApiServer.find(api.data.optJSONObject("starline").optJSONArray("markets"), "market", market);
        if (starline != null) {
            page.append("<table><tr><th>Time</th><th>Result</th></tr>");
            JSONArray slots = starline.optJSONArray("slots");
            for (int i = 0; i < slots.length(); i++) {
                page.append("<tr><td>").append(slots.optJSONObject(i).optString("time")).append("</td><td>")
                        .append(slots.optJSONObject(i).optString("result")).append("</td></tr>");
            }
            return page.append("</table></body></html>").toString();
        }
        return page.append("<p>No results yet</p></body></html>").toString();
    }
}
