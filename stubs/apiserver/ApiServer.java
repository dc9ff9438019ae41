/*
 * Stand-in for the app's API server, on the JDK's com.sun.net.httpserver. It serves the paths the
 * app calls under /api/, reads the form parameters the requests send and answers with the JSON keys
 * the reply handlers read. Users and sessions are kept in memory, seeded from data.json beside this
 * file; settings come from the same file. Start it alone with `ApiServer <port> [data file]`, or
 * in-process with start(0).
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {
    public static final String DEFAULT_DATA = "stubs/apiserver/data.json";

    private final HttpServer server;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new HashMap<>();

    private ApiServer(int port, Path dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        JSONArray seeded = data.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject user = seeded.getJSONObject(i);
            users.put(user.getString("mobile"), user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static ApiServer start(int port) throws IOException, JSONException {
        return new ApiServer(port, Path.of(DEFAULT_DATA));
    }

    /** The base address the app's one setting ("api.base") is to hold. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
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

    private JSONObject route(String path, Map<String, String> params) throws JSONException {
        switch (path) {
            case "settings.php":
                return new JSONObject().put("success", "1").put("data", data.getJSONArray("settings"));
            case "login.php":
                return login(params);
            default:
                return null;
        }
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
}
