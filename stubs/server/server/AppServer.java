// Replacement for the app's server, which can't be had: the JDK's HttpServer answering the paths of
// ConstantsUrls from in-memory state and the catalogue in catalogue.json. Start: AppServer.start(port)
// (0 = a free port) or main. Rules where a real server would decide by staff or an outside service:
// - SMS codes are generated here and kept per phone (read them with lastCode(phone) or the console).
// - The others are written at the top of the area classes (Auth, Loan, Repay...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new Gson();

    /** A request as the app sends it: form values URL-encoded twice, the user known by accessToken. */
    public static class Req {
        public final String path;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, List<byte[]>> files = new HashMap<>();
        public final Map<String, String> replyHeaders = new HashMap<>();
        public byte[] body;
        public User user;

        Req(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }
    }

    public interface Handler {
        /** Returns the reply: a Map/bean turned into JSON, a String sent as HTML, or a byte[] file. */
        Object handle(Req req) throws Exception;
    }

    /**
     * One user and everything the server keeps for them. userStat as the app reads it: "0"/"8" home
     * (8 applies without the phone check), "1"/"3"/"5" in audit, "2" rejected until rejectTime,
     * "6"/"7" approved (cash-out), "4" repaying. Each area keeps its own state in data under keys that
     * start with its name ("auth.", "loan.", "repay.", "wallet.", "share.", "message.").
     */
    public static class User {
        public String userId, phone, pwdMd5, token = "", userName = "", inviteCode, inviterId;
        public volatile String userStat = "0", taskId = "", rejectTime = "", icon = "";
        public volatile boolean vip;
        public final Map<String, Object> data = new ConcurrentHashMap<>();
    }

    final HttpServer http;
    final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    public final JsonObject catalogue;
    final Random random = new Random();
    int nextId = 10001;

    AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Account.register(this);
        Shell.register(this);
        Auth.register(this);
        Loan.register(this);
        Repay.register(this);
        Wallet.register(this);
        Share.register(this);
        Message.register(this);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String appUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public String webUrl() {
        return "http://127.0.0.1:" + port() + "/web/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler for an app path (a value of ConstantsUrls) or a web path ("web/..."). */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(app/)?", "");
        Req req = new Req(path);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        req.body = readAll(ex.getRequestBody());
        parseForm(req, ex.getRequestURI().getRawQuery());
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(req, new String(req.body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(req, type.substring(type.indexOf("boundary=") + 9));
        }
        req.user = usersByToken.get(req.headers.getOrDefault("accesstoken", ""));
        Handler handler = routes.get(path);
        Object reply;
        int status = 200;
        try {
            reply = handler == null ? null : handler.handle(req);
            Shell.campaign(this, req);
            if (handler == null) {
                status = 404;
                reply = status(404, "not found: " + path);
            }
        } catch (Exception e) {
            status = 500;
            reply = status(500, String.valueOf(e));
        }
        req.replyHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        byte[] out;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else if (reply instanceof String) {
            out = ((String) reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Form values: FormBody's encoding over the app's own URLEncoder pass, so decode twice. */
    static void parseForm(Req req, String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            req.form.put(key, URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Multipart parts: text parts join the form, file parts are kept by name. */
    static void parseMultipart(Req req, String boundary) {
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content);
            } else {
                req.form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A status reply: three keys or fewer, so the app hands it to onError(code, msg). */
    public static Map<String, Object> status(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    /** A data reply: four keys, so the app parses it into the caller's bean. */
    public static Map<String, Object> data(Object body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", "成功");
        reply.put("body", body);
        reply.put("time", System.currentTimeMillis());
        return reply;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static final Map<String, Object> NOT_LOGGED_IN = status(401, "登录已失效，请重新登录");

    User newUser(String phone, String pwdMd5) {
        User user = new User();
        user.userId = String.valueOf(nextId++);
        user.phone = phone;
        user.pwdMd5 = pwdMd5;
        user.userName = phone;
        user.inviteCode = Integer.toString(Integer.parseInt(user.userId) * 7 + 100000, 36).toUpperCase();
        usersByPhone.put(phone, user);
        return user;
    }

    /** A registered user with a session, as after registration and login (MD5 password as the app sends it). */
    public User createUser(String phone, String password) {
        User user = newUser(phone, md5(password));
        newToken(user);
        return user;
    }

    String newToken(User user) {
        usersByToken.remove(user.token);
        user.token = md5(user.userId + System.nanoTime() + random.nextInt());
        usersByToken.put(user.token, user);
        return user.token;
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[AppServer] SMS code for " + phone + ": " + code);
        return code;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Page `page` (from 1) of `size` items. */
    public static <T> List<T> slice(List<T> all, String page, String size) {
        int p = Math.max(1, Integer.parseInt(page.isEmpty() ? "1" : page));
        int n = Integer.parseInt(size.isEmpty() ? "10" : size);
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * n), Math.min(all.size(), p * n)));
    }

    public static int pages(int count, String size) {
        int n = Integer.parseInt(size.isEmpty() ? "10" : size);
        return (count + n - 1) / n;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        AppServer server = start(port);
        System.out.println("[AppServer] listening on " + server.appUrl());
    }
}
