/*
 * Stand-in for the warehouse backend's REST server (not to be had here). It serves the calls that
 * app.network.api.WarehouseApi declares, on the JDK's HTTP server, with real logic over in-memory
 * data seeded from stubs/backend/warehouse-data.json: staff log in with phone and password, get an
 * access token and a refresh token that expire, renew the access token; tours are searched by
 * number, assigned and moved through their statuses; breakdown quantities are updated in bulk;
 * vehicle data is kept per task; warehouse config keys (vehicle types, gate numbers) are answered.
 * Error bodies are {code, message, errors}: 401 with code 1001 when the session's refresh token
 * has expired, 401 with code 1000 when only the access token has, 403 with code 1002 when no
 * session holds the token.
 */
package warehouse.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WarehouseBackend {

    /** The seed data file, relative to the project root unless given otherwise. */
    public static final String DATA_FILE =
            System.getProperty("warehouse.backend.data", "stubs/backend/warehouse-data.json");

    /** Lifetimes of the tokens issued from now on; tests shorten them to expire tokens. */
    public volatile long accessTokenLifetimeMillis = 15 * 60 * 1000L;
    public volatile long refreshTokenLifetimeMillis = 7 * 24 * 60 * 60 * 1000L;

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, Session> sessionsByAccessToken = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByRefreshToken = new LinkedHashMap<>();
    private final Map<String, Long> accessTokenExpiry = new LinkedHashMap<>();
    private final Map<String, JsonObject> vehicleDataByTask = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public WarehouseBackend(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
    }

    /** Starts a backend over the seed data on a free loopback port. */
    public static WarehouseBackend start() throws IOException {
        WarehouseBackend backend = new WarehouseBackend(DATA_FILE);
        backend.listen(0);
        return backend;
    }

    public synchronized void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "warehouse-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** The base URL the app's Retrofit client takes, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The vehicle data stored for a task, or null. */
    public synchronized JsonObject vehicleData(String taskId) {
        return vehicleDataByTask.get(taskId);
    }

    /** A tour as stored now, or null. */
    public synchronized Tour tour(String taskId) {
        for (Tour tour : data.tours) {
            if (tour.id.equals(taskId)) return tour;
        }
        return null;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, 0, "Bad request: " + e.getMessage());
        }
        byte[] body = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        String route = method + " " + String.join("/", path);

        if (route.equals("POST auth/login")) return login(read(exchange, Credentials.class));
        if (route.equals("POST auth/renew")) return renew(read(exchange, Credentials.class));

        Object auth = authorise(exchange);
        if (auth instanceof Reply) return (Reply) auth;
        Staff staff = (Staff) auth;

        if (route.equals("GET staff/me")) return new Reply(200, staff.profile());
        if (route.equals("POST tasks/search")) return search(read(exchange, JsonObject.class));
        if (route.equals("GET configs")) return configs(query.getOrDefault("key", new ArrayList<>()));
        if (route.equals("POST tasks/vehicle")) return saveVehicleData(read(exchange, JsonObject.class));
        if (method.equals("PUT") && path.length == 2 && path[0].equals("tasks")) {
            return updateTask(path[1], read(exchange, JsonObject.class));
        }
        if (method.equals("GET") && path.length == 3 && path[0].equals("tasks") && path[2].equals("breakdowns")) {
            return breakdowns(path[1]);
        }
        if (route.equals("PUT breakdowns")) {
            return updateBreakdowns(read(exchange, new TypeToken<List<BreakdownUpdate>>() {}.getType()));
        }
        return error(404, 0, "No such endpoint: " + route);
    }

    // ---- sessions ----

    private Reply login(Credentials credentials) {
        for (Staff staff : data.staff) {
            if (staff.phone.equals(credentials.username) && staff.password.equals(credentials.password)) {
                Session session = new Session();
                session.staff = staff;
                session.refreshToken = UUID.randomUUID().toString();
                session.refreshExpiresAt = System.currentTimeMillis() + refreshTokenLifetimeMillis;
                sessionsByRefreshToken.put(session.refreshToken, session);
                return new Reply(200, tokens(session, issueAccessToken(session)));
            }
        }
        return error(400, 0, "Phone number or password is wrong");
    }

    private Reply renew(Credentials credentials) {
        Session session = sessionsByRefreshToken.get(credentials.token);
        if (session == null) return sessionNotFound();
        if (session.refreshExpiresAt <= System.currentTimeMillis()) return refreshTokenExpired();
        return new Reply(200, tokens(session, issueAccessToken(session)));
    }

    private String issueAccessToken(Session session) {
        String token = UUID.randomUUID().toString();
        sessionsByAccessToken.put(token, session);
        accessTokenExpiry.put(token, System.currentTimeMillis() + accessTokenLifetimeMillis);
        return token;
    }

    private Map<String, Object> tokens(Session session, String accessToken) {
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("id", session.staff.userId);
        userInfo.put("fullName", session.staff.fullName);
        userInfo.put("phoneNumber", session.staff.phone);
        userInfo.put("nationalId", session.staff.nationalId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", accessToken);
        body.put("legacyToken", accessToken);
        body.put("userInfo", userInfo);
        body.put("refreshToken", session.refreshToken);
        body.put("expiresAt", Instant.ofEpochMilli(accessTokenExpiry.get(accessToken)).toString());
        return body;
    }

    /** The staff the bearer token belongs to, or the error reply. */
    private Object authorise(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return error(401, 1000, "Access token missing");
        String token = header.substring("Bearer ".length());
        Session session = sessionsByAccessToken.get(token);
        if (session == null) return sessionNotFound();
        long now = System.currentTimeMillis();
        if (accessTokenExpiry.get(token) > now) return session.staff;
        if (session.refreshExpiresAt <= now) return refreshTokenExpired();
        return error(401, 1000, "Access token expired");
    }

    private Reply refreshTokenExpired() {
        return error(401, 1001, "Refresh token expired");
    }

    private Reply sessionNotFound() {
        return error(403, 1002, "User session against refresh token was not found.");
    }

    // ---- tours, breakdowns, vehicle data, configs ----

    private Reply search(JsonObject request) {
        String tourNumber = request.get("tourNumber").getAsString().trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Tour tour : data.tours) {
            if (tour.tourNumber.equals(tourNumber)) found.add(tour.summary());
        }
        return new Reply(200, found);
    }

    private Reply updateTask(String taskId, JsonObject request) {
        Tour tour = tour(taskId);
        if (tour == null) return error(404, 0, "Tour not found");
        String status = request.get("taskStatus").getAsString();
        if (!status.equals("NOT_STARTED") && !status.equals("IN_PROGRESS") && !status.equals("ENDED")) {
            return error(400, 0, "Unknown task status " + status);
        }
        tour.taskStatus = status;
        if (request.has("staffId")) tour.assignedStaffId = request.get("staffId").getAsString();
        return new Reply(200, null);
    }

    private Reply breakdowns(String taskId) {
        Tour tour = tour(taskId);
        if (tour == null) return error(404, 0, "Tour not found");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Breakdown breakdown : tour.breakdowns) rows.add(breakdown.row(tour.id));
        return new Reply(200, rows);
    }

    private Reply updateBreakdowns(List<BreakdownUpdate> updates) {
        List<Breakdown> targets = new ArrayList<>();
        for (BreakdownUpdate update : updates) {
            Breakdown target = null;
            for (Tour tour : data.tours) {
                for (Breakdown breakdown : tour.breakdowns) {
                    if (breakdown.id.equals(update.id)) target = breakdown;
                }
            }
            if (target == null) return error(404, 0, "Breakdown " + update.id + " not found");
            targets.add(target);
        }
        for (int i = 0; i < updates.size(); i++) {
            Breakdown target = targets.get(i);
            BreakdownUpdate update = updates.get(i);
            target.quantityFulfilled = update.quantityFulfilled;
            target.quantityReturned = update.quantityReturned;
            target.comments = update.comments;
        }
        return new Reply(200, null);
    }

    private Reply saveVehicleData(JsonObject request) {
        String taskId = request.get("taskId").getAsString();
        if (tour(taskId) == null) return error(404, 0, "Tour not found");
        vehicleDataByTask.put(taskId, request);
        return new Reply(200, null);
    }

    private Reply configs(List<String> keys) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Warehouse warehouse : data.warehouses) {
            for (String key : keys) {
                if (key.equals("vehicle_type_warehouse_" + warehouse.id)) values.put(key, warehouse.vehicleTypes);
                if (key.equals("warehouse_gate_number_" + warehouse.id)) values.put(key, warehouse.gateNumbers);
            }
        }
        return new Reply(200, values);
    }

    // ---- plumbing ----

    private <T> T read(HttpExchange exchange, java.lang.reflect.Type type) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            T value = gson.fromJson(reader, type);
            if (value == null) throw new IllegalArgumentException("empty body");
            return value;
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            String key = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
            String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static Reply error(int status, int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("errors", List.of(message));
        return new Reply(status, body);
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Session {
        Staff staff;
        String refreshToken;
        long refreshExpiresAt;
    }

    private static final class Credentials {
        String username;
        String password;
        String token;
    }

    private static final class Data {
        List<Staff> staff;
        List<Warehouse> warehouses;
        List<Tour> tours;
    }

    private static final class Staff {
        String id, userId, fullName, title, phone, password, nationalId, assignedJob, warehouseId;

        Map<String, Object> profile() {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", id);
            body.put("userId", userId);
            body.put("fullName", fullName);
            body.put("title", title);
            body.put("warehouseId", warehouseId);
            body.put("assignedJob", assignedJob);
            return body;
        }
    }

    private static final class Warehouse {
        String id;
        List<String> vehicleTypes;
        List<String> gateNumbers;
    }

    public static final class Tour {
        public String id, tourNumber, taskStatus, assignedStaffId;
        public List<Breakdown> breakdowns;

        Map<String, Object> summary() {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", id);
            body.put("assignedStaffId", assignedStaffId);
            body.put("tourNumber", tourNumber);
            body.put("taskStatus", taskStatus);
            return body;
        }
    }

    public static final class Breakdown {
        public String id, breakdownId, breakdownName, breakdownGroupId, breakdownGroupName, imageUrl, type;
        public String comments = "";
        public int quantity, quantityFulfilled, quantityReturned;

        Map<String, Object> row(String taskId) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", id);
            body.put("breakdownId", breakdownId);
            body.put("breakdownName", breakdownName);
            body.put("breakdownGroupId", breakdownGroupId);
            body.put("breakdownGroupName", breakdownGroupName);
            body.put("taskId", taskId);
            body.put("quantity", quantity);
            body.put("quantityFulfilled", quantityFulfilled);
            body.put("comments", comments);
            body.put("imageUrl", imageUrl);
            body.put("type", type);
            body.put("quantityReturned", quantityReturned);
            return body;
        }
    }

    private static final class BreakdownUpdate {
        String id;
        String name;
        String comments;
        int quantityFulfilled;
        int quantityReturned;
    }

    /** Start command: serves the seed data until the process is stopped. */
    public static void main(String[] args) throws Exception {
        WarehouseBackend backend = new WarehouseBackend(DATA_FILE);
        backend.listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Warehouse backend stand-in at " + backend.url()
                + " (run the app with -Dwarehouse.api.baseUrl=" + backend.url() + ")");
        Thread.currentThread().join();
    }
}
