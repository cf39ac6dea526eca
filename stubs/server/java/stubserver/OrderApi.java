// Stand-in for the app's server: orders (tickets, rooms, lines, food packages, specialties) and their states,
// cancel, pay request (answered with the payment SDK params; the order stays unpaid), refunds, logistics.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

/**
 * Stored order: id, sn, paymentSn, memberId, category (ticket/room/line/team/specialty), productId, productName,
 * productType, thumbnail, price, childPrice, quantity, child, totalAmount, deliverFee, paymentAmount, date, edate,
 * createDate, createTime, contact*, passengerInfos, receiver fields, state (unpaid/paid/consumed/cancelled),
 * shipping (unshipped/shipped/received), express, refunds[], returnQuantity/returnChild (refunded),
 * discussStatus, paymentPluginId.
 */
final class OrderApi extends Api {
    static final int PAY_MINUTES = 30;

    static void register(Map<String, StubServer.H> m) {
        m.put("sceneryProduct/saveOrder", r -> booked(r, "tickets", "ticket", r.json("contacts"), r.json("informations")));
        m.put("line/saveOrder", r -> booked(r, "lines", "line", r.json("contacts"), r.json("childs")));
        m.put("team/save-order", r -> booked(r, "teams", "team", r.json("contacts"), r.json("passengerInfos")));
        m.put("hotel/saveOrder", OrderApi::hotelOrder);
        m.put("specialty/save-specialty-order", OrderApi::buyNow);
        m.put("cart/save-order", OrderApi::cartOrder);
        m.put("cart/get-order", OrderApi::payGroup);
        m.put("order-pc/orderList", OrderApi::list);
        m.put("order-pc/order-details", r -> ok(detail(r, order(r))));
        m.put("order-pc/same-day-vip", OrderApi::together);
        m.put("order-pc/cancel-order", OrderApi::cancel);
        m.put("order-pc/pay-order", OrderApi::payOrder);
        m.put("order-app/appPayOrder", r -> payRequest(r, false));
        m.put("order-app/appCartPayOrder", r -> payRequest(r, true));
        m.put("order-pc/refundsOrderDetail", OrderApi::preRefund);
        m.put("order-pc/refunds", OrderApi::refund);
        m.put("order-pc/refundsDetail", OrderApi::refundDetail);
        m.put("specialty/expressInfo", OrderApi::express);
    }

    // ---- states ----

    /** Cancels unpaid orders past the pay time and marks paid bookings whose day is over as consumed. */
    static JsonObject touch(Req r, JsonObject x) {
        if (!x.has("paymentSn")) set(x, "paymentSn", x.get("sn"), "fullName", x.get("productName"));
        if (str(x, "state").equals("unpaid") && System.currentTimeMillis() > (long) num(x, "createTime") + PAY_MINUTES * 60_000L) cancelState(r, x);
        String last = str(x, "edate").isEmpty() ? str(x, "date") : str(x, "edate");
        if (str(x, "state").equals("paid") && !str(x, "category").equals("specialty") && !last.isEmpty() && ShopApi.day(last).isBefore(Store.today()))
            x.addProperty("state", "consumed");
        return x;
    }

    static boolean paid(JsonObject x) { return str(x, "state").equals("paid") || str(x, "state").equals("consumed"); }

    static int units(JsonObject x) { return integer(x, "quantity") + integer(x, "child"); }

    static boolean refunded(JsonObject x) { return integer(x, "returnQuantity") + integer(x, "returnChild") >= units(x); }

    static boolean reviewing(JsonObject x) { return refunds(x).toString().contains("\"review\""); }

    static JsonArray refunds(JsonObject x) {
        if (!x.has("refunds")) x.add("refunds", new JsonArray());
        return x.getAsJsonArray("refunds");
    }

    /** Cancelled or wholly refunded: it holds no stock. */
    static boolean closed(JsonObject x) { return str(x, "state").equals("cancelled") || refunded(x); }

