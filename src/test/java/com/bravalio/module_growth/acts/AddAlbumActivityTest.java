/*
 * Checks personal albums against the seeded server: creating them with uploaded pictures, retrying
 * an upload, renaming, deleting and deleting photos in batch. It drives the screens under
 * Robolectric, then reads the server's albums and photos tables and its stored files directly.
 * Camera and storage permissions are granted before each test so the screens' permission checks
 * pass. The gallery choice is made by calling the picture selector's result listener with
 * LocalMedia built from temp files. The private upload retry is reached by reflection.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity;
import com.bravalio.base_library.bean.ImageInfo;
import com.bravalio.base_library.bean.UpImageInfo;
import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.ChildrenAlbumMultipleItem;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import schoolserver.SchoolServer;

/**
 * Personal albums: a new album made from the album list is stored for the child and term and is
 * listed afterwards; photos ticked in batch management are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAlbumActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /**
     * Builds the album list and waits until its adapter has at least one item. The wait's result
     * is not asserted, so callers check the content themselves.
     */
    private static ChildrenAlbumHomeActivity openAlbums() {
        ChildrenAlbumHomeActivity albums = Robolectric.buildActivity(ChildrenAlbumHomeActivity.class).setup().get();
        SeedParent.waitFor(() -> albums.bindingView.rv.getAdapter() != null
                && albums.bindingView.rv.getAdapter().getItemCount() > 0);
        return albums;
    }

    /**
     * Scans the adapter's items for an album with that name. Items whose photo list bean is null
     * are skipped.
     */
    private static boolean lists(ChildrenAlbumHomeActivity albums, String name) {
        com.bravalio.module_growth.adapter.ChildrenAlbumHomeAdapter adapter =
                (com.bravalio.module_growth.adapter.ChildrenAlbumHomeAdapter) albums.bindingView.rv.getAdapter();
        for (ChildrenAlbumMultipleItem item : adapter.getData()) {
            if (item.getPhotoListBean() != null && name.equals(item.getPhotoListBean().getName())) {
                return true;
            }
        }
        return false;
    }

    /** The seed album 春游 opened on its page, once its two photos are listed. */
    private AlbumInfoActivity openSpringAlbum() {
        // Looks up the seed album's id in the store by its name, so the test does not rely on a
        // fixed id.
        String albumId = server.store().first("albums", a -> "春游".equals(a.get("name").getAsString()))
                .get("id").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumInfoActivity.class)
                .putExtra("albumId", albumId).putExtra("albumTitle", "春游").putExtra("albumCover", "");
        AlbumInfoActivity album = Robolectric.buildActivity(AlbumInfoActivity.class, open).setup().get();
        assertTrue(SeedParent.waitFor(() -> album.bindingView.rv.getAdapter().getItemCount() == 2));
        return album;
    }

    @Test
    public void newAlbumWithAPictureIsStoredAndListed() throws Exception {
        ChildrenAlbumHomeActivity albums = openAlbums();
        assertTrue(lists(albums, "春游"));
        // The add button records an Intent to AddAlbumActivity. That activity is built from this
        // Intent, so it gets whatever the list passed in.
        albums.bindingView.ivAdd.performClick();
        Intent next = Shadows.shadowOf(albums).getNextStartedActivity();
        AddAlbumActivity add = Robolectric.buildActivity(AddAlbumActivity.class, next).setup().get();

        add.bindingView.activityAddAlbumEdAlbumName.setText("秋游");
        add.bindingView.activityAddAlbumEdAlbumDescription.setText("郊外秋游");
        // SeedParent.pickerTakesTaps is called before Save. After the click, the gallery's answer
        // is delivered by invoking the selector config's result listener.
        SeedParent.pickerTakesTaps();
        add.bindingView.activityAddAlbumBtnSave.performClick();
        // The user picks one picture in the gallery.
        File picture = File.createTempFile("autumn", ".png");
        // Three known bytes are written so the uploaded file can be compared byte for byte later.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // The album record appears asynchronously. Once it exists, it must belong to child c1 and
        // term ct31.
        assertTrue(SeedParent.waitFor(() -> server.store().first("albums",
                a -> "秋游".equals(a.get("name").getAsString())) != null));
        assertEquals("c1", server.store().first("albums", a -> "秋游".equals(a.get("name").getAsString()))
                .get("childId").getAsString());
        assertEquals("ct31", server.store().first("albums", a -> "秋游".equals(a.get("name").getAsString()))
                .get("ctId").getAsString());
        // The album screen closes once its picture is saved, after asking open lists to reload: a
        // list opened before that would reload before its term is known and show no album.
        assertTrue(SeedParent.waitFor(add::isFinishing));
        ChildrenAlbumHomeActivity listed = openAlbums();
        assertTrue(SeedParent.waitFor(() -> lists(listed, "秋游")));

        // The picture went through the upload token and the Qiniu upload, and the album holds it.
        String albumId = server.store().first("albums", a -> "秋游".equals(a.get("name").getAsString()))
                .get("id").getAsString();
        assertTrue(SeedParent.waitFor(() -> server.store().first("photos",
                p -> albumId.equals(p.get("albumId").getAsString())) != null));
        String img = server.store().first("photos", p -> albumId.equals(p.get("albumId").getAsString()))
                .get("img").getAsString();
        assertTrue(img, img.startsWith("http://img.upload.example/"));
        // The stored file's key is the last path segment of the image URL. For example, a URL
        // ending in /abc.png is looked up as abc.png.
        assertArrayEquals(new byte[]{1, 2, 3}, server.store().file(img.substring(img.lastIndexOf('/') + 1)));
        Intent info = new Intent(RuntimeEnvironment.getApplication(), AlbumInfoActivity.class)
                .putExtra("albumId", albumId).putExtra("albumTitle", "秋游").putExtra("albumCover", img);
        AlbumInfoActivity album = Robolectric.buildActivity(AlbumInfoActivity.class, info).setup().get();
        // Opening the new album by its id must list exactly the one uploaded photo.
        assertTrue(SeedParent.waitFor(() -> album.bindingView.rv.getAdapter().getItemCount() == 1));
    }

    @Test
    public void newAlbumWithTwoPicturesKeepsBoth() throws Exception {
        // Here the Intent is built directly with child c1 and term ct31 instead of coming from the
        // album list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddAlbumActivity.class)
                .putExtra("childrenId", "c1").putExtra("ctId", "ct31");
        AddAlbumActivity add = Robolectric.buildActivity(AddAlbumActivity.class, open).setup().get();
        add.bindingView.activityAddAlbumEdAlbumName.setText("秋游");
        SeedParent.pickerTakesTaps();
        add.bindingView.activityAddAlbumBtnSave.performClick();
        // The user picks two pictures together in the gallery.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (byte[] bytes : new byte[][]{{1, 2, 3}, {4, 5, 6}}) {
            File picture = File.createTempFile("autumn", ".png");
            Files.write(picture.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setRealPath(picture.getAbsolutePath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        assertTrue(SeedParent.waitFor(() -> server.store().first("albums",
                a -> "秋游".equals(a.get("name").getAsString())) != null));
        String albumId = server.store().first("albums", a -> "秋游".equals(a.get("name").getAsString()))
                .get("id").getAsString();
        // Both photo records must exist for the album before their files are compared.
        assertTrue(SeedParent.waitFor(() -> server.store().where("photos", "albumId", albumId).size() == 2));
        // Each picture is stored under its own key with its own bytes.
        Set<String> files = new HashSet<>();
        for (JsonObject photo : server.store().where("photos", "albumId", albumId)) {
            String img = photo.get("img").getAsString();
            // Arrays.toString turns each byte array into a string, so the set compares contents
            // rather than array identity. For example, the bytes 1, 2, 3 become "[1, 2, 3]".
            files.add(Arrays.toString(server.store().file(img.substring(img.lastIndexOf('/') + 1))));
        }
        assertEquals(new HashSet<>(Arrays.asList("[1, 2, 3]", "[4, 5, 6]")), files);
    }

    @Test
    public void uploadRetriedWithANewTokenKeepsThePictureAlreadyUp() throws Exception {
        AlbumInfoActivity album = openSpringAlbum();
        String albumId = album.getAlbumId();
        // Of two added pictures the first went up; the second failed, which dropped the token.
        File picture = File.createTempFile("second", ".png");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        ImageInfo first = new ImageInfo();
        first.setUpload(true);
        ImageInfo second = new ImageInfo();
        second.setCheckLocalImg(picture.getAbsolutePath());
        second.setCheckImgFileName("retry_1.png");
        // The upload list holds two entries: the first marked as uploaded, and the second still
        // local with its path and file name.
        album.upImgsToQiNiuList = new ArrayList<>(Arrays.asList(first, second));
        UpImageInfo firstUrl = new UpImageInfo();
        firstUrl.setImg("http://img.upload.example/retry_0.png");
        firstUrl.setName("");
        // The base activity keeps returned URLs in its private upImageList, reached here by
        // reflection. Adding the first URL records the picture that is already up.
        Field urls = XYDUpLoadPicBaseActivity.class.getDeclaredField("upImageList");
        urls.setAccessible(true);
        ((List<UpImageInfo>) urls.get(album)).add(firstUrl);
        // The token stored in MMKV is overwritten before the retry runs.
        MMKV.defaultMMKV().encode("token", "unableToken");

        // uploadCheckImageData is private in XYDUpLoadPicBaseActivity, so it is looked up on that
        // class and made accessible.
        Method retry = XYDUpLoadPicBaseActivity.class.getDeclaredMethod("uploadCheckImageData");
        retry.setAccessible(true);
        retry.invoke(album);

        // The seed album had two photos. The retry must store the already-uploaded first picture
        // and the second one too: 2 + 1 + 1 = 4.
        assertTrue(SeedParent.waitFor(() -> server.store().where("photos", "albumId", albumId).size() == 4));
    }

    @Test
    public void albumWithoutANameIsNotSaved() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddAlbumActivity.class)
                .putExtra("childrenId", "c1").putExtra("ctId", "ct31");
        AddAlbumActivity add = Robolectric.buildActivity(AddAlbumActivity.class, open).setup().get();
        // The album count is taken before Save, so the assertion below shows that nothing was
        // added.
        int before = server.store().table("albums").size();

        add.bindingView.activityAddAlbumBtnSave.performClick();

        // The empty-name toast is matched by its exact text.
        assertEquals("相册名称不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("albums").size());
    }

    @Test
    public void photoTickedInBatchManagementIsDeletedFromTheAlbum() {
        AlbumInfoActivity album = openSpringAlbum();
        String albumId = album.getAlbumId();
        album.bindingView.tvBatchManage.performClick();
        BatchDelActivity batch = Robolectric.buildActivity(BatchDelActivity.class,
                Shadows.shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView rv = batch.bindingView.rv;
        SeedParent.texts(rv, R.id.rb);
        // Ticks the first photo's check control. Delete then removes only that photo, leaving one
        // of the seed's two.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb).performClick();
        batch.bindingView.tvDel.performClick();

        assertTrue(SeedParent.waitFor(batch::isFinishing));
        assertEquals(1, server.store().where("photos", "albumId", albumId).size());
        // The album page that is still open reloads to show the one remaining photo.
        assertTrue(SeedParent.waitFor(() -> album.bindingView.rv.getAdapter().getItemCount() == 1));
    }

    @Test
    public void albumRenamedFromTheListKeepsItsDescription() {
        ChildrenAlbumHomeActivity albums = openAlbums();
        com.bravalio.module_growth.adapter.ChildrenAlbumHomeAdapter list =
                (com.bravalio.module_growth.adapter.ChildrenAlbumHomeAdapter) albums.bindingView.rv.getAdapter();
        // Walks the adapter data to the first item that is the named album, skipping items with no
        // photo list bean.
        int spring = 0;
        while (list.getData().get(spring).getPhotoListBean() == null
                || !"春游".equals(list.getData().get(spring).getPhotoListBean().getName())) {
            spring++;
        }
        // The click goes through the adapter's listener, so the album page is built from the
        // Intent the list records.
        list.getOnItemClickListener().onItemClick(list, albums.bindingView.rv, spring);
        AlbumInfoActivity album = Robolectric.buildActivity(AlbumInfoActivity.class,
                Shadows.shadowOf(albums).getNextStartedActivity()).setup().get();
        album.bindingView.tvEditAlbum.performClick();
        EditAlbumActivity edit = Robolectric.buildActivity(EditAlbumActivity.class,
                Shadows.shadowOf(album).getNextStartedActivity()).setup().get();
        // The editor opens with the description stored for the album.
        assertEquals("公园春游", edit.bindingView.edAlbumDescription.getText().toString());

        edit.bindingView.edAlbumName.setText("春游踏青");
        edit.bindingView.tvSave.performClick();

        assertTrue(SeedParent.waitFor(edit::isFinishing));
        JsonObject stored = server.store().first("albums", a -> "春游踏青".equals(a.get("name").getAsString()));
        // Only the name was changed, so the stored description must still be the seed's.
        assertEquals("公园春游", stored.get("description").getAsString());
    }

    @Test
    public void albumRenamedInItsEditorThenDeleted() {
        AlbumInfoActivity album = openSpringAlbum();
        String albumId = album.getAlbumId();
        album.bindingView.tvEditAlbum.performClick();
        Intent next = Shadows.shadowOf(album).getNextStartedActivity();
        // The controller is kept so the first editor can be taken through pause, stop and destroy
        // after the rename.
        ActivityController<EditAlbumActivity> editor = Robolectric.buildActivity(EditAlbumActivity.class, next).setup();
        EditAlbumActivity edit = editor.get();
        assertEquals("春游", edit.bindingView.edAlbumName.getText().toString());

        edit.bindingView.edAlbumName.setText("春游踏青");
        edit.bindingView.tvSave.performClick();
        assertTrue(SeedParent.waitFor(edit::isFinishing));
        assertEquals("春游踏青", server.store().byId("albums", albumId).get("name").getAsString());
        editor.pause().stop().destroy();

        // A second editor is built from the same Intent. Its delete button opens a confirmation
        // popup, which is fetched as the latest PopupWindow and confirmed through its ok view.
        EditAlbumActivity again = Robolectric.buildActivity(EditAlbumActivity.class, next).setup().get();
        again.bindingView.btnDelete.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ok).performClick();
        assertTrue(SeedParent.waitFor(again::isFinishing));
        // Once the album is deleted, looking it up by id returns null.
        assertNull(server.store().byId("albums", albumId));
    }
}
