// Stand-in for the school's server (local test replacement, not the real server): login and the
// parent's account (password, SMS codes, phone change, device info, permissions).
package schoolserver;

import com.google.gson.JsonObject;

import static schoolserver.SchoolServer.API;
import static schoolserver.SchoolServer.APP;

final class AccountApi extends Api {
    AccountApi(SchoolServer srv) {
        super(srv);
    }

    @Override
    void register() {
        on(API, "informate/app/login", this::login);
        on(API, "informate/app/changePassword", this::changePassword);
        on(API, "informate/account/randomCode", this::randomCode);
        on(API, "informate/account/updatePasswordByApp", this::resetPassword);
        on(APP, "system/sysuser/update", this::updateDevice);
        on(APP, "user/permission", this::permission);
        on(APP, "system/sysuser/queryParentPhoneVerCode", this::phoneCode);
        on(APP, "system/sysuser/updateParentPhone", this::changePhone);
    }

    private JsonObject byLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        return db.first("users", u -> J.eq(u, "login", login) || J.eq(u, "phone", login));
    }

    /** dbUser as the app stores it (no password). */
    private JsonObject userView(JsonObject u) {
        JsonObject v = J.o("uid", J.s(u, "id"), "id", J.s(u, "id"), "name", J.s(u, "name"),
                "username", J.s(u, "name"), "phone", J.s(u, "phone"), "login", J.s(u, "login"),
                "type", "parent", "available", true, "app", true, "state", "1",
                "deviceType", J.s(u, "deviceType"), "installationId", J.s(u, "installationId"),
                "loginTime", J.s(u, "loginTime"), "permissionList", J.s(u, "permissionList", ""));
        JsonObject child = db.first("children", c -> J.eq(c, "uid", J.s(u, "id")));
        if (child != null) {
            JsonObject st = student(J.s(child, "stuId"));
            if (st != null) {
                v.addProperty("childId", J.s(child, "id"));
                v.addProperty("stuId", J.s(st, "id"));
                v.addProperty("stuname", J.s(st, "name"));
                v.addProperty("schId", J.s(st, "schId"));
                v.addProperty("schName", schoolName(J.s(st, "schId")));
                v.addProperty("gradeId", J.s(st, "gradeId"));
                v.addProperty("gradeName", gradeName(J.s(st, "gradeId")));
                v.addProperty("clazzId", J.s(st, "classId"));
                v.addProperty("clazzName", className(J.s(st, "classId")));
            }
        }
        return v;
    }

    // POST informate/app/login {login, password, deviceId, deviceType} -> code 200 + dbUser
    private Reply login(Req r) {
        JsonObject u = byLogin(r.str("login"));
        if (u == null || !J.eq(u, "password", r.str("password"))) {
            return Reply.fail(200, "登录名或者密码错误!");
        }
        u.addProperty("loginTime", J.now());
        copy(r, u, "deviceId", "deviceType");
        return Reply.ok(200, userView(u), "登录成功");
    }

    // POST informate/app/changePassword {uid, password (old), password2 (new)} -> code 200
    private Reply changePassword(Req r) {
        JsonObject u = user(r.str("uid"));
        if (u == null) {
            return Reply.fail(200, "用户不存在");
        }
        if (!J.eq(u, "password", r.str("password"))) {
            return Reply.fail(200, "原密码错误");
        }
        String np = r.str("password2", "");
        if (np.length() < 5 || np.length() > 32) {
            return Reply.fail(200, "新密码长度须为5到32位");
        }
        u.addProperty("password", np);
        return Reply.done(200, "修改成功");
    }

    // POST informate/account/randomCode {phonenum} -> resultCode 1
    private Reply randomCode(Req r) {
        String phone = r.str("phonenum", "");
        if (db.first("users", u -> J.eq(u, "phone", phone)) == null) {
            return Reply.fail(1, "该手机号未绑定账号");
        }
        srv.newSmsCode(phone);
        return Reply.done(1, "验证码已发送");
    }

    // POST informate/account/updatePasswordByApp {phonenum, code, password} -> resultCode 1
    private Reply resetPassword(Req r) {
        String phone = r.str("phonenum", "");
        JsonObject u = db.first("users", x -> J.eq(x, "phone", phone));
        if (u == null) {
            return Reply.fail(1, "该手机号未绑定账号");
        }
        if (!srv.takeSmsCode(phone, r.str("code"))) {
            return Reply.fail(1, "验证码错误");
        }
        String np = r.str("password", "");
        if (np.isEmpty()) {
            return Reply.fail(1, "密码不能为空");
        }
        u.addProperty("password", np);
        return Reply.done(1, "密码重置成功");
    }

    // POST APP system/sysuser/update {id, installationId, deviceType} -> object
    private Reply updateDevice(Req r) {
        JsonObject u = user(r.str("id"));
        if (u == null) {
            return Reply.fail(200, "用户不存在");
        }
        copy(r, u, "installationId", "deviceType", "email", "name");
        return Reply.ok(200, J.o("id", J.s(u, "id")));
    }

    // POST APP user/permission {uid, schId} -> {permissionList}
    private Reply permission(Req r) {
        JsonObject u = user(r.str("uid"));
        if (u == null) {
            return Reply.fail(200, "用户不存在");
        }
        return Reply.ok(200, J.o("uid", J.s(u, "id"), "schId", r.str("schId", ""),
                "permissionList", J.s(u, "permissionList", "")));
    }

    // POST APP system/sysuser/queryParentPhoneVerCode {phonenum, uid} -> Int
    private Reply phoneCode(Req r) {
        String phone = r.str("phonenum", "");
        JsonObject u = user(r.str("uid"));
        if (u == null || !J.eq(u, "phone", phone)) {
            return Reply.fail(1, "手机号与账号不匹配", 0);
        }
        srv.newSmsCode(phone);
        return Reply.ok(1, 1, "验证码已发送");
    }

    // POST APP system/sysuser/updateParentPhone {uid, phonenum, code, xPhonenum, ...} -> Int, resultCode 1
    private Reply changePhone(Req r) {
        JsonObject u = user(r.str("uid"));
        String old = r.str("phonenum", "");
        String np = r.str("xPhonenum", "");
        if (u == null || !J.eq(u, "phone", old)) {
            return Reply.fail(1, "原手机号不正确", 0);
        }
        if (!srv.takeSmsCode(old, r.str("code"))) {
            return Reply.fail(1, "验证码错误", 0);
        }
        if (!np.matches("1\\d{10}")) {
            return Reply.fail(1, "新手机号格式不正确", 0);
        }
        if (db.first("users", x -> !x.equals(u) && (J.eq(x, "phone", np) || J.eq(x, "login", np))) != null) {
            return Reply.fail(1, "该手机号已被使用", 0);
        }
        if (J.eq(u, "login", old)) {
            u.addProperty("login", np);
        }
        u.addProperty("phone", np);
        return Reply.ok(1, 1, "手机号修改成功，请重新登录");
    }
}
