// Stand-in for the school's server (local test replacement, not the real server): base of the
// endpoint groups, with the lookups they share.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

abstract class Api {
    final SchoolServer srv;
    final Store db;

    Api(SchoolServer srv) {
        this.srv = srv;
        this.db = srv.store();
    }

    abstract void register();

    void on(String host, String path, SchoolServer.Handler h) {
        srv.on(host, path, h);
    }

    JsonObject user(String uid) {
        return uid == null ? null : db.byId("users", uid);
    }

    JsonObject student(String stuId) {
        return stuId == null ? null : db.byId("students", stuId);
    }

    /** Parent-child binding ("child id" in the app). */
    JsonObject binding(String childId) {
        return childId == null ? null : db.byId("children", childId);
    }

    JsonObject studentOfChild(String childId) {
        JsonObject b = binding(childId);
        return b == null ? null : student(J.s(b, "stuId"));
    }

    /** The binding of a student (first one when several parents are bound). */
    JsonObject bindingOfStudent(String stuId) {
        return db.first("children", r -> J.eq(r, "stuId", stuId));
    }

    String schoolName(String schId) {
        JsonObject s = db.byId("schools", schId);
        return s == null ? "" : J.s(s, "name", "");
    }

    String gradeName(String gradeId) {
        JsonObject g = db.byId("grades", gradeId);
        return g == null ? "" : J.s(g, "name", "");
    }

    String className(String classId) {
        JsonObject c = db.byId("classes", classId);
        return c == null ? "" : J.s(c, "name", "");
    }

    /** A student id from whichever of the usual keys the endpoint sends. */
    String stuIdOf(Req r) {
        for (String k : new String[]{"stuId", "studentId", "openId", "receiveId"}) {
            String v = r.opt(k);
            if (v != null) {
                return v;
            }
        }
        for (String k : new String[]{"childId", "asId", "cid", "childrenId"}) {
            JsonObject s = studentOfChild(r.opt(k));
            if (s != null) {
                return J.s(s, "id");
            }
        }
        return null;
    }

    /** Services of a child (binding id) in the app's dbChildrenService shape. */
    JsonArray servicesOf(String childId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : db.where("services", "childId", childId)) {
            out.add(J.o("id", J.s(s, "serviceId"), "m_productName", J.s(s, "m_productName"),
                    "m_serialNumber", J.s(s, "m_serialNumber"), "availableDate", J.s(s, "availableDate"),
                    "state", J.s(s, "state")));
        }
        return out;
    }

    /** True when the child has the service in a purchased state ("1".."4"). */
    boolean hasPaid(String childId, String serviceId) {
        JsonObject s = db.first("services", r -> J.eq(r, "childId", childId) && J.eq(r, "serviceId", serviceId));
        if (s == null) {
            return false;
        }
        String st = J.s(s, "state", "");
        return st.equals("1") || st.equals("2") || st.equals("3") || st.equals("4");
    }

    /** Rows of a table for one student, optionally limited to a day range on a time field. */
    List<JsonObject> rowsOf(String table, String stuId, String timeField, String begin, String end) {
        return db.where(table, r -> J.eq(r, "stuId", stuId)
                && (timeField == null || J.inRange(J.s(r, timeField), begin, end)));
    }

    /** Copies the listed request parameters that are present into the row. */
    static void copy(Req r, JsonObject row, String... keys) {
        for (String k : keys) {
            String v = r.str(k);
            if (v != null) {
                row.addProperty(k, v);
            }
        }
    }

    /** Splits "a,b,c," into its non-empty parts. */
    static List<String> splitList(String s) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (s == null) {
            return out;
        }
        for (String p : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }
}
