// Stand-in for the school's server (local test replacement, not the real server): growth record
// (terms, albums and photos, term books, growth-road ratings, health, study, messages, self show, honors).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.SchoolServer.APP;

final class GrowthApi extends Api {
    /** Success code of this area (the screens test resultCode == 0). */
    private static final int OK = 0;

    GrowthApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "growthPar/queryTerm", this::terms);
        on(APP, "growthPar/personPhotoIndex", this::albums);
        on(APP, "growthPar/addAlbum", this::addAlbum);
        on(APP, "growthPar/batchSavePhoto", this::addPhotos);
        on(APP, "growthPar/personPhotoPics", this::albumPhotos);
        on(APP, "growthPar/updateAlbum", this::updateAlbum);
        on(APP, "growthPar/delAlbum", this::deleteAlbum);
        on(APP, "growthPar/deletePhoto", this::deletePhotos);
        on(APP, "growth/deletePhoto", this::deletePhotos);
        on(APP, "growth/photoList", this::classAlbums);
        on(APP, "growthPar/queryBookParentByStuId", this::termBooks);
        on(APP, "growthPar/queryBookParentImgById", this::bookPages);
        on(APP, "growthPar/value/growthRoadIndex", this::growRoad);
        on(APP, "growthPar/value/saveGrowthRoadBySelf", r -> saveRatings(r, "self"));
        on(APP, "growthPar/value/saveGrowthRoadByParent", r -> saveRatings(r, "parent"));
        on(APP, "growthPar/value/growthRoadStuList", this::mateRatingList);
        on(APP, "growthPar/value/saveGrowthRoadByStudent", this::saveMateRatings);
        on(APP, "growthPar/value/getMyHealth", this::health);
        on(APP, "growthPar/value/valMyHealth", this::rateHealth);
        on(APP, "growthPar/value/getMyStudy", this::study);
        on(APP, "growthPar/message/getMyMsg", r -> oneMsg(r, "self"));
        on(APP, "growthPar/message/saveMyMsg", r -> saveMsg(r, "self"));
        on(APP, "growthPar/message/getMyParentMsg", r -> oneMsg(r, "parent"));
        on(APP, "growthPar/message/saveMyParentMsg", r -> saveMsg(r, "parent"));
        on(APP, "growthPar/message/getMyTeacherMsg", r -> oneMsg(r, "teacher"));
        on(APP, "growthPar/message/getMyStudentMsg", this::mateMsgsToMe);
        on(APP, "growthPar/message/getMyStudentMsgList", this::mateMsgList);
        on(APP, "growthPar/message/saveStuMsg", this::saveMateMsg);
        on(APP, "growthPar/show/getMyShow", this::myShow);
        on(APP, "growthPar/show/saveHobby", r -> saveShowText(r, "hobby"));
        on(APP, "growthPar/show/deleteHobby", r -> deleteShowText(r, "hobby"));
        on(APP, "growthPar/show/saveSpecial", r -> saveShowText(r, "special"));
        on(APP, "growthPar/show/deleteSpecial", r -> deleteShowText(r, "special"));
        on(APP, "growthPar/show/batSaveMyShowPic", r -> replacePictures(r, "showPic"));
        on(APP, "growthPar/show/getMyHonor", this::honors);
        on(APP, "growthPar/show/batSaveMyHonor", r -> replacePictures(r, "honor"));
    }

    /** "a,b,c," or a JSON array -> list of non-empty strings. */
    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) {
                    out.add(x.getAsString());
                } else if (x.isJsonObject() && J.s(x.getAsJsonObject(), "img") != null) {
                    out.add(J.s(x.getAsJsonObject(), "img"));
                }
            }
            return out;
        }
        return splitList(e.getAsString());
    }

    private static JsonArray objects(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x);
                }
            }
        }
        return out;
    }

    /** Classmates of a student (same class, the student excluded). */
    private List<JsonObject> classmates(String stuId) {
        JsonObject st = student(stuId);
        if (st == null) {
            return new ArrayList<>();
        }
        return db.where("students", s -> J.eq(s, "classId", J.s(st, "classId")) && !J.eq(s, "id", stuId));
    }

    // growthPar/queryTerm {classId} -> [TermChoose]
    private Reply terms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : db.where("terms", "classId", r.str("classId"))) {
            out.add(J.pick(t, "id", "classId", "termId", "termName", "startYear", "endYear", "paEdit", "state", "tcEdit"));
        }
        return Reply.ok(OK, out);
    }

    // ------------------------------------------------------------ albums

    // growthPar/personPhotoIndex {ctId, childrenId} -> [{id, name, img, description}]
    private Reply albums(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.newestFirst(db.where("albums", x -> J.eq(x, "childId", r.str("childrenId"))
                && J.eq(x, "ctId", r.str("ctId"))), "createTime")) {
            out.add(J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "img", J.s(a, "img", ""),
                    "description", J.s(a, "description", ""), "num", db.where("photos", "albumId", J.s(a, "id")).size()));
        }
        return Reply.ok(OK, out);
    }

    // growthPar/addAlbum {childrenId, ctId, img, name, description} -> {id}
    private Reply addAlbum(Req r) {
        if (binding(r.str("childrenId")) == null) {
            return Reply.fail(OK, "孩子不存在");
        }
        if (r.str("name", "").trim().isEmpty()) {
            return Reply.fail(OK, "相册名称不能为空");
        }
        JsonObject a = db.insert("albums", J.o("childId", r.str("childrenId"), "ctId", r.str("ctId"),
                "name", r.str("name"), "description", r.str("description", ""), "img", r.str("img", ""),
                "createTime", J.now()));
        return Reply.ok(OK, J.o("id", J.s(a, "id")), "创建成功");
    }

    // growthPar/batchSavePhoto {id: albumId, ctId?, picList:[{img, name}]}
    private Reply addPhotos(Req r) {
        JsonObject a = db.byId("albums", r.str("id"));
        if (a == null) {
            return Reply.fail(OK, "相册不存在");
        }
        JsonArray pics = objects(r.el("picList"));
        int n = 0;
        for (JsonElement p : pics) {
            JsonObject po = p.getAsJsonObject();
            String img = J.s(po, "img", "");
            if (img.isEmpty()) {
                continue;
            }
            db.insert("photos", J.o("albumId", J.s(a, "id"), "childId", J.s(a, "childId"), "img", img,
                    "name", J.s(po, "name", ""), "createTime", J.now()));
            if (J.s(a, "img", "").isEmpty()) {
                a.addProperty("img", img);
            }
            n++;
        }
        return n == 0 ? Reply.fail(OK, "没有可保存的照片") : Reply.ok(OK, J.o("count", n), "上传成功");
    }

    // growthPar/personPhotoPics {id: albumId} -> [{id, img, name}]
    private Reply albumPhotos(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.newestFirst(db.where("photos", "albumId", r.str("id")), "createTime")) {
            out.add(J.pick(p, "id", "img", "name", "createTime"));
        }
        return Reply.ok(OK, out);
    }

    // growthPar/updateAlbum {id, img, name, description}
    private Reply updateAlbum(Req r) {
        JsonObject a = db.byId("albums", r.str("id"));
        if (a == null) {
            return Reply.fail(OK, "相册不存在");
        }
        copy(r, a, "img", "name", "description");
        return Reply.done(OK, "修改成功");
    }

    // growthPar/delAlbum {id}
    private Reply deleteAlbum(Req r) {
        String id = r.str("id");
        if (!db.delete("albums", id)) {
            return Reply.fail(OK, "相册不存在");
        }
        db.deleteWhere("photos", p -> J.eq(p, "albumId", id));
        return Reply.done(OK, "删除成功");
    }

    // growthPar/deletePhoto {id: "p1,p2,"}
    private Reply deletePhotos(Req r) {
        List<String> ids = splitList(r.str("id"));
        int n = db.deleteWhere("photos", p -> ids.contains(J.s(p, "id")));
        for (JsonObject a : db.table("albums")) {
            String cover = J.s(a, "img", "");
            if (!cover.isEmpty() && db.first("photos", p -> J.eq(p, "albumId", J.s(a, "id")) && J.eq(p, "img", cover)) == null) {
                List<JsonObject> left = db.where("photos", "albumId", J.s(a, "id"));
                a.addProperty("img", left.isEmpty() ? "" : J.s(left.get(0), "img"));
            }
        }
        return n == 0 ? Reply.fail(OK, "照片不存在") : Reply.ok(OK, J.o("count", n), "删除成功");
    }

    // growth/photoList {id: ctId} -> [{id, name, icon, picList}]
    private Reply classAlbums(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("classAlbums", "ctId", r.str("id"))) {
            out.add(J.pick(s, "id", "name", "icon", "picList"));
        }
        return Reply.ok(OK, out);
    }

    // growthPar/queryBookParentByStuId {stuId, termId} -> [{id, name, ylBeginTime, ylEndTime}]
    private Reply termBooks(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : db.where("termBooks", x -> J.eq(x, "stuId", r.str("stuId")) && J.eq(x, "termId", r.str("termId")))) {
            out.add(J.pick(b, "id", "name", "ylBeginTime", "ylEndTime"));
        }
        return Reply.ok(OK, out);
    }

    // growthPar/queryBookParentImgById {bookParentId} -> {imgFlag, imgData}
    private Reply bookPages(Req r) {
        JsonObject b = db.byId("termBooks", r.str("bookParentId"));
        if (b == null) {
            return Reply.fail(OK, "成长册不存在");
        }
        JsonArray pages = new JsonArray();
        for (JsonObject p : db.where("bookPages", "bookId", J.s(b, "id"))) {
            pages.add(J.o("pageNum", (int) J.l(p, "pageNum"), "qiniuImgurl", J.s(p, "qiniuImgurl"),
                    "qiniuImgurl1", J.s(p, "qiniuImgurl1", ""), "qiniuImgurl2", J.s(p, "qiniuImgurl2", "")));
        }
        return Reply.ok(OK, J.o("imgFlag", J.eq(b, "paid", "1") ? 1 : 0, "imgData", pages));
    }

    // ------------------------------------------------------------ growth road (ratings)

    private int rating(String stuId, String ctId, String dimId, String rater) {
        List<JsonObject> rows = db.where("growthRatings", g -> J.eq(g, "stuId", stuId) && J.eq(g, "ctId", ctId)
                && J.eq(g, "dimId", dimId) && J.eq(g, "rater", rater));
        if (rows.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject g : rows) {
            sum += J.d(g, "score");
        }
        return (int) Math.round(sum / rows.size());
    }

    // growthPar/value/growthRoadIndex {schId, stuId, ctId} -> [{id, name, total, parent, student, self}]
    private Reply growRoad(Req r) {
        String stuId = r.str("stuId");
        String ctId = r.str("ctId");
        JsonObject st = student(stuId);
        String schId = r.opt("schId") != null ? r.opt("schId") : st == null ? null : J.s(st, "schId");
        JsonArray out = new JsonArray();
        for (JsonObject d : db.where("growthDims", "schId", schId)) {
            String id = J.s(d, "id");
            int self = rating(stuId, ctId, id, "self");
            int parent = rating(stuId, ctId, id, "parent");
            int mates = rating(stuId, ctId, id, "student");
            int given = (self > 0 ? 1 : 0) + (parent > 0 ? 1 : 0) + (mates > 0 ? 1 : 0);
            int total = given == 0 ? 0 : Math.round((self + parent + mates) / (float) given);
            out.add(J.o("id", id, "name", J.s(d, "name"), "total", total, "parent", parent, "student", mates, "self", self));
        }
        return Reply.ok(OK, out);
    }

    private void putRating(String stuId, String ctId, String rater, String raterId, JsonObject v) {
        String dimId = J.s(v, "sid");
        db.deleteWhere("growthRatings", g -> J.eq(g, "stuId", stuId) && J.eq(g, "ctId", ctId) && J.eq(g, "dimId", dimId)
                && J.eq(g, "rater", rater) && J.eq(g, "raterId", raterId));
        db.insert("growthRatings", J.o("stuId", stuId, "ctId", ctId, "dimId", dimId, "rater", rater,
                "raterId", raterId, "score", Math.max(1, Math.min(5, (int) J.l(v, "score")))));
    }

    // saveGrowthRoadBySelf / ByParent {stuId, ctId, stuName, [uid], values:[{sid, score, sname}]}
    private Reply saveRatings(Req r, String rater) {
        String stuId = r.str("stuId");
        if (student(stuId) == null) {
            return Reply.fail(OK, "学生不存在");
        }
        JsonArray values = objects(r.el("values"));
        if (values.size() == 0) {
            return Reply.fail(OK, "请先评价");
        }
        String raterId = rater.equals("parent") ? r.str("uid", "") : stuId;
        for (JsonElement v : values) {
            // The app sends every dimension; one left at 0 stars was not rated.
            if (J.l(v.getAsJsonObject(), "score") > 0) {
                putRating(stuId, r.str("ctId"), rater, raterId, v.getAsJsonObject());
            }
        }
        return Reply.done(OK, "评价成功");
    }

    // growthPar/value/growthRoadStuList {stuId, ctId} -> [{stuId, stuName, state}]
    private Reply mateRatingList(Req r) {
        String me = r.str("stuId");
        JsonArray out = new JsonArray();
        for (JsonObject m : classmates(me)) {
            boolean rated = db.first("growthRatings", g -> J.eq(g, "stuId", J.s(m, "id")) && J.eq(g, "ctId", r.str("ctId"))
                    && J.eq(g, "rater", "student") && J.eq(g, "raterId", me)) != null;
            out.add(J.o("stuId", J.s(m, "id"), "stuName", J.s(m, "name"), "state", rated ? 1 : 0));
        }
        return Reply.ok(OK, out);
    }

    // growthPar/value/saveGrowthRoadByStudent {ctId, uid: own stuId, stus:[{stuId, stuName}], values:[...]}
    private Reply saveMateRatings(Req r) {
        String me = r.str("uid");
        JsonArray stus = objects(r.el("stus"));
        JsonArray values = objects(r.el("values"));
        if (stus.size() == 0 || values.size() == 0) {
            return Reply.fail(OK, "请选择同学并评价");
        }
        for (JsonElement s : stus) {
            String target = J.s(s.getAsJsonObject(), "stuId");
            for (JsonElement v : values) {
                // As for the child's own rating, a dimension left at 0 stars was not rated.
                if (J.l(v.getAsJsonObject(), "score") > 0) {
                    putRating(target, r.str("ctId"), "student", me, v.getAsJsonObject());
                }
            }
        }
        return Reply.done(OK, "评价成功");
    }

    // ------------------------------------------------------------ health and study

    // growthPar/value/getMyHealth {schId, stuId, ctId} -> [self-rated group, graded group, overall comment]
    private Reply health(Req r) {
        String stuId = r.str("stuId");
        JsonObject st = student(stuId);
        String schId = r.opt("schId") != null ? r.opt("schId") : st == null ? null : J.s(st, "schId");
        JsonArray self = new JsonArray();
        JsonArray graded = new JsonArray();
        for (JsonObject item : db.where("healthItems", "schId", schId)) {
            JsonObject rate = db.first("healthRatings", h -> J.eq(h, "stuId", stuId) && J.eq(h, "ctId", r.str("ctId"))
                    && J.eq(h, "itemId", J.s(item, "id")));
            JsonObject row = J.o("id", J.s(item, "id"), "name", J.s(item, "name"), "valType", J.s(item, "valType"),
                    "self", rate == null ? "" : J.s(rate, "self", ""), "teacher", rate == null ? "" : J.s(rate, "teacher", ""),
                    "score", rate == null ? "" : J.s(rate, "score", ""));
            (J.eq(item, "valType", "1") ? self : graded).add(row);
        }
        // The app reads three groups: self-rated items, graded items and the term's overall comment (score).
        JsonObject comment = db.first("healthComments", c -> J.eq(c, "stuId", stuId) && J.eq(c, "ctId", r.str("ctId")));
        return Reply.ok(OK, J.a(J.o("name", "自我评价", "childSub", self), J.o("name", "体质健康", "childSub", graded),
                J.o("name", "综合评价", "score", comment == null ? "" : J.s(comment, "content", ""))));
    }

    // growthPar/value/valMyHealth {stuId, ctId, stuName, data:[{sid, score, scoreType, sname}]}
    private Reply rateHealth(Req r) {
        String stuId = r.str("stuId");
        JsonArray data = objects(r.el("data"));
        if (student(stuId) == null || data.size() == 0) {
            return Reply.fail(OK, "请先评价");
        }
        for (JsonElement e : data) {
            JsonObject v = e.getAsJsonObject();
            String itemId = J.s(v, "sid");
            JsonObject rate = db.first("healthRatings", h -> J.eq(h, "stuId", stuId) && J.eq(h, "ctId", r.str("ctId"))
                    && J.eq(h, "itemId", itemId));
            if (rate == null) {
                rate = db.insert("healthRatings", J.o("stuId", stuId, "ctId", r.str("ctId"), "itemId", itemId));
            }
            rate.addProperty("self", J.s(v, "score", ""));
        }
        return Reply.done(OK, "评价成功");
    }

    // growthPar/value/getMyStudy {schId, stuId, ctId} -> [{name, score, childSub:[{name, score}]}]
    private Reply study(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("studyRecords", x -> J.eq(x, "stuId", r.str("stuId")) && J.eq(x, "ctId", r.str("ctId")))) {
            out.add(J.pick(s, "name", "score", "childSub"));
        }
        return Reply.ok(OK, out);
    }

    // ------------------------------------------------------------ messages

    private static JsonObject msgView(JsonObject m) {
        JsonObject v = J.pick(m, "id", "message", "imgs", "createDate", "uname", "stuId", "stuName");
        if (!v.get("imgs").isJsonArray()) {
            v.add("imgs", new JsonArray());
        }
        return v;
    }

    // getMyMsg / getMyParentMsg / getMyTeacherMsg {[schId], stuId, ctId} -> Msg
    private Reply oneMsg(Req r, String kind) {
        JsonObject m = db.first("growthMsgs", x -> J.eq(x, "kind", kind) && J.eq(x, "stuId", r.str("stuId"))
                && J.eq(x, "ctId", r.str("ctId")));
        return Reply.ok(OK, m == null ? null : msgView(m));
    }

    private JsonObject upsertMsg(Req r, String kind, String stuId, String author) {
        String id = r.opt("id");
        JsonObject m = id == null ? null : db.byId("growthMsgs", id);
        if (m == null) {
            m = db.first("growthMsgs", x -> J.eq(x, "kind", kind) && J.eq(x, "stuId", stuId)
                    && J.eq(x, "ctId", r.str("ctId")) && J.eq(x, "author", author));
        }
        if (m == null) {
            m = db.insert("growthMsgs", J.o("kind", kind, "stuId", stuId, "ctId", r.str("ctId"), "author", author));
        }
        m.addProperty("message", r.str("message", ""));
        m.add("imgs", J.arr(strings(r.el("imgs") != null ? r.el("imgs") : J.el(r.str("imgs", "")))));
        m.addProperty("uname", r.str("uname", r.str("stuName", "")));
        m.addProperty("stuName", r.str("stuName", ""));
        m.addProperty("createDate", J.now());
        return m;
    }

    // saveMyMsg / saveMyParentMsg {[uid, uname], stuName, stuId, ctId, id?, message, imgs?}
    private Reply saveMsg(Req r, String kind) {
        String stuId = r.str("stuId");
        if (student(stuId) == null) {
            return Reply.fail(OK, "学生不存在");
        }
        if (r.str("message", "").trim().isEmpty()) {
            return Reply.fail(OK, "内容不能为空");
        }
        upsertMsg(r, kind, stuId, kind.equals("parent") ? r.str("uid", "") : stuId);
        return Reply.done(OK, "保存成功");
    }

    // getMyStudentMsg {schId, stuId, ctId} -> [Msg] written to this student by classmates
    private Reply mateMsgsToMe(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.newestFirst(db.where("growthMsgs", x -> J.eq(x, "kind", "classmate")
                && J.eq(x, "stuId", r.str("stuId")) && J.eq(x, "ctId", r.str("ctId"))), "createDate")) {
            out.add(msgView(m));
        }
        return Reply.ok(OK, out);
    }

    // getMyStudentMsgList {stuId, ctId} -> classmates with the message this student wrote to each
    private Reply mateMsgList(Req r) {
        String me = r.str("stuId");
        JsonArray out = new JsonArray();
        for (JsonObject mate : classmates(me)) {
            JsonObject m = db.first("growthMsgs", x -> J.eq(x, "kind", "classmate") && J.eq(x, "stuId", J.s(mate, "id"))
                    && J.eq(x, "ctId", r.str("ctId")) && J.eq(x, "author", me));
            StringBuilder imgs = new StringBuilder();
            if (m != null && m.has("imgs") && m.get("imgs").isJsonArray()) {
                for (JsonElement e : m.getAsJsonArray("imgs")) {
                    imgs.append(e.getAsString()).append(',');
                }
            }
            out.add(J.o("stuId", J.s(mate, "id"), "stuName", J.s(mate, "name"), "id", m == null ? "" : J.s(m, "id"),
                    "message", m == null ? "" : J.s(m, "message", ""), "imgs", imgs.toString()));
        }
        return Reply.ok(OK, out);
    }

    // saveStuMsg {uid: own stuId, uname, stuName, stuId: classmate, ctId, id?, message, imgs?}
    private Reply saveMateMsg(Req r) {
        String target = r.str("stuId");
        String me = r.str("uid", "");
        if (student(target) == null) {
            return Reply.fail(OK, "学生不存在");
        }
        if (r.str("message", "").trim().isEmpty()) {
            return Reply.fail(OK, "留言不能为空");
        }
        upsertMsg(r, "classmate", target, me);
        return Reply.done(OK, "留言成功");
    }

    // ------------------------------------------------------------ self show and honors

    private JsonArray shows(String kind, String stuId, String ctId, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("shows", x -> J.eq(x, "kind", kind) && J.eq(x, "stuId", stuId) && J.eq(x, "ctId", ctId))) {
            out.add(J.pick(s, fields));
        }
        return out;
    }

    // growthPar/show/getMyShow {schId, stuId, ctId} -> {special, hobby, pics}
    private Reply myShow(Req r) {
        String stuId = r.str("stuId");
        String ctId = r.str("ctId");
        return Reply.ok(OK, J.o("special", shows("special", stuId, ctId, "id", "content"),
                "hobby", shows("hobby", stuId, ctId, "id", "content"),
                "pics", shows("showPic", stuId, ctId, "id", "content", "remarks")));
    }

    // saveHobby / saveSpecial {stuName, ctId, stuId, content, id?}
    private Reply saveShowText(Req r, String kind) {
        String content = r.str("content", "").trim();
        if (student(r.str("stuId")) == null || content.isEmpty()) {
            return Reply.fail(OK, "内容不能为空");
        }
        JsonObject s = r.opt("id") == null ? null : db.byId("shows", r.opt("id"));
        if (s == null) {
            s = db.insert("shows", J.o("kind", kind, "stuId", r.str("stuId"), "ctId", r.str("ctId")));
        }
        s.addProperty("content", content);
        return Reply.ok(OK, J.o("id", J.s(s, "id")), "保存成功");
    }

    // deleteHobby / deleteSpecial {id}
    private Reply deleteShowText(Req r, String kind) {
        int n = db.deleteWhere("shows", s -> J.eq(s, "id", r.str("id")) && J.eq(s, "kind", kind));
        return n == 0 ? Reply.fail(OK, "记录不存在") : Reply.done(OK, "删除成功");
    }

    // batSaveMyShowPic / batSaveMyHonor {stuId, ctId, data:[{content, ctId, stuName, stuId, remarks}]}
    private Reply replacePictures(Req r, String kind) {
        String stuId = r.str("stuId");
        String ctId = r.str("ctId");
        if (student(stuId) == null) {
            return Reply.fail(OK, "学生不存在");
        }
        db.deleteWhere("shows", s -> J.eq(s, "kind", kind) && J.eq(s, "stuId", stuId) && J.eq(s, "ctId", ctId));
        int n = 0;
        for (JsonElement e : objects(r.el("data"))) {
            JsonObject p = e.getAsJsonObject();
            if (J.s(p, "content", "").isEmpty()) {
                continue;
            }
            db.insert("shows", J.o("kind", kind, "stuId", stuId, "ctId", ctId, "content", J.s(p, "content"),
                    "remarks", J.s(p, "remarks", "")));
            n++;
        }
        return Reply.ok(OK, J.o("count", n), "保存成功");
    }

    // growthPar/show/getMyHonor {schId, stuId, ctId} -> [{id, content, remarks, ctId, stuId}]
    private Reply honors(Req r) {
        return Reply.ok(OK, shows("honor", r.str("stuId"), r.str("ctId"), "id", "content", "remarks", "ctId", "stuId"));
    }
}
