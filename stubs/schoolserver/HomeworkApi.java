// Stand-in for the school's server (local test replacement, not the real server): the parents'
// homework box and the school's contacts.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static schoolserver.SchoolServer.APP;
import static schoolserver.SchoolServer.CLOUD;
import static schoolserver.SchoolServer.IMG;

final class HomeworkApi extends Api {
    HomeworkApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "homework/parent/box", this::box);
        on(APP, "homework/parent/box/list", this::byType);
        on(APP, "homework/parent/getDetail", this::detail);
        on(APP, "homework/parent/updateDetail", this::update);
        on(APP, "homework/parent/typeList", this::typeList);
        on(APP, "homework/parent/typeCountList", this::typeCountList);
        on(APP, "homework/parent/timeList", this::timeList);
        on(APP, "homework/parent/timeCount", this::timeCount);
        on(APP, "homework/parent/timeCountList", this::timeCountList);
        on(CLOUD, "contacts/queryAllPersonCloud", this::contacts);
    }

    // POST APP homework/parent/box {uid, pageNo, pageSize, stuIds ("s1,s2"), searchText}
    // -> [HomeworkInfo], one row per homework and student, newest first
    private Reply box(Req r) {
        List<String> stuIds = splitList(r.str("stuIds", ""));
        String search = r.str("searchText", "");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = Store.newestFirst(db.where("homework", h -> matches(h, search)), "createDate");
        for (JsonObject h : rows) {
            for (JsonObject d : db.where("homeworkDetails", "hid", J.s(h, "id"))) {
                JsonObject st = student(J.s(d, "stuId"));
                if (st == null || !stuIds.contains(J.s(st, "id"))) {
                    continue;
                }
                out.add(row(h, d, st));
            }
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
    }

    // POST APP homework/parent/box/list {uid, pageNo, pageSize, tid (subject), stuId}
    // -> [HomeworkInfo], the student's homework of that subject, newest first
    private Reply byType(Req r) {
        return Reply.ok(200, J.arr(Store.page(ofSubject(r, h -> true), r.num("pageNo", 1), r.num("pageSize", 30))));
    }

    /** The student's (stuId) homework of one subject (tid) that passes the test, newest first, as HomeworkInfo rows. */
    private List<JsonObject> ofSubject(Req r, Predicate<JsonObject> test) {
        JsonObject st = student(r.str("stuId", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Store.newestFirst(db.where("homework", "titleId", r.str("tid", "")), "createDate")) {
            JsonObject d = detailOf(J.s(h, "id"), r.str("stuId", ""));
            JsonObject row = st == null || d == null ? null : row(h, d, st);
            if (row != null && test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** One student's state of a homework (homeworkDetails), null when the homework isn't his. */
    private JsonObject detailOf(String hid, String stuId) {
        return db.first("homeworkDetails", x -> J.eq(x, "hid", hid) && J.eq(x, "stuId", stuId));
    }

    /** A homework with one student's state, in the app's HomeworkInfo shape. */
    private static JsonObject row(JsonObject h, JsonObject d, JsonObject st) {
        JsonObject row = J.pick(h, "id", "titleId", "titleName", "senderId", "senderName", "content", "createDate");
        row.add("fileUrl", h.has("fileUrl") ? h.get("fileUrl") : new JsonArray());
        row.addProperty("detailId", J.s(d, "id"));
        row.addProperty("stuId", J.s(st, "id"));
        row.addProperty("stuName", J.s(st, "name"));
        for (String k : new String[]{"doneStatus", "finishDate", "useTime", "homeworkGrade", "check"}) {
            row.add(k, d.get(k));
        }
        return row;
    }

    // POST APP homework/parent/getDetail {uid, hid, stuId} -> HomeworkInfo with the parent's and the
    // teacher's parts (text, date, pictures), null when the student has no such homework
    private Reply detail(Req r) {
        JsonObject h = db.byId("homework", r.str("hid", ""));
        JsonObject d = detailOf(r.str("hid", ""), r.str("stuId", ""));
        JsonObject st = student(r.str("stuId", ""));
        if (h == null || d == null || st == null) {
            return Reply.ok(200, null);
        }
        JsonObject row = row(h, d, st);
        for (String k : new String[]{"parentDate", "parentText", "teacherDate", "teacherText"}) {
            row.add(k, d.get(k));
        }
        for (String k : new String[]{"parentPic", "teacherPic"}) {
            row.add(k, d.has(k) ? d.get(k) : new JsonArray());
        }
        return Reply.ok(200, row);
    }

    // POST APP homework/parent/updateDetail {uid, detailId, doneStatus, useTime, text, pics? (Base64 files,
    // each followed by "@")} -> resultCode 0; stores the parent's part, the pictures as uploaded files
    private Reply update(Req r) {
        JsonObject d = db.byId("homeworkDetails", r.str("detailId", ""));
        if (d == null) {
            return Reply.fail(0, "作业不存在");
        }
        copy(r, d, "doneStatus", "useTime");
        d.addProperty("parentText", r.str("text", ""));
        d.addProperty("parentDate", J.now());
        d.addProperty("finishDate", J.eq(d, "doneStatus", "2") ? J.now() : "");
        JsonArray pics = new JsonArray();
        for (String pic : r.str("pics", "").split("@")) {
            if (!pic.trim().isEmpty()) {
                String key = "homework/" + J.s(d, "id") + "-" + pics.size() + ".jpg";
                db.putFile(key, Base64.getMimeDecoder().decode(pic.trim()));
                pics.add(srv.hostUrl(IMG) + key);
            }
        }
        d.add("parentPic", pics);
        return Reply.done(0, "反馈成功");
    }

    // POST APP homework/parent/typeList {uid, pageNo, pageSize, stuIds, beginTime, endTime, searchText}
    // -> [HomeworkStatisticsInfo], one row per child and subject with homework in the range: done
    // (doneStatus 2), nodo (1), willDo (others); first..fourth count the grades 优秀, 良好, 一般, 需改进
    private Reply typeList(Req r) {
        String begin = r.str("beginTime", "");
        String end = r.str("endTime", "");
        List<JsonObject> out = new ArrayList<>();
        for (String stuId : splitList(r.str("stuIds", ""))) {
            JsonObject st = student(stuId);
            if (st == null) {
                continue;
            }
            Map<String, JsonObject> bySubject = new LinkedHashMap<>();
            for (JsonObject h : db.where("homework", h -> J.inRange(J.s(h, "createDate"), begin, end))) {
                JsonObject d = detailOf(J.s(h, "id"), stuId);
                if (d == null) {
                    continue;
                }
                JsonObject row = bySubject.computeIfAbsent(J.s(h, "titleId"), k -> J.o("stuId", stuId,
                        "stuName", J.s(st, "name"), "titleId", k, "titleName", J.s(h, "titleName"), "first", 0,
                        "second", 0, "third", 0, "fourth", 0, "fifth", 0, "done", 0, "willDo", 0, "nodo", 0, "zero", 0));
                inc(row, state(d));
                if (!grade(d).isEmpty()) {
                    inc(row, grade(d));
                }
            }
            out.addAll(bySubject.values());
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
    }

    private static void inc(JsonObject row, String key) {
        row.addProperty(key, row.get(key).getAsInt() + 1);
    }

    /** The typeList count a homework state falls in: done (doneStatus 2), nodo (1), willDo (others). */
    private static String state(JsonObject d) {
        String status = J.s(d, "doneStatus", "");
        return status.equals("2") ? "done" : status.equals("1") ? "nodo" : "willDo";
    }

    /** The typeList count of a grade: first..fourth for 优秀, 良好, 一般, 需改进; "" when ungraded. */
    private static String grade(JsonObject d) {
        int grade = List.of("优秀", "良好", "一般", "需改进").indexOf(J.s(d, "homeworkGrade", ""));
        return grade < 0 ? "" : new String[]{"first", "second", "third", "fourth"}[grade];
    }

    // POST APP homework/parent/typeCountList {uid, pageNo, pageSize, tid, stuId, type (a typeList count:
    // done, nodo, willDo, first..fourth), beginTime, endTime} -> [HomeworkInfo] counted there, newest first
    private Reply typeCountList(Req r) {
        String type = r.str("type", "");
        List<JsonObject> out = ofSubject(r, h -> J.inRange(J.s(h, "createDate"), r.str("beginTime", ""), r.str("endTime", ""))
                && (type.equals(state(h)) || type.equals(grade(h))));
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 30))));
    }

    // the spans of timeCount: type, title and the most minutes taken (none for the last)
    private static final String[][] TIME_SPANS = {{"1", "30分钟以内", "30"}, {"2", "30-60分钟", "60"},
            {"3", "60-120分钟", "120"}, {"4", "120分钟以上", ""}};

    /** The type of the span a homework's useTime falls in; "" when no time was reported. */
    private static String span(JsonObject h) {
        if (J.s(h, "useTime", "").isEmpty()) {
            return "";
        }
        for (String[] s : TIME_SPANS) {
            if (s[2].isEmpty() || J.d(h, "useTime") <= Double.parseDouble(s[2])) {
                return s[0];
            }
        }
        return "";
    }

    private static boolean matches(JsonObject h, String search) {
        return search.isEmpty() || J.s(h, "content", "").contains(search) || J.s(h, "titleName", "").contains(search);
    }

    // POST APP homework/parent/timeList {uid, pageNo, pageSize, tid, stuId, searchText}
    // -> [HomeworkUseTimeInfo{createDate, doneStatus, homeworkGrade, useTime}], newest first
    private Reply timeList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : ofSubject(r, h -> matches(h, r.str("searchText", "")))) {
            out.add(J.pick(h, "createDate", "doneStatus", "homeworkGrade", "useTime"));
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
    }

    // POST APP homework/parent/timeCount {uid, pageNo, pageSize, tid, stuId, searchText}
    // -> [HomeworkStatisticsTimeInfo{title, type, value}], how many homework took each span's time
    private Reply timeCount(Req r) {
        List<JsonObject> rows = ofSubject(r, h -> matches(h, r.str("searchText", "")));
        List<JsonObject> out = new ArrayList<>();
        for (String[] s : TIME_SPANS) {
            long n = rows.stream().filter(h -> s[0].equals(span(h))).count();
            out.add(J.o("title", s[1], "type", s[0], "value", String.valueOf(n)));
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
    }

    // POST APP homework/parent/timeCountList {uid, pageNo, pageSize, tid, stuId, type (a timeCount span),
    // beginTime, endTime} -> [HomeworkInfo] whose time falls in the span, newest first
    private Reply timeCountList(Req r) {
        List<JsonObject> out = ofSubject(r, h -> J.inRange(J.s(h, "createDate"), r.str("beginTime", ""), r.str("endTime", ""))
                && r.str("type", "").equals(span(h)));
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 30))));
    }

    // POST CLOUD contacts/queryAllPersonCloud {uid, schId} -> {data: [ContactMemberInfo], colleaguaCount}
    private Reply contacts(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject t : db.where("teachers", "schId", r.str("schId", ""))) {
            data.add(J.o("id", J.s(t, "id"), "userId", J.s(t, "id"), "name", J.s(t, "name"),
                    "phone", J.s(t, "phone"), "pinyin", J.s(t, "pinyin"), "type", "emp"));
        }
        return Reply.ok(200, J.o("data", data, "colleaguaCount", data.size()));
    }
}
