// Stand-in for the school's server (local test replacement, not the real server): the parents'
// homework box and the school's contacts.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.APP;
import static schoolserver.SchoolServer.CLOUD;

final class HomeworkApi extends Api {
    HomeworkApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "homework/parent/box", this::box);
        on(APP, "homework/parent/box/list", this::byType);
        on(APP, "homework/parent/typeList", this::typeList);
        on(CLOUD, "contacts/queryAllPersonCloud", this::contacts);
    }

    // POST APP homework/parent/box {uid, pageNo, pageSize, stuIds ("s1,s2"), searchText}
    // -> [HomeworkInfo], one row per homework and student, newest first
    private Reply box(Req r) {
        List<String> stuIds = splitList(r.str("stuIds", ""));
        String search = r.str("searchText", "");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = Store.newestFirst(db.where("homework", h -> search.isEmpty()
                || J.s(h, "content", "").contains(search) || J.s(h, "titleName", "").contains(search)), "createDate");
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
        JsonObject st = student(r.str("stuId", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Store.newestFirst(db.where("homework", "titleId", r.str("tid", "")), "createDate")) {
            JsonObject d = db.first("homeworkDetails", x -> J.eq(x, "hid", J.s(h, "id")) && J.eq(x, "stuId", r.str("stuId", "")));
            if (st != null && d != null) {
                out.add(row(h, d, st));
            }
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 30))));
    }

    /** A homework with one student's state, in the app's HomeworkInfo shape. */
    private static JsonObject row(JsonObject h, JsonObject d, JsonObject st) {
        JsonObject row = J.pick(h, "id", "titleId", "titleName", "senderId", "senderName", "content", "createDate");
        row.add("fileUrl", new JsonArray());
        row.addProperty("detailId", J.s(d, "id"));
        row.addProperty("stuId", J.s(st, "id"));
        row.addProperty("stuName", J.s(st, "name"));
        for (String k : new String[]{"doneStatus", "finishDate", "useTime", "homeworkGrade", "check"}) {
            row.add(k, d.get(k));
        }
        return row;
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
                JsonObject d = db.first("homeworkDetails", x -> J.eq(x, "hid", J.s(h, "id")) && J.eq(x, "stuId", stuId));
                if (d == null) {
                    continue;
                }
                JsonObject row = bySubject.computeIfAbsent(J.s(h, "titleId"), k -> J.o("stuId", stuId,
                        "stuName", J.s(st, "name"), "titleId", k, "titleName", J.s(h, "titleName"), "first", 0,
                        "second", 0, "third", 0, "fourth", 0, "fifth", 0, "done", 0, "willDo", 0, "nodo", 0, "zero", 0));
                String status = J.s(d, "doneStatus", "");
                inc(row, status.equals("2") ? "done" : status.equals("1") ? "nodo" : "willDo");
                int grade = List.of("优秀", "良好", "一般", "需改进").indexOf(J.s(d, "homeworkGrade", ""));
                if (grade >= 0) {
                    inc(row, new String[]{"first", "second", "third", "fourth"}[grade]);
                }
            }
            out.addAll(bySubject.values());
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
    }

    private static void inc(JsonObject row, String key) {
        row.addProperty(key, row.get(key).getAsInt() + 1);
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
