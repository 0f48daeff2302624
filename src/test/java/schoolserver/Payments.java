package schoolserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * Payments that go through, for tests alone: the server stand-in and the payment SDK stand-ins never
 * make anything paid.
 */
public final class Payments {

    private Payments() {
    }

    /**
     * Marks a service of a child (binding id, e.g. "c1") as paid: state "1", valid for a year.
     * Returns false when the child has no such service.
     */
    public static boolean markServicePaid(SchoolServer server, String childId, String serviceId) {
        Store db = server.store();
        synchronized (db) {
            JsonObject s = db.first("services", r -> J.eq(r, "childId", childId) && J.eq(r, "serviceId", serviceId));
            if (s == null) {
                return false;
            }
            s.addProperty("state", "1");
            s.addProperty("availableDate", LocalDateTime.now().plusYears(1).format(J.TIME));
            return true;
        }
    }

    /**
     * Completes an unpaid service order (kind "vip") as if its payment had gone through: its coupons are
     * used up and its products become the child's paid services for the ordered years.
     */
    public static boolean completeOrder(SchoolServer server, String orderId) {
        Store db = server.store();
        synchronized (db) {
            JsonObject o = db.byId("orders", orderId);
            if (o == null || !J.eq(o, "kind", "vip") || !J.eq(o, "status", "0")) {
                return false;
            }
            o.addProperty("status", "1");
            o.addProperty("payTime", J.now());
            for (String id : Api.splitList(J.s(o, "coupons", ""))) {
                JsonObject c = db.byId("coupons", id);
                if (c != null) {
                    c.addProperty("used", "1");
                }
            }
            String until = LocalDateTime.now().plusYears(Math.max(1, J.l(o, "years"))).format(J.TIME);
            for (String pid : Api.splitList(J.s(o, "productIds"))) {
                JsonObject s = db.first("services", x -> J.eq(x, "childId", J.s(o, "childId")) && J.eq(x, "serviceId", pid));
                if (s != null) {
                    s.addProperty("state", "1");
                    s.addProperty("availableDate", until);
                }
            }
            return true;
        }
    }
}
