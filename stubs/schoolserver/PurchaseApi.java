// Stand-in for the school's server (local test replacement, not the real server): service purchase
// (products, price calculation, orders for Alipay / WeChat / mini program), growth-book orders,
// promotion orders and pay ways. Payment itself cannot happen here: every order stays unpaid (only
// the tests' own code can complete one).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.CLOUD;
import static schoolserver.SchoolServer.CORE;

final class PurchaseApi extends Api {
    private static final String MERCHANT_KEY = "stand-in-merchant-key";

    PurchaseApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "informate/as/selectsByPhone", this::childrenByPhone);
        on(API, "product/config/productBuyList", this::products);
        on(API, "product/order/calcPrice", this::calcPrice);
        on(API, "product/order/ali/app/next", r -> vipOrder(r, "ali"));
        on(API, "product/order/wx/app/next", r -> vipOrder(r, "wx"));
        on(API, "product/order/ep/wx/next", r -> vipOrder(r, "ep_wx"));
        on(API, "product/config/pay_way", this::payWays);
        on(API, "order/app/queryUserOrder", this::userOrders);
        on(API, "product/order/wx/app/promot", this::promotionOrder);
        on(CLOUD, "vip/findProductByChildrenIdAndProType", this::productByType);
        on(CORE, "vip/app/alibaba/next", r -> bookOrder(r, "ali"));
        on(CORE, "vip/app/weixin/next", r -> bookOrder(r, "wx"));
    }

    // ------------------------------------------------------------ pay info of an order

    private static String sign(TreeMap<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        fields.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        sb.append("key=").append(MERCHANT_KEY);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(MERCHANT_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeixinOrderInfo for an order (app pay). */
    static JsonObject wxPayInfo(JsonObject order) {
        TreeMap<String, String> f = new TreeMap<>();
        f.put("appid", "wx-stand-in-app");
        f.put("partnerid", "1900000000");
        f.put("prepayid", "wx" + J.s(order, "id"));
        f.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("package", "Sign=WXPay");
        String sign = sign(f);
        return J.o("appid", f.get("appid"), "partnerId", f.get("partnerid"), "prepayid", f.get("prepayid"),
                "noncestr", f.get("noncestr"), "timestamp", f.get("timestamp"), "package", f.get("package"),
                "wxPackage", f.get("package"), "sign", sign, "signType", "HMAC-SHA256",
                "orderId", J.s(order, "id"), "amount", J.s(order, "amount"));
    }

    /** EpWeixinOrderInfoBean for an order (mini-program pay). */
    static JsonObject epPayInfo(SchoolServer srv, JsonObject order) {
        TreeMap<String, String> f = new TreeMap<>();
        f.put("tradeamt", J.s(order, "amount"));
        f.put("tradetrace", J.s(order, "id"));
        f.put("channelid", "ep-stand-in");
        f.put("merid", "100000000000001");
        f.put("termid", "T0000001");
        return J.o("tradeamt", f.get("tradeamt"), "tradetrace", f.get("tradetrace"),
                "notifyurl", notifyUrl(srv, order), "key", sign(f),
                "channelid", f.get("channelid"), "merid", f.get("merid"), "termid", f.get("termid"));
    }

    /** Where the payment provider would report a finished payment of the order (this stand-in serves no such route). */
    static String notifyUrl(SchoolServer srv, JsonObject order) {
        return srv.hostUrl(API) + "product/order/notify/" + J.s(order, "id");
    }

    /** Alipay order string for an order. */
    static String aliOrderString(SchoolServer srv, JsonObject order, String subject) {
        TreeMap<String, String> f = new TreeMap<>();
        f.put("app_id", "2021000000000000");
        f.put("method", "alipay.trade.app.pay");
        f.put("out_trade_no", J.s(order, "id"));
        f.put("total_amount", J.s(order, "amount"));
        f.put("subject", subject);
        f.put("timestamp", J.now());
        f.put("notify_url", notifyUrl(srv, order));
        StringBuilder sb = new StringBuilder();
        f.forEach((k, v) -> sb.append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
        return sb.append("sign=").append(sign(f)).toString();
    }

    private Reply payReply(JsonObject order, String payType, String subject) {
        switch (payType) {
            case "ali":
                return Reply.ok(200, aliOrderString(srv, order, subject), "下单成功");
            case "ep_wx":
                return Reply.ok(200, epPayInfo(srv, order), "下单成功");
            default:
                return Reply.ok(200, wxPayInfo(order), "下单成功");
        }
    }

    // ------------------------------------------------------------ endpoints

    // #134 GET informate/as/selectsByPhone?phone -> [ChildrenInfo2Bean]
    private Reply childrenByPhone(Req r) {
        String phone = r.str("phone", "");
        JsonObject u = db.first("users", x -> J.eq(x, "phone", phone) || J.eq(x, "login", phone));
        JsonArray out = new JsonArray();
        if (u != null) {
            for (JsonObject b : db.where("children", "uid", J.s(u, "id"))) {
                JsonObject st = student(J.s(b, "stuId"));
                if (st != null) {
                    out.add(J.o("id", J.s(b, "id"), "studentName", J.s(st, "name"), "schoolId", J.s(st, "schId"),
                            "schoolName", schoolName(J.s(st, "schId")), "gradeId", J.s(st, "gradeId"),
                            "gradeName", gradeName(J.s(st, "gradeId")), "classId", J.s(st, "classId"),
                            "className", className(J.s(st, "classId")),
                            // the same child under the names VipBuyActivity reads (dbChildrenInfo)
                            "name", J.s(st, "name"), "schId", J.s(st, "schId"), "schName", schoolName(J.s(st, "schId"))));
                }
            }
        }
        return Reply.ok(200, out);
    }

    /** The child's paid service orders, newest first. */
    private List<JsonObject> paidOrders(String childId) {
        return Store.newestFirst(db.where("orders", o -> J.eq(o, "kind", "vip")
                && J.eq(o, "childId", childId) && J.eq(o, "status", "1")), "payTime");
    }

    private JsonObject lastPaidOrder(String childId, String productId) {
        for (JsonObject o : paidOrders(childId)) {
            if (splitList(J.s(o, "productIds")).contains(productId)) {
                return o;
            }
        }
        return null;
    }

    // #135 POST form product/config/productBuyList {id: childId} -> [VipBuyProductBean]
    private Reply products(Req r) {
        String childId = r.str("id");
        JsonObject st = studentOfChild(childId);
        if (st == null) {
            return Reply.fail(200, "孩子不存在");
        }
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject p : db.where("products", "schId", J.s(st, "schId"))) {
            if (!J.eq(p, "onSale", "1")) {
                continue;
            }
            JsonObject o = lastPaidOrder(childId, J.s(p, "id"));
            out.add(J.o("productId", J.s(p, "id"), "productName", J.s(p, "name"), "productPrice", J.d(p, "price"),
                    "productImg", J.s(p, "img", ""), "productDetail", J.s(p, "detail", ""),
                    "productRemark", J.s(p, "remark", ""), "defaultCheck", J.s(p, "defaultCheck", "0"),
                    "orderId", o == null ? "" : J.s(o, "id"), "orderTime", o == null ? "" : J.s(o, "payTime"),
                    "startTime", o == null ? "" : J.s(o, "payTime"), "buyYears", o == null ? 0 : (int) J.l(o, "years"),
                    // the same product under the names VipBuyActivity reads (ProductInfo)
                    "id", J.s(p, "id"), "typeStr", J.s(p, "name"), "productname", J.s(p, "name"), "price", J.d(p, "price"),
                    "picture", J.s(p, "img", ""), "introduction", J.s(p, "detail", "")));
            ids.add(J.s(p, "id"));
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject c : db.where("coupons", x -> J.eq(x, "uid", J.s(binding(childId), "uid")) && J.eq(x, "used", "0"))) {
            coupons.add(J.pick(c, "id", "cost"));
        }
        return Reply.okAttr(200, out, priceTables(ids, coupons));
    }

    /**
     * The rules of {@link #price} as the tables VipBuyActivity reads: bundle discount for every
     * combination of two or more products, year discounts (listed up to 10 years), no separate SMS
     * price, and the parent's unused coupons.
     */
    private static JsonObject priceTables(List<String> ids, JsonArray coupons) {
        JsonArray bundles = new JsonArray();
        for (int mask = 0; mask < (1 << ids.size()); mask++) {
            List<String> combo = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                if ((mask & (1 << i)) != 0) {
                    combo.add(ids.get(i));
                }
            }
            if (combo.size() >= 2) {
                bundles.add(J.o("productId", String.join(",", combo), "num", combo.size(), "discount", 0.95, "noSmsDiscount", 0.95));
            }
        }
        JsonArray years = new JsonArray();
        for (int y = 2; y <= 10; y++) {
            double f = y >= 3 ? 0.8 : 0.9;
            years.add(J.o("num", y, "discount", f, "noSmsDiscount", f));
        }
        JsonArray sms = new JsonArray();
        sms.add(J.o("id", "sms", "type", "0", "price", 0));
        return J.o("numDiscountProducts", bundles, "yearDiscountProducts", years, "smsPrices", sms, "isUserCoupons", coupons);
    }

    // POST form order/app/queryUserOrder {childId} -> [OrderInfo] (the child's paid service orders)
    private Reply userOrders(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : paidOrders(r.str("childId"))) {
            JsonArray details = new JsonArray();
            splitList(J.s(o, "productIds")).forEach(details::add);
            out.add(J.o("orderId", J.s(o, "id"), "orderDetails", details, "orderMoney", J.s(o, "amount"),
                    "payTime", J.s(o, "payTime"), "shopTime", (int) J.l(o, "years"), "hasSms", 1));
        }
        return Reply.ok(200, out);
    }

    /** Price of products for a child: [original, afterBundle, afterYears, afterRenewal] with discount factors. */
    private JsonObject price(String childId, List<String> productIds, List<String> orders, int years) {
        double sum = 0;
        for (String pid : productIds) {
            JsonObject p = db.byId("products", pid);
            if (p == null) {
                return null;
            }
            sum += J.d(p, "price");
        }
        years = Math.max(1, years);
        double original = sum * years;
        JsonObject out = J.o("originalPrice", J.money(original));
        double current = original;
        // discountedPrice is always sent (equal to originalPrice without the multi-service discount):
        // VipBuy2Act shows it as the price to pay and subtracts the year discount from it.
        if (productIds.size() >= 2) {
            current = current * 0.95;
        }
        out.addProperty("discountedPrice", J.money(current));
        if (years >= 2) {
            double f = years >= 3 ? 0.8 : 0.9;
            current = current * f;
            out.addProperty("discount2", String.valueOf(f));
            out.addProperty("discountedPrice2", J.money(current));
        }
        if (!orders.isEmpty()) {
            current = current * 0.95;
            out.addProperty("discount3", "0.95");
            out.addProperty("discountedPrice3", J.money(current));
        }
        out.addProperty("finalPrice", J.money(current));
        return out;
    }

    // #136 POST form product/order/calcPrice {childId, arrs, orders?, years} -> CaclPriceBean
    private Reply calcPrice(Req r) {
        if (binding(r.str("childId")) == null) {
            return Reply.fail(200, "孩子不存在");
        }
        JsonObject p = price(r.str("childId"), splitList(r.str("arrs")), splitList(r.str("orders")), r.num("years", 1));
        return p == null ? Reply.fail(200, "产品不存在") : Reply.ok(200, p);
    }

    // #137/#138/#139 POST form product/order/{ali|wx|ep/wx}/.../next {childId, arrs, orders, payYear}
    private Reply vipOrder(Req r, String payType) {
        String childId = r.str("childId");
        List<String> ids = splitList(r.str("arrs"));
        int years = r.num("payYear", r.num("years", 1));
        if (binding(childId) == null || ids.isEmpty()) {
            return Reply.fail(200, "请选择要购买的服务");
        }
        JsonObject p = price(childId, ids, splitList(r.str("orders")), years);
        if (p == null) {
            return Reply.fail(200, "产品不存在");
        }
        // chosen coupons of the parent come off the price; they are used up when the order is paid
        double amount = Double.parseDouble(J.s(p, "finalPrice"));
        // VipBuyActivity's buy (payYear, no "orders", which VipBuy2Act always sends) orders the price it shows:
        // one year's price cut to whole yuan, times the years and the year discount of its table (2 to 10 years),
        // less the coupons, cut again
        boolean shownPrice = r.str("orders") == null && r.str("payYear") != null;
        if (shownPrice) {
            amount = (int) J.d(price(childId, ids, List.of(), 1), "finalPrice") * Math.max(1, years)
                    * (years <= 10 ? Double.parseDouble(J.s(p, "discount2", "1")) : 1);
        }
        // its add-on buy (neither "orders" nor payYear; arrs holds the added services) orders the difference it shows:
        // one year's price of the services of the child's paid orders with the added ones, cut to whole yuan, less that
        // of the paid ones alone
        boolean addOn = r.str("orders") == null && r.str("payYear") == null;
        if (addOn) {
            Set<String> bought = new LinkedHashSet<>();
            paidOrders(childId).forEach(o -> bought.addAll(splitList(J.s(o, "productIds"))));
            Set<String> all = new LinkedHashSet<>(bought);
            all.addAll(ids);
            JsonObject old = bought.isEmpty() ? null : price(childId, new ArrayList<>(bought), List.of(), 1);
            amount = (int) J.d(price(childId, new ArrayList<>(all), List.of(), 1), "finalPrice")
                    - (old == null ? 0 : (int) J.d(old, "finalPrice"));
        }
        String uid = J.s(binding(childId), "uid");
        for (String id : splitList(r.str("coupArray"))) {
            JsonObject c = db.byId("coupons", id);
            if (c == null || !J.eq(c, "used", "0") || !J.eq(c, "uid", uid)) {
                return Reply.fail(200, "优惠券不可用");
            }
            amount -= J.d(c, "cost");
        }
        amount = shownPrice ? (int) amount : amount;
        JsonObject order = db.insert("orders", J.o("kind", "vip", "childId", childId, "productIds", String.join(",", ids),
                "years", Math.max(1, years), "amount", J.money(Math.max(0, amount)), "coupons", r.str("coupArray") == null ? "" : r.str("coupArray"),
                "payType", payType, "status", "0", "time", J.now()));
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(J.s(db.byId("products", id), "name"));
        }
        return payReply(order, payType, String.join("+", names));
    }

    // #140 POST JSON <api>/product/config/pay_way {schoolId, gradeId, classId, client} -> {ways}
    private Reply payWays(Req r) {
        JsonObject s = db.byId("schools", r.str("schoolId"));
        return Reply.ok(200, J.o("ways", s == null ? "" : J.s(s, "payWays", "")));
    }

    // #141 POST product/order/wx/app/promot {asId} -> WeixinOrderInfo for the child's promotion
    private Reply promotionOrder(Req r) {
        String childId = r.str("asId");
        JsonObject p = db.first("promotions", x -> J.eq(x, "childId", childId));
        if (p == null) {
            return Reply.fail(200, "活动已结束");
        }
        JsonObject order = db.insert("orders", J.o("kind", "promot", "childId", childId,
                "productIds", J.s(p, "serviceId"), "months", J.l(p, "months"), "amount", J.s(p, "discPrice"),
                "payType", "wx", "status", "0", "time", J.now()));
        return Reply.ok(200, wxPayInfo(order), "下单成功");
    }

    // #84 POST CLOUD vip/findProductByChildrenIdAndProType {childId, serialNumber} -> ShowPay{id, price, showPrice}
    private Reply productByType(Req r) {
        JsonObject st = studentOfChild(r.str("childId"));
        if (st == null) {
            return Reply.fail(200, "孩子不存在");
        }
        JsonObject p = db.first("products", x -> J.eq(x, "schId", J.s(st, "schId")) && J.eq(x, "serial", r.str("serialNumber")));
        if (p == null) {
            return Reply.fail(200, "未找到产品");
        }
        return Reply.ok(200, J.o("id", J.s(p, "id"), "price", J.d(p, "price"), "showPrice", "¥" + J.money(J.d(p, "price"))));
    }

    // #85/#86 POST CORE vip/app/{alibaba|weixin}/next {arrs: "<id>-<price>-1-<price>-<bookParentId>", fid, childId, payYear}
    private Reply bookOrder(Req r, String payType) {
        String[] parts = r.str("arrs", "").split("-");
        if (parts.length < 5 || binding(r.str("childId")) == null) {
            return Reply.fail(200, "参数错误");
        }
        JsonObject p = db.byId("products", parts[0]);
        JsonObject book = db.byId("termBooks", parts[4]);
        if (p == null || book == null) {
            return Reply.fail(200, "产品不存在");
        }
        JsonObject order = db.insert("orders", J.o("kind", "growthBook", "childId", r.str("childId"), "uid", r.str("fid"),
                "productIds", J.s(p, "id"), "bookId", J.s(book, "id"), "amount", J.money(J.d(p, "price")),
                "payType", payType, "status", "0", "time", J.now()));
        return payReply(order, payType, J.s(p, "name"));
    }
}
