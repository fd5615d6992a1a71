/*
 * dismiss closes the dialog and then the host DialogFragment, if one was set and is still
 * reachable, using dismissAllowingStateLoss so it also works after the host's state is saved.
 */
package com.dalrenex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * Dialog that holds its host fragment only weakly and ignores the listeners and messages set on it.
 */
public class NoLeakDialog extends Dialog {

    /**
     * While null, dismiss only closes the dialog.
     */
    private WeakReference<DialogFragment> hostFragmentReference;

    public void setHostFragmentReference(DialogFragment hostFragmentReference) {
        // Each call replaces the previous reference.
        this.hostFragmentReference = new WeakReference<>(hostFragmentReference);
    }

    public NoLeakDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (hostFragmentReference != null && hostFragmentReference.get() != null) {
            hostFragmentReference.get().dismissAllowingStateLoss();
        }
    }

    /**
     * These no-op overrides also drop the listeners a hosting DialogFragment sets, so cancel and
     * dismiss reach the fragment only through dismiss above.
     */
    @Override
    public void setCancelMessage(Message cancelMessage) {
    }

    @Override
    public void setDismissMessage(Message dismissMessage) {
    }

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
