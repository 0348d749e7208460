// Backend stand-in (stubs/server): the app's server can't be had, so this is a small working
// replacement for the endpoints the app calls under /api/v1/. It keeps its state in memory, seeded
// from seed.json, and answers with the envelope the app reads: {"code", "msg", "data"}, where code
// 1 is success and 10001 means that a login is needed. Tests start it in-process; `main` runs it
// alone on 127.0.0.1:18080, the address the app's string resource api_base_url points at.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    public static final int PORT = 18080;
    static final String API = "/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final java.lang.reflect.Type ROWS = new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType();

    /** One endpoint: returns the reply's data, or throws {@link Reply} for another code. */
    interface Route {
        Object handle(Request request);
    }

    /** A reply other than plain success: its code, message and optional data. */
    static class Reply extends RuntimeException {
        final int code;
        final Object data;

        Reply(int code, String msg) {
            this(code, msg, null);
        }

        Reply(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** What a request carries: query and form fields, uploaded files, and its login. */
    class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        final String token;

        Request(String token) {
            this.token = token;
        }

        String get(String name) {
            return params.get(name);
        }

        String get(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user, or a 10001 reply. */
        Map<String, Object> user() {
            Map<String, Object> user = token == null ? null : usersByToken.get(token);
            if (user == null) {
                throw new Reply(10001, "请先登录");
            }
            return user;
        }

        String require(String name, String message) {
            String value = get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Reply(0, message);
            }
            return value;
        }
    }

    /** Seed files, one per area of the app; later files add to the tables of earlier ones. */
    static final String[] SEEDS = {"seed.json", "seed-login.json", "seed-home.json", "seed-navigation.json",
            "seed-me.json", "seed-money.json", "seed-publish.json"};

    final JsonObject seed = new JsonObject();
    /** Rows of each kind of record (recruit, worker, machine ...), as the app's beans name fields. */
    final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Map<String, Object>> usersByMobile = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> usersByToken = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Every stored file, by its path under /api/files/. */
    final Map<String, byte[]> storedFiles = new ConcurrentHashMap<>();
    private final HttpServer http;
    private int nextId = 1000;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static StubServer start() throws IOException {
        return start(PORT);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    private StubServer(int port) throws IOException {
        for (String name : SEEDS) {
            try (InputStream in = StubServer.class.getResourceAsStream(name)) {
                if (in == null) {
                    continue;
                }
                JsonObject file = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : file.entrySet()) {
                    if ("tables".equals(entry.getKey())) {
                        for (Map.Entry<String, JsonElement> t : entry.getValue().getAsJsonObject().entrySet()) {
                            List<Map<String, Object>> rows = GSON.fromJson(t.getValue(), ROWS);
                            for (Map<String, Object> row : rows) {
                                insert(t.getKey(), row);
                            }
                        }
                    } else {
                        seed.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        Endpoints.register(this);
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        NavigationEndpoints.register(this);
        MeEndpoints.register(this);
        MoneyEndpoints.register(this);
        PublishEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(API, this::serve);
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    /** The SMS code last "sent" to this phone; the stand-in prints it too. */
    public String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    /** For tests: a registered user with a fresh login, as the app receives it. */
    public Map<String, Object> createUser(String mobile, String password) {
        Map<String, Object> user = Endpoints.newUser(this, mobile);
        user.put("password", password);
        return Endpoints.login(this, user);
    }

    /** For tests: the stored record of a user. */
    public Map<String, Object> user(String mobile) {
        return usersByMobile.get(mobile);
    }

    synchronized int newId() {
        return nextId++;
    }

    /** The rows of one table (created empty on first use); synchronise on it to change it. */
    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a row, giving it a new "id" when it has none (ids are whole numbers). */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        Object id = row.get("id");
        if (id == null) {
            row.put("id", newId());
        } else {
            row.put("id", ((Number) (id instanceof String ? Double.valueOf((String) id) : id)).intValue());
        }
        table(table).add(row);
        return row;
    }

    /** The row with this id, or a reply that it doesn't exist. */
    Map<String, Object> find(String table, String id) {
        synchronized (table(table)) {
            for (Map<String, Object> row : table(table)) {
                if (String.valueOf(row.get("id")).equals(id)) {
                    return row;
                }
            }
        }
        throw new Reply(0, "信息不存在");
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Keeps uploaded bytes and returns the URL that serves them. */
    String storeFile(byte[] bytes, String extension) {
        String name = newId() + "." + extension;
        storedFiles.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    /** For tests: how many requests this endpoint has answered. */
    public int requests(String name) {
        return counts.getOrDefault(name, 0);
    }

    /** For tests: no request has been under way for this long (real time). */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity > millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            serveOne(exchange);
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void serveOne(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        try {
            if (path.startsWith("files/")) {
                byte[] bytes = storedFiles.get(path.substring("files/".length()));
                send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
                return;
            }
            Request request = new Request(exchange.getRequestHeaders().getFirst("token"));
            parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request.params, request.files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
            }
            String name = path.startsWith("v1/") ? path.substring(3) : path;
            Route route = routes.get(name);
            counts.merge(name, 1, Integer::sum);
            Map<String, Object> reply = new LinkedHashMap<>();
            if (route == null) {
                reply.put("code", 0);
                reply.put("msg", "no such endpoint: " + name);
                reply.put("data", null);
            } else {
                try {
                    Object data = route.handle(request);
                    reply.put("code", 1);
                    reply.put("msg", "成功");
                    reply.put("data", data);
                } catch (Reply r) {
                    reply.put("code", r.code);
                    reply.put("msg", r.getMessage());
                    reply.put("data", r.data);
                }
            }
            System.out.println("[stub-server] " + name + " " + request.params + " -> " + reply.get("code"));
            send(exchange, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0], "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A page of a list, as the paged beans read it: {"total", "current_page", "data"}. */
    static Map<String, Object> page(List<?> all, Request request) {
        int page = Math.max(1, request.getInt("page", 1));
        int size = Math.max(1, request.getInt("per_page", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", all.size());
        result.put("current_page", page);
        result.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return result;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[stub-server] listening at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
