// Stand-in for the school's server (local test replacement, not the real server): feedback issues,
// visitor requests, school appointments and family phone numbers.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static schoolserver.SchoolServer.API;

final class ServiceDeskApi extends Api {
    ServiceDeskApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        // feedback host = <api>/feedback/
        on(API, "feedback/problem/selects/*", this::issues);
        on(API, "feedback/problem/select/*", this::issue);
        on(API, "feedback/problem/solve/*", this::solveIssue);
        on(API, "feedback/problem/insert", this::newIssue);
        on(API, "feedback/solve/insert", this::replyIssue);
        on(API, "feedback/problem/message/*", this::unreadReplies);
        on(API, "informate/visitors/recordList", this::visits);
        on(API, "informate/visitors/saveVisitApp", this::newVisit);
        on(API, "informate/reserveInfo/list", this::reserves);
        on(API, "informate/reserveInfo/addReserve", this::book);
        on(API, "informate/reserveInfo/reserveUserRecord", this::bookings);
        on(API, "informate/reserveInfo/reserveUserDetail", this::booking);
        on(API, "informate/reserveInfo/reserveUserCancel", this::cancelBooking);
        on(API, "informate/hrFamilyNumber/queryList", this::familyNumbers);
        on(API, "informate/hrFamilyNumber/insert", this::addFamilyNumber);
        on(API, "informate/hrFamilyNumber/update", this::updateFamilyNumber);
        on(API, "informate/hrFamilyNumber/deleteById", this::deleteFamilyNumber);
    }

    // ------------------------------------------------------------ feedback (status 1 processing, 2 done)

    private int unread(String issueId) {
        return db.where("issueReplies", x -> J.eq(x, "pid", issueId) && J.eq(x, "who", "1") && !J.eq(x, "read", "1")).size();
    }

    private JsonObject issueRow(JsonObject i) {
        return J.o("id", J.s(i, "id"), "content", J.s(i, "content"), "insert_time", J.s(i, "insert_time"),
                "update_time", J.s(i, "update_time"), "status", (int) J.l(i, "status"), "new_message", unread(J.s(i, "id")));
    }

    // GET feedback/problem/selects/{phone} -> [IssueListBean]
    private Reply issues(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject i : Store.newestFirst(db.where("issues", "user_phone", r.pathParam()), "insert_time")) {
            out.add(issueRow(i));
        }
        return Reply.ok(200, out);
    }

    // GET feedback/problem/select/{id} -> IssueDetailsBean; the staff replies count as read afterwards
    private Reply issue(Req r) {
        JsonObject i = db.byId("issues", r.pathParam());
        if (i == null) {
            return Reply.fail(200, "问题不存在");
        }
        JsonArray solves = new JsonArray();
        for (JsonObject s : Store.oldestFirst(db.where("issueReplies", "pid", J.s(i, "id")), "insert_time")) {
            solves.add(J.o("id", J.s(s, "id"), "pid", J.s(s, "pid"), "who", (int) J.l(s, "who"),
                    "content", J.s(s, "content"), "insert_time", J.s(s, "insert_time")));
            s.addProperty("read", "1");
        }
        JsonObject out = issueRow(i);
        out.add("solves", solves);
        return Reply.ok(200, out);
    }

    // PUT feedback/problem/solve/{id} (mark solved)
    private Reply solveIssue(Req r) {
        JsonObject i = db.byId("issues", r.pathParam());
        if (i == null) {
            return Reply.fail(200, "问题不存在");
        }
        i.addProperty("status", 2);
        i.addProperty("update_time", J.now());
        return Reply.ok(200, issueRow(i), "问题已解决");
    }

    // POST feedback/problem/insert {parentid, school_name, grade_name, banji_name, student_name,
    // call_name, user_phone, content, message_phone}
    private Reply newIssue(Req r) {
        if (r.str("content", "").trim().isEmpty()) {
            return Reply.fail(200, "请填写问题描述");
        }
        JsonObject i = J.o("status", 1, "insert_time", J.now(), "update_time", J.now());
        copy(r, i, "parentid", "school_name", "grade_name", "banji_name", "student_name", "call_name",
                "user_phone", "content", "message_phone");
        db.insert("issues", i);
        return Reply.ok(200, issueRow(i), "提交成功");
    }

    // POST feedback/solve/insert {pid, who, content} -> resultCode 200
    private Reply replyIssue(Req r) {
        JsonObject i = db.byId("issues", r.str("pid"));
        if (i == null) {
            return Reply.fail(200, "问题不存在");
        }
        if (r.str("content", "").trim().isEmpty()) {
            return Reply.fail(200, "回复内容不能为空");
        }
        db.insert("issueReplies", J.o("pid", J.s(i, "id"), "who", r.str("who", "2"), "content", r.str("content"),
                "insert_time", J.now(), "read", "1"));
        i.addProperty("update_time", J.now());
        return Reply.done(200, "回复成功");
    }

    // GET feedback/problem/message/{phone} -> Int unread staff replies
    private Reply unreadReplies(Req r) {
        int n = 0;
        for (JsonObject i : db.where("issues", "user_phone", r.pathParam())) {
            n += unread(J.s(i, "id"));
        }
        return Reply.ok(200, n);
    }

    /** A support-staff reply to an issue (hook for tests). */
    static JsonObject staffReply(Store db, String issueId, String content) {
        if (db.byId("issues", issueId) == null) {
            return null;
        }
        return db.insert("issueReplies", J.o("pid", issueId, "who", "1", "content", content,
                "insert_time", J.now(), "read", "0"));
    }

    // ------------------------------------------------------------ visitors

    // POST informate/visitors/recordList {openId: stuId} -> [VisitListBean]
    private Reply visits(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : Store.newestFirst(db.where("visits", "openId", r.str("openId")), "createDate")) {
            out.add(J.pick(v, "id", "carNumber", "createDate", "empId", "empName", "identify", "master", "phone",
                    "recover", "schName", "serialNumber", "status", "visitType", "visitingTime", "visitorName",
                    "visitorType", "accessTime", "faceUrl"));
        }
        return Reply.ok(200, out);
    }

    // POST informate/visitors/saveVisitApp {openId, schId, visitorName, identify, phone, visitingTime, visitType}
    private Reply newVisit(Req r) {
        JsonObject st = student(r.str("openId"));
        if (st == null) {
            return Reply.fail(1, "学生不存在");
        }
        if (r.str("visitorName", "").isEmpty() || !r.str("phone", "").matches("1\\d{10}")) {
            return Reply.fail(1, "请填写访客姓名和正确的手机号");
        }
        String schId = r.str("schId", J.s(st, "schId"));
        JsonObject v = J.o("openId", J.s(st, "id"), "schId", schId, "schName", schoolName(schId),
                "createDate", J.now(), "status", "0", "visitorType", "家长", "master", J.s(st, "name"),
                "serialNumber", "FK" + System.currentTimeMillis() % 100000000, "carNumber", "", "recover", "0",
                "empId", "", "empName", "", "accessTime", "", "faceUrl", "");
        copy(r, v, "visitorName", "identify", "phone", "visitingTime", "visitType");
        db.insert("visits", v);
        return Reply.done(1, "提交成功，请等待学校审核");
    }

    // ------------------------------------------------------------ appointments (resultCode 0)

    private int booked(String segmentId) {
        return db.where("reservations", x -> J.eq(x, "segmentId", segmentId)
                && (J.eq(x, "status", "1") || J.eq(x, "status", "2") || J.eq(x, "status", "3"))).size();
    }

    private JsonObject segmentView(JsonObject s, JsonObject reserve) {
        long left = Math.max(0, J.l(s, "astrictNumber") - booked(J.s(s, "id")));
        return J.o("id", J.s(s, "id"), "reserveId", J.s(s, "reserveId"), "segmentName", J.s(s, "segmentName", ""),
                "reserveTime", J.s(s, "reserveTime", ""), "reserveStartDate", J.s(s, "reserveStartDate", ""),
                "reserveEndDate", J.s(s, "reserveEndDate", ""), "reservePeriodTime", J.s(s, "reservePeriodTime", ""),
                "astrictNumber", J.s(s, "astrictNumber", "0"), "surplusNumber", String.valueOf(left),
                "oftenType", (int) J.l(reserve, "oftenType"), "openStartTime", J.s(reserve, "openStartTime", ""));
    }

    // POST informate/reserveInfo/list {stuId} -> [AppointmentHomeBean]
    private Reply reserves(Req r) {
        JsonObject st = student(r.str("stuId"));
        JsonArray out = new JsonArray();
        if (st != null) {
            for (JsonObject rs : db.where("reserves", "schoolId", J.s(st, "schId"))) {
                JsonArray segs = new JsonArray();
                for (JsonObject s : db.where("segments", "reserveId", J.s(rs, "id"))) {
                    segs.add(segmentView(s, rs));
                }
                out.add(J.o("id", J.s(rs, "id"), "schoolId", J.s(rs, "schoolId"), "name", J.s(rs, "name", ""),
                        "stageTime", J.s(rs, "stageTime", ""), "oftenType", J.s(rs, "oftenType", "1"),
                        "openStartTime", J.s(rs, "openStartTime", ""), "openEndTime", J.s(rs, "openEndTime", ""),
                        "autoReviewed", J.eq(rs, "autoReviewed", "true"), "blacklistReserve", false,
                        "signRequired", J.eq(rs, "signRequired", "true"), "insertTime", J.s(rs, "insertTime", ""),
                        "segmentList", segs));
            }
        }
        return Reply.ok(0, out);
    }

    // POST informate/reserveInfo/addReserve {stuId, id: segmentId, reserveId} -> attr.id = reservation id
    private Reply book(Req r) {
        JsonObject st = student(r.str("stuId"));
        JsonObject seg = db.byId("segments", r.str("id"));
        JsonObject rs = db.byId("reserves", r.str("reserveId", seg == null ? null : J.s(seg, "reserveId")));
        if (st == null || seg == null || rs == null) {
            return Reply.fail(0, "预约项目不存在");
        }
        if (db.first("reservations", x -> J.eq(x, "studentId", J.s(st, "id")) && J.eq(x, "segmentId", J.s(seg, "id"))
                && (J.eq(x, "status", "1") || J.eq(x, "status", "2") || J.eq(x, "status", "3"))) != null) {
            return Reply.fail(0, "已预约该时段");
        }
        if (booked(J.s(seg, "id")) >= J.l(seg, "astrictNumber")) {
            return Reply.fail(0, "该时段已约满");
        }
        boolean auto = J.eq(rs, "autoReviewed", "true");
        JsonObject b = db.insert("reservations", J.o("studentId", J.s(st, "id"), "reserveId", J.s(rs, "id"),
                "segmentId", J.s(seg, "id"), "status", auto ? "1" : "2", "applyTime", J.now(), "sign", "0"));
        return Reply.okAttr(0, J.o("id", J.s(b, "id")), J.o("id", J.s(b, "id")));
    }

    private JsonObject bookingView(JsonObject b) {
        JsonObject st = student(J.s(b, "studentId"));
        JsonObject rs = db.byId("reserves", J.s(b, "reserveId"));
        JsonObject seg = db.byId("segments", J.s(b, "segmentId"));
        return J.o("id", J.s(b, "id"), "studentId", J.s(b, "studentId"), "applyTime", J.s(b, "applyTime", ""),
                "reserveId", J.s(b, "reserveId"), "segmentId", J.s(b, "segmentId"), "sign", J.s(b, "sign", "0"),
                "signTime", J.s(b, "signTime", ""), "status", J.s(b, "status"), "stuName", st == null ? "" : J.s(st, "name"),
                "reserveName", rs == null ? "" : J.s(rs, "name", ""), "oftenType", rs == null ? "" : J.s(rs, "oftenType", ""),
                "reserveTime", seg == null ? "" : J.s(seg, "reserveTime", ""),
                "segmentName", seg == null ? "" : J.s(seg, "segmentName", ""),
                "reserveStartDate", seg == null ? "" : J.s(seg, "reserveStartDate", ""),
                "reserveEndDate", seg == null ? "" : J.s(seg, "reserveEndDate", ""),
                "cancelTime", J.s(b, "cancelTime", ""), "reviewName", J.s(b, "reviewName", ""),
                "reviewTime", J.s(b, "reviewTime", ""), "reviewReply", J.s(b, "reviewReply", ""),
                "revokeTime", J.s(b, "revokeTime", ""), "revokeReply", J.s(b, "revokeReply", ""),
                "reserveSaturdayTime", "", "reserveSundayTime", "");
    }

    // POST informate/reserveInfo/reserveUserRecord {stuId, pageNo, pageSize}
    private Reply bookings(Req r) {
        List<JsonObject> rows = Store.newestFirst(db.where("reservations", "studentId", r.str("stuId")), "applyTime");
        JsonArray out = new JsonArray();
        for (JsonObject b : Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20))) {
            out.add(bookingView(b));
        }
        return Reply.ok(0, out);
    }

    // POST informate/reserveInfo/reserveUserDetail {id} -> AppointmentDetailBean
    private Reply booking(Req r) {
        JsonObject b = db.byId("reservations", r.str("id"));
        if (b == null) {
            return Reply.fail(0, "预约不存在");
        }
        JsonObject rs = db.byId("reserves", J.s(b, "reserveId"));
        JsonObject o = bookingView(b);
        o.addProperty("signAll", J.s(b, "sign", "0"));
        o.addProperty("signOut", J.s(b, "signOut", "0"));
        o.addProperty("signOutTime", J.s(b, "signOutTime", ""));
        o.addProperty("relieveTime", "");
        o.addProperty("openStartTime", rs == null ? "" : J.s(rs, "openStartTime", ""));
        o.addProperty("openEndTime", rs == null ? "" : J.s(rs, "openEndTime", ""));
        o.addProperty("signOpenTime", rs == null ? "" : J.s(rs, "openStartTime", ""));
        o.addProperty("signOutOpenTime", rs == null ? "" : J.s(rs, "openEndTime", ""));
        JsonArray checks = new JsonArray();
        if (!J.s(b, "signTime", "").isEmpty()) {
            checks.add(J.o("checkTime", J.s(b, "signTime")));
        }
        o.add("list", checks);
        return Reply.ok(0, o);
    }

    // POST informate/reserveInfo/reserveUserCancel {id, segmentId}
    private Reply cancelBooking(Req r) {
        JsonObject b = db.byId("reservations", r.str("id"));
        if (b == null) {
            return Reply.fail(0, "预约不存在");
        }
        String st = J.s(b, "status", "");
        if (!st.equals("1") && !st.equals("2") && !st.equals("3")) {
            return Reply.fail(0, "该预约不能取消");
        }
        b.addProperty("status", "9");
        b.addProperty("cancelTime", J.now());
        return Reply.done(0, "已取消预约");
    }

    // ------------------------------------------------------------ family numbers (resultCode 0)

    // POST informate/hrFamilyNumber/queryList {stuId}
    private Reply familyNumbers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : db.where("familyNumbers", "stuId", r.str("stuId"))) {
            out.add(J.pick(f, "id", "familyName", "familyPhone"));
        }
        return Reply.ok(0, out);
    }

    private static String checkNumber(Req r) {
        if (r.str("familyName", "").trim().isEmpty()) {
            return "请填写称呼";
        }
        if (!r.str("familyPhone", "").matches("\\d{5,12}")) {
            return "请填写正确的电话号码";
        }
        return null;
    }

    // POST informate/hrFamilyNumber/insert {stuId, familyName, familyPhone}
    private Reply addFamilyNumber(Req r) {
        String stuId = r.str("stuId");
        if (student(stuId) == null) {
            return Reply.fail(0, "学生不存在");
        }
        String err = checkNumber(r);
        if (err != null) {
            return Reply.fail(0, err);
        }
        if (db.where("familyNumbers", "stuId", stuId).size() >= 4) {
            return Reply.fail(0, "亲情号码最多4个");
        }
        JsonObject f = db.insert("familyNumbers", J.o("stuId", stuId, "familyName", r.str("familyName"),
                "familyPhone", r.str("familyPhone")));
        return Reply.ok(0, J.o("id", J.s(f, "id")), "添加成功");
    }

    // POST informate/hrFamilyNumber/update {id, stuId, familyName, familyPhone}
    private Reply updateFamilyNumber(Req r) {
        JsonObject f = db.byId("familyNumbers", r.str("id"));
        if (f == null) {
            return Reply.fail(0, "号码不存在");
        }
        String err = checkNumber(r);
        if (err != null) {
            return Reply.fail(0, err);
        }
        copy(r, f, "familyName", "familyPhone");
        return Reply.done(0, "修改成功");
    }

    // POST informate/hrFamilyNumber/deleteById {id}
    private Reply deleteFamilyNumber(Req r) {
        return db.delete("familyNumbers", r.str("id")) ? Reply.done(0, "删除成功") : Reply.fail(0, "号码不存在");
    }
}
