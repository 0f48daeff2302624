// Stand-in for the school's server (local test replacement, not the real server): the older score
// analysis (achievement/*) of the old version's screens, computed from the stored exams, scores and
// target lines (examTargets).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static schoolserver.SchoolServer.APP;

final class AchievementApi extends Api {
    private static final String TOTAL = "总分";

    AchievementApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(APP, "achievement/detail", this::detail);
        on(APP, "achievement/scoreContrast", this::contrast);
        on(APP, "achievement/rankUndulate", this::rankWave);
        on(APP, "achievement/scoreUndulate", this::scoreLifting);
        on(APP, "achievement/totalHonorRoll", this::totalHonor);
        on(APP, "achievement/subjectHonorRoll", this::subjectHonor);
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : J.money(v);
    }

    private List<JsonObject> scores(String examId, String stuId) {
        return db.where("scores", s -> J.eq(s, "examId", examId) && J.eq(s, "stuId", stuId));
    }

    /** The student's score in one subject, or the sum of all subjects for "总分"; null when not sat. */
    private Double score(String examId, String stuId, String subject) {
        Double sum = null;
        for (JsonObject s : scores(examId, stuId)) {
            if (TOTAL.equals(subject) || J.eq(s, "subjectname", subject)) {
                sum = (sum == null ? 0 : sum) + J.d(s, "score");
            }
        }
        return sum;
    }

    /** Students who sat the exam, optionally only those of one class. */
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

    /** 1-based rank of the student's score among the takers (higher is better). */
    private int rank(String examId, String stuId, String subject, List<String> takers) {
        double mine = score(examId, stuId, subject);
        int better = 0;
        for (String other : takers) {
            Double v = score(examId, other, subject);
            if (v != null && v > mine) {
                better++;
            }
        }
        return better + 1;
    }

    private double average(String examId, String subject, List<String> takers) {
        double sum = 0;
        int n = 0;
        for (String t : takers) {
            Double v = score(examId, t, subject);
            if (v != null) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** Target line "line_one" or "line_two" of a subject (or "总分") in an exam; "" when none is stored. */
    private String target(String examId, String subject, String line) {
        JsonObject t = db.first("examTargets", x -> J.eq(x, "examId", examId) && J.eq(x, "subjectname", subject));
        return t == null ? "" : J.s(t, line, "");
    }

    private String classOf(String stuId) {
        JsonObject st = student(stuId);
        return st == null ? null : J.s(st, "classId");
    }

    /** Exams the student sat whose date lies in [beginTime, endTime], oldest first. */
    private List<JsonObject> examsIn(String stuId, String begin, String end) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject s : db.where("scores", "stuId", stuId)) {
            ids.add(J.s(s, "examId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject e = db.byId("exams", id);
            if (e != null && J.inRange(J.s(e, "senddate"), begin, end)) {
                out.add(e);
            }
        }
        out.sort((a, b) -> J.s(a, "senddate", "").compareTo(J.s(b, "senddate", "")));
        return out;
    }

    // POST achievement/detail {stuId, docId} -> AchievementDetailInfo
    private Reply detail(Req r) {
        String stuId = stuIdOf(r);
        JsonObject e = db.byId("exams", r.str("docId"));
        if (e == null || scores(J.s(e, "id"), stuId).isEmpty()) {
            return Reply.fail(200, "考试不存在");
        }
        String examId = J.s(e, "id");
        List<String> cls = takers(examId, classOf(stuId));
        List<String> grade = takers(examId, null);
        double full = 0;
        JsonArray subjects = new JsonArray();
        for (JsonObject s : scores(examId, stuId)) {
            String name = J.s(s, "subjectname");
            full += J.d(s, "fullscore");
            subjects.add(J.o("subjectName", name, "subjectScore", num(J.d(s, "score")), "myScore", num(J.d(s, "score")),
                    "subjectMyScore", num(J.d(s, "score")), "averageClassScore", J.money(average(examId, name, cls)),
                    "subjectClassRank", String.valueOf(rank(examId, stuId, name, cls)),
                    "subjectGradeRank", String.valueOf(rank(examId, stuId, name, grade)),
                    "tagetScore1", target(examId, name, "line_one"), "tagetScore2", target(examId, name, "line_two")));
        }
        return Reply.ok(200, J.o("totalScore", num(score(examId, stuId, TOTAL)), "fullScore", num(full),
                "totalGradeRank", String.valueOf(rank(examId, stuId, TOTAL, grade)),
                "totalClassRank", String.valueOf(rank(examId, stuId, TOTAL, cls)),
                "targetScore1", target(examId, TOTAL, "line_one"), "targetScore2", target(examId, TOTAL, "line_two"),
                "classTotalNum", String.valueOf(cls.size()), "gradeTotalNum", String.valueOf(grade.size()),
                "averageClassScore", J.money(average(examId, TOTAL, cls)), "subjectList", subjects));
    }

    // POST achievement/scoreContrast {stuId1, stuId2, docId} -> [AchievementComparisonInfo], by stuId1's subjects
    private Reply contrast(Req r) {
        String examId = r.str("docId");
        String other = r.str("stuId2");
        JsonArray out = new JsonArray();
        for (JsonObject s : scores(examId, r.str("stuId1"))) {
            String name = J.s(s, "subjectname");
            Double theirs = score(examId, other, name);
            if (theirs != null) {
                double mine = J.d(s, "score");
                out.add(J.o("subject", name, "stu1Score", num(mine), "stu2Score", num(theirs),
                        "differenceScore", num(mine - theirs)));
            }
        }
        return Reply.ok(200, out);
    }

    // POST achievement/rankUndulate {stuId, beginTime, endTime, subject_type} -> [AchievementRankWaveInfo]
    private Reply rankWave(Req r) {
        String stuId = stuIdOf(r);
        String subject = r.str("subject_type", TOTAL);
        JsonArray out = new JsonArray();
        for (JsonObject e : examsIn(stuId, r.str("beginTime", ""), r.str("endTime", ""))) {
            String examId = J.s(e, "id");
            Double mine = score(examId, stuId, subject);
            if (mine != null) {
                List<String> cls = takers(examId, classOf(stuId));
                List<String> grade = takers(examId, null);
                out.add(J.o("examName", J.s(e, "docname"), "myScore", num(mine),
                        "classRank", String.valueOf(rank(examId, stuId, subject, cls)),
                        "gradeRank", String.valueOf(rank(examId, stuId, subject, grade)),
                        "classTotalNum", String.valueOf(cls.size()), "gradeTotalNum", String.valueOf(grade.size())));
            }
        }
        return Reply.ok(200, out);
    }

    // POST achievement/scoreUndulate {stuId, beginTime, endTime, course_type, subject_type} -> [AchievementScoreUndulate]:
    // the exams with a stored target line, the gap being my score minus the target
    private Reply scoreLifting(Req r) {
        String stuId = stuIdOf(r);
        String subject = r.str("subject_type", TOTAL);
        String line = r.str("course_type", "line_one");
        JsonArray out = new JsonArray();
        for (JsonObject e : examsIn(stuId, r.str("beginTime", ""), r.str("endTime", ""))) {
            String examId = J.s(e, "id");
            Double mine = score(examId, stuId, subject);
            String target = target(examId, subject, line);
            if (mine != null && !target.isEmpty()) {
                double full = 0;
                for (JsonObject s : scores(examId, stuId)) {
                    if (TOTAL.equals(subject) || J.eq(s, "subjectname", subject)) {
                        full += J.d(s, "fullscore");
                    }
                }
                out.add(J.o("examName", J.s(e, "docname"), "myScore", num(mine), "tagetScore", target,
                        "differenceScore", num(mine - Double.parseDouble(target)), "fullScore", num(full)));
            }
        }
        return Reply.ok(200, out);
    }

    private String nameOf(String stuId) {
        JsonObject st = student(stuId);
        return st == null ? "" : J.s(st, "name", "");
    }

    // POST achievement/totalHonorRoll {stuId, docId} -> AchievementHonorTotalInfo: the exam's takers by total,
    // best first (gradeMaxSumScores: name, the student's id, which the screen hands on to the comparison, sumscore)
    private Reply totalHonor(Req r) {
        String stuId = stuIdOf(r);
        String examId = r.str("docId");
        List<String> grade = takers(examId, null);
        grade.sort((a, b) -> Double.compare(score(examId, b, TOTAL), score(examId, a, TOTAL)));
        JsonArray top = new JsonArray();
        for (String id : grade) {
            top.add(J.o("name", nameOf(id), "id", id, "sumscore", num(score(examId, id, TOTAL))));
        }
        Double mine = score(examId, stuId, TOTAL);
        return Reply.ok(200, J.o("myName", nameOf(stuId), "myScore", mine == null ? "" : num(mine),
                "myGradeRank", mine == null ? "" : String.valueOf(rank(examId, stuId, TOTAL, grade)),
                "id", classOf(stuId), "gradeMaxSumScores", top));
    }

    // POST achievement/subjectHonorRoll {stuId, docId} -> [AchievementHonorSubjectInfo]: per subject of the
    // student, the best of the class (name, maxscore) beside the student's own score
    private Reply subjectHonor(Req r) {
        String stuId = stuIdOf(r);
        String examId = r.str("docId");
        List<String> cls = takers(examId, classOf(stuId));
        JsonArray out = new JsonArray();
        for (JsonObject s : scores(examId, stuId)) {
            String subject = J.s(s, "subjectname");
            String best = stuId;
            for (String t : cls) {
                Double v = score(examId, t, subject);
                if (v != null && v > score(examId, best, subject)) {
                    best = t;
                }
            }
            out.add(J.o("subject", subject, "name", nameOf(best), "maxscore", num(score(examId, best, subject)),
                    "myScore", num(J.d(s, "score"))));
        }
        return Reply.ok(200, out);
    }
}
