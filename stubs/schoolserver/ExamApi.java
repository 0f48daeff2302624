// Stand-in for the school's server (local test replacement, not the real server): exams and scores,
// with totals, class averages, ranks and comparisons computed from the stored scores.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static schoolserver.SchoolServer.API;

final class ExamApi extends Api {
    ExamApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "examination/exam/queryLateStuScore", this::latest);
        on(API, "examination/exam/queryExamData", this::examList);
        on(API, "examination/exam/queryStuScoreByScoreId", this::detail);
        on(API, "examination/exam/queryStuScoreAnalysis", this::compare);
        on(API, "examination/exam/loadStudyReportSubject", this::subjects);
        on(API, "examination/exam/querySubjectData", this::subjectData);
        on(API, "examination/exam/queryStuScoreByDocId", this::byDocId);
        on(API, "examination/exam/queryHistoryData", this::history);
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : J.money(v);
    }

    /** Exams the student sat (has scores in), newest first. */
    private List<JsonObject> examsOf(String stuId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject s : db.where("scores", "stuId", stuId)) {
            ids.add(J.s(s, "examId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject e = db.byId("exams", id);
            if (e != null) {
                out.add(e);
            }
        }
        return Store.newestFirst(out, "senddate");
    }

    private List<JsonObject> scores(String examId, String stuId) {
        return db.where("scores", s -> J.eq(s, "examId", examId) && J.eq(s, "stuId", stuId));
    }

    private double total(String examId, String stuId) {
        double t = 0;
        for (JsonObject s : scores(examId, stuId)) {
            t += J.d(s, "score");
        }
        return t;
    }

    /** Students who sat the exam, optionally limited to one class. */
    private List<String> takers(String examId, String classId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject s : db.where("scores", "examId", examId)) {
            JsonObject st = student(J.s(s, "stuId"));
            if (classId == null || (st != null && J.eq(st, "classId", classId))) {
                ids.add(J.s(s, "stuId"));
            }
        }
        return new ArrayList<>(ids);
    }

    /** 1-based rank of a value among others (higher is better). */
    private static int rank(double mine, List<Double> all) {
        int better = 0;
        for (double v : all) {
            if (v > mine) {
                better++;
            }
        }
        return better + 1;
    }

    private List<Double> subjectScores(String examId, String subject, List<String> stuIds) {
        List<Double> out = new ArrayList<>();
        for (JsonObject s : db.where("scores", x -> J.eq(x, "examId", examId) && J.eq(x, "subjectname", subject))) {
            if (stuIds.contains(J.s(s, "stuId"))) {
                out.add(J.d(s, "score"));
            }
        }
        return out;
    }

    /** ScoreHomeNew of one exam for one student. */
    private JsonObject scoreHome(JsonObject e, String stuId) {
        JsonObject st = student(stuId);
        String examId = J.s(e, "id");
        List<String> cls = takers(examId, st == null ? null : J.s(st, "classId"));
        List<String> grade = takers(examId, null);
        JsonArray list = new JsonArray();
        for (JsonObject s : scores(examId, stuId)) {
            String subject = J.s(s, "subjectname");
            List<Double> c = subjectScores(examId, subject, cls);
            List<Double> g = subjectScores(examId, subject, grade);
            double avg = c.stream().mapToDouble(Double::doubleValue).average().orElse(0);
            list.add(J.o("subjectname", subject, "score", num(J.d(s, "score")), "fullscore", J.s(s, "fullscore", "100"),
                    "classavgscore", J.money(avg), "classrank", String.valueOf(rank(J.d(s, "score"), c)),
                    "graderank", String.valueOf(rank(J.d(s, "score"), g))));
        }
        String schId = J.s(e, "schId");
        return J.o("id", examId, "docid", examId, "docname", J.s(e, "docname"), "title", J.s(e, "title", J.s(e, "docname")),
                "senddate", J.s(e, "senddate"), "sendtime", J.s(e, "sendtime", J.s(e, "senddate") + " 08:00:00"),
                "schid", schId, "schname", schoolName(schId),
                "gradeid", st == null ? "" : J.s(st, "gradeId"), "gradename", st == null ? "" : gradeName(J.s(st, "gradeId")),
                "clazzid", st == null ? "" : J.s(st, "classId"), "clazzname", st == null ? "" : className(J.s(st, "classId")),
                "stuid", stuId, "stuname", st == null ? "" : J.s(st, "name"),
                "sumscore", num(total(examId, stuId)), "gradetotalnum", String.valueOf(grade.size()),
                "classtotalnum", String.valueOf(cls.size()), "qr", J.s(e, "qr", ""), "isShowGrank", "1",
                "scoresList", list);
    }

    // POST examination/exam/queryLateStuScore {stuId, childId} -> ScoreHomeNew of the latest exam
    private Reply latest(Req r) {
        String stuId = stuIdOf(r);
        List<JsonObject> exams = examsOf(stuId);
        return Reply.ok(200, exams.isEmpty() ? null : scoreHome(exams.get(0), stuId));
    }

    // (unreachable) POST examination/exam/queryStuScoreByDocId {stuId, docId}
    private Reply byDocId(Req r) {
        JsonObject e = db.byId("exams", r.str("docId"));
        return e == null ? Reply.fail(200, "考试不存在") : Reply.ok(200, scoreHome(e, stuIdOf(r)));
    }

    // POST examination/exam/queryExamData {stuId} or {stuId, scoreId, subjectType} -> [AllExamsBean]
    private Reply examList(Req r) {
        String stuId = stuIdOf(r);
        String except = r.opt("scoreId");
        String subjectType = r.opt("subjectType");
        JsonArray out = new JsonArray();
        for (JsonObject e : examsOf(stuId)) {
            if ((except != null && J.eq(e, "id", except)) || (subjectType != null && !J.eq(e, "subjectType", subjectType))) {
                continue;
            }
            out.add(J.o("id", J.s(e, "id"), "docid", J.s(e, "id"), "docname", J.s(e, "docname"), "senddate", J.s(e, "senddate"),
                    "sumscore", num(total(J.s(e, "id"), stuId)), "subjectType", J.s(e, "subjectType"),
                    "schId", J.s(e, "schId"), "classId", J.s(e, "classId")));
        }
        return Reply.ok(200, out);
    }

    // POST examination/exam/queryStuScoreByScoreId {stuId, scoreId} -> ExamsDetailsBean
    private Reply detail(Req r) {
        String stuId = stuIdOf(r);
        JsonObject e = db.byId("exams", r.str("scoreId"));
        if (e == null) {
            return Reply.fail(200, "考试不存在");
        }
        JsonObject st = student(stuId);
        List<String> cls = takers(J.s(e, "id"), st == null ? null : J.s(st, "classId"));
        JsonArray list = new JsonArray();
        for (JsonObject s : scores(J.s(e, "id"), stuId)) {
            List<Double> c = subjectScores(J.s(e, "id"), J.s(s, "subjectname"), cls);
            list.add(J.o("subjectname", J.s(s, "subjectname"), "score", num(J.d(s, "score")),
                    "highestscore", num(c.stream().mapToDouble(Double::doubleValue).max().orElse(0)),
                    "minimumscore", num(c.stream().mapToDouble(Double::doubleValue).min().orElse(0))));
        }
        return Reply.ok(200, J.o("id", J.s(e, "id"), "docname", J.s(e, "docname"), "senddate", J.s(e, "senddate"),
                "subjectType", J.s(e, "subjectType"), "sumscore", num(total(J.s(e, "id"), stuId)),
                "qr", J.s(e, "qr", ""), "scoresList", list));
    }

    // POST examination/exam/queryStuScoreAnalysis {stuId, scoreId1, scoreId2?} -> ExamsContrastBean
    private Reply compare(Req r) {
        String stuId = stuIdOf(r);
        JsonObject e1 = db.byId("exams", r.str("scoreId1"));
        if (e1 == null) {
            return Reply.fail(200, "考试不存在");
        }
        JsonObject e2 = db.byId("exams", r.opt("scoreId2"));
        if (e2 == null) {
            for (JsonObject e : examsOf(stuId)) {
                if (J.s(e, "senddate", "").compareTo(J.s(e1, "senddate", "")) < 0 && !J.eq(e, "id", J.s(e1, "id"))) {
                    e2 = e;
                    break;
                }
            }
        }
        double t1 = total(J.s(e1, "id"), stuId);
        double t2 = e2 == null ? 0 : total(J.s(e2, "id"), stuId);
        Map<String, Double> s2 = new LinkedHashMap<>();
        if (e2 != null) {
            for (JsonObject s : scores(J.s(e2, "id"), stuId)) {
                s2.put(J.s(s, "subjectname"), J.d(s, "score"));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : scores(J.s(e1, "id"), stuId)) {
            double a = J.d(s, "score");
            Double b = s2.get(J.s(s, "subjectname"));
            list.add(J.o("subjectname", J.s(s, "subjectname"), "score1", num(a), "score2", b == null ? "0" : num(b),
                    "scoreGrew", b == null ? "0" : num(a - b)));
        }
        return Reply.ok(200, J.o("docname1", J.s(e1, "docname"), "docname2", e2 == null ? "" : J.s(e2, "docname"),
                "sumscore1", num(t1), "sumscore2", num(t2), "scoreGrew", e2 == null ? "0" : num(t1 - t2),
                "scoresList", list));
    }

    // POST examination/exam/loadStudyReportSubject {schId, classId} -> [{id, objectName}]
    private Reply subjects(Req r) {
        String classId = r.str("classId");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject e : db.where("exams", "classId", classId)) {
            for (JsonObject s : db.where("scores", "examId", J.s(e, "id"))) {
                names.add(J.s(s, "subjectname"));
            }
        }
        JsonArray out = new JsonArray();
        int i = 1;
        for (String n : names) {
            out.add(J.o("id", classId + "-" + i++, "objectName", n));
        }
        return Reply.ok(200, out);
    }

    // POST examination/exam/querySubjectData {stuId, objectName}
    private Reply subjectData(Req r) {
        String stuId = stuIdOf(r);
        String subject = r.str("objectName", "");
        List<JsonObject> exams = examsOf(stuId);
        JsonArray list = new JsonArray();
        double hi = 0;
        double lo = Double.MAX_VALUE;
        String newest = null;
        for (int i = exams.size() - 1; i >= 0; i--) {
            JsonObject e = exams.get(i);
            for (JsonObject s : scores(J.s(e, "id"), stuId)) {
                if (J.eq(s, "subjectname", subject)) {
                    double v = J.d(s, "score");
                    hi = Math.max(hi, v);
                    lo = Math.min(lo, v);
                    newest = num(v);
                    list.add(J.o("score", num(v), "senddateFormat", J.s(e, "senddate", "").substring(5)));
                }
            }
        }
        return Reply.ok(200, J.o("scoreNewest", newest == null ? "0" : newest, "highestScore", num(hi),
                "minimumScore", list.size() == 0 ? "0" : num(lo), "scoresList", list));
    }

    // (unreachable) POST examination/exam/queryHistoryData {stuId, beginDate, endDate}
    private Reply history(Req r) {
        String stuId = stuIdOf(r);
        JsonArray out = new JsonArray();
        for (JsonObject e : examsOf(stuId)) {
            if (J.inRange(J.s(e, "senddate"), r.str("beginDate", ""), r.str("endDate", ""))) {
                out.add(J.o("id", J.s(e, "id"), "docid", J.s(e, "id"), "docname", J.s(e, "docname"), "senddate", J.s(e, "senddate"),
                        "sumscore", num(total(J.s(e, "id"), stuId))));
            }
        }
        return Reply.ok(200, out);
    }
}
