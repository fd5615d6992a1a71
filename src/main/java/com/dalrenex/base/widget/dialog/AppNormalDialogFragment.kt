/*
 * A centered confirm dialog, configured by setting its public properties before it is shown.
 * onCreateDialog builds a NoLeakDialog that is centered, 60dp narrower than the screen, dimmed
 * behind and not closed by outside touches, and links it back to this fragment. init then copies
 * the properties into the bound views, so changes made after init runs are not shown. iKnowShow
 * chooses between a single button and the start/end pair, and every button runs its optional
 * listener before dismissing the dialog.
 */
package com.dalrenex.base.widget.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.welvedex.mvvmmodel.BaseBindingDialogFragment
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.utils.UIUtils
import com.zaotao.base.R
import com.zaotao.base.databinding.AppNormalDialogBinding

class AppNormalDialogFragment : BaseBindingDialogFragment<AppNormalDialogBinding>() {
    /**
     * 标题，不传入则自动隐藏
     */
    var titleText: String? = null

    /**
     * 内容
     */
    var contentText: String? = null

    /**
     * 左边按钮内容，默认为取消
     */
    var startButtonOnClickListener: View.OnClickListener? = null
    var startText: String? = null
    /**
     * -1 keeps the layout's color; any other value is passed to ContextCompat.getColor, so it must
     * be a color resource id, not a raw color int. The same applies to endTextColor.
     */
    var startTextColor = -1

    /**
     * 右边按钮内容，默认为确定
     */
    var endTextColor = -1
    var endButtonOnClickListener: View.OnClickListener? = null
    var endText: String? = null

    /**
     * 我知道了按钮文本
     */
    var iKnowText: String? = null

    /**
     * 我知道了按钮点击事件
     */
    var iKnowButtonOnClickListener: View.OnClickListener? = null

    /**
     * 是否仅显示我知道了按钮
     */
    var iKnowShow = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val appNormalDialog = NoLeakDialog(requireActivity(), R.style.actionSheetDialog)

        appNormalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        appNormalDialog.setContentView(R.layout.app_normal_dialog)

        val window = appNormalDialog.window
        if (window != null) {
            val wl = window.attributes
            wl.gravity = Gravity.CENTER
            // For example, a 1080px screen with dip2px(60) = 180 gives 900px, which center gravity
            // splits into 90px margins on each side.
            wl.width = UIUtils.getScreenWidth() - UIUtils.dip2px(60)
            wl.dimAmount = 0.5f
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows around the content.
            window.setBackgroundDrawable(ColorDrawable())
            window.attributes = wl
            // The 0.5f dimAmount only takes effect while FLAG_DIM_BEHIND is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        appNormalDialog.setCanceledOnTouchOutside(false)

        appNormalDialog.setHostFragmentReference(this)

        return appNormalDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.app_normal_dialog
    }

    override fun init(savedInstanceState: Bundle?) {
        val applicationInstance = ApplicationHolder.getApplication()

        mBinding?.apply {

            appNormalDialogTitle.text = titleText ?: ""
            appNormalDialogTitle.paint.isFakeBoldText = true
            // A null or empty title hides the view entirely, so the title leaves no blank gap.
            appNormalDialogTitle.visibility = if (titleText?.isNotEmpty() == true) View.VISIBLE else View.GONE

            appNormalDialogContent.text = contentText ?: ""

            appNormalDialogStartButton.text = startText ?: applicationInstance.getString(R.string.cancel)
            if (startTextColor != -1) {
                appNormalDialogStartButton.setTextColor(ContextCompat.getColor(applicationInstance, startTextColor))
            }
            appNormalDialogStartButton.setOnClickListener { v ->
                if (startButtonOnClickListener != null) {
                    startButtonOnClickListener!!.onClick(v)
                }
                // The listener runs first, while the dialog is still attached. The state-loss
                // variant avoids an IllegalStateException when the click arrives after the host
                // saved its state.
                dismissAllowingStateLoss()
            }

            appNormalDialogEndButton.text = endText ?: applicationInstance.getString(R.string.confirm)
            if (endTextColor != -1) {
                appNormalDialogEndButton.setTextColor(ContextCompat.getColor(applicationInstance, endTextColor))
            }
            appNormalDialogEndButton.setOnClickListener { v ->
                if (endButtonOnClickListener != null) {
                    endButtonOnClickListener!!.onClick(v)
                }
                dismissAllowingStateLoss()
            }

            appNormalDialogIKnowButton.visibility = if (iKnowShow) View.VISIBLE else View.GONE
            // Exactly one of the two button layouts is visible.
            layoutYesNo.visibility = if (iKnowShow) View.GONE else View.VISIBLE
            appNormalDialogIKnowButton.text = iKnowText ?: applicationInstance.getString(R.string.confirm)
            appNormalDialogIKnowButton.setOnClickListener { v ->
                if (iKnowButtonOnClickListener != null) {
                    iKnowButtonOnClickListener!!.onClick(v)
                }
                dismissAllowingStateLoss()
            }

        }
    }

    override fun showToast(content: Int) {
        UIUtils.showToast(content)
    }

}
