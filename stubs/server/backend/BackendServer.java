// Stand-in for the app's backend server (not available here): serves the endpoints of the app's
// network/api interfaces from an in-memory store (BackendStore).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * HTTP server on 127.0.0.1 answering the 28 endpoints the app's jobs call with the envelope
 * {"baseResponse":{"code":"200","msg":"success"},"msg":"success","data":...}; a business error
 * is HTTP 200 with baseResponse.code "500" and msg set; a request without a valid
 * "Authorization: Bearer token" gets HTTP 401 (all but the login endpoints, the update check and
 * burying points and the push notice); a body that is not JSON gets HTTP 400
 * {"baseResponse":{"msg":...}}.
 *
 * Rules: the first store.smsWithoutImgCode (3) SMS codes for a phone are sent at once (6 digits,
 * msgId "msg-N"); later sends answer msgId "" plus a new 4-digit image code (base64 PNG) unless
 * the request carries the image code last issued for that phone (it is then used up).
 * loginBySms checks the last SMS code and msgId of the phone. Update check:
 * currentVersion >= latestVersion -> "0", < minVersion -> "2", else "1". Reminders: a custom one
 * with isRetry d > 0 is stored remindNum times, d days apart; template 1/2 reminders are stored
 * remindNum times on the days and with the texts AddRemindActivity's preview (UseRemindAdapter)
 * shows: 1 after 0, 7, 21, 35... days, 2 every 7 days; days before today answer status 2 (expired).
 */
public class BackendServer {
    private interface Route {
        Object handle(Map<String, String> query, JsonObject body);
    }

    /** Turns into a non-200 answer: HTTP 200 with code "500", or the HTTP status given. */
    private static class Fail extends RuntimeException {
        final int http;

