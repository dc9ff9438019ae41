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
 * The API stand-in's paths for the wallet: deposit, withdraw, bank details, transfer, history.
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
}
