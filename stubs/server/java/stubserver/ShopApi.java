// Stand-in for the app's server: bookable products and their prices (tickets, hotel rooms, travel lines, food
// packages), the specialty shop (list, detail, SKUs, freight), the cart and the delivery addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.*;

final class ShopApi extends Api {
    static final String[] KINDS = {"tickets", "rooms", "lines", "teams"};
    static final String PHONE = "1[0-9]{10}";

    static void register(Map<String, StubServer.H> m) {
        // tickets
        m.put("sceneryProduct/ticketOrder", r -> { JsonObject p = product(r, "tickets"); return ok(bookInfo(r, p, o("pid", p.get("id"), "name", p.get("name"),
                "sellPrice", money(price(r, p)), "productImages", arr(List.of(o("thumbnail", p.get("image"))))))); });
        m.put("sceneryProduct/getmonthPrice", ShopApi::monthPrice);
        m.put("sceneryProduct/datePrice", ShopApi::datePrice);
        m.put("sceneryProduct/getMoney", r -> ok(o("money", money(amount(r, anyProduct(r), r.need("日期", "date"), r.i(1, "num", "quantity"), 0)))));
        // lines
        m.put("line/applist", ShopApi::lineList);
        m.put("line/getLineTypes", r -> ok(o("lineTypes", arr(map(distinct(r, "lines", "lineType"), t -> o("lineType", t))))));
        m.put("line/detail", ShopApi::routeDetail);
        m.put("line/getDetailExtend", ShopApi::detailExtend);
        m.put("line-pc/get-weekDate", ShopApi::weekPrice);
        m.put("line/getmonthPrice", ShopApi::monthPrice);
        m.put("line/getDatePrice", ShopApi::datePrice);
        m.put("line/getLineOrder", r -> { JsonObject p = product(r, "lines"); return ok(o("product", bookInfo(r, p, o("productId", p.get("id"),
                "productName", p.get("productName"), "productImage", o("source", strings(p, "images").get(0)),
                "feeExclude", p.getAsJsonObject("detail").get("feeExclude"))))); });
        m.put("line/getMoney", r -> ok(o("money", money(amount(r, product(r, "lines"), r.need("日期", "date"), r.i(1, "num", "quantity"), r.i(0, "childNum", "child"))))));
        // hotels
        m.put("hotel/productDetail", r -> { JsonObject p = product(r, "rooms"); return ok(o("product", bookInfo(r, p, o("productId", p.get("id"), "name", p.get("name"),
                "dayPrice", money(price(r, p)), "productImages", arr(List.of(o("thumbnail", p.get("thumbImage")))))))); });
        m.put("hotel/getMoney", r -> ok(o("money", money(roomAmount(r, product(r, "rooms"), r.need("入住日期", "startTime"), r.need("离店日期", "endTime"), r.i(1, "num"))))));
        // food packages
        m.put("team/teamProductAll", ShopApi::teamList);
        m.put("team/view", r -> ok(o("products", teamView(r, product(r, "teams")))));
        m.put("team/order", r -> { r.login(); JsonObject p = product(r, "teams"); int q = r.i(1, "quantity");
            checkCount(p, q);
            return ok(o("pid", p.get("id"), "quantity", String.valueOf(q), "products", bookInfo(r, p, o("name", p.get("name"), "validity", p.get("validity"),
                    "needPassengerInfo", p.get("passengerInfoPerNum"), "stockType", "day", "memo", "", "limitMobile", "0", "limitIdcard", "0", "sn", "",
                    "needPassengerInfoOther1", "", "needPassengerInfoOther2", "", "credentialsType", arr(List.of(o("type", "Idcard", "name", "身份证"))))))); });
        m.put("groupshop/order", r -> ok(o("product", bookInfo(r, product(r, "teams"), new JsonObject()))));
        // specialties
        m.put("specialty/list", ShopApi::specialtyList);
        m.put("specialty/view", r -> ok(specialtyView(specialty(r))));
        m.put("specialty/order", ShopApi::buyNowPreview);
        m.put("specialty/get-freight", ShopApi::freight);
        m.put("specialty/receiver", r -> page(receivers(r), r));
        m.put("specialty/addReceiver", r -> saveReceiver(r, null));
        m.put("specialty/editReceiver", r -> saveReceiver(r, r.need("地址id", "id")));
        m.put("common/areaByCitys", ShopApi::areaByCity);
        // cart
        m.put("cart/add", ShopApi::cartAdd);
        m.put("cart/list", r -> page(map(r.s.where("carts", c -> mine(r, c)), c -> cartRow(r, c)), r));
        m.put("cart/delete", r -> {
            Set<String> ids = new HashSet<>(Arrays.asList(r.need("购物车项", "ids", "id").split(",")));
            int n = r.s.table("carts").size();
            r.s.table("carts").removeIf(c -> mine(r, c) && ids.contains(str(c, "id")));
            if (n == r.s.table("carts").size()) throw fail(1, "购物车中没有这些商品");
            return ok(null);
        });
        m.put("cart/cartCount", r -> ok(total(r, r.json("carts", "json"))));
        m.put("cart/cartCalculate", r -> ok(total(r, r.json("carts", "json"))));
        m.put("cart/order-info", ShopApi::cartOrderInfo);
    }

