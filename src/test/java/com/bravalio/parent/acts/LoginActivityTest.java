/*
 * Logs in through SeedParent against a seeded server and checks what the app keeps: the user and
 * login name through AppHelper, and the children in ObjectBox. Success shows up as the route to
 * home, and failure as the error toast with nothing stored.
 */
package com.bravalio.parent.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import schoolserver.Seed;
import schoolserver.SchoolServer;

/**
 * Logging in stores the parent and the children the server lists, then goes on to the home route.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void loginStoresUserAndChildrenAndGoesHome() {
        SeedParent.openLogin(Seed.PARENT_LOGIN, Seed.PARENT_PASSWORD);
        // Login is asynchronous, so the route is polled. Comparing against the literal keeps a
        // null route from throwing.
        assertTrue(SeedParent.waitFor(() -> "router://app/home".equals(SeedParent.lastRoute())));

        dbUser user = AppHelper.Companion.getInstance().userInfo();
        assertNotNull(user);
        assertEquals(Seed.PARENT_UID, user.getUid());
        assertEquals(Seed.PARENT_LOGIN, AppHelper.Companion.getInstance().userLoginInfo().getUserLoginName());

        List<dbChildrenInfo> children = ObjectBox.INSTANCE.getBoxChildren().getAll();
        // The seeded parent has two children, each linked to the parent's uid, and the loop below
        // counts exactly one flagged as default.
        assertEquals(2, children.size());
        int defaults = 0;
        for (dbChildrenInfo c : children) {
            assertEquals(Seed.PARENT_UID, c.getParentId());
            if (c.isDefault()) {
                defaults++;
            }
        }
        assertEquals(1, defaults);
    }

    @Test
    public void wrongPasswordStoresNothing() {
        SeedParent.openLogin(Seed.PARENT_LOGIN, "wrong-password");
        // String.valueOf turns a missing toast into "null" instead of throwing.
        assertTrue(SeedParent.waitFor(() -> "登录名或者密码错误!".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(null, AppHelper.Companion.getInstance().userInfo());
        assertFalse(ObjectBox.INSTANCE.getBoxChildren().count() > 0);
    }
}
