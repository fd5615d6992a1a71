/*
 * Wraps ApiService calls for the home, tag, app-info and community screens by subscribing the
 * caller's ApiSubscriber to each request. Most methods first map the response to its data field,
 * so the subscriber receives only the payload. The tag update and unlock calls, and the post,
 * comment, delete, report and shield calls, pass the whole BaseResult so its code can be checked.
 * All methods share one ApiService and subscribe on the io scheduler, and in every chain the last
 * observeOn moves delivery to the main thread.
 */
package com.rennorex.astrohome.view.repository

import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.AppInfo
import com.prirevan.lib_net.api.module.entity.Banner
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.prirevan.lib_net.api.module.entity.NoticeBean
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean
import com.prirevan.lib_net.api.module.entity.PostDetailBean
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.prirevan.lib_net.api.module.entity.RespBaseBean
import com.prirevan.lib_net.api.module.service.ApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

object MainRepository {
    /**
     * Created once, when MainRepository is first accessed, and reused by every request below.
     */
    private var mApiService: ApiService = ApiNetwork.getNetService(ApiService::class.java)

    /**
     * The request runs on io because of subscribeOn, and the last observeOn before subscribe hands
     * the subscriber's callbacks to the main thread.
     */
    fun getHomePageData(astroId: Int, callBack: ApiSubscriber<HomePageBean>) {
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
        // The map leaves the result unchanged, so the subscriber receives the full BaseResult.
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

    // 社区
    fun getBannerList(callBack: ApiSubscriber<List<Banner>>) = mApiService.getBannerList().map { it.data }.call(callBack)

    /**
     * page, pageSize and astroId are passed through unchanged; the subscriber gets the
     * RespBaseBean paging wrapper, not a bare list.
     */
    fun getPostsList(page: Int, pageSize: Int, astroId: Int, callBack: ApiSubscriber<RespBaseBean<List<PostsBean>>>) =
        mApiService.getPostsList(page, pageSize, astroId).map { it.data }.call(callBack)

    fun getMyPostsList(page: Int, pageSize: Int, callBack: ApiSubscriber<RespBaseBean<List<PostsBean>>>) =
        mApiService.getMyPostsList(page, pageSize).map { it.data }.call(callBack)

    /**
     * The subscriber receives only the unread count taken from data.
     */
    fun getUnread(callBack: ApiSubscriber<Int>) = mApiService.getUnread().map { it.data }.call(callBack)

    fun getCommentList(postsId: Int, page: Int, pageSize: Int, callBack: ApiSubscriber<PostDetailBean>) =
        mApiService.getCommentList(postsId, page, pageSize).map { it.data }.call(callBack)

    fun getNoticeList(page: Int, pageSize: Int, callBack: ApiSubscriber<RespBaseBean<List<NoticeBean>>>) =
        mApiService.getNoticeList(page, pageSize).map { it.data }.call(callBack)

    /**
     * This call and the four below skip map, so each subscriber sees the whole BaseResult with its
     * code.
     */
    fun postsPost(astroIndex: Int, content: String, call: ApiSubscriber<BaseResult<Any>>) = mApiService.postsPost(astroIndex, content).call(call)

    fun postsComment(postsId: Int, content: String, callBack: ApiSubscriber<BaseResult<Any>>) = mApiService.postsComment(postsId, content).call(callBack)

    /**
     * This one takes a subscriber typed to a nullable BaseResult, unlike its neighbours.
     */
    fun postsDelete(postId: Int, callBack: ApiSubscriber<BaseResult<Any>?>) = mApiService.postsDelete(postId).call(callBack)

    fun postsReport(postsId: Int, callBack: ApiSubscriber<BaseResult<Any>>) = mApiService.postsReport(postsId).call(callBack)

    fun postsShield(postsId: Int, callBack: ApiSubscriber<BaseResult<Any>>) = mApiService.postsShield(postsId).call(callBack)

    // The whole result or its data goes to the caller as above: network on io, the subscriber on the main thread.
    private fun <T> Observable<T>.call(callBack: ApiSubscriber<T>) =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
}