    // ---- products and prices ----

    /** A product of this table by the request's id/pid. */
    static JsonObject product(Req r, String table) {
        JsonObject p = r.s.byId(table, r.need("产品id", "id", "pid", "productId"));
        if (p == null) throw fail(1, "产品不存在");
        return p;
    }

    /** A bookable product of any kind by the request's id (the date-price endpoints serve tickets and lines alike). */
    static JsonObject anyProduct(Req r) {
        String id = r.need("产品id", "id", "pid");
        for (String k : KINDS) { JsonObject p = r.s.byId(k, id); if (p != null) return p; }
        throw fail(1, "产品不存在");
    }

    /** The product's text fields (refund rule, remind, ...) over the seed's defaults, plus the booking fields. */
    static JsonObject bookInfo(Req r, JsonObject p, JsonObject extra) {
        JsonObject t = r.s.object("productText").deepCopy();
        for (String k : new ArrayList<>(t.keySet())) if (p.has(k)) t.add(k, p.get(k));
        t.addProperty("needContactInfo", str(p, "needContactInfo").isEmpty() ? "name,phone" : str(p, "needContactInfo"));
        t.addProperty("passengerInfoPerNum", integer(p, "passengerInfoPerNum"));
        t.addProperty("minBuyNum", integer(p, "minBuyNum"));
        t.addProperty("maxBuyNum", integer(p, "maxBuyNum"));
        List<JsonObject> infos = new ArrayList<>();
        List<String> creds = strings(p, "credentials");
        for (String n : t.get("needContactInfo").getAsString().split(","))
            infos.add(o("name", n, "credentialsType", arr(infos.isEmpty() ? map(creds, c -> o("value", c)) : List.of())));
        t.add("passengerInfo", o("passengerInfos", arr(infos)));
        for (String k : extra.keySet()) t.add(k, extra.get(k));
        return t;
    }

