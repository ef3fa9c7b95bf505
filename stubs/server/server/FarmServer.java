// Stand-in for the farm game's server (com.api.ApiClient.baseUrl, paths in com.b.ApiService) and
// for the CDN of its animations (com.ActMain.animUrl). JDK HttpServer and Gson; every answer is
// worked out from the request and the state it holds in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class FarmServer {

    static final String APP_ID = "YOUR_APP_ID", SECRET = "YOUR_APP_SECRET";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // growth at which each stage starts; the last one ripens the fruit
    static final int[] STAGE_START = {0, 100, 300, 600, 1000};
    static final String[] STAGE_NAMES = {"种子", "发芽", "幼苗", "开花", "结果"};
    static final String[][] TIPS = {
            {"种子喝饱了水才会发芽", "每天记得来浇水哦"},
            {"小芽冒出来了，继续浇水吧", "施肥长得更快"},
            {"幼苗一天天长高", "做任务可以领更多水滴"},
            {"花开了，果子就快来了", "再坚持一下就能收获"}};
    // grams of water for a new account; per watering; growth per gram of water and per bag of fertiliser
    static final int START_WATER = 50, WATER_USE = 10, FERTILISER_GROWTH = 50;
    // the daily water gift: the first one ever, then each day
    static final int FIRST_GIFT = 100, DAILY_GIFT = 20;
    // sign-in water for Monday to Sunday, and the extra for a whole week
    static final int[] SIGN_WATER = {10, 10, 15, 15, 20, 20, 30};
    static final int WEEK_BONUS = 50;
    // raffle: draws a day, cost of the first draw and the rise per draw, in grams of water
    static final int RAFFLE_DAY_MAX = 5, RAFFLE_START = 0, RAFFLE_STEP = 10;

    static class Fruit {
        final String farmId, name, wareName, unit;
        final int wareId, amount;

        Fruit(String farmId, String name, int wareId, String wareName, int amount, String unit) {
            this.farmId = farmId; this.name = name; this.wareId = wareId; this.wareName = wareName;
            this.amount = amount; this.unit = unit;
        }
    }

    static final List<Fruit> FRUITS = Arrays.asList(
            new Fruit("1", "苹果树", 101, "苹果", 5, "斤"),
            new Fruit("2", "橙子树", 102, "橙子", 5, "斤"),
            new Fruit("3", "猕猴桃树", 103, "猕猴桃", 3, "斤"));

    static class Gift {
        final int no, type, amount, weight;
        final String name;
        int store;

        // type 0 nothing, 1 grams of water, 2 bags of fertiliser, 3 a red packet of fen
        Gift(int no, String name, int type, int amount, int weight, int store) {
            this.no = no; this.name = name; this.type = type; this.amount = amount;
            this.weight = weight; this.store = store;
        }
    }

    static class Task {
        final int id, type, limitDay, amtId, amount;
        final String name, target, page;

        Task(int id, String name, int type, int limitDay, int amtId, int amount, String target, String page) {
            this.id = id; this.name = name; this.type = type; this.limitDay = limitDay;
            this.amtId = amtId; this.amount = amount; this.target = target; this.page = page;
        }
    }

    static final List<Task> TASKS = Arrays.asList(
            new Task(1, "每日领水滴", 1000, 3, 1, 10, null, null),
            new Task(2, "浏览种树攻略", 4000, 1, 1, 20, null, "pages/guide"),
            new Task(3, "逛逛小程序", 5000, 1, 2, 1, "gh_farm_mini", "pages/index/index"));

    static class Tree {
        String mfId;
        Fruit fruit;
        int growth;
    }

    static class Ripe {
        String ripeId, realname, mobile, address, expName, expCode, expDate;
        Fruit fruit;
        int state;
    }

    static class Record {
        String id, remark, time;
        int money;
        boolean in;
    }

    static class Member {
        String id, mobile, token;
        int water = START_WATER, fertiliser, money, totalIn;
        Tree tree;
        LocalDate giftDay;
        boolean gifted;
        Map<LocalDate, Integer> signs = new HashMap<>();
        Map<String, Integer> done = new HashMap<>();
        Map<String, Task> claims = new HashMap<>();
        List<String[]> draws = new ArrayList<>();
        List<Ripe> ripes = new ArrayList<>();
        List<Record> records = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Member> members = new HashMap<>();
    private final List<Gift> gifts = Arrays.asList(
            new Gift(1, "10g水滴", 1, 10, 30, -1), new Gift(2, "谢谢参与", 0, 0, 20, -1),
            new Gift(3, "1袋化肥", 2, 1, 15, -1), new Gift(4, "50g水滴", 1, 50, 8, -1),
            new Gift(5, "谢谢参与", 0, 0, 20, -1), new Gift(6, "0.5元红包", 3, 50, 5, 100),
            new Gift(7, "20g水滴", 1, 20, 15, -1), new Gift(8, "2袋化肥", 2, 2, 5, -1));
    private int ids;
    private HttpServer http;

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FarmServer server = new FarmServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                Map<String, Object> answer;
                synchronized (this) {
                    answer = api(ex, path.substring(5), json.getAsJsonObject());
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/assets/watering.json")) {
                send(ex, 200, "application/json", lottie("watering", 0.2f, 0.55f, 1f).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/assets/data.json")) {
                send(ex, 200, "application/json", lottie("fertilising", 0.55f, 0.35f, 0.15f).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/assets/bg.wav")) {
                send(ex, 200, "audio/wav", silence());
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5)));
            } else if (path.startsWith("/pages/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(7)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the request as ApiClient signs it, then answers {code, msg, data[, extra]}. */
    private Map<String, Object> api(HttpExchange ex, String call, JsonObject p) {
        String appId = ex.getRequestHeaders().getFirst("appid");
        String expected = md5("data=" + appId + "&nonce=" + ex.getRequestHeaders().getFirst("nonce")
                + "&timestamp=" + ex.getRequestHeaders().getFirst("timestamp") + "&secret=" + SECRET);
        if (!APP_ID.equals(appId) || !expected.equals(ex.getRequestHeaders().getFirst("signature"))) {
            return reply(403, "签名错误", null);
        }
        if (call.equals("member/login")) {
            return login(str(p, "mobile"));
        }
        Member m = null;
        for (Member each : members.values()) {
            if (each.token.equals(ex.getRequestHeaders().getFirst("token"))) {
                m = each;
            }
        }
        if (m == null) {
            return reply(401, "请先登录", null);
        }
        switch (call) {
            case "farm/detail": return detail(m);
            case "farm/plant": return plant(m, str(p, "farmId"));
            case "farm/config": return config(str(p, "farmId"));
            case "farm/tips": return tips(str(p, "farmId"), num(p, "level"));
            case "farm/menus": return menus(str(p, "farmId"));
            case "amount/list": return amounts(m, str(p, "farmId"));
            case "amount/use": return use(m, str(p, "mfId"), num(p, "amtId"));
            case "reward/side": return sideReward(m, str(p, "side"));
            case "task/list": return tasks(m, str(p, "farmId"));
            case "task/check": return checkTask(m, num(p, "taskId"));
            case "task/claim": return claimTask(m, str(p, "id"));
            case "raffle/info": return raffle(m, str(p, "raffleId"));
            case "raffle/draw": return draw(m);
            case "raffle/records": return drawRecords(m, num(p, "pageNum"), num(p, "pageSize"));
            case "sign/list": return signList(m, str(p, "farmId"));
            case "sign/rewards": return signRewards(str(p, "farmId"));
            case "sign/sign": return sign(m, str(p, "farmId"), num(p, "dayIndex"));
            case "ripe/list": return ripes(m, num(p, "pageNum"), num(p, "pageSize"));
            case "ripe/address": return address(m, p);
            case "money/account": return reply(0, "成功", map("money", m.money, "totalIn", m.totalIn));
            case "money/records": return moneyRecords(m, num(p, "pageNum"), num(p, "pageSize"));
            case "money/withdraw": return withdraw(m, num(p, "money"));
            default: return reply(404, "没有这个接口", null);
        }
    }

    /** The farm's back office sets a player's stock: grams of water and bags of fertiliser. */
    public synchronized void setStock(String mobile, int water, int fertiliser) {
        Member m = member(mobile);
        m.water = water;
        m.fertiliser = fertiliser;
    }

    /** A red packet of this many fen into the player's balance, as a raffle win pays one. */
    public synchronized void payRedPacket(String mobile, int fen) {
        credit(member(mobile), fen, "红包");
    }

    /** The warehouse ships the player's first fruit waiting to be sent. False if none waits. */
    public synchronized boolean ship(String mobile, String expName, String expCode) {
        for (Ripe r : member(mobile).ripes) {
            if (r.state == 1) {
                r.state = 2;
                r.expName = expName;
                r.expCode = expCode;
                r.expDate = LocalDateTime.now().format(TIME);
                return true;
            }
        }
        return false;
    }

    private Member member(String mobile) {
        Member m = members.get(mobile);
        if (m == null) {
            m = new Member();
            m.id = String.valueOf(++ids);
            m.mobile = mobile;
            m.token = UUID.randomUUID().toString();
            members.put(mobile, m);
        }
        return m;
    }

    private Map<String, Object> login(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return reply(1, "手机号不正确", null);
        }
        Member m = member(mobile);
        m.token = UUID.randomUUID().toString();
        return reply(0, "登录成功", map("memberId", m.id, "mobile", m.mobile, "level", 1, "token", m.token));
    }

    // ---- the tree

    private static int stage(int growth) {
        int s = 0;
        while (s + 1 < STAGE_START.length && growth >= STAGE_START[s + 1]) {
            s++;
        }
        return s;
    }

    private Map<String, Object> treeData(Tree t) {
        int s = stage(t.growth);
        boolean ripe = s == STAGE_START.length - 1;
        Map<String, Object> d = map("mfId", t.mfId, "farmId", t.fruit.farmId, "level", s + 1,
                "aliment", t.growth, "alimentNow", STAGE_START[s],
                "alimentNext", ripe ? STAGE_START[s] : STAGE_START[s + 1],
                "name", t.fruit.name, "levelName", STAGE_NAMES[s], "avatar", img(t.fruit.farmId + "_" + (s + 1)),
                "amount", t.fruit.amount, "unit", t.fruit.unit,
                "under", ripe ? "果实已成熟" : "距离" + STAGE_NAMES[s + 1] + "还差#value#");
        if (ripe) {
            d.put("alimentNow", t.growth);
            d.put("alimentNext", t.growth);
            d.put("aliment", t.growth);
        }
        return d;
    }

    private Map<String, Object> detail(Member m) {
        if (m.tree != null) {
            return reply(0, "成功", treeData(m.tree));
        }
        List<Object> choices = new ArrayList<>();
        for (Fruit f : FRUITS) {
            choices.add(map("name", f.name, "farmId", f.farmId, "avatar", img(f.farmId + "_0"), "wareId", f.wareId,
                    "unit", f.unit, "level", STAGE_START.length, "state", 1, "wareName", f.amount + f.unit + f.wareName,
                    "wareAvatar", img("ware_" + f.farmId), "remark", "种成后包邮送" + f.amount + f.unit + f.wareName));
        }
        Map<String, Object> r = reply(0, "请选择果树", null);
        r.put("extra", choices);
        return r;
    }

    private Map<String, Object> plant(Member m, String farmId) {
        if (m.tree != null) {
            return reply(2, "已经种了一棵" + m.tree.fruit.name, null);
        }
        Fruit f = fruit(farmId);
        if (f == null) {
            return reply(1, "没有这种果树", null);
        }
        m.tree = new Tree();
        m.tree.mfId = "mf" + (++ids);
        m.tree.fruit = f;
        Map<String, Object> d = treeData(m.tree);
        d.put("upImg", img(f.farmId + "_1"));
        return reply(0, "种植成功", d);
    }

    private Map<String, Object> config(String farmId) {
        List<Object> values = new ArrayList<>();
        values.add(map("funcKey", "background_image", "value", img("bg_" + farmId)));
        values.add(map("funcKey", "background_music", "value", url() + "assets/bg.wav"));
        values.add(map("funcKey", "background_tablet", "value", img("title")));
        values.add(map("funcKey", "notice_document", "value", url() + "pages/rules"));
        return reply(0, "成功", values);
    }

    private Map<String, Object> tips(String farmId, int level) {
        List<Object> list = new ArrayList<>();
        String[] tips = TIPS[Math.max(0, Math.min(level, TIPS.length) - 1)];
        for (int i = 0; i < tips.length; i++) {
            list.add(map("farmId", farmId, "tip", tips[i], "level", level, "sortby", i + 1));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> menu(String farmId, int side, String name, int type, String target, int sortby) {
        return map("farmId", farmId, "side", side, "name", name, "avatar", img("menu_" + side), "type", type,
                "target", target, "sortby", sortby);
    }

    private Map<String, Object> menus(String farmId) {
        // types: 0 sign-in, 1 raffle (target: its id), 2 tasks, 3 the box, 11 one task (target: its id),
        // 22 a web page (target: its address), 23 the daily water gift (side: its id)
        return reply(0, "成功", map(
                "left", Arrays.asList(menu(farmId, 12, "抽奖", 1, "1", 1)),
                "right", Arrays.asList(menu(farmId, 11, "签到", 0, null, 1), menu(farmId, 1, "每日水滴", 23, null, 2),
                        menu(farmId, 21, "任务", 2, null, 3)),
                "bottom", Arrays.asList(menu(farmId, 31, "宝箱", 3, null, 1), menu(farmId, 32, "领水", 11, "1", 2),
                        menu(farmId, 33, "攻略", 22, url() + "pages/guide", 3))));
    }

    // ---- water and fertiliser

    private Map<String, Object> amt(Member m, int amtId, String farmId) {
        boolean water = amtId == 1;
        return map("amtId", amtId, "aliment", water ? m.water : m.fertiliser, "name", water ? "水滴" : "化肥",
                "icon", img(water ? "water" : "fertiliser"), "unit", water ? "g" : "袋", "basic", water, "farmId", farmId);
    }

    private Map<String, Object> amounts(Member m, String farmId) {
        return reply(0, "成功", Arrays.asList(amt(m, 1, farmId), amt(m, 2, farmId)));
    }

    private Map<String, Object> use(Member m, String mfId, int amtId) {
        if (m.tree == null || !m.tree.mfId.equals(mfId)) {
            return reply(404, "请先种树", null);
        }
        Map<String, Object> have = amt(m, amtId, m.tree.fruit.farmId);
        if (amtId == 1 ? m.water < WATER_USE : m.fertiliser < 1) {
            Map<String, Object> r = reply(4, (String) have.get("name"), null);
            r.put("extra", have);
            return r;
        }
        Tree t = m.tree;
        int before = stage(t.growth);
        if (amtId == 1) {
            m.water -= WATER_USE;
            t.growth += WATER_USE;
        } else {
            m.fertiliser--;
            t.growth += FERTILISER_GROWTH;
        }
        int after = stage(t.growth);
        boolean ripe = after == STAGE_START.length - 1;
        Map<String, Object> d = treeData(t);
        d.put("state", ripe ? 1 : 0);
        d.put("lvUp", after > before);
        Map<String, Object> r = reply(0, "成功", d);
        if (after > before) {
            d.put("upImg", img("stage_" + (after + 1)));
        }
        if (ripe) {
            // the fruit goes to the harvest list and the farm is free for a new tree
            d.put("name", t.fruit.wareName);
            d.put("avatar", img("ware_" + t.fruit.farmId));
            Ripe ripeFruit = new Ripe();
            ripeFruit.ripeId = "r" + (++ids);
            ripeFruit.fruit = t.fruit;
            m.ripes.add(0, ripeFruit);
            m.tree = null;
        } else if (after > before) {
            // each new stage brings a bag of fertiliser
            m.fertiliser++;
            Map<String, Object> gift = amt(m, 2, t.fruit.farmId);
            Map<String, Object> extra = map("amt", gift, "amtId", 2, "farmId", t.fruit.farmId, "name", "化肥",
                    "aliment", 1, "basic", false, "unit", "袋", "icon", gift.get("icon"));
            r.put("extra", extra);
        }
        return r;
    }

    private Map<String, Object> sideReward(Member m, String side) {
        if (!"1".equals(side)) {
            return reply(1, "没有这个奖励", null);
        }
        LocalDate today = LocalDate.now();
        if (today.equals(m.giftDay)) {
            return reply(6, "今日已领取", null);
        }
        int water = m.gifted ? DAILY_GIFT : FIRST_GIFT;
        m.gifted = true;
        m.giftDay = today;
        m.water += water;
        return reply(0, "领取成功", map("aliment", water));
    }

    // ---- tasks

    private int doneToday(Member m, Task t) {
        return m.done.getOrDefault(LocalDate.now() + "/" + t.id, 0);
    }

    private Map<String, Object> taskInfo(Member m, Task t, String farmId) {
        Map<String, Object> amt = amt(m, t.amtId, farmId);
        Map<String, Object> d = map("taskId", t.id, "farmId", farmId, "name", t.name, "taskType", t.type,
                "avatar", img("task_" + t.id), "limitDay", t.limitDay, "limitAll", 0, "amtId", t.amtId, "amount", t.amount,
                "area", "", "dayCount", doneToday(m, t), "remark", "每天" + t.limitDay + "次",
                "amt", map("name", amt.get("name"), "unit", amt.get("unit"), "icon", amt.get("icon")));
        if (t.target != null) {
            d.put("target", t.target);
        }
        if (t.page != null) {
            d.put("path", t.type == 4000 ? url() + t.page : t.page);
        }
        return d;
    }

    private Map<String, Object> tasks(Member m, String farmId) {
        List<Object> list = new ArrayList<>();
        for (Task t : TASKS) {
            list.add(taskInfo(m, t, farmId));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> checkTask(Member m, int taskId) {
        Task t = null;
        for (Task each : TASKS) {
            if (each.id == taskId) {
                t = each;
            }
        }
        if (t == null) {
            return reply(1, "没有这个任务", null);
        }
        if (doneToday(m, t) >= t.limitDay) {
            return reply(3, "今天的" + t.name + "已完成", null);
        }
        String id = "c" + (++ids);
        m.claims.put(id, t);
        Map<String, Object> r = reply(0, "成功", map("id", id, "memberId", m.id));
        r.put("extra", taskInfo(m, t, m.tree == null ? FRUITS.get(0).farmId : m.tree.fruit.farmId));
        return r;
    }

    private Map<String, Object> claimTask(Member m, String id) {
        Task t = m.claims.remove(id);
        if (t == null || doneToday(m, t) >= t.limitDay) {
            return reply(1, "没有可领取的奖励", null);
        }
        m.done.merge(LocalDate.now() + "/" + t.id, 1, Integer::sum);
        if (t.amtId == 1) {
            m.water += t.amount;
        } else {
            m.fertiliser += t.amount;
        }
        Map<String, Object> amt = amt(m, t.amtId, null);
        Map<String, Object> r = reply(0, "领取成功", map("id", id, "aliment", t.amount));
        r.put("extra", map("name", amt.get("name"), "unit", amt.get("unit"), "icon", amt.get("icon")));
        return r;
    }

    // ---- the raffle

    private int drawsToday(Member m) {
        int n = 0;
        for (String[] d : m.draws) {
            n += d[0].startsWith(LocalDate.now().toString()) ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> raffle(Member m, String raffleId) {
        if (!"1".equals(raffleId)) {
            return reply(1, "没有这个抽奖", null);
        }
        int count = drawsToday(m);
        List<Object> rules = new ArrayList<>();
        for (Gift g : gifts) {
            rules.add(map("giftNo", g.no, "name", g.name, "avatar", img("gift_" + g.no), "giftType", g.type,
                    "amount", g.amount, "eachCount", g.weight, "maxStore", g.store, "nowStore", g.store));
        }
        return reply(0, "成功", map("raffleId", 1, "farmId", m.tree == null ? FRUITS.get(0).farmId : m.tree.fruit.farmId,
                "name", "幸运抽奖", "avatar", img("raffle"), "dayMax", RAFFLE_DAY_MAX, "startConst", RAFFLE_START,
                "incrCost", RAFFLE_STEP, "maxRatio", 100, "amtId", 1, "dayCount", count,
                "nextCost", RAFFLE_START + RAFFLE_STEP * count, "rules", rules, "amt", map("name", "水滴", "unit", "g")));
    }

    private Map<String, Object> draw(Member m) {
        int count = drawsToday(m);
        if (count >= RAFFLE_DAY_MAX) {
            return reply(3, "今天的抽奖次数已用完", null);
        }
        int cost = RAFFLE_START + RAFFLE_STEP * count;
        if (m.water < cost) {
            return reply(4, "水滴", null);
        }
        m.water -= cost;
        int total = 0;
        for (Gift g : gifts) {
            total += g.store == 0 ? 0 : g.weight;
        }
        int pick = random.nextInt(total);
        Gift won = null;
        for (Gift g : gifts) {
            pick -= g.store == 0 ? 0 : g.weight;
            if (won == null && pick < 0) {
                won = g;
            }
        }
        if (won.store > 0) {
            won.store--;
        }
        if (won.type == 1) {
            m.water += won.amount;
        } else if (won.type == 2) {
            m.fertiliser += won.amount;
        } else if (won.type == 3) {
            credit(m, won.amount, "抽奖红包");
        }
        m.draws.add(0, new String[]{LocalDateTime.now().format(TIME), won.type == 0 ? "未中奖" : "抽中" + won.name});
        return reply(0, won.type == 0 ? "很遗憾，没有抽中" : "恭喜抽中" + won.name,
                map("name", won.name, "avatar", img("gift_" + won.no), "giftNo", won.no, "giftType", won.type));
    }

    private Map<String, Object> drawRecords(Member m, int pageNum, int pageSize) {
        List<Object> list = new ArrayList<>();
        for (String[] d : page(m.draws, pageNum, pageSize)) {
            list.add(map("name", d[1], "regTime", d[0]));
        }
        return reply(0, "成功", list);
    }

    // ---- the weekly sign-in

    private static LocalDate weekDay(int dayIndex) {
        return LocalDate.now().with(DayOfWeek.MONDAY).plusDays(dayIndex - 1);
    }

    private Map<String, Object> signList(Member m, String farmId) {
        List<Object> list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            Integer signId = m.signs.get(weekDay(day));
            list.add(map("farmId", farmId, "dayIndex", day, "amtId", 1, "amount", SIGN_WATER[day - 1],
                    "signId", signId == null ? null : "s" + signId, "icon", img("water"), "name", "水滴", "unit", "g",
                    "attach", day == 7 ? WEEK_BONUS : 0));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> signRewards(String farmId) {
        List<Object> list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            list.add(map("farmId", farmId, "dayIndex", day, "amtId", 1, "amount", SIGN_WATER[day - 1],
                    "attach", day == 7 ? WEEK_BONUS : 0, "unit", "g", "name", "水滴", "icon", img("water")));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> sign(Member m, String farmId, int dayIndex) {
        LocalDate day = weekDay(dayIndex);
        if (dayIndex < 1 || dayIndex > 7 || day.isAfter(LocalDate.now())) {
            return reply(2, "请在当天签到", null);
        }
        if (m.signs.containsKey(day)) {
            return reply(3, "您签到过了", null);
        }
        // a past day of this week is a make-up sign-in
        m.signs.put(day, ++ids);
        int water = SIGN_WATER[dayIndex - 1];
        boolean week = true;
        for (int d = 1; d <= 7; d++) {
            week &= m.signs.containsKey(weekDay(d));
        }
        water += week ? WEEK_BONUS : 0;
        m.water += water;
        return reply(0, "签到成功", map("farmId", farmId, "appId", APP_ID, "amount", water, "dayIndex", dayIndex));
    }

    // ---- the harvest and the balance

    private Map<String, Object> ripes(Member m, int pageNum, int pageSize) {
        List<Object> list = new ArrayList<>();
        for (Ripe r : page(m.ripes, pageNum, pageSize)) {
            list.add(map("ripeId", r.ripeId, "name", r.fruit.wareName, "amount", r.fruit.amount, "unit", r.fruit.unit,
                    "avatar", img("ware_" + r.fruit.farmId), "state", r.state, "realname", r.realname,
                    "mobile", r.mobile, "address", r.address, "expName", r.expName, "expCode", r.expCode,
                    "expDate", r.expDate));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> address(Member m, JsonObject p) {
        for (Ripe r : m.ripes) {
            if (r.ripeId.equals(str(p, "ripeId"))) {
                if (r.state != 0) {
                    return reply(2, "已填写过收货地址", null);
                }
                String realname = str(p, "realname"), mobile = str(p, "mobile"), address = str(p, "address");
                if (realname == null || realname.isEmpty() || mobile == null || !mobile.matches("1\\d{10}")
                        || address == null || address.isEmpty()) {
                    return reply(1, "请填写完整的收货信息", null);
                }
                r.realname = realname;
                r.mobile = mobile;
                r.address = address;
                r.state = 1;
                return reply(0, "添加成功", null);
            }
        }
        return reply(1, "没有这个果实", null);
    }

    private void credit(Member m, int fen, String remark) {
        Record r = new Record();
        r.id = "m" + (++ids);
        r.remark = remark;
        r.money = Math.abs(fen);
        r.in = fen > 0;
        r.time = LocalDateTime.now().format(TIME);
        m.records.add(0, r);
        m.money += fen;
        m.totalIn += Math.max(fen, 0);
    }

    private Map<String, Object> moneyRecords(Member m, int pageNum, int pageSize) {
        List<Object> list = new ArrayList<>();
        for (Record r : page(m.records, pageNum, pageSize)) {
            list.add(map("id", r.id, "remark", r.remark, "money", r.money, "type", r.in, "wallet", 1, "regTime", r.time));
        }
        return reply(0, "成功", list);
    }

    private Map<String, Object> withdraw(Member m, int money) {
        if (money <= 0 || money > m.money) {
            return reply(1, "余额不足", null);
        }
        credit(m, -money, "提现");
        return reply(0, "提现成功", null);
    }

    // ---- helpers

    private static Fruit fruit(String farmId) {
        for (Fruit f : FRUITS) {
            if (f.farmId.equals(farmId)) {
                return f;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return all.subList(Math.min(from, all.size()), Math.min(from + Math.max(pageSize, 0), all.size()));
    }

    private String img(String name) {
        return url() + "img/" + name + ".png";
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : null;
    }

    private static int num(JsonObject p, String key) {
        String s = str(p, key);
        return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files

    /** A one-second Lottie animation: a drop of the given colour falls down the frame. */
    private String lottie(String name, float r, float g, float b) {
        Map<String, Object> still = map("a", 0, "k", 100);
        Map<String, Object> transform = map("o", still, "r", map("a", 0, "k", 0),
                "p", map("a", 1, "k", Arrays.asList(
                        map("t", 0, "s", Arrays.asList(100, 20, 0), "e", Arrays.asList(100, 180, 0),
                                "i", map("x", 0.5, "y", 0.5), "o", map("x", 0.5, "y", 0.5)),
                        map("t", 30))),
                "a", map("a", 0, "k", Arrays.asList(0, 0, 0)), "s", map("a", 0, "k", Arrays.asList(100, 100, 100)));
        List<Object> shapes = Arrays.asList(map("ty", "gr", "nm", "drop", "it", Arrays.asList(
                map("ty", "el", "nm", "shape", "p", map("a", 0, "k", Arrays.asList(0, 0)), "s", map("a", 0, "k", Arrays.asList(30, 40))),
                map("ty", "fl", "nm", "fill", "c", map("a", 0, "k", Arrays.asList(r, g, b, 1)), "o", still, "r", 1),
                map("ty", "tr", "p", map("a", 0, "k", Arrays.asList(0, 0)), "a", map("a", 0, "k", Arrays.asList(0, 0)),
                        "s", map("a", 0, "k", Arrays.asList(100, 100)), "r", map("a", 0, "k", 0), "o", still))));
        Map<String, Object> layer = map("ddd", 0, "ind", 1, "ty", 4, "nm", name, "sr", 1, "ks", transform, "ao", 0,
                "shapes", shapes, "ip", 0, "op", 30, "st", 0, "bm", 0);
        return gson.toJson(map("v", "5.7.0", "fr", 30, "ip", 0, "op", 30, "w", 200, "h", 200, "nm", name, "ddd", 0,
                "assets", new ArrayList<>(), "layers", Arrays.asList(layer)));
    }

    /** Half a second of silence, 8 kHz 8-bit mono WAV. */
    private static byte[] silence() {
        int n = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, 8000, 4);
        writeInt(out, 8000, 4);
        writeInt(out, 1, 2);
        writeInt(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, n, 4);
        byte[] samples = new byte[n];
        Arrays.fill(samples, (byte) 0x80);
        out.writeBytes(samples);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >> (8 * i) & 0xff);
        }
    }

    /** A plain square whose colour follows its name, standing in for the farm's pictures. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The rules page (its address is the farm's notice_document) and the guide page of task 2. */
    private String page(String name) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if (name.equals("rules")) {
            html.append("<h3>规则说明</h3><p>每次浇水用").append(WATER_USE).append("g水滴，果树成长").append(WATER_USE)
                    .append("；每次施肥用1袋化肥，果树成长").append(FERTILISER_GROWTH).append("。</p><ul>");
            for (int s = 0; s + 1 < STAGE_START.length; s++) {
                html.append("<li>").append(STAGE_NAMES[s]).append("：").append(STAGE_START[s]).append("–")
                        .append(STAGE_START[s + 1]).append("</li>");
            }
            html.append("</ul><p>成长到").append(STAGE_START[STAGE_START.length - 1]).append("即结果，果实包邮送到家。</p>");
        } else {
            html.append("<h3>种树攻略</h3><p>每天签到、领水、做任务，水滴越多果树长得越快。</p>");
        }
        return html.append("</body></html>").toString();
    }
}
