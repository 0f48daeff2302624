// Stand-in for the school's server (local test replacement, not the real server): the parent's
// children and their services, student profile, face check and the card-system account link.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static schoolserver.SchoolServer.API;

final class ChildrenApi extends Api {
    ChildrenApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "product/asp/all/asp/state", this::children);
        on(API, "informate/student/config", this::studentConfig);
        on(API, "informate/student/select/*", this::studentSelect);
        on(API, "informate/class/selectsByGrade/*", this::classesByGrade);
        on(API, "informate/student/update", this::studentUpdate);
        on(API, "informate/face/valid", this::faceValid);
        on(API, "informate/cost/updateFace", this::updateCostFace);
        on(API, "informate/cost/getRel", this::getRel);
        on(API, "informate/cost/setRel", this::setRel);
        on(API, "informate/cost/delRel", this::delRel);
    }

    /** dbChildrenInfo of one binding. */
    JsonObject childView(JsonObject binding) {
        JsonObject st = student(J.s(binding, "stuId"));
        if (st == null) {
            return null;
        }
        return J.o("id", J.s(binding, "id"), "stuId", J.s(st, "id"), "name", J.s(st, "name"),
                "schId", J.s(st, "schId"), "schName", schoolName(J.s(st, "schId")),
                "gradeId", J.s(st, "gradeId"), "gradeName", gradeName(J.s(st, "gradeId")),
                "classId", J.s(st, "classId"), "className", className(J.s(st, "classId")),
                "faceUrl", J.s(st, "faceUrl", ""), "service", servicesOf(J.s(binding, "id")));
    }

    // POST product/asp/all/asp/state?id={uid} -> [dbChildrenInfo]
    private Reply children(Req r) {
        String uid = r.str("id");
        JsonArray out = new JsonArray();
        for (JsonObject b : db.where("children", "uid", uid)) {
            JsonObject v = childView(b);
            if (v != null) {
                out.add(v);
            }
        }
        return Reply.ok(200, out);
    }

    // POST informate/student/config {classId, gradeId, schoolId} -> StudentConfigBean
    private Reply studentConfig(Req r) {
        String schId = r.opt("schoolId");
        if (schId == null) {
            JsonObject c = db.byId("classes", r.opt("classId"));
            schId = c == null ? null : J.s(c, "schId");
        }
        String sid = schId;
        JsonObject cfg = db.first("stuConfigs", c -> J.eq(c, "schId", sid));
        if (cfg == null) {
            return Reply.fail(200, "该学校未配置");
        }
        return Reply.ok(200, cfg.deepCopy());
    }

    // GET informate/student/select/{stuId} -> StudentSelectBean
    private Reply studentSelect(Req r) {
        JsonObject st = student(r.pathParam());
        if (st == null) {
            return Reply.fail(200, "学生不存在");
        }
        return Reply.ok(200, J.o("id", J.s(st, "id"), "name", J.s(st, "name"),
                "classId", J.s(st, "classId"), "className", className(J.s(st, "classId")),
                "gradeId", J.s(st, "gradeId"), "gradeName", gradeName(J.s(st, "gradeId")),
                "faceUrl", J.s(st, "faceUrl", ""), "photoUrl", J.s(st, "photoUrl", ""),
                "idCardNo", J.s(st, "idCardNo", ""), "zzd", (int) J.l(st, "zzd")));
    }

    // GET informate/class/selectsByGrade/{gradeId} -> [{id, name}]
    private Reply classesByGrade(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.where("classes", "gradeId", r.pathParam())) {
            out.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "gradeId", J.s(c, "gradeId")));
        }
        return Reply.ok(200, out);
    }

    // POST informate/student/update {id, faceUrl?, photoUrl?, idCardNo?, zzd?, classId?, className?} -> code 200
    private Reply studentUpdate(Req r) {
        JsonObject st = student(r.str("id"));
        if (st == null) {
            return Reply.fail(200, "学生不存在");
        }
        String classId = r.opt("classId");
        if (classId != null) {
            JsonObject c = db.byId("classes", classId);
            if (c == null) {
                return Reply.fail(200, "班级不存在");
            }
            st.addProperty("classId", classId);
            st.addProperty("gradeId", J.s(c, "gradeId"));
        }
        copy(r, st, "faceUrl", "photoUrl", "idCardNo");
        if (r.opt("zzd") != null) {
            st.addProperty("zzd", r.num("zzd", 0));
        }
        return Reply.done(200, "提交成功");
    }

    // POST informate/face/valid {url} -> {valid, msg}
    private Reply faceValid(Req r) {
        String url = r.str("url", "");
        byte[] img = UploadApi.fileOfUrl(db, url);
        if (img == null) {
            return Reply.ok(200, J.o("valid", false, "msg", "图片不存在，请重新上传"));
        }
        if (!UploadApi.isImage(img)) {
            return Reply.ok(200, J.o("valid", false, "msg", "不是有效的图片"));
        }
        return Reply.ok(200, J.o("valid", true, "msg", "检测通过"));
    }

    private JsonObject account(String stuId) {
        return db.first("cardAccounts", a -> J.eq(a, "stuId", stuId));
    }

    // POST informate/cost/updateFace {stuId, faceUrl} -> String
    private Reply updateCostFace(Req r) {
        JsonObject a = account(r.str("stuId"));
        if (a == null || !J.eq(a, "bound", "1")) {
            return Reply.fail(200, "未关联消费账户", "0");
        }
        String url = r.str("faceUrl", "");
        byte[] img = UploadApi.fileOfUrl(db, url);
        a.addProperty("faceUrl", url);
        a.addProperty("faceStatus", img != null && UploadApi.isImage(img) ? "2" : "-1");
        return Reply.ok(200, "1");
    }

    // POST informate/cost/getRel {stuId} -> {faceStatus, certNum, userId}
    private Reply getRel(Req r) {
        JsonObject a = account(r.str("stuId"));
        if (a == null || !J.eq(a, "bound", "1")) {
            return Reply.ok(200, J.o("faceStatus", "-2", "certNum", "", "userId", ""));
        }
        String status = J.s(a, "faceStatus");
        if (status == null) {
            status = J.s(a, "faceUrl", "").isEmpty() ? "0" : "2";
        }
        return Reply.ok(200, J.o("faceStatus", status, "certNum", J.s(a, "certNum"), "userId", J.s(a, "id")));
    }

    // POST informate/cost/setRel {stuId, certNum} -> result "1" when linked
    private Reply setRel(Req r) {
        JsonObject a = account(r.str("stuId"));
        if (a == null) {
            return Reply.ok(200, "0", "该学生没有消费账户");
        }
        if (!J.eq(a, "certNum", r.str("certNum", "").toUpperCase())) {
            return Reply.ok(200, "0", "证件号与消费账户不一致");
        }
        a.addProperty("bound", "1");
        return Reply.ok(200, "1", "关联成功");
    }

    // POST informate/cost/delRel {stuId} -> result "1"
    private Reply delRel(Req r) {
        JsonObject a = account(r.str("stuId"));
        if (a == null || !J.eq(a, "bound", "1")) {
            return Reply.ok(200, "0", "未关联消费账户");
        }
        a.addProperty("bound", "0");
        return Reply.ok(200, "1", "已解除关联");
    }
}
