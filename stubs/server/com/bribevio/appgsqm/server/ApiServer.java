/*
 * Stand-in for the app's API server, which can't be had (shared/server-api.md): a small working
 * replacement on the JDK's HttpServer with in-memory state. It answers the app's paths in the
 * envelope HttpRequest reads ({responseCode, responseMessage, responseData}). The server never
 * marks an order paid; only test code does, through orders.get(id).paid. Names and their analysis
 * are derived plainly from a small table of characters (character, toned pinyin, strokes, element).
 */
package com.bribevio.appgsqm.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    /** An order as created by api/order/createOrder (plan0 copies its fields from the parent). */
    public static class Order {
        public String orderId, orderNo, userId, planType, parentId, type, cityId, cityName, categoryId,
                categoryName, number, character, characterIndex, suffix, ownerName, ownerGender,
                ownerBirthdayDate, ownerBirthdayTime, phone;
        public int orderPrice;
        /** Set by test code only. */
        public volatile boolean paid;
    }

    private static final String[] FORM = ("type cityId cityName categoryId categoryName number character characterIndex suffix"
            + " ownerName ownerGender ownerBirthdayDate ownerBirthdayTime phone").split(" ");
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> favorites = new HashMap<>();
    private int seq;
    private HttpServer http;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // 字 拼音 笔画 五行 繁体 康熙笔画 部首 字义
    private static final String TABLE = "金 jīn 8 金 金 8 金 富贵珍宝|鑫 xīn 24 金 鑫 24 金 财富兴盛|锦 jǐn 13 金 錦 16 钅 锦绣华美"
            + "|铭 míng 11 金 銘 14 钅 铭记不忘|瑞 ruì 13 金 瑞 14 王 吉祥瑞气|诚 chéng 8 金 誠 14 讠 诚实守信"
            + "|信 xìn 9 金 信 9 亻 诚信可靠|新 xīn 13 金 新 13 斤 除旧布新|盛 shèng 11 金 盛 12 皿 繁荣兴盛"
            + "|祥 xiáng 10 金 祥 11 礻 吉祥如意|林 lín 8 木 林 8 木 众木成林|森 sēn 12 木 森 12 木 繁茂森然"
            + "|荣 róng 9 木 榮 14 艹 繁荣光耀|嘉 jiā 14 木 嘉 14 口 美好嘉许|英 yīng 8 木 英 11 艹 英才杰出"
            + "|茂 mào 8 木 茂 11 艹 茂盛兴旺|东 dōng 5 木 東 8 一 紫气东来|佳 jiā 8 木 佳 8 亻 美好优秀"
            + "|海 hǎi 10 水 海 11 氵 海纳百川|润 rùn 10 水 潤 16 氵 滋润恩泽|源 yuán 13 水 源 14 氵 源远流长"
            + "|泽 zé 8 水 澤 17 氵 恩泽广被|华 huá 6 水 華 14 十 华美繁盛|恒 héng 9 水 恆 10 忄 持之以恒"
            + "|博 bó 12 水 博 12 十 博大精深|云 yún 4 水 雲 12 二 青云直上|航 háng 10 水 航 10 舟 扬帆远航"
            + "|福 fú 13 水 福 14 礻 福运绵长|明 míng 8 火 明 8 日 光明磊落|炎 yán 8 火 炎 8 火 炎炎兴旺"
            + "|煜 yù 13 火 煜 13 火 光耀照人|昌 chāng 8 火 昌 8 日 昌盛兴隆|腾 téng 13 火 騰 20 月 飞黄腾达"
            + "|达 dá 6 火 達 16 辶 通达顺利|智 zhì 12 火 智 12 日 智慧过人|德 dé 15 火 德 15 彳 厚德载物"
            + "|志 zhì 7 火 志 7 心 志存高远|中 zhōng 4 火 中 4 丨 中正平和|坤 kūn 8 土 坤 8 土 大地厚载"
            + "|安 ān 6 土 安 6 宀 平安稳健|宇 yǔ 6 土 宇 6 宀 气宇轩昂|远 yuǎn 7 土 遠 17 辶 志向远大"
            + "|城 chéng 9 土 城 10 土 坚固如城|峰 fēng 10 土 峰 10 山 登峰造极|益 yì 10 土 益 10 皿 增益有利"
            + "|阳 yáng 6 土 陽 17 阝 阳光向上";
    private static final List<String[]> CHARS = new ArrayList<>();
    private static final Map<String, Integer> INDEX = new HashMap<>();

    static {
        for (String row : TABLE.split("\\|")) {
            INDEX.put(row.substring(0, 1), CHARS.size());
            CHARS.add(row.split(" "));
        }
    }

    // 八卦按先天数 1..8 排列；六十四卦名按 [上卦][下卦]
    private static final String GUA = "乾兑离震巽坎艮坤", NATURE = "天泽火雷风水山地", GUA_EL = "金金火木木水土土", EL = "金水木火土";
    private static final String[] SHORT = ("乾,履,同人,无妄,姤,讼,遁,否,夬,兑,革,随,大过,困,咸,萃,大有,睽,离,噬嗑,鼎,未济,旅,晋,"
            + "大壮,归妹,丰,震,恒,解,小过,豫,小畜,中孚,家人,益,巽,涣,渐,观,需,节,既济,屯,井,坎,蹇,比,"
            + "大畜,损,贲,颐,蛊,蒙,艮,剥,泰,临,明夷,复,升,师,谦,坤").split(",");
    private static final String[] RELATION = {"体用比和，诸事顺遂", "用生体，大吉，多得助力", "体克用，吉，谋事可成",
            "体生用，小耗，需多付出", "用克体，多有阻碍，宜稳中求进"};

    public static ApiServer start(int port) {
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18093;
        start(port);
        System.out.println("API stand-in listening on http://localhost:" + port + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        Map<String, Object> r;
        try {
            parse(ex.getRequestURI().getRawQuery(), p);
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            parse("POST".equals(ex.getRequestMethod()) && body.hasNext() ? body.next() : null, p);
            r = route(ex.getRequestURI().getPath(), p, users.get(ex.getRequestHeaders().getFirst("token")));
        } catch (Exception e) {
            r = fail("500", "服务器错误：" + e);
        }
        int status = r == null ? 404 : 200;
        byte[] out = GSON.toJson(r == null ? fail("404", "接口不存在") : r).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Map<String, Object> route(String path, Map<String, String> p, String user) throws ReflectiveOperationException {
        if (path.equals("/api/user/login")) {
            String userId = String.valueOf(10000 + ++seq), token = java.util.UUID.randomUUID().toString().replace("-", "");
            users.put(token, userId);
            return ok(m("userId", userId, "token", token));
        } else if (path.equals("/api/city/getCityList")) {
            List<Object> l = new ArrayList<>();
            String[] c = "110000北京,310000上海,440100广州,440300深圳,330100杭州,320100南京,510100成都,420100武汉,610100西安,500000重庆,120000天津,320500苏州".split(",");
            for (String s : c) {
                l.add(m("id", s.substring(0, 6), "name", s.substring(6)));
            }
            return ok(m("cityList", l));
        } else if (path.equals("/api/category/getCategoryList")) {
            String groups = "2".equals(p.get("type"))
                    ? "餐饮:餐饮,火锅,奶茶,烧烤,面馆;零售:超市,便利店,服装,鲜花;美业:美容,美发,美甲;生活服务:洗衣,宠物,摄影,家政"
                    : "科技:网络科技,信息技术,软件开发,电子商务;贸易:商贸,进出口贸易,供应链管理;文化:文化传媒,广告,教育咨询;"
                    + "建筑:建筑工程,装饰设计,物业管理;服务:企业管理,咨询服务,人力资源";
            int base = "2".equals(p.get("type")) ? 60 : 10;
            List<Object> l = new ArrayList<>();
            String[] g = groups.split(";");
            for (int i = 0; i < g.length; i++) {
                String[] subs = g[i].split(":")[1].split(",");
                List<Object> sl = new ArrayList<>();
                for (int j = 0; j < subs.length; j++) {
                    sl.add(m("id", (base + i) + "0" + (j + 1), "name", subs[j]));
                }
                l.add(m("id", String.valueOf(base + i), "name", g[i].split(":")[0], "categoryList", sl));
            }
            return ok(m("categoryList", l));
        } else if (path.equals("/api/suffix/getSuffixList")) {
            List<Object> l = new ArrayList<>();
            for (String s : new String[]{"  ", "店", "馆", "坊", "铺", "阁", "工作室", "中心", "行"}) {
                l.add(m("name", s));
            }
            return ok(m("suffixList", l));
        } else if (path.equals("/api/character/checkCharacter")) {
            String c = p.get("character");
            return c != null && INDEX.containsKey(c) ? ok(m()) : fail("1", "暂不支持该字，请换一个字");
        } else if (path.equals("/api/name/getNameList")) {
            return nameList(p);
        } else if (path.equals("/api/name/getName")) {
            return s(p, "name").isEmpty() ? fail("1", "名字不能为空") : ok(detail(p.get("name"), s(p, "type")));
        }
        if (!path.matches("/api/order/(createOrder|getOrderList|pay|queryOrder)|/api/favorite/(add|delete|get)Favorite(List)?")) {
            return null;
        }
        if (user == null) {
            return fail("101", "登录已失效，请重新登录");
        }
        if (path.equals("/api/order/createOrder")) {
            Order o = new Order(), parent = orders.get(s(p, "parentId"));
            o.planType = p.get("planType");
            boolean plan0 = "plan0".equals(o.planType);
            if (!plan0 && !"plan1".equals(o.planType) || plan0 && parent == null) {
                return fail("1", plan0 ? "原订单不存在" : "套餐类型错误");
            }
            for (String k : FORM) {
                Field f = Order.class.getField(k);
                f.set(o, plan0 ? f.get(parent) : k.equals("ownerGender") ? p.get(k) : s(p, k));
            }
            o.parentId = plan0 ? parent.orderId : null;
            o.orderPrice = plan0 ? 1880 : 3880;
            o.userId = user;
            o.orderId = String.valueOf(20000 + ++seq);
            o.orderNo = "QM" + (System.currentTimeMillis() / 1000) + seq;
            orders.put(o.orderId, o);
            return ok(m("orderId", o.orderId, "orderPrice", o.orderPrice, "orderStatus", o.paid));
        } else if (path.equals("/api/order/getOrderList")) {
            List<Object> l = new ArrayList<>();
            for (Order o : new java.util.TreeMap<>(orders).values()) {
                if (user.equals(o.userId) && o.parentId == null) {
                    l.add(m("orderId", o.orderId, "orderNo", o.orderNo, "categoryName", o.categoryName, "type", o.type));
                }
            }
            return ok(m("orderList", l));
        } else if (path.startsWith("/api/order/")) { // pay, queryOrder
            Order o = orders.get(s(p, "orderId"));
            if (o == null) {
                return fail("1", "订单不存在");
            }
            if (path.equals("/api/order/queryOrder")) {
                return o.paid ? ok(m()) : fail("1", "订单未支付");
            }
            String amount = String.format("%d.%02d", o.orderPrice / 100, o.orderPrice % 100);
            String subject = o.cityName + o.categoryName + ("company".equals(o.type) ? "公司起名" : "店铺起名");
            if ("alipay".equals(p.get("payType"))) {
                return ok(m("alipay", m("orderInfo", "out_trade_no=" + o.orderNo + "&total_amount=" + amount + "&subject=" + subject
                        + "&sign=" + sign(o.orderNo + amount))));
            } else if ("weChatPay".equals(p.get("payType"))) {
                String nonce = sign(o.orderId + o.orderNo), time = String.valueOf(System.currentTimeMillis() / 1000);
                return ok(m("weChatPay", m("appId", "wx00standin00000", "partnerId", "1900000109", "prepayId", "wx" + o.orderNo,
                        "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time,
                        "sign", sign(o.orderNo + nonce + time).toUpperCase())));
            }
            return fail("1", "支付方式错误");
        }
        List<Map<String, Object>> favs = favorites.get(user);
        if (favs == null) {
            favorites.put(user, favs = new ArrayList<>());
        }
        if (path.equals("/api/favorite/addFavorite")) {
            favs.add(m("id", String.valueOf(30000 + ++seq), "name", s(p, "name"), "type", s(p, "type"),
                    "categoryName", s(p, "categoryName"), "cityName", s(p, "cityName"), "suffix", s(p, "suffix")));
            return ok(m());
        } else if (path.equals("/api/favorite/deleteFavorite")) {
            for (Map<String, Object> f : favs) {
                if (f.get("id").equals(p.get("favoriteId"))) {
                    favs.remove(f);
                    return ok(m());
                }
            }
            return fail("1", "收藏不存在");
        } else {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> f : favs) {
                Map<String, Object> b = new LinkedHashMap<>(f);
                b.putAll(listBean((String) f.get("name"), null, null, null, null));
                l.add(b);
            }
            return ok(m("totalCount", l.size(), "favoriteList", l));
        }
    }

    /** Names of a paid order: 20, plus 10 for every paid plan0 order under it; one page of them. */
    private Map<String, Object> nameList(Map<String, String> p) {
        Order o = orders.get(s(p, "orderId"));
        if (o == null) {
            return fail("1", "订单不存在");
        }
        if (!o.paid) {
            return fail("1", "订单未支付");
        }
        int total = 20;
        for (Order c : orders.values()) {
            total += o.orderId.equals(c.parentId) && c.paid ? 10 : 0;
        }
        List<String> names = names(o, total);
        int page = Math.max(1, num(p.get("pageCount"), 1)), size = Math.max(1, Math.min(100, num(p.get("pageSize"), 10)));
        List<Object> l = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(names.size(), page * size); i++) {
            l.add(listBean(names.get(i), o.type, o.categoryName, o.suffix, o.cityName));
        }
        return ok(m("totalCount", names.size(), "nameList", l));
    }

    /** Names from the table: the order's number of characters, its character at characterIndex (any place if none). */
    private static List<String> names(Order o, int count) {
        int n = Math.max(2, Math.min(4, num(o.number.isEmpty() ? "" : o.number.substring(0, 1), 2)));
        String ch = o.character.length() == 1 ? o.character : null;
        int fixed = num(o.characterIndex, 0) - 1;
        long seed = (o.type + o.cityId + o.categoryId + o.categoryName + o.character + o.characterIndex + n).hashCode();
        Set<String> seen = new LinkedHashSet<>();
        for (int k = 0; seen.size() < count && k < count * 60; k++) {
            Random r = new Random(seed * 7919 + k);
            int pos = ch == null ? -1 : fixed >= 0 && fixed < n ? fixed : k % n;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) {
                String c = ch;
                while (i != pos && (c == null || c.equals(ch) || sb.indexOf(c) >= 0)) {
                    c = CHARS.get(r.nextInt(CHARS.size()))[0];
                }
                sb.append(c);
            }
            seen.add(sb.toString());
        }
        return new ArrayList<>(seen);
    }

    private static Map<String, Object> listBean(String name, String type, String categoryName, String suffix, String cityName) {
        List<Object> cl = new ArrayList<>();
        for (String[] c : chars(name)) {
            cl.add(m("name", c[0], "shengdiaopinyin", c[1], "bihua", c[2], "wuxing", c[3]));
        }
        Map<String, Object> b = m("name", name, "zhouyiguaxiangfenxi", new Hex(name).fenxi, "characterList", cl);
        if (type != null) {
            b.putAll(m("type", type, "categoryName", categoryName, "suffix", suffix, "cityName", cityName));
        }
        return b;
    }

    /** NameDetail: scores, pass rate, three hexagrams, five elements, texts, regions, industries, characters. */
    private static Map<String, Object> detail(String name, String type) {
        Hex x = new Hex(name);
        List<String[]> cs = chars(name);
        int h = (name + type).hashCode() & 0x7fffffff, rich = 0, kangxi = 0, strokes = 0;
        int[] el = new int[5];
        Set<Integer> tones = new LinkedHashSet<>();
        StringBuilder pinyin = new StringBuilder(), yongzi = new StringBuilder();
        List<Object> cl = new ArrayList<>();
        for (String[] c : cs) {
            el["金木水火土".indexOf(c[3])]++;
            rich += "金水".contains(c[3]) ? 1 : 0;
            kangxi += Integer.parseInt(c[5]);
            strokes += Integer.parseInt(c[2]);
            int tone = tone(c[1]);
            tones.add(tone);
            pinyin.append(pinyin.length() > 0 ? " " : "").append(c[1]);
            yongzi.append(yongzi.length() > 0 ? "；" : "").append("“").append(c[0]).append("”").append(c[7]);
            Integer id = INDEX.get(c[0]);
            cl.add(m("id", String.valueOf(id == null ? 0 : id + 1), "fanti", c[4], "name", c[0], "shengdiaopinyin", c[1],
                    "shengdiao", new String[]{"轻声", "阴平", "阳平", "上声", "去声"}[tone],
                    "pinyin", Normalizer.normalize(c[1], Normalizer.Form.NFD).replaceAll("\\p{M}", ""),
                    "bihua", c[2], "fantibihua", c[5], "bushou", c[6], "wuxing", c[3],
                    "ziyijieshi", c[0] + "（" + c[1] + "）：" + c[7] + "。",
                    "yongzijieshi", "“" + c[0] + "”五行属" + c[3] + "，用于名字寓意" + c[7] + "。",
                    "laiyuanjieshi", "“" + c[0] + "”部首为" + c[6] + "，繁体作“" + c[4] + "”，康熙字典" + c[5] + "画。"));
        }
        int n = Math.max(1, cs.size()), ji = new int[]{85, 95, 88, 75, 68}[x.rel] + h % 4;
        String[] regions = "广东,浙江,江苏,北京,上海,山东,四川,福建,湖北,河南".split(",");
        String[] trades = ("company".equals(type) ? "科技,贸易,文化传媒,建筑工程,咨询服务,教育培训,电子商务,制造"
                : "餐饮,零售,美容美发,生活服务,服装,食品,酒店,娱乐").split(",");
        List<Object> diqu = new ArrayList<>(), hangye = new ArrayList<>();
        int c0 = 40 + h % 160;
        for (int i = 0; i < 6; i++) {
            diqu.add(m("name", regions[(h % 10 + i * 3) % 10], "count", c0 * (8 - i) / 8 + (h >> i) % 5));
            hangye.add(m("name", trades[(h / 7 % 8 + i * 3) % 8], "count", c0 * (7 - i) / 9 + (h >> (i + 4)) % 5));
        }
        Map<String, Object> d = m("tongguolv", 60 + h % 36, "caiyundu", Math.min(99, 62 + 12 * rich + h % 10),
                "jixiangdu", ji, "wenhuaneihan", 70 + kangxi % 26, "chuanbodu", Math.min(99, 66 + 8 * tones.size() + (h >> 3) % 6));
        d.putAll(m("yongzifenxi", yongzi + "。合在一起，字义相衬，寓意美好。",
                "zhouyiguaxiangfenxi", x.fenxi, "mingziguaxiangjiexi", x.jiexi,
                "jixiangdufenxi", "“" + name + "”吉祥度" + ji + "分：" + RELATION[x.rel] + "。",
                "dashidianping", "“" + name + "”读作" + pinyin + "，共" + strokes + "画，"
                        + (tones.size() > 1 ? "声调起伏，朗朗上口" : "声调平顺，易读易记") + "；" + RELATION[x.rel] + "。",
                "zhouyiguaxiang", m("bengua", x.gua(0), "biangua", x.gua(1), "hugua", x.gua(2)),
                "wuxing", m("jin", el[0] * 100 / n, "mu", el[1] * 100 / n, "shui", el[2] * 100 / n, "huo", el[3] * 100 / n, "tu", el[4] * 100 / n),
                "diqufenbu", diqu, "hangyefenlei", hangye, "characterList", cl));
        return d;
    }

    /** The name's hexagrams: upper trigram from the strokes of its first half, lower from the rest, moving line from the sum. */
    private static final class Hex {
        final int[][] tri = new int[3][2];
        final boolean tiUp;
        final int rel;
        final String fenxi, jiexi;

        Hex(String name) {
            List<String[]> cs = chars(name);
            int half = Math.max(1, cs.size() / 2), a = 0, b = 0;
            for (int i = 0; i < cs.size(); i++) {
                int st = Integer.parseInt(cs.get(i)[2]);
                a += i < half ? st : 0;
                b += i < half ? 0 : st;
            }
            a = Math.max(a, 1);
            b = b == 0 ? a : b;
            int up = Math.floorMod(a - 1, 8), low = Math.floorMod(b - 1, 8), mv = Math.floorMod(a + b - 1, 6) + 1;
            int[] l = new int[6], v = new int[6];
            for (int i = 0; i < 6; i++) {
                l[i] = line(i < 3 ? low : up, i % 3);
                v[i] = i == mv - 1 ? 1 - l[i] : l[i];
            }
            tri[0] = new int[]{up, low};
            tri[1] = new int[]{tri(v[3], v[4], v[5]), tri(v[0], v[1], v[2])};
            tri[2] = new int[]{tri(l[2], l[3], l[4]), tri(l[1], l[2], l[3])};
            tiUp = mv <= 3;
            int t = EL.indexOf(GUA_EL.charAt(tiUp ? up : low)), y = EL.indexOf(GUA_EL.charAt(tiUp ? low : up));
            rel = t == y ? 0 : (y + 1) % 5 == t ? 1 : (t + 2) % 5 == y ? 2 : (t + 1) % 5 == y ? 3 : 4;
            fenxi = "本卦" + full(up, low) + "，体卦" + GUA.charAt(tiUp ? up : low) + "属" + EL.charAt(t) + "，用卦"
                    + GUA.charAt(tiUp ? low : up) + "属" + EL.charAt(y) + "，" + RELATION[rel] + "。互卦" + full(tri[2][0], tri[2][1])
                    + "，变卦" + full(tri[1][0], tri[1][1]) + "。";
            jiexi = "“" + name + "”上卦取" + a + "画得" + GUA.charAt(up) + "（" + NATURE.charAt(up) + "），下卦取" + b + "画得"
                    + GUA.charAt(low) + "（" + NATURE.charAt(low) + "），动爻在第" + mv + "爻。";
        }

        /** One of bengua (0), biangua (1), hugua (2); line lists run top to bottom, 0 = yang (solid), 1 = yin (broken). */
        Map<String, Object> gua(int k) {
            int u = tri[k][0], l = tri[k][1], ti = tiUp ? u : l, yong = tiUp ? l : u;
            return m("tigua", "体卦·" + GUA.charAt(ti) + "(" + GUA_EL.charAt(ti) + ")",
                    "yonggua", "用卦·" + GUA.charAt(yong) + "(" + GUA_EL.charAt(yong) + ")",
                    "gua", m("gua", SHORT[u * 8 + l], "shang", "上卦" + GUA.charAt(u), "xia", "下卦" + GUA.charAt(l), "quan", full(u, l)),
                    "tiguaguaxiang", lines(ti), "yongguaguaxiang", lines(yong));
        }

        static List<Integer> lines(int k) {
            return Arrays.asList(1 - line(k, 2), 1 - line(k, 1), 1 - line(k, 0));
        }

        /** Line i (0 = bottom) of trigram k, 1 = yang. */
        static int line(int k, int i) {
            return ((7 - k) >> (2 - i)) & 1;
        }

        static int tri(int bottom, int middle, int top) {
            return 7 - (bottom * 4 + middle * 2 + top);
        }

        static String full(int u, int l) {
            return u == l ? GUA.charAt(u) + "为" + NATURE.charAt(u) : "" + NATURE.charAt(u) + NATURE.charAt(l) + SHORT[u * 8 + l];
        }
    }

    private static List<String[]> chars(String name) {
        List<String[]> l = new ArrayList<>();
        for (int i = 0; i < name.length(); i = name.offsetByCodePoints(i, 1)) {
            String c = new String(Character.toChars(name.codePointAt(i)));
            Integer id = INDEX.get(c);
            l.add(id != null ? CHARS.get(id) : new String[]{c, "", "10", String.valueOf("金木水火土".charAt(c.hashCode() % 5)), c, "10", "", "寓意美好"});
        }
        return l;
    }

    private static int tone(String pinyin) {
        String d = Normalizer.normalize(pinyin, Normalizer.Form.NFD);
        return d.indexOf('\u0304') >= 0 ? 1 : d.indexOf('\u0301') >= 0 ? 2 : d.indexOf('\u030C') >= 0 ? 3 : d.indexOf('\u0300') >= 0 ? 4 : 0;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    private static Map<String, Object> ok(Map<String, Object> data) {
        return m("responseCode", "0", "responseMessage", "成功", "responseData", data);
    }

    private static Map<String, Object> fail(String code, String message) {
        return m("responseCode", code, "responseMessage", message, "responseData", m());
    }

    private static String s(Map<String, String> p, String key) {
        return p.containsKey(key) ? p.get(key) : "";
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static void parse(String q, Map<String, String> p) throws IOException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static String sign(String s) {
        return Integer.toHexString(s.hashCode()) + Integer.toHexString(new StringBuilder(s).reverse().toString().hashCode());
    }
}
