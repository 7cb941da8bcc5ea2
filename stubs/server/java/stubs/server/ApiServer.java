// Stand-in for the app's API server (stubs/server); what this part does is said above the class.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API servers (stubs/): app.blindbox.example (every PartUrl path),
 * api.blindbox.example (/api/v1/member/upgrade), the Face++ OCR host (/cardpp/v1/...) and the
 * update download host (/yingbao.apk). The app's hosts are all pointed at this one server, so it
 * routes by path alone. Answers come from the in-memory Store, in the envelope the app's beans
 * read: {"code":0,"msg":"…","data":…}; a missing or unknown "token" header gets HTTP 401 with
 * {"code":401,…}. Plain JDK HTTP server and Gson.
 *
 * Start: {@link #start(int)} in-process (port 0 = any free port), or main with the port as its
 * argument (default 8080). The seed file is stubs/server/seed.json relative to the working
 * directory, or the path in the system property "stubs.server.seed".
 */
public final class ApiServer {

    static final String APP = "/blindbox.php";

    /** The last SMS code sent to each phone, as the log prints it; tests read it back. */
    static final Map<String, String> SMS_CODES = new java.util.concurrent.ConcurrentHashMap<>();
    /** The last SMS code sent to any phone. */
    static volatile String lastSms;

    public static String lastSmsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    public static String lastSmsCode() {
        return lastSms;
    }

    /** One endpoint: returns the "data" of the envelope, or throws Store.Fail. */
    interface Api {
        Object call(Req req) throws Store.Fail;
    }

    /** One request: its query and form fields, the caller (for token routes) and the answer's message. */
    static final class Req {
        final Map<String, String> params;
        final String base;
        Store.User user;
        String msg = "操作成功";

        Req(Map<String, String> params, String base) {
            this.params = params;
            this.base = base;
        }

        /** A field, trimmed; "" when absent. */
        String s(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A served file's URL: seed names become this server's /files/ URLs; URLs (data: ones too) stay. */
        String url(String file) {
            if (file == null || file.isEmpty() || file.startsWith("http") || file.startsWith("data:")) return file == null ? "" : file;
            return base + "/files/" + file;
        }
    }

    private static final class Route {
        final boolean auth;
        final Api api;

        Route(boolean auth, Api api) {
            this.auth = auth;
            this.api = api;
        }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private ApiServer(Store store) {
        this.store = store;
        new Accounts(store).register(this);
        new Wallet(store).register(this);
        new BlindBoxes(store).register(this);
        new Content(store).register(this);
    }

    /** Adds an endpoint; auth routes need a known "token" header. */
    void on(String path, boolean auth, Api api) {
        routes.put(path, new Route(auth, api));
    }

    public static String start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String seed = System.getProperty("stubs.server.seed", "stubs/server/seed.json");
        final ApiServer server = new ApiServer(Store.load(new File(seed)));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> server.handle(exchange));
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-api-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in listening on " + base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            String host = exchange.getRequestHeaders().getFirst("Host");
            Req req = new Req(params, "http://" + (host != null ? host : "127.0.0.1"));
            if (Content.serveFile(store, exchange, path, req)) {
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, envelope(404, "接口不存在", null));
                return;
            }
            Object body;
            synchronized (store) {
                req.user = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
                if (route.auth && req.user == null) {
                    send(exchange, 401, envelope(401, "登录已失效，请重新登录", null));
                    return;
                }
                try {
                    Object data = route.api.call(req);
                    body = data instanceof Raw ? ((Raw) data).json : envelope(0, req.msg, data);
                } catch (Store.Fail fail) {
                    body = envelope(fail.code, fail.getMessage(), null);
                }
            }
            send(exchange, 200, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, "服务器错误", null));
        } finally {
            exchange.close();
        }
    }

    /** An answer sent as it is, without the envelope (the OCR stand-ins). */
    static final class Raw {
        final Object json;

        Raw(Object json) {
            this.json = json;
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return Store.map("code", code, "msg", msg, "data", data);
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendBytes(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendFile(HttpExchange exchange, String type, File file) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        sendBytes(exchange, type, Files.readAllBytes(file.toPath()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Adds the fields of a query string or a form-urlencoded body. */
    private static void parse(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }
}
