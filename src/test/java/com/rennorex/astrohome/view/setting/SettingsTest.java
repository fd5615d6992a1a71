/*
 * Robolectric tests that walk from the main page into the settings page and the pages it opens,
 * checking what the screens show against what reached StandInServer. setUp starts that server on
 * port 18080 before each test, and tearDown stops it afterwards. The helpers chain the steps:
 * settings passes an openId to CardsTest.main, then go clicks tvSetting, waits through
 * SplashActivityTest.nextStarted for the started intent, checks its target class and builds that
 * page from the intent. user() looks up the server's record for whatever access token the app
 * holds at that moment. Each test passes its own openId string.
 */
package com.rennorex.astrohome.view.setting;

import static com.rennorex.astrohome.view.CardsTest.idle;
import static com.rennorex.astrohome.view.CardsTest.main;
import static com.rennorex.astrohome.view.splash.SplashActivityTest.nextStarted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.desktop.AppDesktopWidgetProviderNormal1;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.rennorex.astrohome.view.MainActivity;
import com.rennorex.astrohome.view.desktop.DeskTopThemeManagerActivity;
import com.rennorex.astrohome.view.desktop.DesktopStyleGridActivity;
import com.rennorex.astrohome.view.login.ECompleteInfoType;
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity;
import com.rennorex.astrohome.view.login.view.LoginActivity;
import com.rennorex.astrohome.view.login.view.SelectActivity;
import com.rennorex.astrohome.view.web.AppWebViewActivity;
import com.rennorex.astrohome.view.web.WebViewPresenter;
import com.torrirel.android.matisse.MatisseTest;
import com.torrirel.android.matisse.ui.MatisseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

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

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Marks the privacy notice as shown before any page is built; SplashActivityTest reaches the
     * same flag by tapping agree.
     */
    @Before
    public void setUp() {
        StandInServer.start(18080);
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        // Stopping the server after each test frees the fixed port for the next test's start.
        StandInServer.stop();
    }

    /** Clicks the view and starts the page it opens. */
    static <T extends Activity> T go(Activity from, View view, Class<T> page) throws Exception {
        view.performClick();
        // nextStarted returns null when nothing starts within its polling rounds, so a page that
        // never opens fails on getComponent with a NullPointerException rather than on the
        // assertion.
        Intent next = nextStarted(from);
        assertEquals(page.getName(), next.getComponent().getClassName());
        // Building from the intent hands its extras to the new page, and setup takes the page
        // through create, start and resume so its views exist.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    static SettingActivity settings(String openId) throws Exception {
        MainActivity main = main(openId);
        SettingActivity page = go(main, main.findViewById(R.id.tvSetting), SettingActivity.class);
        idle();
        return page;
    }

    /** The row of the settings page that holds this title. */
    static View row(Activity page, int title) {
        // Clicks go to the row, not to the title text, so this works only while the title view is
        // a direct child of its row.
        return (View) page.findViewById(title).getParent();
    }

    static StandInServer.User user() {
        // The token is read at call time; after logout or account deletion it is empty, which is
        // why the delete test saves the id before clicking.
        return StandInServer.store().user(AppDataManager.getInstance().getAccessToken());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View popup() {
        // Returns the content of the latest PopupWindow shown in the application; the study choice
        // and the confirm dialogs in these tests are both reached through it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void settingsShowsTheServersUser() throws Exception {
        SettingActivity page = settings("settings");
        // Only the id is taken from the server record; the other texts are fixed values that this
        // page is expected to show for the signed-in user, and the version only has to begin with
        // v.
        assertEquals(String.valueOf(user().id), text(page, R.id.tvIdText));
        assertEquals("金牛座", text(page, R.id.tvAstroText));
        assertEquals("1990-05-20", text(page, R.id.tvBirthdayText));
        assertEquals(page.getString(R.string.sex_man), text(page, R.id.tvSexText));
        assertEquals(page.getString(R.string.cause_fortune), text(page, R.id.tvIsStudy));
        assertTrue(text(page, R.id.tvAppVersion).startsWith("v"));
    }

    @Test
    public void switchingToStudentWithNoStudyTagsOpensThatStep() throws Exception {
        SettingActivity page = settings("student");
        row(page, R.id.tvIsStudyTitle).performClick();
        // Choosing the studies option in the popup sends the change and opens
        // CompleteInfoActivity, and go waits until that page has started.
        CompleteInfoActivity step = go(page, popup().findViewById(R.id.tvSelectStudiesFortune), CompleteInfoActivity.class);
        // By the time go has returned the next page, the server's isStudy flag is already 1 and
        // the row label has switched.
        assertEquals(1, user().isStudy);
        assertEquals(page.getString(R.string.studies_fortune), text(page, R.id.tvIsStudy));
        // KEY_TAG 1 carries the chosen option into the step; the default of 0 would mean the extra
        // is missing.
        assertEquals(1, step.getIntent().getIntExtra("KEY_TAG", 0));
        idle();
        // mCurrentEType is checked only after the queued work has run, not straight after setup.
        assertEquals(ECompleteInfoType.CompleteInfoType_select_zhishu_5, step.mCurrentEType);
    }

    @Test
    public void logoutReturnsToLoginWithTheSessionGone() throws Exception {
        SettingActivity page = settings("logout");
        page.findViewById(R.id.tvLogOut).performClick();
        // Beyond routing to login, logout must leave the token empty and the settings page
        // finishing.
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
        assertTrue(page.isFinishing());
    }

    @Test
    public void deletingTheAccountAsksThenRemovesItAndReturnsToLogin() throws Exception {
        SettingActivity page = settings("delete");
        // The id is saved before the click because after deletion user() has no token to look up.
        int id = user().id;
        page.findViewById(R.id.tvDeleteAccount).performClick();
        // The confirm dialog's end button confirms the deletion; the test checks the result only
        // after that tap.
        popup().findViewById(com.zaotao.base.R.id.app_normal_dialog_end_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // The record keyed by the saved id must be gone from the server store.
        assertFalse(StandInServer.store().users.containsKey(id));
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
    }

    /**
     * Writes a 64x48 PNG into the cache directory and adds its row through the ContentResolver.
     * The row only reaches a store once the feedback test has registered
     * MatisseTest.MediaProvider, and unlike MatisseTest.insertImage it sets no width, height or
     * date_added.
     */
    static void insertImage(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithTwoImagesReachesTheServerAndShortTextIsRefused() throws Exception {
        // Registers the in-memory media provider and grants camera and storage permissions before
        // the images are inserted and the album reads them.
        Robolectric.setupContentProvider(MatisseTest.MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        insertImage("one.png");
        insertImage("two.png");
        SettingActivity settings = settings("feedback");
        FeedBackActivity page = go(settings, row(settings, R.id.tvFeedbackTtle), FeedBackActivity.class);
        idle();
        RecyclerView images = page.findViewById(R.id.rvFeedbackUploadImages);
        // The last child of the upload list is the tile whose click starts the album for a result.
        images.getChildAt(images.getChildCount() - 1).performClick();
        idle();
        // Robolectric records the album intent but does not start it, so the test builds
        // MatisseActivity from that intent by hand.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        MatisseActivity album = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
        RecyclerView grid = album.findViewById(com.zhihu.matisse.R.id.matisse_recycler);
        // Idling before each tap lets the grid bind that position;
        // findViewHolderForAdapterPosition returns null for a position that is not yet bound.
        for (int i = 0; i < 2; i++) {
            idle();
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        album.findViewById(com.zhihu.matisse.R.id.matisse_apply).performClick();
        // Hands the album's result intent back to the feedback page as if the album had returned
        // with RESULT_OK.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // The counter shows the picked count over FEED_IMAGE_SIZE; with two images it starts with
        // 2/.
        assertEquals("2/" + FeedBackCurrentFragment.Companion.getFEED_IMAGE_SIZE(), text(page, R.id.feedbackSelectImageSize));
        idle();
        ImageView shot = images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_feedback_images);
        // The main looper is run up to 50 times, stopping as soon as the first thumbnail has a
        // drawable.
        for (int i = 0; i < 50 && shot.getDrawable() == null; i++) idle();
        // Under NATIVE graphics mode the view draws real pixels, so its corner pixel can be
        // checked for full transparency and its centre for full opacity.
        Bitmap drawn = Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), Bitmap.Config.ARGB_8888);
        shot.draw(new Canvas(drawn));
        assertEquals(0, Color.alpha(drawn.getPixel(0, 0))); // the rounded corner is cut
        assertEquals(255, Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));

        TextView content = page.findViewById(R.id.etFeedbackContent);
        // Whitespace alone keeps submit disabled. The three-character text enables it, but the
        // click is refused with the length toast.
        content.setText("  ");
        assertFalse(page.findViewById(R.id.btnFeedbackSubmit).isEnabled());
        content.setText("太短了");
        page.findViewById(R.id.btnFeedbackSubmit).performClick();
        assertEquals(page.getString(R.string.question_feed_back_content_length), ShadowToast.getTextOfLatestToast());
        idle();
        // Idling lets any queued request arrive before the test checks that the server stored no
        // feedback.
        assertTrue(user().feedback.isEmpty());

        content.setText("小组件有时不会刷新，请看看两张截图");
        ((TextView) page.findViewById(R.id.etFeedbackPhone)).setText("13800000000");
        Thread.sleep(OnQuickInterceptClick.MIN_CLICK_DELAY_TIME); // else the second tap counts as a double click
        page.findViewById(R.id.btnFeedbackSubmit).performClick();
        // After a valid submit the loop idles up to 50 times, stopping once the page is finishing.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) idle();
        assertTrue(page.isFinishing());
        Map<String, String> sent = user().feedback.get(0);
        assertEquals("小组件有时不会刷新，请看看两张截图", sent.get("content"));
        assertEquals("13800000000", sent.get("phone"));
        // type arrives as the string 1, and source_data must mention the key of every file in the
        // server store; the store holds exactly two files.
        assertEquals("1", sent.get("type"));
        assertEquals(2, StandInServer.store().files.size());
        for (String key : StandInServer.store().files.keySet()) assertTrue(sent.get("source_data").contains(key));
    }

    @Test
    public void webPageAsksTheBridgeForTheToken() throws Exception {
        SettingActivity settings = settings("web");
        // The privacy policy row opens the web page at h5_base_url plus the daymark route. Scripts
        // see WebViewPresenter under the name Android, and its jsUseToken hands them the app's
        // current access token.
        AppWebViewActivity page = go(settings, row(settings, R.id.tvPrivacyPolicyTitle), AppWebViewActivity.class);
        android.webkit.WebView web = page.findViewById(R.id.app_web_view);
        assertEquals(page.getString(R.string.h5_base_url) + "#/daymark", shadowOf(web).getLastLoadedUrl());
        WebViewPresenter js = (WebViewPresenter) shadowOf(web).getJavascriptInterface("Android");
        assertEquals(AppDataManager.getInstance().getAccessToken(), js.jsUseToken());

        // A link off the app's pages opens in the browser, and a page opened off them gets no bridge.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/"));
        assertEquals(page.getString(R.string.h5_base_url) + "#/daymark", shadowOf(web).getLastLoadedUrl());
        assertEquals("http://other.example/", shadowOf(page).getNextStartedActivity().getDataString());
        // The page is opened again with false as its last argument, and the new page is checked
        // for a missing bridge.
        AppWebViewActivity.startAppWebViewActivity(page, "http://other.example/", false);
        AppWebViewActivity other = Robolectric.buildActivity(AppWebViewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertNull(shadowOf((android.webkit.WebView) other.findViewById(R.id.app_web_view)).getJavascriptInterface("Android"));
    }

    /**
     * Samples the widget's rendered image 10 pixels in from its right edge at half height. The
     * casts require the widget's root view to be an ImageView holding a BitmapDrawable.
     */
    static int widgetPixel(AppWidgetManager widgets, int id) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) shadowOf(widgets).getViewFor(id)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() - 10, shown.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void themeChosenForTodayChangesTheWidgets() throws Exception {
        SettingActivity settings = settings("theme");
        DeskTopThemeManagerActivity manager = go(settings, row(settings, R.id.tvWidgetTitle), DeskTopThemeManagerActivity.class);
        AppWidgetManager widgets = AppWidgetManager.getInstance(manager);
        // createWidget inflates the provider's root layout for a new widget id; the pixel is read
        // once before any theme change.
        int widget = shadowOf(widgets).createWidget(AppDesktopWidgetProviderNormal1.class, com.prirevan.lib_widget.R.layout.layout_desktop_widget_root);
        idle();
        int before = widgetPixel(widgets, widget);
        DesktopStyleGridActivity grid = go(manager, manager.findViewById(R.id.rlEditTheme), DesktopStyleGridActivity.class);
        idle();
        // The grid opens with the default theme current. Tapping position 1 picks Theme_Style_1
        // for today, closes the grid and relabels the manager.
        assertEquals(ThemeEntity.Theme_Style_Default_name, DesktopWidgetDataManager.getInstance().getCurrThemeName());
        ((RecyclerView) grid.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(grid.isFinishing());
        assertEquals(ThemeEntity.Theme_Style_1_name, DesktopWidgetDataManager.getInstance().getThemeDataToday().getName());
        assertEquals(ThemeEntity.Theme_Style_1_name, text(manager, R.id.tvThemeName1));
        // The sampled pixel only has to change; no particular colour is required.
        assertNotEquals(before, widgetPixel(widgets, widget));
    }

    @Test
    public void pickingASignInSelectActivitySavesIt() throws Exception {
        // The main page is run only to set up the session; SelectActivity is then built directly
        // with no intent.
        main("sign");
        SelectActivity page = Robolectric.buildActivity(SelectActivity.class).setup().get();
        RecyclerView signs = page.findViewById(R.id.recyclerView);
        assertEquals(12, signs.getAdapter().getItemCount());
        // Confirming position 5 must save astro_id 5 on the server and index 5 locally, so the
        // saved number is the zero-based list position.
        signs.findViewHolderForAdapterPosition(5).itemView.performClick();
        popup().findViewById(com.zaotao.base.R.id.app_normal_dialog_end_button).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertEquals(5, user().astro_id);
        assertEquals(5, AppDataManager.getInstance().getSelectConstellationIndex());
        assertTrue(page.isFinishing());
    }
}