        Fail(int http, String msg) {
            super(msg);
            this.http = http;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final BackendStore store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Keys of the routes that need no authorization. */
    private final Set<String> open = new HashSet<>();

    private BackendServer(BackendStore store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        register();
    }

    public static BackendServer start() {
        return start(0);
    }

    private static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(BackendStore.seeded(), port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8100);
        System.out.println(server.url());
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            Route route = routes.get(key);
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + key);
            }
            synchronized (store) {
                Integer forced = store.httpStatus.get(ex.getRequestURI().getPath());
                if (forced != null) {
                    throw new Fail(forced, "status " + forced);
                }
                if (!open.contains(key) && !authorized(ex.getRequestHeaders().get("Authorization"))) {
                    throw new Fail(401, "请重新登陆");
                }
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                JsonElement el = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                if (!el.isJsonObject()) {
                    throw new Fail(400, "请求格式错误");
                }
                body = el.getAsJsonObject();
            } catch (RuntimeException e) {
                throw e instanceof Fail ? e : new Fail(400, "请求格式错误");
            }
            synchronized (store) {
                answer = envelope("200", "success", route.handle(query, body));
            }
        } catch (RuntimeException e) {
            Fail f = e instanceof Fail ? (Fail) e : new Fail(400, "请求参数错误: " + e);
            status = f.http;
            if (status == 400) {
                answer = map("baseResponse", map("msg", f.getMessage()));
            } else {
                answer = envelope(status == 200 ? "500" : String.valueOf(status), f.getMessage(), null);
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private boolean authorized(List<String> values) {
        if (values != null) {
            for (String v : values) {
                if (v.startsWith("Bearer ") && store.tokens.containsKey(v.substring(7).trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        return map("baseResponse", map("code", code, "msg", msg), "msg", msg, "data", data);
    }

    /** A JSON object from key, value, key, value, ... in that order. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                            URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- request values

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int num(String s, int def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(200, "参数错误: " + s);
        }
    }

    private static List<String> ids(JsonObject o) {
        List<String> ids = new ArrayList<>();
        JsonElement e = o.get("ids");
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new Fail(200, "请选择要删除的数据");
        }
        return ids;
    }

    private static LocalDateTime time(String s) {
        try {
            return LocalDateTime.parse(s, BackendStore.TIME);
        } catch (RuntimeException e) {
            throw new Fail(200, "时间格式错误");
        }
    }

    /** Page pageCurrent (0-based) of pageSize rows, wrapped as {"records":[...],"total":n}. */
    private static Map<String, Object> page(List<?> all, JsonObject body) {
        int size = num(str(body, "pageSize"), 10);
        int from = Math.min(all.size(), Math.max(0, num(str(body, "pageCurrent"), 0)) * size);
        return map("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size());
    }

    private BackendStore.Customer customer(String id) {
        BackendStore.Customer c = store.customer(num(id, -1));
        if (c == null) {
            throw new Fail(200, "客户不存在");
        }
        return c;
    }

    // ---------------------------------------------------------------- endpoints

    private void route(String method, String path, boolean needsAuth, Route r) {
        routes.put(method + " " + path, r);
        if (!needsAuth) {
            open.add(method + " " + path);
        }
    }

    private void register() {
        route("GET", "/admin/v1/admin/app/version/getAppVersionMessage", false, (q, b) -> {
            String current = q.get("currentVersion");
            return map("constraint", compare(current, store.latestVersion) >= 0 ? "0"
                    : compare(current, store.minVersion) < 0 ? "2" : "1",
                    "downloadMode", store.downloadMode, "newVersion", store.latestVersion);
        });
        route("GET", "/shd/v1/app/tool/custormer/record/isCreated", true, (q, b) -> !store.customers.isEmpty());
        // Open: logging out sends status 0 as it clears the session, so the notice may come
        // without a token; the registration id names the device.
        route("POST", "/shd/v1/app/tool/user/uploadJpushInfo", false, (q, b) -> {
            store.jpushRegistrationId = str(b, "registrationID");
            store.jpushStatus = num(str(b, "status"), 0);
            return null;
        });
        route("POST", "/statistics/burying/points", false, (q, b) -> {
            store.buryingPoints.add(b.toString());
            return null;
        });
        registerLogin();
        registerReminders();
        registerCustomers();
        registerCargo();
        registerMessages();
    }

    private void registerLogin() {
        route("GET", "/shd/v1/app/tool/user/exists", false,
                (q, b) -> map("exist", store.user.phone.equals(q.get("phone"))));
        route("POST", "/user/v1/app/malluser/regular/login", false, (q, b) -> {
            checkPhone(str(b, "phone"));
            if (!store.user.password.equals(str(b, "password"))) {
                throw new Fail(200, "密码错误");
            }
            return login();
        });
        route("POST", "/user/v2/app/malluser/note/login/regist", false, (q, b) -> {
            String phone = str(b, "phone");
            checkPhone(phone);
            String code = store.smsCodes.get(phone);
            if (code == null || !code.equals(str(b, "verificationCode"))
                    || !store.smsMsgIds.get(phone).equals(str(b, "msgId"))) {
                throw new Fail(200, "验证码错误");
            }
            store.smsCodes.remove(phone);
            return login();
        });
        route("POST", "/notify/v2/app/notify/send/verification/code/new", false, (q, b) -> {
            String phone = str(b, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Fail(200, "手机号格式错误");
            }
            int sent = store.smsCount.getOrDefault(phone, 0);
            if (sent >= store.smsWithoutImgCode) {
                String img = str(b, "imgCode");
                if (img == null) {
                    return map("msgId", "", "imgCode", newImgCode(phone));
                }
                if (!img.equalsIgnoreCase(store.imgCodes.get(phone))) {
                    throw new Fail(200, "图片验证码错误");
                }
                store.imgCodes.remove(phone);
            }
            store.smsCount.put(phone, sent + 1);
            store.smsCodes.put(phone, store.digits(6));
            store.smsMsgIds.put(phone, "msg-" + store.newId());
            return map("msgId", store.smsMsgIds.get(phone), "imgCode", "");
        });
        route("POST", "/notify/v1/app/notify/create/img/verify/code", false, (q, b) -> {
            String phone = str(b, "phone");
            if (phone == null || phone.isEmpty()) {
                throw new Fail(200, "请输入手机号");
            }
            return newImgCode(phone);
        });
    }

    private void checkPhone(String phone) {
        if (!store.user.phone.equals(phone)) {
            throw new Fail(200, "该手机号未注册");
        }
    }

    private Map<String, Object> login() {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, store.user.phone);
        BackendStore.User u = store.user;
        return map("authorization", token, "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "malluser", map("id", u.id, "phone", u.phone, "icon", u.icon, "roleId", u.roleId, "name", u.name));
    }

    private void registerReminders() {
        route("POST", "/shd/v1/app/tool/user/schedules", true, (q, b) -> {
            TreeSet<String> days = new TreeSet<>();
            for (BackendStore.Reminder r : reminders(b, null)) {
                days.add(r.remindTime.substring(0, 10));
            }
            return new ArrayList<>(days);
        });
        route("POST", "/shd/v1/app/tool/user/reminders", true, (q, b) -> {
            store.reminderPages.add(num(str(b, "pageCurrent"), 0));
            List<BackendStore.Reminder> found = reminders(b, str(b, "custormerId"));
            Comparator<BackendStore.Reminder> byTime = Comparator.comparing(r -> r.remindTime);
            found.sort("2".equals(str(b, "sort")) ? byTime.reversed() : byTime);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendStore.Reminder r : found) {
                BackendStore.Customer c = store.customer(r.customerId);
                rows.add(map("id", String.valueOf(r.id), "remindTime", r.remindTime, "remindContent", r.remindContent,
                        "custormerName", c == null ? "" : c.name, "status", status(r)));
            }
            return page(rows, b);
        });
        route("POST", "/shd/v1/app/tool/reminder/insert", true, (q, b) -> {
            int customerId = num(str(b, "custormerId"), 0);
            if (customerId != 0) {
                customer(String.valueOf(customerId));
            }
            int template = num(str(b, "templateType"), 0);
            LocalDateTime first = time(str(b, "remindTime"));
            int count = Math.max(1, num(str(b, "remindNum"), 1));
            int step = template == 0 ? num(str(b, "isRetry"), 0) : 7;
            if (step == 0) {
                count = 1;
            }
            String content = str(b, "remindContent");
            for (int i = 0; i < count; i++) {
                String text = template == 0 ? content : "第" + (i + 1) + "次泡" + (template == 1 ? "美浮特" : "菲嘉")
                        + "皮肤抗菌液" + (i == count - 1 ? "。产品已用完，请跟进后续情况" : "");
                long days = template == 1 && i >= 2 ? (i - 1) * 14L + 7 : (long) i * step;
                store.addReminder(customerId, template, first.plusDays(days).format(BackendStore.TIME), text);
            }
            return null;
        });
        route("POST", "/shd/v1/app/tool/reminder/edit", true, (q, b) -> {
            BackendStore.Reminder r = reminder(str(b, "id"));
            String time = str(b, "remindTime");
            if (time != null) {
                r.remindTime = time(time).format(BackendStore.TIME);
            }
            if (str(b, "remindContent") != null) {
                r.remindContent = str(b, "remindContent");
            }
            if (str(b, "status") != null) {
                r.status = num(str(b, "status"), 0) == 1 ? 1 : 0;
            }
            return null;
        });
        route("POST", "/shd/v1/app/tool/reminder/delete", true, (q, b) -> {
            for (String id : ids(b)) {
                store.reminders.remove(reminder(id));
            }
            return null;
        });
    }

    /** Reminders within startDt..endDt (days, "" = open), of one customer if given. */
    private List<BackendStore.Reminder> reminders(JsonObject b, String customerId) {
        String start = str(b, "startDt");
        String end = str(b, "endDt");
        boolean dropInvalid = num(str(b, "filterRemindInvalid"), 0) == 1;
        List<BackendStore.Reminder> out = new ArrayList<>();
        for (BackendStore.Reminder r : store.reminders) {
            String day = r.remindTime.substring(0, 10);
            if ((start == null || start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)
                    && (customerId == null || customerId.isEmpty() || num(customerId, -1) == r.customerId)
                    && !(dropInvalid && status(r) >= 2)) {
                out.add(r);
            }
        }
        return out;
    }

    private static int status(BackendStore.Reminder r) {
        return r.remindTime.substring(0, 10).compareTo(LocalDate.now().toString()) < 0 ? 2 : r.status;
    }

    private BackendStore.Reminder reminder(String id) {
        for (BackendStore.Reminder r : store.reminders) {
            if (String.valueOf(r.id).equals(id)) {
                return r;
            }
        }
        throw new Fail(200, "提醒不存在");
    }

    private BackendStore.Distribution distribution(String id) {
        for (BackendStore.Distribution d : store.distributions) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        throw new Fail(200, "货批记录不存在");
    }

    private void registerCustomers() {
        route("POST", "/shd/v1/app/tool/user/custormers", true, (q, b) -> customers(null));
        route("POST", "/shd/v1/app/tool/user/searchByKey", true, (q, b) -> customers(str(b, "key")));
        route("GET", "/shd/v1/app/tool/custormer/detail", true, (q, b) -> {
            BackendStore.Customer c = customer(q.get("id"));
            int total = 0;
            for (BackendStore.Distribution d : store.distributions) {
                total += d.customerId == c.id ? num(d.totalAmt, 0) : 0;
            }
            int reminders = 0;
            for (BackendStore.Reminder r : store.reminders) {
                reminders += r.customerId == c.id ? 1 : 0;
            }
            List<Map<String, Object>> profiles = new ArrayList<>();
            for (BackendStore.Profile p : c.profiles) {
                profiles.add(map("id", String.valueOf(p.id), "profileType", p.profileType, "createTime", p.createTime,
                        "summary", p.summary, "useNo", String.valueOf(p.useNo)));
            }
            return map("name", c.name, "distributionTotalAmt", String.valueOf(total),
                    "reminderCount", String.valueOf(reminders), "sex", c.sex, "tag", tags(c), "profile", profiles);
        });
        route("GET", "/shd/v1/app/tool/dict", true, (q, b) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if ("PROFILE_TYPE".equals(q.get("type"))) {
                for (Map.Entry<String, String> e : store.profileTypes.entrySet()) {
                    list.add(map("label", e.getKey(), "value", e.getValue()));
                }
            }
            return list;
        });
        route("POST", "/shd/v1/app/tool/custormer/profile/delete", true, (q, b) -> {
            List<String> ids = ids(b);
            for (BackendStore.Customer c : store.customers) {
                c.profiles.removeIf(p -> ids.contains(String.valueOf(p.id)));
            }
            return null;
        });
        route("POST", "/shd/v1/app/tool/custormer/delete", true, (q, b) -> {
            for (String id : ids(b)) {
                BackendStore.Customer c = customer(id);
                store.customers.remove(c);
                store.reminders.removeIf(r -> r.customerId == c.id);
                store.distributions.removeIf(d -> d.customerId == c.id);
            }
            return null;
        });
        route("POST", "/shd/v1/app/tool/custormer/tag/insert/or/update", true, (q, b) -> {
            BackendStore.Customer c = customer(str(b, "custormerId"));
            List<String> tags = new ArrayList<>();
            JsonElement e = b.get("tag");
            if (e != null && e.isJsonArray()) {
                for (JsonElement t : e.getAsJsonArray()) {
                    tags.add(t.getAsString());
                }
            }
            if (tags.size() > 10) {
                throw new Fail(200, "最多添加10个标签");
            }
            c.tags = tags;
            return null;
        });
    }

    /** All customers, or those whose name or a tag contains key; {"records":[{id,name,tag}]}. */
    private Map<String, Object> customers(String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (BackendStore.Customer c : store.customers) {
            boolean hit = key == null || key.isEmpty() || c.name.contains(key);
            for (String t : c.tags) {
                hit = hit || t.contains(key);
            }
            if (hit) {
                rows.add(map("id", c.id, "name", c.name, "tag", tags(c)));
            }
        }
        return map("records", rows);
    }

    private static List<Map<String, Object>> tags(BackendStore.Customer c) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String t : c.tags) {
            tags.add(map("tagName", t));
        }
        return tags;
    }

    private void registerCargo() {
        route("GET", "/shd/v1/app/tool/product/list", true, (q, b) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (BackendStore.Product p : store.products) {
                list.add(line(store.line(p.sku, 1, p.productPrice)));
            }
            return list;
        });
        route("POST", "/shd/v1/app/tool/custormer/distribution/list", true, (q, b) -> {
            BackendStore.Customer c = customer(str(b, "custormerId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendStore.Distribution d : store.distributions) {
                if (d.customerId == c.id) {
                    List<Map<String, Object>> lines = new ArrayList<>();
                    for (BackendStore.Line l : d.products) {
                        lines.add(line(l));
                    }
                    rows.add(0, map("distributionId", String.valueOf(d.id), "distributionDate", d.distributionDate,
                            "distributionTotalAmt", d.totalAmt, "distributionProduct", lines));
                }
            }
            return page(rows, b);
        });
        route("POST", "/shd/v1/app/tool/custormer/distribution/delete", true, (q, b) -> {
            for (String id : ids(b)) {
                store.distributions.remove(distribution(id));
            }
            return null;
        });
        route("POST", "/shd/v1/app/tool/custormer/distribution/insert/or/update", true, (q, b) -> {
            BackendStore.Customer c = customer(str(b, "custormerId"));
            List<BackendStore.Line> lines = new ArrayList<>();
            int total = 0;
            JsonElement list = b.get("productList");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject p = e.getAsJsonObject();
                BackendStore.Line l = store.line(str(p, "sku"), num(str(p, "productNum"), 1), num(str(p, "productPrice"), 0));
                lines.add(l);
                total += l.productNum * l.productPrice;
            }
            String id = str(b, "distributionId");
            BackendStore.Distribution d;
            if (id == null || id.isEmpty()) {
                d = new BackendStore.Distribution();
                d.id = store.newId();
                d.customerId = c.id;
                store.distributions.add(d);
            } else {
                d = distribution(id);
            }
            d.products = lines;
            String sent = str(b, "productTotalAmt");
            d.totalAmt = sent == null || sent.isEmpty() ? String.valueOf(total) : sent;
            String date = str(b, "distributionDate");
            d.distributionDate = date == null ? "" : date;
            return String.valueOf(d.id);
        });
    }

    private static Map<String, Object> line(BackendStore.Line l) {
        return map("sku", l.sku, "productName", l.productName, "productNum", l.productNum,
                "productPrice", l.productPrice);
    }

    private void registerMessages() {
        route("GET", "/notify/v1/app/msg/unReadCnt", true, (q, b) -> {
            int total = 0;
            Map<String, Map<String, Object>> byType = new TreeMap<>();
            for (BackendStore.Message m : newestFirst(null)) {
                total += m.read ? 0 : 1;
                Map<String, Object> info = byType.get(m.msgType);
                if (info == null) {
                    info = map("msgType", m.msgType, "count", 0,
                            "latestMsg", map("content", m.content, "createTime", m.createTime));
                    byType.put(m.msgType, info);
                }
                info.put("count", (Integer) info.get("count") + (m.read ? 0 : 1));
            }
            return map("totalCnt", total,
                    "detail", "1".equals(q.get("needDtl")) ? new ArrayList<>(byType.values()) : new ArrayList<>());
        });
        route("POST", "/notify/v1/app/msg/list", true, (q, b) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendStore.Message m : newestFirst(str(b, "msgType"))) {
                rows.add(map("id", m.id, "title", m.title, "content", m.content, "createTime", m.createTime));
            }
            return page(rows, b);
        });
        route("POST", "/notify/v1/app/msg/updateStatus", true, (q, b) -> {
            String until = str(b, "msgTime");
            if (until != null) {
                time(until);
            }
            for (BackendStore.Message m : newestFirst(str(b, "msgType"))) {
                if (until == null || m.createTime.compareTo(until) <= 0) {
                    m.read = true;
                }
            }
            return null;
        });
    }

    private List<BackendStore.Message> newestFirst(String type) {
        List<BackendStore.Message> list = new ArrayList<>(store.messages);
        if (type != null && !type.isEmpty()) {
            list.removeIf(m -> !type.equals(m.msgType));
        }
        list.sort(Comparator.comparing((BackendStore.Message m) -> m.createTime).reversed());
        return list;
    }

    // ---------------------------------------------------------------- helpers

    /** Compares dotted versions numerically ("1.10" > "1.9"); null counts as oldest. */
    private static int compare(String a, String b) {
        if (a == null) {
            return -1;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? num(x[i].replaceAll("\\D", ""), 0) : 0;
            int v = i < y.length ? num(y[i].replaceAll("\\D", ""), 0) : 0;
            if (u != v) {
                return u < v ? -1 : 1;
            }
        }
        return 0;
    }

    private String newImgCode(String phone) {
        String code = store.digits(4);
        store.imgCodes.put(phone, code);
        return Base64.getEncoder().encodeToString(png(code));
    }

    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111",
            "111001010010010", "111101111101111", "111101111001111"};

    /** A grey-scale PNG showing the digits in a 3x5 pixel font, 4x scaled, on white. */
    private static byte[] png(String digits) {
        int scale = 4;
        int w = (digits.length() * 4 + 1) * scale;
        int h = 7 * scale;
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream pixels = new DeflaterOutputStream(z)) {
                for (int y = 0; y < h; y++) {
                    pixels.write(0);
                    for (int x = 0; x < w; x++) {
                        int cx = x / scale - 1;
                        int cy = y / scale - 1;
                        boolean ink = cx >= 0 && cx % 4 < 3 && cx / 4 < digits.length() && cy >= 0 && cy < 5
                                && FONT[digits.charAt(cx / 4) - '0'].charAt(cy * 3 + cx % 4) == '1';
                        pixels.write(ink ? 0 : 255);
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
