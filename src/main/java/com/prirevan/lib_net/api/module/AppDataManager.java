/*
 * Holds the login session, the device token, the chosen sign, the privacy flag, a DayLuckyEntity
 * and an app id as one eager singleton. Each accessor opens the preferences file through sp() and
 * reads or writes a single key. Objects are stored as Gson JSON strings and parsed back through
 * JsonFormatUtils.
 */
package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.DayLuckyEntity;
import com.prirevan.lib_net.api.module.entity.UserEntity;

/**
 * The session and local choices, read from and written to the PREFERENCES file at each call; a null String
 * put removes its key.
 */
public class AppDataManager {

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_USER = "user";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_PRIVACY_SHOWED = "privacy_showed";
    private static final String KEY_DAY_LUCKY = "day_lucky";
    private static final String KEY_WX_APP_ID = "wx_app_id";

    private static final AppDataManager INSTANCE = new AppDataManager();

    private AppDataManager() {
    }

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(BaseConstants.SP_constants.PREFERENCES);
    }

    /**
     * Null when no user was saved, because the stored string parses to null.
     */
    public UserEntity getUserInfo() {
        return JsonFormatUtils.jsonToBean(sp().getString(KEY_USER), UserEntity.class);
    }

    public void setUserInfo(UserEntity userInfo) {
        sp().put(KEY_USER, JsonFormatUtils.toString(userInfo));
    }

    /**
     * ApiNetwork sends the new access token with its next request.
     */
    public void setUserInfo(String accessToken, String refreshToken, UserEntity user) {
        setAccessToken(accessToken);
        sp().put(KEY_REFRESH_TOKEN, refreshToken);
        setUserInfo(user);
    }

    public String getAccessToken() {
        return sp().getString(KEY_ACCESS_TOKEN);
    }

    public void setAccessToken(String accessToken) {
        sp().put(KEY_ACCESS_TOKEN, accessToken);
    }

    public boolean isEmptyAccessToken() {
        return StringUtils.isEmpty(getAccessToken());
    }

    public String getDeviceToken() {
        return sp().getString(KEY_DEVICE_TOKEN);
    }

    public void setDeviceToken(String deviceToken) {
        sp().put(KEY_DEVICE_TOKEN, deviceToken);
    }

    /**
     * -1 means no sign has been chosen yet; otherwise the value is an index into the BaseConstants
     * sign arrays.
     */
    public int getSelectConstellationIndex() {
        return sp().getInt(BaseConstants.SP_constants.PREFERENCES_ASTRO_ID, -1);
    }

    public void setSelectConstellationIndex(int index) {
        sp().put(BaseConstants.SP_constants.PREFERENCES_ASTRO_ID, index);
    }

    /**
     * position must lie in 0 to 11, so a -1 from getSelectConstellationIndex has to be checked
     * before calling this.
     */
    public String getSelectConstellationDesc4Position(int position) {
        return BaseConstants.CONSTELLATION_DESC[position];
    }

    public boolean getPrivacyShowed() {
        return sp().getBoolean(KEY_PRIVACY_SHOWED, false);
    }

    /**
     * Only ever sets true; nothing here resets the flag.
     */
    public void setPrivacyShowStatus() {
        sp().put(KEY_PRIVACY_SHOWED, true);
    }

    public void saveDayLuckyEntity(DayLuckyEntity entity) {
        sp().put(KEY_DAY_LUCKY, JsonFormatUtils.toString(entity));
    }

    /**
     * Falls back to an empty entity, never a null object: callers get null fields, a zero
     * tomorrowTimestamp and an index whose list is null.
     */
    public DayLuckyEntity getDayLuckyEntity() {
        DayLuckyEntity entity = JsonFormatUtils.jsonToBean(sp().getString(KEY_DAY_LUCKY), DayLuckyEntity.class);
        return entity == null ? new DayLuckyEntity() : entity;
    }

    public String getWxAppId() {
        return sp().getString(KEY_WX_APP_ID);
    }

    public void setWxAppId(String wxAppId) {
        sp().put(KEY_WX_APP_ID, wxAppId);
    }

    /**
     * Removes both tokens through null puts, so isEmptyAccessToken turns true. The user key then
     * holds Gson's "null", which getUserInfo reads back as null.
     */
    public void appLoginOut() {
        setUserInfo(null, null, null);
    }
}
