// Stand-in for the school's server (local test replacement, not the real server): message centre
// and the parent-student message board.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.CAMPUS;

final class MessageApi extends Api {
    MessageApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "message/messageRecord/queryLatelyList", this::latelyList);
        on(API, "message/messageRecord/queryPage", this::page);
        on(API, "message/messageRecord/updateUnreadNum", this::markRead);
        on(CAMPUS, "message/messageRecord/deleteRecordById", this::delete);
        on(API, "message/messageRecord/deleteRecordById", this::delete);
        on(API, "informate/classLeave/recordList", this::boardList);
        on(API, "informate/classLeave/saveRecord", this::boardSave);
    }

    // POST form message/messageRecord/queryLatelyList {receiveId} -> one row per message type
    private Reply latelyList(Req r) {
        String stuId = r.str("receiveId", "");
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject m : Store.newestFirst(db.where("messages", "receiveId", stuId), "sendTime")) {
            String type = J.s(m, "dataType", "");
            JsonObject row = byType.get(type);
            if (row == null) {
                row = J.o("dataType", type, "dataTypeName", J.s(m, "dataTypeName"), "iconUrl", J.s(m, "iconUrl"),
                        "content", J.s(m, "content"), "sendTime", J.s(m, "sendTime"), "unreadNum", 0);
                byType.put(type, row);
            }
            if (!J.eq(m, "read", "1")) {
                row.addProperty("unreadNum", row.get("unreadNum").getAsInt() + 1);
            }
        }
        return Reply.ok(200, J.arr(byType.values()));
    }

    // POST form message/messageRecord/queryPage {receiveId, dataType, pageNum, pageSize}
    private Reply page(Req r) {
        String stuId = r.str("receiveId", "");
        String type = r.str("dataType", "");
        List<JsonObject> rows = Store.newestFirst(db.where("messages",
                m -> J.eq(m, "receiveId", stuId) && J.eq(m, "dataType", type)), "sendTime");
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.page(rows, r.num("pageNum", 1), r.num("pageSize", 10))) {
            out.add(J.pick(m, "id", "senderName", "dataType", "dataTypeName", "sendTime", "content"));
        }
        return Reply.ok(200, out);
    }

    // POST form message/messageRecord/updateUnreadNum {receiveId, dataType}
    private Reply markRead(Req r) {
        int n = 0;
        for (JsonObject m : db.where("messages", x -> J.eq(x, "receiveId", r.str("receiveId"))
                && J.eq(x, "dataType", r.str("dataType")) && !J.eq(x, "read", "1"))) {
            m.addProperty("read", "1");
            n++;
        }
        return Reply.ok(200, n);
    }

    // POST form .../message/messageRecord/deleteRecordById {id, receiveId, dataType} -> resultCode 1
    private Reply delete(Req r) {
        String id = r.str("id");
        int n = db.deleteWhere("messages", m -> J.eq(m, "id", id) && J.eq(m, "receiveId", r.str("receiveId")));
        return n > 0 ? Reply.done(1, "删除成功") : Reply.fail(1, "消息不存在");
    }

    // GET informate/classLeave/recordList?studentId&cardNumber&type -> {student, recordList}
    private Reply boardList(Req r) {
        JsonObject st = student(r.str("studentId"));
        if (st == null) {
            return Reply.fail(200, "学生不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.oldestFirst(db.where("classLeave", "studentId", J.s(st, "id")), "sendTime")) {
            list.add(J.pick(m, "id", "content", "sendTime", "type"));
        }
        return Reply.ok(200, J.o("student", J.o("name", J.s(st, "name"), "faceUrl", J.s(st, "faceUrl", "")),
                "recordList", list));
    }

    // POST informate/classLeave/saveRecord {studentId, content, type} -> resultCode 200
    private Reply boardSave(Req r) {
        String content = r.str("content", "");
        if (student(r.str("studentId")) == null) {
            return Reply.fail(200, "学生不存在");
        }
        if (content.isEmpty()) {
            return Reply.fail(200, "留言内容不能为空");
        }
        db.insert("classLeave", J.o("studentId", r.str("studentId"), "content", content,
                "type", r.str("type", "1"), "sendTime", J.now()));
        return Reply.done(200, "发送成功");
    }
}
