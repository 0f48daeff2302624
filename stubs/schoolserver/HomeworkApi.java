// Stand-in for the school's server (local test replacement, not the real server): the parents'
// homework box and the school's contacts.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.SchoolServer.APP;
import static schoolserver.SchoolServer.CLOUD;

final class HomeworkApi extends Api {
    HomeworkApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "homework/parent/box", this::box);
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
                JsonObject row = J.pick(h, "id", "titleId", "titleName", "senderId", "senderName", "content",
                        "createDate");
                row.add("fileUrl", new JsonArray());
                row.addProperty("detailId", J.s(d, "id"));
                row.addProperty("stuId", J.s(st, "id"));
                row.addProperty("stuName", J.s(st, "name"));
                for (String k : new String[]{"doneStatus", "finishDate", "useTime", "homeworkGrade", "check"}) {
                    row.add(k, d.get(k));
                }
                out.add(row);
            }
        }
        return Reply.ok(200, J.arr(Store.page(out, r.num("pageNo", 1), r.num("pageSize", 48))));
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
