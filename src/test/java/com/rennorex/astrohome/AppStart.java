package com.rennorex.astrohome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorex.astrohome.view.splash.SplashActivity;
import com.rennorex.astrohome.view.splash.SplashActivityTest;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The README's start command: the app from SplashActivity against the server stand-in, as a new user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start(18080);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The most recent dialog after setup is taken as the privacy prompt. The next screen is
        // read from the intent the splash starts once agree is clicked.
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("SplashActivity, privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.view_privacy_agree).performClick();
        Intent next = SplashActivityTest.nextStarted(splash);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        print(screen.getClass().getSimpleName(), root);
        // Native graphics mode is what lets draw write real pixels into the bitmap; the file path
        // is relative to the working directory.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
        StandInServer.stop();
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        texts(root);
    }

    private static void texts(View view) {
        // A view that is not visible is skipped with its whole subtree, and empty texts are not
        // printed. The walk is depth-first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
