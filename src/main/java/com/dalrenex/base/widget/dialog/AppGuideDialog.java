/*
 * Shows a guide layout as a dialog whose window fills the screen over a dimmed, semi-transparent
 * backdrop, built either from a layout id or from a ready view. Both constructors pass the view to
 * init, which keeps it so setOnClickDismiss can later make taps on it close the dialog.
 */
package com.dalrenex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zaotao.base.R;

public class AppGuideDialog extends Dialog {
    public AppGuideDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.actionSheetDialog);
        // The layout is inflated without a parent, so its root's own layout params are not
        // applied; the window sizing in init decides the size.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        init(context, contentView);
    }

    public AppGuideDialog(@NonNull Context context, View contentView) {
        super(context, R.style.actionSheetDialog);
        init(context, contentView);
    }

    private View contentView;


    private void init(@NonNull Context context, @NonNull View contentView) {
        this.contentView = contentView;
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        // dimAmount 0.7 darkens what lies behind the window to 70%.
        layoutParams.dimAmount = 0.7f;
        layoutParams.format = PixelFormat.TRANSPARENT;
        // Paints the window background semi-transparent black.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setCanceledOnTouchOutside(false);
    }

    /**
     * 外部调用这个方法  使用了本地的监听
     *
     * @param listener 监听后的回调
     */
    public void setOnClickDismiss(DialogInterface.OnDismissListener listener) {
        // A null listener leaves any dismiss listener set earlier in place, but tap-to-dismiss is
        // still wired below.
        if (listener != null) {
            //监听dialog的消失
            setOnDismissListener(listener);
        }
        if (contentView != null) {
            // Taps on the content root that no clickable child consumes close the dialog, which
            // also fires the dismiss listener.
            this.contentView.setOnClickListener(v -> dismissDialog());
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
