/*
 * Callback that receives the province, city and district strings when a selection finishes.
 */
package com.rennorex.astrohome.selectprinvice;

/**
 * 接口回调
 */
public interface OnSelectProvinceCityListener {

    void onFinish(String province, String city, String district);
}
