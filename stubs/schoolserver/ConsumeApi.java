// Stand-in for the school's server (local test replacement, not the real server): campus card
// consumption records and statistics, card account settings, card fee, and the e-wallet.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.CLOUD;

final class ConsumeApi extends Api {
    /** Consumption type ids and names (cf. the app's CostConfig xf_k2..xf_k5). */
    static final String[][] TYPES = {{"xf_k2", "食堂"}, {"xf_k3", "超市"}, {"xf_k4", "热水"}, {"xf_k5", "亲情电话"}};

    ConsumeApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "consume/selectLatest", this::latest);
        on(API, "informate/account/getConfig", this::getConfig);
        on(API, "informate/account/setConfig", this::setConfig);
        on(API, "consume/sumByType", this::sumByType);
        on(API, "consume/selectCostPage", this::costPage);
        on(API, "consume/selectCostList", this::costList);
        on(API, "consume/sumAllByType", this::sumAllByType);
        on(API, "consume/sumAllByDate", this::sumAllByDate);
        on(API, "informate/cost/changeCardState", this::changeCardState);
        on(API, "informate/cost/appUserWallet", r -> userWallet(r.decrypted()));
        on(API, "informate/cost/appWalletTransfer", r -> walletTransfer(r.decrypted()));
        on(API, "informate/account/getPayPassword", this::getPayPassword);
        on(API, "informate/account/setPayPassword", this::setPayPassword);
        on(API, "product/order/wx/app/paycard", this::payCardFee);
        on(API, "product/order/wx/app/refundcard", this::refundCardFee);
        on(CLOUD, "cardPay/queryCardRecordByStuId", this::cardRecords);
        on(CLOUD, "cardPay/queryCardBalanceByStuId", this::cardBalance);
        on(CLOUD, "cardPay/queryCardRecordByType", this::cardByDealer);
        on(CLOUD, "cardPay/queryCardRecordByDate", this::cardByDate);
        on(API, "wallet/order/balance", this::walletBalance);
        on(API, "wallet/order/bill", this::walletBill);
        on(API, "wallet/order/ep/wx/next", this::walletTopUp);
        on(API, "product/asp/has_xf", this::hasConsumeService);
    }

    // ------------------------------------------------------------ helpers

    private List<JsonObject> tx(String stuId, String begin, String end) {
        return Store.newestFirst(rowsOf("cardTx", stuId, "time", begin, end), "time");
    }

    private static boolean spend(JsonObject t) {
        return J.d(t, "amount") < 0;
    }

    /** ConsumeInfo2Bean / list row shape; amounts as 2-decimal strings, spending negative. */
    private JsonObject txView(JsonObject t, JsonObject st) {
        return J.o("id", J.s(t, "id"), "cardId", J.s(t, "cardId"), "studentName", st == null ? "" : J.s(st, "name"),
                "amount", J.money(J.d(t, "amount")), "sum", J.money(J.d(t, "sum")), "time", J.s(t, "time"),
                "costTime", J.s(t, "time"), "position", J.s(t, "position"), "type", J.s(t, "type"),
                "typeId", J.s(t, "typeId"), "remark", J.s(t, "remark", ""));
    }

    static double balance(Store db, String stuId) {
        List<JsonObject> all = Store.newestFirst(db.where("cardTx", "stuId", stuId), "time");
        return all.isEmpty() ? 0 : J.d(all.get(0), "sum");
    }

    private JsonObject account(String userId) {
        return userId == null ? null : db.byId("cardAccounts", userId);
    }

    // ------------------------------------------------------------ consume/*

    // GET consume/selectLatest?childId -> {sum, amount, time, ...} of the latest card transaction
    private Reply latest(Req r) {
        String stuId = stuIdOf(r);
        List<JsonObject> all = tx(stuId, "", "");
        if (all.isEmpty()) {
            return Reply.ok(200, null);
        }
        JsonObject t = all.get(0);
        return Reply.ok(200, J.o("sum", J.d(t, "sum"), "amount", J.d(t, "amount"), "time", J.s(t, "time"),
                "position", J.s(t, "position"), "type", J.s(t, "type"), "studentId", stuId));
    }

    // GET informate/account/getConfig?asId -> {id, xf_k2: "limit", ...}
    private Reply getConfig(Req r) {
        String asId = r.str("asId", "");
        JsonObject c = db.first("costConfigs", x -> J.eq(x, "asId", asId));
        if (c == null) {
            return Reply.ok(200, new JsonObject());
        }
        JsonObject out = new JsonObject();
        for (String k : c.keySet()) {
            if (!k.equals("asId")) {
                out.addProperty(k, J.s(c, k));
            }
        }
        return Reply.ok(200, out);
    }

    // POST informate/account/setConfig {id?, asId, <typeId>: "<weekly limit>"}
    private Reply setConfig(Req r) {
        String asId = r.str("asId", "");
        if (binding(asId) == null) {
            return Reply.fail(200, "孩子不存在");
        }
        JsonObject c = db.first("costConfigs", x -> J.eq(x, "asId", asId));
        if (c == null) {
            c = db.insert("costConfigs", J.o("asId", asId));
        }
        for (String[] t : TYPES) {
            String v = r.str(t[0]);
            if (v != null) {
                if (!v.matches("\\d{0,4}")) {
                    return Reply.fail(200, "金额格式不正确");
                }
                c.addProperty(t[0], v);
            }
        }
        return Reply.done(200, "设置成功");
    }

    /** Spending per type (absolute yuan) over a range. */
    private Map<String, Double> spendByType(String stuId, String begin, String end) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (JsonObject t : tx(stuId, begin, end)) {
            if (spend(t)) {
                m.merge(J.s(t, "typeId", "") + "|" + J.s(t, "type", ""), -J.d(t, "amount"), Double::sum);
            }
        }
        return m;
    }

    // GET consume/sumByType?startDate&endDate&studentId -> [{type, amount, pct, tpyeId}]
    private Reply sumByType(Req r) {
        Map<String, Double> m = spendByType(r.str("studentId"), r.str("startDate", ""), r.str("endDate", ""));
        double total = m.values().stream().mapToDouble(Double::doubleValue).sum();
        JsonArray out = new JsonArray();
        m.forEach((k, v) -> {
            String[] idName = k.split("\\|", 2);
            out.add(J.o("type", idName[1], "tpyeId", idName[0], "amount", J.money(v),
                    "pct", total == 0 ? "0" : String.valueOf(Math.round(v * 100 / total))));
        });
        return Reply.ok(200, out);
    }

    // GET consume/selectCostPage?startDate&curPage&studentId (curPage from 0, 20 per page, newest first up to startDate)
    private Reply costPage(Req r) {
        String stuId = r.str("studentId");
        JsonObject st = student(stuId);
        List<JsonObject> rows = tx(stuId, "", r.str("startDate", ""));
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.page(rows, r.num("curPage", 0) + 1, 20)) {
            out.add(txView(t, st));
        }
        return Reply.ok(200, out);
    }

    // GET consume/selectCostList?startDate&endDate&studentId[&type]
    private Reply costList(Req r) {
        String stuId = r.str("studentId");
        String type = r.opt("type");
        JsonObject st = student(stuId);
        JsonArray out = new JsonArray();
        for (JsonObject t : tx(stuId, r.str("startDate", ""), r.str("endDate", ""))) {
            if (type == null || J.eq(t, "type", type) || J.eq(t, "typeId", type)) {
                out.add(txView(t, st));
            }
        }
        return Reply.ok(200, out);
    }

    // GET consume/sumAllByType?startDate&endDate&studentId -> [{amount, type}] (signed: spending negative, top-ups positive)
    private Reply sumAllByType(Req r) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (JsonObject t : tx(r.str("studentId"), r.str("startDate", ""), r.str("endDate", ""))) {
            m.merge(J.s(t, "typeId", "") + "|" + J.s(t, "type", ""), J.d(t, "amount"), Double::sum);
        }
        JsonArray out = new JsonArray();
        m.forEach((k, v) -> out.add(J.o("type", k.split("\\|", 2)[1], "tpyeId", k.split("\\|", 2)[0],
                "amount", J.money(v))));
        return Reply.ok(200, out);
    }

    /** Bucket key of a day: day "yyyy-MM-dd", week its Monday "yyyy-MM-dd", month "yyyy-MM". */
    private static String bucket(LocalDate d, String dateType) {
        switch (dateType) {
            case "week": {
                LocalDate monday = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                return monday.format(J.DAY);
            }
            case "month":
                return d.format(J.DAY).substring(0, 7);
            default:
                return d.format(J.DAY);
        }
    }

    // GET consume/sumAllByDate?startDate&endDate&studentId&dateType=day|week|month
    private Reply sumAllByDate(Req r) {
        String dateType = r.str("dateType", "day");
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject t : tx(r.str("studentId"), r.str("startDate", ""), r.str("endDate", ""))) {
            String key = bucket(LocalDate.parse(J.dayOf(J.s(t, "time"))), dateType);
            double[] s = sums.computeIfAbsent(key, k -> new double[2]);
            if (spend(t)) {
                s[1] += -J.d(t, "amount");
            } else {
                s[0] += J.d(t, "amount");
            }
        }
        JsonArray out = new JsonArray();
        sums.forEach((k, s) -> {
            JsonObject o = J.o("charge", J.money(s[0]), "consume", J.money(s[1]));
            if (dateType.equals("week")) {
                LocalDate monday = LocalDate.parse(k);
                o.addProperty("date", k.substring(0, 7));
                o.addProperty("week", String.valueOf((monday.getDayOfMonth() - 1) / 7 + 1));
                o.addProperty("weekBeginTime", k);
                o.addProperty("weekEndTime", monday.plusDays(6).format(J.DAY));
            } else {
                o.addProperty("date", k);
                o.addProperty("week", "");
                o.addProperty("weekBeginTime", "");
                o.addProperty("weekEndTime", "");
            }
            out.add(o);
        });
        return Reply.ok(200, out);
    }

    // ------------------------------------------------------------ card account

    // POST informate/cost/changeCardState {userId, cardState "2"|"3"} -> resultCode 200
    private Reply changeCardState(Req r) {
        JsonObject a = account(r.str("userId"));
        String state = r.str("cardState", "");
        if (a == null) {
            return Reply.fail(200, "账户不存在");
        }
        if (!state.equals("2") && !state.equals("3")) {
            return Reply.fail(200, "状态不正确");
        }
        a.addProperty("cardState", state);
        return Reply.done(200, state.equals("3") ? "挂失成功" : "解挂成功");
    }

    // GET (encrypted) informate/cost/appUserWallet?userId -> WalletManagerBean (amounts in fen)
    private Reply userWallet(Req r) {
        JsonObject a = account(r.str("userId"));
        if (a == null) {
            return Reply.fail(200, "账户不存在");
        }
        JsonObject out = J.o("userId", J.s(a, "id"), "userName", J.s(a, "userName"), "cardState", J.s(a, "cardState"),
                "repairNum", J.s(a, "repairNum"), "cardNumber", J.s(a, "cardNumber"),
                "repairCostOnline", J.s(a, "repairCostOnline"), "faceUrl", J.s(a, "faceUrl", ""));
        for (int i = 1; i <= 10; i++) {
            if (a.has("amount" + i)) {
                out.addProperty("amount" + i, J.s(a, "amount" + i));
                out.addProperty("amount" + i + "Name", J.s(a, "amount" + i + "Name"));
            }
        }
        return Reply.ok(200, out);
    }

    // POST (encrypted) informate/cost/appWalletTransfer {userId, amount (fen)}: wallet 1 to wallet 2
    private Reply walletTransfer(Req r) {
        JsonObject a = account(r.str("userId"));
        if (a == null) {
            return Reply.fail(200, "账户不存在");
        }
        long amount = r.num("amount", 0);
        long from = J.l(a, "amount1");
        if (amount <= 0) {
            return Reply.fail(200, "转账金额不正确");
        }
        if (amount > from) {
            return Reply.fail(200, "钱包余额不足");
        }
        a.addProperty("amount1", from - amount);
        a.addProperty("amount2", J.l(a, "amount2") + amount);
        return Reply.done(200, "转账成功");
    }

    // GET informate/account/getPayPassword?id={userId} -> String
    private Reply getPayPassword(Req r) {
        JsonObject a = account(r.str("id"));
        return a == null ? Reply.fail(200, "账户不存在") : Reply.ok(200, J.s(a, "payPassword", ""));
    }

    // POST informate/account/setPayPassword {id, password}
    private Reply setPayPassword(Req r) {
        JsonObject a = account(r.str("id"));
        String p = r.str("password", "");
        if (a == null) {
            return Reply.fail(200, "账户不存在");
        }
        if (!p.isEmpty() && !p.matches("\\d{4,6}")) {
            return Reply.fail(200, "密码须为4到6位数字");
        }
        a.addProperty("payPassword", p);
        return Reply.done(200, "设置成功");
    }

    // POST product/order/wx/app/paycard {childId, userId, amt} -> WeixinOrderInfo (order awaiting payment)
    private Reply payCardFee(Req r) {
        JsonObject a = account(r.str("userId"));
        if (a == null || binding(r.str("childId")) == null) {
            return Reply.fail(200, "账户不存在");
        }
        double amt = r.dbl("amt", J.d(a, "repairCostOnline"));
        JsonObject order = db.insert("orders", J.o("kind", "cardFee", "childId", r.str("childId"), "userId", J.s(a, "id"),
                "amount", J.money(amt), "payType", "wx", "status", "0", "time", J.now()));
        return Reply.ok(200, PurchaseApi.wxPayInfo(order));
    }

    // POST product/order/wx/app/refundcard {childId, userId} -> resultCode 200
    private Reply refundCardFee(Req r) {
        List<JsonObject> orders = Store.newestFirst(db.where("orders", o -> J.eq(o, "kind", "cardFee")
                && J.eq(o, "userId", r.str("userId")) && (J.eq(o, "status", "0") || J.eq(o, "status", "1"))), "time");
        if (orders.isEmpty()) {
            return Reply.fail(200, "没有可退款的补卡订单");
        }
        JsonObject o = orders.get(0);
        if (J.eq(o, "status", "1")) {
            JsonObject a = account(r.str("userId"));
            if (a != null) {
                a.addProperty("repairNum", String.valueOf(Math.max(0, J.l(a, "repairNum") - 1)));
            }
        }
        o.addProperty("status", "3");
        return Reply.done(200, "退款申请已提交");
    }

    // ------------------------------------------------------------ cardPay/* (CLOUD, older screens)

    private JsonObject consumeInfo(JsonObject t) {
        return J.o("dealerName", J.s(t, "position"), "dealtime", J.s(t, "time") + ".0",
                "monCard", J.money(J.d(t, "sum")), "mondeal", J.money(J.d(t, "amount")),
                "recharge", spend(t) ? "0.00" : J.money(J.d(t, "amount")),
                "consume", spend(t) ? J.money(-J.d(t, "amount")) : "0.00", "weekBeginTime", "", "weekEndTime", "");
    }

    // POST CLOUD cardPay/queryCardRecordByStuId {uid, stuId, beginTime, endTime[, dealerName]}
    private Reply cardRecords(Req r) {
        String dealer = r.opt("dealerName");
        double consume = 0;
        double recharge = 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : tx(stuIdOf(r), r.str("beginTime", ""), r.str("endTime", ""))) {
            if (dealer != null && !J.eq(t, "position", dealer)) {
                continue;
            }
            if (spend(t)) {
                consume += -J.d(t, "amount");
            } else {
                recharge += J.d(t, "amount");
            }
            list.add(consumeInfo(t));
        }
        return Reply.ok(200, J.o("consume", J.money(consume), "recharge", J.money(recharge), "recordLists", list));
    }

    // POST CLOUD cardPay/queryCardBalanceByStuId {uid, stuId} -> String balance (yuan)
    private Reply cardBalance(Req r) {
        return Reply.ok(200, J.money(balance(db, stuIdOf(r))));
    }

    // POST CLOUD cardPay/queryCardRecordByType {uid, stuId, beginTime, endTime} -> grouped by dealer
    private Reply cardByDealer(Req r) {
        Map<String, double[]> m = new LinkedHashMap<>();
        double consume = 0;
        double recharge = 0;
        for (JsonObject t : tx(stuIdOf(r), r.str("beginTime", ""), r.str("endTime", ""))) {
            double[] s = m.computeIfAbsent(J.s(t, "position", ""), k -> new double[2]);
            if (spend(t)) {
                s[1] += -J.d(t, "amount");
                consume += -J.d(t, "amount");
            } else {
                s[0] += J.d(t, "amount");
                recharge += J.d(t, "amount");
            }
        }
        JsonArray list = new JsonArray();
        m.forEach((k, s) -> list.add(J.o("dealerName", k, "mondeal", J.money(s[0] - s[1]),
                "recharge", J.money(s[0]), "consume", J.money(s[1]))));
        return Reply.ok(200, J.o("consume", J.money(consume), "recharge", J.money(recharge), "recordLists", list));
    }

    // POST CLOUD cardPay/queryCardRecordByDate {uid, stuId, beginTime, endTime, consumptiontype day|week|month}
    private Reply cardByDate(Req r) {
        String type = r.str("consumptiontype", "day");
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject t : tx(stuIdOf(r), r.str("beginTime", ""), r.str("endTime", ""))) {
            String key = bucket(LocalDate.parse(J.dayOf(J.s(t, "time"))), type);
            double[] s = sums.computeIfAbsent(key, k -> new double[2]);
            if (spend(t)) {
                s[1] += -J.d(t, "amount");
            } else {
                s[0] += J.d(t, "amount");
            }
        }
        JsonArray out = new JsonArray();
        sums.forEach((k, s) -> {
            JsonObject o = J.o("recharge", J.money(s[0]), "consume", J.money(s[1]));
            if (type.equals("week")) {
                LocalDate monday = LocalDate.parse(k);
                o.addProperty("dealtime", "第" + ((monday.getDayOfMonth() - 1) / 7 + 1) + "周");
                o.addProperty("weekBeginTime", k + " 00:00:00");
                o.addProperty("weekEndTime", monday.plusDays(6).format(J.DAY) + " 23:59:59");
            } else {
                o.addProperty("dealtime", k);
                o.addProperty("weekBeginTime", "");
                o.addProperty("weekEndTime", "");
            }
            out.add(o);
        });
        return Reply.ok(200, out);
    }

    // ------------------------------------------------------------ e-wallet (amounts in fen)

    private JsonObject wallet(String stuId) {
        JsonObject w = db.first("ewallets", x -> J.eq(x, "studentId", stuId));
        if (w == null && student(stuId) != null) {
            w = db.insert("ewallets", J.o("studentId", stuId, "balance", 0));
        }
        return w;
    }

    // POST form wallet/order/balance {studentId} -> String (fen)
    private Reply walletBalance(Req r) {
        JsonObject w = wallet(r.str("studentId"));
        return w == null ? Reply.fail(200, "学生不存在") : Reply.ok(200, String.valueOf(J.l(w, "balance")));
    }

    // POST wallet/order/bill?studentId&page (page from 1, 20 per page)
    private Reply walletBill(Req r) {
        List<JsonObject> rows = Store.newestFirst(db.where("ewalletBills", "studentId", r.str("studentId")), "createTime");
        JsonArray out = new JsonArray();
        for (JsonObject b : Store.page(rows, r.num("page", 1), 20)) {
            out.add(J.pick(b, "id", "createTime", "preAmount", "afterAmount", "amount", "remark"));
        }
        return Reply.ok(200, out);
    }

    // POST form wallet/order/ep/wx/next {studentId, uid, amount (fen)} -> EpWeixinOrderInfoBean
    private Reply walletTopUp(Req r) {
        long amount = (long) r.dbl("amount", 0);
        if (wallet(r.str("studentId")) == null) {
            return Reply.fail(200, "学生不存在");
        }
        if (amount <= 0) {
            return Reply.fail(200, "充值金额不正确");
        }
        JsonObject order = db.insert("orders", J.o("kind", "walletTopUp", "studentId", r.str("studentId"),
                "uid", r.str("uid"), "amountFen", amount, "amount", J.money(amount / 100.0), "payType", "ep_wx",
                "status", "0", "time", J.now()));
        return Reply.ok(200, PurchaseApi.epPayInfo(srv, order));
    }

    // (unreachable screen) POST product/asp/has_xf {asId} -> Boolean
    private Reply hasConsumeService(Req r) {
        return Reply.ok(200, hasPaid(r.str("asId"), "14b3d48683f311e7a20600163e06ca2d"));
    }
}
