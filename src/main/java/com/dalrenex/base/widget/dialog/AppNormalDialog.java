package com.dalrenex.base.widget.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaotao.base.R;

import razerdp.basepopup.BasePopupWindow;

public class AppNormalDialog extends BasePopupWindow {

    private TextView appNormalDialogTitle;//标题
    private TextView appNormalDialogContent;//内容
    private EditText appNormalDialogEtCode;//验证码
    private TextView appNormalDialogStartButton;//开始按钮
    private TextView appNormalDialogEndButton;//结束按钮
    private Button appNormalDialogIKnowButton;//适用于告知使用的
    private LinearLayout layoutYesNo;
    private View.OnClickListener startButtonOnClickListener;
    private View.OnClickListener endButtonOnClickListener;
    private View.OnClickListener iKnowButtonOnClickListener;
    private View.OnClickListener singleButtonOnClickListener;
    /**
     * When false, showDialog hides the start button even if it has text.
     */
    private boolean startButtonTextEnable = true;//是否启用开始按钮文字

    /**
     * Zero means keep the background from the layout; any other value is applied as a drawable
     * resource in showDialog.
     */
    private int startBgRes = 0;//开始按钮背景样式
    private int endBgRes = 0;

    public AppNormalDialog setStartButtonOnClickListener(View.OnClickListener startButtonOnClickListener) {
        this.startButtonOnClickListener = startButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setEndButtonOnClickListener(View.OnClickListener endButtonOnClickListener) {
        this.endButtonOnClickListener = endButtonOnClickListener;
        return this;
    }

    public AppNormalDialog setIKnowButtonOnClickListener(View.OnClickListener iKnowButtonOnClickListener) {
        this.iKnowButtonOnClickListener = iKnowButtonOnClickListener;
        return this;
    }

    @Override
    public View onCreateContentView() {
        // init looks up its views by id, so this layout must contain every id it reads.
        return createPopupById(R.layout.app_normal_dialog);
    }

    private Context context;

    public AppNormalDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Taps outside the popup do not close it; only the buttons call dismiss.
        setOutSideDismiss(false);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        appNormalDialogTitle = findViewById(R.id.app_normal_dialog_title);
        // Fake bold draws the title in a bold style through the paint, with no bold typeface
        // needed.
        appNormalDialogTitle.getPaint().setFakeBoldText(true);
        appNormalDialogContent = findViewById(R.id.app_normal_dialog_content);
        appNormalDialogEtCode = findViewById(R.id.app_normal_dialog_et_code);
        layoutYesNo = findViewById(R.id.layout_yes_no);
        appNormalDialogStartButton = findViewById(R.id.app_normal_dialog_start_button);
        appNormalDialogEndButton = findViewById(R.id.app_normal_dialog_end_button);
        appNormalDialogIKnowButton = findViewById(R.id.app_normal_dialog_i_know_button);
        //默认开始按钮是取消
        appNormalDialogStartButton.setText(context.getString(R.string.cancel));
        //默认结束按钮是确认
        appNormalDialogEndButton.setText(context.getString(R.string.confirm));
        //标题为空时不显示
        appNormalDialogTitle.setVisibility(appNormalDialogTitle.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置title
     */
    public AppNormalDialog setTitleText(String content) {
        // An empty string hides the title; content must not be null, since its length is read
        // first.
        appNormalDialogTitle.setVisibility(content.length() > 0 ? View.VISIBLE : View.GONE);
        appNormalDialogTitle.setText(content);
        return this;
    }

    /**
     * 设置Content
     */
    public AppNormalDialog setContentText(String content) {
        appNormalDialogContent.setText(content);
        return this;
    }

    /**
     * 获取文案
     */
    public TextView getAppNormalDialogContentView() {
        return appNormalDialogContent;
    }

    /**
     * 显示EtCode并设置输入监听
     */
    public AppNormalDialog setEtCodeShow(TextWatcher content) {
        // The code input is only shown when a caller asks for it, and stays hidden otherwise.
        if (appNormalDialogEtCode != null) {
            appNormalDialogEtCode.setVisibility(View.VISIBLE);
            // Watchers are added, not replaced, so calling this twice leaves both watchers active.
            appNormalDialogEtCode.addTextChangedListener(content);
        }
        return this;
    }

    /**
     * 设置取消按钮文本
     */
    public AppNormalDialog setStartButtonText(String text) {
        appNormalDialogStartButton.setText(text);
        return this;
    }


    /**
     * 设置取消按钮文本和文本颜色
     */
    public AppNormalDialog setStartButtonTextColor(String text, int colorId) {
        appNormalDialogStartButton.setText(text);
        // colorId is a color resource id, resolved to a color through the popup's context.
        appNormalDialogStartButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }


    /**
     * 设置确定按钮文本
     */
    public AppNormalDialog setEndButtonText(String text) {
        appNormalDialogEndButton.setText(text);
        return this;
    }

    /**
     * 设置确定按钮文本颜色
     */
    public AppNormalDialog setEndButtonTextColor(int colorId) {
        // Unlike the start button, colorId is applied as-is, as a packed ARGB color, not a
        // resource id.
        appNormalDialogEndButton.setTextColor(colorId);
        return this;
    }

    /**
     * 设置禁用和启用
     */
    public AppNormalDialog setEndButtonEnable(boolean enable) {
        if (appNormalDialogEndButton != null) {
            appNormalDialogEndButton.setEnabled(enable);
            // A disabled end button is drawn at 60% opacity as a visual cue.
            appNormalDialogEndButton.setAlpha(enable ? 1f : 0.6f);
        }
        return this;
    }

    /**
     * 显示i-know按钮，隐藏开始/结束按钮
     */
    public AppNormalDialog setIKnowShow() {
        if (appNormalDialogIKnowButton != null) {
            // Hides the whole start/end row, so only the single button remains.
            layoutYesNo.setVisibility(View.GONE);
            appNormalDialogIKnowButton.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Wraps each stored listener so the caller's callback runs first and the popup then dismisses,
     * even when no listener was set.
     */
    public void showDialog() {
        //设置监听
        appNormalDialogStartButton.setOnClickListener(view -> {
            if (startButtonOnClickListener != null) {
                startButtonOnClickListener.onClick(view);
            }
            dismissDialog();
        });
        appNormalDialogEndButton.setOnClickListener(view -> {
            if (endButtonOnClickListener != null) {
                endButtonOnClickListener.onClick(view);
            }
            dismissDialog();
        });
        appNormalDialogIKnowButton.setOnClickListener(view -> {
            if (iKnowButtonOnClickListener != null) {
                iKnowButtonOnClickListener.onClick(view);
            }
            dismissDialog();
        });
        //是否只有一个按钮
        appNormalDialogStartButton.setVisibility(!startButtonTextEnable || appNormalDialogStartButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Together with the line above, a button with empty text is hidden, so
        // setStartButtonText("") leaves only the end button visible.
        appNormalDialogEndButton.setVisibility(appNormalDialogEndButton.getText().length() == 0 ? View.GONE : View.VISIBLE);
        //样式的背景资源
        if (startBgRes != 0) {
            // Backgrounds set after showDialog only apply on the next call.
            appNormalDialogStartButton.setBackgroundResource(startBgRes);
        }
        if (endBgRes != 0) {
            appNormalDialogEndButton.setBackgroundResource(endBgRes);
        }
        showPopupWindow();
    }

    private void dismissDialog() {
        dismiss();
    }

    public AppNormalDialog setStartButtonTextEnable(boolean startButtonTextEnable) {
        this.startButtonTextEnable = startButtonTextEnable;
        // This visibility is provisional: showDialog recomputes it, so enabling a start button
        // whose text is empty still leaves it hidden.
        appNormalDialogStartButton.setVisibility(startButtonTextEnable ? View.VISIBLE : View.GONE);
        return this;
    }

    public AppNormalDialog setEndButtonBackground(int bgRes) {
        // Stored only; showDialog applies it when non-zero.
        this.endBgRes = bgRes;
        return this;
    }

    public AppNormalDialog setStartButtonBackground(int bgRes) {
        this.startBgRes = bgRes;
        return this;
    }
}
