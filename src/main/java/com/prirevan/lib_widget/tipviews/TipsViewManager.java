/*
 * Process-wide singleton that records which guide screens have been shown, keeping per-tag flags
 * and integer values in the preferences store named GUIDE.
 */
package com.prirevan.lib_widget.tipviews;

import com.prirevan.lib_net.api.module.SPUtils;

/**
 * 引导页的管理类
 */
public class TipsViewManager {
    public final static String SP_KEY_GUIDE_STARS_TAG = "SP_KEY_GUIDE_STARS_TAG";
    private volatile static TipsViewManager instance;

    public static TipsViewManager getInstance() {
        if (instance == null) {
            synchronized (TipsViewManager.class) {
                if (instance == null) {
                    instance = new TipsViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores false, so getGuideNeeded returns false for this tag afterwards.
     */
    public void setGuided(String tag) {
        SPUtils.getInstance("GUIDE").put(tag, false);
    }

    public boolean getGuideNeeded(String tag) {
        // Defaults to true, so a tag that was never marked still needs its guide shown.
        return SPUtils.getInstance("GUIDE").getBoolean(tag, true);
    }

    public void putGuideTag(String tag, int value) {
        SPUtils.getInstance("GUIDE").put(tag, value);
    }

    public int getGuideTag(String tag) {
        return SPUtils.getInstance("GUIDE").getInt(tag, 0);
    }

    public void clear() {
        // A failure while clearing is printed and swallowed, so the caller gets no error signal.
        try {
            SPUtils.getInstance("GUIDE").clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
