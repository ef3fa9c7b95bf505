// Stand-in for the app's API server (AppConfig.siteUrl: the paths in model/http/ApiService and the
// raw calls in wxapi/WXEntryActivity). JDK HttpServer and Gson; every answer is worked out from
// the request and the state it holds in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AppServer {

    private static final String API = "/dssh/app/api/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // beans per bag, bag price in fen, beans for a new account and for its inviter
    static final int RATIO = 100, BAG_PRICE = 100, REGISTER_REWARD = 100, INVITE_REWARD = 50;
    // grams of water: a new account's, one watering, one type task; type tasks a day
    static final int START_WATER = 50, WATER_COST = 10, TYPE_TASK_WATER = 50, TYPE_TASK_TIMES = 5;
    static final int[] SIGN_REWARDS = {5, 10, 15, 20, 25, 30, 50};
    static final int[] TREE_QTY = {1, 1, 2, 2, 3};
    static final String[] TREE_NAMES = {"种子", "发芽", "果树", "结果", "成熟"};
    static final int[] LEVEL_QTY = {0, 1, 5, 10, 20, 50, 100, 200, 500};
    static final String[] LEVEL_NAMES = {"环保萌新", "环保学徒", "环保卫士", "环保达人", "环保先锋",
            "环保精英", "环保大师", "环保宗师", "环保传奇"};
    static final String PAY_KEY = "stand-in-pay-key", APP_ID = "stand-in-app", PARTNER_ID = "stand-in-mch";

    static class Owned { transient int userId; }

    static class User {
        int id, inviterId, goldCoin, totalGoldCoin, bagNum, water = START_WATER, keep, typeTasks, balance, total;
        String mobile, openid, unionid, nickName, inviteCode, shopToken, createTime;
        LocalDate signDay, taskDay;
        boolean typeTaskOpen;
        Map<Integer, Integer> taskTimes = new HashMap<>();
        Set<Integer> started = new HashSet<>();
        Task temp;
        Tree tree;
    }

    static class Task {
        int id, type, goldCoin, time, duration, completeTimes;
        String name, typeName, status = "1";
        boolean complete;
        Map<String, String> param;

        Task(int id, String name, int type, String typeName, int goldCoin, int time, int duration, Map<String, String> param) {
            this.id = id; this.name = name; this.type = type; this.typeName = typeName;
            this.goldCoin = goldCoin; this.time = time; this.duration = duration; this.param = param;
        }

        Task times(int n) {
            Task t = new Task(id, name, type, typeName, goldCoin, time, duration, param);
            t.completeTimes = n;
            t.complete = n >= time;
            return t;
        }
    }

    static class Tree { int id, fruitId, fruitNum, level, levelId, levelQty, status = 1, userQty; String fruitImg, fruitName, fruitUnit, levelName; }

    static class FruitKind {
        int id, num; String name, unit, img = "";
        FruitKind(int id, String name, int num, String unit) { this.id = id; this.name = name; this.num = num; this.unit = unit; }
    }

    static class Fruit extends Owned {
        int id, fruitNum, status = 1;
        String fruitImg, fruitName, fruitUnit, createTime, sendTime, logisticName, logisticNo;
        String receiveName, receiveMobile, province, city, district, address, street;
    }

    static class Bag extends Owned { int id, type, status = 1, num; String createTime; transient String device, orderId; transient int level = -1; }

    static class Exchange extends Owned { int id, goldCoin, num = 1, status = 1, useType = 1; String createTime, imei; }

    static class Order extends Owned { String orderId, name, createTime; int totalMoney, status = 1; transient CardKind card; }

    static class CardKind {
        int id, times; String name, buyPrice, originalPrice, unitPrice, status = "0", createTime = "2024-01-01 00:00:00";
        CardKind(int id, String name, int times, int buy, int original) {
            this.id = id; this.name = name; this.times = times; buyPrice = "" + buy; originalPrice = "" + original; unitPrice = "" + buy / times;
        }
    }

    static class Card extends Owned { int id, cardId, cardTimes, remaNum, status; String cardName, buyPrice, originalPrice, unitPrice, createTime, orderId; }

    static class Invite extends Owned { String mobile, createTime; int coin; }

    static class Commission extends Owned { String nickName, createTime; int profitMoney, type = 1; transient LocalDate day; }

    static class Tool {
        int type, dsshType, areaType; String name, url = "", icon = "", appid = "", originalId = "", path = "", mark = "";
        Tool(int areaType, String name, int type, int dsshType, String url) { this.areaType = areaType; this.name = name; this.type = type; this.dsshType = dsshType; this.url = url; }
    }

    static class Reply {
        int code; String msg; Object data; transient int http = 200;
        Reply(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    static final List<Task> TASKS = Arrays.asList(
            new Task(1, "激励视频", 1, "视频任务", 10, 5, 0, null),
            new Task(2, "全屏视频", 2, "视频任务", 5, 5, 0, null),
            new Task(3, "刷视频", 2, "视频任务", 20, 3, 30, null),
            new Task(4, "逛小程序", 6, "小程序任务", 10, 1, 0, map("original_id", "gh_standin", "path", "pages/index/index")),
            new Task(5, "浏览网页", 7, "浏览任务", 10, 1, 0, map("url", "https://h5.shop.example/")));
    static final List<FruitKind> FRUITS = Arrays.asList(new FruitKind(1, "苹果", 5, "斤"),
            new FruitKind(2, "橙子", 5, "斤"), new FruitKind(3, "猕猴桃", 3, "斤"));
    static final List<CardKind> CARDS = Arrays.asList(new CardKind(1, "月卡", 30, 1990, 3000),
            new CardKind(2, "季卡", 90, 4990, 9000));
    static final List<Tool> TOOLS = Arrays.asList(
            new Tool(4, "环保卡", 3, 3, ""),
            new Tool(1, "看小说", 3, 1, ""), new Tool(1, "看资讯", 3, 2, ""), new Tool(1, "种树领水果", 3, 5, ""),
            new Tool(2, "环保商城", 2, 0, "https://h5.shop.example/"));
    static final List<Map<String, Object>> GOODS = Arrays.asList(
            map("name", "环保购物袋", "sellPrice", 990, "underlinePrice", 1990, "image", "", "url", "https://h5.shop.example/pages/goods_details/index?id=1"),
            map("name", "竹纤维毛巾", "sellPrice", 1590, "underlinePrice", 2990, "image", "", "url", "https://h5.shop.example/pages/goods_details/index?id=2"),
            map("name", "不锈钢吸管", "sellPrice", 590, "underlinePrice", 990, "image", "", "url", "https://h5.shop.example/pages/goods_details/index?id=3"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), wxCodes = new HashMap<>();
    private final Set<String> wxPending = new HashSet<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final List<Bag> bags = new ArrayList<>();
    private final List<Exchange> exchanges = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Fruit> fruits = new ArrayList<>();
    private final List<Invite> invites = new ArrayList<>();
    private final List<Commission> commissions = new ArrayList<>();
    private final int[] switches = new int[20];
    private int versionCode = 1000, seq;
    private String versionName = "1.0.0", versionUrl = "", versionContent = "";
    private boolean versionForce;
    private byte[] apk;
    private HttpServer http;

    /** Starts on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A one-time WeChat sign-in code for this openid, as WeChat hands it to the app. */
    public synchronized String wxCode(String openid) {
        String code = hex(8);
        wxCodes.put(code, openid);
        return code;
    }

    /** The user's logins run out: every token issued to this number stops working. */
    public synchronized void expire(String mobile) {
        User u = byMobile(mobile);
        tokens.values().removeIf(id -> id == u.id);
    }

    /** Sets up a bag machine holding this many bags; returns the text of its QR code. */
    public synchronized String addDevice(String id, int bags) {
        devices.put(id, bags);
        return url() + "/qr?device=" + id;
    }

    /** WeChat Pay reports the order paid. False if no such unpaid order. */
    public synchronized boolean confirmPayment(String orderId) {
        Order o = order(orderId);
        if (o == null || o.status != 1) return false;
        o.status = 2;
        if (o.card != null) {
            User u = users.get(o.userId);
            Card c = new Card();
            c.id = ++seq; c.userId = o.userId; c.cardId = o.card.id; c.cardName = o.card.name;
            c.cardTimes = c.remaNum = o.card.times; c.buyPrice = o.card.buyPrice; c.originalPrice = o.card.originalPrice;
            c.unitPrice = o.card.unitPrice; c.createTime = now(); c.orderId = orderId;
            c.status = u != null && inUse(u) == null ? 2 : 1;
            cards.add(c);
        }
        return true;
    }

    /** Feature switch 1-19 as app/checkAdv lists it; 0 is on. */
    public synchronized void setSwitch(int id, int status) {
        switches[id] = status;
    }

    /** The newest version of the app; a url on this server serves that version's APK file. */
    public synchronized void setVersion(int code, String version, String url, String content, boolean force) {
        versionCode = code; versionName = version; versionUrl = url; versionContent = content; versionForce = force;
        apk = url.startsWith(url()) ? apk(code, version) : null;
    }

    /** An APK of the version: a zip of its manifest and its code. */
    private byte[] apk(int code, String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.ixrirel.qbag\" versionCode=\"" + code + "\" versionName=\"" + version + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] dex = new byte[64 * 1024];
            random.nextBytes(dex);
            zip.write(dex);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A friend signs up on the invite page with this invite code. False if the code is unknown. */
    public synchronized boolean register(String mobile, String inviteCode) {
        User inviter = users.values().stream().filter(x -> x.inviteCode.equals(inviteCode)).findFirst().orElse(null);
        if (inviter == null || byMobile(mobile) != null) return false;
        User u = newUser(mobile);
        u.inviterId = inviter.id;
        earn(inviter, INVITE_REWARD);
        Invite i = new Invite();
        i.userId = inviter.id; i.mobile = mask(mobile); i.createTime = now(); i.coin = INVITE_REWARD;
        invites.add(i);
        return true;
    }

    /** A shop order of an invited friend earns this user a commission in fen. */
    public synchronized void addCommission(String mobile, String nickName, int fen) {
        User u = byMobile(mobile);
        Commission c = new Commission();
        c.userId = u.id; c.nickName = nickName; c.profitMoney = fen; c.createTime = now(); c.day = LocalDate.now();
        commissions.add(c);
        u.balance += fen;
        u.total += fen;
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (this) {
            file = apk != null && ex.getRequestURI().getPath().equals(URI.create(versionUrl).getPath()) ? apk : null;
        }
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Reply r;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull())
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                form(body, p);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                r = handle(ex.getRequestURI().getPath(), p, auth == null ? "" : auth.replaceFirst("^Bearer ", ""));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = new Reply(500, "服务器异常", null);
            r.http = 500;
        }
        byte[] out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply handle(String path, Map<String, String> p, String token) {
        switch (path) {
            case "/dssh/app/code/sms": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile, code);
                System.out.println("[AppServer] SMS to " + mobile + ": " + code);
                return new Reply(0, "发送成功", null);
            }
            case API + "nologin/login/phoneV2": {
                String mobile = p.get("mobile");
                if (!smsOk(mobile, p.get("smsCode"))) return fail("验证码错误");
                User u = byMobile(mobile);
                boolean fresh = u == null;
                return ok(login(fresh ? newUser(mobile) : u, fresh));
            }
            case API + "nologin/login/wxAuth": {
                String openid = wxCodes.remove(p.getOrDefault("code", ""));
                if (openid == null) return fail("微信授权失败");
                User u = users.values().stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null);
                if (u != null) return ok(login(u, false));
                wxPending.add(openid);
                return new Reply(201, "请绑定手机号", map("openid", openid, "unionid", "union-" + openid));
            }
            case API + "nologin/login/bindPhone": {
                String openid = p.get("openid"), mobile = p.get("mobile");
                if (!wxPending.contains(openid)) return fail("微信授权已失效，请重新授权");
                User u = byMobile(mobile);
                if (u != null && u.openid != null) return fail("该手机号已绑定其他微信");
                if (!smsOk(mobile, p.get("smsCode"))) return fail("验证码错误");
                boolean fresh = u == null;
                if (fresh) u = newUser(mobile);
                u.openid = openid;
                u.unionid = p.get("unionid");
                wxPending.remove(openid);
                return ok(login(u, fresh));
            }
            case API + "app/checkAdv": {
                List<Map<String, Object>> all = new ArrayList<>();
                for (int i = 1; i < switches.length; i++) all.add(map("id", i, "status", switches[i]));
                return ok(map("switchALL", all));
            }
            case API + "app/checkVersion":
                return ok(map("update", versionForce && versionCode > num(p.get("code"), 0), "appVersion",
                        map("code", versionCode, "version", versionName, "url", versionUrl, "updateContent", versionContent)));
        }
        if (!path.startsWith(API)) {
            Reply r = new Reply(404, "接口不存在", null);
            r.http = 404;
            return r;
        }
        Integer uid = tokens.get(token);
        User u = uid == null ? null : users.get(uid);
        if (u == null) {
            Reply r = new Reply(401, "登录已过期，请重新登录", null);
            r.http = 401;
            return r;
        }
        newDay(u);
        switch (path.substring(API.length())) {
            case "index/show": {
                int li = levelOf(u.bagNum);
                return ok(map("curLevel", level(li), "nextLevel", level(li + 1),
                        "differBag", li + 1 < LEVEL_QTY.length ? LEVEL_QTY[li + 1] - u.bagNum : 0, "curBag", u.bagNum,
                        "carrier", map("registerReward", REGISTER_REWARD, "inviteReward", INVITE_REWARD),
                        "shopInfo", map("phone", u.mobile, "token", u.shopToken, "uid", u.id)));
            }
            case "tool/list": {
                List<Tool> list = new ArrayList<>();
                for (Tool t : TOOLS) if (("" + t.areaType).equals(p.get("area"))) list.add(t);
                return ok(list);
            }
            case "hotGoods/list":
                return ok(page(GOODS, p));
            case "my/info": {
                int li = levelOf(u.bagNum);
                Card c = inUse(u);
                return ok(map("memberInfo", map("userId", u.id, "mobile", u.mobile, "nickName", u.nickName, "avatar", "",
                                "openId", u.openid, "unionId", u.unionid, "inviteCode", u.inviteCode, "createTime", u.createTime),
                        "userExtra", map("id", u.id, "userId", u.id, "bagNum", u.bagNum, "goldCoin", u.goldCoin,
                                "totalGoldCoin", u.totalGoldCoin, "level", li + 1, "commissionBalance", u.balance, "createTime", u.createTime),
                        "levelConfig", level(li), "honorNum", li + 1,
                        "greenCard", c == null ? null : map("cardName", c.cardName, "remaNum", c.remaNum)));
            }
            case "taskRelate/taskList": {
                List<Task> list = new ArrayList<>();
                for (Task t : TASKS) list.add(t.times(u.taskTimes.getOrDefault(t.id, 0)));
                if (u.temp != null) list.add(u.temp);
                int n = num(p.get("num"), 0);
                return ok(n > 0 && n < list.size() ? list.subList(0, n) : list);
            }
            case "taskRelate/getTask": {
                Task t = task(u, num(p.get("taskId"), -1));
                if (t == null) return fail("任务不存在");
                if (t.complete) return fail("该任务今日已完成");
                u.started.add(t.id);
                return new Reply(0, "领取成功", null);
            }
            case "taskRelate/completeTask": {
                Task t = task(u, num(p.get("taskId"), -1));
                if (t == null || !u.started.remove(t.id)) return fail("请先领取任务");
                if (t.complete) return fail("该任务今日已完成");
                earn(u, t.goldCoin);
                if (t == u.temp) u.temp = null;
                else u.taskTimes.merge(t.id, 1, Integer::sum);
                return new Reply(0, "完成任务，获得" + t.goldCoin + "环保豆", null);
            }
            case "taskRelate/getTempTask": {
                if (u.goldCoin >= RATIO) return fail("环保豆充足，无需临时任务");
                if (u.temp == null) u.temp = new Task(1000 + ++seq, "激励视频", 1, "临时任务", RATIO - u.goldCoin, 1, 0, null).times(0);
                return new Reply(0, "领取成功", null);
            }
            case "taskRelate/signTask": {
                int keep = keep(u);
                boolean signed = LocalDate.now().equals(u.signDay);
                return ok(map("goldCoin", SIGN_REWARDS[signed ? keep - 1 : keep], "sign", signed));
            }
            case "userSign/showSign": {
                List<Map<String, Object>> config = new ArrayList<>();
                for (int i = 0; i < SIGN_REWARDS.length; i++) config.add(map("whichDay", i + 1, "goldCoin", SIGN_REWARDS[i]));
                return ok(map("sign", LocalDate.now().equals(u.signDay), "keep", keep(u), "goldCoin", u.goldCoin, "config", config));
            }
            case "userSign/userSign": {
                if (LocalDate.now().equals(u.signDay)) return fail("今天已签到");
                u.keep = keep(u) + 1;
                u.signDay = LocalDate.now();
                earn(u, SIGN_REWARDS[u.keep - 1]);
                return ok(map("id", ++seq, "userId", u.id, "goldCoin", SIGN_REWARDS[u.keep - 1], "keepDays", u.keep,
                        "signDay", u.signDay.toString(), "createTime", now()));
            }
            case "device/preExchange":
                return ok(map("goldCoin", u.goldCoin));
            case "device/chooseWay": {
                if (p.containsKey("url") && device(p.get("url")) == null) return fail("无法识别的设备二维码");
                Card c = inUse(u);
                int rema = 0;
                for (Card x : mine(cards, u)) if (x.status == 1 || x.status == 2) rema += x.remaNum;
                return ok(map("useCard", c, "CardConfigs", CARDS, "goldCoin", u.goldCoin, "bagPrice", "" + BAG_PRICE,
                        "ratio", RATIO, "remaNum", rema));
            }
            case "ctr/online": {
                String d = device(p.get("imei"));
                if (d == null) return fail("设备不存在");
                return devices.get(d) > 0 ? new Reply(0, "设备在线", null) : fail("设备缺袋");
            }
            case "device/exchange": {
                String d = device(p.get("imei"));
                if (d == null) return fail("设备不存在");
                if (u.goldCoin < RATIO) return new Reply(402, "环保豆不足", RATIO - u.goldCoin);
                if (devices.get(d) < 1) return fail("设备缺袋");
                u.goldCoin -= RATIO;
                Exchange e = new Exchange();
                e.id = ++seq; e.userId = u.id; e.goldCoin = RATIO; e.createTime = now(); e.imei = d;
                exchanges.add(e);
                return ok(bag(u, 2, d, 1, null).id);
            }
            case "device/greenCard/exchange": {
                String d = device(p.get("imei"));
                Card c = inUse(u);
                if (d == null) return fail("设备不存在");
                if (c == null) return fail("没有可用的环保卡");
                if (devices.get(d) < 1) return fail("设备缺袋");
                if (--c.remaNum == 0) {
                    c.status = 3;
                    for (Card x : mine(cards, u)) if (x.status == 1) { x.status = 2; break; }
                }
                return ok("" + bag(u, 3, d, 1, null).id);
            }
            case "device/details": {
                Bag b = null;
                for (Bag x : mine(bags, u)) if (("" + x.id).equals(p.get("id"))) b = x;
                if (b == null) return fail("记录不存在");
                Order o = order(b.orderId);
                if (b.status == 1 && (o == null || o.status != 1)) {
                    // the machine drops the bag once it is paid for; the bag was held back at the request
                    int before = levelOf(u.bagNum);
                    u.bagNum += b.num;
                    b.status = 2;
                    if (levelOf(u.bagNum) > before) b.level = levelOf(u.bagNum);
                    if (o != null) o.status = 3;
                }
                return ok(map("bagRecord", b, "curLevel", b.level < 0 ? null : level(b.level), "nextLevel", b.level < 0 ? null : level(b.level + 1)));
            }
            case "push/getAdv": {
                boolean ours = false;
                for (Bag x : mine(bags, u)) ours |= ("" + x.id).equals(p.get("id"));
                if (!ours || inUse(u) != null) return ok(null);
                return ok(map("type", 3, "dsshType", "3", "name", "环保卡", "desc", "买环保卡，出袋更划算", "imgUrl", "",
                        "url", "", "adress", "", "appid", "", "originalId", "", "path", ""));
            }
            case "orderRelate/buy/bag": {
                String d = device(p.get("imei"));
                int n = num(p.get("num"), 1);
                if (d == null) return fail("设备不存在");
                if (n < 1 || devices.get(d) < n) return fail("设备缺袋");
                Order o = order(u, "环保袋", BAG_PRICE * n, null);
                return pay(o, bag(u, 1, d, n, o.orderId).id);
            }
            case "orderRelate/buy/greenCard": {
                CardKind k = CARDS.stream().filter(x -> ("" + x.id).equals(p.get("cardId"))).findFirst().orElse(null);
                if (k == null) return fail("环保卡不存在");
                return pay(order(u, k.name, Integer.parseInt(k.buyPrice), k), 0);
            }
            case "record/cardList":
                return ok(page(mine(cards, u), p));
            case "record/order/cardList":
                return ok(page(mine(orders, u), p));
            case "record/exchange":
                return ok(page(mine(exchanges, u), p));
            case "record/bag": {
                List<Bag> list = new ArrayList<>();
                for (Bag b : mine(bags, u)) if (b.orderId == null || order(b.orderId).status != 1) list.add(b);
                return ok(page(list, p));
            }
            case "record/honor": {
                int li = levelOf(u.bagNum), fewer = 0;
                List<Map<String, Object>> wall = new ArrayList<>();
                for (int i = 0; i < LEVEL_QTY.length; i++) {
                    Map<String, Object> w = level(i);
                    w.put("own", i <= li);
                    wall.add(w);
                }
                for (User x : users.values()) if (x.bagNum < u.bagNum) fewer++;
                return ok(map("curLevel", level(li), "bagNum", u.bagNum, "wall", wall,
                        "ratio", users.size() > 1 ? fewer * 100 / (users.size() - 1) : 0));
            }
            case "record/inviteList": {
                List<Invite> list = mine(invites, u);
                return ok(map("totalNum", list.size(), "totalCoin", list.size() * INVITE_REWARD, "records", page(list, p)));
            }
            case "banlance/amount":
                return ok(map("total", u.total, "balance", u.balance));
            case "banlance/lastCommission": {
                int today = 0, yesterday = 0, week = 0;
                LocalDate now = LocalDate.now();
                for (Commission c : mine(commissions, u)) {
                    int money = c.type == 1 ? c.profitMoney : -c.profitMoney;
                    if (c.day.equals(now)) today += money;
                    if (c.day.equals(now.minusDays(1))) yesterday += money;
                    if (c.day.isAfter(now.minusDays(7))) week += money;
                }
                return ok(map("today", today, "yesterday", yesterday, "las7th", week));
            }
            case "banlance/commissionRecord":
                return ok(page(mine(commissions, u), p));
            case "task/index":
                if (u.tree == null) return new Reply(502, "请先选择果树", null);
                return ok(map("volume", u.water, "differ", u.tree.levelQty - u.tree.userQty, "task", u.tree));
            case "task/water": {
                Tree t = u.tree;
                if (t == null) return new Reply(502, "请先选择果树", null);
                if (u.water < WATER_COST) return new Reply(503, "剩余水滴不足", TYPE_TASK_WATER);
                u.water -= WATER_COST;
                if (++t.userQty < t.levelQty) return ok(map("volume", u.water, "differ", t.levelQty - t.userQty));
                if (t.level < TREE_QTY.length) {
                    treeLevel(t, t.level + 1);
                    return new Reply(505, "果树升级啦", map("volume", u.water, "differ", t.levelQty, "task", t));
                }
                Fruit f = new Fruit();
                f.id = ++seq; f.userId = u.id; f.fruitName = t.fruitName; f.fruitNum = t.fruitNum; f.fruitUnit = t.fruitUnit;
                f.fruitImg = t.fruitImg; f.createTime = now();
                fruits.add(f);
                u.tree = null;
                return new Reply(506, "果实成熟啦", map("task", t));
            }
            case "fruit/list":
                return ok(FRUITS);
            case "task/chooseFruit": {
                FruitKind k = FRUITS.stream().filter(x -> ("" + x.id).equals(p.get("fruitId"))).findFirst().orElse(null);
                if (u.tree != null) return fail("您已种下果树");
                if (k == null) return fail("果树不存在");
                Tree t = new Tree();
                t.id = ++seq; t.fruitId = k.id; t.fruitName = k.name; t.fruitNum = k.num; t.fruitUnit = k.unit; t.fruitImg = k.img;
                treeLevel(t, 1);
                u.tree = t;
                return new Reply(0, "种植成功", null);
            }
            case "task/receiveTypeTask":
                if (u.typeTasks >= TYPE_TASK_TIMES) return new Reply(1, "次数用完", null);
                u.typeTaskOpen = true;
                return new Reply(0, "任务领取成功", null);
            case "task/rewardTypeTask":
                if (!u.typeTaskOpen) return fail("请先领取任务");
                u.typeTaskOpen = false;
                u.typeTasks++;
                u.water += TYPE_TASK_WATER;
                return new Reply(0, "领取水滴成功", TYPE_TASK_WATER);
            case "gardenRecord/fruitList": {
                List<Fruit> list = new ArrayList<>();
                for (Fruit f : mine(fruits, u)) if (p.getOrDefault("status", "").isEmpty() || p.get("status").equals("" + f.status)) list.add(f);
                return ok(page(list, p));
            }
            case "receive/take": {
                Fruit f = fruit(u, p.get("userFruitId"));
                if (f == null || f.status != 1) return fail("果实不可领取");
                if (p.getOrDefault("receiveName", "").isEmpty() || !p.getOrDefault("receiveMobile", "").matches("1\\d{10}"))
                    return fail("请填写收货人和手机号");
                f.receiveName = p.get("receiveName"); f.receiveMobile = p.get("receiveMobile"); f.province = p.get("province");
                f.city = p.get("city"); f.district = p.get("district"); f.address = p.get("address"); f.street = p.get("street");
                f.status = 2;
                return new Reply(0, "领取成功", null);
            }
            case "receive/record": {
                Fruit f = fruit(u, p.get("userFruitId"));
                return f == null ? fail("记录不存在") : ok(f);
            }
            case "loginOut/operate":
                users.remove(u.id);
                tokens.values().removeIf(id -> id == u.id);
                return new Reply(0, "注销成功", null);
        }
        Reply r = new Reply(404, "接口不存在", null);
        r.http = 404;
        return r;
    }

    private User newUser(String mobile) {
        User u = new User();
        u.id = ++seq;
        u.mobile = mobile;
        u.nickName = mask(mobile);
        u.shopToken = hex(16);
        u.createTime = now();
        do u.inviteCode = hex(3).toUpperCase(); while (users.values().stream().anyMatch(x -> x.inviteCode.equals(u.inviteCode)));
        earn(u, REGISTER_REWARD);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u, boolean register) {
        String token = hex(16);
        tokens.put(token, u.id);
        return map("token", token, "register", register, "shopInfo", map("phone", u.mobile, "token", u.shopToken, "uid", u.id));
    }

    private boolean smsOk(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private void newDay(User u) {
        if (!LocalDate.now().equals(u.taskDay)) {
            u.taskDay = LocalDate.now();
            u.taskTimes.clear();
            u.typeTasks = 0;
            u.typeTaskOpen = false;
        }
    }

    private static void earn(User u, int beans) {
        u.goldCoin += beans;
        u.totalGoldCoin += beans;
    }

    /** Days signed in a row that still count: the run breaks after a missed day or a full week. */
    private static int keep(User u) {
        if (LocalDate.now().equals(u.signDay)) return u.keep;
        return LocalDate.now().minusDays(1).equals(u.signDay) && u.keep < SIGN_REWARDS.length ? u.keep : 0;
    }

    private Task task(User u, int id) {
        if (u.temp != null && u.temp.id == id) return u.temp;
        for (Task t : TASKS) if (t.id == id) return t.times(u.taskTimes.getOrDefault(id, 0));
        return null;
    }

    private static int levelOf(int bagNum) {
        int i = 0;
        while (i + 1 < LEVEL_QTY.length && bagNum >= LEVEL_QTY[i + 1]) i++;
        return i;
    }

    private static Map<String, Object> level(int i) {
        if (i >= LEVEL_QTY.length) return null;
        return map("id", i + 1, "level", i + 1, "name", LEVEL_NAMES[i], "qty", LEVEL_QTY[i], "img", "");
    }

    private static void treeLevel(Tree t, int level) {
        t.level = t.levelId = level;
        t.levelName = TREE_NAMES[level - 1];
        t.levelQty = TREE_QTY[level - 1];
        t.userQty = 0;
    }

    /** The machine id in a scanned QR text (its "device" parameter), if such a machine exists. */
    private String device(String text) {
        if (text == null) return null;
        int i = text.indexOf("device=");
        String id = i < 0 ? text : text.substring(i + 7).split("&")[0];
        return devices.containsKey(id) ? id : null;
    }

    private Bag bag(User u, int type, String device, int num, String orderId) {
        devices.merge(device, -num, Integer::sum);
        Bag b = new Bag();
        b.id = ++seq; b.userId = u.id; b.type = type; b.num = num; b.device = device; b.orderId = orderId; b.createTime = now();
        bags.add(b);
        return b;
    }

    private Card inUse(User u) {
        for (Card c : mine(cards, u)) if (c.status == 2) return c;
        return null;
    }

    private Fruit fruit(User u, String id) {
        for (Fruit f : mine(fruits, u)) if (("" + f.id).equals(id)) return f;
        return null;
    }

    private Order order(String orderId) {
        for (Order o : orders) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    private Order order(User u, String name, int money, CardKind card) {
        Order o = new Order();
        o.orderId = "Q" + System.currentTimeMillis() + (++seq);
        o.userId = u.id; o.name = name; o.totalMoney = money; o.card = card; o.createTime = now();
        orders.add(o);
        return o;
    }

    /** WeChat Pay's app parameters for an order, signed the way WeChat Pay signs them. */
    private Reply pay(Order o, int bagId) {
        Map<String, String> req = new TreeMap<>(map("appid", APP_ID, "partnerid", PARTNER_ID, "prepayid", "wx" + hex(14),
                "noncestr", hex(16), "timestamp", "" + System.currentTimeMillis() / 1000, "package", "Sign=WXPay"));
        StringBuilder s = new StringBuilder();
        req.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((s + "key=" + PAY_KEY).getBytes(StandardCharsets.UTF_8));
            req.put("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> data = new LinkedHashMap<>(req);
        data.put("packageValue", data.remove("package"));
        data.put("orderId", o.orderId);
        data.put("bagId", bagId);
        return ok(data);
    }

    private static <T extends Owned> List<T> mine(List<T> all, User u) {
        List<T> list = new ArrayList<>();
        for (T t : all) if (t.userId == u.id) list.add(t);
        return list;
    }

    /** Newest first, paged by "current" and "size". */
    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("size"), 10)), current = Math.max(1, num(p.get("current"), 1));
        List<Object> rows = new ArrayList<>(all);
        Collections.reverse(rows);
        int from = Math.min(rows.size(), (current - 1) * size);
        return map("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "total", rows.size(),
                "size", size, "current", current, "pages", (rows.size() + size - 1) / size);
    }

    private static Reply ok(Object data) {
        return new Reply(0, "成功", data);
    }

    private static Reply fail(String msg) {
        return new Reply(1, msg, null);
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    private static int num(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Starts on the port given (or a free one), sets up one bag machine and prints both addresses. */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[AppServer] bag machine QR: " + server.addDevice("D0001", 100));
        System.out.println(server.url());
    }
}
