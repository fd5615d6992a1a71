/*
 * Runs third-party social login through UMShareAPI, builds the fixed pages of a paid-feature
 * pager, fetches index, trial and comment data from ApiService, and checks birth-date text fields.
 * loginAuth fills the caller's UserEntity in place from the platform profile map, then reports a
 * result code through LoginCallBack, so the caller reads the entity once onComplete fires. Each
 * network method subscribes on the io scheduler, delivers on the main thread, and reports failure
 * as null or 0. The date checks return true when input is rejected, and getCurrMonthLimit produces
 * the currMonthLimit that getDayLimitResult expects.
 */
package com.rennorex.astrohome.view.repository

import android.app.Activity
import android.view.View
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityLoginBinding
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.GroupIndexBean
import com.prirevan.lib_net.api.module.entity.PayPagerNavigationEntity
import com.prirevan.lib_net.api.module.entity.RespBaseBean
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.entity.UsersCommentsEntity
import com.prirevan.lib_net.api.module.service.ApiService
import com.dalrenex.base.utils.UIUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

object LoginRepository {
    /**
     * Both methods have empty defaults, so callers override only what they need; onComplete gets
     * 200 after the profile fields were copied and 4402 on error or cancel.
     */
    interface LoginCallBack {
        fun onStart(){}
        fun onComplete(code: Int){}
    }

     fun loginAuth(
        activity: Activity?,
        type: SHARE_MEDIA,
        binding: ActivityLoginBinding,
        userEntity: UserEntity,
        callBack: LoginCallBack,
    ) {
        // Login stops here when the agreement view is not selected; the user sees a toast and no
        // callback runs.
        if (binding.ivRadioSelectAgree.interceptData()) return
        userEntity.app_id = "YOUR_APP_ID"
        // WeChat maps to login_type 1 and QQ to 2; any other platform leaves login_type as it was.
        if (type.getName() == SHARE_MEDIA.WEIXIN.getName()) {
            userEntity.login_type = 1
        } else if (type.getName() == SHARE_MEDIA.QQ.getName()) {
            userEntity.login_type = 2
        }
        val umAuthListener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                callBack.onStart()
            }

