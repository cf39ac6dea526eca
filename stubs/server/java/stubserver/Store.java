// Stand-in for the app's server: its in-memory data, loaded at start from the seed file stubs/server/seed.json.
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables of JSON records by name (the seed's arrays, plus the ones the server fills: orders, carts,
 * receivers, contacts, enshrines, thumbs, comments, complaints, feedbacks, leaveMsgs, ...), the
 * seed's single objects, tokens and SMS codes. Handlers run one at a time (the server locks on the store).
 */
public final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    static Store load() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        Path file = Path.of(prop != null ? prop : "stubs/server/seed.json");
        String text;
        if (Files.exists(file)) {
            text = Files.readString(file, StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("stubserver: seed not found at " + file.toAbsolutePath() + " nor on the class path");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // "today", "today+3", "today-1 10:00:00": dates relative to the day the server starts
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"today([+-]\\d+)?").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "\"" + today().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).format(DAY));
        text = m.appendTail(sb).toString();
        Store s = new Store();
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> t = s.table(e.getKey());
                e.getValue().getAsJsonArray().forEach(x -> t.add(x.getAsJsonObject()));
            } else if (e.getValue().isJsonObject()) {
                s.objects.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        for (JsonObject u : s.table("users")) if (u.has("token")) s.tokens.put(u.get("token").getAsString(), u.get("id").getAsInt());
        return s;
    }

    /** A table by name (created empty when new). */
    public synchronized List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** The records of a table that match. */
    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return table(name).stream().filter(p).collect(Collectors.toList());
    }

    /** The record of a table with this id, or null. */
    public synchronized JsonObject byId(String name, Object id) {
        if (id == null) return null;
        String v = String.valueOf(id).trim();
        for (JsonObject o : table(name)) if (o.has("id") && o.get("id").getAsString().equals(v)) return o;
        return null;
    }

    /** A single object of the seed (site, weather, ...). */
    public synchronized JsonObject object(String name) { return objects.computeIfAbsent(name, k -> new JsonObject()); }

    /** Adds a record with the next id of its table and returns it. */
    public synchronized JsonObject insert(String name, JsonObject o) {
        int max = 0;
        for (JsonObject x : table(name)) if (x.has("id")) max = Math.max(max, x.get("id").getAsInt());
        JsonObject x = new JsonObject();
        x.addProperty("id", max + 1);
        o.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
        table(name).add(x);
        return x;
    }

    /** The member with this phone/account, or null. */
    public synchronized JsonObject user(String phone) {
        for (JsonObject u : table("users")) if (str(u, "phone").equals(phone) || str(u, "account").equals(phone)) return u;
        return null;
    }

    synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    synchronized String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("id").getAsInt());
        return t;
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String smsCode(String phone) { return sms.get(phone); }

    synchronized String sendSms(String phone) {
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        sms.put(phone, code);
        System.out.println("[stubserver] SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    /** Checks and uses up a code sent to this phone. */
    synchronized boolean useSms(String phone, String code) {
        if (code == null || !code.equals(sms.get(phone))) return false;
        sms.remove(phone);
        return true;
    }

    /** Keeps an uploaded file under its digest; returns the image URL it is served at. */
    synchronized String keepFile(byte[] data) {
        String path = "/upload/" + OrderApi.sha(new String(data, StandardCharsets.ISO_8859_1)).substring(0, 16) + ".jpg";
        files.put(path, data);
        return "http://img.scenic.example" + path;
    }

    /** An uploaded file by the path of its URL, or null. */
    public synchronized byte[] file(String path) { return files.get(path); }

    // ---- helpers shared by the handlers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static LocalDate today() { return LocalDate.now(); }

    static String now() { return LocalDateTime.now().format(TIME); }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

}
