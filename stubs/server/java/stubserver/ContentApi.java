// Stand-in for the app's server: site content (weather, ads, banners, notices, news, videos, pictures, panoramas,
// channels, agreements, regions, dictionaries, robot questions, alarm phones, map guides, activities, strategies,
// travel agencies, facilities, search).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;

final class ContentApi extends Api {
    private static final String[] WIND = {"东北风", "东风", "西北风", "西风"};

    static void register(Map<String, StubServer.H> m) {
        m.put("weather/weatherInfo2", ContentApi::weather);
        m.put("siteAd/list", r -> page(sorted(r.s.where("ads", a -> in(a, "position", r.s("position", "code")))), r));
        m.put("homepage/getHomePageBanner", r -> all(map(r.s.table("banners"), b -> with(b, "pics", b.get("img")))));
        m.put("siteNotice/list", r -> page(desc(r.s.table("notices"), "publishtime"), r));
        m.put("common/siteRegions", ContentApi::siteRegions);
        m.put("sitepanorama/panoramaList", r -> page(r.s.table("panoramas"), r));
        m.put("sitevideo/list", r -> page(filter(videos(r), v -> in(v, "sourceId", r.s("sourceId"))), r));
        m.put("sitepicture/list", r -> page(map(r.s.where("pictures", p -> in(p, "sourceType", r.s("sourceType"))),
                p -> with(p, "interactionVo", vo(r, p.get("id"), "picture"))), r));
        m.put("siteChannel/detail", r -> ok(one(r.s.where("channels", c -> str(c, "channelCode").equals(r.need("栏目编码", "channelCode", "code"))), "栏目不存在")));
        m.put("news/listRecursion", ContentApi::news);
        m.put("news/list", ContentApi::news);
        m.put("news/detail", r -> {
            JsonObject n = found(r.s.byId("news", r.need("id", "id")), "资讯不存在");
            n.addProperty("viewCount", integer(n, "viewCount") + 1);
            return ok(n);
        });
        m.put("siteAgreement/findByVersion", r -> ok(one(r.s.where("agreements", a -> str(a, "version").equals(r.need("版本", "version"))), "协议不存在")));
        m.put("uedByName", ContentApi::regionTree);
        // dictionaries
        String[][] dicts = {{"common/getSceneryType", "sceneryType"}, {"common/getSceneryLevel", "sceneryLevel"}, {"common/getMatterCrowd", "crowd"},
                {"common/getScenicTheme", "theme"}, {"common/getHotelTypeList", "hotelType"}, {"common/getHotelLevelList", "hotelLevel"},
                {"dining/listDict", "diningType"}, {"dining/levelList", "diningLevel"}, {"enshrine/getEnshrineType", "enshrineType"},
                {"common/getHotelService", "hotelService"}};
        for (String[] d : dicts) m.put(d[0], r -> all(dict(r, d[1])));
        // robot
        m.put("robotQuestion/findTypeList", r -> all(r.s.table("robotTypes")));
        m.put("robotQuestion/findQuestionByType", r -> page(r.s.where("robotQuestions", q -> str(q, "type").equals(r.need("类型", "type"))), r));
        m.put("robotQuestion/findQuestionById", r -> ok(found(r.s.byId("robotQuestions", r.need("id", "id")), "问题不存在")));
        m.put("robotQuestion/findAnswerByQuestion", ContentApi::answer);
        m.put("robotInfo/findRobotInfo", r -> ok(r.s.object("robotInfo")));
        // service
        m.put("alarm/getPhone", r -> page(r.s.where("alarmPhones", a -> in(a, "sceneryId", r.s("sceneryId"))), r));
        m.put("peopleParkInfo/getPeopleParkInfo", ContentApi::realTime);
        m.put("mapGuide/getMapGuideSetList", r -> page(r.s.where("guides", g -> in(g, "region", r.s("region")) && in(g, "type", r.s("type"))), r));
        m.put("mapGuide/getMapGuideSet", r -> all(map(strings(found(r.s.byId("guides", r.need("id", "id")), "导览不存在"), "spots"), id -> { JsonObject s = r.s.byId("scenery", id);
            return o("id", s.get("id"), "name", s.get("name"), "cover", s.get("logo"), "summary", s.get("summary"), "sceneryOpentime", s.get("opentime"), "sceneryAddress", s.get("address"),
                    "sceneryResourceLevel", s.get("level"), "latitude", s.get("latitude"), "longitude", s.get("longitude")); })));
        m.put("activity/list", r -> page(desc(r.s.where("activities", a -> kw(a, r.s("keyword", "title"), "title", "summary")), "startTime"), r));
        m.put("activity/detail", r -> ok(found(r.s.byId("activities", r.need("id", "id")), "活动不存在")));
        m.put("travelStrategy/list", r -> page(map(desc(r.s.where("strategies", a -> kw(a, r.s("keyword", "title"), "title", "digest")), "updateTime"),
                s -> ratios(s.deepCopy(), "cover", str(s, "cover"))), r));
        m.put("travelStrategy/strategyDetail", r -> ok(found(r.s.byId("strategies", r.need("id", "id")), "攻略不存在")));
        m.put("travel/list", r -> page(near(r.s.where("agencies", a -> kw(a, r.s("keyword", "name"), "name", "address") && ("0".equals(r.s("type")) || in(a, "type", r.s("type")))), r, 0), r));
        m.put("tourismToilet/list", r -> page(map(near(r.s.where("facilities", f -> str(f, "type").equals("toilet") && kw(f, r.s("name", "keyword"), "name", "address")),
                r, r.d(0, "distance")), f -> with(f, "openTime", f.get("opentime"))), r));
        m.put("elasticsearch/searchAll", ContentApi::search);
        m.put("common/saveRecord", r -> {
            JsonObject u = r.user();
            r.s.insert("searchRecords", o("memberId", u == null ? null : u.get("id"), "keyword", r.need("关键词", "keyword", "name"), "createTime", Store.now()));
            return ok(null);
        });
    }

