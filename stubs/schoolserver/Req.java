// Stand-in for the school's server (local test replacement, not the real server): one parsed request.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A request as the handlers see it: host key, path below the host, the tail of a wildcard route,
 * and the parameters from the query string, a url-encoded form body and a JSON body.
 */
final class Req {
    final String method;
    final String host;
    final String path;
    final String contentType;
    final byte[] raw;
    final Map<String, List<String>> headers;
    final Map<String, String> query;
    final Map<String, String> form;
    final JsonElement json;
    String tail = "";

    Req(String method, String host, String path, String rawQuery, String contentType, byte[] raw,
        Map<String, List<String>> headers) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        this.raw = raw;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (this.contentType.contains("application/x-www-form-urlencoded")) {
            this.form = parseForm(text);
            this.json = null;
        } else if (this.contentType.contains("multipart/")) {
            this.form = new LinkedHashMap<>();
            this.json = null;
        } else {
            this.form = new LinkedHashMap<>();
            JsonElement parsed = null;
            if (text.isEmpty()) {
                parsed = new JsonObject();
            } else if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    parsed = null;
                }
            }
            this.json = parsed;
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /**
     * The request of an encrypted call (the app's MyEncryptUtil): every query value and the whole
     * body are Base64 of the UTF-8 text; this returns it with both decoded.
     */
    Req decrypted() {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (q.length() > 0) {
                q.append('&');
            }
            q.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(unbase64(e.getValue()), StandardCharsets.UTF_8));
        }
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        Req r = new Req(method, host, path, q.toString(), contentType,
                unbase64(body).getBytes(StandardCharsets.UTF_8), headers);
        r.tail = tail;
        return r;
    }

    private static String unbase64(String s) {
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    /** Parameter by name: JSON body first, then form body, then query string; null when absent. */
    String str(String key) {
        JsonObject o = jsonObject();
        if (o != null && o.has(key) && !o.get(key).isJsonNull()) {
            JsonElement e = o.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(key)) {
            return form.get(key);
        }
        return query.get(key);
    }

    String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    /** Like str, but an empty value also counts as absent. */
    String opt(String key) {
        String v = str(key);
        return v == null || v.isEmpty() ? null : v;
    }

    int num(String key, int def) {
        String v = str(key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String key, double def) {
        String v = str(key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A JSON value of the body (arrays and objects), or null. */
    JsonElement el(String key) {
        JsonObject o = jsonObject();
        if (o != null && o.has(key) && !o.get(key).isJsonNull()) {
            return o.get(key);
        }
        String v = form.containsKey(key) ? form.get(key) : query.get(key);
        if (v != null && (v.startsWith("[") || v.startsWith("{"))) {
            try {
                return JsonParser.parseString(v);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** Last segment of the wildcard tail (the path parameter). */
    String pathParam() {
        String t = tail;
        int slash = t.lastIndexOf('/');
        return slash < 0 ? t : t.substring(slash + 1);
    }
}
