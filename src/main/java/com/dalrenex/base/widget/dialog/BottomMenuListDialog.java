/*
 * Shows a bottom sheet of tappable text rows with an optional title and an optional cancel button.
 * Builder gathers parallel lists of texts and listeners and build passes them to the private
 * constructor. init turns them into TextViews with AppLineView dividers inside llBottomMenuList.
 * onCreateDialog returns a NoLeakBottomSheetDialog that holds this fragment weakly, so closing the
 * sheet also dismisses the fragment.
 */
package com.dalrenex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvedex.mvvmmodel.BaseBindingDialogFragment;
import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.utils.UIUtils;
import com.dalrenex.base.view.AppLineView;
import com.zaotao.base.R;
import com.zaotao.base.databinding.LayoutBottomMenuListDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Created through Builder. Items, listeners and cancel settings live in fields, not in fragment
 * arguments, so a dialog that the system recreates after a restore has none and closes itself.
 */
public class BottomMenuListDialog extends BaseBindingDialogFragment<LayoutBottomMenuListDialogBinding> {

    /**
     * The fragment framework needs this no-arg constructor to recreate the fragment; an instance
     * made this way has no items.
     */
    public BottomMenuListDialog() {

    }

    private BottomMenuListDialog(String titleText,
                                 List<String> textList,
                                 List<View.OnClickListener> onClickListenerList,
                                 String cancelText,
                                 View.OnClickListener cancelClickListener) {
        this.titleText = titleText;
        this.textList = textList;
        this.onClickListenerList = onClickListenerList;
        this.cancelText = cancelText;
        this.cancelClickListener = cancelClickListener;
    }

    /**
     * The application context is read at construction. The rows built from it do not take on the
     * activity theme, so their colour and size are set explicitly below.
     */
    private final Context appContext = ApplicationHolder.getApplication();

    private String titleText;
    private List<String> textList;
    private List<View.OnClickListener> onClickListenerList;
    private String cancelText;
    private View.OnClickListener cancelClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host reference lets the dialog's dismiss also close this fragment.
        NoLeakBottomSheetDialog dialog = new NoLeakBottomSheetDialog(requireContext(), R.style.BottomSheetDialog_Round_Style);
        dialog.setHostFragmentReference(this);
        return dialog;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // textList is null only without the Builder, which always passes a list. An empty list
        // passes this check and shows just the title and the cancel button.
        if (textList == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.tvTitle.setText(titleText);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , appContext.getResources().getDimensionPixelSize(R.dimen.item_button_height));

        LinearLayout.LayoutParams lineViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , appContext.getResources().getDimensionPixelSize(R.dimen.dp_0_5));
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            // addItem appends to both lists together, so index i pairs each text with its
            // listener. Nothing here dismisses the sheet on a row click, so a listener that should
            // close it must do so itself.
            View.OnClickListener onClickListener = onClickListenerList.get(i);
            TextView tvItem = new TextView(appContext);
            tvItem.setLayoutParams(layoutParams);
            tvItem.setGravity(Gravity.CENTER);
            tvItem.setTextColor(ContextCompat.getColor(appContext, R.color.bottom_menu_text_color));
            // Paint.setTextSize takes raw pixels, so the sp dimension's pixel size is applied
            // directly, bypassing TextView's unit handling.
            tvItem.getPaint().setTextSize(appContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
            tvItem.setText(text);
            tvItem.getPaint().setFakeBoldText(true);
            tvItem.setOnClickListener(onClickListener);
            mBinding.llBottomMenuList.addView(tvItem);
            // Dividers go between rows, and after the last row only when a cancel button follows.
            // Three items with cancel text give three dividers; without it they give two.
            if (i != textList.size() - 1) {
                AppLineView appLineView = new AppLineView(appContext);
                appLineView.setLayoutParams(lineViewLayoutParams);
                mBinding.llBottomMenuList.addView(appLineView);
            } else {
                if (!TextUtils.isEmpty(cancelText)) {
                    AppLineView appLineView = new AppLineView(appContext);
                    appLineView.setLayoutParams(lineViewLayoutParams);
                    mBinding.llBottomMenuList.addView(appLineView);
                }
            }
        }
        mBinding.btnItemCancel.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.btnItemCancel.setVisibility(View.VISIBLE);
            mBinding.btnItemCancel.setText(cancelText);
            // With a null listener the cancel button is shown but gets no handler from this code.
            if (cancelClickListener != null) {
                mBinding.btnItemCancel.setOnClickListener(cancelClickListener);
            }
        } else {
            mBinding.btnItemCancel.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_menu_list_dialog;
    }

    @Override
    public void showToast(int stringResId) {
        UIUtils.showToast(stringResId);
    }

    /**
     * The lists are final and are handed to the dialog by reference, so adding items after build
     * also changes dialogs already built.
     */
    public static class Builder {

        private String titleText;
        private final List<String> textList = new ArrayList<>();
        private final List<View.OnClickListener> onClickListenerList = new ArrayList<>();
        private String cancelText;
        private View.OnClickListener cancelClickListener;

        public Builder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder addItem(String text, View.OnClickListener onClickListener) {
            textList.add(text);
            onClickListenerList.add(onClickListener);
            return this;
        }

        public Builder setCancel(View.OnClickListener onClickListener) {
            // The default label comes from R.string.cancel, resolved through the application.
            return setCancel(ApplicationHolder.getApplication().getString(R.string.cancel), onClickListener);
        }

        public Builder setCancel(String text, View.OnClickListener onClickListener) {
            this.cancelText = text;
            this.cancelClickListener = onClickListener;
            return this;
        }

        /**
         * Each call creates a new dialog, but every dialog shares this builder's list instances.
         */
        public BottomMenuListDialog build() {
            return new BottomMenuListDialog(
                    titleText, textList, onClickListenerList, cancelText, cancelClickListener
            );
        }
    }
}
