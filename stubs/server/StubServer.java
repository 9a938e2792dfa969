// Stands in for the vendor's servers the app talks to: the app server (www.app-server.example/api/),
// its OTA server (updates.vendor.example/api/ota/) and the weather servers (api1/api2.forecast.example).
// A small in-memory server on the JDK's com.sun.net.httpserver, bound to loopback; the dial catalogue,
// the OTA and dial files, the weather and the app version come from stubs/server/data/. Every answer is
// {"code","msg","data"} with the code "success", "error", "unpaid" or "no_login". This file: the HTTP
// side, the sign and login checks, accounts, profiles, levels, watches and logs.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    interface Route {
        Object handle(Call c) throws Fail;
    }

    static class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("error", msg);
        }
    }

    /**
     * One request: its parameters, the address the server was reached at and the logged-in user.
     */
    static class Call {
        final Map<String, String> p;
        final String base;
        User user;

        Call(Map<String, String> p, String base) {
            this.p = p;
            this.base = base;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) throws Fail {
            String v = get(key);
            if (v.isEmpty()) throw new Fail(key + " is required");
            return v;
        }

        long num(String key, long def) throws Fail {
            String v = get(key);
            try {
                return v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new Fail(key + " is not a number");
            }
        }
    }

    static class User {
        String uid, account, email = "", pass = "", wechat = "", qq = "";
        final Map<String, String> info = new HashMap<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        int stepTotal;
    }

    static class Token {
        final String uid;
        final long until;

        Token(String uid, long until) {
            this.uid = uid;
            this.until = until;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final File DATA = new File("stubs/server/data");
    static final int EXPIRES_IN = 7 * 24 * 3600;
    static final String[] PROFILE = {"nickname", "sex", "birthday", "stature", "weight", "institution", "temp_unit", "data_storage"};
    static final Object[][] LEVELS = {{1, "Starter", 10000}, {2, "Walker", 50000}, {3, "Hiker", 200000}, {4, "Runner", 500000},
            {5, "Athlete", 1000000}, {6, "Marathoner", 3000000}, {7, "Legend", Integer.MAX_VALUE}};
    static final Map<String, User> USERS = new LinkedHashMap<>();
    static final Map<String, Token> TOKENS = new HashMap<>();
    static final Map<String, String[]> CLIENTS = new HashMap<>();
    static final Map<String, String> MAIL_CODES = new HashMap<>();
    /**
     * What the app reported: logs, app starts, dial downloads and OTA results, one line each.
     */
    public static final List<String> LOGS = new ArrayList<>();
    static final Random RANDOM = new Random();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();
    private static HttpServer server;
    private static int nextUid = 10001;

    public static void main(String[] args) throws IOException {
        System.out.println("StubServer on 127.0.0.1:" + start(Integer.parseInt(args[0])));
    }

    /**
     * Starts the server on the loopback port (0 picks a free one) and returns the bound port; a
     * second call returns the port of the running server.
     */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            register();
            HealthApi.register();
            GuardApi.register();
            DialApi.register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "StubServer");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", ex -> {
                try {
                    handle(ex);
                } finally {
                    ex.close();
                }
            });
            server.start();
        }
        return server.getAddress().getPort();
    }

    /**
     * The last e-mail code sent to the address, since no mail goes out.
     */
    public static synchronized String mailCode(String email) {
        return MAIL_CODES.get(email.toLowerCase());
    }

    static void route(String path, boolean login, Route route) {
        ROUTES.put(path, route);
        if (!login) OPEN.add(path);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File file = new File(DATA, path.substring(7));
            if (!file.getCanonicalPath().startsWith(DATA.getCanonicalPath() + File.separator) || !file.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.sendResponseHeaders(200, file.length());
            Files.copy(file.toPath(), ex.getResponseBody());
            return;
        }
        String key = path.replaceFirst("^/api2?/", "");
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (StubServer.class) {
            try {
                Route route = ROUTES.get(key);
                if (route == null) throw new Fail("unknown api " + key);
                Call call = new Call(params, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                if (!key.startsWith("weather/")) checkSign(params);
                if (!OPEN.contains(key)) call.user = auth(call.get("authcode"));
                Object data = route.handle(call);
                answer.put("code", "success");
                answer.put("msg", "ok");
                answer.put("data", data);
            } catch (Fail f) {
                answer.clear();
                answer.put("code", f.code);
                answer.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                answer.clear();
                answer.put("code", "error");
                answer.put("msg", "Bad request: " + e);
            }
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The app's rule (utils/SignUtils): sorted keys, trimmed values without the empty ones and
     * "0", joined as k=v&, then key=YOUR_SIGN_KEY, MD5 in upper-case hex.
     */
    private static void checkSign(Map<String, String> params) throws Fail {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            String v = e.getValue().trim();
            if (e.getKey().equals("sign") || v.isEmpty() || v.equals("0")) continue;
            sb.append(e.getKey()).append('=').append(v).append('&');
        }
        sb.append("key=YOUR_SIGN_KEY");
        if (!md5(sb.toString()).equals(params.get("sign"))) throw new Fail("sign error");
    }

    private static User auth(String authcode) throws Fail {
        Token token = TOKENS.get(authcode);
        if (token == null || token.until < System.currentTimeMillis() || !USERS.containsKey(token.uid)) {
            throw new Fail("no_login", "Your login has expired, please log in again");
        }
        return USERS.get(token.uid);
    }

    static String md5(String content) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reverses StringUtils.encodeInfo: the three MD5 stand-ins back to '=', '+', '/', then Base64.
     */
    static String decode(String info) throws Fail {
        String b64 = info.replace(md5("ZZ22").toLowerCase(), "=").replace(md5("Z22Z").toLowerCase(), "+")
                .replace(md5("XGHJ").toLowerCase(), "/");
        try {
            return new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail("badly encoded value");
        }
    }

    static String nickname(User u) {
        try {
            String nick = u.info.containsKey("nickname") ? decode(u.info.get("nickname")) : "";
            return nick.isEmpty() ? u.account : nick;
        } catch (Fail f) {
            return u.account;
        }
    }

    static Object[] level(int steps) {
        for (Object[] level : LEVELS) {
            if (steps < (int) level[2]) return level;
        }
        return LEVELS[LEVELS.length - 1];
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * One page of a list as {last_page, data}; pages start at 1.
     */
    static Map<String, Object> page(Call c, List<Object> all, int limit) throws Fail {
        int size = (int) Math.max(1, c.num("limit", limit));
        int page = (int) Math.max(1, c.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return map("last_page", Math.max(1, (all.size() + size - 1) / size), "data", all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> T load(String name, Class<T> type) throws Fail {
        try (Reader reader = Files.newBufferedReader(new File(DATA, name).toPath(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new Fail("data file " + name + " missing");
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static User newUser(String account) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.account = account == null ? u.uid : account;
        USERS.put(u.uid, u);
        return u;
    }

    private static User find(String account) {
        for (User u : USERS.values()) {
            if (u.account.equalsIgnoreCase(account) || u.email.equalsIgnoreCase(account)) return u;
        }
        return null;
    }

    private static Map<String, Object> login(User u, String password) {
        String authcode = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(authcode, new Token(u.uid, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        Map<String, Object> m = map("uid", u.uid, "authcode", authcode, "expires_in", EXPIRES_IN, "account", u.account);
        if (password != null) m.put("password", password);
        return m;
    }

    /**
     * Uses up the e-mail code sent for client_id; it must have gone to this address.
     */
    private static void checkCode(Call c, String email) throws Fail {
        String[] sent = CLIENTS.get(c.get("client_id"));
        if (sent == null || !sent[0].equalsIgnoreCase(email) || !sent[1].equals(c.get("code"))) {
            throw new Fail("The verification code is wrong");
        }
        CLIENTS.remove(c.get("client_id"));
    }

    private static String newPassword(Call c) throws Fail {
        String password = c.need("password");
        if (!password.equals(c.get("checkpass"))) throw new Fail("The two passwords differ");
        return password;
    }

    private static void register() {
        route("verify_code/send_mail_code", false, c -> {
            String email = c.need("email");
            if (!email.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$")) throw new Fail("Invalid e-mail address");
            if (c.get("type").equals("0") != (find(email) == null)) {
                throw new Fail(c.get("type").equals("0") ? "This e-mail is already registered" : "No account with this e-mail");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            String clientId = UUID.randomUUID().toString();
            CLIENTS.put(clientId, new String[]{email, code});
            MAIL_CODES.put(email.toLowerCase(), code);
            return map("client_id", clientId);
        });
        route("login_account/reg_email", false, c -> {
            String email = c.need("email");
            String password = newPassword(c);
            checkCode(c, email);
            if (find(email) != null) throw new Fail("This e-mail is already registered");
            User u = newUser(email);
            u.email = email;
            u.pass = password;
            return login(u, null);
        });
        route("login_account/login", false, c -> {
            User u = find(c.need("account"));
            if (u == null || u.pass.isEmpty() || !u.pass.equals(c.get("password"))) throw new Fail("Wrong account or password");
            return login(u, null);
        });
        route("login_anonymous/login", false, c -> {
            User u = newUser(null);
            String password = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 8);
            u.pass = md5(password);
            return login(u, password);
        });
        route("login_wechat/login", false, c -> {
            String code = c.need("code");
            for (User u : USERS.values()) if (u.wechat.equals(code)) return login(u, null);
            User u = newUser(null);
            u.wechat = code;
            return login(u, null);
        });
        route("login_qicq/login", false, c -> {
            String token = c.need("access_token");
            for (User u : USERS.values()) if (u.qq.equals(token)) return login(u, null);
            User u = newUser(null);
            u.qq = token;
            return login(u, null);
        });
        route("login_renew/login", true, c -> {
            Map<String, Object> m = login(c.user, null);
            m.remove("account");
            return m;
        });
        route("bind_email/bind", true, c -> {
            String email = c.need("email");
            checkCode(c, email);
            User other = find(email);
            if (other != null && other != c.user) throw new Fail("This e-mail is already registered");
            c.user.email = email;
            return login(c.user, null);
        });
        route("bind_wechat/bind", true, c -> {
            c.user.wechat = c.need("code");
            return login(c.user, null);
        });
        route("bind_qicq/bind", true, c -> {
            c.user.qq = c.need("access_token");
            return login(c.user, null);
        });
        route("bind_wechat/unbind", true, c -> {
            c.user.wechat = "";
            return null;
        });
        route("bind_qicq/unbind", true, c -> {
            c.user.qq = "";
            return null;
        });
        route("member/get_bind_union", true, c -> map("wechat", c.user.wechat, "qq", c.user.qq, "email", c.user.email));
        route("member/edit_pass", true, c -> {
            String password = newPassword(c);
            if (!c.user.pass.equals(c.get("oldpass"))) throw new Fail("The old password is wrong");
            c.user.pass = password;
            return null;
        });
        route("member/forget_pass", false, c -> {
            String email = c.need("email");
            String password = newPassword(c);
            checkCode(c, email);
            User u = find(email);
            if (u == null) throw new Fail("No account with this e-mail");
            u.pass = password;
            return null;
        });
        route("member/get_info", true, c -> {
            Map<String, Object> m = map("uid", c.user.uid, "email", c.user.email);
            m.putAll(c.user.info);
            return m;
        });
        route("member/alter_info", true, c -> {
            for (String key : PROFILE) {
                if (!c.get(key).isEmpty()) {
                    decode(c.get(key));
                    c.user.info.put(key, c.get(key));
                }
            }
            return null;
        });
        route("member_delete/apply", true, c -> {
            USERS.remove(c.user.uid);
            TOKENS.values().removeIf(t -> t.uid.equals(c.user.uid));
            GuardApi.RELS.removeIf(r -> r.a.equals(c.user.uid) || r.b.equals(c.user.uid));
            return null;
        });
        route("member_level/get_level_list", false, c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] l : LEVELS) list.add(map("id", l[0], "level_name", l[1], "need_step", l[2]));
            return list;
        });
        route("member_level/push_level_data", true, c -> {
            c.user.stepTotal = (int) c.num("step_total", c.user.stepTotal);
            return null;
        });
        route("member_level/get_member_level", true, c -> {
            Object[] l = level(c.user.stepTotal);
            return map("level_id", l[0], "level_name", l[1], "step_total", c.user.stepTotal);
        });
        route("member_devices/bind_mac", true, c -> {
            String mac = c.need("mac").toUpperCase();
            c.user.devices.removeIf(d -> d.get("mac").equals(mac));
            c.user.devices.add(map("mac", mac, "name", c.get("name"), "model", c.get("model")));
            return null;
        });
        route("member_devices/get_devices", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : c.user.devices) {
                if ((c.get("mac").isEmpty() || d.get("mac").equals(c.get("mac").toUpperCase()))
                        && (c.get("model").isEmpty() || d.get("model").equals(c.get("model")))) list.add(d);
            }
            return list;
        });
        route("census/add_member_life", true, c -> log("member_life " + c.user.uid + " " + c.get("app_type") + " " + c.get("app_version")));
        route("log_app/push_log", false, c -> log("app_log " + c.get("json_log")));
        route("log_device/push_log", true, c -> log("device_log " + c.user.uid + " " + c.get("device_model") + " "
                + c.get("error_code") + " " + c.get("error_msg")));
        route("app_version/get_update_v2", true, c -> {
            Map<?, ?> version = load("version.json", Map.class);
            String[] now = c.get("app_version").split("\\."), latest = ((String) version.get("version")).split("\\.");
            int newer = 0;
            for (int i = 0; i < latest.length && newer == 0; i++) {
                newer = Integer.compare(Integer.parseInt(latest[i]), i < now.length && now[i].matches("\\d+") ? Integer.parseInt(now[i]) : 0);
            }
            return map("is_update", newer > 0 ? 1 : 0, "content", version.get("content"), "url", version.get("url"));
        });
    }

    static Object log(String line) {
        LOGS.add(line);
        return null;
    }
}
