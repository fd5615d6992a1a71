// A local stand-in for the app's own REST server, which is not part of this project: users, tokens, tags,
// unlock codes, orders, feedback, community posts, comments and notices live in memory; fortunes are computed
// from fortune.json (date + sign); the newest version comes from version.json; /h5/stars.png is a placeholder image;
// POST multipart at "/" answers as the Qiniu upload host. main() serves it on 127.0.0.1:18080.
package standin.server;

import static java.nio.charset.StandardCharsets.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

public final class StandInServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final JsonObject D = json("fortune.json");
    static final String[] GROUPS = {"feeling", "fortune", "health", "study", "work"};
    static final String APP_ID = "YOUR_APP_ID";
    private static HttpServer server;
    private static Store store = new Store();

    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store = new Store();
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The state, for tests: e.g. set a user's vip, or payOrder(no). */
    public static Store store() {
        return store;
    }

    static JsonObject json(String name) {
        return JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream(name), UTF_8)).getAsJsonObject();
    }

    /** The address of the served pages, the same as the app's h5_base_url. */
    static String h5() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/h5/";
    }

    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 18080;
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    public static final class Store {
        public final Map<Integer, User> users = new HashMap<>();
        public final Map<String, Integer> tokens = new HashMap<>(), accounts = new HashMap<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        final Map<String, Long> upTokens = new HashMap<>();
        public final List<Post> posts = new ArrayList<>();
        public final List<Notice> notices = new ArrayList<>();
        /** The newest version served by /getVersion: version, content, forced_update. */
        public final JsonObject version = json("version.json");
        int seq = 10000;

        /** A new post of u, first in the lists. */
        public synchronized Post post(User u, int astro, String content) {
            Post p = new Post();
            p.id = ++seq;
            p.userId = u.uid;
            p.astroId = astro;
            p.content = content;
            p.headUrl = u.head_url;
            p.nickName = u.nick_name;
            p.createAt = Instant.now().getEpochSecond();
            posts.add(0, p);
            return p;
        }

        /** u comments on p; the post's author, if another user, gets a notice. */
        public synchronized void comment(User u, Post p, String content) {
            Comment c = new Comment();
            c.userId = u.uid;
            c.headUrl = u.head_url;
            c.nickName = u.nick_name;
            c.content = content;
            p.commentList.add(c);
            p.num++;
            if (p.userId == u.uid) return;
            Notice n = new Notice();
            n.postsId = p.id;
            n.to = p.userId;
            n.headUrl = c.headUrl;
            n.nickName = c.nickName;
            n.content = content;
            n.posts = p.content;
            notices.add(0, n);
        }

        public synchronized User user(String token) {
            Integer id = token == null ? null : tokens.get(token);
            return id == null ? null : users.get(id);
        }

        public synchronized void payOrder(String no) {
            Order o = orders.get(no);
            o.paid = true;
            User u = users.get(o.user_id);
            if (u != null) u.vip = u.vip_level = 1;
        }
    }

    public static final class User {
        public int id, uid, head_status, sex, astro_id = -1, vip, vip_level, isStudy, login_type;
        public String nick_name, head_url, birthday = "", open_id, device_token, feelingIndexTag = "",
                fortuneIndexTag = "", healthIndexTag = "", studyIndexTag = "", workIndexTag = "";
        public transient String unlockCode, refreshToken;
        public transient boolean experience;
        public final transient Set<Integer> unlocked = new HashSet<>();
        public final transient List<Map<String, String>> feedback = new ArrayList<>();
        public final transient Set<Integer> hidden = new HashSet<>();
    }

    /** A community post (PostsBean); the comments, oldest first, are its CommentBeans. */
    public static final class Post {
        public int id, userId, astroId, num;
        public String content, headUrl, nickName;
        public boolean isSelected;
        public final List<Comment> commentList = new ArrayList<>();
        public long createAt;
        public final transient Set<Integer> reportedBy = new HashSet<>();
    }

    public static final class Comment {
        public int userId;
        public String headUrl, nickName, content;
    }

    /** A comment on one of the user's (to) posts: NoticeBean. */
    public static final class Notice {
        public int postsId;
        public String headUrl, nickName, content, posts;
        public transient int to;
        public transient boolean read;
    }

    public static final class Order {
        public String order_no, pay_type;
        public int user_id;
        public boolean paid;
        public long create_at;
    }

    static final class Res {
        final int code;
        final String msg;
        final Object data;

        Res(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Item {
        final int indexId, num;
        final String name;
        final boolean inLock, isInUse;

        Item(int id, String name, int num, boolean lock, boolean use) {
            indexId = id;
            this.name = name;
            this.num = num;
            inLock = lock;
            isInUse = use;
        }
    }

    static Res ok(String msg, Object data) {
        return new Res(200, msg, data);
    }

    static Res no(String msg) {
        return new Res(400, msg, null);
    }

    static void handle(HttpExchange x) throws IOException {
        int http = 200;
        String out;
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            String p = x.getRequestURI().getPath(), ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (p.equals("/h5/stars.png")) {
                send(x, 200, StandInServer.class.getResourceAsStream("stars.png").readAllBytes(), "image/png");
                return;
            }
            if (p.equals("/") && ct.startsWith("multipart/")) {
                upload(x, body, ct);
                return;
            }
            Map<String, String> q = form(x.getRequestURI().getRawQuery());
            String b = new String(body, UTF_8).trim();
            if (b.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet())
                    q.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else q.putAll(form(b));
            String t = x.getRequestHeaders().getFirst("token");
            if (t == null && (t = x.getRequestHeaders().getFirst("Authorization")) != null) t = t.replaceFirst("^Bearer ", "");
            Res r;
            synchronized (store) {
                r = route(p, q, store.user(t));
            }
            if (r == null) r = new Res(http = 404, "接口不存在", null);
            out = G.toJson(r);
        } catch (Exception e) {
            out = G.toJson(new Res(http = 500, "服务器开小差了，请稍后再试", null));
        }
        send(x, http, out);
    }

    static Res route(String p, Map<String, String> q, User u) throws Exception {
        long now = Instant.now().getEpochSecond();
        switch (p) {
            case "/login": return login(q);
            case "/getVersion": return ok("获取成功", store.version);
        }
        if (u == null) return new Res(202, "登录已失效，请重新登录", null);
        switch (p) {
            case "/user/userInfo": return ok("获取成功", u);
            case "/user/modify": return modify(u, q, "保存成功");
            case "/user/logout":
                store.users.remove(u.id);
                store.tokens.values().removeIf(id -> id == u.id);
                store.accounts.values().removeIf(id -> id == u.id);
                return ok("账号已注销", new JsonObject());
            case "/user/setExperience":
                u.experience = true;
                return ok("体验申请已提交", new JsonObject());
            case "/tag/getTagList": return ok("获取成功", Map.of("index", groups(u, "day" + LocalDate.now(), Math.max(u.astro_id, 0), true), "unlockCode", u.unlockCode));
            case "/tag/getIndexList": return ok("获取成功", groups(u, "day" + LocalDate.now(), Math.max(u.astro_id, 0), true));
            case "/tag/putIndexTag": {
                q.keySet().removeIf(k -> !k.endsWith("_index_tag"));
                for (String g : new String[] {"feeling", "fortune", "health"})
                    if (!q.containsKey(g + "_index_tag")) return no("请选择" + title(g));
                if (!q.containsKey("study_index_tag") && !q.containsKey("work_index_tag")) return no("请选择" + title("work"));
                Res r = modify(u, q, "指数设置成功");
                return r.code == 200 ? ok(r.msg, new JsonObject()) : r;
            }
            case "/tag/unlock": {
                int id = num(q.get("index_id"), -1);
                String c = s(q, "code");
                if (groupOf(id) < 0) return no("指数不存在");
                if (c.isEmpty()) return no("请输入解锁码");
                User owner = store.users.values().stream().filter(o -> c.equalsIgnoreCase(o.unlockCode)).findFirst().orElse(null);
                if (owner == null) return no("解锁码错误，请重新输入");
                if (owner == u) return no("不能使用自己的解锁码");
                u.unlocked.add(id);
                return ok("解锁成功", new JsonObject());
            }
            case "/index/index": case "/index/day": {
                int a = num(q.get("astro_id"), -1);
                if (a < 0 || a > 11) return no("星座参数错误");
                return ok("获取成功", fortune(u, a, p.endsWith("day")));
            }
            case "/index/commentList": {
                int type = num(q.get("type"), -1), page = Math.max(1, num(q.get("page"), 1)), size = Math.max(1, num(q.get("page_size"), 10));
                if (type < 0 || type > 1) return no("评论类型错误");
                JsonArray all = D.getAsJsonArray("comments").get(type).getAsJsonArray();
                List<JsonElement> l = new ArrayList<>();
                for (long i = (long) (page - 1) * size; i < Math.min(all.size(), (long) page * size); i++) l.add(all.get((int) i));
                return ok("获取成功", Map.of("total", all.size(), "per_page", size, "current_page", page,
                        "last_page", Math.max(1, (all.size() + (long) size - 1) / size), "data", l));
            }
            case "/feedback/feedback":
                if (s(q, "content").isEmpty()) return no("请填写反馈内容");
                u.feedback.add(0, Map.of("content", s(q, "content"), "phone", s(q, "phone"), "type", s(q, "type"), "source_data", s(q, "source_data")));
                return ok("感谢您的反馈", new JsonObject());
            case "/feedback/list": return ok("获取成功", u.feedback);
            case "/order/vip": {
                Order o = new Order();
                o.pay_type = s(q, "pay_type");
                if (!o.pay_type.matches("[12]")) return no("请选择支付方式");
                o.order_no = "AH" + now + (store.orders.size() + 1);
                o.user_id = u.id;
                o.create_at = now;
                store.orders.put(o.order_no, o);
                return ok("下单成功", Map.of("orderinfo", "app_id=" + APP_ID + "&out_trade_no=" + o.order_no + "&subject=VIP",
                        "wechatpay", Map.of("appid", APP_ID, "partnerid", "standin", "prepayid", o.order_no, "package", "Sign=WXPay",
                                "packageValue", "Sign=WXPay", "noncestr", md5(o.order_no).substring(0, 16), "timestamp", "" + now, "sign", md5(o.order_no + now))));
            }
            case "/qiniu/auth": {
                String b = s(q, "bucket").isEmpty() ? "astro-home" : s(q, "bucket");
                String t = "standin:" + md5(b + System.nanoTime()) + ":" + Base64.getUrlEncoder().encodeToString(
                        ("{\"scope\":\"" + b + "\",\"deadline\":" + (now + 3600) + "}").getBytes(UTF_8));
                store.upTokens.put(t, now + 3600);
                return ok("获取成功", t);
            }
            case "/posts/banner": return ok("获取成功", List.of(Map.of("image", "", "isFull", false, "url", h5() + "#/community", "title", "社区公约")));
            case "/posts/list": {
                int a = num(q.get("astro_id"), -1);
                return ok("获取成功", page(store.posts.stream().filter(o -> (a < 0 || o.astroId == a) && !u.hidden.contains(o.id)).toList(), q));
            }
            case "/posts/myList": return ok("获取成功", page(store.posts.stream().filter(o -> o.userId == u.uid).toList(), q));
            case "/posts/unread": return ok("获取成功", store.notices.stream().filter(n -> n.to == u.uid && !n.read).count());
            case "/posts/noticeList": {
                List<Notice> l = store.notices.stream().filter(n -> n.to == u.uid).toList();
                l.forEach(n -> n.read = true);
                return ok("获取成功", page(l, q));
            }
            case "/posts/post": {
                int a = num(q.get("astro_id"), -1);
                if (a < 0 || a > 11) return no("请选择星座");
                if (s(q, "content").isEmpty()) return no("请输入内容");
                store.post(u, a, s(q, "content"));
                return ok("发布成功", new JsonObject());
            }
        }
        if (!p.startsWith("/posts/")) return null;
        Post post = store.posts.stream().filter(o -> o.id == num(q.get("posts_id"), -1)).findFirst().orElse(null);
        if (post == null) return no("帖子不存在");
        switch (p) {
            case "/posts/commentList": return ok("获取成功", Map.of("postsBean", post, "commentList", page(post.commentList, q)));
            case "/posts/comment":
                if (s(q, "content").isEmpty()) return no("请输入评论内容");
                store.comment(u, post, s(q, "content"));
                return ok("评论成功", new JsonObject());
            case "/posts/report":
                post.reportedBy.add(u.uid);
                return ok("举报成功，我们会尽快处理", new JsonObject());
            case "/posts/shield":
                u.hidden.add(post.id);
                return ok("已屏蔽该帖子", new JsonObject());
            case "/posts/delete":
                if (post.userId != u.uid) return no("只能删除自己的帖子");
                store.posts.remove(post);
                return ok("删除成功", new JsonObject());
        }
        return null;
    }

    /** One page (page from 1, page_size, default 10) of all, as RespBaseBean. */
    static Map<String, Object> page(List<?> all, Map<String, String> q) {
        int page = Math.max(1, num(q.get("page"), 1)), size = Math.max(1, num(q.get("page_size"), 10));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size), to = (int) Math.min(all.size(), (long) page * size);
        return Map.of("total", all.size(), "per_page", size, "current_page", page, "last_page", Math.max(1, (all.size() + size - 1) / size), "data", all.subList(from, to));
    }

    static Res login(Map<String, String> q) throws Exception {
        String open = s(q, "app_id"), type = s(q, "login_type");
        if (open.isEmpty() || !type.matches("[12]")) return no("登录参数不完整");
        if (!md5(open + type + APP_ID).equalsIgnoreCase(s(q, "sign"))) return no("签名校验失败");
        User u = store.users.get(store.accounts.getOrDefault(type + ":" + open, 0));
        if (u == null) {
            u = new User();
            u.id = u.uid = ++store.seq;
            u.login_type = Integer.parseInt(type);
            u.open_id = open;
            u.nick_name = s(q, "nick_name");
            u.head_url = s(q, "head_url");
            u.unlockCode = String.format("%06X", new Random().nextInt(1 << 24));
            store.users.put(u.id, u);
            store.accounts.put(type + ":" + open, u.id);
        }
        u.device_token = s(q, "device_token");
        String at = UUID.randomUUID().toString().replace("-", "");
        u.refreshToken = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(at, u.id);
        return ok("登录成功", Map.of("access_token", at, "refresh_token", u.refreshToken, "user", u));
    }

    /** Checks every key first, then applies them, so a refused request changes nothing. Unknown keys are ignored. */
    static Res modify(User u, Map<String, String> q, String msg) throws Exception {
        for (int go = 0; go < 2; go++)
            for (Map.Entry<String, String> e : q.entrySet()) {
                String k = e.getKey(), v = e.getValue().trim(), err = null;
                switch (k) {
                    case "nick_name": if (v.isEmpty()) err = "昵称不能为空"; break;
                    case "head_status": case "sex": case "is_study": if (!v.matches("[01]")) err = "参数错误：" + k; break;
                    case "astro_id": if (num(v, -1) < 0 || num(v, -1) > 11) err = "星座参数错误"; break;
                    case "birthday": if (birth(v) == null) err = "生日格式不正确"; break;
                    case "head_url": break;
                    default:
                        if (!k.endsWith("_index_tag")) continue;
                        err = tagError(u, k.substring(0, k.indexOf('_')), v);
                }
                if (err != null) return no(err);
                if (go == 0) continue;
                var f = User.class.getField(k.equals("is_study") ? "isStudy" : k.replace("_index_tag", "IndexTag"));
                f.set(u, f.getType() == int.class ? (Object) Integer.valueOf(v) : v);
                if (k.equals("birthday")) u.astro_id = astro(birth(v));
            }
        return ok(msg, u);
    }

    static String tagError(User u, String g, String v) {
        if (!Arrays.asList(GROUPS).contains(g)) return "指数参数错误";
        Set<Integer> ids = new HashSet<>();
        for (String s : v.split(",")) {
            int id = num(s.trim(), -1);
            if (groupOf(id) < 0 || !GROUPS[groupOf(id)].equals(g)) return "指数不存在";
            if (locked(u, id)) return "该指数未解锁";
            ids.add(id);
        }
        return ids.size() == 3 ? null : title(g) + "请选择3项";
    }

    /** Index ids: group g (0..4) holds g*10+1 .. g*10+n; the last two of each group start locked. */
    static int groupOf(int id) {
        return id > 0 && id / 10 < 5 && id % 10 >= 1 && id % 10 <= names(id / 10).size() ? id / 10 : -1;
    }

    static JsonArray names(int g) {
        return D.getAsJsonObject("index").getAsJsonArray(GROUPS[g]);
    }

    static boolean locked(User u, int id) {
        return id % 10 > names(id / 10).size() - 2 && !u.unlocked.contains(id);
    }

    static String title(String g) {
        return D.getAsJsonObject("titles").get(g).getAsString();
    }

    /** GroupIndexBean: all indices (catalogue), or the user's three per group (first three while unset). */
    static Map<String, List<Item>> groups(User u, String period, int astro, boolean all) throws Exception {
        Map<String, List<Item>> m = new LinkedHashMap<>();
        for (int g = 0; g < 5; g++) {
            List<String> mine = Arrays.asList(((String) User.class.getField(GROUPS[g] + "IndexTag").get(u)).split(","));
            List<Item> l = new ArrayList<>();
            for (int i = 0, id = g * 10 + 1; i < names(g).size(); i++, id++) {
                boolean use = mine.contains("" + id);
                if (all || use || mine.size() < 3 && i < 3)
                    l.add(new Item(id, names(g).get(i).getAsString(), score(period, astro, id), locked(u, id), use));
            }
            m.put(GROUPS[g] + "IndexBeanList", l);
        }
        return m;
    }

    /** HomePageBean, or DayLuckyEntity when day: the same date and sign give the same content. */
    static Map<String, Object> fortune(User u, int a, boolean day) throws Exception {
        LocalDate d = LocalDate.now(), t = d.plusDays(1);
        Gen g = new Gen("day" + d, a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", d.toString());
        m.put("luck", g.p("luck"));
        m.put("bad", g.p("bad"));
        m.put("todayAdvice", g.p("advice"));
        m.put("shortCont", g.p("day"));
        List<Item> today = new ArrayList<>();
        for (String k : new String[] {"feeling", "fortune", "health"}) today.add(new Item(0, title(k), score("day" + d, a, k), false, true));
        m.put(day ? "index" : "todayIndexBean", Map.of("todayIndexBeanList", today));
        m.put("tomorrowTimestamp", t.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        m.put("tomorrowRemind", new Gen("day" + t, a).p("remind"));
        m.put(day ? "tomorrowIndex" : "tomorrowIndexBeanList", List.of(new Item(0, "综合指数", score("day" + t, a, 0), false, true)));
        if (day) return m;
        m.put("timestamp", Instant.now().getEpochSecond());
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM.dd");
        LocalDate w = d.with(DayOfWeek.MONDAY), mo = d.withDayOfMonth(1);
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("today", m);
        h.put("week", period(u, a, "week" + w, w.format(md) + "-" + w.plusDays(6).format(md)));
        h.put("month", period(u, a, "month" + mo, d.getYear() + "年" + d.getMonthValue() + "月"));
        int sid = d.getYear() * 100 + d.getMonthValue();
        h.put("stars", Map.of("id", sid, "title", new Gen("stars" + sid, 0).p("stars"), "imageUrl", h5() + "stars.png", "url", h5() + "#/stars?astro=" + a));
        Gen y = new Gen("year" + d.getYear(), a);
        h.put("year", Map.of("time", "" + d.getYear(), "keyword", y.n("keyword", 3, ","), "cont", "<p>" + y.n("year", 2, "</p><p>") + "</p>"));
        String[][] ys = {{"yearFeel", "feeling"}, {"yearWork", "work"}, {"yearFate", "fortune"}};
        for (String[] s : ys) h.put(s[0], Map.of("keyword", y.n("keyword", 3, ","), "cont", "<p>" + y.n("cont." + s[1], 2, "</p><p>") + "</p>"));
        return h;
    }

    static Map<String, Object> period(User u, int a, String key, String time) throws Exception {
        Gen g = new Gen(key, a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time);
        m.put("keyword", g.n("keyword", 3, ","));
        boolean week = key.startsWith("week");
        m.put("shortCont", g.p(week ? "week" : "month"));
        m.put(week ? "mood" : "guide", week ? g.p("mood") : g.n("guide", 2, "&"));
        m.put("index", groups(u, key, a, false));
        for (String k : GROUPS) m.put(k + "Cont", g.p("cont." + k));
        return m;
    }

    static int score(String period, int astro, Object key) {
        return 40 + new SplittableRandom(Objects.hash(period, astro, key)).nextInt(60);
    }

    /** Picks texts from fortune.json with a generator seeded by period and sign; "{s}" becomes the sign's name. */
    static final class Gen {
        final Random r;
        final String sign;

        Gen(String period, int astro) {
            r = new Random(new SplittableRandom(Objects.hash(period, astro)).nextLong());
            sign = D.getAsJsonArray("signs").get(astro).getAsString();
        }

        String n(String key, int n, String sep) {
            JsonElement e = D;
            for (String k : key.split("\\.")) e = e.getAsJsonObject().get(k);
            List<String> l = new ArrayList<>();
            e.getAsJsonArray().forEach(s -> l.add(s.getAsString().replace("{s}", sign)));
            Collections.shuffle(l, r);
            return String.join(sep, l.subList(0, n));
        }

        String p(String key) {
            return n(key, 1, "");
        }
    }

    /** Qiniu form upload (fields token, key, file): keeps the file and answers {hash, key} as the cloud does. */
    static void upload(HttpExchange x, byte[] body, String ct) throws Exception {
        Map<String, byte[]> f = new HashMap<>();
        String all = new String(body, ISO_8859_1), bd = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : all.split(Pattern.quote("--" + bd))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, Math.max(h, 0)));
            if (h >= 0 && n.find() && part.length() >= h + 6) f.put(n.group(1), part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
        }
        String tok = new String(f.getOrDefault("token", new byte[0]), UTF_8), json;
        byte[] file = f.get("file");
        int code = 200;
        synchronized (store) {
            // Qiniu itself checks an upload token's signature against the account's keys; this
            // only looks the token up among those that /qiniu/auth issued here and checks the
            // deadline stored with it.
            Long exp = store.upTokens.get(tok);
            if (exp == null || exp < Instant.now().getEpochSecond()) {
                code = 401;
                json = "{\"error\":\"bad token\"}";
            } else if (file == null || file.length == 0) {
                code = 400;
                json = "{\"error\":\"file is empty\"}";
            } else {
                // Qiniu computes the hash of a file over 4 MB block by block, but this always
                // hashes the whole file at once, so a large file gets a hash the cloud would not
                // give.
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(file), e = new byte[21];
                e[0] = 0x16;
                System.arraycopy(sha, 0, e, 1, 20);
                String hash = Base64.getUrlEncoder().encodeToString(e), key = f.containsKey("key") ? new String(f.get("key"), UTF_8) : hash;
                store.files.put(key, file);
                json = G.toJson(Map.of("hash", hash, "key", key));
            }
        }
        x.getResponseHeaders().set("X-Reqid", "standin" + System.nanoTime());
        send(x, code, json);
    }

    static void send(HttpExchange x, int code, String s) throws IOException {
        send(x, code, s.getBytes(UTF_8), "application/json;charset=UTF-8");
    }

    static void send(HttpExchange x, int code, byte[] b, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** A parameter, "" when missing (the app sends "null" for a missing name or head URL). */
    static String s(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static LocalDate birth(String v) {
        try {
            LocalDate d = LocalDate.parse(v);
            return d.isAfter(LocalDate.now()) ? null : d;
        } catch (Exception e) {
            return null;
        }
    }

    /** astro_id 0..11 = Aries..Pisces; each month's entry is the day its second sign starts. */
    static int astro(LocalDate d) {
        int m = d.getMonthValue();
        return d.getDayOfMonth() >= new int[] {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22}[m - 1] ? (m + 9) % 12 : (m + 8) % 12;
    }

    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))));
    }
}
