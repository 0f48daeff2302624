/*
 * Drives the growth record book against the seeded server. Each test builds a screen under
 * Robolectric and clicks a section row or a list item. The next helper then follows the Intent
 * that click started into the next Activity. It waits until that screen shows a known text from
 * the seed. The growth service is marked paid before login so the home card appears. One test
 * stops the server early so that later loads fail.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_growth.R;
import com.bravalio.module_home.fragments.HomeFragment2;
import com.bravalio.module_my.fragments.MyFragment;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The growth record book: reached from the home tab's growth card and the Me tab's hand-book row,
 * it shows the child's term in every section, each with the seed's data, and leads on to the
 * albums', the printed book's, the growth road's and the classmates' message screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionGrowthActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        // The home card shows only while the book's service is open.
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_GROWTH);
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** Starts the screen the given one asked for and returns it once it shows the text. */
    private static Activity next(Activity from, String shows) {
        // Takes the Intent last started from the given Activity. If nothing was started, the
        // failure message names SeedParent.lastRoute.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened after " + SeedParent.lastRoute(), next);
        Class<? extends Activity> screen;
        try {
            // Resolves the target class from the Intent's component name, so any screen can be
            // followed. A missing class becomes a test failure.
            screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The new screen is built with the same Intent, so its extras reach it as they would in
        // the app.
        Activity a = Robolectric.buildActivity(screen, next).setup().get();
        View decor = a.getWindow().getDecorView();
        // Data arrives asynchronously, so this waits for the decor view's text to contain the
        // expected string. On timeout the message gives the screen's name and everything it shows.
        assertTrue(screen.getSimpleName() + ": " + SeedParent.shownText(decor),
                SeedParent.waitFor(() -> SeedParent.shownText(decor).contains(shows)));
        return a;
    }

    /**
     * Calls the adapter's item-click listener directly with the position. This skips touch
     * handling, so the row need not be laid out.
     */
    private static void tapItem(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
    }

    @Test
    public void growthCardAndHandBookRowOpenTheBook() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first fragment of the home screen is taken as the feed.
        HomeFragment2 feed = (HomeFragment2) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = feed.bindingView.rv;
        // Waits for three things before clicking: the feed's adapter, at least one time label and
        // the growth card view.
        assertTrue("growth card", SeedParent.waitFor(() -> feed.getMAdapter() != null && !SeedParent
                .texts(rv, com.bravalio.module_home.R.id.tv_time).isEmpty()
                && rv.findViewById(com.bravalio.module_home.R.id.rl_go_growth) != null));
        SeedParent.click(rv.findViewById(com.bravalio.module_home.R.id.rl_go_growth));
        // The book opened from the card shows the child's name in its name field.
        assertEquals("李明", ((ActionGrowthActivity) next(home, "李明")).bindingView.tvName.getText().toString());

        // MyFragment is hosted alone in a plain FragmentActivity. The hand-book click's Intent is
        // therefore recorded on that host, which is where next looks for it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        SeedParent.click(host.findViewById(com.bravalio.module_my.R.id.my_fragment_rl_hand_book));
        next(host, "成长记录册");
    }

    @Test
    public void everySectionShowsTheTermAndTheSeedData() {
        ActionGrowthActivity book = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        // Each pair holds a section row of the book and a seed text that the section's screen must
        // show.
        Object[][] sections = {
                {book.bindingView.rlClassAlbum, "运动会"},
                {book.bindingView.rlPersonAlbum, "春游"},
                {book.bindingView.rlHealthy, "作息规律"},
                {book.bindingView.rlScore, "写作"},
                {book.bindingView.rlTeacherMessage, "学习认真，乐于助人，继续加油！"},
                {book.bindingView.rlStudentHonor, "三好学生"},
                {book.bindingView.rlGrowRoad, "艺术"},
                {book.bindingView.rlStudentShow, "钢琴四级"},
                {book.bindingView.rlOwnReflect, "我喜欢读书，也爱帮助同学。"},
                {book.bindingView.rlParentsMessage, "孩子懂事了，爸爸妈妈为你骄傲。"},
                {book.bindingView.rlMateMessage, "谢谢你借我橡皮！"}};
        // For every section, the screen that opens must also show the term text once the seed text
        // has appeared.
        for (Object[] s : sections) {
            SeedParent.click((View) s[0]);
            Activity section = next(book, (String) s[1]);
            String shown = SeedParent.shownText(section.getWindow().getDecorView());
            assertTrue(shown, shown.contains("第一学期"));
        }
    }

    @Test
    public void teacherMessageOrSelfCognitionOfATermThatFailsToLoadOffersTheRetry() {
        ActionGrowthActivity book = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        // Both screens are opened while the server is still up, so their first load succeeds.
        SeedParent.click(book.bindingView.rlTeacherMessage);
        Activity msg = next(book, "学习认真，乐于助人，继续加油！");
        SeedParent.click(book.bindingView.rlOwnReflect);
        Activity self = next(book, "我喜欢读书，也爱帮助同学。");
        // With the server stopped, every later request from these screens fails.
        server.stop();

        for (Activity a : new Activity[]{msg, self}) {
            // Picking a term again through the class chooser and confirming its dialog starts a
            // reload, which now fails.
            SeedParent.click(a.findViewById(R.id.rl_choose_class));
            SeedParent.click(SeedParent.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

            // The retry button comes from the base library's layout. It must become enabled and
            // show the load-failure text.
            View retry = a.findViewById(com.bravalio.base_library.R.id.refresh_btn);
            assertTrue(a.getLocalClassName(), SeedParent.waitFor(retry::isEnabled));
            assertEquals("加载失败，点击重试", ((TextView) retry).getText().toString());
        }
    }

    @Test
    public void albumRoadAndMessageScreensOpenWithTheSeedData() {
        ActionGrowthActivity book = Robolectric.buildActivity(ActionGrowthActivity.class).setup().get();
        SeedParent.click(book.bindingView.rlPersonAlbum);
        Activity albums = next(book, "春游");
        // Opens the first album. Its page is recognised by the batch-management label and must
        // list the seed's two photos.
        tapItem(albums, R.id.rv, 0);
        Activity album = next(albums, "批量管理");
        assertTrue(SeedParent.waitFor(() -> ((RecyclerView) album.findViewById(R.id.rv)).getAdapter().getItemCount() == 2));
        // Tapping photo 0 opens the viewer at 1/2, the first of two photos.
        tapItem(album, R.id.rv, 0);
        next(album, "1/2");
        // The edit screen and the batch screen are both opened from the same album page.
        SeedParent.click(album.findViewById(R.id.tv_edit_album));
        next(album, "删除相册");
        SeedParent.click(album.findViewById(R.id.tv_batch_manage));
        Activity batch = next(album, "批量删除");
        // The batch delete screen lists the same two photos.
        assertEquals(2, ((RecyclerView) batch.findViewById(R.id.rv)).getAdapter().getItemCount());

        SeedParent.click(book.bindingView.rlClassAlbum);
        Activity clazz = next(book, "接力赛(图片)");
        // Position 1 of the class album list is tapped, and its viewer shows a single picture.
        tapItem(clazz, R.id.rv, 1);
        next(clazz, "1/1");
        // The term's printed book: its preview leads to buying it (GrowthBookTest goes on from there).
        View clazzDecor = clazz.getWindow().getDecorView();
        // The view link loads separately, so it is awaited before the click. The printed book's
        // preview then opens on page 1 of 3.
        assertTrue(SeedParent.waitFor(() -> SeedParent.findText(clazzDecor, "查看") != null));
        SeedParent.click(SeedParent.findText(clazzDecor, "查看"));
        next(clazz, "1/3");

        SeedParent.click(book.bindingView.rlGrowRoad);
        Activity road = next(book, "艺术");
        // From the growth road, the parent's evaluation form and the list of classmates to
        // evaluate are opened in turn.
        SeedParent.click(road.findViewById(R.id.tv_parent_evaluate));
        next(road, "提交评价");
        SeedParent.click(road.findViewById(R.id.tv_evaluate_schoolmate));
        Activity mates = next(road, "张伟");
        tapItem(mates, R.id.rv, 0);
        next(mates, "批量评价");

        SeedParent.click(book.bindingView.rlMateMessage);
        Activity mateMsg = next(book, "谢谢你借我橡皮！");
        // The edit checkbox on the classmates' message screen opens the classmate list. Tapping
        // the first classmate opens the message form.
        SeedParent.click(mateMsg.findViewById(R.id.cb_edit));
        Activity list = next(mateMsg, "张伟");
        tapItem(list, R.id.rv, 0);
        next(list, "给同学留言");
    }
}
