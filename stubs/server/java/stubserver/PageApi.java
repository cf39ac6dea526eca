// Stand-in for the app's server: the web pages the app opens (my trips, the web shop and its member pages), small HTML from the store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;

final class PageApi extends Api {
    static void register(Map<String, StubServer.H> m) {
        // my trips (URLConstant.ROUTE_URL): the token comes after "#", so the page moves it into the query
        m.put("dist/dist_hqg/dist_vue/index.html", r -> member(r, "我的行程", u -> r.s.where("journeys", j -> AccountApi.own(u, j)), j -> {
            StringBuilder b = new StringBuilder(str(j, "name") + " · " + str(j, "startDate") + " 出发 · " + str(j, "days") + "天");
            for (JsonElement e : j.getAsJsonArray("sources")) {
                String id = str(e.getAsJsonObject(), "sourceId");
                b.append(" · 第").append(str(e.getAsJsonObject(), "day")).append("天 ").append(str(Optional.ofNullable(r.s.byId("scenery", id)).orElse(r.s.byId("scenicChildren", id)), "name"));
            }
            return b.toString();
        }, "<script>if(!location.search&&location.hash.indexOf('token=')>0)location.replace(location.pathname+'?'+location.hash.split('?')[1]+location.hash)</script>"));
        // the web shop (ShopFragment) and the member pages CommonRequest.goToShoppingHtml opens
        m.put("index", r -> page("商城", r.s.table("specialties"), p -> { StringBuilder b = new StringBuilder(str(p, "name") + " · " + str(p, "sellingPoint"));
            for (JsonElement e : p.getAsJsonArray("sku")) b.append(" · ").append(str(e.getAsJsonObject(), "title")).append(" ￥").append(money(num(e.getAsJsonObject(), "price")));
            return b.toString(); }));
        m.put("order", r -> member(r, "我的订单", u -> orders(r, u), x -> str(x, "productName") + " · " + OrderApi.listStatus(x) + " · ￥" + money(num(x, "paymentAmount")) + " · 订单号 " + str(x, "sn"), ""));
        m.put("ucenter/ticket", r -> member(r, "我的门票", u -> filter(orders(r, u), x -> str(x, "category").equals("ticket")),
                x -> str(x, "productName") + " · " + str(x, "date") + " · " + str(x, "quantity") + "张 · " + OrderApi.listStatus(x) + (OrderApi.paid(x) ? " · 电子票 E" + str(x, "sn") : ""), ""));
        m.put("refund/list", r -> member(r, "退款记录", u -> { List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : orders(r, u)) for (JsonElement e : OrderApi.refunds(x)) l.add(with(e.getAsJsonObject(), "productName", x.get("productName")));
            return l; }, f -> str(f, "productName") + " · ￥" + money(num(f, "amount")) + " · " + (str(f, "status").equals("review") ? "审核中" : "已退款") + " · " + str(f, "createDate"), ""));
        m.put("ucenter/address", r -> member(r, "收货地址", u -> ShopApi.receivers(r),
                x -> (bool(x, "isDefault") ? "[默认] " : "") + str(x, "consignee") + " " + str(x, "phone") + " · " + str(x, "areaName") + str(x, "address"), ""));
    }

    private static List<JsonObject> orders(Req r, JsonObject u) {
        return map(desc(r.s.where("orders", x -> AccountApi.own(u, x)), "createDate"), x -> OrderApi.touch(r, x));
    }

    /** A page of the token's member, or one that asks to log in. */
    private static String member(Req r, String title, Function<JsonObject, List<JsonObject>> rows, Function<JsonObject, String> line, String head) {
        JsonObject u = r.user();
        return u == null ? html(title, head + "<p>请先登录</p>") : page(title, rows.apply(u), line);
    }

    /** One paragraph a record. */
    private static String page(String title, List<JsonObject> rows, Function<JsonObject, String> line) {
        StringBuilder b = new StringBuilder(rows.isEmpty() ? "<p>暂无数据</p>" : "");
        for (JsonObject x : rows) b.append("<p>").append(line.apply(x).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
        return html(title, b.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
