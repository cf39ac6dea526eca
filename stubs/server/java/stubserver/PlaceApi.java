// Stand-in for the app's server: places (scenic spots and their children, hotels and rooms, restaurants, shops,
// facilities), nearby search by distance, scenic pictures/videos/live cameras.
package stubserver;

import com.google.gson.JsonObject;

import java.util.*;

final class PlaceApi extends Api {
    static void register(Map<String, StubServer.H> m) {
        m.put("scenery/list", r -> page(map(near(r.s.where("scenery", s -> kw(s, r.s("keyword", "name"), "name", "tags", "summary") && in(s, "type", r.s("type"))
                && in(s, "level", r.s("level")) && in(s, "theme", r.s("theme")) && in(s, "crowd", r.s("crowd")) && in(s, "region", r.s("region"))), r, r.d(0, "distance")),
                s -> { JsonObject d = ratios(with(s, "price", money(minTicket(r, s)), "describe", s.get("summary")), "image", str(s, "logo")); d.remove("content"); return d; }), r));
        m.put("scenery/detailById", r -> ok(scenicDetail(r, get(r, "scenery"))));
        m.put("index/getSceneryDetail", r -> ok(scenicDetail(r, r.s.where("scenery", s -> bool(s, "main")).get(0))));
        m.put("index/ticketPurchase", r -> {
            String code = r.s("resourceCode", "resourcecode");
            List<JsonObject> l = r.s.where("scenery", s -> code == null ? bool(s, "main") : str(s, "resourceCode").equals(code));
            if (l.isEmpty()) throw fail(1, "景区不存在");
            return ok(scenicDetail(r, l.get(0)));
        });
        m.put("scenery/listTraffic", r -> all(r.s.where("traffic", t -> in(t, "sceneryId", r.s("sceneryId", "id")))));
        m.put("scenery/children", r -> page(map(r.s.where("scenicChildren", c -> in(c, "parentId", r.s("parentId", "id"))
                && kw(c, r.s("keyword", "name"), "name", "tags")), PlaceApi::child), r));
        m.put("scenery/findChildById", r -> ok(with(child(get(r, "scenicChildren")), "vo", vo(r, r.s("id"), "scenicChild"))));
        m.put("scenery/childSceneryListByDistance", r -> page(map(near(r.s.table("scenicChildren"), r, r.d(0, "distance")), PlaceApi::child), r));
        m.put("scenery/getSceneryImg", r -> page(map(r.s.where("pictures", p -> str(p, "sourceType").equals("sourceType_1")),
                p -> o("id", p.get("id"), "name", p.get("title"), "path", p.get("url"))), r));
        m.put("scenery/getSceneryVideo", r -> page(ContentApi.videos(r), r));
        m.put("scenery/getSceneryMonitor", r -> page(map(r.s.table("monitors"), v -> ratios(v.deepCopy(), "cover", str(v, "cover"))), r));
        m.put("hotel/around", PlaceApi::around);
        m.put("hotel/list", PlaceApi::hotelList);
        m.put("hotel/detail", r -> { JsonObject h = hotel(r);
            return ok(merge(with(hotelRow(r, h), "images", arr(strings(h, "images")), "source", "", "shareUrl", "http://www.scenic.example/hotel/" + str(h, "id"),
                    "services", String.join(",", strings(h, "services").stream().map(s -> dictName(r, "hotelService", s)).toArray(String[]::new)),
                    "tag", h.get("tags")), marks(r, h.get("id"), "hotel"))); });
        m.put("hotel/listTip", r -> all(map(strings(hotel(r), "services"), s -> o("skey", s, "name", dictName(r, "hotelService", s)))));
        m.put("hotel/productList", r -> all(roomTypes(r, hotel(r), r.s("startTime", "date"), r.s("endTime"))));
        m.put("dining/list", r -> page(map(near(r.s.where("dining", d -> in(d, "region", r.s("region")) && in(d, "level", r.s("level")) && in(d, "type", r.s("type"))
                && kw(d, r.s("keyword", "name"), "name", "tag", "cuisine")), r, r.d(0, "distance")), d -> o("id", d.get("id"), "name", d.get("name"), "logo", d.get("logo"),
                "address", d.get("address"), "latitude", d.get("latitude"), "longitude", d.get("longitude"), "tag", d.get("tag"), "consume", d.get("consume"),
                "level", d.get("level"), "type", d.get("type"), "distance", d.get("distance"))), r));
        m.put("dining/detail", r -> {
            JsonObject d = fill(get(r, "dining").deepCopy(), "video", "weibo", "featureFood[]", "foodImage[]", "hallImage[]", "roomImage[]"), vo = vo(r, d.get("id"), "dining");
            return ok(with(d, "comment", vo.get("comment"), "thumbSum", vo.get("recordTwo"), "vo", vo, "level", dictName(r, "diningLevel", str(d, "level")),
                    "type", dictName(r, "diningType", str(d, "type"))));
        });
        m.put("food/list", r -> page(r.s.where("foods", f -> kw(f, r.s("name", "keyword"), "name", "summary") && in(f, "region", r.s("region"))), r));
        m.put("food/detail", r -> { JsonObject f = get(r, "foods");
            return ok(merge(with(f, "restaurants", arr(map(strings(f, "restaurants"), id -> { JsonObject d = r.s.byId("dining", id);
                return o("id", d.get("id"), "name", d.get("name"), "logo", d.get("logo"), "address", d.get("address")); }))), marks(r, f.get("id"), "food"))); });
        m.put("shopping/list", r -> page(map(near(r.s.where("shops", s -> kw(s, r.s("keyword", "name"), "name", "tag", "summary")), r, r.d(0, "distance")),
                s -> ratios(s.deepCopy(), "cover", str(s, "cover"))), r));
        m.put("shopping/detail", r -> ok(with(ratios(get(r, "shops").deepCopy(), "cover", str(get(r, "shops"), "cover")), "vo", vo(r, r.s("id"), "shopping"))));
    }

