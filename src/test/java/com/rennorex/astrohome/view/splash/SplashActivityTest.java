/*
 * Robolectric tests of how SplashActivity routes at launch: it shows a consent dialog on a fresh
 * install and opens CompleteInfoActivity for a stored session whether or not the server answers.
 * It opens nothing once the page is left early. nextStarted is also used by other test classes to
 * wait for the page that a click opens. Tests that need StandInServer start it on port 18080
 * themselves, and tearDown stops it after each test.
 */
package com.rennorex.astrohome.view.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity;
import com.rennorex.astrohome.view.login.view.LoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs the main looper until an activity is started (the network answers on another thread). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round advances the main looper's clock by 100 ms, then sleeps 20 ms of real time so
        // network threads can post their replies. 200 rounds allow 20 seconds of looper time
        // before null is returned.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void newInstallAsksForPrivacyConsent() throws Exception {
        Activity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Disagreeing finishes the page and leaves the privacy flag unset, so the second launch
        // below asks again.
        dialog.findViewById(R.id.view_privacy_disagree).performClick();
        assertTrue(refused.isFinishing());
        assertFalse(AppDataManager.getInstance().getPrivacyShowed());

        Activity agreed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_privacy_agree).performClick();
        assertTrue(AppDataManager.getInstance().getPrivacyShowed());
        assertEquals(LoginActivity.class.getName(), nextStarted(agreed).getComponent().getClassName());
    }

    @Test
    public void storedSessionRoutesNewUserToCompleteInfo() throws Exception {
        StandInServer.start(18080);
        AppDataManager.getInstance().setPrivacyShowStatus();
        StandInServerTest.signIn("splash-user");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(CompleteInfoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void storedSessionWithTheServerDownStillLeavesTheSplash() throws Exception {
        StandInServer.start(18080);
        AppDataManager.getInstance().setPrivacyShowStatus();
        StandInServerTest.signIn("splash-offline");
        // The server is stopped after sign-in so the splash page's request fails, yet the page
        // must still route to CompleteInfoActivity.
        StandInServer.stop();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(CompleteInfoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheDelayOpensNothing() throws Exception {
        AppDataManager.getInstance().setPrivacyShowStatus();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // Runs three seconds of looper time after destroy; any start still queued from the delay
        // would be recorded here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
