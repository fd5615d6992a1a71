/*
 * Covers the profile editing page, the avatar pick-and-upload path and the LoginInfoActivity
 * onboarding pages. Each page is started by explicit intent after setUp signs one user in. setUp
 * keeps that user's server record, and tests read its fields after the app acts, so they check the
 * record the server updates. editPage writes a known birthday and astro id into both that record
 * and the cached user info before building the page. Date fields go through pickDate, which finds
 * the shown DatePickerDialogFragment and confirms a date.
 */
package com.rennorex.astrohome.view.mine;

import static com.rennorex.astrohome.view.splash.SplashActivityTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.login.LoginInfoActivity;
import com.rennorex.astrohome.view.login.LoginNotificationActivity;
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity;
import com.rennorex.astrohome.widget.datepiker.date.DatePickerDialogFragment;
import com.torrirel.android.matisse.MatisseTest;
import com.torrirel.android.matisse.ui.MatisseActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

/** The older version's profile pages, started by intent as their host would. */
@RunWith(RobolectricTestRunner.class)
public class OlderProfileTest {
    /**
     * Set in setUp from the token that signIn cached; editPage also writes into it directly.
     */
    private StandInServer.User user;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(18080);
        AppDataManager.getInstance().setPrivacyShowStatus();
        StandInServerTest.signIn("older-profile");
        user = StandInServer.store().user(AppDataManager.getInstance().getAccessToken());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Polls up to 200 times with 100 ms looper steps and 20 ms real sleeps, then asserts.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Picks a date in the date dialog that the page shows, and confirms it. */
    static void pickDate(FragmentActivity page, int y, int m, int d) throws InterruptedException {
        // Idling first lets the dialog fragment be added; findFirst().get() throws if no date
        // dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialogFragment dialog = (DatePickerDialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerDialogFragment).findFirst().get();
        dialog.setSelectedDate(y, m, d);
        dialog.requireView().findViewById(R.id.btn_dialog_date_decide).performClick();
    }

    /** The profile page of a user born 1990-05-20 (Taurus). */
    private EditMaterialActivity editPage() {
        // Writing both copies gives the page and the server the same start: born 1990-05-20 with
        // astro id 1.
        UserEntity cached = AppDataManager.getInstance().getUserInfo();
        cached.setBirthday(user.birthday = "1990-05-20");
        cached.setAstro_id(user.astro_id = 1);
        AppDataManager.getInstance().setUserInfo(cached);
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(EditMaterialActivity.class, new Intent(app, EditMaterialActivity.class)).setup().get();
    }

    @Test
    public void editingTheProfileSavesNicknameAndBirthday() throws Exception {
        EditMaterialActivity page = editPage();

        EditText name = page.findViewById(R.id.etName);
        name.setText("星河");
        // The editor's next action saves the nickname; the wait ends once the cached user info has
        // it.
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        until(() -> "星河".equals(AppDataManager.getInstance().getUserInfo().getNick_name()));
        assertEquals("星河", user.nick_name);
        // Saving also uploads a head image under the online/user/head/ key prefix, and the cached
        // head_url must match the server's.
        assertEquals(user.head_url, AppDataManager.getInstance().getUserInfo().getHead_url());
        assertTrue(StandInServer.store().files.keySet().stream().anyMatch(k -> k.startsWith("online/user/head/")));

        page.findViewById(R.id.flBirthday).performClick();
        // Changing 1990-05-20 to 1995-08-15 moves the astro id from 1 to 4, on the server and in
        // the cache.
        pickDate(page, 1995, 8, 15);
        until(() -> "1995-08-15".equals(AppDataManager.getInstance().getUserInfo().getBirthday()));
        assertEquals("1995-08-15", user.birthday);
        assertEquals(4, user.astro_id);
        assertEquals(4, AppDataManager.getInstance().getUserInfo().getAstro_id());
    }

    @Test
    public void headUploadWithTheServerDownReportsTheFailure() throws Exception {
        EditMaterialActivity page = editPage();
        // With the server stopped, the same nickname save ends in the upload-failed toast, so the
        // upload lies on the save path.
        StandInServer.stop();
        EditText name = page.findViewById(R.id.etName);
        name.setText("星河");
        name.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        until(() -> page.getString(R.string.upload_failed_try_again).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wideImageChosenAsTheHeadIsUploadedSquare() throws Exception {
        new MatisseTest().setUp();
        // MatisseTest sets up the picker's media and inserts wide.png before the page opens.
        MatisseTest.insertImage("wide.png", 1);
        EditMaterialActivity page = editPage();
        page.findViewById(R.id.flAvatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar tap starts the picker for a result. That intent builds MatisseActivity; the
        // first item is tapped and applied, and the picker's result intent is delivered back to
        // the page.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        MatisseActivity album = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
        MatisseTest.tap(album.findViewById(com.zhihu.matisse.R.id.matisse_recycler), 0);
        album.findViewById(com.zhihu.matisse.R.id.matisse_apply).performClick();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // head_status 1 marks the upload done. The file whose key ends head_url is then decoded,
        // and it must be 48 by 48, so the wide image arrives square.
        until(() -> user.head_status == 1);
        byte[] sent = StandInServer.store().files.entrySet().stream().filter(f -> user.head_url.endsWith(f.getKey())).findFirst().get().getValue();
        BufferedImage head = ImageIO.read(new ByteArrayInputStream(sent));
        assertEquals(48, head.getWidth());
        assertEquals(48, head.getHeight());
    }

    @Test
    public void olderOnboardingSavesNicknameAndGoesToTheNotificationStep() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are reported disabled before the page starts; with that setting, Next is
        // expected to open LoginNotificationActivity.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        LoginInfoActivity page = Robolectric.buildActivity(LoginInfoActivity.class, new Intent(app, LoginInfoActivity.class)).setup().get();

        ((EditText) page.findViewById(R.id.etNick)).setText("小熊");
        // Choosing woman is expected to be stored on the server as sex 0.
        page.findViewById(R.id.rbSexWoman).performClick();
        page.findViewById(R.id.tvBirthday).performClick();
        pickDate(page, 2000, 1, 2);
        page.findViewById(R.id.btnNext).performClick();

        Intent next = nextStarted(page);
        assertEquals(LoginNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小熊", user.nick_name);
        assertEquals("2000-01-02", user.birthday);
        assertEquals(0, user.sex);

        LoginNotificationActivity notice = Robolectric.buildActivity(LoginNotificationActivity.class, next).setup().get();
        notice.findViewById(R.id.tvSkip).performClick();
        // Skipping the notification step leads on to CompleteInfoActivity.
        assertEquals(CompleteInfoActivity.class.getName(), nextStarted(notice).getComponent().getClassName());
    }
}
