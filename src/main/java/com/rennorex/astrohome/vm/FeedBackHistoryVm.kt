/*
 * Fetches the user's past feedback as soon as the view model is initialized and publishes it
 * through liveFeedBackList.
 */
package com.rennorex.astrohome.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.view.repository.MineRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.entity.FeedBack
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class FeedBackHistoryVm : BaseAppViewModel() {

    private var _feedBackList = MutableLiveData<List<FeedBack>>()

    val liveFeedBackList: LiveData<List<FeedBack>> = _feedBackList

    override fun initialization() {
        getFeedbackList()
    }

    /**
     * On success it publishes a new list copied from the response, so observers get an empty list
     * rather than null when the server returns nothing. On failure the LiveData keeps its old
     * value and an error is shown.
     */
    private fun getFeedbackList() {
        showLoading()
        MineRepository.getFeedbackList(object : ApiSubscriber<List<FeedBack>>() {
            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }

            override fun onSuccess(t: List<FeedBack>?) {
                hideLoading()
                val list = ArrayList<FeedBack>()
                if (t != null) {
                    list.addAll(t)
                }
                _feedBackList.value = list
            }


        })
    }
}
