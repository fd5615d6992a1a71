/*
 * Centered popup with a code input, a share button, a confirm button and a close icon. Taps
 * outside do not dismiss it. Share always closes the popup after notifying the listener. Confirm
 * sends the trimmed code to the listener and closes the popup, but only when the code is not
 * empty. The listener is optional; with none set, the buttons still dismiss.
 */
package com.rennorex.astrohome.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;

import razerdp.basepopup.BasePopupWindow;

public class IndexCodeDialog extends BasePopupWindow {

    private IndexCodeDialog.OnIndexCodeDialogListener mListener;

    public IndexCodeDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Only the close icon and the two buttons can dismiss the popup.
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_code);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        // Closing this way calls no listener method.
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        EditText etCode = findViewById(R.id.etCode);

        findViewById(R.id.tvShare).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onShare();
                }
                dismiss();
            }
        });

        findViewById(R.id.tvConfirm).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Spaces around the code are removed. Input that is blank after trimming leaves
                // the popup open and notifies nobody.
                String strOtp = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(strOtp)) {
                    return;
                }
                if (mListener != null) {
                    mListener.onUnLock(strOtp);
                }
                dismiss();
            }
        });

    }

    /**
     * Receives the outcome: onShare for the share button, onUnLock with the trimmed non-empty code
     * for confirm.
     */
    public interface OnIndexCodeDialogListener {
        void onShare();

        void onUnLock(String strCode);
    }

    /**
     * Can be set before or after the popup is shown, since the click handlers read mListener when
     * tapped.
     */
    public void setOnIndexCodeDialogListener(IndexCodeDialog.OnIndexCodeDialogListener mListener) {
        this.mListener = mListener;
    }
}
