/*
 * Centered popup that asks the user for an index code, offering a share action and a confirm
 * action that pass results to an optional listener. Outside taps do not close it. Only the close
 * icon, share or a successful confirm dismisses it.
 */
package com.rennorex.astrohome.view.customized;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;

import razerdp.basepopup.BasePopupWindow;

/**
 * @decription 索引码弹窗
 */
public class IndexCodeDialog extends BasePopupWindow {

    private OnIndexCodeDialogListener mListener;

    public IndexCodeDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_code);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Closing through the icon notifies no listener.
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            dismiss();
        });
        // Looked up once here so the confirm handler reads the field's text at tap time.
        EditText etCode = findViewById(R.id.etCode);
        findViewById(R.id.tvShare).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Share is reported only when a listener is set, but the dialog dismisses either
                // way.
                if (mListener != null) {
                    mListener.onShare();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View view) {
                String code = etCode.getText().toString().trim();
                // A blank or whitespace-only entry leaves the dialog open with nothing reported.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                if (mListener != null) {
                    // The code is passed trimmed. For example, typing "  A1 " delivers "A1".
                    mListener.onUnLock(code);
                }
                dismiss();
            }
        });
    }

    /**
     * Optional; without it, share and confirm just close the dialog.
     */
    public void setOnIndexCodeDialogListener(OnIndexCodeDialogListener listener) {
        this.mListener = listener;
    }

    public interface OnIndexCodeDialogListener {
        void onShare();

        void onUnLock(String code);
    }
}
