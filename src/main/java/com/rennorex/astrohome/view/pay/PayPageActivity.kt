/*
 * Opens the payment page (支付页面) with a jump type carried in the launching intent, and backs the
 * page with a new PayPageViewModel bound to activity_paypage.
 */
package com.rennorex.astrohome.view.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPaypageBinding
import com.rennorex.astrohome.vm.PayPageViewModel
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

/**
 * 支付页面
 */
class PayPageActivity : BaseAPPMvvmActivity<ActivityPaypageBinding, PayPageViewModel>() {

    companion object {
        fun startAction(activity: Activity?, type: Int?) {
            // A null activity returns here before any intent is built, so no page is started; type
            // is stored under KEY_JUMP_TYPE even when it is null.
            val intent = Intent(activity ?: return, PayPageActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            activity?.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): PayPageViewModel {
        return PayPageViewModel()
    }

    override fun getLayoutId(): Int = R.layout.activity_paypage

    override fun getVariableId(): Int = 6

}
