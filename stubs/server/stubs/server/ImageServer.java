// Stand-in for the app's HTTP API (https://image.server.example, https://image.example): the
// endpoints the app's Retrofit interfaces declare (app/api/*, base_lib/server/repo/*), with
// accounts keyed by the "x-auth-token" header, tasks, uploads and results held in memory, and
// sign-in and payments as plain stand-ins (see Store). Tests start it with ImageServer.start()
// and point the app at baseUrl() through the system property "magic.server".
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageServer {

    /** A failed call: answered as HttpResult {code, msg} with HTTP 200, as the app expects. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the routes see it. */
    static class Req {
        String method, path, contentType;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;
        Matcher match;

        String q(String name) {
            return query.get(name);
        }

        long qLong(String name) {
            try {
                return Long.parseLong(query.get(name));
            } catch (RuntimeException e) {
                throw new ApiError(2, "参数错误: " + name);
            }
        }

        long pLong(int group) {
            try {
                return Long.parseLong(match.group(group));
            } catch (RuntimeException e) {
                throw new ApiError(2, "参数错误");
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A @Body String: Gson's converter sends it as a JSON string; a raw body is taken as is. */
        String text() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = JsonParser.parseString(s);
                return e.isJsonPrimitive() ? e.getAsString() : s;
            } catch (RuntimeException e) {
                return s;
            }
        }

        /** The first file part of a multipart/form-data body. */
        byte[] filePart() {
            int at = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (at < 0) throw new ApiError(2, "缺少上传文件");
            byte[] sep = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, sep, 0);
            while (start >= 0) {
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, start + sep.length);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                if (head.contains("filename=") || head.contains("name=\"file\"")) {
                    int end = next - 2; // the CRLF before the boundary
                    byte[] part = new byte[Math.max(0, end - headEnd - 4)];
                    System.arraycopy(body, headEnd + 4, part, 0, part.length);
                    return part;
                }
                start = next;
            }
            throw new ApiError(2, "缺少上传文件");
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;

    public static ImageServer start() {
        return start(0);
    }

    /** Binds 127.0.0.1 on the given port (0: a free one). */
    public static ImageServer start(int port) {
        ImageServer server = new ImageServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.store.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        ImageServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- test-only controls (no HTTP endpoint reaches these) ----

    /** Marks a trade paid, as the payment provider's notification would; a coin bag credits its coins. */
    public void markPaid(String tradeId) {
        synchronized (store) {
            store.markPaid(tradeId);
        }
    }

    /** Credits n coins to the account that holds this login token. */
    public void creditCoins(String token, int n) {
        synchronized (store) {
            Store.Account a = store.accountOf(token);
            store.addCoins(a, n, "credit", "金币充值");
        }
    }

    /** The coin balance of the account that holds this login token. */
    public int coins(String token) {
        synchronized (store) {
            return store.accountOf(token).coins;
        }
    }

    /** The account id (uid) of the account that holds this login token. */
    public long uid(String token) {
        synchronized (store) {
            return store.accountOf(token).uid;
        }
    }

    /** Signs in the named account (made on first use) and returns a fresh login token. */
    public String token(String user) {
        synchronized (store) {
            return store.signIn("test:" + user).token;
        }
    }

    /** The last SMS code the server generated for this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The id of the trade created last, or null. */
    public String lastTradeId() {
        synchronized (store) {
            return store.lastTradeId;
        }
    }

    /** The state of a trade ("paying", "payed"), or null when there is none. */
    public String tradeState(String tradeId) {
        synchronized (store) {
            Store.Trade t = store.trades.get(tradeId);
            return t == null ? null : t.state;
        }
    }

    /** The id of the task created last, or 0. */
    public long lastTaskId() {
        synchronized (store) {
            return store.lastTaskId;
        }
    }

    /** The image stored under a URL this server handed out, or null. */
    public BufferedImage image(String url) {
        synchronized (store) {
            Store.Media m = store.mediaOf(url);
            return m == null ? null : Images.decode(m.bytes);
        }
    }

    // ---- routes ----

    private ImageServer() {
        Store s = store;
        // accounts, coins, invites (app/api)
        on("GET /api/imagic/account/data", r -> s.userInfo(s.login(r)));
        on("POST /api/imagic/coin/mall/pay/for/bag", r -> s.payForBag(s.login(r), r.headers.get("paytype"), r.json()));
        on("GET /api/imagic/action/get/coin/history", r -> s.records(s.login(r), false, (int) r.qLong("page"), (int) r.qLong("size")));
        on("GET /api/imagic/action/invite/get/pageable", r -> s.records(s.login(r), true, (int) r.qLong("page"), (int) r.qLong("size")));
        on("POST /api/imagic/action/invite/report", r -> s.reportInvite(s.login(r), r.json()));
        // ID photo (licence) tasks
        on("GET /api/imagic/task/license/v3/dress/get", r -> s.dresses(r.q("category")));
        on("POST /api/imagic/task/license/v3/create", r -> s.createTask(s.login(r), "licenseV2", r.json()));
        on("GET /api/imagic/task/license/v3/get/task/(\\d+)", r -> s.task(s.task(s.login(r), r.pLong(1))));
        on("POST /api/imagic/task/license/v3/set/src/(\\d+)", r ->
                s.setSource(s.task(s.login(r), r.pLong(1)), r.filePart(), (int) (r.q("rotate") == null ? 0 : r.qLong("rotate"))));
        on("POST /api/imagic/task/license/v3/build/result", r -> s.buildLicense(s.task(s.login(r), r.qLong("taskId")), r.json()));
        // general results and their print/download trades
        on("GET /api/imagic/task/lc/general/get/result", r -> s.rlt(s.result(s.login(r), r.qLong("resultId"), r.qLong("taskId"))));
        on("POST /api/imagic/task/lc/general/build/trade/preview", r ->
                s.tradeResponse(s.previewTrade(s.login(r), s.result(s.login(r), r.qLong("resultId"), -1), r.q("type"), r.json())));
        on("POST /api/imagic/task/lc/general/build/trade/pay", r ->
                s.payGeneral(s.login(r), s.result(s.login(r), r.qLong("resultId"), -1), r.q("type"), r.headers.get("paytype"), r.json()));
        on("GET /api/imagic/task/lc/general/get/trade/([^/]+)", r -> s.tradeResponse(s.trade(s.login(r), r.match.group(1), "generalImage")));
        // recolor tasks
        on("POST /api/imagic/task/recolor/create", r -> s.createTask(s.login(r), "recolor", null));
        on("GET /api/imagic/task/recolor/get/task/(\\d+)", r -> s.task(s.task(s.login(r), r.pLong(1))));
        on("POST /api/imagic/task/recolor/set/src/(\\d+)", r -> s.setSource(s.task(s.login(r), r.pLong(1)), r.filePart(), 0));
        on("POST /api/imagic/task/recolor/build/result", r -> s.buildRecolor(s.task(s.login(r), r.qLong("taskId")), r.json()));
        // resize tasks
        on("POST /api/imagic/task/resize/create", r -> s.createTask(s.login(r), "resize", null));
        on("GET /api/imagic/task/resize/get/task/(\\d+)", r -> s.task(s.task(s.login(r), r.pLong(1))));
        on("POST /api/imagic/task/resize/set/src/(\\d+)", r -> s.setSource(s.task(s.login(r), r.pLong(1)), r.filePart(), 0));
        on("POST /api/imagic/task/resize/build/result", r -> s.buildResize(s.task(s.login(r), r.qLong("taskId")), r.json()));
        // repair tasks and trades
        on("POST /api/task/repair/v2/create", r -> {
            Store.Task t = s.createTaskObject(s.login(r), "repair", null);
            return s.setSource(t, r.filePart(), (int) (r.q("rotate") == null ? 0 : r.qLong("rotate")));
        });
        on("GET /api/image/magic/repair/result/(\\d+)", r ->
                s.repair(s.task(s.login(r), r.pLong(1)), "true".equals(r.q("colorize")), "true".equals(r.q("doCoin"))));
        on("GET /api/task/repair/v2/trade/preview/(\\d+)", r -> s.repairDetail(s.login(r), s.result(s.login(r), r.pLong(1), -1), null));
        on("POST /api/task/repair/v2/trade/pay/(\\d+)", r -> s.payRepair(s.login(r), s.result(s.login(r), r.pLong(1), -1), r.headers.get("paytype")));
        on("GET /api/task/repair/v2/trade/load/([^/]+)", r -> {
            Store.Trade t = s.trade(s.login(r), r.match.group(1), "repair");
            return s.repairDetail(t.owner, t.result, t);
        });
        // trades
        on("GET /api/imagic/trade/check/ready", r -> !"paying".equals(s.trade(s.login(r), r.q("tradeId"), r.q("category")).state));
        on("GET /api/sprite/trade/all/paging", r -> s.tradeList(s.login(r), r.q("category"), (int) r.qLong("page"), (int) r.qLong("size")));
        // sign-in (base_lib/server/repo/UserRepo)
        on("POST /api/sprite/user-auth/wechat/app/login", r -> s.signIn("wx:" + required(r.headers.get("code"), "授权失败")));
        on("GET /api/sprite/user-auth/alipay/param", r -> s.alipayAuthInfo(r.q("targetId")));
        on("POST /api/sprite/user-auth/alipay/login", r -> s.signIn("ali:" + required(r.text(), "授权失败")));
        on("POST /api/sprite/user-auth/phone/sms/send", r -> s.sendSms(r.q("phone")));
        on("POST /api/sprite/user-auth/phone/sms/verify", r -> s.verifySms(r.q("phone"), r.q("code")));
        on("POST /api/sprite/user-auth/phone/local/verify", r -> s.signIn("phoneAuth:" + required(r.text(), "认证失败")));
        on("POST /api/sprite/user-auth/logout", r -> s.logout(r.headers.get("x-auth-token")));
        on("POST /api/sprite/user-auth/refresh/login", r -> s.refresh(s.login(r), r.headers.get("x-auth-token")));
    }

    private static String required(String value, String msg) {
        if (value == null || value.isEmpty()) throw new ApiError(2, msg);
        return value;
    }

    private void on(String methodAndPath, Route route) {
        patterns.put(methodAndPath, Pattern.compile(methodAndPath));
        routes.put(methodAndPath, route);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? null : v.get(0)));
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                    r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            r.body = readAll(ex.getRequestBody());
            if ("GET".equals(r.method) && r.path.startsWith("/files/")) {
                Store.Media m;
                synchronized (store) {
                    m = store.files.get(r.path.substring(7));
                }
                if (m == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "png".equals(m.fmt) ? "image/png" : "image/jpeg", m.bytes);
                }
                return;
            }
            for (Map.Entry<String, Pattern> e : patterns.entrySet()) {
                Matcher m = e.getValue().matcher(r.method + " " + r.path);
                if (m.matches()) {
                    r.match = m;
                    Object data;
                    Map<String, Object> result = new LinkedHashMap<>();
                    try {
                        synchronized (store) {
                            data = routes.get(e.getKey()).handle(r);
                        }
                        result.put("code", 0);
                        result.put("msg", "success");
                        result.put("data", data);
                    } catch (ApiError err) {
                        result.put("code", err.code);
                        result.put("msg", err.getMessage());
                    }
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 404, "application/json; charset=utf-8",
                    "{\"code\":404,\"msg\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Map.of("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static List<Object> list(Object... items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }
}