            // Keys are applied in order, so "head_url" and "nick_name" overwrite values taken from
            // "iconurl" and "name" when both are present; missing keys leave those fields
            // untouched.
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, integerHashMap: Map<String, String>) {
                LogUtils.d(integerHashMap)
                if (integerHashMap.containsKey("name")) {
                    userEntity.nick_name = integerHashMap["name"]
                }
                if (integerHashMap.containsKey("iconurl")) {
                    userEntity.head_url = integerHashMap["iconurl"]
                }
                if (integerHashMap.containsKey("openid")) {
                    userEntity.open_id = integerHashMap["openid"]
                }
                if (integerHashMap.containsKey("union_id")) {
                    userEntity.union_id = integerHashMap["union_id"]
                }
                if (integerHashMap.containsKey("head_url")) {
                    userEntity.head_url = integerHashMap["head_url"]
                }
                if (integerHashMap.containsKey("nick_name")) {
                    userEntity.nick_name = integerHashMap["nick_name"]
                }
                userEntity.device_token = AppDataManager.getInstance().getDeviceToken()
                callBack.onComplete(200)
            }

            override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                LogUtils.d("LoginActivity  share_media==" + share_media?.getName() + " i==1 throwable==" + throwable?.message)
                UIUtils.showToast(throwable?.message)
                callBack.onComplete(4402)
            }

            override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                UIUtils.showToast(R.string.login_cancel)
                callBack.onComplete(4402)
            }
        }
        // The profile request is asynchronous, so loginAuth returns before any listener method
        // runs.
        UMShareAPI.get(activity).getPlatformInfo(activity, type, umAuthListener)
    }
    
   
    /**
     * Returns true to block the action, showing the privacy-permission toast whenever the view's
     * selected state is false.
     */
    private fun View.interceptData(): Boolean {
        if (!isSelected) {
            UIUtils.showToast(R.string.please_select_permission_to_privacy)
            return true
        }
        return false
    }

    /**
     * Returns the three pages in display order; the first sets imageUrl to 0 while the others use
     * mipmap resources, and only the third sets bottomImageUrl.
     */
    fun initFragmentDatas(): MutableList<PayPagerNavigationEntity> {
        val item1 = PayPagerNavigationEntity().apply {
            title = "每日运势"
            imageUrl = 0
            videoUrl = R.raw.res_video_1
            content = "今日运势精准分析，三项指数直观解读当下，提醒你今日应注意的事项。"
        }
        val item2 = PayPagerNavigationEntity().apply {
            title = ""
            imageUrl = R.mipmap.ic_pay_item_2_content
            videoUrl = R.raw.res_video_2
            content = "按照时间顺序分析重点星象带来的影响，多指数参考，分板块式呈现你可能会面临的问题，将最近一段时间将会发生的事情有预见性的提前告知，并针对性提出建议。"
        }
        val item3 = PayPagerNavigationEntity().apply {
            title = ""
            imageUrl = R.mipmap.ic_pay_item_3_content
            bottomImageUrl = R.mipmap.ic_pay_item_3_bottom_title
            videoUrl = R.raw.res_video_3
            content = "10W+文字解读，五大版块全部覆盖，细化到生活中的每一小方面，专项解析更加精准，全面总结全年问题和机遇。"
        }
       return mutableListOf(item1,item2,item3)
    }

    fun getIndexList(callBack: (GroupIndexBean?) -> Unit) {
        val apiService = ApiNetwork.getNetService(ApiService::class.java)
        // Results whose success() is false are dropped by filter, so onSuccess never sees them;
        // failures reported to onFailure give the caller null.
        apiService.getIndexList().subscribeOn(Schedulers.io()).filter { apiResult ->
            apiResult.success()
        }.map { apiResult ->
            return@map apiResult
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiSubscriber<BaseResult<GroupIndexBean>>() {
            override fun onSuccess(data: BaseResult<GroupIndexBean>) {
                callBack.invoke(data.data)
            }

            override fun onFailure(errMsg: String) {
                LogUtils.e(errMsg)
                callBack.invoke(null)
            }
        })
    }

    fun requestExperience(callBack: (code:Int) -> Unit) {
        val apiService = ApiNetwork.getNetService(ApiService::class.java)
        // On success the caller gets the server's code from the result; on failure it gets 0.
        apiService.requestExperience().subscribeOn(Schedulers.io()).filter { apiResult ->
            apiResult.success()
        }.map { apiResult ->
            return@map apiResult
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiSubscriber<BaseResult<*>>() {
            override fun onSuccess(data: BaseResult<*>) {
                callBack.invoke(data.code)
            }

            override fun onFailure(errMsg: String) {
                LogUtils.e(errMsg)
                callBack.invoke(0)
            }
        })
    }


     fun getCommentsListData(type: Int,callBack: (List<UsersCommentsEntity>?) -> Unit) {
         val apiService = ApiNetwork.getNetService(ApiService::class.java)
         // Page 1 with a page size of Int.MAX_VALUE asks for every comment of the given type in a
         // single request.
         apiService.apiUserComments(1, Int.MAX_VALUE, type)
             .subscribeOn(Schedulers.io()).filter { apiResult -> apiResult.success() }
             .map {
                 // The payload is unwrapped from its paging wrapper to the bare list with
                 // unchecked casts.
                 return@map (it.data as RespBaseBean<*>).data as List<UsersCommentsEntity>
             }
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(object : ApiSubscriber<List<UsersCommentsEntity>>() {
                 override fun onSuccess(data: List<UsersCommentsEntity>?) {
                     callBack.invoke(data)
                 }

                 override fun onFailure(errMsg: String) {
                     LogUtils.e(errMsg)
                     callBack.invoke(null)
                 }
             })
    }

    /**
     * Returns true when the year is null, blank, not exactly 4 characters, or outside 1950 to the
     * current year; for example "1949" gives true and "1990" gives false. A 4-character value must
     * be all digits, since toInt throws otherwise.
     */
    fun getYearLimitResult(value: String?): Boolean {
        return if (!value.isNullOrBlank() && value.length == 4) {
            val currYear = getCurrYear()
            value.toInt() !in 1950..currYear
        } else true
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. In the current year, months after the present
     * one are rejected: in month 5, "7" gives true. Otherwise, anything outside 1..12 is rejected.
     * yearStr must parse as an integer.
     */
    fun getMonthLimitResult(value: String?, yearStr: String): Boolean {
        if (value.isNullOrBlank()) return true
        if (yearStr.toInt() == getCurrYear()) {
            val monthCurr = Calendar.getInstance().get(Calendar.MONTH) + 1
            if (value.toInt() > monthCurr) return true
        }
        return value.toInt() !in 1..12
    }

    /**
     * Gives the number of days in the month, using the Gregorian leap rule: 2000 gives 29 and 1900
     * gives 28 for month 2. Missing input gives 1, and any month other than 2, 4, 6, 9 or 11 gives
     * 31, including out-of-range values.
     */
    fun getCurrMonthLimit(yearStr: String?, monthStr: String?): Int {
        if (yearStr.isNullOrEmpty() || monthStr.isNullOrEmpty()) return 1
        val year = yearStr.toInt()
        return when (monthStr.toInt()) {
            2 -> {
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29
                else 28
            }
            4, 6, 9, 11 -> 30
            else -> 31
        }
    }

    /**
     * In the current year and month, days after today are rejected. Otherwise the day must lie in
     * 1..currMonthLimit, so with a limit of 30, "31" gives true.
     */
    fun getDayLimitResult(dayStr: String?, yearStr: String, monthStr: String, currMonthLimit: Int): Boolean {
        if (dayStr.isNullOrBlank()) return true
        val currDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val currMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        if (yearStr.toInt() == getCurrYear() && monthStr.toInt() == currMonth) {
            if (dayStr.toInt() > currDay) return true
        }
        return dayStr.toInt() !in 1..currMonthLimit
    }

    /**
     * Age is counted by year subtraction only: a difference of 13 is rejected and 14 passes,
     * whatever the month and day. Null, blank or non-4-character input is also rejected.
     */
    fun getAgeLimitResult(yearValue: String?): Boolean {
        return if (!yearValue.isNullOrBlank() && yearValue.length == 4) (getCurrYear() - yearValue.toInt()) < 14
        else true
    }

    /**
     * The calendar is read fresh on every call, so all the checks follow the device clock.
     */
    fun getCurrYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

}
