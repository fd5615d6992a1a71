/*
 * Pages through the user's own posts ten at a time, publishes each fetched page via liveDataList,
 * and deletes posts on request. currentPage starts at 1, is reset by getDataList, and is advanced
 * by getDataListMore before each request. It is rolled back when a later page fails. After a
 * successful delete, the adapter position passed in is echoed through liveDataDeleteIndex. That
 * position is not derived from the post id or from the loaded list.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.prirevan.lib_net.api.module.entity.RespBaseBean
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class MyPostsVm : BaseAppViewModel() {
    private val _liveDataList = MutableLiveData<List<PostsBean>>()
    var liveDataList: LiveData<List<PostsBean>> = _liveDataList

    /**
     * Holds the adapter position of the most recent successful deletion.
     */
    private val _liveDataDeleteIndex = MutableLiveData<Int>()
    var liveDataDeleteIndex: LiveData<Int> = _liveDataDeleteIndex

    private var currentPage = 1

    override fun initialization() {
        getDataList()
    }

    private fun getDataList(page: Int, page_size: Int) {
        MainRepository.getMyPostsList(
            page,
            page_size,
            object : ApiSubscriber<RespBaseBean<List<PostsBean>>>() {
                override fun onSuccess(t: RespBaseBean<List<PostsBean>>?) {
                    if (t != null) {
                        // Only the fetched page is published; earlier pages are not kept in this
                        // view model.
                        _liveDataList.value = t.data

                    } else {
                        _liveDataList.value = arrayListOf()
                    }
                }

                override fun onFailure(errMsg: String?) {
                    _liveDataList.value = arrayListOf()
                    // For example, if page 4 fails while currentPage is still 4, currentPage
                    // returns to 3, so the next getDataListMore requests page 4 again.
                    if (page > 1 && page == currentPage) {
                        currentPage--
                    }
                }

            })
    }

    fun getDataList() {
        currentPage = 1
        getDataList(currentPage, PAGE_SIZE)
    }

    fun getDataListMore() {
        currentPage++
        getDataList(currentPage, PAGE_SIZE)
    }

    fun isFirstPage(): Boolean {
        return currentPage == 1
    }

    var onBackClickListener: OnQuickInterceptClick =
        object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                finishPage()
            }
        }

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * postId selects the post on the server, while adapterPosition is only passed back to
     * observers on success.
     */
    fun postDeletePosts(postId: Int, adapterPosition: Int) {
        showLoading()
        MainRepository.postsDelete(postId, object : ApiSubscriber<BaseResult<Any>?>() {
            override fun onSuccess(t: BaseResult<Any>?) {
                hideLoading()
                _liveDataDeleteIndex.value = adapterPosition
            }

            // On failure no index is published, so observers see no removal.
            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }

        })
    }

}
