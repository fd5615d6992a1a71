/*
 * Checks under Robolectric that finishAllActivities marks every activity started after init as
 * finishing.
 */
package com.dalrenex.base.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {

    @Test
    public void finishAllActivitiesFinishesEveryStartedActivity() {
        // Init runs before the two activities are built and set up, and both must then report
        // isFinishing.
        ActivityUtils.init(RuntimeEnvironment.getApplication());
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityUtils.finishAllActivities();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
