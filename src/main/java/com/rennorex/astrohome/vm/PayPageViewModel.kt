/*
 * Drives a payment page. It reads a jump type from the launching intent, and after the payment
 * dialog reports code 200 it re-fetches the user's details to confirm VIP status. A fetch that
 * does not yet show VIP triggers another fetch, up to two fetches in all. A VIP result broadcasts
 * a payment-success event, opens the main screen and closes this page.
 */
package com.rennorex.astrohome.vm

import android.app.Activity
import androidx.databinding.ObservableInt
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.pay.PayHelper
import com.rennorex.astrohome.view.repository.MineRepository
import com.prirevan.lib_net.api.module.entity.PayRequestEntity
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PayPageViewModel : BaseAppViewModel() {

    private var obsJumpType = ObservableInt()

    private var mPayRequestEntity: PayRequestEntity = PayRequestEntity("0")

    override fun initialization() {
        // A missing intent or extra yields -1, which closes the page at once.
        val jumpType= activity?.intent?.getIntExtra("KEY_JUMP_TYPE",-1)?:-1
        if(jumpType==-1){
            finishPage()
            return
        }
        obsJumpType.set(jumpType)

    }

    private fun showSelectPayTypeDialog(){
        PayHelper.showSelectPayTypeDialog(activity!!,mPayRequestEntity, callback = {
            if(it == 200){
                paySucc()
            }
        })

    }
    var vipRequestIndex = 0
    private fun paySucc(){
        // vipRequestIndex counts completed fetches. At 0 or 1 another fetch runs, and once it
        // reaches 2 polling stops and the spinner is hidden.
        if(vipRequestIndex < 2){
            showLoading()
            MineRepository.getUserDetailData {
                it?.let {
                    ++vipRequestIndex
                    if(it.isVip()){
                        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post(null)
                        checkUserVipInfo(it)
                    }else{
                        paySucc()
                    }

                }


            }
        }else{
            hideLoading()
        }
    }
    private fun checkUserVipInfo(it:UserEntity){

            if(it.isVip()){

                hideLoading()
                MainActivity.startAction(activity as Activity?)
                finishPage()
            }


    }
}
