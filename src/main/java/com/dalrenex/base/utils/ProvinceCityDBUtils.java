/*
 * Lazily parses the province list from an asset with Gson and keeps it in a singleton, so every
 * later call returns the same list object.
 */
package com.dalrenex.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirevan.lib_net.api.module.entity.ProvinceCityAreaEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据，读自 assets/province_city.json，读一次后缓存
 */
public class ProvinceCityDBUtils {

    private static final ProvinceCityDBUtils INSTANCE = new ProvinceCityDBUtils();

    private List<ProvinceCityAreaEntity> provinceList;

    public static ProvinceCityDBUtils getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized makes concurrent first calls parse the file only once.
     */
    public synchronized List<ProvinceCityAreaEntity> getProvinceList(Context context) {
        if (provinceList == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("province_city.json"), StandardCharsets.UTF_8)) {
                provinceList = new Gson().fromJson(reader, new TypeToken<List<ProvinceCityAreaEntity>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the cache stays null, so the next call tries the asset again; this
                // call gets a fresh empty list.
                return new ArrayList<>();
            }
        }
        return provinceList;
    }
}
