package com.rennorex.astrohome.view.repository

import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.AppInfo
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean
import com.prirevan.lib_net.api.module.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

/**
 * Every method passes its result and errors straight to the caller's ApiSubscriber.
 */
object MainRepository {
    /**
     * Created once when the object is first used, then shared by all calls.
     */
    private var mApiService: ApiService = ApiNetwork.getNetService(ApiService::class.java)

    fun getHomePageData(astroId: Int, callBack: ApiSubscriber<HomePageBean>) {
        // map strips the wrapper so the subscriber gets only data. Unlike LoginRepository, no
        // success() filter is applied. Network work runs on io via subscribeOn. The last observeOn
        // means the subscriber runs on the main thread.
        mApiService.getHomePageData(astroId)
            .map { bean -> return@map bean.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    // 标签首页
    fun getTagList(callBack: ApiSubscriber<PersonalIndexPageBean>) {
        mApiService.getTagList()
            .map { bean -> return@map bean.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    //标签管理
    fun putIndexTag(requestBody: RequestBody, callBack: ApiSubscriber<BaseResult<Any>>) {
        // The whole BaseResult is passed on, so the caller checks its code itself.
        mApiService.putIndexTag(requestBody)
            .map { bean -> return@map bean }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    //标签解锁
    fun unlockTag(index_id: String, code: String,callBack: ApiSubscriber<BaseResult<Any>>) {
        mApiService.unlockTag(index_id,code)
            .map { bean -> return@map bean }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }
    fun getAppInfo(callBack: ApiSubscriber<AppInfo>) {
        mApiService.getAppInfo()
            .map { bean -> return@map bean.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }
}
