/*
 * Stand-in for the app's API server, on the JDK's com.sun.net.httpserver. It serves the paths the
 * app calls under /api/, reads the form parameters the requests send and answers with the JSON keys
 * the reply handlers read. Users and sessions are kept in memory, seeded from data.json beside this
 * file; settings come from the same file. Start it alone with `ApiServer <port> [data file]`, or
 * in-process with start(0). Each part of the app has its paths in a class of its own (the Paths
 * list below); they share the users, their wallet entries and bids kept here.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {
    public static final String DEFAULT_DATA = "stubs/apiserver/data.json";

    /** One part of the app's paths; answers null for a path that is not its own. */
    interface Paths {
        JSONObject route(String path, Map<String, String> params) throws JSONException;
    }

    private final HttpServer server;
    private final Path dataDir;
    public final JSONObject data;
    public final Map<String, JSONObject> users = new HashMap<>();
    /** Every wallet entry: mobile, amount (signed), remark, type, date, balance after it. */
    public final List<JSONObject> entries = new ArrayList<>();
    /** Every bid placed: mobile, market, game, number, amount, session, date, status. */
    public final List<JSONObject> bids = new ArrayList<>();
    private final List<Paths> parts = new ArrayList<>();
    /** The time of day that opens and closes markets; tests may set it. */
    public Clock clock = Clock.systemDefaultZone();

    private ApiServer(int port, Path dataFile) throws IOException, JSONException {
        dataDir = dataFile.toAbsolutePath().getParent();
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        JSONArray seeded = data.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject user = seeded.getJSONObject(i);
            users.put(user.getString("mobile"), user);
        }
        parts.add(new HomePaths(this));
        parts.add(new AccountPaths(this));
        parts.add(new BetPaths(this));
        parts.add(new MarketPaths(this));
        parts.add(new WalletPaths(this));
        parts.add(new InfoPaths(this));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/api/chart/", this::page);
        server.createContext("/api/chart2/", this::page);
        server.start();
    }

    public static ApiServer start(int port) throws IOException, JSONException {
        return new ApiServer(port, Path.of(DEFAULT_DATA));
    }

    /** The base address the app's one setting ("api.base") is to hold. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Answers one path in-process, as a request with these form fields would be answered. */
    public synchronized JSONObject call(String path, String... fields) throws JSONException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        return route(path, params);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer api = new ApiServer(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("API stand-in at " + api.base());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        if (path.startsWith("slider/")) {
            image(exchange, dataDir.resolve(path));
            return;
        }
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject reply;
        int status = 200;
        try {
            synchronized (this) {
                reply = route(path, params);
            }
        } catch (JSONException e) {
            reply = null;
        }
        if (reply == null) {
            status = 404;
            reply = new JSONObject();
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves one of the slider's images from beside the data file. */
    private void image(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "settings.php":
                return new JSONObject().put("success", "1").put("data", data.getJSONArray("settings"));
            case "login.php":
                return login(params);
            default:
                for (Paths part : parts) {
                    JSONObject reply = part.route(path, params);
                    if (reply != null) {
                        return reply;
                    }
                }
                return null;
        }
    }

    /** The user whose current session the request carries, or null. */
    JSONObject bySession(Map<String, String> params) throws JSONException {
        String session = params.get("session");
        for (JSONObject user : users.values()) {
            if (session != null && session.equals(user.optString("session", null))) {
                return user;
            }
        }
        return null;
    }

    /**
     * A reply that carries the account state every screen checks: "active" and the current
     * session ("" when the request's session is no longer the user's).
     */
    JSONObject answer(JSONObject user) throws JSONException {
        return new JSONObject().put("active", user == null ? "1" : user.optString("active", "1"))
                .put("session", user == null ? "" : user.getString("session"));
    }

    int wallet(JSONObject user) throws JSONException {
        return Integer.parseInt(user.getString("wallet"));
    }

    /** Adds a signed amount to the user's wallet and records it as an entry. */
    void entry(JSONObject user, int amount, String type, String remark) throws JSONException {
        int balance = wallet(user) + amount;
        user.put("wallet", String.valueOf(balance));
        entries.add(new JSONObject().put("mobile", user.getString("mobile")).put("amount", String.valueOf(amount))
                .put("type", type).put("remark", remark).put("date", today()).put("balance", String.valueOf(balance)));
    }

    String today() {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date(clock.millis()));
    }

    /** Whether the time of day is still before a time written as "09:30 AM". */
    boolean before(String time) {
        LocalTime at = LocalTime.parse(time.toUpperCase(Locale.US), DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
        return LocalTime.now(clock).isBefore(at);
    }

    private JSONObject login(Map<String, String> params) throws JSONException {
        JSONObject user = users.get(params.get("mobile"));
        if (user == null || !user.getString("pass").equals(params.get("pass"))) {
            return new JSONObject().put("success", "0").put("msg", "Invalid mobile number or password");
        }
        user.put("session", UUID.randomUUID().toString());
        return new JSONObject().put("success", "1").put("msg", "Login successful")
                .put("mobile", user.getString("mobile")).put("name", user.getString("name"))
                .put("session", user.getString("session"));
    }

    /** The first entry whose key holds the market's name, or null. */
    static JSONObject find(JSONArray entries, String key, String market) {
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null && entry.optString(key).equals(market)) {
                return entry;
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    // WalletPaths: the chart pages the app shows in a WebView are HTML, asked for by GET.
    private void page(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body;
        synchronized (this) {
            body = WalletPaths.chart(this, form(query == null ? "" : query).get("market")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
