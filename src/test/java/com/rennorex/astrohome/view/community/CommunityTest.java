/*
 * Drives the community screens under Robolectric against StandInServer on port 18080, checking
 * both what the views show and what the server's store records. Each test signs in through
 * StandInServerTest. It then opens the page under test by building it from the intent a bare
 * launcher activity started. It polls with until while the main looper idles, so network replies
 * can land. The last signIn call decides which user the app acts as, so tests that create two
 * users sign the acting one in second.
 */
package com.rennorex.astrohome.view.community;

import static com.rennorex.astrohome.view.splash.SplashActivityTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.PostsBean;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.home.SelectAstroActivity;
import com.rennorex.astrohome.vm.CommunityFragmentVm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() {
        // The server is started before each test so that signIn and every page request find it,
        // and it is stopped after each test.
        StandInServer.start(18080);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Signs in, then looks up the server record by the access token the app cached, so the
     * returned User is the one the app now acts as.
     */
    static StandInServer.User signIn(String openId) throws Exception {
        StandInServerTest.signIn(openId);
        return StandInServer.store().user(AppDataManager.getInstance().getAccessToken());
    }

    /**
     * Polls up to 200 times. Each round advances the main looper by 100 ms of virtual time,
     * running posted callbacks, then sleeps 20 ms of real time so background request threads can
     * finish. At most about 4 s real and 20 s virtual time pass before the final check fails the
     * test.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until both the adapter count and the laid-out child count equal count. Checking the
     * children too means getChildAt on the result returns an attached row. With count 0 it waits
     * for the list to empty.
     */
    static RecyclerView list(Activity a, int id, int count) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        until(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /**
     * Returns the clicked view so the call can wrap a lookup.
     */
    static View click(View v) {
        v.performClick();
        return v;
    }

    @Test
    public void publishedPostIsInMyPostsAndCanBeDeleted() throws Exception {
        signIn("poster");
        // The bare Activity only serves as a starting context; its next started intent is handed
        // to the page under test.
        Activity community = Robolectric.buildActivity(Activity.class).setup().get();
        PublishPostsActivity.startAction(community, null);
        Activity publish = Robolectric.buildActivity(PublishPostsActivity.class, nextStarted(community)).setup().get();
        click(publish.findViewById(R.id.tvAstro));
        Activity select = Robolectric.buildActivity(SelectAstroActivity.class, nextStarted(publish)).setup().get();
        // Picks row 2 of the 12 astro rows; the post stored later is expected to carry astroId 2.
        click(list(select, R.id.rvAstro, 12).getChildAt(2));
        // The choice returns to the publish page, whose tvAstro then shows that row's name.
        until(() -> "双子座".contentEquals(((TextView) publish.findViewById(R.id.tvAstro)).getText()));
        ((TextView) publish.findViewById(R.id.etContent)).setText("  今天想去看星星 ");
        // The content was set with spaces on both sides; MyPosts is expected to show it trimmed.
        click(publish.findViewById(R.id.btnPublish));
        // The page finishes once publishing succeeds, and only then is the store's first post
        // checked.
        until(publish::isFinishing);
        assertEquals(2, StandInServer.store().posts.get(0).astroId);

        MyPostsActivity.startAction(community);
        Activity mine = Robolectric.buildActivity(MyPostsActivity.class, nextStarted(community)).setup().get();
        View row = list(mine, R.id.rvList, 1).getChildAt(0);
        assertEquals("今天想去看星星", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // The more button opens a dialog; idling lets it show before its delete item is found by
        // text.
        click(row.findViewById(R.id.ivMore));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> items = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, "删除", View.FIND_VIEWS_WITH_TEXT);
        click(items.get(0));
        // After the delete, the list must shrink to zero rows and the store must hold no posts.
        list(mine, R.id.rvList, 0);
        assertTrue(StandInServer.store().posts.isEmpty());
    }

    @Test
    public void commentIsShownUnderThePost() throws Exception {
        // reader signs in second and acts; author only owns the post, created with astro id 5.
        StandInServer.User author = signIn("author"), me = signIn("reader");
        StandInServer.Post post = StandInServer.store().post(author, 5, "处女座的周末");
        Activity community = Robolectric.buildActivity(Activity.class).setup().get();
        PostsDetailActivity.startAction(community, post.id, 0);
        Activity detail = Robolectric.buildActivity(PostsDetailActivity.class, nextStarted(community)).setup().get();
        // The detail list starts with one row; the sent comment should appear as a second row at
        // index 1.
        list(detail, R.id.rvList, 1);
        assertEquals("处女座的周末", ((TextView) detail.findViewById(R.id.tvContent)).getText().toString());
        ((TextView) detail.findViewById(R.id.etContent)).setText("一起去爬山");
        click(detail.findViewById(R.id.tvSend));
        View row = list(detail, R.id.rvList, 2).getChildAt(1);
        assertEquals("一起去爬山", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // The comment is stored under the reader's uid, and the first notice goes to the author.
        assertEquals(me.uid, post.commentList.get(0).userId);
        assertEquals(author.uid, StandInServer.store().notices.get(0).to);
    }

    @Test
    public void myMessagesListTheServersNotices() throws Exception {
        StandInServer.User other = signIn("fan"), me = signIn("writer");
        // The fan's comment on the writer's post creates the notice that the writer's messages
        // page should list.
        StandInServer.store().comment(other, StandInServer.store().post(me, 0, "白羊座冲冲冲"), "加油");
        Activity community = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.startAction(community);
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class, nextStarted(community)).setup().get();
        View row = list(messages, R.id.rvList, 1).getChildAt(0);
        assertEquals("加油", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("白羊座冲冲冲", ((TextView) row.findViewById(R.id.tvOriginalPosts)).getText().toString());
        // Opening the messages page is expected to mark that notice read.
        assertTrue(StandInServer.store().notices.get(0).read);
    }

    @Test
    public void pagingStopsAfterAShortPageAndAHiddenPostIsGone() throws Exception {
        StandInServer.User other = signIn("busy"), me = signIn("viewer");
        // Twelve posts by another user, the i-th with astro id i, so a first page of 10 leaves 2
        // for the next.
        for (int i = 0; i < 12; i++) StandInServer.store().post(other, i, "帖子" + i);
        CommunityFragmentVm vm = new CommunityFragmentVm();
        vm.getAll();
        // getAll loads posts and banners; the wait needs both LiveData values set.
        until(() -> vm.getLivePostsBeanList().getValue() != null && vm.getLiveBannerBeanList().getValue() != null);
        assertEquals(10, vm.getLivePostsBeanList().getValue().size());
        assertEquals(1, vm.getLiveBannerBeanList().getValue().size());
        vm.getDataListMore();
        // The second page holds the remaining 2 posts and isFirstPage turns false.
        until(() -> vm.getLivePostsBeanList().getValue().size() == 2);
        assertFalse(vm.isFirstPage());
        List<PostsBean> shortPage = vm.getLivePostsBeanList().getValue();
        // After a short page, another load must leave the same list object in the LiveData, as
        // assertSame checks.
        vm.getDataListMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(shortPage, vm.getLivePostsBeanList().getValue());

        // Hides the second post of that page with index 11; the view model reports 11 back through
        // its delete-index LiveData.
        vm.shield(shortPage.get(1), 11);
        until(() -> vm.getLiveDataDeleteIndex().getValue() == 11);
        // Reloading with astro id 0 must come back empty, and the hidden post's id must then be in
        // the viewer's hidden set on the server.
        vm.setAstroId(0);
        vm.getDataList();
        until(() -> vm.getLivePostsBeanList().getValue().isEmpty());
        assertTrue(me.hidden.contains(shortPage.get(1).getId()));
    }
}