    static LocalDate day(String s) {
        try { return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim(), Store.DAY); }
        catch (DateTimeParseException e) { throw fail(1, "日期格式错误: " + s); }
    }

    /** How many of a product are booked for a day (rooms: nights covering it), leaving out cancelled and refunded ones. */
    static int sold(Req r, JsonObject p, LocalDate d) {
        int n = 0;
        for (JsonObject x : r.s.table("orders")) {
            if (!str(x, "productId").equals(str(p, "id")) || str(x, "date").isEmpty() || OrderApi.closed(x)) continue;
            LocalDate from = day(str(x, "date")), to = str(x, "edate").isEmpty() || str(x, "category").equals("ticket") ? from.plusDays(1) : day(str(x, "edate"));
            if (!d.isBefore(from) && d.isBefore(to)) n += integer(x, "quantity") + integer(x, "child") - integer(x, "returnQuantity") - integer(x, "returnChild");
        }
        return n;
    }

    /** The price of a product on a day: {date, price, childPrice, stock, minBuyNum, maxBuyNum}, or null when not on sale that day. */
    static JsonObject dayPrice(Req r, JsonObject p, LocalDate d) {
        LocalDate today = Store.today();
        int saleDays = p.has("saleDays") ? integer(p, "saleDays") : 60;
        if (d.isBefore(today) || d.isAfter(today.plusDays(saleDays))) return null;
        List<String> wd = strings(p, "weekdays");
        if (!wd.isEmpty() && !wd.contains(String.valueOf(d.getDayOfWeek().getValue()))) return null;
        boolean weekend = d.getDayOfWeek().getValue() >= 6 && p.has("weekendPrice");
        return o("date", d.format(Store.DAY), "price", num(p, weekend ? "weekendPrice" : "price"), "childPrice", num(p, "childPrice"),
                "stock", Math.max(0, integer(p, "stock") - sold(r, p, d)), "minBuyNum", integer(p, "minBuyNum"), "maxBuyNum", integer(p, "maxBuyNum"));
    }

    /** Today's price, or the base price when today is not on sale. */
    static double price(Req r, JsonObject p) {
        JsonObject d = dayPrice(r, p, Store.today());
        return d == null ? num(p, "price") : num(d, "price");
    }

    /** The lowest price on sale in the next days (the "from" price of lists). */
    static double minPrice(Req r, JsonObject p) {
        double min = Double.MAX_VALUE;
        for (int i = 0; i < 31; i++) { JsonObject d = dayPrice(r, p, Store.today().plusDays(i)); if (d != null) min = Math.min(min, num(d, "price")); }
        return min == Double.MAX_VALUE ? num(p, "price") : min;
    }

    static void checkCount(JsonObject p, int q) {
        if (q < integer(p, "minBuyNum") || (integer(p, "maxBuyNum") > 0 && q > integer(p, "maxBuyNum")))
            throw fail(1, "购买数量须在" + integer(p, "minBuyNum") + "到" + integer(p, "maxBuyNum") + "之间");
    }

    /** Price of num adults and child children on a day; code 1 when the day is not on sale or stock is short. */
    static double amount(Req r, JsonObject p, String date, int num, int child) {
        JsonObject d = dayPrice(r, p, day(date));
        if (d == null) throw fail(1, date + " 不可预订");
        checkCount(p, num);
        if (num + child > integer(d, "stock")) throw fail(1, "库存不足，仅剩" + integer(d, "stock"));
        return num(d, "price") * num + num(d, "childPrice") * child;
    }

    /** Sum of the nightly prices from start to end (exclusive) for num rooms. */
    static double roomAmount(Req r, JsonObject p, String start, String end, int num) {
        LocalDate a = day(start), b = day(end);
        if (!b.isAfter(a)) throw fail(1, "离店日期须晚于入住日期");
        double sum = 0;
        for (LocalDate d = a; d.isBefore(b); d = d.plusDays(1)) sum += amount(r, p, d.format(Store.DAY), num, 0);
        return sum;
    }

    /** A month of day prices (month yyyy-MM; type "next" = the month after); days not on sale have price -1. */
    static Object monthPrice(Req r) {
        JsonObject p = anyProduct(r);
        YearMonth ym = r.s("month") == null ? YearMonth.from(Store.today()) : YearMonth.parse(r.s("month").substring(0, 7));
        if ("next".equals(r.s("type"))) ym = ym.plusMonths(1);
        JsonArray days = new JsonArray();
        for (int i = 1; i <= ym.lengthOfMonth(); i++) {
            JsonObject d = dayPrice(r, p, ym.atDay(i));
            days.add(o("date", i, "price", d == null ? -1 : num(d, "price"), "childPrice", d == null ? -1 : num(d, "childPrice"),
                    "stock", String.valueOf(d == null ? 0 : integer(d, "stock")), "minBuyNum", String.valueOf(integer(p, "minBuyNum")), "maxBuyNum", String.valueOf(integer(p, "maxBuyNum"))));
        }
        LocalDate max = Store.today().plusDays(p.has("saleDays") ? integer(p, "saleDays") : 60);
        return ok(o("maxDate", max.format(Store.DAY), "dataPrices", o("nowDate", Store.today().format(Store.DAY), "nextMonth", ym.plusMonths(1).toString(),
                "first", ym.atDay(1).getDayOfWeek().getValue() % 7, "isSameMonth", YearMonth.from(max).equals(ym) ? 1 : 0, "datePrice", days)));
    }

    static Object datePrice(Req r) {
        JsonObject p = anyProduct(r);
        String date = r.s("date") == null ? Store.today().format(Store.DAY) : r.s("date");
        JsonObject d = dayPrice(r, p, day(date));
        if (d == null) throw fail(1, date + " 不可预订");
        return ok(o("date", date, "prices", with(d, "price", money(num(d, "price")), "childPrice", money(num(d, "childPrice")))));
    }

    private static Object weekPrice(Req r) {
        JsonObject p = product(r, "lines");
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject d = dayPrice(r, p, Store.today().plusDays(i));
            days.add(d != null ? with(d, "price", money(num(d, "price")), "childPrice", money(num(d, "childPrice")))
                    : o("date", Store.today().plusDays(i).format(Store.DAY), "price", "-1", "childPrice", "-1", "stock", 0, "minBuyNum", integer(p, "minBuyNum"), "maxBuyNum", integer(p, "maxBuyNum")));
        }
        return ok(o("dataPrices", o("datePrice", days)));
    }

    static List<String> distinct(Req r, String table, String field) {
        List<String> l = new ArrayList<>();
        for (JsonObject x : r.s.table(table)) if (!l.contains(str(x, field))) l.add(str(x, field));
        return l;
    }

    static List<String> imgs(JsonObject p) {
        List<String> l = strings(p, "images");
        if (l.isEmpty()) l.add(str(p, p.has("logo") ? "logo" : "productImage"));
        return l;
    }

    // ---- lines ----

    private static Object lineList(Req r) {
        List<JsonObject> l = r.s.where("lines", x -> kw(x, r.s("name", "keyword"), "productName", "feature", "lineCity") && in(x, "days", r.s("days"))
                && (in(x, "theme", r.s("theme")) || in(x, "lineType", r.s("theme"))) && in(x, "region", r.s("region")) && in(x, "lineType", r.s("lineType"))
                && (r.s("sourceId") == null || x.getAsJsonObject("detail").toString().contains("\"scenicId\":" + r.s("sourceId") + ",")));
        return page(map(l, x -> o("productId", x.get("id"), "productName", x.get("productName"), "lineCity", x.get("lineCity"), "lineType", x.get("lineType"),
                "days", x.get("days"), "commentLevel", x.get("commentLevel"), "minSellPrice", minPrice(r, x), "marketPrice", x.get("marketPrice"),
                "productImages", arr(map(imgs(x).subList(0, 1), i -> o("source", i))), "feature", x.get("feature"), "source", x.get("source"), "forwardId", str(x, "forwardId"))), r);
    }

    private static Object routeDetail(Req r) {
        JsonObject p = product(r, "lines");
        JsonObject first = null;
        for (int i = 0; i < 62 && first == null; i++) first = dayPrice(r, p, Store.today().plusDays(i));
        List<JsonObject> images = map(imgs(p), i -> o("medium", i, "large", i, "source", i, "thumbnail", i, "title", p.get("productName")));
        String id = str(p, "id");
        JsonObject vo = vo(r, id, "line");
        return ok(bookInfo(r, p, o("productId", p.get("id"), "productName", p.get("productName"), "productImages", arr(images), "feature", p.get("feature"),
                "commentLevel", p.get("commentLevel"), "sellPrice", money(minPrice(r, p)), "marketPrice", money(num(p, "marketPrice")), "childPrice", money(num(p, "childPrice")),
                "lineCity", p.get("lineCity"), "lineType", p.get("lineType"), "supplier", o("supplierId", p.get("supplierId"), "supplierName", p.get("supplierName")),
                "dayPrices", first == null ? null : o("date", first.get("date"), "prices", with(first, "price", money(num(first, "price")), "childPrice", money(num(first, "childPrice")))),
                "startDate", first == null ? "" : first.get("date"), "endDate", Store.today().plusDays(integer(p, "saleDays")).format(Store.DAY),
                "commentNum", String.valueOf(integer(vo, "comment")), "thumbSum", String.valueOf(integer(vo, "recordTwo")), "colletctionNum", String.valueOf(integer(vo, "recordOne")),
                "commendNum", String.valueOf(integer(vo, "recordTwo")), "shareNum", "0", "goneNum", r.s.where("orders", x -> str(x, "productId").equals(id) && OrderApi.paid(x)).size(),
                "wantNum", integer(vo, "recordOne"), "vo", vo)));
    }

    private static Object detailExtend(Req r) {
        JsonObject p = product(r, "lines"), d = p.getAsJsonObject("detail"), t = bookInfo(r, p, new JsonObject());
        return ok(o("supplier", o("supplierId", p.get("supplierId"), "supplierName", p.get("supplierName")), "refundInfo", t.get("refundInfo"),
                "remind", t.get("remind"), "refundDateLimit", t.get("refundDateLimit"), "travelDays", o("daysAndNights", d.get("daysAndNights")),
                "traffic", o("outbound", d.get("outbound"), "inbound", d.get("inbound")), "lineTravel", d.get("lineTravel"), "feeInclude", d.get("feeInclude"),
                "feeExclude", d.get("feeExclude"), "gather", d.get("gather")));
    }

    // ---- food packages ----

    private static Object teamList(Req r) {
        List<JsonObject> l = r.s.where("teams", x -> kw(x, r.s("name", "keyword"), "name", "businessOfTeamName", "specialty") && in(x, "categoryId", r.s("categoryId")));
        return page(map(near(l, r, 0), x -> o("pid", x.get("id"), "name", x.get("name"), "address", x.get("address"), "businessOfTeamName", x.get("businessOfTeamName"),
                "businessOfTeamType", x.get("businessOfTeamType"), "detail", x.get("detail"), "featureList", x.get("featureList"), "isRecommend", bool(x, "isRecommend"),
                "latitude", x.get("latitude"), "longitude", x.get("longitude"), "marketPrice", money(num(x, "marketPrice")), "minSellPrice", money(minPrice(r, x)),
                "phone", x.get("phone"), "productImage", x.get("productImage"), "sales", x.get("sales"), "specialty", x.get("specialty"), "distance", x.get("distance"))), r);
    }

    private static JsonObject teamView(Req r, JsonObject p) {
        return bookInfo(r, p, o("pid", p.get("id"), "name", p.get("name"), "detail", p.get("detail"), "idCardLimit", p.get("idCardLimit"), "businessPhone", p.get("phone"),
                "validity", p.get("validity"), "address", p.get("address"), "dayPrice", o("price", price(r, p), "marketPrice", num(p, "marketPrice")),
                "productImages", arr(map(imgs(p), i -> o("large", i, "medium", i, "thumbnail", i))), "feature", arr(map(strings(p, "featureList"), f -> o("featureName", f)))));
    }

    // ---- specialties ----

    static JsonObject specialty(Req r) {
        JsonObject p = r.s.byId("specialties", r.need("商品id", "pid", "id"));
        if (p == null) throw fail(1, "商品不存在");
        return p;
    }

    /** The SKU with this specification (the first one when none is given). */
    static JsonObject sku(JsonObject p, String spec) {
        for (JsonElement e : p.getAsJsonArray("sku")) {
            JsonObject s = e.getAsJsonObject();
            if (spec == null || str(s, "specification").equals(spec) || str(s, "title").equals(spec)) return s;
        }
        throw fail(1, "商品规格不存在: " + spec);
    }

    private static Object specialtyList(Req r) {
        double lo = r.d(0, "startPrice"), hi = r.d(Double.MAX_VALUE, "endPrice");
        List<JsonObject> l = r.s.where("specialties", x -> kw(x, r.s("name", "keyword"), "name", "sellingPoint") && in(x, "categoryId", r.s("categoryId"))
                && in(x, "brandId", r.s("brandId")) && num(x, "price") >= lo && num(x, "price") <= hi);
        String sort = r.s("orderType");
        if ("1".equals(sort) || "sales".equals(sort)) l.sort((a, b) -> integer(b, "sales") - integer(a, "sales"));
        if ("2".equals(sort) || "priceAsc".equals(sort)) l.sort(Comparator.comparingDouble(a -> num(a, "price")));
        if ("3".equals(sort) || "priceDesc".equals(sort)) l.sort((a, b) -> Double.compare(num(b, "price"), num(a, "price")));
        return page(map(l, x -> o("pid", x.get("id"), "name", x.get("name"), "logo", x.get("logo"), "productImage", x.get("logo"), "sellPrice", num(x, "price"),
                "sales", x.get("sales"), "score", x.get("score"), "isRecommend", bool(x, "isRecommend"), "startAreaCity", x.get("startAreaCity"),
                "contactWay", x.get("contactWay"), "sellingPoint", x.get("sellingPoint"), "clazz", x.get("categoryId"))), r);
    }

    private static JsonObject specialtyView(JsonObject p) {
        JsonObject d = p.deepCopy();
        for (String k : new String[]{"id", "images", "freight", "categoryId", "brandId", "score", "isRecommend"}) d.remove(k);
        d.add("productImages", arr(map(imgs(p), i -> o("thumbnail", i, "large", i, "medium", i, "source", i, "title", p.get("name")))));
        return o("pid", p.get("id"), "products", d);
    }

    /** Delivery addresses of the logged-in member, default first. */
    static List<JsonObject> receivers(Req r) {
        JsonObject u = r.login();
        List<JsonObject> l = map(r.s.where("receivers", x -> str(x, "memberId").equals(str(u, "id"))), x -> with(x, "areaName", areaName(r, str(x, "areaId"))));
        l.sort((a, b) -> Boolean.compare(bool(b, "isDefault"), bool(a, "isDefault")));
        return l;
    }

    static JsonObject defaultReceiver(Req r) {
        List<JsonObject> l = receivers(r);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Full name of an area code ("青海省海西…格尔木市"), or "". */
    static String areaName(Req r, String code) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject x = region(r, code); x != null; x = region(r, str(x, "parent"))) sb.insert(0, str(x, "name"));
        return sb.toString();
    }

    static JsonObject region(Req r, String code) {
        for (JsonObject x : r.s.table("regions")) if (str(x, "code").equals(code)) return x;
        return null;
    }

    private static Object saveReceiver(Req r, String id) {
        JsonObject u = r.login();
        String phone = r.need("手机号", "phone"), area = r.need("所在地区", "areaId"), name = r.need("收货人", "consignee"), addr = r.need("详细地址", "address");
        if (!phone.matches(PHONE)) throw fail(1, "手机号格式不正确");
        if (region(r, area) == null) throw fail(1, "所在地区不存在");
        JsonObject x = id == null ? null : r.s.byId("receivers", id);
        if (id != null && (x == null || !str(x, "memberId").equals(str(u, "id")))) throw fail(1, "收货地址不存在");
        List<JsonObject> all = r.s.where("receivers", y -> str(y, "memberId").equals(str(u, "id")));
        boolean def = "true".equals(r.s("isDefault")) || all.isEmpty() || (all.size() == 1 && x != null);
        if (def) all.forEach(y -> y.addProperty("isDefault", false));
        if (x == null) x = r.s.insert("receivers", o("memberId", u.get("id")));
        set(x, "consignee", name, "phone", phone, "areaId", Integer.parseInt(area), "address", addr, "isDefault", def);
        return ok(o("id", x.get("id")));
    }

    private static Object areaByCity(Req r) {
        String city = r.need("城市", "city");
        List<JsonObject> l = r.s.where("regions", x -> str(x, "name").equals(city));
        if (l.isEmpty()) l = r.s.where("regions", x -> str(x, "name").contains(city) || city.contains(str(x, "name")));
        return ok(o("area", arr(map(l, x -> o("code", x.get("code"), "value", areaName(r, str(x, "code")), "cities", arr(List.of()))))));
    }

    /** Freight for quantity pieces of a product to an area: first num pieces at price, each further continueNum at continuePrice; free from "free" yuan. */
    static JsonObject freightOf(Req r, JsonObject p, int quantity, double goods, String areaId) {
        JsonObject f = p.getAsJsonObject("freight");
        String province = areaId;
        for (JsonObject x = region(r, areaId); x != null && !str(x, "parent").equals("100000"); x = region(r, str(x, "parent"))) province = str(x, "parent");
        boolean can = areaId == null || !strings(f, "noDelivery").contains(province);
        int first = Math.max(1, integer(f, "num")), step = Math.max(1, integer(f, "continueNum"));
        double fee = num(f, "price") + Math.ceil(Math.max(0, quantity - first) / (double) step) * num(f, "continuePrice");
        boolean free = num(f, "free") > 0 && goods >= num(f, "free");
        return o("pid", p.get("id"), "areaId", areaId == null ? 0 : Integer.parseInt(areaId), "quantity", quantity, "canDelivery", can, "freight", can && !free ? fee : 0,
                "num", str(f, "num"), "price", str(f, "price"), "continueNum", str(f, "continueNum"), "continuePrice", str(f, "continuePrice"),
                "explain", !can ? "该地区不配送" : free ? "满" + str(f, "free") + "元包邮" : "首" + str(f, "num") + "件" + str(f, "price") + "元，每增加" + str(f, "continueNum") + "件加" + str(f, "continuePrice") + "元");
    }

    private static Object freight(Req r) {
        JsonObject p = specialty(r);
        int q = r.i(1, "quantity");
        return ok(freightOf(r, p, q, num(sku(p, r.s("specification")), "price") * q, r.s("areaId")));
    }

    private static Object buyNowPreview(Req r) {
        r.login();
        JsonObject p = specialty(r), s = sku(p, r.s("specification"));
        JsonObject rc = defaultReceiver(r);
        return ok(o("pid", p.get("id"), "quantity", r.i(1, "quantity"), "specification", s.get("specification"),
                "receiver", rc == null ? o("id", "", "address", "", "areaId", "", "areaName", "", "consignee", "", "phone", "") : o("id", str(rc, "id"), "address", rc.get("address"), "areaId", str(rc, "areaId"), "areaName", rc.get("areaName"), "consignee", rc.get("consignee"), "phone", rc.get("phone")),
                "products", o("name", p.get("name"), "title", s.get("title"), "price", num(s, "price"), "stock", s.get("stock"), "minBuyNum", s.get("minBuyNum"),
                        "maxBuyNum", s.get("maxBuyNum"), "contactWay", p.get("contactWay"), "factoryAddress", p.get("factoryAddress"))));
    }

    // ---- cart ----

    static boolean mine(Req r, JsonObject x) { return str(x, "memberId").equals(str(r.login(), "id")); }

    private static Object cartAdd(Req r) {
        JsonObject u = r.login(), p = specialty(r), s = sku(p, r.s("specification"));
        int q = r.i(1, "quantity");
        JsonObject c = null;
        for (JsonObject x : r.s.table("carts")) if (mine(r, x) && str(x, "pid").equals(str(p, "id")) && str(x, "specification").equals(str(s, "specification"))) c = x;
        int total = q + (c == null ? 0 : integer(c, "quantity"));
        if (q < 1) throw fail(1, "数量须大于0");
        if (total > integer(s, "stock")) throw fail(1, "库存不足，仅剩" + integer(s, "stock"));
        if (total > integer(s, "maxBuyNum")) throw fail(1, "每人限购" + integer(s, "maxBuyNum") + "件");
        if (c == null) r.s.insert("carts", o("memberId", u.get("id"), "pid", p.get("id"), "specification", s.get("specification"), "quantity", total, "status", true, "createTime", Store.now()));
        else c.addProperty("quantity", total);
        return done("加入购物车成功");
    }

    private static JsonObject cartRow(Req r, JsonObject c) {
        JsonObject p = r.s.byId("specialties", str(c, "pid")), s = sku(p, str(c, "specification"));
        return o("itemId", c.get("id"), "pid", p.get("id"), "pName", p.get("name"), "title", s.get("title"), "image", p.get("logo"), "price", num(s, "price"),
                "quantity", c.get("quantity"), "specification", s.get("specification"), "status", bool(c, "status"), "stock", s.get("stock"),
                "minBuyNum", s.get("minBuyNum"), "maxBuyNum", s.get("maxBuyNum"), "category", "specialty");
    }

    /** Goods money (amount: price x quantity, no freight), freight and total of the items [{id: pid, quantity, specification, areaId}]. */
    static JsonObject total(Req r, JsonElement items) {
        if (items == null || !items.isJsonArray()) throw fail(1, "缺少参数: 商品");
        double goods = 0, fee = 0;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject(), p = r.s.byId("specialties", str(it, "id"));
            if (p == null) throw fail(1, "商品不存在: " + str(it, "id"));
            JsonObject s = sku(p, str(it, "specification").isEmpty() ? null : str(it, "specification"));
            int q = integer(it, "quantity");
            double g = num(s, "price") * q;
            goods += g;
            if (!str(it, "areaId").isEmpty()) {
                JsonObject f = freightOf(r, p, q, g, str(it, "areaId"));
                if (!bool(f, "canDelivery")) throw fail(1, str(p, "name") + " 该地区不配送");
                fee += num(f, "freight");
            }
        }
        return o("amount", money(goods), "deliverFee", money(fee), "totalAmount", money(goods + fee));
    }

    /** The chosen cart items (ids) with the default delivery address, for the checkout screen. */
    private static Object cartOrderInfo(Req r) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.need("购物车项", "ids").split(",")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : r.s.where("carts", c -> mine(r, c) && ids.contains(str(c, "id")))) {
            JsonObject p = r.s.byId("specialties", str(c, "pid")), s = sku(p, str(c, "specification"));
            items.add(o("category", "specialty", "pid", p.get("id"), "quantity", c.get("quantity"), "specification", s.get("specification"),
                    "products", o("name", p.get("name"), "title", s.get("title"), "image", p.get("logo"), "price", money(num(s, "price")), "stock", s.get("stock"),
                            "minBuyNum", s.get("minBuyNum"), "maxBuyNum", s.get("maxBuyNum"), "contactWay", p.get("contactWay"), "factoryAddress", p.get("factoryAddress"), "specific", p.get("specific"))));
        }
        if (items.isEmpty()) throw fail(1, "购物车中没有这些商品");
        JsonObject rc = defaultReceiver(r);
        return ok(o("receiver", rc, "specialtys", arr(items), "hotels", arr(List.of()), "teams", arr(List.of()), "tickets", arr(List.of())));
    }
}
