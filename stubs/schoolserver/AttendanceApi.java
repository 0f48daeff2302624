// Stand-in for the school's server (local test replacement, not the real server): gate attendance
// and dormitory attendance/scores, computed from the stored check-ins and the school's rule times.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.APP;
import static schoolserver.SchoolServer.CLOUD;
import static schoolserver.SchoolServer.SPR;

final class AttendanceApi extends Api {
    /** Gate slots in the order of the v5 fields begin1..begin6. */
    static final String[] GATE = {"am_r", "am_c", "pm_r", "pm_c", "ng_r", "ng_c"};
    /** Dormitory slots in the order of checkTime1..checkTime6. */
    static final String[] DORM = {"am_c", "noon_r", "noon_c", "pm_r", "pm_c", "ng_r"};
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    AttendanceApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "check-read/syCheckStatistics/querySyCheckLastTime", this::lastChecks);
        on(CLOUD, "check/queryV5DateRecordByStuId", this::v5Recent);
        on(API, "check-read/xmCheckStatistics/queryXmCheckDetails", this::xmDetails);
        on(API, "check-read/xmCheckStatistics/queryXmCheckStatistics", this::xmStatistics);
        on(API, "check-read/xmCheckStatistics/queryXmCheckStudentList", this::xmAbnormalList);
        on(SPR, "xmcheck/queryRecordByStuIdForMap", this::dayMap);
        on(APP, "v5/check/record/stu_rec/queryDateRecordByStuId", this::v5History);
        on(APP, "v5/check/record/stu_rec/queryStuInAndOutRecordByDateStatis", this::v5Statistics);
        on(APP, "v5/check/record/stu_rec/queryRecordByStuIdAndType", this::v5ByType);
        on(CLOUD, "check/record/queryStuHisDetailCheckByDate", this::dormDay);
        on(API, "check-read/qsCheckStatistics/queryQsCheckDetails", this::qsDetails);
        on(APP, "room/queryLateStuScoreStatisDetailsByDate", this::dormScoreLatest);
        on(APP, "room/queryStuScoreStatisDetailsByTwoDate", this::dormScoreRange);
    }

    // ------------------------------------------------------------ rules and states

    private String rule(String stuId, String kind, String slot) {
        JsonObject st = student(stuId);
        String schId = st == null ? null : J.s(st, "schId");
        JsonObject r = db.first("ruleTimes", x -> J.eq(x, "schId", schId) && J.eq(x, "kind", kind) && J.eq(x, "slot", slot));
        return r == null ? "" : J.s(r, "time", "");
    }

    private static boolean isIn(String slot) {
        return slot.endsWith("_r");
    }

    /**
     * Gate: zc normal, cd late in, zt early out, wd no record. Dormitory: zc normal, wg late
     * return (in), wc late leaving (out), wd no record.
     */
    static String state(String kind, String slot, String time, String rule) {
        if (time == null || time.isEmpty()) {
            return "wd";
        }
        if (rule == null || rule.isEmpty()) {
            return "zc";
        }
        if (kind.equals("dorm")) {
            return time.compareTo(rule) <= 0 ? "zc" : isIn(slot) ? "wg" : "wc";
        }
        if (isIn(slot)) {
            return time.compareTo(rule) <= 0 ? "zc" : "cd";
        }
        return time.compareTo(rule) >= 0 ? "zc" : "zt";
    }

    /** App lateness code: 0 none, 1 in normal, 7 out normal, 2 late in / late leaving, 8 early out / late return. */
    static int lateCode(String slot, String state) {
        switch (state) {
            case "zc":
                return isIn(slot) ? 1 : 7;
            case "cd":
            case "wc":
                return 2;
            case "zt":
            case "wg":
                return 8;
            default:
                return 0;
        }
    }

    private JsonObject check(String table, String stuId, String date, String slot) {
        return db.first(table, c -> J.eq(c, "stuId", stuId) && J.eq(c, "date", date) && J.eq(c, "slot", slot));
    }

    /** Days (newest first) on which the student has check-ins in the table, within [begin, end]. */
    private List<String> days(String table, String stuId, String begin, String end) {
        TreeSet<String> set = new TreeSet<>();
        for (JsonObject c : db.where(table, "stuId", stuId)) {
            if (J.inRange(J.s(c, "date"), begin, end)) {
                set.add(J.s(c, "date"));
            }
        }
        return new ArrayList<>(set.descendingSet());
    }

    /** School days (Mon-Fri) in [begin, end], not after today, oldest first. */
    private static List<String> schoolDays(String begin, String end) {
        List<String> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        LocalDate b = LocalDate.parse(J.dayOf(begin).isEmpty() ? J.day(-30) : J.dayOf(begin));
        LocalDate e = LocalDate.parse(J.dayOf(end).isEmpty() ? J.today() : J.dayOf(end));
        if (e.isAfter(today)) {
            e = today;
        }
        for (LocalDate d = b; !d.isAfter(e) && out.size() < 400; d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                out.add(d.format(J.DAY));
            }
        }
        return out;
    }

    private static String weekday(String day) {
        return WEEK[LocalDate.parse(day).getDayOfWeek().getValue() - 1];
    }

    /** One slot in the "3" shape: {tpImg, img, cr, gifImg, temperature, time, check_time, inOrOut}. */
    private JsonObject slot3(String table, String kind, String stuId, String date, String slot) {
        JsonObject c = check(table, stuId, date, slot);
        String rule = rule(stuId, kind, slot);
        String time = c == null ? "" : J.s(c, "time", "");
        return J.o("tpImg", c == null ? "" : J.s(c, "tpImg", ""), "img", c == null ? "" : J.s(c, "img", ""),
                "gifImg", c == null ? "" : J.s(c, "gifImg", ""), "temperature", c == null ? "" : J.s(c, "temperature", ""),
                "cr", state(kind, slot, time, rule), "time", time, "check_time", rule, "inOrOut", isIn(slot) ? "0" : "1");
    }

    /** One day in the v5 shape (AttendHistoryInfo). */
    private JsonObject v5Day(String stuId, String date) {
        JsonObject o = J.o("checkTime", date);
        for (int i = 0; i < GATE.length; i++) {
            JsonObject c = check("gateChecks", stuId, date, GATE[i]);
            String rule = rule(stuId, "gate", GATE[i]);
            String time = c == null ? "" : J.s(c, "time", "");
            int n = i + 1;
            o.addProperty("begin" + n, time.isEmpty() ? "" : date + " " + time);
            o.addProperty("ruleTime" + n, rule.isEmpty() ? "" : date + " " + rule);
            o.addProperty("isLate" + n, lateCode(GATE[i], state("gate", GATE[i], time, rule)));
            o.addProperty("checkImage" + n, c == null ? "" : J.s(c, "img", ""));
            o.addProperty("temperature" + n, c == null ? "" : J.s(c, "temperature", ""));
            o.addProperty("checkTpImage" + n, c == null ? "" : J.s(c, "tpImg", ""));
        }
        return o;
    }

    // ------------------------------------------------------------ gate

    /** Latest check-in of a table in the Attend2Bean part shape, or null. */
    private JsonObject lastCheck(String table, String kind, String stuId, boolean withTp) {
        List<JsonObject> rows = db.where(table, "stuId", stuId);
        JsonObject last = null;
        for (JsonObject c : rows) {
            String key = J.s(c, "date") + " " + J.s(c, "time");
            if (last == null || key.compareTo(J.s(last, "date") + " " + J.s(last, "time")) > 0) {
                last = c;
            }
        }
        if (last == null) {
            return null;
        }
        String slot = J.s(last, "slot");
        String rule = rule(stuId, kind, slot);
        JsonObject st = student(stuId);
        JsonObject o = J.o("stuId", stuId, "stuName", st == null ? "" : J.s(st, "name"),
                "checkDate", J.s(last, "date"), "checkFmTime", J.s(last, "time"),
                "isLate", lateCode(slot, state(kind, slot, J.s(last, "time"), rule)), "ruleTime", rule,
                "checkImage", J.s(last, "img", ""), "inOrOut", kind.equals("dorm") ? (isIn(slot) ? 1 : 0) : (isIn(slot) ? 0 : 1),
                "time", J.s(last, "date") + " " + J.s(last, "time"));
        if (withTp) {
            o.addProperty("checkTpImage", J.s(last, "tpImg", ""));
            o.addProperty("temperature", J.s(last, "temperature", ""));
        }
        return o;
    }

    // POST form check-read/syCheckStatistics/querySyCheckLastTime {stuId, childId}
    // A school without the sy check system (schools.syCheck "0") has no result here; the app then
    // reads the v5 records.
    private Reply lastChecks(Req r) {
        String stuId = stuIdOf(r);
        JsonObject st = student(stuId);
        JsonObject sch = st == null ? null : db.byId("schools", J.s(st, "schId"));
        if (sch != null && J.eq(sch, "syCheck", "0")) {
            return Reply.ok(200, null);
        }
        return Reply.ok(200, J.o("xmCheckLastTime", lastCheck("gateChecks", "gate", stuId, true),
                "qsCheckLastTime", lastCheck("dormChecks", "dorm", stuId, false)));
    }

    // POST CLOUD check/queryV5DateRecordByStuId {stuId, childId} -> [AttendHistoryInfo] of the last week
    private Reply v5Recent(Req r) {
        String stuId = stuIdOf(r);
        JsonArray out = new JsonArray();
        for (String d : days("gateChecks", stuId, J.day(-7), J.today())) {
            out.add(v5Day(stuId, d));
        }
        return Reply.ok(200, out);
    }

    // POST form check-read/xmCheckStatistics/queryXmCheckDetails {stuId, childId, beginTime, endTime}
    private Reply xmDetails(Req r) {
        String stuId = stuIdOf(r);
        JsonArray out = new JsonArray();
        for (String d : days("gateChecks", stuId, r.str("beginTime", ""), r.str("endTime", ""))) {
            JsonObject day = J.o("checkDate", d);
            for (String s : GATE) {
                day.add(s, slot3("gateChecks", "gate", stuId, d, s));
            }
            out.add(day);
        }
        return Reply.ok(200, out);
    }

    /** Count of each state for one slot over the school days of a range. */
    private Map<String, Integer> counts(String table, String kind, String stuId, String slot, List<String> days) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String k : new String[]{"zc", "cd", "zt", "wc", "wg", "wd"}) {
            m.put(k, 0);
        }
        for (String d : days) {
            JsonObject c = check(table, stuId, d, slot);
            String st = state(kind, slot, c == null ? "" : J.s(c, "time"), rule(stuId, kind, slot));
            m.put(st, m.get(st) + 1);
        }
        return m;
    }

    // POST form check-read/xmCheckStatistics/queryXmCheckStatistics {stuId, childId, beginTime, endTime}
    private Reply xmStatistics(Req r) {
        String stuId = stuIdOf(r);
        List<String> days = schoolDays(r.str("beginTime", ""), r.str("endTime", ""));
        JsonObject out = new JsonObject();
        for (String p : new String[]{"am", "pm", "ng"}) {
            Map<String, Integer> in = counts("gateChecks", "gate", stuId, p + "_r", days);
            Map<String, Integer> outs = counts("gateChecks", "gate", stuId, p + "_c", days);
            out.add(p, J.o("cd1", String.valueOf(in.get("cd")), "zc1", String.valueOf(in.get("zc")),
                    "wd1", String.valueOf(in.get("wd")), "ruleTime1", rule(stuId, "gate", p + "_r"),
                    "zt2", String.valueOf(outs.get("zt")), "zc2", String.valueOf(outs.get("zc")),
                    "wd2", String.valueOf(outs.get("wd")), "ruleTime2", rule(stuId, "gate", p + "_c")));
        }
        return Reply.ok(200, out);
    }

    private static String periodName(String p) {
        return p.equals("am") ? "上午" : p.equals("pm") ? "下午" : "晚上";
    }

    // POST form check-read/xmCheckStatistics/queryXmCheckStudentList {stuId, type e.g. "pmcd1", beginTime, endTime}
    private Reply xmAbnormalList(Req r) {
        String stuId = stuIdOf(r);
        String type = r.str("type", "amcd1");
        if (type.length() < 5) {
            return Reply.fail(200, "参数错误");
        }
        String period = type.substring(0, 2);
        String st = type.substring(2, 4);
        String slot = period + (type.endsWith("1") ? "_r" : "_c");
        List<String> days = schoolDays(r.str("beginTime", ""), r.str("endTime", ""));
        String rule = rule(stuId, "gate", slot);
        JsonArray list = new JsonArray();
        for (String d : days) {
            JsonObject c = check("gateChecks", stuId, d, slot);
            String time = c == null ? "" : J.s(c, "time", "");
            if (state("gate", slot, time, rule).equals(st)) {
                list.add(J.o("checkDate", d, "checkFmTime", time.isEmpty() ? "--:--" : time.substring(0, 5),
                        "checkTime", time.isEmpty() ? "" : d + " " + time, "weekday", weekday(d)));
            }
        }
        String label = st.equals("cd") ? "迟到" : st.equals("zt") ? "早退" : st.equals("wd") ? "未打卡" : "正常";
        int scale = days.isEmpty() ? 0 : Math.round(list.size() * 100f / days.size());
        JsonObject ratio = J.o("ruleTime", rule.length() >= 5 ? rule.substring(0, 5) : rule,
                "name", periodName(period) + (slot.endsWith("_r") ? "进校" : "出校") + label,
                "scale", String.valueOf(scale), "beginTime", J.dayOf(r.str("beginTime", "")),
                "endTime", J.dayOf(r.str("endTime", "")), "time", rule,
                "count", String.valueOf(list.size()), "day", String.valueOf(days.size()));
        return Reply.ok(200, J.o("ratio", ratio, "list", list));
    }

    // POST SPR xmcheck/queryRecordByStuIdForMap {stuId, beginTime, endTime} -> [AttendDayInfo]
    private Reply dayMap(Req r) {
        String stuId = stuIdOf(r);
        JsonArray out = new JsonArray();
        for (String d : days("gateChecks", stuId, r.str("beginTime", ""), r.str("endTime", ""))) {
            JsonObject day = new JsonObject();
            for (String s : GATE) {
                JsonObject v = slot3("gateChecks", "gate", stuId, d, s);
                v.addProperty(isIn(s) ? "r" : "c", J.s(v, "cr"));
                v.remove("cr");
                v.remove("inOrOut");
                day.add(s, v);
            }
            out.add(day);
        }
        return Reply.ok(200, out);
    }

    // POST APP v5/.../queryDateRecordByStuId {uid, schId, stuId, beginTime, endTime, pageNo, pageSize}
    private Reply v5History(Req r) {
        String stuId = stuIdOf(r);
        List<String> days = days("gateChecks", stuId, r.str("beginTime", ""), r.str("endTime", ""));
        JsonArray out = new JsonArray();
        for (String d : Store.page(days, r.num("pageNo", 1), r.num("pageSize", 20))) {
            out.add(v5Day(stuId, d));
        }
        return Reply.ok(200, out);
    }

    // POST APP v5/.../queryStuInAndOutRecordByDateStatis {uid, stuId, beginTime, endTime}
    private Reply v5Statistics(Req r) {
        String stuId = stuIdOf(r);
        List<String> days = schoolDays(r.str("beginTime", ""), r.str("endTime", ""));
        JsonObject out = new JsonObject();
        String[][] names = {{"am", "morningInfo"}, {"pm", "afternoonInfo"}, {"ng", "nightInfo"}};
        for (String[] n : names) {
            Map<String, Integer> in = counts("gateChecks", "gate", stuId, n[0] + "_r", days);
            Map<String, Integer> outs = counts("gateChecks", "gate", stuId, n[0] + "_c", days);
            out.add(n[1], J.o("inLateCount", in.get("cd"), "inNoClockCount", in.get("wd"),
                    "inNormalCount", in.get("zc"), "inTime", rule(stuId, "gate", n[0] + "_r"),
                    "outLeaveEarlyCount", outs.get("zt"), "outNoClockCount", outs.get("wd"),
                    "outNormalCount", outs.get("zc"), "outTime", rule(stuId, "gate", n[0] + "_c")));
        }
        return Reply.ok(200, out);
    }

    // POST APP v5/.../queryRecordByStuIdAndType {uid, schId, stuId, beginTime, endTime, recordType am_cd|..}
    private Reply v5ByType(Req r) {
        String stuId = stuIdOf(r);
        String type = r.str("recordType", "am_cd");
        String period = type.substring(0, Math.min(2, type.length()));
        String st = type.length() >= 5 ? type.substring(3, 5) : "cd";
        String slot = period + (st.equals("zt") ? "_c" : "_r");
        String rule = rule(stuId, "gate", slot);
        JsonArray out = new JsonArray();
        List<String> days = schoolDays(r.str("beginTime", ""), r.str("endTime", ""));
        for (int i = days.size() - 1; i >= 0; i--) {
            String d = days.get(i);
            JsonObject c = check("gateChecks", stuId, d, slot);
            String time = c == null ? "" : J.s(c, "time", "");
            if (state("gate", slot, time, rule).equals(st)) {
                out.add(J.o("time", time.isEmpty() ? "" : d + " " + time, "check_time", rule, "checkDate", d));
            }
        }
        return Reply.ok(200, out);
    }

    // ------------------------------------------------------------ dormitory

    // POST CLOUD check/record/queryStuHisDetailCheckByDate {stuId, childId} or {stuId, checkDate}
    private Reply dormDay(Req r) {
        String stuId = stuIdOf(r);
        String date = r.opt("checkDate");
        if (date == null) {
            List<String> days = days("dormChecks", stuId, "", "");
            if (days.isEmpty()) {
                return Reply.ok(200, J.o("dataWeek", "", "checkData", null));
            }
            date = days.get(0);
        }
        date = J.dayOf(date);
        JsonObject st = student(stuId);
        JsonObject data = J.o("schName", st == null ? "" : schoolName(J.s(st, "schId")),
                "gradeName", st == null ? "" : gradeName(J.s(st, "gradeId")),
                "clazzName", st == null ? "" : className(J.s(st, "classId")), "checkDate", date);
        boolean any = false;
        for (int i = 0; i < DORM.length; i++) {
            JsonObject c = check("dormChecks", stuId, date, DORM[i]);
            String rule = rule(stuId, "dorm", DORM[i]);
            String time = c == null ? "" : J.s(c, "time", "");
            any |= c != null;
            int n = i + 1;
            data.addProperty("checkTime" + n, time.isEmpty() ? "" : date + " " + time);
            data.addProperty("ruleTime" + n, rule);
            data.addProperty("checkImage" + n, c == null ? "" : J.s(c, "img", ""));
            data.addProperty("isLate" + n, lateCode(DORM[i], state("dorm", DORM[i], time, rule)));
        }
        return Reply.ok(200, J.o("dataWeek", weekday(date), "checkData", any ? data : null));
    }

    // POST form check-read/qsCheckStatistics/queryQsCheckDetails {stuId, childId, beginTime, endTime}
    private Reply qsDetails(Req r) {
        String stuId = stuIdOf(r);
        JsonArray out = new JsonArray();
        for (String d : days("dormChecks", stuId, r.str("beginTime", ""), r.str("endTime", ""))) {
            JsonObject day = J.o("checkDate", d);
            for (String s : DORM) {
                JsonObject v = slot3("dormChecks", "dorm", stuId, d, s);
                v.remove("tpImg");
                v.remove("temperature");
                day.add(s, v);
            }
            out.add(day);
        }
        return Reply.ok(200, out);
    }

    /** Score sums per category name over the given rows. */
    private static JsonArray sumsByName(List<JsonObject> rows) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject s : rows) {
            sums.merge(J.s(s, "name", ""), J.d(s, "score"), Double::sum);
        }
        JsonArray out = new JsonArray();
        sums.forEach((k, v) -> out.add(J.o("name", k, "sumScore", v)));
        return out;
    }

    // POST APP room/queryLateStuScoreStatisDetailsByDate {stuId} -> HomeQsScore of the latest day
    private Reply dormScoreLatest(Req r) {
        String stuId = stuIdOf(r);
        List<JsonObject> all = Store.newestFirst(db.where("dormScores", "stuId", stuId), "createTime");
        if (all.isEmpty()) {
            return Reply.ok(200, null);
        }
        String day = J.dayOf(J.s(all.get(0), "createTime"));
        List<JsonObject> rows = db.where("dormScores", s -> J.eq(s, "stuId", stuId) && J.dayOf(J.s(s, "createTime")).equals(day));
        double sum = 0;
        for (JsonObject s : rows) {
            sum += J.d(s, "score");
        }
        return Reply.ok(200, J.o("sumScoreNum", J.money(sum), "createDate", day, "details", sumsByName(rows)));
    }

    // POST APP room/queryStuScoreStatisDetailsByTwoDate {stuId, beginDate, endDate}
    private Reply dormScoreRange(Req r) {
        String stuId = stuIdOf(r);
        List<JsonObject> rows = Store.newestFirst(rowsOf("dormScores", stuId, "createTime",
                r.str("beginDate", ""), r.str("endDate", "")), "createTime");
        double sum = 0;
        JsonArray items = new JsonArray();
        for (JsonObject s : rows) {
            sum += J.d(s, "score");
            items.add(J.o("content", J.s(s, "content"), "score", J.d(s, "score"), "createTime", J.s(s, "createTime"),
                    "name", J.s(s, "name")));
        }
        return Reply.ok(200, J.o("sumScoreNum", sum, "typeDetails", items, "details", sumsByName(rows)));
    }
}
