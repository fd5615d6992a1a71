package com.rennorex.astrohome.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class CardFragmentVm : BaseAppViewModel() {
    /** Home data and the chosen card group (0 day, 1 week, 2 month), read by the older view/home/CardFragment. */
    private val _homePageBean = MutableLiveData<HomePageBean>()
    val liveHomePageBean: LiveData<HomePageBean> get() = _homePageBean
    val liveChangeCardGroupType = MutableLiveData<Int>()

    /**
     * Overrides the base setup hook; this view model does no setup.
     */
    override fun initialization() {

    }

    /** Loads the home data of the signed-in user's sign into liveHomePageBean. */
    fun getCardList() {
        showLoading()
        MainRepository.getHomePageData(AppDataManager.getInstance().getUserInfo().astro_id, object : ApiSubscriber<HomePageBean>() {
            override fun onSuccess(t: HomePageBean?) {
                hideLoading()
                _homePageBean.value = t
            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }
}
