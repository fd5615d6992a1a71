/*
 * Inflates its layout when constructed, so the version and notes setters can be called at any time
 * before showDialog. If starting the store activity for this app's package throws, runCatching
 * catches it and a toast is shown instead.
 */
package com.rennorex.astrohome.widget.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.DialogAppUpdateBinding
import com.dalrenex.base.utils.UIUtils

/**
 * 新版本提示：“立即更新”打开应用市场；强制更新时没有“以后再说”，也不能取消
 */
class AppUpdateDialog(private val activity: Activity) : AppCompatDialog(activity) {

    private val mBinding = DialogAppUpdateBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding.btnAppUpdateNext.setOnClickListener { dismiss() }
        mBinding.btnAppUpdate.setOnClickListener {
            runCatching {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            }.onFailure { UIUtils.showToast(R.string.app_update_no_market) }
        }
    }

    fun setAppUpdateVersion(version: String?) {
        // A null version is passed to the format string as is.
        mBinding.tvAppUpdateVersion.text = activity.getString(R.string.app_update_version, version)
    }

    fun setAppUpdateContent(content: String?) {
        mBinding.tvAppUpdateContent.text = content
    }

    fun setForcedUpdate(forced: Boolean) {
        mBinding.btnAppUpdateNext.visibility = if (forced) View.GONE else View.VISIBLE
        // Non-cancelable means the back key and outside taps no longer close it, so a forced
        // update leaves only the update button.
        setCancelable(!forced)
    }

    fun showDialog() {
        show()
    }
}
