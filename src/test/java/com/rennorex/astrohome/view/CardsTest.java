package com.rennorex.astrohome.view;

import static com.rennorex.astrohome.view.splash.SplashActivityTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.ApplicationHolder;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.SwipeCardBean;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.customized.PersonalIndexActivity;
import com.rennorex.astrohome.view.share.ShareActivity;
import com.rennorex.astrohome.view.splash.SplashActivity;
import com.rennorex.astrohome.view.year.YearLuckyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Before
    public void setUp() {
        StandInServer.start(18080);
        // The privacy prompt is marked as shown, so the splash goes on without the agree click
        // AppStart needs.
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** A VIP user (a man) with a finished wizard (Taurus, worker), started from the splash as the app does. */
    public static MainActivity main(String openId) throws Exception {
        StandInServerTest.signIn(openId);
        StandInServer.User u = StandInServer.store().user(AppDataManager.getInstance().getAccessToken());
        // The chained assignment sets vip, vip_level and sex all to 1. These store edits land
        // before the splash starts, so every later fetch sees them.
        u.vip = u.vip_level = u.sex = 1;
        u.birthday = "1990-05-20";
        u.astro_id = 1;
        u.feelingIndexTag = "1,2,3";
        u.fortuneIndexTag = "11,12,13";
        u.healthIndexTag = "21,22,23";
        u.workIndexTag = "41,42,43";
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = nextStarted(splash);
        // The splash must lead straight to MainActivity for this user.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static void idle() throws InterruptedException {
        // Thirty rounds advance looper time by 100 ms each, 3 seconds in all. Each round also
        // sleeps 20 ms of real time so server threads can answer.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static List<String> texts(View v, List<String> out) {
        // Unlike AppStart's walk, hidden parents do not stop the descent and empty texts are kept;
        // only the TextView's own visibility counts.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static RecyclerView deck(MainActivity main) {
        return main.findViewById(R.id.rvSwipeCard);
    }

    /** The card on top of the stack (the last child). */
    static View top(MainActivity main) throws InterruptedException {
        idle();
        RecyclerView rv = deck(main);
        // The last child is the top card; with no children the index is -1 and getChildAt gives
        // null.
        return rv.getChildAt(rv.getChildCount() - 1);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void deckShowsServerContentForTheSignAndSwitchesGroups() throws Exception {
        MainActivity main = main("deck");
        idle();
        // The deck holds 13 cards from the server for this user.
        assertEquals(13, deck(main).getAdapter().getItemCount());
        // a new stars entry comes first, with its guide
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView stars = ShadowDialog.getLatestDialog().findViewById(R.id.tvStarsTitle);
        assertTrue(stars.getText().toString().startsWith("本月星象"));
        // The top card's image must already hold a bitmap drawable.
        assertTrue(((ImageView) top(main).findViewById(R.id.ivStarsCard)).getDrawable() instanceof BitmapDrawable);

        main.findViewById(R.id.rbDay).performClick();
        View today = top(main);
        // On the day group the top card shows the sign name 金牛座 for the astro_id 1 set in main.
        assertEquals("今日运势", text(today, R.id.tvTodayTitle));
        assertEquals("金牛座", text(today, R.id.tvAstroText));
        assertTrue(text(today, R.id.tvTodayText).contains("金牛座"));

        main.findViewById(R.id.rbWeek).performClick();
        assertTrue(texts(top(main), new ArrayList<>()).contains("本周运势"));
        main.findViewById(R.id.rbMonth).performClick();
        assertTrue(texts(top(main), new ArrayList<>()).contains("本月运势"));
        List<String> titles = new ArrayList<>();
        // The card list of the fragment in the container must include the 本周事业 title and not 本周学业.
        for (SwipeCardBean c : ((CardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getMSwipeCardList())
            titles.add(c.getTitle());
        assertTrue(titles.contains("本周事业"));
        assertFalse(titles.contains("本周学业"));
    }

    @Test
    public void newerForcedVersionShowsAnUpdatePromptThatCannotBePutOff() throws Exception {
        // Both version edits are made before main, so the app sees the forced newer version when
        // it starts.
        StandInServer.store().version.addProperty("version", "1.0.1");
        StandInServer.store().version.addProperty("forced_update", 1);
        MainActivity main = main("update");
        idle();
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btnAppUpdate) != null).findFirst().get();
        // The forced prompt hides its next-time button, and a back press does not dismiss it.
        assertEquals(View.GONE, update.findViewById(R.id.btnAppUpdateNext).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());
        assertTrue(ApplicationHolder.isNewVersionName("1.0.0.1"));
    }

    @Test
    public void yearPageShowsTheYearTexts() throws Exception {
        MainActivity main = main("year");
        idle();
        main.findViewById(R.id.tvYearLucky).performClick();
        Activity year = Robolectric.buildActivity(YearLuckyActivity.class, nextStarted(main)).setup().get();
        String y = String.valueOf(java.time.LocalDate.now().getYear());
        List<String> shown = texts(year.getWindow().getDecorView(), new ArrayList<>());
        // The expected title is the current year followed by the year_lucky string, so the test
        // depends on the clock's year.
        assertTrue(shown.contains(y + year.getString(R.string.year_lucky)));
        assertTrue(text(year.getWindow().getDecorView(), R.id.tvRichText).contains("金牛座"));
        year.findViewById(R.id.rbFeeling).performClick();
        idle();
        // Switching to the feeling tab changes the title to the year followed by year_feeling.
        assertTrue(texts(year.getWindow().getDecorView(), new ArrayList<>()).contains(y + year.getString(R.string.year_feeling)));
    }

    @Test
    public void lockedIndexUnlocksWithAnotherUsersCodeAndWrongCodeShowsServerMessage() throws Exception {
        StandInServerTest.signIn("friend");
        // The unlock code is taken from a second user before main signs in the tested one.
        String code = StandInServer.store().user(AppDataManager.getInstance().getAccessToken()).unlockCode;
        MainActivity main = main("locked");
        idle();
        main.findViewById(R.id.tvPersonalIndex).performClick();
        Activity page = Robolectric.buildActivity(PersonalIndexActivity.class, nextStarted(main)).setup().get();
        idle();
        RecyclerView feeling = page.findViewById(R.id.rvFeelingFortune);
        // Eight feeling items are listed; the last, at index 7, starts locked.
        assertEquals(8, feeling.getAdapter().getItemCount());
        View locked = feeling.getChildAt(7);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.ivLock).getVisibility());

        unlock(locked, "WRONG1");
        assertEquals("解锁码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the lock in place and shows the server's message as a toast.
        assertEquals(View.VISIBLE, feeling.getChildAt(7).findViewById(R.id.ivLock).getVisibility());

        unlock(locked, code);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        // The other user's code clears the lock on the same item.
        assertEquals(View.GONE, feeling.getChildAt(7).findViewById(R.id.ivLock).getVisibility());

        feeling.getChildAt(1).performClick();
        page.findViewById(R.id.tvConfirm).performClick();
        // After a click on item 1, confirm is refused with a toast about choosing three feeling
        // items.
        assertEquals("情感运势需选择3个", ShadowToast.getTextOfLatestToast());
    }

    static void unlock(View item, String code) throws InterruptedException {
        item.performClick();
        // The code popup is the application's latest PopupWindow. After confirm, idle waits for
        // the server's answer.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.etCode)).setText(code);
        popup.findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    @Test
    public void sharePageShowsTheCardImageAndReportsShared() throws Exception {
        MainActivity main = main("share");
        idle();
        main.findViewById(R.id.rbDay).performClick();
        top(main).findViewById(R.id.ivShare).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The day card is shared with card type 0; -1 would mean the extra is missing.
        assertEquals(0, intent.getIntExtra("KEY_CARD_TYPE", -1));
        Activity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ImageView image = share.findViewById(R.id.ivScreenshot);
        idle();
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals("金牛座", text(share.getWindow().getDecorView(), R.id.tvAstroText));
        share.findViewById(R.id.btnShareWechat).performClick();
        idle();
        assertEquals(share.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // After the share button click, the share_success toast shows and the page finishes.
        assertTrue(share.isFinishing());
    }
}
