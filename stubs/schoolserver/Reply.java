// Stand-in for the school's server (local test replacement, not the real server): one response.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * HTTP reply. The JSON envelope carries the success value of the endpoint in both "code" and
 * "resultCode", the payload in both "result" and "data", and the text in both "msg" and "message",
 * because the app reads different ones of these in different places.
 */
final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json;charset=utf-8",
                J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    static Reply notFound(String path) {
        return json(404, J.o("code", 404, "resultCode", 404, "success", false,
                "msg", "no such path: " + path, "message", "no such path: " + path));
    }

    static JsonObject envelope(int code, boolean success, String msg, Object result, JsonObject attr) {
        JsonElement r = J.el(result);
        return J.o("code", code, "resultCode", code, "success", success, "msg", msg, "message", msg,
                "result", r, "data", r, "attr", attr == null ? new JsonObject() : attr);
    }

    /** Success with the endpoint's success code. */
    static Reply ok(int code, Object result) {
        return json(200, envelope(code, true, "操作成功", result, null));
    }

    static Reply ok(int code, Object result, String msg) {
        return json(200, envelope(code, true, msg, result, null));
    }

    /** Success of a write whose result the app does not read: an empty object, never null. */
    static Reply done(int code, String msg) {
        return json(200, envelope(code, true, msg, new JsonObject(), null));
    }

    static Reply okAttr(int code, Object result, JsonObject attr) {
        return json(200, envelope(code, true, "操作成功", result, attr));
    }

    /** Failure of an endpoint whose success code is okCode: a code different from it and the message. */
    static Reply fail(int okCode, String msg) {
        int code = okCode == 1 ? 0 : 500;
        return json(200, envelope(code, false, msg, null, null));
    }

    static Reply fail(int okCode, String msg, Object result) {
        int code = okCode == 1 ? 0 : 500;
        return json(200, envelope(code, false, msg, result, null));
    }
}
