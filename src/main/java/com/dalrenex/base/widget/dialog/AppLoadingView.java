/*
 * Shows a centred loading layout in a dialog that touches outside cannot cancel.
 * showAppLoadingView opens it and hideAppLoadingView closes it.
 */
package com.dalrenex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zaotao.base.R;

public class AppLoadingView extends Dialog {

    public AppLoadingView(@NonNull Context context) {
        super(context, R.style.actionSheetDialog);
        init(context);
    }

    private void init(@NonNull Context context) {
        setContentView(R.layout.view_app_loading);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Only gravity and dim change here; the window is not resized, so the layout keeps its own
        // size.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.7f;
        layoutParams.format = PixelFormat.TRANSPARENT;
        setCanceledOnTouchOutside(false);
    }

    public void showAppLoadingView() {
        show();
    }

    public void hideAppLoadingView() {
        // Checking isShowing makes hide a no-op when the dialog is already closed, so it is safe
        // to call more than once.
        if (isShowing()) {
            dismiss();
        }
    }
}
