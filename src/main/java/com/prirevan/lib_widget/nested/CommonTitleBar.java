/*
 * Title bar view that inflates a data-bound layout into itself and forwards the title, back action
 * and right-side text or icon to binding variables. The constructors chain into init, which
 * attaches the layout and binds the default back listener and default title. Every setter after
 * that writes through itemBind.
 */
package com.prirevan.lib_widget.nested;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.databinding.LayoutCommonTitleBarViewBinding;

/**
 * 公共标题
 */
public class CommonTitleBar extends RelativeLayout {
  /**
   * The default back action finishes the host, so the view expects an Activity context. This field
   * initializer runs before the constructor body, which is why init can already bind it.
   */
  public View.OnClickListener onBackClick = v -> ((Activity) getContext()).finish();
  private LayoutCommonTitleBarViewBinding itemBind;

  public CommonTitleBar(Context context) {
    this(context, null);
  }

  public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    ViewGroup container = null;
    itemBind = DataBindingUtil.inflate(inflater, R.layout.layout_common_title_bar_view, container, false);
    addView(itemBind.getRoot());
    itemBind.setOnBackClick(onBackClick);
    setTitleStr("标题");
  }

  public void setTitleStr(String titleStr){
    itemBind.setTitleStr(titleStr);
  }
  public void setOnBackClick(OnClickListener onBack){
    this.onBackClick = onBack;
    itemBind.setOnBackClick(onBackClick);
  }
  public void setTvRight(String rightStr){
    // Null or empty text hides the right label instead of showing a blank one.
    if(rightStr!=null&&!rightStr.isEmpty()){
      itemBind.tvRight.setVisibility(VISIBLE);
      itemBind.tvRight.setText(rightStr);
    }else{
      itemBind.tvRight.setVisibility(GONE);
    }
  }
  public void setTvRightColor(int color){
      itemBind.tvRight.setTextColor(color);
  }
  public void setTvRightClick(View.OnClickListener onClick){
    itemBind.setRightStrClick(onClick);
  }
  /**
   * 设置右边的图标点击效果
   */
  public void setRightIvClick(View.OnClickListener onClick){
    // The icon and the right text share the rightStrClick variable, so whichever listener was set
    // last drives both. A null listener also hides the icon.
    itemBind.ivRight.setVisibility(onClick==null?GONE:VISIBLE);
    itemBind.setRightStrClick(onClick);
  }
}
