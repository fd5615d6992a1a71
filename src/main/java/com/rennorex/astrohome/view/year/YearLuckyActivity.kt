/*
 * Shows the yearly luck screen. The base MVVM activity inflates activity_year_lucky and binds a
 * YearLuckyVm, built from the binding, under variable id 6. startAction launches the screen and
 * stores the given YearLuckyBean in the intent under "KEY_YEAR_LUCKY_BEAN".
 */
package com.rennorex.astrohome.view.year

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityYearLuckyBinding
import com.rennorex.astrohome.vm.YearLuckyVm
import com.prirevan.lib_net.api.module.entity.YearLuckyBean
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import java.io.Serializable

class YearLuckyActivity : BaseAPPMvvmActivity<ActivityYearLuckyBinding, YearLuckyVm>() {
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


    companion object{
        @JvmStatic
        fun startAction(activity: Activity?,mYearLuckyBean: YearLuckyBean?){
            val intent = Intent(activity, YearLuckyActivity::class.java)
            // The cast selects putExtra's Serializable overload, so a null bean is stored as a
            // null extra.
            intent.putExtra("KEY_YEAR_LUCKY_BEAN",mYearLuckyBean as Serializable?)
            // With a null activity the intent is built but nothing starts.
            activity?.startActivity(intent)
        }
    }

}
