/*
 * Holds the user's sex, nickname, avatar URL and status bar height as plain strings.
 * WebViewPresenter.getAppInfo builds one and turns it into JSON for the page's script. Sex and
 * status bar height are stored as strings, so callers convert them before construction.
 */
package com.rennorex.astrohome.view.web;

public class AppInfo4Js {

    private String sex;
    private String nickName;
    private String headUrl;
    private String statusBarHeight;

    /**
     * Arguments go in the order sex, nickName, headUrl, statusBarHeight. All four are Strings, so
     * a swapped call still compiles.
     */
    public AppInfo4Js(String sex, String nickName, String headUrl ,String statusBarHeight) {
        this.sex = sex;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.statusBarHeight = statusBarHeight;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(String statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
