/*
 * Checks that a picture added while editing student honors is uploaded and saved with the term's
 * existing honors. The server, paid growth service and login come from setUp, along with the
 * granted media permissions. The honors count is taken before opening, and the add cell of the
 * list is tapped. The selector's result callback is then fed one temp picture. Ending edit mode
 * makes the screen upload and save. The test then waits for one more honor record, whose file on
 * the server must hold the written bytes.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Student honors in the growth book: a picture added while editing is uploaded and saved with the
 * kept ones for the term.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentHonorActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_GROWTH);
        SeedParent.logIn();
        // Granted up front so the camera and media permissions the picture selector may check are
        // already held when the add cell is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /**
     * Selects the honor records of student s1, so the count before and after the save shows
     * exactly one new record.
     */
    private List<JsonObject> honors() {
        return server.store().where("shows", s -> "honor".equals(s.get("kind").getAsString())
                && "s1".equals(s.get("stuId").getAsString()));
    }

    @Test
    public void addedHonorPictureIsUploadedAndSavedWithTheKeptOnes() throws Exception {
        // Counted before the screen opens; the new honor is then expected at index kept of the
        // same query.
        int kept = honors().size();
        ActionGrowthActivity book = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        SeedParent.click(book.bindingView.rlStudentHonor);
        Intent next = Shadows.shadowOf(book).getNextStartedActivity();
        StudentHonorActivity honor = Robolectric.buildActivity(StudentHonorActivity.class, next).setup().get();
        // the button shows from the start; editing begins once the term's honors are in
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(honor.getWindow().getDecorView()).contains("三好学生")
                && honor.bindingView.cbEdit.getVisibility() == View.VISIBLE));

        honor.bindingView.cbEdit.setChecked(true);
        RecyclerView rv = honor.bindingView.rv;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The listener is called directly with the adapter's last position, the cell the test uses
        // to add a picture.
        SeedParent.pickerTakesTaps();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, adapter.getItemCount() - 1);
        // A real three-byte file is written so the upload has content to compare with what the
        // server stores.
        File picture = File.createTempFile("honor", ".png");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // No selector screen runs: its result callback gets the one picked media as if the parent
        // had chosen it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Unchecking the box ends editing, which starts the upload and save that the waits below
        // look for.
        honor.bindingView.cbEdit.setChecked(false);

        // Given 10 seconds, as the upload and the save both have to finish first.
        assertTrue(SeedParent.waitFor(() -> honors().size() == kept + 1, 10000));
        String img = honors().get(kept).get("content").getAsString();
        // The stored name is what follows the last '/', so ".../x.png" gives "x.png", and the
        // server's bytes for it must equal {4, 5, 6}.
        assertArrayEquals(new byte[]{4, 5, 6}, server.store().file(img.substring(img.lastIndexOf('/') + 1)));
        // saved, the screen leaves editing
        assertTrue(SeedParent.waitFor(() -> "编辑荣誉".contentEquals(honor.bindingView.cbEdit.getText())));
    }
}
