package com.bravalio.module_my.module.qqNum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

/**
 * Family phone numbers of the child: the list and adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyNumbersTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void homeListsTheChildsNumbers() {
        AffectionHomeAct act = Robolectric.buildActivity(AffectionHomeAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("爸爸") && shown.contains("13800000001"));
    }

    @Test
    public void addingANumberStoresIt() {
        AffectionAddAct act = Robolectric.buildActivity(AffectionAddAct.class).setup().get();
        ((EditText) act.findViewById(R.id.et1)).setText("奶奶");
        ((EditText) act.findViewById(R.id.et2)).setText("13700000007");
        act.findViewById(R.id.btn_save).performClick();
        SeedParent.waitFor(act::isFinishing);
        JsonObject stored = server.store().first("familyNumbers", f -> "奶奶".equals(f.get("familyName").getAsString()));
        assertNotNull(stored);
        assertEquals("s1", stored.get("stuId").getAsString());
        assertEquals("13700000007", stored.get("familyPhone").getAsString());
        assertTrue(act.isFinishing());
        AffectionHomeAct home = Robolectric.buildActivity(AffectionHomeAct.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(home.getWindow().getDecorView()).contains("奶奶")));
    }
}
