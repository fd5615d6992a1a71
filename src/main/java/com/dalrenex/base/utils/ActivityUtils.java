/*
 * Tracks live activities in a static list fed by lifecycle callbacks that init registers: each
 * activity is appended on creation and removed on destruction, so the list holds them in creation
 * order. Nothing is tracked before init runs.
 */
package com.dalrenex.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity；Application 启动时调用 init
 */
public class ActivityUtils {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static void finishAllActivities() {
        // Iterates over a copy so the list can change while activities finish without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }

    public static Activity getTopActivity() {
        // The last entry is the most recently created activity not yet destroyed; null when none
        // are tracked.
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static Activity getActivityByContext(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; returns null once the base
        // context is not a wrapper, as for an application context, or for null input.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActivityNotAlive(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