    /** The status text of the order list. */
    static String listStatus(JsonObject x) {
        String s = str(x, "state");
        if (s.equals("cancelled")) return "已取消";
        if (reviewing(x)) return "退款中";
        if (refunded(x)) return "已退款";
        if (s.equals("unpaid")) return "待付款";
        if (s.equals("consumed") || str(x, "shipping").equals("received")) return bool(x, "discussStatus") ? "已完成" : "待评论";
        return str(x, "category").equals("specialty") ? "已支付" : "待使用";
    }

    /** The status text of the order detail. */
    static String detailStatus(JsonObject x) {
        String s = str(x, "state");
        if (s.equals("cancelled")) return "已取消";
        if (reviewing(x)) return "审核中";
        if (refunded(x)) return "已退款";
        if (integer(x, "returnQuantity") + integer(x, "returnChild") > 0) return "部分退款";
        if (s.equals("unpaid")) return "待付款";
        if (str(x, "category").equals("specialty"))
            return Map.of("shipped", "已发货", "received", "已签收").getOrDefault(str(x, "shipping"), "未发货");
        return s.equals("consumed") ? "已消费" : "已支付";
    }

    private static void cancelState(Req r, JsonObject x) {
        x.addProperty("state", "cancelled");
        if (str(x, "category").equals("specialty")) {
            JsonObject s = ShopApi.sku(r.s.byId("specialties", str(x, "productId")), str(x, "specification"));
            s.addProperty("stock", integer(s, "stock") + integer(x, "quantity"));
        }
    }

    static JsonObject order(Req r) {
        JsonObject u = r.login(), x = r.s.byId("orders", r.need("订单id", "orderId", "id"));
        if (x == null || !str(x, "memberId").equals(str(u, "id"))) throw fail(1, "订单不存在");
        return touch(r, x);
    }

    static List<JsonObject> bySn(Req r, String sn) {
        JsonObject u = r.login();
        List<JsonObject> l = r.s.where("orders", x -> str(x, "memberId").equals(str(u, "id")) && (str(x, "sn").equals(sn) || str(x, "paymentSn").equals(sn)));
        if (l.isEmpty()) throw fail(1, "订单不存在");
        l.forEach(x -> touch(r, x));
        return l;
    }

    // ---- creating orders ----

    private static JsonObject newOrder(Req r, JsonObject u, String category, JsonObject p, String name) {
        long now = System.currentTimeMillis();
        JsonObject x = r.s.insert("orders", o("memberId", u.get("id"), "category", category, "productId", p.get("id"), "productName", name, "fullName", name,
                "resourceCode", str(p, "resourceCode"), "state", "unpaid", "createTime", now, "createDate", Store.now(), "discussStatus", false));
        String sn = Store.today().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", integer(x, "id"));
        x.addProperty("sn", sn);
        x.addProperty("paymentSn", sn);
        return x;
    }

    private static void contact(JsonObject x, JsonObject c, String need) {
        String name = str(c, "contactName"), phone = str(c, "contactPhone");
        if (need.contains("name") && name.isEmpty()) throw fail(1, "请填写联系人姓名");
        if (need.contains("phone") && !phone.matches(ShopApi.PHONE)) throw fail(1, "请填写正确的联系人手机号");
        set(x, "contactName", name, "contactMobile", phone, "contactPinyin", str(c, "contactPinyin"), "contactIdcard", str(c, "guideIdcard"));
    }

