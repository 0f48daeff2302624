// Stand-in for the school's server (local test replacement, not the real server): upload token,
// a Qiniu-style file upload that stores the bytes in memory, serving the stored files, and the
// app update check.
package schoolserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static schoolserver.SchoolServer.IMG;
import static schoolserver.SchoolServer.QINIU;
import static schoolserver.SchoolServer.UPLOAD;
import static schoolserver.SchoolServer.VER;

final class UploadApi extends Api {
    UploadApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(UPLOAD, "qiniu/getUploadToken", this::token);
        on(QINIU, "", this::formUpload);
        on(QINIU, "/*", this::rawUpload);
        on(IMG, "/*", this::serveFile);
        on(VER, "info/app/conf/version/list", this::versionCheck);
    }

    // POST <upload>/qiniu/getUploadToken (body {}) -> {result: {uploadToken}}
    private Reply token(Req r) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = Base64.getUrlEncoder().withoutPadding().encodeToString(
                J.o("scope", "school-stand-in", "deadline", deadline).toString().getBytes(StandardCharsets.UTF_8));
        // Unlike a real Qiniu upload token, whose middle part is a signature over the encoded
        // policy, the middle part here is a random hex string. The token is accepted only because
        // validToken finds it in the uploadTokens table, and the policy's scope is never checked.
        String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":" + policy;
        db.insert("uploadTokens", J.o("token", token, "deadline", deadline));
        return Reply.ok(200, J.o("uploadToken", token));
    }

    private boolean validToken(String token) {
        if (token == null) {
            return false;
        }
        JsonObject t = db.first("uploadTokens", x -> J.eq(x, "token", token));
        return t != null && J.l(t, "deadline") >= System.currentTimeMillis() / 1000;
    }

    private static Reply uploadError(int status, String msg) {
        return Reply.json(status, J.o("error", msg));
    }

    /** Stores the bytes under the key and answers like Qiniu: {key, hash}. */
    private Reply store(String key, byte[] data, String mime) {
        if (key == null || key.isEmpty()) {
            key = etag(data);
        }
        // An existing key is overwritten without error. Qiniu instead refuses an upload to a key
        // that already holds a file unless the token's scope names that key.
        db.putFile(key, data);
        String k = key;
        db.deleteWhere("files", f -> J.eq(f, "key", k));
        db.insert("files", J.o("key", key, "size", data.length, "mimeType", mime == null ? guessMime(key) : mime,
                "putTime", J.now()));
        // Qiniu's default reply carries only key and hash; the fsize field is extra in this stub.
        return Reply.json(200, J.o("key", key, "hash", etag(data), "fsize", data.length));
    }

    // Form upload: POST <up>/ multipart/form-data with fields token, key, file
    private Reply formUpload(Req r) throws Exception {
        if (!r.contentType.contains("multipart/form-data")) {
            return uploadError(400, "multipart/form-data required");
        }
        Map<String, Part> parts = multipart(r.raw, r.contentType);
        Part token = parts.get("token");
        Part file = parts.get("file");
        if (token == null || !validToken(new String(token.data, StandardCharsets.UTF_8).trim())) {
            return uploadError(401, "bad token");
        }
        if (file == null) {
            return uploadError(400, "file is missing");
        }
        Part key = parts.get("key");
        return store(key == null ? null : new String(key.data, StandardCharsets.UTF_8).trim(), file.data, file.contentType);
    }

    // Raw upload: PUT/POST <up>/<key> with the file as body, token in "Authorization: UpToken <token>" or ?token=
    private Reply rawUpload(Req r) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8).trim() : r.query.get("token");
        if (!validToken(token)) {
            return uploadError(401, "bad token");
        }
        if (r.raw.length == 0) {
            return uploadError(400, "empty body");
        }
        return store(r.tail, r.raw, r.contentType.isEmpty() ? null : r.contentType);
    }

    // GET <img>/<key> -> the stored bytes
    private Reply serveFile(Req r) {
        byte[] data = db.file(r.tail);
        if (data == null) {
            return Reply.notFound("/" + IMG + "/" + r.tail);
        }
        return Reply.bytes(guessMime(r.tail), data);
    }

    // GET <ver>/info/app/conf/version/list?platformType&softwareCode -> {code:0, data: CheckUpdateBean}
    private Reply versionCheck(Req r) {
        String platform = r.str("platformType", "3");
        JsonObject best = null;
        for (JsonObject v : db.where("appVersions", "platformType", platform)) {
            if (best == null || J.l(v, "softwareCode") > J.l(best, "softwareCode")) {
                best = v;
            }
        }
        if (best == null) {
            return Reply.ok(0, null, "暂无版本");
        }
        JsonObject out = best.deepCopy();
        out.addProperty("softwareCode", (int) J.l(best, "softwareCode"));
        return Reply.ok(0, out, "ok");
    }

    // ------------------------------------------------------------ helpers

    static final class Part {
        final byte[] data;
        final String contentType;

        Part(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    /** Parses a multipart/form-data body into named parts. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> out = new LinkedHashMap<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return out;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    int i = lower.indexOf("name=\"");
                    if (i >= 0) {
                        name = line.substring(i + 6, line.indexOf('"', i + 6));
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                out.put(name, new Part(data, type));
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Qiniu-style etag: url-safe base64 of 0x16 + SHA-1 for up to 4 MiB, else 0x96 + SHA-1 of the block SHA-1s. */
    static String etag(byte[] data) {
        try {
            final int block = 4 * 1024 * 1024;
            byte[] out;
            if (data.length <= block) {
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
                out = new byte[21];
                out[0] = 0x16;
                System.arraycopy(sha, 0, out, 1, 20);
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int off = 0; off < data.length; off += block) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(data, off, Math.min(block, data.length - off));
                    all.update(one.digest());
                }
                out = new byte[21];
                out[0] = (byte) 0x96;
                System.arraycopy(all.digest(), 0, out, 1, 20);
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String guessMime(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (k.endsWith(".gif")) {
            return "image/gif";
        }
        if (k.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    static boolean isImage(byte[] d) {
        if (d.length >= 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return true;
        }
        if (d.length >= 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8 && (d[2] & 0xff) == 0xFF) {
            return true;
        }
        if (d.length >= 4 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F' && d[3] == '8') {
            return true;
        }
        return d.length >= 12 && d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F'
                && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P';
    }

    /** The stored file a picture URL points at (its last path segment is the key), or null. */
    static byte[] fileOfUrl(Store db, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        String u = url;
        int q = u.indexOf('?');
        if (q >= 0) {
            u = u.substring(0, q);
        }
        return db.file(u.substring(u.lastIndexOf('/') + 1));
    }
}
