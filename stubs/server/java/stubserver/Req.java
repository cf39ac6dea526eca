// Stand-in for the app's server: one request as the handlers see it (params from query, form or JSON body).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Req {
    final Store s;
    final String method, path;
    final Map<String, String> p;
    final Headers headers;
    final String body;
    final byte[] raw;

    Req(Store s, String method, String path, String query, Headers headers, byte[] body) {
        this.s = s;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = new String(body, StandardCharsets.UTF_8);
        this.raw = body;
        this.p = StubServer.form(query);
        String ct = headers.getFirst("Content-Type");
        if (ct != null && ct.contains("json") && !this.body.isBlank()) {
            JsonElement e = new JsonParser().parse(this.body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                    p.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
            } else {
                p.put("json", this.body);
            }
        } else if (ct == null || ct.contains("form-urlencoded")) {
            p.putAll(StubServer.form(this.body));
        }
    }

    /** The first non-empty value among these parameter names, or null. */
    String s(String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v.trim();
        }
        return null;
    }

    /** An optional parameter, "" when missing. */
    String opt(String... names) {
        String v = s(names);
        return v == null ? "" : v;
    }

    /** A required parameter: code 1 with a message when missing. */
    String need(String what, String... names) {
        String v = s(names);
        if (v == null) throw new StubServer.Fail(1, "缺少参数: " + what);
        return v;
    }

    int i(int def, String... names) {
        String v = s(names);
        if (v == null) return def;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new StubServer.Fail(1, "参数格式错误: " + v); }
    }

    double d(double def, String... names) {
        String v = s(names);
        if (v == null) return def;
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw new StubServer.Fail(1, "参数格式错误: " + v); }
    }

    /** A parameter holding JSON text (a Gson-serialised list or object), or null. */
    JsonElement json(String... names) {
        String v = s(names);
        if (v == null) return null;
        try { return new JsonParser().parse(v); } catch (JsonParseException e) { throw new StubServer.Fail(1, "JSON格式错误"); }
    }

    /** The file of a multipart body (the part's bytes between its headers and the closing boundary), or the whole body. */
    byte[] file() {
        String ct = headers.getFirst("Content-Type"), b = new String(raw, StandardCharsets.ISO_8859_1);
        if (ct == null || !ct.contains("boundary=")) return raw;
        int from = b.indexOf("\r\n\r\n") + 4;
        return java.util.Arrays.copyOfRange(raw, from, b.indexOf("\r\n--" + ct.substring(ct.indexOf("boundary=") + 9), from));
    }

    /** The token sent in a header or a parameter. */
    String token() {
        for (String h : new String[]{"token", "Token", "X-Token", "accessToken", "Authorization"}) {
            String v = headers.getFirst(h);
            if (v != null && !v.isBlank()) return v.replaceFirst("^Bearer\\s+", "").trim();
        }
        return s("token", "accessToken");
    }

    /** The logged-in member, or null. */
    JsonObject user() { return s.userByToken(token()); }

    /** The logged-in member; code 2 when the token is missing or wrong. */
    JsonObject login() {
        JsonObject u = user();
        if (u == null) throw new StubServer.Fail(2, token() == null ? "请先登录" : "token已失效请重新登录");
        return u;
    }
}
