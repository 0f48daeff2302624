/*
 * Drives the face photo screen end to end against a local school server. Each test starts the
 * server and logs in, then pickPhoto opens the screen for the first stored child and puts one file
 * into the list that the upload base class sends. Tapping confirm sends that file. A valid image
 * must be stored byte for byte and the screen must close, while bytes that are no image are still
 * stored but refused, so the screen stays open.
 */
package com.bravalio.module_my.module.faceinput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity;
import com.bravalio.base_library.bean.ImageInfo;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import schoolserver.SchoolServer;

/**
 * Face enrolment: the photo goes up through the upload token and Qiniu, and the server checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePictureActTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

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

    private TakePictureAct pickPhoto(byte[] content) throws Exception {
        // The child extra is the first stored child serialised with Gson; get(0) throws if the box
        // holds no child, so this relies on setUp having left at least one there.
        String child = new Gson().toJson(ObjectBox.INSTANCE.getBoxChildren().getAll().get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePictureAct.class)
                .putExtra("child", child).putExtra("face", "");
        TakePictureAct act = Robolectric.buildActivity(TakePictureAct.class, intent).setup().get();
        // what the photo picker and the compressor hand over
        File photo = new File(act.getCacheDir(), "face.png");
        // The file lives in the activity's cache directory, so it can only be written once the
        // activity exists; the bytes are written as given, with no check.
        Files.write(photo.toPath(), content);
        ImageInfo info = new ImageInfo();
        info.setCheckLocalImg(photo.getAbsolutePath());
        // Both tests later use this name to fetch the stored upload from the server.
        info.setCheckImgFileName("RLLR_Android_u1_test.png");
        List<ImageInfo> picked = new ArrayList<>();
        picked.add(info);
        // getField finds only public fields, here the one declared on the upload base class;
        // setting it skips the picker, so the confirm tap uploads exactly this one entry.
        XYDUpLoadPicBaseActivity.class.getField("upImgsToQiNiuList").set(act, picked);
        return act;
    }

    @Test
    public void photoIsUploadedCheckedAndTheScreenCloses() throws Exception {
        TakePictureAct act = pickPhoto(PNG);
        act.findViewById(R.id.tv_confirm_btn).performClick();
        // The screen closing shows that the server accepted the photo; the wait gives up after
        // 15000 ms, and the assertions below then fail.
        SeedParent.waitFor(act::isFinishing, 15000);
        assertArrayEquals(PNG, server.uploadedFile("RLLR_Android_u1_test.png"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureIsRefused() throws Exception {
        TakePictureAct act = pickPhoto("not a picture".getBytes());
        act.findViewById(R.id.tv_confirm_btn).performClick();
        // First wait until the upload has reached the server, then wait out a fixed 2000 ms (the
        // condition never turns true) so the refusal has time to arrive before the test checks
        // that the screen is still open.
        SeedParent.waitFor(() -> server.uploadedFile("RLLR_Android_u1_test.png") != null, 15000);
        SeedParent.waitFor(() -> false, 2000);
        assertTrue(server.uploadedFile("RLLR_Android_u1_test.png") != null && !act.isFinishing());
    }
}
