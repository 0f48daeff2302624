// Stand-in for the school's server (local test replacement, not the real server): leave requests.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.APP;

final class LeaveApi extends Api {
    LeaveApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "stuleave/queryStuLeaveByStuId", this::list);
        on(API, "informate/leave/addStuLeave", this::add);
        on(API, "informate/leave/queryStuLeaveById", this::detail);
        on(APP, "stuleave/parentCHStuLeave", this::revoke);
    }

    private static long[] span(String begin, String end) {
        try {
            Duration d = Duration.between(LocalDateTime.parse(begin, J.TIME), LocalDateTime.parse(end, J.TIME));
            long mins = Math.max(0, d.toMinutes());
            return new long[]{mins / (24 * 60), (mins / 60) % 24, mins % 60};
        } catch (RuntimeException e) {
            return new long[]{0, 0, 0};
        }
    }

    // POST APP stuleave/queryStuLeaveByStuId {pageNo, pageSize, stuId} -> [VacateHistory]
    private Reply list(Req r) {
        String stuId = r.str("stuId");
        JsonObject st = student(stuId);
        List<JsonObject> rows = Store.newestFirst(db.where("leaves", "stuId", stuId), "createTime");
        JsonArray out = new JsonArray();
        for (JsonObject l : Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 10))) {
            long[] s = span(J.s(l, "beginTime"), J.s(l, "endTime"));
            out.add(J.o("id", J.s(l, "id"), "stuId", stuId, "stuName", st == null ? "" : J.s(st, "name"),
                    "qtype", J.s(l, "qtype"), "beginTime", J.s(l, "beginTime"), "endTime", J.s(l, "endTime"),
                    "days", s[0], "hours", s[1], "mins", s[2], "content", J.s(l, "content"),
                    "state", (int) J.l(l, "state"), "createTime", J.s(l, "createTime")));
        }
        return Reply.ok(200, out);
    }

    // POST informate/leave/addStuLeave {stuId, childId, uid, beginTime, endTime, qtype, spr, content,
    // userType, clazzId, accessType, pictures?} -> String, resultCode 1
    private Reply add(Req r) {
        JsonObject st = student(r.str("stuId"));
        if (st == null) {
            return Reply.fail(1, "学生不存在", "学生不存在");
        }
        String begin = r.str("beginTime", "");
        String end = r.str("endTime", "");
        try {
            if (!LocalDateTime.parse(end, J.TIME).isAfter(LocalDateTime.parse(begin, J.TIME))) {
                return Reply.fail(1, "结束时间须晚于开始时间", "结束时间须晚于开始时间");
            }
        } catch (RuntimeException e) {
            return Reply.fail(1, "时间格式不正确", "时间格式不正确");
        }
        if (r.str("content", "").trim().isEmpty()) {
            return Reply.fail(1, "请填写请假事由", "请填写请假事由");
        }
        JsonObject l = db.insert("leaves", J.o("stuId", J.s(st, "id"), "childId", r.str("childId"), "uid", r.str("uid"),
                "clazzId", r.str("clazzId", J.s(st, "classId")), "qtype", r.str("qtype", ""), "beginTime", begin,
                "endTime", end, "content", r.str("content"), "accessType", r.str("accessType", ""),
                "pictures", J.arr(splitList(r.str("pictures"))), "spr", r.str("spr", "bzr"), "state", 0,
                "createTime", J.now()));
        JsonObject teacher = db.first("teachers", t -> J.eq(t, "classId", J.s(st, "classId")) && J.eq(t, "role", "bzr"));
        db.insert("leaveApprovers", J.o("leaveId", J.s(l, "id"),
                "userName", teacher == null ? "班主任" : J.s(teacher, "name"), "userObjectName", "班主任",
                "state", 0, "checkTime", "", "spContent", "", "pictures", new JsonArray()));
        return Reply.ok(1, "请假申请已提交，等待班主任审批", "提交成功");
    }

    // POST informate/leave/queryStuLeaveById {id} -> {leave, leavePictures, leaveCopyto}
    private Reply detail(Req r) {
        JsonObject l = db.byId("leaves", r.str("id"));
        if (l == null) {
            return Reply.fail(200, "请假单不存在");
        }
        JsonObject st = student(J.s(l, "stuId"));
        JsonObject leave = J.o("id", J.s(l, "id"), "beginTime", J.s(l, "beginTime"), "endTime", J.s(l, "endTime"),
                "gradeName", st == null ? "" : gradeName(J.s(st, "gradeId")),
                "clazzName", st == null ? "" : className(J.s(st, "classId")), "createTime", J.s(l, "createTime"),
                "stuName", st == null ? "" : J.s(st, "name"), "accessType", J.s(l, "accessType"),
                "qtype", J.s(l, "qtype"), "content", J.s(l, "content"), "state", (int) J.l(l, "state"));
        JsonArray approvers = new JsonArray();
        for (JsonObject a : db.where("leaveApprovers", "leaveId", J.s(l, "id"))) {
            approvers.add(J.o("userName", J.s(a, "userName"), "userObjectName", J.s(a, "userObjectName"),
                    "state", (int) J.l(a, "state"), "checkTime", J.s(a, "checkTime"), "spContent", J.s(a, "spContent"),
                    "pictures", a.get("pictures")));
        }
        return Reply.ok(200, J.o("leave", leave, "leavePictures", l.get("pictures"), "leaveCopyto", approvers));
    }

    // POST APP stuleave/parentCHStuLeave {stuId, id} -> resultCode 1
    private Reply revoke(Req r) {
        JsonObject l = db.byId("leaves", r.str("id"));
        if (l == null || !J.eq(l, "stuId", r.str("stuId"))) {
            return Reply.fail(1, "请假单不存在", "请假单不存在");
        }
        long state = J.l(l, "state");
        if (state != 0 && state != 2) {
            return Reply.fail(1, "该请假单已处理，不能撤销", "该请假单已处理，不能撤销");
        }
        l.addProperty("state", 4);
        for (JsonObject a : db.where("leaveApprovers", "leaveId", J.s(l, "id"))) {
            a.addProperty("state", 4);
        }
        return Reply.ok(1, "已撤销", "已撤销");
    }

    /** Teacher's decision on a leave request (hook for tests): state 1 approved or 3 rejected. */
    static boolean review(Store db, String leaveId, boolean approve, String comment) {
        JsonObject l = db.byId("leaves", leaveId);
        if (l == null || J.l(l, "state") != 0) {
            return false;
        }
        int state = approve ? 1 : 3;
        l.addProperty("state", state);
        for (JsonObject a : db.where("leaveApprovers", "leaveId", leaveId)) {
            a.addProperty("state", state);
            a.addProperty("checkTime", J.now());
            a.addProperty("spContent", comment == null ? "" : comment);
        }
        return true;
    }
}
