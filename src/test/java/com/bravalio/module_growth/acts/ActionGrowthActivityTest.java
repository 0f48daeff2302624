package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import schoolserver.SchoolServer;

/**
 * The growth record book opens on the default child and leads to its sections by their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionGrowthActivityTest {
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
    public void showsTheDefaultChildAndOpensItsAlbums() {
        ActionGrowthActivity home = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        assertEquals("李明", home.bindingView.tvName.getText().toString());

        home.bindingView.rlPersonAlbum.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ChildrenAlbumHomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
