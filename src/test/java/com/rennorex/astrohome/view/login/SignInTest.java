/*
 * Walks sign-in and profile setup. The flow runs from SplashActivity to LoginActivity's WeChat
 * sign-in, then through CompleteInfoActivity's steps, which swap fragments in R.id.container, and
 * ends at PayPageActivity. Steps are reached with waitFor, which idles the main looper until the
 * container holds a new fragment of the wanted class whose view exists. Tests that start mid-flow
 * sign in through StandInServerTest first, and each test checks the StandInServer store for what
 * the steps saved.
 */
package com.rennorex.astrohome.view.login;

import static com.rennorex.astrohome.view.splash.SplashActivityTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity;
import com.rennorex.astrohome.view.login.view.CompleteSelectIndexFragment;
import com.rennorex.astrohome.view.login.view.LoginActivity;
import com.rennorex.astrohome.view.login.view.PayPageActivity;
import com.rennorex.astrohome.view.login.view.SelectBirthDayFragment;
import com.rennorex.astrohome.view.login.view.SelectIndexFragment;
import com.rennorex.astrohome.view.splash.SplashActivity;
import com.rennorex.astrohome.view.web.AppWebViewActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        StandInServer.start(18080);
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Idles the main looper until the page's container shows a fragment of the given class. */
    static Fragment waitFor(FragmentActivity a, Class<?> type, Fragment previous) throws InterruptedException {
        // Runs up to 200 rounds of 100 ms looper time; the 20 ms sleep gives background requests
        // real time to return.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            // previous excludes the fragment already handled, so consecutive steps of the same
            // class are each found once. A null view means the fragment cannot be tapped yet.
            if (type.isInstance(f) && f != previous && f.getView() != null) return f;
            Thread.sleep(20);
        }
        // After about 20 s of looper time with no match, the test fails naming the class.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static CompleteInfoActivity completeInfo(Intent intent) {
        return Robolectric.buildActivity(CompleteInfoActivity.class, intent).setup().get();
    }

    /**
     * Fills year, month and day as text, then taps next, where the fragment checks them.
     */
    static void birthday(Fragment f, String y, String m, String d) {
        ((TextView) f.requireView().findViewById(R.id.etYear)).setText(y);
        ((TextView) f.requireView().findViewById(R.id.etMonth)).setText(m);
        ((TextView) f.requireView().findViewById(R.id.etDay)).setText(d);
        f.requireView().findViewById(R.id.tvBtnNext).performClick();
    }

    @Test
    public void newUserSignsInWithWeChatAndReachesCompleteInfo() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no one signed in, the splash page starts LoginActivity, and that intent is built
        // here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(splash)).setup().get();

        TextView agreement = login.findViewById(R.id.otherLoginSpanText);
        Spanned text = (Spanned) agreement.getText();
        // The agreement text holds two links, and the second opens AppWebViewActivity.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(agreement);
        assertEquals(AppWebViewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Without the agree radio selected, the WeChat tap stops at the privacy toast; after
        // selecting it, the same tap signs in.
        login.findViewById(R.id.rl_other_login_wechat).performClick();
        assertEquals(login.getString(R.string.please_select_permission_to_privacy), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        login.findViewById(R.id.rl_other_login_wechat).performClick();

        // A new user lands on CompleteInfoActivity. The cached token must resolve to a server user
        // whose id matches the cached user info and whose login_type is 1.
        assertEquals(CompleteInfoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        String token = AppDataManager.getInstance().getAccessToken();
        StandInServer.User user = StandInServer.store().user(token);
        assertEquals(user.id, AppDataManager.getInstance().getUserInfo().getId());
        assertEquals(1, user.login_type);
    }

    @Test
    public void tooYoungBirthDateIsRefused() throws Exception {
        StandInServerTest.signIn("young");
        CompleteInfoActivity page = completeInfo(new Intent());
        Fragment step = waitFor(page, SelectBirthDayFragment.class, null);
        // A birth year ten years before the current one, with January 1, is refused with the age
        // error toast.
        birthday(step, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10), "1", "1");
        assertEquals(page.getString(R.string.birthday_age_error), ShadowToast.getTextOfLatestToast());
        // After a further second of looper time, no birthday has been saved for the user on the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", StandInServer.store().user(AppDataManager.getInstance().getAccessToken()).birthday);
    }

    @Test
    public void stepArrivingInTheBackgroundShowsOnReturn() throws Exception {
        StandInServerTest.signIn("away");
        ActivityController<CompleteInfoActivity> page = Robolectric.buildActivity(CompleteInfoActivity.class).setup();
        // The page is paused and stopped right after setup; the loop waits until mCurrentEType is
        // set while the page is in the background.
        page.pause().stop();
        for (int i = 0; i < 200 && page.get().mCurrentEType == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The birthday fragment is only expected to show after start and resume.
        page.start().resume();
        waitFor(page.get(), SelectBirthDayFragment.class, null);
    }

    @Test
    public void everyStepIsSavedAndThePayPageOpens() throws Exception {
        StandInServerTest.signIn("wizard");
        CompleteInfoActivity page = completeInfo(new Intent());
        // The birthday step comes first, then four SelectIndexFragment steps; passing the previous
        // fragment makes each wait find the next one.
        birthday(waitFor(page, SelectBirthDayFragment.class, null), "1990", "5", "20");
        int[] slots = {R.id.llSelect1, R.id.llSelect2, R.id.llSelect3};
        Fragment f = null;
        for (int step = 0; step < 4; step++) {
            f = waitFor(page, SelectIndexFragment.class, f);
            // Two seconds of looper time pass before the three slots of each step are tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Tapping every slot picks three tags per step, so each of the four tag fields on the
            // server splits into 3 comma-separated parts.
            for (int id : slots) f.requireView().findViewById(id).performClick();
        }
        Fragment summary = waitFor(page, CompleteSelectIndexFragment.class, null);
        StandInServer.User user = StandInServer.store().user(AppDataManager.getInstance().getAccessToken());
        assertEquals("1990-05-20", user.birthday);
        assertEquals(3, user.feelingIndexTag.split(",").length);
        assertEquals(3, user.fortuneIndexTag.split(",").length);
        assertEquals(3, user.healthIndexTag.split(",").length);
        assertEquals(3, user.workIndexTag.split(",").length);
        // The cached user info must carry the same work tags as the server.
        assertEquals(user.workIndexTag, AppDataManager.getInstance().getUserInfo().getWorkIndexTag());

        // The summary lists 4 items, and its next button opens PayPageActivity.
        assertEquals(4, ((RecyclerView) summary.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        summary.requireView().findViewById(R.id.tvBtnNext).performClick();
        assertEquals(PayPageActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }
}
