/*
 * Loads the user's notices ten per page and publishes each fetched page through liveDataList.
 * getDataList resets to page 1, and getDataListMore advances currentPage before requesting.
 * isFirstPage reports whether the latest request was for page 1. A null response or a failure
 * publishes an empty list.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.entity.NoticeBean
import com.prirevan.lib_net.api.module.entity.RespBaseBean
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class MyMessageVm : BaseAppViewModel() {
    private val _liveDataList = MutableLiveData<List<NoticeBean>>()
    var liveDataList: LiveData<List<NoticeBean>> = _liveDataList

    private var currentPage = 1

    override fun initialization() {
        getDataList()
    }

    private fun getDataList(page: Int, page_size: Int) {
        MainRepository.getNoticeList(
            page,
            page_size,
            object : ApiSubscriber<RespBaseBean<List<NoticeBean>>>() {
                override fun onSuccess(t: RespBaseBean<List<NoticeBean>>?) {
                    if (t != null) {
                        _liveDataList.value = t.data

                    } else {
                        _liveDataList.value = arrayListOf()
                    }
                }

                override fun onFailure(errMsg: String?) {
                    _liveDataList.value = arrayListOf()
                    // Rolls back a failed load-more so the next call retries the same page. For
                    // example, if page 3 fails, currentPage drops back to 2, and the next
                    // getDataListMore asks for 3 again. The page == currentPage check skips the
                    // rollback if a refresh has since moved currentPage.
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
}