    /** Tickets, lines and food packages: contacts {contactName, contactPhone, date, quantity, child}, passengers [{name, phone, credentialsType, credentials, type}]. */
    private static Object booked(Req r, String table, String category, JsonElement contacts, JsonElement people) {
        JsonObject u = r.login(), p = ShopApi.product(r, table);
        if (contacts == null || !contacts.isJsonObject()) throw fail(1, "请填写联系人");
        JsonObject c = contacts.getAsJsonObject();
        int q = integer(c, "quantity"), child = category.equals("line") ? integer(c, "child") : 0;
        String date = str(c, "date").isEmpty() ? Store.today().format(Store.DAY) : str(c, "date");
        double amount = ShopApi.amount(r, p, date, q, child);
        JsonArray ps = people != null && people.isJsonArray() ? people.getAsJsonArray() : new JsonArray();
        int per = integer(p, "passengerInfoPerNum");
        if (per == 1 && ps.size() != q + child) throw fail(1, "请填写全部" + (q + child) + "位出行人信息");
        if (per == 9999 && ps.size() < 1) throw fail(1, "请填写出行人信息");
        for (JsonElement e : ps) if (str(e.getAsJsonObject(), "name").isEmpty()) throw fail(1, "请填写出行人姓名");
        JsonObject day = ShopApi.dayPrice(r, p, ShopApi.day(date));
        String name = str(p, p.has("productName") ? "productName" : "name");
        JsonObject x = newOrder(r, u, category, p, name), s = r.s.byId("scenery", str(p, "sceneryId"));
        if (s != null) put(x, "resourceCode", str(s, "resourceCode"));
        contact(x, c, ShopApi.bookInfo(r, p, new JsonObject()).get("needContactInfo").getAsString());
        set(x, "productType", category.equals("line") ? str(p, "lineType") : name, "thumbnail", p.has("image") ? str(p, "image") : ShopApi.imgs(p).get(0),
                "price", num(day, "price"), "childPrice", num(day, "childPrice"), "quantity", q, "child", child, "date", date);
        if (category.equals("line")) put(x, "edate", ShopApi.day(date).plusDays(Math.max(1, integer(p, "days")) - 1).format(Store.DAY));
        if (category.equals("team")) put(x, "edate", ShopApi.day(date).plusDays(30).format(Store.DAY));
        set(x, "passengerInfos", ps, "supplier", s != null ? str(s, "name") : str(p, p.has("supplierName") ? "supplierName" : "businessOfTeamName"));
        amounts(x, amount, 0);
        return ok(o("orderId", x.get("id"), "sn", x.get("sn")));
    }

    private static void amounts(JsonObject x, double goods, double fee) {
        set(x, "totalAmount", goods, "deliverFee", fee, "paymentAmount", goods + fee);
    }

    private static Object hotelOrder(Req r) {
        JsonObject u = r.login(), p = ShopApi.product(r, "rooms");
        String start = r.need("入住日期", "startTime"), end = r.need("离店日期", "endTime");
        int num = r.i(1, "num", "quantity"), nights = (int) (ShopApi.day(end).toEpochDay() - ShopApi.day(start).toEpochDay());
        if (r.s("dayNum") != null && r.i(0, "dayNum") != nights) throw fail(1, "入住天数与日期不符");
        double amount = ShopApi.roomAmount(r, p, start, end, num);
        JsonObject h = r.s.byId("hotels", str(p, "hotelId"));
        JsonObject x = newOrder(r, u, "room", p, str(h, "name") + " " + str(p, "name"));
        contact(x, o("contactName", r.s("contactName"), "contactPhone", r.s("contactPhone")), "name,phone");
        set(x, "resourceCode", str(h, "id"), "productType", str(p, "name"), "thumbnail", str(p, "thumbImage"), "price", amount / num / nights, "quantity", num,
                "date", start, "edate", end, "supplier", str(h, "name"));
        amounts(x, amount, 0);
        return ok(o("orderId", x.get("id"), "sn", x.get("sn")));
    }

    /** One specialty order: takes the SKU's stock and prices goods and freight for the delivery area. */
    private static JsonObject goodsOrder(Req r, JsonObject u, String pid, JsonObject c, int q) {
        JsonObject p = r.s.byId("specialties", pid);
        if (p == null) throw fail(1, "商品不存在");
        JsonObject s = ShopApi.sku(p, str(c, "specification").isEmpty() ? null : str(c, "specification"));
        String area = str(c, "areaId");
        if (ShopApi.region(r, area) == null) throw fail(1, "请选择收货地址");
        if (q < integer(s, "minBuyNum") || q > integer(s, "maxBuyNum")) throw fail(1, "购买数量须在" + str(s, "minBuyNum") + "到" + str(s, "maxBuyNum") + "之间");
        if (q > integer(s, "stock")) throw fail(1, "库存不足，仅剩" + str(s, "stock"));
        double goods = num(s, "price") * q;
        JsonObject f = ShopApi.freightOf(r, p, q, goods, area);
        if (!bool(f, "canDelivery")) throw fail(1, "该地区不配送");
        s.addProperty("stock", integer(s, "stock") - q);
        JsonObject x = newOrder(r, u, "specialty", p, str(p, "name"));
        contact(x, c, "name,phone");
        String addr = str(c, "contactAddress").replaceFirst(".*/", "").replaceFirst("^" + java.util.regex.Pattern.quote(ShopApi.areaName(r, area)), "");
        set(x, "areaId", area, "areaName", ShopApi.areaName(r, area), "address", addr, "receiverAddress", ShopApi.areaName(r, area) + " " + addr, "specification", str(s, "specification"),
                "productType", str(s, "title"), "thumbnail", str(p, "logo"), "price", num(s, "price"), "quantity", q, "memo", str(c, "memo"), "shipping", "unshipped",
                "supplier", str(p, "factoryName"));
        amounts(x, goods, num(f, "freight"));
        return x;
    }

