// Stand-in for the app's server: helpers shared by the handler classes (JSON building, filters, distance, paging).
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Api {
    static final Gson GSON = StubServer.GSON;

    static StubServer.Fail fail(int code, String msg) { return new StubServer.Fail(code, msg); }

    static JsonObject ok(Object data) { return StubServer.ok(data); }

    static JsonObject done(String msg) { return StubServer.err(0, msg); }

    static JsonObject page(List<? extends JsonElement> l, Req r) { return StubServer.page(l, r); }

    static JsonObject all(List<? extends JsonElement> l) { return StubServer.all(l); }

    /** Sets key/value pairs on a record. */
    static JsonObject set(JsonObject x, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put(x, (String) kv[i], kv[i + 1]);
        return x;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    static String str(JsonObject o, String k) { return Store.str(o, k); }

    static double num(JsonObject o, String k) { return Store.num(o, k); }

    static int integer(JsonObject o, String k) { return (int) Store.num(o, k); }

    static boolean bool(JsonObject o, String k) { return "true".equals(str(o, k)); }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static String money(double v) { return Store.money(v); }

    /** A copy of a record with some fields renamed or added. */
    static JsonObject with(JsonObject src, Object... kv) {
        JsonObject c = src.deepCopy();
        for (int i = 0; i < kv.length; i += 2) put(c, (String) kv[i], kv[i + 1]);
        return c;
    }

    /** Adds the missing keys as "" (or [] for names ending in "[]"), so non-null entity fields are never null. */
    static JsonObject fill(JsonObject o, String... keys) {
        for (String k : keys) {
            boolean list = k.endsWith("[]");
            String n = list ? k.substring(0, k.length() - 2) : k;
            if (!o.has(n) || o.get(n).isJsonNull()) put(o, n, list ? new JsonArray() : (Object) "");
        }
        return o;
    }

    /** A copy of a with b's fields added. */
    static JsonObject merge(JsonObject a, JsonObject b) {
        JsonObject c = a.deepCopy();
        b.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    /** The same image URL under the ratio names the entities read (xFourToThree, xOneToOne, ...). */
    static JsonObject ratios(JsonObject o, String field, String url) {
        o.addProperty(field, url);
        for (String r : new String[]{"FourToThree", "OneToOne", "TwoToOne", "TwoToThree"}) o.addProperty(field + r, url);
        return o;
    }

    static <T> List<JsonObject> map(List<T> in, Function<T, JsonObject> f) {
        return in.stream().map(f).collect(Collectors.toList());
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        return in.stream().filter(p).collect(Collectors.toList());
    }

    /** True when the keyword is empty or found in one of the fields. */
    static boolean kw(JsonObject o, String keyword, String... fields) {
        if (keyword == null) return true;
        for (String f : fields) if (str(o, f).contains(keyword)) return true;
        return false;
    }

    /** True when the wanted list ("a,b") is empty or holds the record's value of this field. */
    static boolean in(JsonObject o, String field, String wanted) {
        if (wanted == null) return true;
        return Arrays.asList(wanted.split(",")).contains(str(o, field));
    }

    /**
     * Records with a "distance" (metres, from the request's latitude/longitude) added, nearest first;
     * with a radius, farther ones are left out. Without a point the order is kept.
     */
    static List<JsonObject> near(List<JsonObject> in, Req r, double radius) {
        String lat = r.s("latitude", "lat"), lng = r.s("longitude", "lng", "lon");
        if (lat == null || lng == null) return map(in, JsonObject::deepCopy);
        double la = Double.parseDouble(lat), lo = Double.parseDouble(lng);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : in) {
            if (str(x, "latitude").isEmpty()) continue;
            double d = Store.distance(la, lo, num(x, "latitude"), num(x, "longitude"));
            if (radius > 0 && d > radius) continue;
            JsonObject c = x.deepCopy();
            c.addProperty("distance", Math.round(d));
            out.add(c);
        }
        out.sort(Comparator.comparingDouble(x -> num(x, "distance")));
        return out;
    }

    /** Sorted by a field, newest/largest first. */
    static List<JsonObject> desc(List<JsonObject> in, String field) {
        List<JsonObject> l = new ArrayList<>(in);
        l.sort((a, b) -> str(b, field).compareTo(str(a, field)));
        return l;
    }

    /** A dictionary group of the seed ("name:skey,...") as SceneryType rows {name, skey}. */
    static List<JsonObject> dict(Req r, String group) {
        List<JsonObject> l = new ArrayList<>();
        for (String kv : str(r.s.object("dicts"), group).split(",")) l.add(o("name", kv.substring(0, kv.indexOf(':')), "skey", kv.substring(kv.indexOf(':') + 1)));
        return l;
    }

    /** The dictionary name of a key, or the key. */
    static String dictName(Req r, String group, String key) {
        for (JsonObject d : dict(r, group)) if (str(d, "skey").equals(key)) return str(d, "name");
        return key;
    }

    /** This member's like/favourite flags and the counts, as the hotel and food details read them. */
    static JsonObject marks(Req r, Object reId, String type) {
        JsonObject v = vo(r, reId, type);
        return o("thumb", integer(v, "thumb") > 0, "enshrine", integer(v, "enshrine") > 0, "thumbNum", v.get("recordTwo"), "commentNum", v.get("comment"));
    }

    /** Interaction counts for a resource (favourites, likes, comments). */
    static JsonObject vo(Req r, Object reId, String type) {
        String id = String.valueOf(reId);
        Predicate<JsonObject> same = x -> str(x, "reId").equals(id) && str(x, "type").equals(type);
        JsonObject u = r.user();
        Predicate<JsonObject> mine = x -> same.test(x) && u != null && str(x, "memberId").equals(str(u, "id"));
        return o("enshrine", r.s.where("enshrines", mine).size(), "thumb", r.s.where("thumbs", mine).size(),
                "comment", r.s.where("comments", same).size(), "recommend", r.s.where("thumbs", same).size(),
                "share", 0, "show", "1", "recordOne", r.s.where("enshrines", same).size(), "recordTwo", r.s.where("thumbs", same).size());
    }
}
