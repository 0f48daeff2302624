/*
 * Starts the seeded school server and logs the parent in before each test, then hosts
 * ContactFragment in a bare FragmentActivity. It reads the fragment's ListView rows through the
 * adapter to check the header title, the teachers' names and their pinyin letters. The server is
 * stopped after each test.
 */
package com.bravalio.module_contacts.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravalio.module_contacts.R;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

/**
 * The contacts tab of an earlier version (ContactFragment, opened by its class).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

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

    /**
     * Asks the adapter for a new row view with no recycled view, so a row can be checked whether
     * or not the list has laid it out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSchoolsTeachersByPinyinUnderTheirLetters() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactFragment fragment = new ContactFragment();
        // commitNow attaches the fragment at once, so bindingView is set before the next line
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.bindingView.dataListView;
        // the group header, then the three teachers
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == 4));

        assertEquals("通讯录", fragment.bindingView.headerTitle.getText().toString());
        // Position 0 is the group header, so the first teacher sits at position 1.
        View chen = row(list, 1);
        assertEquals("陈老师", text(chen, R.id.name_text));
        assertEquals("C", text(chen, R.id.py_text));
        assertEquals("李老师", text(row(list, 2), R.id.name_text));
        assertEquals("周老师", text(row(list, 3), R.id.name_text));
        // The pinyin section of the last teacher's row is visible.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.py_layout).getVisibility());
    }
}
