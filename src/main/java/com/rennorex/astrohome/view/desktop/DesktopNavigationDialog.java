/*
 * Shows a popup anchored to the bottom of the screen whose layout comes from data binding, and
 * closes it when its button is tapped. It slides in and out over 200 ms. The button gets its click
 * handler in showDialog, not at construction. Each showDialog call stores the new listener, shows
 * the popup and then replaces that handler.
 */
package com.rennorex.astrohome.view.desktop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.databinding.DialogLayoutDesktopNavigationBinding;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.prirevan.lib_net.api.module.listener.OnDialogListener;

import razerdp.basepopup.BasePopupWindow;

public class DesktopNavigationDialog extends BasePopupWindow {

    private DialogLayoutDesktopNavigationBinding mBinding;

    private OnDialogListener onDialogListener;

    private boolean isLock;

    private int checkPosition;

    public DesktopNavigationDialog(Context context) {
        super(context);
        // 弹窗居底显示
        setPopupGravity(Gravity.BOTTOM);
        // 初始化
        intView(context);
    }

    @Override
    public View onCreateContentView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with a null parent and attachToRoot false: the returned root becomes the popup
        // content. mBinding must be set here because showDialog reads viewUnlockedVipButton from
        // it.
        mBinding = DataBindingUtil.inflate(from, R.layout.dialog_layout_desktop_navigation, null, false);
        return mBinding.getRoot();
    }

    public void showDialog(OnDialogListener onDialogListener) {
        isLock = false;
        this.onDialogListener = onDialogListener;

        showPopupWindow();

        // The button only dismisses the popup. It reports nothing to onDialogListener.
        mBinding.viewUnlockedVipButton.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 弹出动画：自下而上平移
     */
    @Override
    protected Animation onCreateShowAnimation() {
        // Runs from 1.0 to 0.0 over 200 ms, the reverse of the dismiss animation below, so the
        // popup rises from below the bottom edge.
        Animation mHiddenAction = getTranslateVerticalAnimation(1.0F, 0.0F, 200);
        return mHiddenAction;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation mHiddenAction = getTranslateVerticalAnimation(0.0F, 1.0F, 200);
        return mHiddenAction;
    }


    /**
     * 初始化方法
     *
     * @param context
     */
    private void intView(Context context) {


    }

    /**
     * 弹窗消失监听
     */
    @Override
    public void onDismiss() {
        // Calls only the base class, so closing the popup sends no callback from here.
        super.onDismiss();

    }

}
