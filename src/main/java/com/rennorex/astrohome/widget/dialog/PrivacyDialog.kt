/*
 * Builds its content only inside show(click), so the dialog has no view until then. Each call
 * inflates a new binding and replaces the content. SpanTextUtils makes the agreement and policy
 * titles in the hint text clickable.
 */
package com.rennorex.astrohome.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ViewPrivacyDialogBinding
import com.rennorex.astrohome.utils.SpanTextUtils

/**
 * 首次启动的隐私提示：不可取消，只能点“同意”或“不同意”，点后先关闭再回调
 */
class PrivacyDialog(private val activity: Activity) : AppCompatDialog(activity) {

    interface PrivacyDialogClick {
        fun onCancelClick(dialog: PrivacyDialog)
        fun onAgreeClick(dialog: PrivacyDialog)
    }

    fun show(click: PrivacyDialogClick) {
        val binding = ViewPrivacyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        SpanTextUtils.setAppPrivacyContent(activity, activity.getString(R.string.privacy_dialog_content), binding.viewPrivacyHintText)
        binding.viewPrivacyAgree.setOnClickListener {
            // The dialog is already dismissed when the callback receives it.
            dismiss()
            click.onAgreeClick(this)
        }
        binding.viewPrivacyDisagree.setOnClickListener {
            dismiss()
            click.onCancelClick(this)
        }
        show()
    }
}
