/*
 * Puts the Me tab in a bare host activity and checks each service row and the exit button against
 * the seeded server. open() taps a row, takes the activity start recorded on the host's shadow,
 * and builds that activity with its intent so the screen loads its data. assertShows() then polls
 * the screen's visible text for a seed value. The student information row has an extra notice
 * dialog to agree to first, and the exit test checks that the logged-in user info is cleared.
 */
package com.bravalio.module_my.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.module_my.R;
import com.bravalio.module_my.acts.StuMessageAct;
import com.bravalio.module_my.module.faceinput.ImproveInformationAct;
import com.bravalio.module_my.module.faceinput.TakePictureAct;
import com.bravalio.module_my.module.issue.ui.IssueListActivity;
import com.bravalio.module_my.module.qqNum.AffectionHomeAct;
import com.bravalio.module_my.module.schAppointment.AppointmentHomeAct;
import com.bravalio.module_my.module.vacate.ui.ActionVacateActivity;
import com.bravalio.module_my.module.visit.ui.VisitListActivity;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * The Me tab: each service row opens its screen with the seed's data, and exit logs the parent out.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private SchoolServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
        // The fragment is added in setUp, and the looper is idled once so its first posted work
        // has run before any test taps a row.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** Taps the row and starts the screen it asked for. */
    private Activity open(int row) {
        host.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the next recorded start off the queue, so later calls in the same test do not see
        // the starts of earlier rows again.
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        // The failure message includes the last route the helper recorded, to help show what the
        // tap did instead.
        assertNotNull("row opened nothing: " + SeedParent.lastRoute(), next);
        try {
            // Rebuilds the requested class by its component name and runs it through setup with
            // the same intent, as a real launch would.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Data loads asynchronously, so this polls; on failure the message gives the screen's class
     * name and everything it was showing.
     */
    private static void assertShows(Activity screen, String text) {
        View decor = screen.getWindow().getDecorView();
        assertTrue(screen.getClass().getSimpleName() + ": " + SeedParent.shownText(decor),
                SeedParent.waitFor(() -> SeedParent.shownText(decor).contains(text)));
    }

    @Test
    public void everyServiceRowOpensItsScreenWithTheSeedData() {
        // Each entry holds a row id, the activity class that row must start, and a seed text that
        // the started screen must show.
        Object[][] rows = {
                {R.id.rl_vacate, ActionVacateActivity.class, "发烧就医"},
                {R.id.rl_visit, VisitListActivity.class, "拜访老师"},
                {R.id.rl_week_dxyy, AppointmentHomeAct.class, "家长开放日"},
                {R.id.rl_qq_num, AffectionHomeAct.class, "13800000001"},
                {R.id.rl_issue, IssueListActivity.class, "考勤照片看不清楚"},
                {R.id.rl_stu_message, StuMessageAct.class, "今天放学早点回家。"},
                {R.id.rl_face, TakePictureAct.class, "重新拍照"}};
        for (Object[] row : rows) {
            Activity screen = open((Integer) row[0]);
            assertEquals(row[1], screen.getClass());
            assertShows(screen, (String) row[2]);
        }
        // The student information screen first asks to agree to its notice.
        Activity info = open(R.id.rl_improve_information);
        assertEquals(ImproveInformationAct.class, info.getClass());
        // The data appears only after the notice's agree button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertShows(info, "李明");
        // The cb_zou radio button ends up checked for the seeded student, which
        // ImproveInformationActTest also relies on.
        assertTrue(SeedParent.waitFor(() -> ((RadioButton) info.findViewById(R.id.cb_zou)).isChecked()));
    }

    @Test
    public void exitLogsTheParentOut() {
        // setUp logged the parent in, so user info is present before the exit tap and null after
        // it.
        assertNotNull(AppHelper.Companion.getInstance().userInfo());
        host.findViewById(R.id.exit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(AppHelper.Companion.getInstance().userInfo());
    }
}
