/*
 * Stand-in for the app's back-end server (the "pelagicFishingMonitorWebApi" web API and its "pelagicApp" H5 pages).
 * That server cannot be had here, so this small one answers the paths of WorkbillApi and the module UserApis
 * from in-memory state seeded from seed.json. Every answer is {"code","msg","data","total"}: 0 = success,
 * 401 = X-Token missing or unknown, 400 = bad request, 1 = refused by a rule. URLs point back at this server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {
    public static final String API = "/pelagicFishingMonitorWebApi/";
    public static final String H5 = "/pelagicApp/app/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> OPEN = Arrays.asList("login/doLogin", "register/doRegister");
    private static final List<String> TIME_KEYS = Arrays.asList("createTime", "releaseTime", "clockTime", "collectTime");

    private final HttpServer http;
    private final Map<String, Api> routes = new LinkedHashMap<>();
    private JsonObject db;
    private Map<Integer, byte[]> files;
    private Map<String, Integer> tokens;

    interface Api {
        Object call(Req r);
    }

    static final class Req {
        final JsonObject p = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;
        String token;
        String base;
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Out {
        Object data;
        int total;
        String attachId;

        Out(Object data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(API, this::api);
        http.createContext(H5, this::h5);
        routes.put("login/doLogin", this::login);
        routes.put("register/doRegister", this::register);
        routes.put("uam/doEditStaffRefreshToken", this::refreshToken);
        routes.put("crew/queryDetail", this::crewDetail);
        routes.put("faceDiscern/collect", this::faceCollect);
        routes.put("faceDiscern/clockIn", this::clockIn);
        routes.put("crewClock/queryCalendar", this::calendar);
        routes.put("crewClock/queryCalendarDetail", this::calendarDetail);
        routes.put("staffInfo/editHeadImage", this::headImage);
        routes.put("message/queryList", r -> page(r, sorted(mine(r, "messages", "userId"), "createTime", true), m -> message(r, m)));
        routes.put("message/countUnread", this::countUnread);
        routes.put("message/queryDetail", this::messageDetail);
        routes.put("notice/queryList", this::notices);
        routes.put("homeImg/queryList", r -> page(r, sorted(rows("banners"), "sort", false), b -> withUrl(r, pick(b, "id", "title", "attachId"), b)));
        routes.put("homeImg/queryIcon", r -> page(r, sorted(rows("icons"), "sort", false), i -> expand(r, i)));
        routes.put("homeImg/queryStat", this::stats);
        routes.put("homeImg/queryTab", r -> page(r, sorted(rows("tabs"), "index", false), t -> expand(r, t)));
        routes.put("homeImg/dataStat/port", this::statPort);
        routes.put("homeImg/dataStat/ship", this::statShip);
        routes.put("sys/aboutUs", r -> obj("content", db.get("aboutUs").getAsString()));
        routes.put("sos/call", this::sos);
        routes.put("appVersion/queryLatest", this::latestVersion);
        routes.put("webShip/queryPullDownList", this::ships);
        routes.put("crew/list", this::crews);
        routes.put("crewPosition/addCrewPosition", this::addPosition);
        routes.put("crewPosition/crewPositionlist", this::positions);
        routes.put("orderWeb/receiverAddrList", r -> page(r, mine(r, "addresses", "creator"), a -> a));
        routes.put("orderWeb/receiverAddrDetail", r -> myAddress(r));
        routes.put("orderWeb/addReceiverAddr", r -> saveAddress(r, null));
        routes.put("orderWeb/editReceiverAddr", r -> saveAddress(r, myAddress(r)));
        routes.put("goodsWeb/goodsList", this::goods);
        routes.put("goodsWeb/cartList", this::cart);
        routes.put("goodsWeb/addCart", this::addCart);
        routes.put("goodsWeb/editCart", this::editCart);
        routes.put("goodsWeb/editCartBatch", this::editCartBatch);
        reset();
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Lets a test change the state (seed.json's tables) under the server's lock. */
    public synchronized void change(java.util.function.Consumer<JsonObject> change) {
        change.accept(db);
    }

    public synchronized void reset() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json not on the class path");
        }
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        files = new HashMap<>();
        tokens = new HashMap<>();
        for (JsonObject f : rows("files")) {
            byte[] bytes = f.has("color") ? png(f.get("size").getAsInt(), Integer.parseInt(s(f, "color").substring(1), 16))
                    : s(f, "text").getBytes(StandardCharsets.UTF_8);
            files.put(i(f, "id"), bytes);
        }
        for (Map.Entry<String, JsonElement> table : db.entrySet()) {
            if (!table.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                for (String k : TIME_KEYS) {
                    JsonObject o = row.getAsJsonObject();
                    if (o.has(k) && s(o, k).startsWith("D")) {
                        o.addProperty(k, seedTime(s(o, k)));
                    }
                }
            }
        }
    }

    /** Empties a table of the state (tests: e.g. no banners). */
    public synchronized void clear(String table) {
        db.add(table, new JsonArray());
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BackendServer: http://127.0.0.1:" + server.getPort() + API);
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        try {
            if (path.startsWith("file/") && ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
                serveFile(ex, path);
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, "application/json;charset=UTF-8", envelope(404, "接口不存在: " + path, null, 0, null));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "application/json;charset=UTF-8", envelope(405, "请使用POST请求", null, 0, null));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String answer;
            synchronized (this) {
                Req r = new Req();
                r.base = base(ex);
                String token = ex.getRequestHeaders().getFirst("X-Token");
                r.token = token;
                r.user = token == null ? null : find("users", tokens.getOrDefault(token, 0));
                if (r.user == null && !OPEN.contains(path)) {
                    answer = envelope(401, token == null || token.isEmpty() ? "未登录，请先登录" : "登录已过期，请重新登录", null, 0, null);
                } else {
                    answer = run(api, r, ex, body);
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", answer);
        } catch (Exception e) {
            send(ex, 500, "application/json;charset=UTF-8", envelope(500, "系统异常: " + e, null, 0, null));
        }
    }

    private String run(Api api, Req r, HttpExchange ex, byte[] body) {
        try {
            parse(ex, body, r);
            Object res = api.call(r);
            Out out = res instanceof Out ? (Out) res : new Out(res, 0);
            return envelope(0, "操作成功", out.data, out.total, out.attachId);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null, 0, null);
        }
    }

    private static String envelope(int code, String msg, Object data, int total, String attachId) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        o.addProperty("total", total);
        if (attachId != null) {
            o.addProperty("attachId", attachId);
        }
        return GSON.toJson(o);
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private void parse(HttpExchange ex, byte[] body, Req r) {
        String boundary = null;
        for (String type : ex.getRequestHeaders().getOrDefault("Content-Type", new ArrayList<>())) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                boundary = m.group(1);
            }
        }
        if (boundary != null) {
            multipart(body, boundary, r);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail(400, "请求体不是JSON");
        }
        if (!json.isJsonObject()) {
            throw new Fail(400, "请求体不是JSON对象");
        }
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            r.p.add(e.getKey(), e.getValue());
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                throw new Fail(400, "multipart请求体格式错误");
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (head.contains("filename=")) {
                    r.files.put(name.group(1), content);
                } else {
                    r.p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private synchronized void serveFile(HttpExchange ex, String path) throws IOException {
        String attachId = query(ex).get("attachId");
        JsonObject f = attachId != null && attachId.matches("\\d+") ? find("files", Integer.parseInt(attachId)) : null;
        if (f == null || !(path.equals("file/showImages") || path.equals("file/download"))) {
            send(ex, 404, "text/plain;charset=UTF-8", "文件不存在");
            return;
        }
        if (path.equals("file/download")) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + s(f, "name") + "\"");
        }
        send(ex, 200, s(f, "type"), files.get(i(f, "id")));
    }

    private synchronized void h5(HttpExchange ex) throws IOException {
        String page = ex.getRequestURI().getPath().substring(H5.length());
        Map<String, String> q = query(ex);
        JsonObject user = find("users", tokens.getOrDefault(q.getOrDefault("token", ""), 0));
        String id = q.getOrDefault("id", "");
        JsonObject row = id.matches("\\d+") ? find(page.equals("msgDetail") ? "messages" : "notices", Integer.parseInt(id)) : null;
        String title;
        String text;
        if (user == null) {
            send(ex, 401, "text/html;charset=UTF-8", "<html><body>登录已过期，请重新登录</body></html>");
            return;
        } else if (page.equals("msgDetail") || page.equals("noticeDetail")) {
            if (row == null || (page.equals("msgDetail") && i(row, "userId") != i(user, "id"))) {
                send(ex, 404, "text/html;charset=UTF-8", "<html><body>内容不存在</body></html>");
                return;
            }
            if (page.equals("msgDetail")) {
                row.addProperty("readStatus", 1);
            }
            title = s(row, "title");
            text = s(row, "text");
        } else if (db.getAsJsonObject("pages").has(page)) {
            title = db.getAsJsonObject("pages").get(page).getAsString();
            text = title + "（" + s(user, "staffName") + "）";
        } else {
            send(ex, 404, "text/html;charset=UTF-8", "<html><body>页面不存在</body></html>");
            return;
        }
        send(ex, 200, "text/html;charset=UTF-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>");
    }

    // ---- state helpers ----

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String table, int id) {
        for (JsonObject o : rows(table)) {
            if (i(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    private JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject o : rows(table)) {
            max = Math.max(max, i(o, "id"));
        }
        JsonObject o = obj("id", max + 1);
        row.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        db.getAsJsonArray(table).add(o);
        return o;
    }

    private List<JsonObject> mine(Req r, String table, String ownerKey) {
        return rows(table).stream().filter(o -> i(o, ownerKey) == i(r.user, "id")).collect(Collectors.toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.has(key) ? o.get(key).getAsLong() : 0);
        list.sort(desc ? c.reversed() : c);
        return list;
    }

    private int storeFile(String name, byte[] bytes) {
        String type = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "image/png"
                : bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "image/jpeg" : "application/octet-stream";
        JsonObject f = insert("files", obj("name", name, "type", type));
        files.put(i(f, "id"), bytes);
        return i(f, "id");
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v.matches("-?\\d+") ? Integer.parseInt(v) : 0;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            o.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        }
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    private static String url(Req r, int attachId) {
        return attachId > 0 ? r.base + API + "file/showImages?attachId=" + attachId : "";
    }

    private static JsonObject withUrl(Req r, JsonObject view, JsonObject src) {
        view.addProperty("attachUrl", url(r, i(src, "attachId")));
        return view;
    }

    private static JsonObject expand(Req r, JsonObject src) {
        JsonObject o = GSON.fromJson(GSON.toJson(src).replace("{base}", r.base), JsonObject.class);
        return withUrl(r, o, src);
    }

    // ---- request helpers ----

    private static String str(Req r, String k) {
        return s(r.p, k).trim();
    }

    private static String need(Req r, String k) {
        String v = str(r, k);
        if (v.isEmpty()) {
            throw new Fail(400, "缺少参数: " + k);
        }
        return v;
    }

    private static int num(Req r, String k) {
        String v = str(r, k);
        if (!v.isEmpty() && !v.matches("-?\\d+")) {
            throw new Fail(400, "参数格式错误: " + k);
        }
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static Out page(Req r, List<JsonObject> list, java.util.function.Function<JsonObject, JsonObject> view) {
        int page = num(r, "queryPage");
        int size = num(r, "querySize");
        List<JsonObject> slice = list;
        if (page > 0 && size > 0) {
            int from = (int) Math.min((long) (page - 1) * size, list.size());
            slice = list.subList(from, (int) Math.min((long) from + size, list.size()));
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : slice) {
            data.add(view.apply(o));
        }
        return new Out(data, list.size());
    }

    private static long time(Req r, String k, boolean end) {
        String v = str(r, k);
        if (v.isEmpty()) {
            return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        if (v.matches("\\d{9,}")) {
            return Long.parseLong(v);
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                long t = fmt.parse(v).getTime();
                return end && f.length() == 10 ? t + 86_399_999L : t;
            } catch (ParseException ignored) {
            }
        }
        throw new Fail(400, "时间格式错误: " + k);
    }

    private static String day(long epoch) {
        return new SimpleDateFormat("yyyy-MM-dd").format(epoch);
    }

    private static long seedTime(String v) {
        Matcher m = Pattern.compile("D-(\\d+) (\\d\\d):(\\d\\d)").matcher(v);
        if (!m.matches()) {
            throw new IllegalStateException("bad seed time " + v);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(m.group(1)));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
        c.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- users, crews, faces, clock-ins ----

    private JsonObject userView(Req r, JsonObject u) {
        return withUrl(r, pick(u, "id", "staffCode", "staffName", "passWd", "contractTel", "attachId", "enterpriseId", "enterpriseName"), u);
    }

    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(u, "id"));
        return token;
    }

    private Object login(Req r) {
        String code = need(r, "staffCode");
        String pw = need(r, "passWd");
        JsonObject u = rows("users").stream().filter(o -> code.equals(s(o, "staffCode"))).findFirst().orElse(null);
        if (u == null || !pw.equals(s(u, "passWd"))) {
            throw new Fail(1, "帐号或密码错误");
        }
        if (!str(r, "deviceToken").isEmpty()) {
            u.addProperty("deviceToken", str(r, "deviceToken"));
        }
        JsonObject d = obj("token", newToken(u));
        d.add("user", userView(r, u));
        return d;
    }

    private Object register(Req r) {
        String shipName = need(r, "shipName");
        String staffName = need(r, "staffName");
        String identification = need(r, "identification");
        String phone = need(r, "phone");
        if (!need(r, "passWd").equals(need(r, "checkPassWd"))) {
            throw new Fail(1, "两次输入的密码不一致");
        }
        for (JsonObject u : rows("users")) {
            if (phone.equals(s(u, "staffCode")) || phone.equals(s(u, "contractTel"))) {
                throw new Fail(1, "该手机号已注册");
            }
        }
        for (JsonObject c : rows("crews")) {
            if (identification.equalsIgnoreCase(s(c, "identification"))) {
                throw new Fail(1, "该身份证号已注册");
            }
        }
        JsonObject ship = rows("ships").stream().filter(o -> shipName.equals(s(o, "shipName"))).findFirst().orElse(new JsonObject());
        JsonObject u = insert("users", obj("staffCode", phone, "staffName", staffName, "passWd", str(r, "passWd"), "contractTel", phone,
                "attachId", 0, "enterpriseId", i(ship, "enterpriseId"), "enterpriseName", s(ship, "enterpriseName")));
        insert("crews", obj("staffId", i(u, "id"), "crewName", staffName, "shipId", i(ship, "id"), "postName", "船员",
                "identification", identification, "attachId", 0));
        return null;
    }

    private Object refreshToken(Req r) {
        tokens.remove(r.token);
        return obj("token", newToken(r.user));
    }

    private JsonObject crewOf(JsonObject user) {
        return rows("crews").stream().filter(c -> i(c, "staffId") == i(user, "id")).findFirst().orElse(null);
    }

    private JsonObject crewView(Req r, JsonObject c) {
        JsonObject v = withUrl(r, pick(c, "id", "crewName", "shipId", "postName", "staffId", "identification", "gender", "attachId"), c);
        JsonObject ship = find("ships", i(c, "shipId"));
        v.addProperty("crewId", i(c, "id"));
        v.addProperty("shipName", ship == null ? "" : s(ship, "shipName"));
        v.addProperty("enterpriseId", ship == null ? 0 : i(ship, "enterpriseId"));
        v.addProperty("enterpriseName", ship == null ? "" : s(ship, "enterpriseName"));
        return v;
    }

    private Object crewDetail(Req r) {
        JsonObject c = crewOf(r.user);
        return c == null ? null : crewView(r, c);
    }

    private JsonObject crewFor(Req r) {
        int id = num(r, "crewId");
        JsonObject c = id > 0 ? find("crews", id) : crewOf(r.user);
        if (c == null) {
            throw new Fail(1, id > 0 ? "船员不存在" : "当前用户不是船员");
        }
        return c;
    }

    private byte[] upfile(Req r) {
        byte[] b = r.files.get("upfile");
        if (b == null || b.length == 0) {
            throw new Fail(400, "缺少上传文件: upfile");
        }
        return b;
    }

    private Object faceCollect(Req r) {
        JsonObject c = crewFor(r);
        int id = storeFile("face-" + i(c, "id") + ".jpg", upfile(r));
        c.addProperty("attachId", id);
        return obj("attachId", id);
    }

    private Object clockIn(Req r) {
        JsonObject c = crewFor(r);
        if (i(c, "attachId") <= 0) {
            throw new Fail(1, "未采集人脸信息，请先采集人脸");
        }
        if (str(r, "longitude").isEmpty() || str(r, "latitude").isEmpty()) {
            throw new Fail(1, "未获取到定位信息，无法打卡");
        }
        int photo = storeFile("clock-" + i(c, "id") + ".jpg", upfile(r));
        JsonObject rec = insert("clockIns", obj("crewId", i(c, "id"), "clockTime", System.currentTimeMillis(), "clockPoint", str(r, "clockPoint"),
                "longitude", str(r, "longitude"), "latitude", str(r, "latitude"), "attachId", photo, "status", "E"));
        return withUrl(r, rec.deepCopy(), rec);
    }

    private List<JsonObject> clockIns(Req r, String prefix) {
        int crew = i(crewFor(r), "id");
        return sorted(rows("clockIns").stream().filter(o -> i(o, "crewId") == crew && day(o.get("clockTime").getAsLong()).startsWith(prefix))
                .collect(Collectors.toList()), "clockTime", false);
    }

    private Object calendar(Req r) {
        String month = need(r, "clockTime");
        if (!month.matches("\\d{4}-\\d{2}")) {
            throw new Fail(400, "参数格式错误: clockTime (yyyy-MM)");
        }
        Map<String, Boolean> days = new LinkedHashMap<>();
        for (JsonObject o : clockIns(r, month + "-")) {
            days.merge(day(o.get("clockTime").getAsLong()), !"E".equals(s(o, "status")), Boolean::logicalOr);
        }
        JsonArray data = new JsonArray();
        days.forEach((d, exception) -> data.add(obj("clockTime", d, "isException", exception)));
        return new Out(data, data.size());
    }

    private Object calendarDetail(Req r) {
        String d = need(r, "clockTime");
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Fail(400, "参数格式错误: clockTime (yyyy-MM-dd)");
        }
        return page(r, clockIns(r, d), o -> withUrl(r, o.deepCopy(), o));
    }

    private Object headImage(Req r) {
        int id = storeFile("head-" + i(r.user, "id") + ".jpg", upfile(r));
        r.user.addProperty("attachId", id);
        Out out = new Out(null, 0);
        out.attachId = String.valueOf(id);
        return out;
    }

    // ---- messages, notices, home ----

    private JsonObject message(Req r, JsonObject m) {
        JsonObject v = pick(m, "id", "title", "text", "createTime", "readStatus");
        v.addProperty("url", r.base + H5 + "msgDetail?id=" + i(m, "id") + "&token=");
        return v;
    }

    private Object countUnread(Req r) {
        return obj("unreadNum", mine(r, "messages", "userId").stream().filter(m -> i(m, "readStatus") == 0).count());
    }

    private Object messageDetail(Req r) {
        int id = num(r, "id");
        JsonObject m = mine(r, "messages", "userId").stream().filter(o -> i(o, "id") == id).findFirst().orElse(null);
        if (m == null) {
            throw new Fail(id == 0 ? 400 : 1, id == 0 ? "缺少参数: id" : "消息不存在");
        }
        m.addProperty("readStatus", 1);
        return message(r, m);
    }

    private Object notices(Req r) {
        String type = str(r, "type");
        List<JsonObject> list = rows("notices").stream().filter(n -> type.isEmpty() || type.equals(s(n, "type"))).collect(Collectors.toList());
        return page(r, sorted(list, "releaseTime", true), n -> {
            JsonObject v = withUrl(r, pick(n, "id", "type", "title", "releaseTime", "attachId"), n);
            v.addProperty("url", r.base + H5 + "noticeDetail?id=" + i(n, "id") + "&token=");
            return v;
        });
    }

    private Object stats(Req r) {
        return page(r, sorted(rows("stats"), "sort", false), st -> {
            String of = s(st, "countOf");
            long count = of.equals("unread") ? ((JsonObject) countUnread(r)).get("unreadNum").getAsLong() : rows(of).size();
            JsonObject v = expand(r, st);
            v.remove("countOf");
            v.addProperty("count", count);
            return v;
        });
    }

    private long ships(String key, String value) {
        return rows("ships").stream().filter(o -> value.equals(s(o, key))).count();
    }

    private Object statPort(Req r) {
        return obj("applyCount", ships("portState", "APPLY"), "waitCount", ships("portState", "WAIT"),
                "unloadCount", ships("portState", "UNLOAD"), "endUnloadCount", ships("portState", "END"));
    }

    private Object statShip(Req r) {
        return obj("trawlCount", ships("shipType", "TRAWL"), "cargoCount", ships("shipType", "CARGO"), "inProjectCount", ships("inProject", "true"));
    }

    private Object sos(Req r) {
        JsonObject c = crewOf(r.user);
        JsonObject ship = c == null ? null : find("ships", i(c, "shipId"));
        insert("sosCalls", obj("userId", i(r.user, "id"), "crewId", c == null ? 0 : i(c, "id"), "shipId", ship == null ? 0 : i(ship, "id"),
                "callTime", System.currentTimeMillis()));
        return "SOS求救信息已发出" + (ship == null ? "" : "（" + s(ship, "shipName") + "）") + "，请保持通讯畅通";
    }

    private Object latestVersion(Req r) {
        String type = need(r, "appType");
        JsonObject v = rows("appVersions").stream().filter(o -> type.equals(s(o, "appType")))
                .max(Comparator.comparingInt(o -> i(o, "versionCode"))).orElse(null);
        if (v == null) {
            return null;
        }
        byte[] pkg = files.get(i(v, "attachId"));
        JsonObject out = pick(v, "id", "appType", "versionCode", "name", "isForce", "summary");
        if (pkg == null) {
            return out;
        }
        out.addProperty("url", r.base + API + "file/download?attachId=" + i(v, "attachId"));
        out.addProperty("fileSize", (pkg.length + 1023) / 1024);
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(pkg)) {
                md5.append(String.format("%02x", b));
            }
            out.addProperty("sign", md5.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    // ---- ships, crews, positions ----

    private Object ships(Req r) {
        String name = str(r, "shipName");
        return page(r, rows("ships").stream().filter(o -> s(o, "shipName").contains(name)).collect(Collectors.toList()), o -> {
            JsonObject v = pick(o, "id", "shipName", "shipType", "enterpriseId", "enterpriseName");
            v.addProperty("shipId", i(o, "id"));
            v.addProperty("status", s(o, "portState"));
            return v;
        });
    }

    private Object crews(Req r) {
        String ship = str(r, "shipId");
        String name = str(r, "crewName");
        int shipId = num(r, "shipId");
        return page(r, rows("crews").stream().filter(c -> (ship.isEmpty() || i(c, "shipId") == shipId) && s(c, "crewName").contains(name))
                .collect(Collectors.toList()), c -> crewView(r, c));
    }

    private Object addPosition(Req r) {
        int crew = num(r, "crewId");
        if (crew <= 0) {
            throw new Fail(400, "缺少参数: crewId");
        }
        if (find("crews", crew) == null) {
            throw new Fail(1, "船员不存在");
        }
        return insert("crewPositions", obj("crewId", crew, "latitude", need(r, "latitude"), "longitude", need(r, "longitude"),
                "pointName", str(r, "pointName"), "collectTime", System.currentTimeMillis())).deepCopy();
    }

    private Object positions(Req r) {
        int crew = num(r, "crewId");
        if (crew <= 0) {
            throw new Fail(400, "缺少参数: crewId");
        }
        long from = time(r, "startTime", false);
        long to = time(r, "endTime", true);
        JsonObject c = find("crews", crew);
        return page(r, sorted(rows("crewPositions").stream().filter(p -> i(p, "crewId") == crew
                && p.get("collectTime").getAsLong() >= from && p.get("collectTime").getAsLong() <= to).collect(Collectors.toList()), "collectTime", true), p -> {
            JsonObject v = p.deepCopy();
            v.addProperty("crewName", c == null ? "" : s(c, "crewName"));
            return v;
        });
    }

    // ---- addresses ----

    private JsonObject myAddress(Req r) {
        int id = num(r, "id");
        if (id <= 0) {
            throw new Fail(400, "缺少参数: id");
        }
        return mine(r, "addresses", "creator").stream().filter(a -> i(a, "id") == id).findFirst()
                .orElseThrow(() -> new Fail(1, "收货地址不存在"));
    }

    private Object saveAddress(Req r, JsonObject a) {
        if (a == null) {
            need(r, "receiver");
            need(r, "phone");
            need(r, "region");
            a = insert("addresses", obj("creator", i(r.user, "id"), "isDefault", "N"));
        }
        for (String k : new String[]{"receiver", "phone", "region", "shipName", "enterpriseName"}) {
            if (r.p.has(k)) {
                a.addProperty(k, str(r, k));
            }
        }
        JsonObject ship = find("ships", num(r, "shipId"));
        if (ship != null) {
            a.addProperty("shipId", i(ship, "id"));
            a.addProperty("shipName", s(ship, "shipName"));
            a.addProperty("enterpriseId", i(ship, "enterpriseId"));
            a.addProperty("enterpriseName", s(ship, "enterpriseName"));
        }
        String def = str(r, "isDefault");
        if (!def.isEmpty() && !def.equals("Y") && !def.equals("N")) {
            throw new Fail(400, "参数格式错误: isDefault (Y/N)");
        }
        if (def.equals("Y")) {
            mine(r, "addresses", "creator").forEach(o -> o.addProperty("isDefault", "N"));
        }
        if (!def.isEmpty()) {
            a.addProperty("isDefault", def);
        }
        return a;
    }

    // ---- goods and cart ----

    private JsonObject goodsView(Req r, JsonObject g) {
        JsonObject v = pick(g, "id", "goodsName", "goodsType", "categoryId", "price", "unit");
        v.addProperty("imgId", url(r, i(g, "imgId")));
        return v;
    }

    private Object goods(Req r) {
        String type = str(r, "goodsType");
        String name = str(r, "goodsName");
        int category = num(r, "categoryId");
        return page(r, rows("goods").stream().filter(g -> (type.isEmpty() || type.equals(s(g, "goodsType")))
                && (category == 0 || i(g, "categoryId") == category) && s(g, "goodsName").contains(name)).collect(Collectors.toList()), g -> goodsView(r, g));
    }

    private Object cart(Req r) {
        String type = str(r, "goodsType");
        List<JsonObject> lines = mine(r, "carts", "creator").stream()
                .filter(c -> type.isEmpty() || type.equals(s(find("goods", i(c, "goodsId")), "goodsType"))).collect(Collectors.toList());
        return page(r, lines, c -> {
            JsonObject v = goodsView(r, find("goods", i(c, "goodsId")));
            v.addProperty("goodsId", i(c, "goodsId"));
            v.addProperty("id", i(c, "id"));
            v.addProperty("count", i(c, "count"));
            v.addProperty("creator", i(c, "creator"));
            return v;
        });
    }

    private Object addCart(Req r) {
        int goodsId = num(r, "goodsId");
        int count = r.p.has("count") ? num(r, "count") : 1;
        if (goodsId <= 0 || count <= 0) {
            throw new Fail(400, goodsId <= 0 ? "缺少参数: goodsId" : "数量必须大于0");
        }
        if (find("goods", goodsId) == null) {
            throw new Fail(1, "商品不存在");
        }
        JsonObject line = mine(r, "carts", "creator").stream().filter(c -> i(c, "goodsId") == goodsId).findFirst().orElse(null);
        if (line == null) {
            line = insert("carts", obj("creator", i(r.user, "id"), "goodsId", goodsId, "count", count));
        } else {
            line.addProperty("count", i(line, "count") + count);
        }
        return String.valueOf(i(line, "id"));
    }

    private JsonObject myLine(Req r, int id) {
        return mine(r, "carts", "creator").stream().filter(c -> i(c, "id") == id).findFirst()
                .orElseThrow(() -> new Fail(1, "购物车记录不存在: " + id));
    }

    private Object editCart(Req r) {
        if (!"E".equals(need(r, "status"))) {
            throw new Fail(400, "不支持的状态: " + str(r, "status"));
        }
        JsonObject line = myLine(r, num(r, "id"));
        int count = num(r, "count");
        if (count <= 0) {
            throw new Fail(400, "数量必须大于0");
        }
        line.addProperty("count", count);
        return String.valueOf(i(line, "id"));
    }

    private Object editCartBatch(Req r) {
        if (!"D".equals(need(r, "status"))) {
            throw new Fail(400, "不支持的状态: " + str(r, "status"));
        }
        List<JsonObject> lines = new ArrayList<>();
        for (String id : need(r, "ids").split(",")) {
            if (!id.trim().matches("\\d+")) {
                throw new Fail(400, "参数格式错误: ids");
            }
            lines.add(myLine(r, Integer.parseInt(id.trim())));
        }
        lines.forEach(db.getAsJsonArray("carts")::remove);
        return String.valueOf(lines.size());
    }

    // ---- a solid-colour PNG for the seeded pictures ----

    private static byte[] png(int size, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
