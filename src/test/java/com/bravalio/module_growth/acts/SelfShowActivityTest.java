/*
 * Drives the growth book's self-show screen under Robolectric against a local school server. setUp
 * starts the server, marks the growth service paid for the first seeded child and logs in, and
 * tearDown stops the server, so each test starts from the seed. The test opens the book, follows
 * the intent its self-show row starts, and waits for the term's list. It then adds a hobby through
 * the input popup and checks both the server store and the screen.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bravalio.module_growth.R;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Self show in the growth book: a hobby typed in the input popup is stored for the term and listed again.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfShowActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_GROWTH);
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void addedHobbyIsStoredAndListed() {
        ActionGrowthActivity book = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        SeedParent.click(book.bindingView.rlStudentShow);
        // Robolectric records the intent the row starts but does not launch it, so the next line
        // builds the activity from that intent, keeping its extras.
        Intent next = Shadows.shadowOf(book).getNextStartedActivity();
        SelfShowActivity show = Robolectric.buildActivity(SelfShowActivity.class, next).setup().get();
        View decor = show.getWindow().getDecorView();
        // Editing only starts once both hold: the seeded hobby text shows the term's list is in,
        // and the edit checkbox is visible.
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(decor).contains("钢琴四级")
                && show.bindingView.cbEdit.getVisibility() == View.VISIBLE));

        // The box is checked before the add icon is tapped, so the tap happens in edit mode.
        show.bindingView.cbEdit.setChecked(true);
        SeedParent.click(show.bindingView.ivAddHobby);
        // The popup is not in the activity's view tree, so it is taken from the application
        // shadow's latest popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.ed_input)).setText("下围棋");
        SeedParent.click(content.findViewById(R.id.btn_save));

        // Saving is asynchronous, so the store is polled for a shows record whose content is
        // exactly the typed text.
        assertTrue(SeedParent.waitFor(() -> server.store().first("shows", s -> "下围棋".equals(s.get("content").getAsString())) != null));
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(decor).contains("下围棋")));
    }
}
