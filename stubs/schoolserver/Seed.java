// Stand-in for the school's server (local test replacement, not the real server): the small data
// set loaded at first start (one school, a parent with two children, a few rows per area).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Seed data. Dates are relative to today so that "recent" queries find rows. */
public final class Seed {
    /** Parent login (phone) and password. The password is not "123456" (the app would force a change). */
    public static final String PARENT_LOGIN = "13800000000";
    public static final String PARENT_PASSWORD = "Parent2024";
    /** The parent's user id, the two children's binding ids and student ids. */
    public static final String PARENT_UID = "u1";
    public static final String CHILD1 = "c1";
    public static final String CHILD2 = "c2";
    public static final String STUDENT1 = "s1";
    public static final String STUDENT2 = "s2";

    /** Service ids the app gates features on. */
    public static final String SVC_ATTENDANCE = "32e2b0bdabd0faf94cd83329e0668911";
    public static final String SVC_DORM = "51e2b0bdabd0faf94cd83329e0668966";
    public static final String SVC_CONSUME = "14b3d48683f311e7a20600163e06ca2d";
    public static final String SVC_EXAM = "e54fad39ed9106df4670bb4cca286f35";
    public static final String SVC_GROWTH = "e2d65c501e2911e98c8c0242ac110002";
    public static final String PRODUCT_GROWTH_BOOK = "7a1c3e5f9b2d4f6a8c0e1a3b5d7f9c2e";

    private Seed() {
    }

    static void fill(SchoolServer srv) {
        new Seed.Filler(srv).run();
    }

    private static final class Filler {
        final SchoolServer srv;
        final Store db;

        Filler(SchoolServer srv) {
            this.srv = srv;
            this.db = srv.store();
        }

        JsonObject put(String table, Object... kv) {
            return db.insert(table, J.o(kv));
        }

        /** A small generated PNG (a coloured square with a white disc) stored as an uploaded file; returns its URL. */
        String image(String key, int rgb) {
            byte[] png = png(48, rgb);
            db.putFile(key, png);
            db.insert("files", J.o("key", key, "size", png.length, "mimeType", "image/png", "putTime", J.now()));
            return srv.hostUrl(SchoolServer.IMG) + key;
        }

