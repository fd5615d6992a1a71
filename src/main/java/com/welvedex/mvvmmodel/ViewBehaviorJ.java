/*
 * Page actions: closing the page, or showing a toast from a resource id or from text.
 */
package com.welvedex.mvvmmodel;

/**
 * 行为控制操作
 */
public interface ViewBehaviorJ {

    public void finishPage();

    public void showToast(int resId);
    public void showToast(String message);
}