    static JsonObject one(List<JsonObject> l, String missing) {
        if (l.isEmpty()) throw fail(1, missing);
        return l.get(0);
    }

    static JsonObject found(JsonObject o, String missing) {
        if (o == null) throw fail(1, missing);
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> l) {
        l.sort(Comparator.comparingDouble(a -> num(a, "sort")));
        return l;
    }

    static List<JsonObject> videos(Req r) {
        return map(r.s.where("videos", v -> kw(v, r.s("keyword", "title"), "title", "sourceName")), v -> ratios(v.deepCopy(), "coverpicture", str(v, "coverpicture")));
    }

    private static Object news(Req r) {
        String code = r.s("channelCode", "code");
        List<JsonObject> l = r.s.where("news", n -> (code == null || str(n, "channelCode").equals(code)) && kw(n, r.s("keyword", "title"), "title", "summary", "tags"));
        return page(map(desc(l, "publishtime"), n -> { JsonObject c = n.deepCopy(); c.remove("content"); return c; }), r);
    }

    /** The regions under the site's prefecture, as {name, region}. */
    private static Object siteRegions(Req r) {
        JsonObject site = one(r.s.where("regions", x -> str(x, "code").equals(str(r.s.object("site"), "region"))), "站点区域不存在");
        return all(map(r.s.where("regions", x -> str(x, "parent").equals(str(site, "parent"))), x -> o("name", x.get("name"), "region", x.get("code"))));
    }

    /** Province/city/district tree below a region code: [{region:name, code, sub:[...]}]. */
    private static Object regionTree(Req r) {
        return all(tree(r, r.s("region") == null ? "100000" : r.s("region")));
    }

    private static List<JsonObject> tree(Req r, String parent) {
        return map(r.s.where("regions", x -> str(x, "parent").equals(parent)), x -> o("region", x.get("name"), "code", x.get("code"), "sub", arr(tree(r, str(x, "code")))));
    }

