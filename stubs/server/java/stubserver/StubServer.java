// Stand-in for the app's server (the real one can't be had): a small in-memory HTTP server on the JDK's com.sun.net.httpserver.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers the app's API paths from the data in {@link Store}. The app's hosts are reached through
 * the HTTP proxy setting, so request lines come in absolute form; routing uses the path only.
 * Replies: {"code":0,"message":"成功","data":...,"datas":[...],"page":{...}}; code 2 = token missing or wrong.
 */
public final class StubServer {
    /** A route: computes the reply for one request. */
    interface H { Object handle(Req r); }

    /** Thrown by handlers to answer with an error code and message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] PREFIXES = {"/dsapi", "/scapi", "/api/ds/qiandnApi/", "/api/scapi/app/", "/api/scapi/web/",
            "/api/scapi/content/", "/api/gov/app/", "/api/"};
    static final Map<String, H> ROUTES = new HashMap<>() {
        // A second registration of the same route key throws here, unlike HashMap.put, which would
        // quietly replace the earlier handler, so a clash between the register calls in the static
        // block stops class loading.
        @Override public H put(String k, H v) { if (containsKey(k)) throw new IllegalStateException("route twice: " + k); return super.put(k, v); }
    };
    static {
        ContentApi.register(ROUTES);
        PlaceApi.register(ROUTES);
        AccountApi.register(ROUTES);
        ShopApi.register(ROUTES);
        OrderApi.register(ROUTES);
        PageApi.register(ROUTES);
    }

    private final HttpServer http;
    private volatile Store store;

    private StubServer(HttpServer http, Store store) { this.http = http; this.store = store; }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the seed data loaded. */
    public static StubServer start(int port) {
        try {
            Store store = Store.load();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, store);
            http.createContext("/", s::serve);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
            http.start();
            System.out.println("[stubserver] listening on 127.0.0.1:" + s.port());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Starts again from the seed (each test class starts from the same data). */
    public void reset() {
        try { store = Store.load(); } catch (IOException e) { throw new IllegalStateException("stubserver: cannot read the seed", e); }
    }

    /** The in-memory data, for assertions. */
    public Store store() { return store; }

    /** The last SMS code "sent" to this phone, or null. */
    public String smsCode(String phone) { return store.smsCode(phone); }

    /** Runs the server in the foreground: java stubserver.StubServer [port]. */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    /** The route key of a path: the part after the API prefix, with doubled slashes and spaces removed. */
    static String key(String path) {
        String p = path.replace(" ", "").replaceAll("/{2,}", "/");
        for (String pre : PREFIXES) {
            if (p.startsWith(pre)) p = p.substring(pre.endsWith("/") ? pre.length() : pre.length());
        }
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
                out = store.file(path) != null ? store.file(path) : png(path.hashCode());
                type = "image/png";
            } else {
                Store store = this.store;
                Req r = new Req(store, ex.getRequestMethod(), key(path), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
                H h = ROUTES.get(r.path);
                Object reply;
                if (h == null) {
                    status = 404;
                    reply = err(404, "没有这个接口: " + path);
                } else {
                    synchronized (store) {
                        try { reply = h.handle(r); }
                        catch (Fail f) { reply = err(f.code, f.getMessage()); }
                        catch (RuntimeException e) { e.printStackTrace(); reply = err(500, "服务器错误: " + e); }
                    }
                }
                if (reply instanceof String) { // a web page
                    out = ((String) reply).getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=UTF-8";
                    System.out.println("[stubserver] " + ex.getRequestMethod() + " " + path + " -> page");
                } else {
                    JsonObject o = reply instanceof JsonObject ? (JsonObject) reply : ok(reply);
                    out = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
                    System.out.println("[stubserver] " + ex.getRequestMethod() + " " + path + " -> " + o.get("code") + " " + o.get("message").getAsString());
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(err(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- replies ----

    static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.add("data", JsonNull.INSTANCE);
        o.add("datas", new JsonArray());
        return o;
    }

    /** Success with a data object (or null). */
    static JsonObject ok(Object data) {
        JsonObject o = err(0, "成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** Success with the requested page of a list (params page and pageSize/limit/rows/size). */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = Math.max(1, r.i(10, "pageSize", "limit", "rows", "size", "pagesize", "pageNum"));
        int cur = Math.max(1, r.i(1, "page", "currPage", "pageNo", "pageIndex"));
        JsonObject o = err(0, "成功");
        JsonArray arr = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(all.size(), cur * size); i++) arr.add(all.get(i));
        o.add("datas", arr);
        JsonObject p = new JsonObject();
        p.addProperty("currPage", cur);
        p.addProperty("totalPage", (all.size() + size - 1) / size);
        p.addProperty("total", all.size());
        p.addProperty("pageSize", size);
        o.add("page", p);
        return o;
    }

    /** Success with a whole list (no paging asked for). */
    static JsonObject all(List<? extends JsonElement> all) {
        JsonObject o = err(0, "成功");
        JsonArray arr = new JsonArray();
        all.forEach(arr::add);
        o.add("datas", arr);
        JsonObject p = new JsonObject();
        p.addProperty("currPage", 1);
        p.addProperty("totalPage", all.isEmpty() ? 0 : 1);
        p.addProperty("total", all.size());
        o.add("page", p);
        return o;
    }

    // ---- a small generated PNG for image URLs ----

    static byte[] png(int seed) {
        int w = 64, h = 48;
        byte[] raw = new byte[h * (1 + w * 3)];
        int c = 0x406080 ^ (seed & 0x7f7f7f);
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) { raw[k++] = (byte) (c >> 16); raw[k++] = (byte) (c >> 8); raw[k++] = (byte) c; }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = d.deflate(buf);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", Arrays.copyOf(buf, n));
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        int len = data.length;
        o.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeBytes(t);
        o.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        o.writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
