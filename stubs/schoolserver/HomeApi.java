// Stand-in for the school's server (local test replacement, not the real server): the home feed
// (modules, ads, notices, promotion, pay switches, product flags, recent pictures).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

import static schoolserver.SchoolServer.AD;
import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.APP;
import static schoolserver.SchoolServer.CLOUD;
import static schoolserver.SchoolServer.SEQ;

final class HomeApi extends Api {
    HomeApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "informate/school/getMods", this::mods);
        on(API, "informate/sys/app/ad/list", this::ads);
        on(SEQ, "parentSms/queryParentNoticeByType", this::notices);
        on(CLOUD, "parentSms/queryParentNoticeByType", this::notices);
        on(SEQ, "parentSms/queryLatelyNoticeByType", this::latelyCost);
        on(API, "product/order/promot/*", this::promotion);
        on(API, "product/config/pay_close", this::payClose);
        on(API, "product/asp/queryProducts", this::scoreProducts);
        on(API, "product/asp/has_product", this::hasTermReport);
        on(API, "informate/report/term/*", this::termReportPage);
        on(APP, "growthPar/recentPics", this::recentPics);
        on(AD, "xadApp/xAdvert/getAdverts", this::adverts);
        on(API, "informate/userProducts/queryUserExpiredProductsListV2", this::expiredProducts);
    }

    // GET informate/school/getMods?schId&asId -> [HomeTopModsBean]
    private Reply mods(Req r) {
        String schId = r.opt("schId");
        if (schId == null) {
            JsonObject st = studentOfChild(r.opt("asId"));
            schId = st == null ? null : J.s(st, "schId");
        }
        List<JsonObject> rows = db.where("mods", "schId", schId);
        rows.sort(Comparator.comparingLong(m -> J.l(m, "orderNum")));
        JsonArray out = new JsonArray();
        for (JsonObject m : rows) {
            out.add(J.pick(m, "code", "name", "icon", "remark", "uri"));
        }
        return Reply.ok(200, out);
    }

    // POST informate/sys/app/ad/list {schoolId, position, type?} -> [AdvertInfo2]
    private Reply ads(Req r) {
        String sch = r.str("schoolId", "");
        String pos = r.opt("position");
        String type = r.opt("type");
        List<JsonObject> rows = db.where("ads", a -> J.eq(a, "schoolId", sch)
                && (pos == null || J.eq(a, "position", pos)) && (type == null || J.eq(a, "type", type)));
        rows.sort(Comparator.comparingLong(a -> J.l(a, "orderNum")));
        JsonArray out = new JsonArray();
        for (JsonObject a : rows) {
            out.add(J.pick(a, "name", "adUrl", "adLink", "type", "position", "orderNum"));
        }
        return Reply.ok(200, out);
    }

    // POST parentSms/queryParentNoticeByType {recipientId, beginTime, endTime, pageNo, pageSize}
    private Reply notices(Req r) {
        String uid = r.str("recipientId", "");
        String begin = r.str("beginTime", "");
        String end = r.str("endTime", "");
        List<JsonObject> rows = Store.newestFirst(db.where("notices",
                n -> J.eq(n, "recipientId", uid) && J.inRange(J.s(n, "sendTime"), begin, end)), "sendTime");
        JsonArray out = new JsonArray();
        for (JsonObject n : Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 10))) {
            out.add(J.pick(n, "id", "type", "content", "files", "sendTime", "schName", "gradeName", "clazzName"));
        }
        return Reply.ok(200, out);
    }

    // POST parentSms/queryLatelyNoticeByType {recipientId, notice_type:"cost", stuId, childId, pageSize}
    // -> [Home{datatype, sendtime, datastr}] computed from the card transactions.
    private Reply latelyCost(Req r) {
        JsonArray out = new JsonArray();
        String type = r.str("notice_type", "cost");
        String stuId = stuIdOf(r);
        if (!"cost".equals(type) || stuId == null) {
            return Reply.ok(200, out);
        }
        List<JsonObject> tx = Store.newestFirst(db.where("cardTx", "stuId", stuId), "time");
        for (JsonObject t : Store.page(tx, 1, Math.max(1, r.num("pageSize", 1)))) {
            JsonObject ds = J.o("moncard", J.d(t, "sum"), "mondeal", Math.abs(J.d(t, "amount")),
                    "dealername", J.s(t, "position"));
            out.add(J.o("datatype", "cost", "sendtime", J.s(t, "time"), "datastr", ds.toString(),
                    "stuId", stuId, "recipientId", r.str("recipientId")));
        }
        return Reply.ok(200, out);
    }

    // GET product/order/promot/{childId} -> OrderPromotBean or null
    private Reply promotion(Req r) {
        JsonObject p = db.first("promotions", x -> J.eq(x, "childId", r.pathParam())
                && J.s(x, "endTime", "9999").compareTo(J.now()) >= 0);
        return Reply.ok(200, p == null ? null : p.deepCopy());
    }

    // POST product/config/pay_close {schoolId, gradeId, classId, childrenId} -> Int
    private Reply payClose(Req r) {
        JsonObject s = db.byId("schools", r.str("schoolId"));
        return Reply.ok(200, s == null ? 0 : (int) J.l(s, "payClose"));
    }

    // POST product/asp/queryProducts?childId&sids=a,b -> purchased products among the sids
    private Reply scoreProducts(Req r) {
        String childId = r.str("childId");
        List<String> sids = splitList(r.str("sids"));
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("services", "childId", childId)) {
            if (sids.contains(J.s(s, "m_serialNumber")) && hasPaid(childId, J.s(s, "serviceId"))) {
                out.add(J.o("id", J.s(s, "serviceId"), "productName", J.s(s, "m_productName"),
                        "serialNumber", J.s(s, "m_serialNumber"), "state", J.s(s, "state"),
                        "availableDate", J.s(s, "availableDate")));
            }
        }
        return Reply.ok(200, out);
    }

    // POST product/asp/has_product {asId, stuId} -> report URL when the term report is paid, else "0"
    private Reply hasTermReport(Req r) {
        String childId = r.str("asId");
        JsonObject s = db.first("services", x -> J.eq(x, "childId", childId) && J.eq(x, "m_serialNumber", "xqbg"));
        if (s == null || !hasPaid(childId, J.s(s, "serviceId"))) {
            return Reply.ok(200, "0");
        }
        JsonObject b = binding(childId);
        return Reply.ok(200, srv.hostUrl(API) + "informate/report/term/" + (b == null ? "" : J.s(b, "stuId")));
    }

    /** The term report page that has_product links to: the student's exams of the term as HTML. */
    private Reply termReportPage(Req r) {
        JsonObject st = student(r.pathParam());
        if (st == null) {
            return Reply.notFound(r.path);
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>学期报告</title>"
                + "</head><body><h1>" + J.s(st, "name") + " 学期报告</h1><ul>");
        for (JsonObject e : Store.newestFirst(db.where("exams", "classId", J.s(st, "classId")), "senddate")) {
            double sum = 0;
            for (JsonObject sc : db.where("scores", x -> J.eq(x, "examId", J.s(e, "id")) && J.eq(x, "stuId", J.s(st, "id")))) {
                sum += J.d(sc, "score");
            }
            html.append("<li>").append(J.s(e, "docname")).append(" (").append(J.s(e, "senddate"))
                    .append("): ").append(J.money(sum)).append("</li>");
        }
        html.append("</ul></body></html>");
        return Reply.bytes("text/html;charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    // POST APP growthPar/recentPics {cid, stuId} -> [url] + attr.date
    private Reply recentPics(Req r) {
        String childId = r.opt("cid");
        if (childId == null) {
            JsonObject b = bindingOfStudent(r.str("stuId"));
            childId = b == null ? null : J.s(b, "id");
        }
        String cid = childId;
        List<JsonObject> photos = Store.newestFirst(db.where("photos", p -> J.eq(p, "childId", cid)), "createTime");
        JsonArray urls = new JsonArray();
        for (JsonObject p : Store.page(photos, 1, 6)) {
            urls.add(J.s(p, "img"));
        }
        JsonObject attr = new JsonObject();
        if (!photos.isEmpty()) {
            attr.addProperty("date", J.s(photos.get(0), "createTime"));
        }
        return Reply.okAttr(200, urls, attr);
    }

    // (unused by the newest screens) POST AD xadApp/xAdvert/getAdverts {schId, gradeId, classId, adType}
    private Reply adverts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : db.where("ads", x -> J.eq(x, "schoolId", r.str("schId")) && J.eq(x, "position", "1"))) {
            list.add(J.o("name", J.s(a, "name"), "adUrl", J.s(a, "adUrl"), "adLink", J.s(a, "adLink")));
        }
        return Reply.ok(200, J.o("adverts", list, "playType", "1"));
    }

    // (unused by the newest screens) POST informate/userProducts/queryUserExpiredProductsListV2 {childId}
    private Reply expiredProducts(Req r) {
        String now = LocalDateTime.now().format(J.TIME);
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("services", "childId", r.str("childId"))) {
            String until = J.s(s, "availableDate", "");
            if (!until.isEmpty() && until.compareTo(now) < 0) {
                out.add(J.o("productName", J.s(s, "m_productName"), "productName2", J.s(s, "m_serialNumber"),
                        "status", "expired"));
            }
        }
        return Reply.ok(200, out);
    }
}