    /** Today's forecast and the next six days from the seed's conditions, hourly for the next day. */
    private static Object weather(Req r) {
        JsonObject w = r.s.object("weather");
        List<JsonObject> days = new ArrayList<>();
        w.getAsJsonArray("days").forEach(d -> days.add(d.getAsJsonObject()));
        LocalDate today = Store.today();
        List<JsonObject> daily = new ArrayList<>(), hourly = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            JsonObject d = days.get((today.getDayOfYear() + i) % days.size());
            LocalDate date = today.plusDays(i);
            String pic = "http://img.scenic.example/weather/" + str(d, "code") + ".png";
            daily.add(o("date", date.format(Store.DAY), "week", week(date), "hum", 30 + i, "pcpn", "0.0", "pop", integer(d, "code") > 300 ? 80 : 5, "pres", 740, "uv", "8", "vis", 20,
                    "astro", o("sr", "06:10", "ss", "20:45"), "tmp", o("min", d.get("min"), "max", d.get("max")), "wind", o("deg", 45 * i, "dir", WIND[i % 4], "sc", "3-4", "spd", 12),
                    "cond", o("code_d", d.get("code"), "code_n", d.get("code"), "txt_d", d.get("txt"), "txt_n", d.get("txt"), "pic_d", pic, "pic_n", pic, "unicode_d", "", "unicode_n", "")));
        }
        LocalDateTime hour = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);
        for (int i = 0; i < 8; i++) {
            LocalDateTime t = hour.plusHours(3L * i);
            JsonObject d = days.get((t.toLocalDate().getDayOfYear()) % days.size());
            int min = integer(d, "min"), max = integer(d, "max");
            int tmp = (int) Math.round(min + (max - min) * (1 - Math.abs(t.getHour() - 14) / 14.0));
            hourly.add(o("date", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), "week", week(t.toLocalDate()), "hum", 35, "pop", integer(d, "code") > 300 ? 80 : 5, "pres", 740, "tmp", tmp,
                    "cond", o("code", d.get("code"), "txt", d.get("txt"), "pic", "http://img.scenic.example/weather/" + str(d, "code") + ".png", "unicode", ""),
                    "wind", o("deg", 90, "dir", WIND[i % 4], "sc", "3-4", "spd", 12),
                    "hourlyClimateComfort", o("humiture", tmp + "℃", "txt", tmp < 10 ? "凉" : tmp > 26 ? "热" : "舒适", "type", 1, "windEffectIndex", 1)));
        }
        String now = Store.now();
        return ok(o("alarms", arr(List.of()), "basic", w.get("basic"), "aqi", with(w.getAsJsonObject("aqi"), "time", now),
                "daily_forecast", arr(daily), "hourly_forecast", arr(hourly), "suggestion", with(w.getAsJsonObject("suggestion"), "time", now)));
    }

    private static String week(LocalDate d) { return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA); }

    /** Visitors in the site (seed count plus today's paid ticket orders) and the parking lots. */
    private static Object realTime(Req r) {
        JsonObject site = r.s.object("site");
        String today = Store.today().format(Store.DAY);
        int sold = 0;
        for (JsonObject x : r.s.where("orders", x -> str(x, "category").equals("ticket") && str(x, "date").equals(today) && OrderApi.paid(x)))
            sold += integer(x, "quantity") + integer(x, "child");
        int real = integer(site, "realPeople") + sold, max = integer(site, "maximum");
        String comfort = real < max * 0.5 ? "舒适" : real < max * 0.8 ? "较拥挤" : "拥挤";
        List<JsonObject> parks = map(r.s.where("facilities", f -> str(f, "type").equals("parking")), f -> o("parkName", f.get("name"), "total", f.get("total"), "used", f.get("used")));
        return ok(o("people", o("comfort", comfort, "maximum", max, "realPeople", real, "totalPeople", integer(site, "totalPeople") + sold), "park", arr(parks)));
    }

    /** Questions that share at least half of their characters with the asked text; the best one's answer first. A reply with no stored answer carries no id. */
    private static Object answer(Req r) {
        String q = r.need("问题", "question", "keyword", "content");
        List<JsonObject> scored = new ArrayList<>();
        for (JsonObject x : r.s.table("robotQuestions")) {
            int score = 0, len = 0;
            for (char c : str(x, "question").toCharArray()) {
                if (Character.isWhitespace(c) || "？?吗的".indexOf(c) >= 0) continue;
                len++;
                if (q.indexOf(c) >= 0) score++;
            }
            if (score > 0 && score * 2 >= len) scored.add(with(x, "score", score));
        }
        scored.sort((a, b) -> integer(b, "score") - integer(a, "score"));
        if (scored.isEmpty()) {
            JsonObject none = o("question", q, "answer", "抱歉，小盐暂时无法回答这个问题，您可以拨打景区服务电话 " + str(r.s.object("site"), "phone") + "。");
            return with(all(List.of(none)), "data", none);
        }
        return with(all(scored), "data", scored.get(0));
    }

    /** Search over scenic spots, hotels, restaurants, shops, lines and news; type is the kind the search screen opens. */
    private static Object search(Req r) {
        String k = r.need("关键词", "keyword", "name", "content");
        List<JsonObject> out = new ArrayList<>();
        String[][] kinds = {{"scenicChildren", "scenic", "name", "image", "describe"}, {"hotels", "hotel", "name", "logo", "summary"}, {"dining", "dining", "name", "logo", "summary"},
                {"shops", "shopping", "name", "cover", "summary"}, {"lines", "line", "productName", "images", "feature"}, {"news", "news", "title", "cover", "summary"}};
        for (String[] kd : kinds)
            for (JsonObject x : r.s.where(kd[0], x -> kw(x, k, kd[2], kd[4], "tags", "tag")))
                out.add(o("id", str(x, "id"), "type", kd[1], "name", x.get(kd[2]), "intro", x.get(kd[4]),
                        "image", x.get(kd[3]).isJsonArray() ? strings(x, kd[3]).get(0) : str(x, kd[3])));
        return page(out, r);
    }
}