    static JsonObject get(Req r, String table) {
        JsonObject x = r.s.byId(table, r.need("id", "id", "mId"));
        if (x == null) throw fail(1, "数据不存在");
        return x;
    }

    /** A child scenic spot under the names ScenicChild / RangeScenicBean / ScenicChildDetailBean read. */
    static JsonObject child(JsonObject c) {
        return fill(ratios(with(c, "addres", c.get("address")), "image", str(c, "image")), "audioPath", "video", "monitorPath", "panoramaPath", "panoramaPathApp", "img[]");
    }

    static double minTicket(Req r, JsonObject s) {
        double min = Double.MAX_VALUE;
        for (JsonObject t : r.s.where("tickets", t -> str(t, "sceneryId").equals(str(s, "id")))) min = Math.min(min, ShopApi.price(r, t));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    /** ScenicDetailBean: the spot with its tickets grouped by business type (today's sell price). */
    static JsonObject scenicDetail(Req r, JsonObject s) {
        JsonObject d = ratios(s.deepCopy(), "logo", str(s, "logo"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject t : r.s.where("tickets", t -> str(t, "sceneryId").equals(str(s, "id")))) {
            JsonObject g = groups.computeIfAbsent(str(t, "companyTypeId"), k -> o("companyTypeId", t.get("companyTypeId"), "title", t.get("companyType"), "products", arr(List.of())));
            g.getAsJsonArray("products").add(ShopApi.bookInfo(r, t, o("pid", t.get("id"), "name", t.get("name"), "sellPrice", money(ShopApi.price(r, t)),
                    "marketPrice", money(num(t, "marketPrice")))));
        }
        set(d, "companyTypes", arr(new ArrayList<>(groups.values())), "vo", vo(r, s.get("id"), "scenic"));
        return d;
    }

    static JsonObject hotel(Req r) {
        String code = r.s("resourceCode", "resourcecode");
        JsonObject h = code != null ? r.s.where("hotels", x -> str(x, "resourceCode").equals(code)).stream().findFirst().orElse(null)
                : r.s.byId("hotels", r.need("酒店id", "id", "hotelId", "mId"));
        if (h == null) throw fail(1, "酒店不存在");
        return h;
    }

    static double minRoom(Req r, JsonObject h) {
        double min = Double.MAX_VALUE;
        for (JsonObject p : r.s.where("rooms", p -> str(p, "hotelId").equals(str(h, "id")))) min = Math.min(min, ShopApi.minPrice(r, p));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    /** HotelEntity: a hotel with its level name and lowest room price. */
    static JsonObject hotelRow(Req r, JsonObject h) {
        return ratios(with(h, "minPrice", money(minRoom(r, h)), "price", money(minRoom(r, h)), "level", dictName(r, "hotelLevel", str(h, "level")), "levelKey", h.get("level"),
                "typeName", dictName(r, "hotelType", str(h, "type"))), "image", str(h, "logo"));
    }

    /** Hotels by name, type and region; sort "price" = lowest price first, "score" = best score first, else nearest first (with a point) or seed order. */
    private static Object hotelList(Req r) {
        List<JsonObject> l = map(near(r.s.where("hotels", h -> kw(h, r.s("name", "keyword"), "name", "tags", "address") && in(h, "level", r.s("level"))
                && in(h, "type", r.s("type")) && in(h, "region", r.s("region"))), r, r.d(0, "distance")), h -> hotelRow(r, h));
        if ("price".equals(r.s("sort"))) l.sort(Comparator.comparingDouble(h -> num(h, "minPrice")));
        if ("score".equals(r.s("sort"))) l.sort((a, b) -> Double.compare(num(b, "score"), num(a, "score")));
        return page(l, r);
    }

    /**
     * HotelProductBean rows: room types with the products bookable for the stay (startTime..endTime, default
     * tonight); dayPrice is the stay's average nightly price. Products not bookable for the stay are left out.
     */
    static List<JsonObject> roomTypes(Req r, JsonObject h, String start, String end) {
        String a = start == null ? Store.today().format(Store.DAY) : start;
        String b = end == null ? ShopApi.day(a).plusDays(1).format(Store.DAY) : end;
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject p : r.s.where("rooms", p -> str(p, "hotelId").equals(str(h, "id")))) {
            double total;
            try { total = ShopApi.roomAmount(r, p, a, b, 1); } catch (StubServer.Fail f) { continue; }
            long nights = ShopApi.day(b).toEpochDay() - ShopApi.day(a).toEpochDay();
            JsonObject t = types.computeIfAbsent(str(p, "roomType"), k -> o("name", k, "acreage", p.get("acreage"), "bedType", p.get("bedType"), "window", p.get("window"),
                    "image", p.get("thumbImage"), "products", arr(List.of())));
            JsonObject text = ShopApi.bookInfo(r, p, new JsonObject());
            t.getAsJsonArray("products").add(o("productId", str(p, "id"), "name", p.get("name"), "dayPrice", money(total / nights), "thumbImage", p.get("thumbImage"),
                    "refundRule", text.get("refundRule"), "remind", text.get("remind")));
        }
        return new ArrayList<>(types.values());
    }

    /** The service tab's numeric facility types. */
    private static final Map<String, String> FACILITY_NUMBERS = Map.of("10", "parking", "6", "toilet", "11", "medical", "14", "service");

    /**
     * FoundNearEy rows near the request's point within "distance" metres: type 0 and 1 child spots,
     * 2 hotels, 3 restaurants, 4 specialty shops, or a facility type (toilet, parking, medical, service, atm, gas; or 10, 6, 11, 14).
     */
    private static Object around(Req r) {
        String asked = r.s("type") == null ? "0" : r.s("type"), type = FACILITY_NUMBERS.getOrDefault(asked, asked);
        double radius = r.d(0, "distance");
        List<JsonObject> rows;
        if (r.s("hotelId") != null) {
            JsonObject h = hotel(r);
            r.p.put("latitude", str(h, "latitude"));
            r.p.put("longitude", str(h, "longitude"));
            rows = map(r.s.table("scenery"), s -> with(nearRow(s, "logo", "tags", "summary", money(minTicket(r, s))), "type", "scenery"));
            rows.addAll(map(r.s.table("dining"), d -> with(nearRow(d, "logo", "tag", "summary", str(d, "consume")), "type", "dining")));
            rows.addAll(map(r.s.where("hotels", o -> o != h), o -> with(nearRow(o, "logo", "tags", "summary", money(minRoom(r, o))), "type", "hotel")));
            return page(near(rows, r, radius), r);
        }
        switch (type) {
            case "0": case "1": rows = map(r.s.table("scenicChildren"), s -> nearRow(s, "image", "tags", "describe", "")); break;
            case "2": rows = map(r.s.table("hotels"), h -> nearRow(h, "logo", "tags", "summary", money(minRoom(r, h)))); break;
            case "3": rows = map(r.s.table("dining"), d -> nearRow(d, "logo", "tag", "summary", str(d, "consume"))); break;
            case "4": rows = map(r.s.table("shops"), s -> nearRow(s, "cover", "tag", "summary", str(s, "price"))); break;
            default:
                String name = str(r.s.object("facilityTypes"), type);
                if (name.isEmpty()) throw fail(1, "类型不存在: " + type);
                rows = map(r.s.where("facilities", f -> str(f, "type").equals(type)), f -> with(nearRow(f, "image", "type", "opentime", ""), "tag", name));
        }
        return page(near(rows, r, radius), r);
    }

    private static JsonObject nearRow(JsonObject x, String image, String tag, String intro, String price) {
        return o("id", x.get("id"), "name", x.get("name"), "image", str(x, image), "logo", str(x, image), "tag", str(x, tag), "intro", str(x, intro),
                "introduce", str(x, intro), "address", str(x, "address"), "price", price, "latitude", x.get("latitude"), "longitude", x.get("longitude"),
                "phone", str(x, "phone"), "opentime", str(x, "opentime"));
    }
}
