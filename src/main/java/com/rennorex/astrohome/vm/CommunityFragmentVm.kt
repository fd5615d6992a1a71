/*
 * Exposes community tab state through LiveData and an ObservableBoolean, each filled from
 * MainRepository callbacks. getAll loads banners and the first page of posts. getDataListMore
 * pages forward using currentPage and hasMore, and every posts response updates hasMore.
 * livePostsBeanList carries only the latest page, and isFirstPage lets an observer tell a reload
 * from a later page. Two bus events restart the list from page one or recheck the unread count.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.community.MyMessageActivity
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.Banner
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.prirevan.lib_net.api.module.entity.RespBaseBean
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The community tab: banners, posts paged by ten (filtered by astroId, -1 = all signs), report and
 * hide, and the unread-message dot.
 */
class CommunityFragmentVm : BaseAppViewModel() {
    val obsUnReadVisible = ObservableBoolean()
    private val _bannerBeanList = MutableLiveData<List<Banner>>()
    val liveBannerBeanList: LiveData<List<Banner>> = _bannerBeanList
    private val _postsBeanList = MutableLiveData<List<PostsBean>?>()
    val livePostsBeanList: LiveData<List<PostsBean>?> = _postsBeanList
    /**
     * -1 means no row has been removed yet.
     */
    private val _dataDeleteIndex = MutableLiveData(-1)
    val liveDataDeleteIndex: LiveData<Int> = _dataDeleteIndex
    /**
     * Read when each posts request is built, so set it before calling getDataList.
     */
    var astroId = -1
    private var currentPage = 1
    private var hasMore = true

    val onTitleMsgClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            MyMessageActivity.startAction(activity)
        }
    }

    override fun initialization() {
        // Both observers follow mLifecycleOwner's lifecycle, so they stop delivering when that
        // owner is destroyed.
        LiveEventBus.get<Any>("EVENT_REFRESH_COMMUNITY").observe(mLifecycleOwner) { getDataList() }
        LiveEventBus.get<Any>("EVENT_REFRESH_UNREAD").observe(mLifecycleOwner) { getUnread() }
    }

    fun getAll() {
        MainRepository.getBannerList(object : ApiSubscriber<List<Banner>>() {
            override fun onSuccess(t: List<Banner>?) {
                // A null result becomes an empty list, so observers never see null banners.
                _bannerBeanList.value = t ?: listOf()
            }

            override fun onFailure(errMsg: String?) {
                _bannerBeanList.value = listOf()
            }
        })
        getDataList()
    }

    fun getDataList() {
        // Every full reload restarts at page 1, so isFirstPage is true until getDataListMore runs.
        currentPage = 1
        getDataList(currentPage)
    }

    /** Asks for the next page only while the last one was full. */
    fun getDataListMore() {
        // The pre-increment means the first call after a reload asks for page 2.
        if (hasMore) getDataList(++currentPage)
    }

    fun isFirstPage() = currentPage == 1

    private fun getDataList(page: Int) {
        MainRepository.getPostsList(page, PAGE_SIZE, astroId, object : ApiSubscriber<RespBaseBean<List<PostsBean>>>() {
            override fun onSuccess(t: RespBaseBean<List<PostsBean>>?) {
                // Only a full page suggests more posts. 10 posts sets it true, 7 sets it false,
                // and null data compares null with 10, which gives false.
                hasMore = t?.data?.size == PAGE_SIZE
                _postsBeanList.value = t?.data ?: listOf()
            }

            override fun onFailure(errMsg: String?) {
                hasMore = false
                // A failure also stops paging and emits an empty page, so the observer's page-one
                // check decides what gets cleared.
                _postsBeanList.value = listOf()
            }
        })
    }

    fun getUnread() {
        MainRepository.getUnread(object : ApiSubscriber<Int>() {
            // A null or zero count hides the dot; for example, 3 shows it.
            override fun onSuccess(t: Int?) = obsUnReadVisible.set((t ?: 0) > 0)
            // On failure the dot keeps its previous state.
            override fun onFailure(errMsg: String?) {}
        })
    }

    fun report(postsBean: PostsBean) {
        MainRepository.postsReport(postsBean.id, object : ApiSubscriber<BaseResult<Any>>() {
            // Shows the server's message, whatever it says.
            override fun onSuccess(t: BaseResult<Any>?) = showToast(t?.msg)
            override fun onFailure(errMsg: String?) = showErrorJudgeNet(errMsg)
        })
    }

    /** Hides the post for this user; on success liveDataDeleteIndex tells which row goes. */
    fun shield(postsBean: PostsBean, index: Int) {
        MainRepository.postsShield(postsBean.id, object : ApiSubscriber<BaseResult<Any>>() {
            override fun onSuccess(t: BaseResult<Any>?) {
                // The index is the caller's row index and is passed through unchanged for the
                // observer to remove.
                _dataDeleteIndex.value = index
            }

            override fun onFailure(errMsg: String?) = showErrorJudgeNet(errMsg)
        })
    }

    companion object {
        /**
         * Also used as the fullness test in the posts callback.
         */
        const val PAGE_SIZE = 10
    }
}
