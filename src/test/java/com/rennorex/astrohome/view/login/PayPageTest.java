/*
 * Exercises the pay page that the app's router opens for a signed-in, non-VIP user with a complete
 * profile, against StandInServer on port 18080. openPayPage edits the server's user record and
 * signs in again so the app caches the edited profile. It then follows MainActivity's routing
 * intent into PayPageActivity. Popups are read through the application's latest popup window, and
 * buy walks the pay-type popup from the pay button to its confirm button. The WeChat payment path
 * relies on installWeChat registering a package the SDK accepts; without it, choosing WeChat ends
 * in a low-version toast.
 */
package com.rennorex.astrohome.view.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrenex.base.rx.RxBus;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.MainActivity;
import com.rennorex.astrohome.view.adapter.UsersCommentsListAdapter;
import com.rennorex.astrohome.view.login.view.PayPageActivity;
import com.rennorex.astrohome.view.setting.FeedBackActivity;
import com.rennorex.astrohome.view.splash.SplashActivityTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class PayPageTest {

    @Before
    public void setUp() {
        StandInServer.start(18080);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** A signed-in user with a finished profile who isn't VIP: the router sends them to the pay page. */
    private static Activity openPayPage(String openId) throws Exception {
        // The first signIn creates the server user, and its profile fields are then filled on that
        // record. The second signIn loads them into the app's cached user info.
        int id = StandInServerTest.signIn(openId).getUser().getId();
        StandInServer.User user = StandInServer.store().users.get(id);
        user.birthday = "1995-05-05";
        user.astro_id = 1;
        user.feelingIndexTag = user.fortuneIndexTag = user.healthIndexTag = user.workIndexTag = "1";
        StandInServerTest.signIn(openId);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The routing decision is made in startAction; the assertion fails the test if the profile
        // or VIP state sent the user elsewhere.
        MainActivity.Companion.startAction(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PayPageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PayPageActivity.class, intent).setup().get();
    }

    /**
     * Up to 200 rounds of 100 ms looper time plus a 20 ms real sleep, then a final assertion.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View popup() {
        // Reads the latest popup on each call, so after a new popup shows, its view is the one
        // returned.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void nonVipSeesIntroAndServerComments() throws Exception {
        Activity page = openPayPage("pay-intro");
        // The progress name is filled from a server reply, so non-empty text marks the page data
        // as loaded.
        await(() -> page.findViewById(R.id.tvProgress0Name) != null
                && ((TextView) page.findViewById(R.id.tvProgress0Name)).length() > 0);
        ViewPager2 intro = page.findViewById(R.id.viewPager);
        // Five seconds of looper time pass and the intro pager must still be on item 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, intro.getCurrentItem());
        TextView userId = page.findViewById(R.id.tvLogout);
        // tvLogout shows "ID:" followed by the cached user id, and for this user a tap opens
        // FeedBackActivity.
        assertEquals("ID:" + AppDataManager.getInstance().getUserInfo().getId(), userId.getText().toString());
        userId.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.tvPrivacyPolicy).performClick();
        // The two policy links differ only in the web_view_title extra they pass.
        assertEquals(page.getString(R.string.privacy_policy), shadowOf(page).getNextStartedActivity().getStringExtra("web_view_title"));
        page.findViewById(R.id.tvUserProtocol).performClick();
        assertEquals(page.getString(R.string.user_protocol), shadowOf(page).getNextStartedActivity().getStringExtra("web_view_title"));

        page.findViewById(R.id.tvUserAsk).performClick();
        // The adapter is kept and polled while the tabs reload it.
        UsersCommentsListAdapter comments = (UsersCommentsListAdapter) ((RecyclerView) popup().findViewById(R.id.recyclerView)).getAdapter();
        // The left tab loads 4 comments starting with "小鹿". Tapping the right title loads 4
        // starting with "橙子" and leaves the left tab unselected.
        await(() -> comments.getItemCount() == 4 && comments.getData().get(0).getName().equals("小鹿"));
        popup().findViewById(R.id.tvTitleRight).performClick();
        await(() -> comments.getItemCount() == 4 && comments.getData().get(0).getName().equals("橙子"));
        assertFalse(popup().findViewById(R.id.tvTitleLeft).isSelected());

        // A failed request empties the list, and the list on screen follows.
        RecyclerView shown = popup().findViewById(R.id.recyclerView);
        assertTrue(shown.getChildCount() > 0);
        // With every token cleared, the server no longer recognizes the app's token, so the next
        // comments request fails. Both the adapter and the shown rows must reach 0.
        StandInServer.store().tokens.clear();
        popup().findViewById(R.id.tvTitleLeft).performClick();
        await(() -> comments.getItemCount() == 0 && shown.getChildCount() == 0);
    }

    @Test
    public void continueOnTypeOneClosesThePage() throws Exception {
        StandInServerTest.signIn("pay-continue");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened directly with type 1 rather than through the router. This type labels tvLogout
        // with the continue-use string, and a tap finishes the page.
        PayPageActivity.Companion.startAction(from, 1);
        Activity page = Robolectric.buildActivity(PayPageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView proceed = page.findViewById(R.id.tvLogout);
        assertEquals(page.getString(R.string.str_coutinue_use), proceed.getText().toString());
        proceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** Opens the pay-type popup from the page and confirms the type chosen through the given view. */
    private static void buy(Activity page, int typeView) throws InterruptedException {
        Thread.sleep(600);
        // Pay opens the type popup; the given view picks the method and view_unlocked_vip_button
        // confirms it.
        page.findViewById(R.id.tvPay).performClick();
        popup().findViewById(typeView).performClick();
        popup().findViewById(R.id.view_unlocked_vip_button).performClick();
    }

    @Test
    public void eachPayTypeCreatesAnOrderAndLeavesTheUserUnpaidHere() throws Exception {
        Activity page = openPayPage("pay-unpaid");
        // WeChat is not installed here, so the page shows the low-version toast.
        buy(page, R.id.view_unlocked_vip_select_we_chat_pay);
        await(() -> "微信版本过低，不支持支付".equals(ShadowToast.getTextOfLatestToast()));
        buy(page, R.id.view_unlocked_vip_select_ali_pay);
        // Alipay creates the second order and ends with the pay-failure toast; the wait also
        // requires both orders to be in the store.
        await(() -> StandInServer.store().orders.size() == 2 && ShadowToast.getTextOfLatestToast().equals(page.getString(R.string.toast_pay_failure)));
        // Orders are read in the map's iteration order: WeChat's carries pay_type "1", Alipay's
        // "2".
        assertEquals("1", StandInServer.store().orders.values().toArray(new StandInServer.Order[0])[0].pay_type);
        assertEquals("2", StandInServer.store().orders.values().toArray(new StandInServer.Order[0])[1].pay_type);
        // Two more seconds pass; the page has not closed or started anything, and the cached user
        // is still not VIP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(AppDataManager.getInstance().getUserInfo().isVip());
    }

    /** WeChat as the SDK finds it installed: its certificate (read from the SDK's check) and a version that pays. */
    private static void installWeChat() throws Exception {
        // The certificate is located in the SDK's own class bytes. ISO-8859-1 maps each byte to
        // exactly one char, so hex text inside them matches the pattern unchanged.
        byte[] sdk = IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes();
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(sdk, StandardCharsets.ISO_8859_1));
        assertTrue(cert.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package reports a Signature built from that hex string.
        wechat.signatures = new Signature[] {new Signature(cert.group())};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        // The metadata supplies the SDK version and the pay entry class name that the package
        // declares.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 570425345);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @Test
    public void paidOrderAndVipUserSetByTestOpenMain() throws Exception {
        Activity page = openPayPage("pay-paid");
        installWeChat();
        // With the package installed, confirming WeChat pay sends an intent to com.tencent.mm.
        buy(page, R.id.view_unlocked_vip_select_we_chat_pay);
        Intent toWeChat = SplashActivityTest.nextStarted(page);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Marks the single order paid on the server, then posts an ERR_OK PayResp on RxBus. The
        // page must then open MainActivity, and the cached user must be VIP.
        StandInServer.store().payOrder(StandInServer.store().orders.keySet().iterator().next());
        Thread.sleep(300);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        RxBus.getDefault().post(paid);
        assertEquals(MainActivity.class.getName(), SplashActivityTest.nextStarted(page).getComponent().getClassName());
        assertTrue(AppDataManager.getInstance().getUserInfo().isVip());
    }
}