        static byte[] png(int size, int rgb) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            double c = (size - 1) / 2.0;
            for (int y = 0; y < size; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < size; x++) {
                    boolean disc = (x - c) * (x - c) + (y - c) * (y - c) <= (size / 4.0) * (size / 4.0);
                    int p = disc ? 0xFFFFFF : rgb;
                    raw.write((p >> 16) & 0xFF);
                    raw.write((p >> 8) & 0xFF);
                    raw.write(p & 0xFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
            out.writeBytes(t);
            out.writeBytes(data);
            out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }

        /** The last n school days (Mon-Fri) before today, newest first, as day offsets. */
        List<Integer> schoolDaysBack(int n) {
            List<Integer> out = new ArrayList<>();
            for (int off = -1; out.size() < n; off--) {
                DayOfWeek d = LocalDate.now().plusDays(off).getDayOfWeek();
                if (d != DayOfWeek.SATURDAY && d != DayOfWeek.SUNDAY) {
                    out.add(off);
                }
            }
            return out;
        }

        void run() {
            String face1 = image("seed_face_s1.png", 0x4A90D9);
            String face2 = image("seed_face_s2.png", 0xD94A7B);
            String face3 = image("seed_face_s3.png", 0x7BD94A);
            String gate = image("seed_gate.png", 0x607D8B);
            String gateTp = image("seed_gate_tp.png", 0xFF7043);
            String dorm = image("seed_dorm.png", 0x8D6E63);
            String ad = image("seed_ad.png", 0xFFB300);
            String icon = image("seed_icon.png", 0x26A69A);
            String photo1 = image("seed_photo1.png", 0x66BB6A);
            String photo2 = image("seed_photo2.png", 0x42A5F5);
            String photo3 = image("seed_photo3.png", 0xAB47BC);
            String page = image("seed_book_page.png", 0xEC407A);
            String honor = image("seed_honor.png", 0xFFCA28);

            // school, grades, classes, teachers
            put("schools", "id", "sch1", "name", "示范实验学校", "payClose", 0, "payWays", "zfb,wx");
            put("grades", "id", "g3", "schId", "sch1", "name", "三年级");
            put("grades", "id", "g5", "schId", "sch1", "name", "五年级");
            put("classes", "id", "k31", "schId", "sch1", "gradeId", "g3", "name", "三年级1班");
            put("classes", "id", "k32", "schId", "sch1", "gradeId", "g3", "name", "三年级2班");
            put("classes", "id", "k51", "schId", "sch1", "gradeId", "g5", "name", "五年级1班");
            put("teachers", "id", "t31", "classId", "k31", "name", "陈老师", "role", "bzr",
                    "schId", "sch1", "phone", "13700000031", "pinyin", "chenlaoshi");
            put("teachers", "id", "t51", "classId", "k51", "name", "周老师", "role", "bzr",
                    "schId", "sch1", "phone", "13700000051", "pinyin", "zhoulaoshi");
            put("teachers", "id", "t32", "classId", "k31", "name", "李老师", "role", "js",
                    "schId", "sch1", "phone", "13700000032", "pinyin", "lilaoshi");

            // accounts, students and bindings (s3, s4 are classmates with another parent)
            put("users", "id", PARENT_UID, "login", PARENT_LOGIN, "phone", PARENT_LOGIN, "password", PARENT_PASSWORD,
                    "name", "王丽", "permissionList", "leave,visit,reserve");
            put("users", "id", "u2", "login", "13900000000", "phone", "13900000000", "password", "Other2024",
                    "name", "张强", "permissionList", "");
            put("students", "id", STUDENT1, "name", "李明", "schId", "sch1", "gradeId", "g3", "classId", "k31",
                    "faceUrl", face1, "photoUrl", "", "idCardNo", "", "zzd", 0, "sex", "1");
            put("students", "id", STUDENT2, "name", "李华", "schId", "sch1", "gradeId", "g5", "classId", "k51",
                    "faceUrl", face2, "photoUrl", "", "idCardNo", "", "zzd", 1, "sex", "2");
            put("students", "id", "s3", "name", "张伟", "schId", "sch1", "gradeId", "g3", "classId", "k31",
                    "faceUrl", face3, "photoUrl", "", "idCardNo", "", "zzd", 0, "sex", "1");
            put("students", "id", "s4", "name", "赵敏", "schId", "sch1", "gradeId", "g5", "classId", "k51",
                    "faceUrl", "", "photoUrl", "", "idCardNo", "", "zzd", 2, "sex", "2");
            put("children", "id", CHILD1, "uid", PARENT_UID, "stuId", STUDENT1);
            put("children", "id", CHILD2, "uid", PARENT_UID, "stuId", STUDENT2);
            put("children", "id", "c3", "uid", "u2", "stuId", "s3");

            // products and the children's services: none paid (state "5" = not opened)
            Object[][] products = {
                    {SVC_ATTENDANCE, "门禁考勤", "mjkq", 30.0, "1"},
                    {SVC_DORM, "寝室考勤", "qskq", 30.0, "0"},
                    {SVC_CONSUME, "校园消费", "xfjl", 20.0, "0"},
                    {SVC_EXAM, "成绩报告", "exam", 40.0, "0"},
                    {SVC_GROWTH, "成长相册", "czxc", 30.0, "0"}};
            for (Object[] p : products) {
                put("products", "id", p[0], "schId", "sch1", "name", p[1], "serial", p[2], "price", p[3],
                        "defaultCheck", p[4], "onSale", "1", "img", icon, "detail", p[1] + "服务，按年订购",
                        "remark", "购买后立即生效");
                for (String child : new String[]{CHILD1, CHILD2, "c3"}) {
                    put("services", "childId", child, "serviceId", p[0], "m_productName", p[1],
                            "m_serialNumber", p[2], "availableDate", "", "state", "5");
                }
            }
            // a coupon of the parent, taken off the price of a service order (VipBuyActivity)
            put("coupons", "id", "cp1", "uid", PARENT_UID, "cost", 5.0, "used", "0");
            put("products", "id", PRODUCT_GROWTH_BOOK, "schId", "sch1", "name", "成长册", "serial", "czbg",
                    "price", 68.0, "defaultCheck", "0", "onSale", "0", "img", page, "detail", "学期成长册", "remark", "");

            // app-wide switches of the school
            JsonObject extra = J.o("iosPayUri", "", "androidPayUri", "", "csTel", "02300000000", "comTel", "02300000000",
                    "pushAuthority", "1", "isNewPayment", "1", "hasWallet", "1", "showGrowth", "1", "showClass", "1",
                    "showCostFaceSync", "1", "showTermMemery", "0", "showWallet", "1", "walletLabel1", "主钱包",
                    "walletLabel2", "副钱包", "walletMsg", "", "rebateOn", "0", "rebateMsg", "", "rebate", "",
                    "showAlert", "0", "alertMsg0", "", "alertMsg1", "", "showLaunchAd", "0", "showInnerAd", "0",
                    "showKyPayPwd", "1", "showNewApp", "0", "closeNewApp", "1", "payCloseState", "0", "checkShow", "1",
                    "maskPhoto", "0", "alertRate", "", "sleepTime", "0", "freeTimes", "0");
            put("stuConfigs", "id", "cfg1", "schId", "sch1", "dataId", "sch1", "dataType", 1, "faceUrl", 1, "photoUrl", 1,
                    "photoSize", "{\"width\":358,\"height\":441}", "idCard", 1, "zzd", 1, "status", 1,
                    "insertTime", J.at(-200, "09:00:00"), "updateTime", J.at(-30, "09:00:00"), "extra", extra);

            // home: modules, ads, notices
            put("mods", "schId", "sch1", "code", "yydg", "name", "预约订购", "icon", icon, "remark", "", "uri", "", "orderNum", 1);
            put("mods", "schId", "sch1", "code", "xsqj", "name", "学生请假", "icon", icon, "remark", "", "uri", "", "orderNum", 2);
            put("mods", "schId", "sch1", "code", "wsxx", "name", "完善信息", "icon", icon, "remark", "", "uri", "", "orderNum", 3);
            put("mods", "schId", "sch1", "code", "fkyy", "name", "访客预约", "icon", icon, "remark", "", "uri", "", "orderNum", 4);
            String[][] ads = {{"1", "1", "家校共育讲座"}, {"2", "2", "平安校园"}, {"2", "3", "阳光食堂"}, {"2", "4", "温馨宿舍"}};
            int order = 1;
            for (String[] a : ads) {
                put("ads", "schoolId", "sch1", "type", a[0], "position", a[1], "name", a[2], "adUrl", ad,
                        "adLink", "", "orderNum", String.valueOf(order++));
            }
            put("notices", "recipientId", PARENT_UID, "type", "school", "content", "本周五下午举行秋季运动会，请家长提醒孩子穿运动服。",
                    "files", "", "sendTime", J.at(-2, "16:30:00"), "schName", "示范实验学校", "gradeName", "", "clazzName", "");
            put("notices", "recipientId", PARENT_UID, "type", "grade", "content", "三年级期中考试安排已发布。",
                    "files", page, "sendTime", J.at(-9, "10:00:00"), "schName", "示范实验学校", "gradeName", "三年级", "clazzName", "");
            put("notices", "recipientId", PARENT_UID, "type", "clazz", "content", "明天请带好美术用品。",
                    "files", "", "sendTime", J.at(-20, "18:10:00"), "schName", "示范实验学校", "gradeName", "三年级",
                    "clazzName", "三年级1班");

            // message centre and the parent-student board
            String[][] msgs = {
                    {STUDENT1, "attendance", "考勤通知", "李明已于07:42进校。", "-1", "07:42:10", "1"},
                    {STUDENT1, "attendance", "考勤通知", "李明已于17:05离校。", "-1", "17:05:30", "0"},
                    {STUDENT1, "score", "成绩通知", "三年级期中考试成绩已发布。", "-40", "15:00:00", "0"},
                    {STUDENT1, "notice", "学校通知", "秋季运动会通知。", "-2", "16:30:00", "1"},
                    {STUDENT2, "attendance", "考勤通知", "李华已于21:20回寝。", "-1", "21:20:00", "0"},
                    {STUDENT2, "notice", "学校通知", "五年级家长会通知。", "-5", "12:00:00", "1"}};
            for (String[] m : msgs) {
                put("messages", "receiveId", m[0], "dataType", m[1], "dataTypeName", m[2], "iconUrl", icon,
                        "senderName", "示范实验学校", "content", m[3], "sendTime", J.at(Integer.parseInt(m[4]), m[5]), "read", m[6]);
            }
            put("classLeave", "studentId", STUDENT1, "content", "今天放学早点回家。", "type", "1", "sendTime", J.at(-1, "12:00:00"));
            put("classLeave", "studentId", STUDENT1, "content", "好的，妈妈。", "type", "2", "sendTime", J.at(-1, "12:30:00"));

            // attendance rules and check-ins
            String[][] gateRules = {{"am_r", "07:50:00"}, {"am_c", "11:50:00"}, {"pm_r", "13:50:00"}, {"pm_c", "17:00:00"},
                    {"ng_r", "18:50:00"}, {"ng_c", "21:00:00"}};
            for (String[] g : gateRules) {
                put("ruleTimes", "schId", "sch1", "kind", "gate", "slot", g[0], "time", g[1]);
            }
            String[][] dormRules = {{"am_c", "07:20:00"}, {"noon_r", "12:30:00"}, {"noon_c", "13:40:00"},
                    {"pm_r", "17:30:00"}, {"pm_c", "18:40:00"}, {"ng_r", "21:30:00"}};
            for (String[] d : dormRules) {
                put("ruleTimes", "schId", "sch1", "kind", "dorm", "slot", d[0], "time", d[1]);
            }
            List<Integer> days = schoolDaysBack(5);
            for (int i = 0; i < days.size(); i++) {
                String day = J.day(days.get(i));
                put("gateChecks", "stuId", STUDENT1, "date", day, "slot", "am_r", "time", i == 2 ? "07:58:12" : "07:42:10",
                        "img", gate, "tpImg", gateTp, "gifImg", "", "temperature", "36.5");
                put("gateChecks", "stuId", STUDENT1, "date", day, "slot", "am_c", "time", "11:55:00", "img", gate,
                        "tpImg", "", "gifImg", "", "temperature", "");
                if (i != 3) {
                    put("gateChecks", "stuId", STUDENT1, "date", day, "slot", "pm_r", "time", "13:45:30", "img", gate,
                            "tpImg", "", "gifImg", "", "temperature", "36.6");
                }
                put("gateChecks", "stuId", STUDENT1, "date", day, "slot", "pm_c", "time", i == 1 ? "16:40:00" : "17:05:30",
                        "img", gate, "tpImg", "", "gifImg", "", "temperature", "");
                if (i < 3) {
                    String[][] dormDay = {{"am_c", "07:15:00"}, {"noon_r", "12:20:00"}, {"noon_c", "13:35:00"},
                            {"pm_r", "17:25:00"}, {"pm_c", "18:35:00"}, {"ng_r", i == 0 ? "21:40:00" : "21:20:00"}};
                    for (String[] d : dormDay) {
                        put("dormChecks", "stuId", STUDENT2, "date", day, "slot", d[0], "time", d[1], "img", dorm, "gifImg", "");
                    }
                    put("gateChecks", "stuId", STUDENT2, "date", day, "slot", "am_r", "time", "07:40:00", "img", gate,
                            "tpImg", "", "gifImg", "", "temperature", "36.4");
                }
            }
            put("dormScores", "stuId", STUDENT2, "name", "卫生", "content", "床铺不整洁", "score", -2, "createTime", J.at(days.get(0), "08:00:00"));
            put("dormScores", "stuId", STUDENT2, "name", "纪律", "content", "熄灯后讲话", "score", -1, "createTime", J.at(days.get(0), "22:00:00"));
            put("dormScores", "stuId", STUDENT2, "name", "卫生", "content", "宿舍整洁加分", "score", 1, "createTime", J.at(days.get(2), "08:00:00"));

            // campus card: accounts, transactions (running balance), limits, e-wallet
            put("cardAccounts", "id", "cu1", "stuId", STUDENT1, "userName", "李明", "certNum", "110101201501010011",
                    "bound", "1", "faceUrl", face1, "cardState", "2", "cardNumber", "80010001", "repairNum", "0",
                    "repairCostOnline", "20.00", "payPassword", "", "amount1", 15250, "amount1Name", "主钱包",
                    "amount2", 3000, "amount2Name", "副钱包");
            put("cardAccounts", "id", "cu2", "stuId", STUDENT2, "userName", "李华", "certNum", "110101201301010022",
                    "bound", "0", "faceUrl", "", "cardState", "2", "cardNumber", "80010002", "repairNum", "0",
                    "repairCostOnline", "20.00", "payPassword", "", "amount1", 8000, "amount1Name", "主钱包",
                    "amount2", 0, "amount2Name", "副钱包");
            Object[][] tx1 = {{-12, "08:00:00", 200.0, "充值", "cz", "财务处"}, {-3, "07:20:00", -8.5, "食堂", "xf_k2", "一食堂"},
                    {-3, "11:58:00", -12.0, "食堂", "xf_k2", "一食堂"}, {-2, "16:50:00", -5.0, "超市", "xf_k3", "校园超市"},
                    {-2, "20:10:00", -2.0, "热水", "xf_k4", "宿舍热水"}, {-1, "12:05:00", -15.0, "食堂", "xf_k2", "二食堂"},
                    {-1, "18:30:00", -5.25, "亲情电话", "xf_k5", "亲情电话"}};
            transactions(STUDENT1, "80010001", tx1);
            Object[][] tx2 = {{-10, "09:00:00", 100.0, "充值", "cz", "财务处"}, {-2, "12:00:00", -10.0, "食堂", "xf_k2", "一食堂"},
                    {-1, "07:30:00", -6.0, "食堂", "xf_k2", "一食堂"}};
            transactions(STUDENT2, "80010002", tx2);
            put("costConfigs", "asId", CHILD1, "xf_k2", "100", "xf_k3", "50");
            put("ewallets", "studentId", STUDENT1, "balance", 5000);
            put("ewalletBills", "studentId", STUDENT1, "createTime", J.at(-15, "10:00:00"), "preAmount", 0,
                    "afterAmount", 5000, "amount", 5000, "remark", "微信充值");

            // exams and scores (s1/s3 in k31, s2/s4 in k51)
            put("exams", "id", "e1", "schId", "sch1", "classId", "k31", "docname", "三年级期中考试", "title", "期中考试",
                    "senddate", J.day(-40), "sendtime", J.at(-40, "15:00:00"), "subjectType", "2", "qr", "");
            put("exams", "id", "e2", "schId", "sch1", "classId", "k31", "docname", "三年级第一次月考", "title", "月考",
                    "senddate", J.day(-70), "sendtime", J.at(-70, "15:00:00"), "subjectType", "2", "qr", "");
            put("exams", "id", "e3", "schId", "sch1", "classId", "k51", "docname", "五年级期中考试", "title", "期中考试",
                    "senddate", J.day(-40), "sendtime", J.at(-40, "16:00:00"), "subjectType", "2", "qr", "请家长签字");
            Object[][] scores = {{"e1", STUDENT1, 92, 95, 88}, {"e1", "s3", 85, 90, 93}, {"e2", STUDENT1, 88, 90, 85},
                    {"e2", "s3", 90, 86, 89}, {"e3", STUDENT2, 95, 97, 91}, {"e3", "s4", 89, 92, 94}};
            String[] subjects = {"语文", "数学", "英语"};
            for (Object[] s : scores) {
                for (int i = 0; i < 3; i++) {
                    put("scores", "examId", s[0], "stuId", s[1], "subjectname", subjects[i], "score", s[2 + i], "fullscore", "100");
                }
            }
            // target lines of the k31 exams (old score analysis): line_one and line_two per subject and total
            // (own ids, so they take no numbers from the sequence that numbers the rows seeded after them)
            Object[][] targets = {{"总分", 270, 255}, {"语文", 90, 85}, {"数学", 92, 86}, {"英语", 88, 84}};
            for (String exam : new String[]{"e1", "e2"}) {
                for (Object[] t : targets) {
                    put("examTargets", "id", exam + "-" + t[0], "examId", exam, "subjectname", t[0],
                            "line_one", String.valueOf(t[1]), "line_two", String.valueOf(t[2]));
                }
            }

            // leave requests
            JsonObject l1 = put("leaves", "stuId", STUDENT1, "childId", CHILD1, "uid", PARENT_UID, "clazzId", "k31",
                    "qtype", "病假", "beginTime", J.at(-6, "08:00:00"), "endTime", J.at(-6, "17:00:00"),
                    "content", "发烧就医", "accessType", "1", "pictures", new JsonArray(), "spr", "bzr", "state", 1,
                    "createTime", J.at(-7, "20:00:00"));
            put("leaveApprovers", "leaveId", J.s(l1, "id"), "userName", "陈老师", "userObjectName", "班主任", "state", 1,
                    "checkTime", J.at(-7, "20:30:00"), "spContent", "注意休息", "pictures", new JsonArray());
            JsonObject l2 = put("leaves", "stuId", STUDENT1, "childId", CHILD1, "uid", PARENT_UID, "clazzId", "k31",
                    "qtype", "事假", "beginTime", J.at(3, "08:00:00"), "endTime", J.at(3, "12:00:00"),
                    "content", "家中有事", "accessType", "1", "pictures", new JsonArray(), "spr", "bzr", "state", 0,
                    "createTime", J.at(-1, "21:00:00"));
            put("leaveApprovers", "leaveId", J.s(l2, "id"), "userName", "陈老师", "userObjectName", "班主任", "state", 0,
                    "checkTime", "", "spContent", "", "pictures", new JsonArray());

            // growth record
            int year = LocalDate.now().getYear();
            put("terms", "id", "ct31", "classId", "k31", "termId", "term1", "termName", "第一学期",
                    "startYear", String.valueOf(year), "endYear", String.valueOf(year + 1), "paEdit", "1", "state", "1", "tcEdit", "1");
            put("terms", "id", "ct51", "classId", "k51", "termId", "term1", "termName", "第一学期",
                    "startYear", String.valueOf(year), "endYear", String.valueOf(year + 1), "paEdit", "1", "state", "1", "tcEdit", "1");
            JsonObject album = put("albums", "childId", CHILD1, "ctId", "ct31", "name", "春游", "description", "公园春游",
                    "img", photo1, "createTime", J.at(-20, "18:00:00"));
            put("photos", "albumId", J.s(album, "id"), "childId", CHILD1, "img", photo1, "name", "合影", "createTime", J.at(-20, "18:00:00"));
            put("photos", "albumId", J.s(album, "id"), "childId", CHILD1, "img", photo2, "name", "风景", "createTime", J.at(-20, "18:01:00"));
            JsonObject album2 = put("albums", "childId", CHILD2, "ctId", "ct51", "name", "手工课", "description", "",
                    "img", photo3, "createTime", J.at(-8, "17:00:00"));
            put("photos", "albumId", J.s(album2, "id"), "childId", CHILD2, "img", photo3, "name", "作品", "createTime", J.at(-8, "17:00:00"));
            put("classAlbums", "ctId", "ct31", "name", "运动会", "icon", icon, "picList",
                    J.a(J.o("id", "cp1", "name", "接力赛", "img", photo2, "type", "pic"),
                            J.o("id", "cp2", "name", "颁奖", "img", photo3, "type", "pic")));
            JsonObject book = put("termBooks", "id", "bk1", "stuId", STUDENT1, "termId", "ct31", "name", "成长册·第一学期",
                    "ylBeginTime", J.day(-10), "ylEndTime", J.day(20), "paid", "0");
            for (int i = 1; i <= 3; i++) {
                put("bookPages", "bookId", J.s(book, "id"), "pageNum", i, "qiniuImgurl", page, "qiniuImgurl1", "", "qiniuImgurl2", "");
            }
            String[][] dims = {{"d1", "品德"}, {"d2", "学习"}, {"d3", "运动"}, {"d4", "艺术"}};
            for (String[] d : dims) {
                put("growthDims", "id", d[0], "schId", "sch1", "name", d[1]);
                put("growthRatings", "stuId", STUDENT1, "ctId", "ct31", "dimId", d[0], "rater", "student", "raterId", "s3", "score", 4);
            }
            put("healthItems", "id", "h1", "schId", "sch1", "name", "作息规律", "valType", "1");
            put("healthItems", "id", "h2", "schId", "sch1", "name", "饮食习惯", "valType", "1");
            put("healthItems", "id", "h3", "schId", "sch1", "name", "身高体重", "valType", "2");
            put("healthItems", "id", "h4", "schId", "sch1", "name", "视力", "valType", "2");
            put("healthRatings", "stuId", STUDENT1, "ctId", "ct31", "itemId", "h3", "self", "", "teacher", "良好", "score", "4");
            put("healthRatings", "stuId", STUDENT1, "ctId", "ct31", "itemId", "h4", "self", "", "teacher", "正常", "score", "5");
            put("studyRecords", "stuId", STUDENT1, "ctId", "ct31", "name", "语文", "score", "A",
                    "childSub", J.a(J.o("name", "阅读", "score", "A"), J.o("name", "写作", "score", "B")));
            put("studyRecords", "stuId", STUDENT1, "ctId", "ct31", "name", "数学", "score", "A",
                    "childSub", J.a(J.o("name", "计算", "score", "A"), J.o("name", "应用", "score", "A")));
            put("growthMsgs", "kind", "teacher", "stuId", STUDENT1, "ctId", "ct31", "author", "t31", "uname", "陈老师",
                    "stuName", "李明", "message", "学习认真，乐于助人，继续加油！", "imgs", new JsonArray(), "createDate", J.at(-5, "10:00:00"));
            put("growthMsgs", "kind", "classmate", "stuId", STUDENT1, "ctId", "ct31", "author", "s3", "uname", "张伟",
                    "stuName", "李明", "message", "谢谢你借我橡皮！", "imgs", J.a(photo1), "createDate", J.at(-4, "12:00:00"));
            put("growthMsgs", "kind", "self", "stuId", STUDENT1, "ctId", "ct31", "author", STUDENT1, "uname", "李明",
                    "stuName", "李明", "message", "我喜欢读书，也爱帮助同学。", "imgs", new JsonArray(), "createDate", J.at(-6, "19:00:00"));
            put("growthMsgs", "kind", "parent", "stuId", STUDENT1, "ctId", "ct31", "author", PARENT_UID, "uname", "王丽",
                    "stuName", "李明", "message", "孩子懂事了，爸爸妈妈为你骄傲。", "imgs", new JsonArray(), "createDate", J.at(-6, "20:00:00"));
            put("shows", "kind", "hobby", "stuId", STUDENT1, "ctId", "ct31", "content", "画画");
            put("shows", "kind", "special", "stuId", STUDENT1, "ctId", "ct31", "content", "钢琴四级");
            put("shows", "kind", "showPic", "stuId", STUDENT1, "ctId", "ct31", "content", photo2, "remarks", "我的画");
            put("shows", "kind", "honor", "stuId", STUDENT1, "ctId", "ct31", "content", honor, "remarks", "三好学生");

            // feedback, visitors, appointments, family numbers
            JsonObject issue = put("issues", "parentid", CHILD1, "school_name", "示范实验学校", "grade_name", "三年级",
                    "banji_name", "三年级1班", "student_name", "李明", "call_name", "家长", "user_phone", PARENT_LOGIN,
                    "content", "考勤照片看不清楚", "message_phone", PARENT_LOGIN, "status", 1,
                    "insert_time", J.at(-3, "09:00:00"), "update_time", J.at(-2, "10:00:00"));
            put("issueReplies", "pid", J.s(issue, "id"), "who", "1", "content", "您好，已调整摄像头角度，请再观察。",
                    "insert_time", J.at(-2, "10:00:00"), "read", "0");
            put("visits", "openId", STUDENT1, "schId", "sch1", "schName", "示范实验学校", "visitorName", "王丽",
                    "identify", "110101198801010022", "phone", PARENT_LOGIN, "visitingTime", J.at(2, "15:00:00"),
                    "visitType", "拜访老师", "status", "0", "createDate", J.at(-1, "20:00:00"), "visitorType", "家长",
                    "master", "李明", "serialNumber", "FK00000001", "carNumber", "", "recover", "0", "empId", "t31",
                    "empName", "陈老师", "accessTime", "", "faceUrl", "");
            put("reserves", "id", "rs1", "schoolId", "sch1", "name", "家长开放日", "stageTime", "半天", "oftenType", "1",
                    "openStartTime", J.at(-1, "08:00:00").substring(0, 16), "openEndTime", J.at(7, "18:00:00").substring(0, 16),
                    "autoReviewed", "true", "signRequired", "true", "insertTime", J.at(-3, "09:00:00"));
            put("segments", "id", "sg1", "reserveId", "rs1", "segmentName", "上午场", "reserveTime", "09:00-11:00",
                    "reserveStartDate", J.day(7), "reserveEndDate", J.day(7), "reservePeriodTime", "120", "astrictNumber", "30");
            put("segments", "id", "sg2", "reserveId", "rs1", "segmentName", "下午场", "reserveTime", "14:00-16:00",
                    "reserveStartDate", J.day(7), "reserveEndDate", J.day(7), "reservePeriodTime", "120", "astrictNumber", "2");
            put("reservations", "studentId", "s3", "reserveId", "rs1", "segmentId", "sg2", "status", "1",
                    "applyTime", J.at(-1, "09:00:00"), "sign", "0");
            put("familyNumbers", "stuId", STUDENT1, "familyName", "爸爸", "familyPhone", "13800000001");
            put("familyNumbers", "stuId", STUDENT1, "familyName", "妈妈", "familyPhone", PARENT_LOGIN);
            put("familyNumbers", "stuId", STUDENT2, "familyName", "妈妈", "familyPhone", PARENT_LOGIN);

            // homework of the classes, with each student's state (doneStatus 2 done, 1 not done, else pending)
            put("homework", "id", "hw1", "classId", "k31", "titleId", "yw", "titleName", "语文", "senderId", "t31",
                    "senderName", "陈老师", "content", "背诵古诗《静夜思》", "createDate", J.at(-2, "16:00:00"),
                    "fileUrl", J.a(image("seed_homework_poem.png", 0x5C6BC0)));
            put("homework", "id", "hw2", "classId", "k31", "titleId", "sx", "titleName", "数学", "senderId", "t32",
                    "senderName", "李老师", "content", "完成练习册第12页", "createDate", J.at(-1, "16:30:00"),
                    "fileUrl", J.a(image("seed_homework_page12.png", 0x26C6DA)));
            put("homework", "id", "hw3", "classId", "k51", "titleId", "yy", "titleName", "英语", "senderId", "t51",
                    "senderName", "周老师", "content", "抄写第三单元单词", "createDate", J.at(-1, "17:00:00"));
            put("homeworkDetails", "id", "hd1", "hid", "hw1", "stuId", STUDENT1, "doneStatus", "2",
                    "finishDate", J.at(-2, "19:00:00"), "useTime", "30", "homeworkGrade", "优秀", "check", "1",
                    "parentText", "已背诵给家长听", "parentDate", J.at(-2, "19:05:00"),
                    "teacherText", "背诵流利，停顿得当", "teacherDate", J.at(-1, "08:30:00"),
                    "teacherPic", J.a(image("seed_homework_checked.png", 0xEF5350)));
            put("homeworkDetails", "id", "hd2", "hid", "hw2", "stuId", STUDENT1, "doneStatus", "0",
                    "finishDate", "", "useTime", "", "homeworkGrade", "", "check", "0");
            put("homeworkDetails", "id", "hd3", "hid", "hw3", "stuId", STUDENT2, "doneStatus", "1",
                    "finishDate", "", "useTime", "", "homeworkGrade", "", "check", "0");

            // app versions (none newer than the app's 341)
            put("appVersions", "platformType", "3", "softwareVersion", "3.4.1", "softwareCode", 341,
                    "softwareUrl", "", "updateType", "2", "description", "当前版本",
                    "remarks", "", "createTime", J.at(-60, "09:00:00"), "updateTime", J.at(-60, "09:00:00"));
            put("appVersions", "platformType", "1", "softwareVersion", "1.0.0", "softwareCode", 1,
                    "softwareUrl", "", "updateType", "2", "description", "", "remarks", "",
                    "createTime", J.at(-60, "09:00:00"), "updateTime", J.at(-60, "09:00:00"));
        }

        /** Card transactions with the balance after each one computed in time order. */
        void transactions(String stuId, String cardId, Object[][] rows) {
            double balance = 0;
            for (Object[] t : rows) {
                double amount = (Double) t[2];
                balance += amount;
                put("cardTx", "stuId", stuId, "cardId", cardId, "time", J.at((Integer) t[0], (String) t[1]),
                        "amount", amount, "sum", Math.round(balance * 100) / 100.0, "type", t[3], "typeId", t[4],
                        "position", t[5], "remark", "");
            }
        }
    }
}
