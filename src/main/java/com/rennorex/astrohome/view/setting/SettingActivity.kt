/*
 * Settings screen that only supplies its layout, binding variable id and a fresh view model to the
 * base activity. Its initialize step adds nothing of its own.
 */
package com.rennorex.astrohome.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySettingBinding
import com.rennorex.astrohome.vm.SettingVm
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

import kotlin.jvm.JvmStatic

class SettingActivity : BaseAPPMvvmActivity<ActivitySettingBinding, SettingVm>() {

    override fun getLayoutId(): Int =
        R.layout.activity_setting
    override fun getVariableId(): Int =
        6

    override fun createViewModel(): SettingVm {
        return SettingVm()
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?) {
            // With a null activity nothing starts. Otherwise the screen opens with no extras.
            activity?.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
