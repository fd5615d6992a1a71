/*
 * Routes the signed-in user by the stored user info. A blank birthday, or a blank index tag, sends
 * them to profile completion. A user whose vip is not 1 goes to the pay page, and everyone else
 * reaches this screen. startAction decides this for a caller, and onResume repeats the checks each
 * time this screen comes back to the front. initialize starts the widget refresh, starts
 * third-party setup and loads CardFragment. The network callbacks either reload the view model or
 * show an error.
 */
package com.rennorex.astrohome.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityMainBinding
import com.rennorex.astrohome.utils.AppUtils
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity
import com.rennorex.astrohome.view.login.view.PayPageActivity
import com.rennorex.astrohome.vm.MainVm
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.ActivityUtils

class MainActivity : BaseAPPMvvmActivity<ActivityMainBinding,MainVm>() {

    companion object  {
        /**
         * studyShow() picks which tag must be filled: studyIndexTag when it is true, workIndexTag
         * when it is false. For example, a filled birthday, studyShow() true, a filled
         * studyIndexTag and vip 0 leads to PayPageActivity with argument 0.
         */
        fun startAction(activity: Activity){
            val currentUserInfo = AppDataManager.getInstance().getUserInfo()
            LogUtils.e("mainActivity startAction"+currentUserInfo)
            if (!currentUserInfo.birthday.isNullOrBlank()) {
                if (currentUserInfo.studyShow()) {
                    if (currentUserInfo.studyIndexTag.isNullOrBlank()){
                        // Only the completion routes call finishAllActivities first. The
                        // main-screen and pay routes start their screen on top of the caller.
                        ActivityUtils.finishAllActivities()
                        CompleteInfoActivity.startAction(activity)
                    }else{
                        // Only vip equal to 1 opens this screen. Any other value, 0 included, goes
                        // to the pay page.
                        if (currentUserInfo.vip==1){
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                        }else{
                            PayPageActivity.startAction(activity, 0)
                        }
                    }
                }else{
                    if (currentUserInfo.workIndexTag.isNullOrBlank()){
                        ActivityUtils.finishAllActivities()
                        CompleteInfoActivity.startAction(activity)
                    }else{
                        if (currentUserInfo.vip==1){
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                        }else{
                            PayPageActivity.startAction(activity, 0)
                        }
                    }

                }

            }else{
                ActivityUtils.finishAllActivities()
                CompleteInfoActivity.startAction(activity)
            }
        }
    }
    override fun initialize(savedInstanceState: Bundle?) {
        // The widget refresh runs inside the getDayLucky callback, so it happens only after that
        // call reports back.
        RepositoryDesktop.getDayLucky {
            DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
        }
        AppUtils.initThirdImp(getApplicationContext());
        // replace swaps out any fragment already in fragmentContainerView. commitAllowingStateLoss
        // lets the commit go through even after the state has been saved, at the risk of losing
        // the transaction on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView,CardFragment(),null).commitAllowingStateLoss()

    }
    private fun initDebugMsg(){
        mBinding.tvDebugMes.let { tvDebugMes ->
            tvDebugMes.visibility=View.GONE
            tvDebugMes.text="${AppDataManager.getInstance().getUserInfo().id} \n 星座id= ${AppDataManager.getInstance().getUserInfo().astro_id} \n nick_name= ${AppDataManager.getInstance().getUserInfo().nick_name}"
        }
    }
    override fun createViewModel(): MainVm {
        // The view model gets the binding directly rather than reaching it through this activity.
        return MainVm(mBinding)
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // The reload is skipped when mViewModel is still null.
        mViewModel?.reloadPage()
    }

    override fun onNetworkDisConnected() {
        super.onNetworkDisConnected()
       showNetError()
    }
    override fun onResume() {
        super.onResume()
        val currentUserInfo = AppDataManager.getInstance().getUserInfo()
        // Unlike startAction, a vip user falls through with nothing to do and stays here. The
        // early returns stop a completion redirect from also reaching the pay check.
        if (!currentUserInfo.birthday.isNullOrBlank()) {
            if (currentUserInfo.studyShow()) {
                if (currentUserInfo.studyIndexTag.isNullOrBlank()){
                    ActivityUtils.finishAllActivities()
                    CompleteInfoActivity.startAction(activity)
                    return
                }
            }
            // Example: a filled birthday, studyShow() false and a blank workIndexTag leads to
            // completion and a return.
            if (!currentUserInfo.studyShow()) {
                if (currentUserInfo.workIndexTag.isNullOrBlank()){
                    ActivityUtils.finishAllActivities()
                    CompleteInfoActivity.startAction(activity)
                    return
                }
            }
            if (currentUserInfo.vip==1){

            }else{
                // This screen is not finished here. Returning from the pay page resumes it, and
                // the pay page opens again for as long as vip is not 1.
                PayPageActivity.startAction(activity, 0)
            }
        }else{
            ActivityUtils.finishAllActivities()
            CompleteInfoActivity.startAction(activity)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
    override fun getVariableId(): Int {
        return 6
    }

}
