/*
 * Opens the yearly luck screen with a YearLuckyBean put in the intent. The activity's own
 * initialize is empty and never reads that extra. Its view model is built with the binding, so
 * display work goes through it.
 */
package com.rennorex.astrohome.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityYearLuckyBinding
import com.rennorex.astrohome.vm.YearLuckyVm
import com.prirevan.lib_net.api.module.entity.YearLuckyBean
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

class YearLuckyActivity : BaseAPPMvvmActivity<ActivityYearLuckyBinding, YearLuckyVm>() {

    companion object {

        @JvmStatic
        fun startAction(activity: Activity?, yearLuckyBean: YearLuckyBean?) {
            val it = Intent(activity, YearLuckyActivity::class.java)
            // A null bean still starts the screen, and the extra is then null.
            it.putExtra("KEY_YEAR_LUCKY_BEAN", yearLuckyBean)
            activity?.startActivity(it)
        }
    }

    override fun createViewModel(): YearLuckyVm {
        return YearLuckyVm(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_year_lucky
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

}
