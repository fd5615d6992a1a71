/*
 * A bottom popup that offers today or tomorrow. showDialog stores the listener, shows the popup,
 * then wires the two rows to report 0 or 1 and close. The layout is inflated in
 * onCreateContentView, which sets mBinding, so showDialog depends on that having run. The popup
 * slides in and out vertically over 200 ms.
 */
package com.rennorex.astrohome.view.desktop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.DialogLayoutDesktopSelectTodayTomoBinding
import com.prirevan.lib_net.api.module.listener.OnDialogListener
import razerdp.basepopup.BasePopupWindow

class DesktopSelectTodayTomoDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in onCreateContentView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var mBinding: DialogLayoutDesktopSelectTodayTomoBinding
    private var checkPosition = 0
    private var onDialogListener: OnDialogListener? = null

    init {
        // Places the popup at the bottom of the window.
        popupGravity = Gravity.BOTTOM
        intView(context)
    }

    private fun intView(context: Context) {}
    override fun onCreateContentView(): View {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.dialog_layout_desktop_select_today_tomo,
                null, false
        )

        return mBinding.root
    }
    fun showDialog(onDialogListener: OnDialogListener?) {
        this.onDialogListener = onDialogListener
        showPopupWindow()

        // Each row first reports its position (0 for today, 1 for tomorrow) and then dismisses, so
        // the caller sees the choice before the popup closes.
        mBinding.rlSelectToday.setOnClickListener({
            onDialogListener?.onClick(0)
            dismiss()
        })
        mBinding.rlSelectTomorrow.setOnClickListener({
            onDialogListener?.onClick(1)
            dismiss()
        })
    }

    /**
     * Show moves from offset 1f to 0f, and dismiss reverses it with the same 200 ms, so both
     * directions match.
     */
    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 200)
    }
    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 200)
    }

    public override fun onDismiss() {
        super.onDismiss()

    }

}
