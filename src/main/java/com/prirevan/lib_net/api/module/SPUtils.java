/*
 * Wraps one named SharedPreferences file with typed getters and puts. Each put opens its own
 * editor and applies it, so the change shows in memory at once and reaches disk later.
 */
package com.prirevan.lib_net.api.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrenex.base.ApplicationHolder;

/**
 * One SharedPreferences file per name (the context caches it); getString defaults to "".
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = ApplicationHolder.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Uses the file name "spUtils", which is separate from the file AppDataManager uses.
     */
    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * A new wrapper on every call; two wrappers with the same name see the same data.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
