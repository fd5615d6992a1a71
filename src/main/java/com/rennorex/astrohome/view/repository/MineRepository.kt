/*
 * Wraps the account, profile and feedback network calls in one singleton and also performs the
 * local logout. Each request method takes a service built once from ApiNetwork, maps the
 * BaseResult through a private helper, runs the request on the IO scheduler and hands the result
 * to the caller's subscriber on the Android main thread. The only shared state it touches is
 * AppDataManager's user info: getUserDetailData writes it on success, and thirdLogOut reads its
 * login_type before calling appLoginOut. initSelectConstellationData makes no request and builds
 * twelve selection entries from Constants arrays.
 */
package com.rennorex.astrohome.view.repository

import android.app.Activity
import com.rennorex.astrohome.utils.astroHomeLogout
import com.rennorex.astrohome.view.login.view.LoginActivity
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.FeedBack
import com.prirevan.lib_net.api.module.entity.RequestFeedBack
import com.prirevan.lib_net.api.module.entity.SettingSelectEntity
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.service.ApiMineService
import com.prirevan.lib_net.api.module.service.ApiService
import com.dalrenex.base.utils.ActivityUtils
import com.dalrenex.base.utils.UIUtils
import com.dalrenex.base.constants.Constants
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

object MineRepository {


    //创建网络请求服务
    private val mApiService: ApiService = ApiNetwork.getNetService(ApiService::class.java)
    /**
     * Both services are created once, when the object is first accessed, and are then reused by
     * every request method.
     */
    private val mApiMineService: ApiMineService = ApiNetwork.getNetService(ApiMineService::class.java)

    /**
     * Revokes the third-party authorization that matches the stored login type, then calls
     * appLoginOut, closes all activities, opens LoginActivity and shows msg; login_type is read
     * before appLoginOut runs.
     */
    fun thirdLogOut(activity: Activity, msg: String) {
        //当前已经在登录界面，则不处理
        if (LoginActivity::class.java.name == activity.javaClass.name) {
            LogUtils.d("thirdLogOut return because already on LoginActivity")
            return
        }
        val applicationContext = activity.applicationContext
        val userInfo = AppDataManager.getInstance().userInfo
        // Type 1 revokes the WEIXIN authorization and type 2 revokes QQ; 0 and a missing user
        // revoke nothing, and any other value is only logged.
        when (userInfo?.login_type) {
            1 -> {
                // A null listener is passed, so the outcome of the revocation is never observed
                // and does not hold up the logout steps below.
                UMShareAPI.get(applicationContext).deleteOauth(
                    activity,
                    SHARE_MEDIA.WEIXIN,
                    null
                )
            }
            2 -> {
                UMShareAPI.get(applicationContext).deleteOauth(
                    activity,
                    SHARE_MEDIA.QQ,
                    null
                )
            }

            0 -> {

            }

            null -> {

            }

            else -> {
                LogUtils.e("退出登录 Unknown login_type is ${userInfo?.login_type}")
            }
        }
        // These steps run for every login type, including null and unknown values.
        AppDataManager.getInstance().appLoginOut()
        ActivityUtils.finishAllActivities()
        LoginActivity.startAction(activity)
        UIUtils.showToast(msg)
    }

    fun deleteAccount(
        callback: ApiSubscriber<BaseResult<Any>>
        ) {
        // The whole BaseResult is passed through unchanged, so the subscriber checks its success
        // itself; the request is subscribed on IO, and the last observeOn delivers it on the main
        // thread.
        mApiMineService.deleteAccount().map {
            deleteAccountResult(it)
        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    /**
     * Adapts the ApiSubscriber to a plain callback: success passes the entity, and the String-only
     * failure overload passes null.
     */
    fun getUserDetailData(callBack: (UserEntity?) -> Unit) {
        mApiMineService.getUserDetailData().map {
            getUserDetailDataResult(it)
        }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object  : ApiSubscriber<UserEntity>(){
                override fun onSuccess(t: UserEntity?) {
                    callBack.invoke(t)
                }

                override fun onFailure(errMsg: String?) {
                    callBack.invoke(null)
                }

                // Error code 202 with a message triggers the app-wide logout.
                override fun onFailure(errorCode: Int, errMsg: String?) {
                    super.onFailure(errorCode, errMsg)
                    LogUtils.e(errMsg)
                    if (errorCode == 202 && errMsg != null){
                        astroHomeLogout(errMsg)
                    }
                }
            })
    }

    /**
     * The entity is cached in AppDataManager only when success() holds, but data is returned
     * either way, so a failed result that carries data still reaches onSuccess.
     */
    private fun getUserDetailDataResult(it: BaseResult<UserEntity>) : UserEntity?{
        if (it.success()) {
            AppDataManager.getInstance().userInfo = it.data
        }
        return it.data
    }

    fun modifyUserData(
        requestBody: RequestBody,
        callBack: ApiSubscriber<UserEntity>
    ) {
        // Unlike getUserDetailData, the changed user returned here is not written to
        // AppDataManager.
        mApiMineService.notifyUserDetailDataByKey(requestBody).map {
            modifyUserDataResult(it)
        }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    private fun modifyUserDataResult(it: BaseResult<UserEntity>) : UserEntity?{
        return it.data
    }

    /**
     * The range is fixed at 0..11, so both Constants arrays need at least 12 entries or indexing
     * throws; index i pairs the i-th description with the i-th image.
     */
    fun initSelectConstellationData() : List<SettingSelectEntity>{
        return (0..11).map {
            SettingSelectEntity().apply {
                name = Constants.CONSTELLATION_DESC_WITH_DATE[it]
                img = Constants.CONSTELLATION_IMG[it]
            }
        }
    }

    fun apiFeedBack(
        bean: RequestFeedBack,
        callback: ApiSubscriber<BaseResult<Any>>
    ) {
        mApiService.apiFeedBack(bean).map {
            apiFeedBackResult(it)
        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    fun getFeedbackList(
        callback: ApiSubscriber<List<FeedBack>>
    ) {
        // Unwraps the list from the BaseResult, and that list may be null.
        mApiService.getFeedbackList().map {
            getFeedbackListResult(it)
        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    private fun getFeedbackListResult(it: BaseResult<List<FeedBack>>) : List<FeedBack>?{
        return it.data
    }

    private fun apiFeedBackResult(it: BaseResult<Any>) : BaseResult<Any>{
        return it
    }

    private fun deleteAccountResult(it: BaseResult<Any>) : BaseResult<Any>{
        return it
    }
}
