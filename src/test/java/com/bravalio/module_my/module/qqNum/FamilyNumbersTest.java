/*
 * Runs the child's family phone number screens against a local school server that is started and
 * logged in before each test. The store starts with two numbers. The tests check that the list
 * shows them and that a saved form adds a row for child s1. Tapping a row opens the same form in
 * edit mode, and its intent is reused to edit that row and then delete it. Each change is checked
 * in the server's store, and a new home screen confirms that it is read back.
 */
package com.bravalio.module_my.module.qqNum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import schoolserver.SchoolServer;

/**
 * Family phone numbers of the child: the list, adding one, and editing or deleting one from the list.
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
        // There is no null check on the adapter, so this relies on the list's adapter existing
        // once setup returns.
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
        // The child id is not typed on the form; the screen fills it in, and s1 is the child used
        // throughout these tests.
        assertEquals("s1", stored.get("stuId").getAsString());
        assertEquals("13700000007", stored.get("familyPhone").getAsString());
        assertTrue(act.isFinishing());
        AffectionHomeAct home = Robolectric.buildActivity(AffectionHomeAct.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(home.getWindow().getDecorView()).contains("奶奶")));
    }

    @Test
    public void aTappedNumberIsEditedThenDeleted() {
        AffectionHomeAct home = Robolectric.buildActivity(AffectionHomeAct.class).setup().get();
        RecyclerView rv = home.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 2));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Calls the adapter's item click listener directly for position 0, so no laid-out row view
        // is needed.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
        // getNextStartedActivity takes the intent off the queue; it is kept in next for both the
        // edit screen and the delete screen.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        AffectionAddAct edit = Robolectric.buildActivity(AffectionAddAct.class, next).setup().get();
        EditText phone = edit.findViewById(R.id.et2);
        // The row id travels as the intent's id extra; the form must be prefilled with that row's
        // stored phone.
        String id = next.getStringExtra("id");
        assertEquals(server.store().byId("familyNumbers", id).get("familyPhone").getAsString(), phone.getText().toString());

        phone.setText("13700000008");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(SeedParent.waitFor(edit::isFinishing));
        assertEquals("13700000008", server.store().byId("familyNumbers", id).get("familyPhone").getAsString());

        // The edit screen has finished, so a fresh screen is built from the same intent to delete
        // the row.
        AffectionAddAct delete = Robolectric.buildActivity(AffectionAddAct.class, next).setup().get();
        delete.findViewById(R.id.btn_delete).performClick();
        assertTrue(SeedParent.waitFor(delete::isFinishing));
        // byId returns null once the row is gone from the store.
        assertNull(server.store().byId("familyNumbers", id));
    }
}
