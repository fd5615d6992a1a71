/*
 * A bottom sheet dialog that ignores cancel and dismiss messages and cancel, dismiss and show
 * listeners, so it keeps none of those references. It holds its host DialogFragment only weakly.
 * Because those listener setters do nothing, dismiss is the link that closes the host fragment
 * once the sheet itself is closed.
 */
package com.dalrenex.base.widget.dialog;

import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

public class NoLeakBottomSheetDialog extends BottomSheetDialog {

    /**
     * Weak so the dialog does not keep the fragment alive. While it is unset or cleared, dismiss
     * closes only the dialog.
     */
    private WeakReference<DialogFragment> hostFragmentReference;

    public void setHostFragmentReference(DialogFragment hostFragmentReference) {
        this.hostFragmentReference = new WeakReference<>(hostFragmentReference);
    }

    public NoLeakBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (hostFragmentReference != null && hostFragmentReference.get() != null) {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved.
            hostFragmentReference.get().dismissAllowingStateLoss();
        }
    }

    // 以下消息和监听一律不保存，避免对话框持有外部引用
    @Override
    public void setCancelMessage(Message cancelMessage) {
    }

    @Override
    public void setDismissMessage(Message dismissMessage) {
    }

    /**
     * Dialog.cancel ends in dismiss, so back-press or outside-touch cancelling still reaches the
     * host fragment through the override above.
     */
    @Override
    public void setOnCancelListener(OnCancelListener listener) {
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
    }


}
