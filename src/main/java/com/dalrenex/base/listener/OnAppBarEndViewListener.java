package com.dalrenex.base.listener;

import android.view.View;

/**
 * 标题栏右侧按钮点击
 */
public interface OnAppBarEndViewListener extends View.OnClickListener {
}
