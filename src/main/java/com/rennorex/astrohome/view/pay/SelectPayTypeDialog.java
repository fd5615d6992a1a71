/*
 * Shows a popup at the bottom of the screen for choosing one of two payment options and confirming
 * the choice. Tapping either the ali_pay text or its check icon selects index 0. Tapping the
 * we_chat text or its icon selects index 1. Each tap swaps the two check images and stores the
 * index in checkPosition. Confirm passes checkPosition to the listener given to showDialog and
 * then dismisses. Nothing resets checkPosition, so a reopened dialog keeps the last choice.
 */
package com.rennorex.astrohome.view.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.databinding.QuickQuestionSelectPayTypeDialogBinding;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.rennorex.astrohome.widget.appview.AppFakeBoldTextView;
import com.prirevan.lib_net.api.module.listener.OnDialogListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 专属问答选择支付方式
 */
public class SelectPayTypeDialog extends BasePopupWindow {

    /**
     * Confirm button, found in intView, not through mBinding.
     */
    private AppCompatButton viewUnlockedVipButton;

    private QuickQuestionSelectPayTypeDialogBinding mBinding;

    private AppFakeBoldTextView viewUnlockedVipSelectAliPay;

    private AppCompatImageView viewUnlockedVipSelectAliPayCheckBox;

    private AppFakeBoldTextView viewUnlockedVipSelectWeChatPay;

    private AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox;

    private OnDialogListener onDialogListener;

    private boolean isLock;

    /**
     * Selected option, 0 or 1. It starts at 0 as the int default, so confirming before any tap
     * reports 0.
     */
    private int checkPosition;

    public SelectPayTypeDialog(Context context) {
        super(context);
        // 弹窗居底显示
        setPopupGravity(Gravity.BOTTOM);
        // 初始化
        intView(context);
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    private void intView(Context context) {
        // These lookups search the popup's content view, so they rely on the layout already being
        // inflated by onCreateContentView when the constructor reaches intView.
        viewUnlockedVipSelectAliPay = findViewById(R.id.view_unlocked_vip_select_ali_pay);
        viewUnlockedVipSelectAliPayCheckBox = findViewById(R.id.view_unlocked_vip_select_ali_pay_check_box);
        viewUnlockedVipSelectWeChatPay = findViewById(R.id.view_unlocked_vip_select_we_chat_pay);
        viewUnlockedVipSelectWeChatPayCheckBox = findViewById(R.id.view_unlocked_vip_select_we_chat_pay_check_box);

        viewUnlockedVipButton = findViewById(R.id.view_unlocked_vip_button);

        /**
         * 选择支付宝支付（文本）
         */
        viewUnlockedVipSelectAliPay.setOnClickListener(view -> {
            // Both icons are set on every tap, so only the chosen row shows
            // ic_unlocked_vip_selected. The text and icon handlers for a row do the same thing, so
            // a change to one must be copied to the other.
            viewUnlockedVipSelectAliPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_selected);
            viewUnlockedVipSelectWeChatPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_select_un);
            checkPosition = 0;
        });

        /**
         * 选择支付宝支付（图标）
         */
        viewUnlockedVipSelectAliPayCheckBox.setOnClickListener(view -> {
            viewUnlockedVipSelectAliPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_selected);
            viewUnlockedVipSelectWeChatPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_select_un);
            checkPosition = 0;
        });

        /**
         * 选择微信支付（文本）
         */
        viewUnlockedVipSelectWeChatPay.setOnClickListener(view -> {
            // Mirror of the ali_pay handlers: the we_chat icon is marked and index 1 is stored.
            viewUnlockedVipSelectAliPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_select_un);
            viewUnlockedVipSelectWeChatPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_selected);
            checkPosition = 1;
        });

        /**
         * 选择微信支付（图标）
         */
        viewUnlockedVipSelectWeChatPayCheckBox.setOnClickListener(view -> {
            viewUnlockedVipSelectAliPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_select_un);
            viewUnlockedVipSelectWeChatPayCheckBox.setImageResource(R.drawable.ic_unlocked_vip_selected);
            checkPosition = 1;
        });

        /**
         * 确认：回调所选支付方式并关闭弹窗
         */
        viewUnlockedVipButton.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                // onDialogListener is set only by showDialog, so the dialog must be opened through
                // showDialog for this tap to report 0 or 1 before closing.
                onDialogListener.onClick(checkPosition);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(from, R.layout.quick_question_select_pay_type_dialog, null, false);
        return mBinding.getRoot();
    }

    /**
     * Stores the listener before showing, so a confirm tap always reaches the listener from the
     * latest call.
     */
    public void showDialog(OnDialogListener onDialogListener) {
        isLock = false;
        this.onDialogListener = onDialogListener;

        showPopupWindow();
    }

    /**
     * 弹出动画：自下而上平移
     */
    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 1.0 to 0.0 over 200 ms. The dismiss animation below runs the same path
        // backwards.
        Animation mHiddenAction = getTranslateVerticalAnimation(1.0F, 0.0F, 200);
        return mHiddenAction;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation mHiddenAction = getTranslateVerticalAnimation(0.0F, 1.0F, 200);
        return mHiddenAction;
    }

    /**
     * 弹窗消失监听
     */
    @Override
    public void onDismiss() {
        super.onDismiss();

    }

}