    private static Object buyNow(Req r) {
        JsonElement e = r.json("order");
        if (e == null || !e.isJsonObject()) throw fail(1, "缺少参数: 订单");
        JsonObject c = e.getAsJsonObject(), x = goodsOrder(r, r.login(), r.need("商品id", "pid"), c, integer(c, "quantity"));
        return ok(o("orderId", str(x, "id"), "sn", x.get("sn"), "createDate", x.get("createTime")));
    }

    private static Object cartOrder(Req r) {
        JsonObject u = r.login();
        JsonElement e = r.json("order");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw fail(1, "请选择商品");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement it : e.getAsJsonArray()) {
            JsonObject c = it.getAsJsonObject();
            JsonObject cart = null;
            for (JsonObject k : r.s.table("carts"))
                if (ShopApi.mine(r, k) && str(k, "pid").equals(str(c, "id")) && (str(c, "specification").isEmpty() || str(k, "specification").equals(str(c, "specification")))) cart = k;
            int q = str(c, "quantity").isEmpty() && cart != null ? integer(cart, "quantity") : integer(c, "quantity");
            made.add(goodsOrder(r, u, str(c, "id"), c, q));
            if (cart != null) r.s.table("carts").remove(cart);
        }
        String psn = "P" + made.get(0).get("sn").getAsString();
        for (JsonObject x : made) x.addProperty("paymentSn", psn);
        return ok(o("sn", psn));
    }

    // ---- reading orders ----

    private static Object list(Req r) {
        JsonObject u = r.login();
        String st = r.s("status"), start = r.s("startDate"), end = r.s("endDate");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : r.s.where("orders", x -> str(x, "memberId").equals(str(u, "id")))) {
            touch(r, x);
            boolean keep = st == null || (st.equals("unpaid") && str(x, "state").equals("unpaid"))
                    || (st.equals("inited") && str(x, "state").equals("paid") && !reviewing(x) && !refunded(x))
                    || (st.equals("undis") && listStatus(x).equals("待评论"))
                    || (st.equals("haveRefund") && refunds(x).size() > 0);
            keep &= in(x, "category", "all".equals(r.s("category")) ? null : r.s("category")) && kw(x, r.s("name"), "productName") && (r.s("sn") == null || str(x, "sn").equals(r.s("sn")));
            keep &= (start == null || str(x, "createDate").compareTo(start) >= 0) && (end == null || str(x, "createDate").substring(0, 10).compareTo(end) <= 0);
            if (keep) l.add(row(x));
        }
        return page(desc(l, "createDate"), r);
    }

    private static JsonObject row(JsonObject x) {
        JsonObject o = common(x);
        set(o, "id", x.get("id"), "orderStatus", listStatus(x), "amount", num(x, "paymentAmount"), "image", x.get("thumbnail"), "productCategory", x.get("category"),
                "canRefund", str(x, "state").equals("paid") && units(x) - integer(x, "returnQuantity") - integer(x, "returnChild") - pending(x, "quantity") - pending(x, "child") > 0,
                "discussStatus", bool(x, "discussStatus"), "isMarketable", true, "isExits", false,
                "isExpired", !str(x, "date").isEmpty() && ShopApi.day(str(x, "date")).isBefore(Store.today()));
        return o;
    }

    /** Fields shared by the list row and the detail. */
    private static JsonObject common(JsonObject x) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"sn", "category", "productId", "productName", "fullName", "productType", "thumbnail", "resourceCode", "price", "childPrice", "quantity",
                "child", "totalAmount", "deliverFee", "paymentAmount", "date", "edate", "createDate", "contactName", "contactMobile", "paymentSn", "supplier"})
            o.add(k, x.has(k) ? x.get(k) : GSON.toJsonTree(k.equals("child") || k.contains("Price") || k.contains("Amount") || k.contains("Fee") ? 0 : ""));
        String s = str(x, "state");
        set(o,
                "paymentStatus", s.equals("unpaid") || s.equals("cancelled") ? "unpaid" : refunded(x) ? "refunded" : integer(x, "returnQuantity") > 0 ? "partialRefunds" : "paid",
                "refundStatus", reviewing(x) ? "refunding" : refunds(x).size() > 0 ? "refunded" : "noRefund",
                "shippingStatus", str(x, "shipping").isEmpty() ? "unshipped" : str(x, "shipping"),
                "consumeStatus", s.equals("consumed") ? "completed" : s.equals("cancelled") ? "cancelled" : "inited");
        int used = s.equals("consumed") ? units(x) - integer(x, "returnQuantity") - integer(x, "returnChild") : 0;
        set(o, "consumeQuantity", used, "consumeChild", 0, "returnQuantity", integer(x, "returnQuantity"), "returnChild", integer(x, "returnChild"),
                "returningQuantity", pending(x, "quantity"), "returningChild", pending(x, "child"),
                "inited", s.equals("paid") ? integer(x, "quantity") - integer(x, "returnQuantity") - pending(x, "quantity") : 0,
                "initedChild", s.equals("paid") ? integer(x, "child") - integer(x, "returnChild") - pending(x, "child") : 0, "companyId", "1", "outsn", "", "outsn1", "");
        return o;
    }

    private static int pending(JsonObject x, String field) {
        int n = 0;
        for (JsonElement e : refunds(x)) if (str(e.getAsJsonObject(), "status").equals("review")) n += integer(e.getAsJsonObject(), field);
        return n;
    }

    static int remainingMinutes(JsonObject x) {
        if (!str(x, "state").equals("unpaid")) return 0;
        return (int) Math.max(0, (num(x, "createTime") + PAY_MINUTES * 60_000L - System.currentTimeMillis()) / 60_000L);
    }

    private static JsonObject detail(Req r, JsonObject x) {
        JsonObject o = common(x), p = null;
        for (String k : new String[]{"tickets", "rooms", "lines", "teams"}) if (p == null) p = r.s.byId(k, str(x, "productId"));
        JsonObject text = p == null ? r.s.object("productText") : ShopApi.bookInfo(r, p, new JsonObject());
        for (String k : new String[]{"refundInfo", "feeInfo", "feeExclude", "remind", "enterSightLimitType", "passType", "passAddress", "refundDateLimit", "needContactInfo"})
            o.add(k, text.has(k) ? text.get(k) : GSON.toJsonTree(""));
        String from = str(x, "date").isEmpty() ? str(x, "createDate").substring(0, 10) : str(x, "date");
        set(o, "orderId", x.get("id"), "orderStatus", detailStatus(x), "contactIdcard", str(x, "contactIdcard"),
                "contactInfo", o("name", str(x, "contactName"), "phone", str(x, "contactMobile")),
                "canUseDate", from,
                "canUseEndDate", str(x, "edate").isEmpty() ? from : x.get("edate"),
                "weekDay", str(x, "date").isEmpty() ? "" : ShopApi.day(str(x, "date")).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.CHINA));
        List<JsonObject> ps = new ArrayList<>();
        if (x.has("passengerInfos")) for (JsonElement e : x.getAsJsonArray("passengerInfos")) {
            JsonObject q = e.getAsJsonObject();
            ps.add(o("name", str(q, "name"), "mobile", str(q, "phone"), "pinyin", str(q, "pinyin"), "credentialsType", str(q, "credentialsType"), "credentials", str(q, "credentials"),
                    "defined1", str(q, "define1"), "defined2", str(q, "define2"), "defined1Type", "", "defined2Type", ""));
        }
        put(o, "passengerInfos", arr(ps));
        List<JsonObject> refunds = new ArrayList<>();
        for (JsonElement e : refunds(x)) {
            JsonObject f = e.getAsJsonObject();
            refunds.add(o("id", f.get("id"), "sn", f.get("sn"), "quantity", f.get("quantity"), "child", f.get("child"), "amount", f.get("amount"), "fee", f.get("fee"),
                    "method", f.get("method"), "refundsMemo", f.get("reason"), "refundsDate", f.get("createDate")));
        }
        set(o, "refunds", arr(refunds), "method", methodName(x), "paymentDate", str(x, "paymentDate"), "autoCancelTime", remainingMinutes(x),
                "receiverAddress", str(x, "receiverAddress"), "discussStatus", String.valueOf(bool(x, "discussStatus")), "isMarketable", "true",
                "eticket", paid(x) ? "E" + str(x, "sn") : "", "qrcode", paid(x) ? str(x, "sn") : "",
                "qrcodeUrl", paid(x) ? "http://img.scenic.example/qr/" + str(x, "sn") + ".png" : "", "memo", str(x, "memo"), "sellerMemo", 0, "stockType", "day",
                "channel", "app", "thumbnail", str(x, "thumbnail"));
        if (p != null && p.has("detail") && p.get("detail").isJsonObject()) {
            set(o, "feeInfoLine", p.getAsJsonObject("detail").get("feeInclude"), "feeExcludeLine", p.getAsJsonObject("detail").get("feeExclude"));
        }
        return o;
    }

    private static String methodName(JsonObject x) {
        if (!paid(x)) return "";
        return str(x, "paymentPluginId").startsWith("wx") ? "微信支付" : "支付宝";
    }

    /** Other members who booked the same product for the same day. */
    private static Object together(Req r) {
        JsonObject x = order(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject y : r.s.where("orders", y -> y != x && str(y, "productId").equals(str(x, "productId")) && str(y, "date").equals(str(x, "date"))
                && !str(y, "date").isEmpty() && paid(y) && !str(y, "memberId").equals(str(x, "memberId")))) {
            JsonObject u = r.s.byId("users", str(y, "memberId"));
            l.add(o("nickName", str(u, "nickname"), "head", str(u, "head")));
        }
        return page(l, r);
    }

    private static Object cancel(Req r) {
        for (JsonObject x : bySn(r, r.need("订单号", "sn"))) {
            if (!str(x, "state").equals("unpaid")) throw fail(1, "只能取消待付款的订单");
            cancelState(r, x);
        }
        return done("订单已取消");
    }

    private static final List<JsonObject> PLUGINS = List.of(o("paymentPluginId", "alipayDirectPlugin", "name", "支付宝", "paymentName", "支付宝", "logo", "http://img.scenic.example/alipay.png"),
            o("paymentPluginId", "wxpayPlugin", "name", "微信支付", "paymentName", "微信支付", "logo", "http://img.scenic.example/wxpay.png"));

    private static Object payOrder(Req r) {
        JsonObject x = order(r);
        if (!str(x, "state").equals("unpaid")) throw fail(1, "订单" + detailStatus(x) + "，无需支付");
        List<JsonObject> ps = new ArrayList<>();
        if (x.has("passengerInfos")) for (JsonElement e : x.getAsJsonArray("passengerInfos")) {
            JsonObject q = e.getAsJsonObject();
            ps.add(o("name", str(q, "name"), "mobile", str(q, "phone"), "credentialsType", str(q, "credentialsType"), "credentials", str(q, "credentials")));
        }
        return ok(o("order", o("id", x.get("id"), "sn", x.get("sn"), "name", x.get("productName"), "amount", num(x, "paymentAmount"), "price", num(x, "price"),
                "quantity", integer(x, "quantity"), "child", integer(x, "child"), "childPrice", num(x, "childPrice"), "contactName", str(x, "contactName"),
                "contactMobile", str(x, "contactMobile"), "createTime", x.get("createTime"), "date", str(x, "date"), "autoCancelTime", remainingMinutes(x),
                "skuTitle", str(x, "productType"), "areaFull", str(x, "areaName"), "address", str(x, "address"), "passengerInfos", arr(ps), "paymentPlugins", arr(PLUGINS))));
    }

    /** The orders of a payment sn for the pay screen of a cart checkout. */
    private static Object payGroup(Req r) {
        List<JsonObject> l = bySn(r, r.need("订单号", "sn"));
        double total = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : l) {
            total += num(x, "paymentAmount");
            rows.add(o("id", x.get("id"), "sn", x.get("sn"), "name", x.get("productName"), "fullName", x.get("fullName"), "productImage", str(x, "thumbnail"),
                    "skuTitle", str(x, "productType"), "specific", str(x, "specification"), "quantity", integer(x, "quantity"), "onePrice", num(x, "price"),
                    "amount", num(x, "paymentAmount"), "address", str(x, "address"), "areaName", str(x, "areaName"), "contactName", str(x, "contactName"),
                    "contactMobile", str(x, "contactMobile"), "autoCancelTime", remainingMinutes(x), "createDate", x.get("createTime")));
        }
        JsonObject f = l.get(0);
        return ok(o("sn", r.s("sn"), "paymentSn", f.get("paymentSn"), "amount", total, "memberId", f.get("memberId"), "method", methodName(f),
                "orderStatus", listStatus(f), "paymentStatus", paid(f) ? "paid" : "unpaid", "refundsStatus", "noRefund", "payDate", 0, "orders", arr(rows), "paymentPlugins", arr(PLUGINS)));
    }

    /** The parameters the Alipay / WeChat SDKs get for the order(s) of this sn; the order stays unpaid until the payment is confirmed. */
    private static Object payRequest(Req r, boolean cart) {
        String plugin = r.need("支付方式", "paymentPluginId"), sn = r.need("订单号", "sn");
        if (!plugin.equals("alipayAppPlugin") && !plugin.equals("wxpayAppPlugin")) throw fail(1, "不支持的支付方式: " + plugin);
        List<JsonObject> l = bySn(r, sn);
        if (!cart && l.size() > 1) throw fail(1, "请使用购物车支付");
        double total = 0;
        for (JsonObject x : l) {
            if (!str(x, "state").equals("unpaid")) throw fail(1, "订单" + detailStatus(x) + "，无法支付");
            total += num(x, "paymentAmount");
            x.addProperty("paymentPluginId", plugin);
        }
        String subject = l.get(0).get("productName").getAsString() + (l.size() > 1 ? "等" + l.size() + "件" : "");
        long ts = System.currentTimeMillis() / 1000;
        String nonce = sha(sn + ts).substring(0, 16), prepay = "wx" + sha(sn + plugin).substring(0, 28);
        String biz = GSON.toJson(o("out_trade_no", sn, "total_amount", money(total), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
        // The sign appended to this string is a plain hex SHA-256 of the unsigned text, made with
        // no key. Alipay, by contrast, expects a base64 RSA signature (SHA256withRSA, as
        // sign_type=RSA2 names) made with the merchant's private key. app_id is likewise a fixed
        // value here.
        String content = "app_id=" + "2021000000000000" + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
        String encoded = Arrays.stream(content.split("&")).map(kv -> kv.substring(0, kv.indexOf('=') + 1) + URLEncoder.encode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8))
                .reduce((a, b) -> a + "&" + b).orElse("") + "&sign=" + sha(content);
        // prepayid is derived from a hash of sn and plugin, where WeChat Pay issues it from its
        // own order call. sign is the first 32 characters, upper-cased, of a keyless SHA-256 over
        // these fields. WeChat Pay instead signs the sorted string with the merchant key appended,
        // using MD5 or HMAC-SHA256. appid and partnerid are fixed values.
        JsonObject wx = o("appid", "YOUR_WECHAT_APPID", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", sha("appid=YOUR_WECHAT_APPID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + ts).substring(0, 32).toUpperCase());
        return ok(o("sn", sn, "amount", money(total), "payJson", o("parameterMap", o("parameterStrEncode", encoded), "wxParams", wx)));
    }

    static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- refunds and logistics ----

    private static double feeRate(Req r, JsonObject x) {
        for (String k : ShopApi.KINDS) { JsonObject p = r.s.byId(k, str(x, "productId")); if (p != null) return num(ShopApi.bookInfo(r, p, new JsonObject()), "refundFeeRate"); }
        return 0;
    }

    /** What can still be refunded: {category, quantity, child, price, childPrice, thumbnail, refunds:[{fee}]}. */
    private static Object preRefund(Req r) {
        JsonObject x = order(r);
        int q = integer(x, "quantity") - integer(x, "returnQuantity") - pending(x, "quantity"), c = integer(x, "child") - integer(x, "returnChild") - pending(x, "child");
        double fee = (num(x, "price") * q + num(x, "childPrice") * c) * feeRate(r, x);
        return ok(o("orderId", x.get("id"), "category", x.get("category"), "quantity", q, "child", c, "price", num(x, "price"), "childPrice", num(x, "childPrice"),
                "thumbnail", str(x, "thumbnail"), "refunds", arr(List.of(o("fee", money(fee))))));
    }

    /**
     * A refund request for some of the unused units. Bookings whose day has not come yet are refunded at once
     * (less the product's refund fee); goods and used-day bookings wait for review.
     */
    private static Object refund(Req r) {
        JsonObject x = order(r);
        if (!str(x, "state").equals("paid")) throw fail(1, "订单" + detailStatus(x) + "，不能退款");
        String reason = r.need("退款原因", "reason");
        int q = r.i(0, "quantity"), c = r.i(0, "childQuantity", "child");
        if (q < 0 || c < 0 || q + c == 0) throw fail(1, "请选择退款数量");
        if (q > integer(x, "quantity") - integer(x, "returnQuantity") - pending(x, "quantity") || c > integer(x, "child") - integer(x, "returnChild") - pending(x, "child"))
            throw fail(1, "退款数量超过可退数量");
        double amount = num(x, "price") * q + num(x, "childPrice") * c, fee = Math.round(amount * feeRate(r, x) * 100) / 100.0;
        boolean now = !str(x, "category").equals("specialty") && !ShopApi.day(str(x, "date")).isBefore(Store.today());
        JsonArray refunds = refunds(x);
        long sn = Long.parseLong(str(x, "sn")) * 100 + refunds.size() + 1;
        int id = 0;
        for (JsonObject y : r.s.table("orders")) for (JsonElement e : refunds(y)) id = Math.max(id, integer(e.getAsJsonObject(), "id"));
        JsonObject f = o("id", id + 1, "sn", sn, "quantity", q, "child", c, "amount", amount - fee, "fee", fee, "reason", reason, "memo", r.s("memo") == null ? "" : r.s("memo"),
                "method", methodName(x), "status", now ? "refunded" : "review", "createDate", Store.now(), "modifyDate", now ? Store.now() : "");
        refunds.add(f);
        if (now) {
            x.addProperty("returnQuantity", integer(x, "returnQuantity") + q);
            x.addProperty("returnChild", integer(x, "returnChild") + c);
        }
        return ok(o("id", f.get("id"), "status", f.get("status")));
    }

    private static Object refundDetail(Req r) {
        JsonObject u = r.login();
        String id = r.need("退单id", "id");
        for (JsonObject x : r.s.where("orders", x -> str(x, "memberId").equals(str(u, "id"))))
            for (JsonElement e : refunds(x)) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "id").equals(id)) return ok(with(f, "category", x.get("category"), "orderSn", x.get("sn"), "statusName", str(f, "status").equals("review") ? "审核中" : "已退款"));
            }
        throw fail(1, "退单不存在");
    }

    private static Object express(Req r) {
        JsonObject x = order(r);
        if (!x.has("express")) return ok(o("orderId", x.get("id"), "expressInfo", new JsonArray()));
        JsonObject e = x.getAsJsonObject("express");
        JsonArray traces = e.getAsJsonArray("traces").deepCopy();
        List<JsonElement> l = new ArrayList<>();
        traces.forEach(l::add);
        Collections.reverse(l);
        return ok(o("orderId", x.get("id"), "expressInfo", arr(List.of(o("state", l.isEmpty() ? 0 : str(x, "shipping").equals("received") ? 3 : 2, "shipperName", e.get("shipperName"),
                "logisticCode", e.get("logisticCode"), "tracesVos", arr(l))))));
    }
}
