/*
 * Runs the pay page. Initialization wires the click listener into the binding, reads the page type
 * from the launching intent, and sets the top-right label to the user ID or a continue-use text.
 * The pay button opens a pay-type dialog with mPayRequestEntity, and a result of 200 calls
 * paySucc. paySucc refetches user details until the user is VIP, then posts a pay-success event
 * and moves to the main screen; vipRequestIndex carries the attempt count between these calls. The
 * top-right button opens feedback or closes the page, depending on the same page type.
 */
package com.rennorex.astrohome.view.videmodel

import android.view.View
import androidx.databinding.ObservableField
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPaypageBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.WebViewUtils
import com.rennorex.astrohome.utils.astroHomeLogout
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.pay.PayHelper
import com.rennorex.astrohome.view.pay.UsersCommentsListDialog
import com.rennorex.astrohome.view.repository.MineRepository
import com.rennorex.astrohome.view.setting.FeedBackActivity
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.PayRequestEntity
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class PayPageViewModel(binding: ActivityPaypageBinding) : BaseAppViewModel() {
    /**
     * 页面类型：0 为默认，右上角显示用户 ID 并进入反馈；否则显示继续使用
     */
    private var typeExtra: Int = 0

    /**
     * Counts user-detail fetches that returned data; paySucc stops fetching once this reaches 2.
     */
    var vipRequestIndex: Int = 0
    var binding: ActivityPaypageBinding = binding
    /**
     * Passed unchanged to the pay-type dialog on every pay click.
     */
    var mPayRequestEntity: PayRequestEntity = PayRequestEntity("0")
    var rightTitleStr: ObservableField<String> =
        ObservableField(UIUtils.getString(R.string.feed_back))

    override fun initialization() {
        binding.onClickListener = onClickListener
        // A missing extra yields 0, so a page opened without a type shows the user ID and leads to
        // feedback.
        typeExtra = activity.intent.getIntExtra(
            "VALUE_DEFAULT_TYPE",
            0
        )
        val userInfo = AppDataManager.getInstance().userInfo
        val isVip = userInfo.isVip
        // For example, typeExtra 0 and user id 123 gives the label "ID:123"; any other type gives
        // the continue-use text.
        rightTitleStr.set(
            if (typeExtra == 0) "ID:" + userInfo.id else UIUtils.getString(
                R.string.str_coutinue_use
            )
        )
    }

    var onClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            when (v.id) {
                R.id.tvPay -> {
                    PayHelper.showSelectPayTypeDialog(activity, mPayRequestEntity) {
                        // Only result code 200 starts the refresh; any other code leaves the page
                        // as it is.
                        if (it == 200) {
                            paySucc()
                        }
                    }
                }

                R.id.tvLogout -> {
                    val userInfo = AppDataManager.getInstance().userInfo
                    val isVip = userInfo.isVip
                    // Uses the same page type as the label, so the button does what its text
                    // shows.
                    if (typeExtra == 0) {
                        FeedBackActivity.startAction(activity)
                    } else {
                        //先退出
                        continuesUse()
                    }

                }

                R.id.tvUserAsk -> {
                    UsersCommentsListDialog(activity).showDialog()

                }
            }
        }
    }

    var onPrivacyPolicyClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            WebViewUtils.skip2WebPrivacyPolicyPage(activity)
        }
    }

    var onTermsOfServiceClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            WebViewUtils.skip2WebUserProtocolPage(activity)
        }
    }

    var onFeedBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            FeedBackActivity.startAction(activity)
        }
    }

    private fun skip2Main() {
        MainActivity.startAction(activity)
        finishPage()
    }

    private fun continuesUse() {
        finishPage()
    }


    /**
     * 登出
     * @receiver View
     */
    private fun doLogout(v: View) {
        val string = UIUtils.getString(R.string.str_logout)
        v.astroHomeLogout(string)
    }

    fun paySucc() {
        // Only indexes 0 and 1 allow a fetch, so one page runs at most two fetches that return
        // data, then hides loading.
        if (vipRequestIndex < 2) {
            showLoading()
            /**
             * 直接刷新数据用户数据
             */
            MineRepository.getUserDetailData { userInfo ->
                if (userInfo != null) {
                    // Incremented before the VIP check so that the recursive paySucc call below
                    // sees the new count. Trace: first fetch not VIP gives 1, second fetch not VIP
                    // gives 2, and the next paySucc only hides loading.
                    vipRequestIndex++
                    /***
                     * 查询信息,并且查看用户会员是否刷新
                     */
                    if (userInfo.isVip) {
                        //更新会员状态-EventBus
                        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post(null)
                        // Reached only when isVip is true, so this hides loading, opens
                        // MainActivity and closes the pay page.
                        checkUserVipInfo(userInfo)
                    } else {
                        //循环刷新，直到修改成功，跳转到main页面,vipRequestIndex控制外层刷新次数
                        paySucc()
                    }
                } else {
                    // A null response stops the loop without counting, so a later paySucc call
                    // still has its remaining fetches.
                    hideLoading()
                }
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Acts only for a VIP user; otherwise it does nothing and loading stays as it was.
     */
    private fun checkUserVipInfo(userInfo: UserEntity) {
        if (userInfo.isVip) {
            hideLoading()
            MainActivity.startAction(activity)
            finishPage()
        }
    }


}
