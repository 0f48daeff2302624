package com.bravalio.module_my.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.module_my.R;
import com.bravalio.module_my.module.vacate.ui.ActionVacateActivity;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * The Me tab: its rows open the services, and exit logs the parent out.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private SchoolServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void leaveRowOpensTheLeaveList() {
        host.findViewById(R.id.rl_vacate).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActionVacateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exitLogsTheParentOut() {
        assertNotNull(AppHelper.Companion.getInstance().userInfo());
        host.findViewById(R.id.exit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(AppHelper.Companion.getInstance().userInfo());
    }
}
