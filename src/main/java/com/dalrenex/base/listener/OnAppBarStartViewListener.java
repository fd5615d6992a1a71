package com.dalrenex.base.listener;

import android.view.View;

/**
 * 标题栏左侧按钮点击
 */
public interface OnAppBarStartViewListener extends View.OnClickListener {
}
