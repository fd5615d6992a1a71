/*
 * Loads the user's index cards and unlock code for a personal index page, unlocks single indexes,
 * saves the chosen index tags and shares an invitation link. initialization reads the VIP level
 * and starts the card request, and that response fills both the card LiveData and obsCode. The
 * copy-code listener and share both read obsCode, so they only have a real code once that first
 * request has succeeded. Results go out through LiveData or the event bus, and network errors go
 * through the base class's error and loading helpers.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPersonalIndexBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.AppUtils
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean
import com.prirevan.lib_net.api.module.event.EventUnLockIndex
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import okhttp3.FormBody

class PersonalIndexVm(viewBinding: ActivityPersonalIndexBinding) : BaseAppViewModel() {

    /**
     * Kept only so initialization can start the VIP badge view directly.
     */
    private var mBinding : ActivityPersonalIndexBinding = viewBinding
    //是否为VIP
    var obsVipLevel = ObservableBoolean()

    private val _groupIndexBean: MutableLiveData<PersonalIndexPageBean> = MutableLiveData()
    val livePersonalIndexPageBean: LiveData<PersonalIndexPageBean> = _groupIndexBean


    /**
     * A vip_level of exactly 1 counts as VIP, and only then is the badge started. Any other value
     * leaves the flag false. The card request runs in both cases.
     */
    override fun initialization() {
        val vipLevel = AppDataManager.getInstance().userInfo.vip_level
        obsVipLevel.set(vipLevel == 1)
        if (vipLevel == 1) {
            mBinding.ivVipLevel.start()
        }

        getCardList()
    }


    /**
     * Emits the unlocked index id with its group type so the page can update that one card.
     */
    private val _eventUnLockIndex: MutableLiveData<EventUnLockIndex> = MutableLiveData()
    val liveEventUnLockIndex: LiveData<EventUnLockIndex> = _eventUnLockIndex

    var onCancelClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    /**
     * A null success body still publishes an empty bean and an empty code, so observers always get
     * a value. On failure neither LiveData nor obsCode is touched.
     */
    private fun getCardList() {
        showLoading()
        MainRepository.getTagList(object : ApiSubscriber<PersonalIndexPageBean>(){
            override fun onSuccess(t: PersonalIndexPageBean?) {
                hideLoading()
                if (t == null) {
                    obsCode.set("")
                    _groupIndexBean.value = PersonalIndexPageBean()
                } else {
                    obsCode.set(t.unlockCode)
                    _groupIndexBean.value = t
                }
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * The unlock event fires on every success callback, even when the body is null and no toast is
     * shown.
     */
    fun onUnLock(indexId: Int, inputCode: String, groupIndexType: Int) {
        showLoading()
        MainRepository.unlockTag(indexId.toString(),inputCode,object : ApiSubscriber<BaseResult<Any>>(){
            override fun onSuccess(t: BaseResult<Any>?) {
                hideLoading()
                if (t != null) {
                    showToast(t.msg)
                }
                _eventUnLockIndex.value = EventUnLockIndex(indexId, groupIndexType)
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * Only one of study or work tags is sent. With studyShow false, the form carries feeling,
     * work, fortune and health tags, and mStudiesGroupIds is dropped.
     */
    fun putIndexTag(
        studyShow: Boolean,
        mFeelGroupIds: String,
        mStudiesGroupIds: String,
        mCauseGroupIds: String,
        mFortuneGroupIds: String,
        mHealthyGroupIds: String
    ) {
        showLoading()
        val build: FormBody.Builder = FormBody.Builder()
        build.add("feeling_index_tag", mFeelGroupIds)
        if (studyShow) {
            build.add("study_index_tag", mStudiesGroupIds)
        } else {
            build.add("work_index_tag", mCauseGroupIds)
        }
        build.add("fortune_index_tag", mFortuneGroupIds)
        build.add("health_index_tag", mHealthyGroupIds)
        MainRepository.putIndexTag(build.build(),object : ApiSubscriber<BaseResult<Any>>(){
            override fun onSuccess(t: BaseResult<Any>?) {
                hideLoading()
                if (t != null) {
                    showToast(t.msg)
                }
                // Other screens are told to reload their cards before this page closes.
                LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").post(null)
                finishPage()
            }

            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }


    /**
     * Null until getCardList succeeds, then the server's unlock code or an empty string.
     */
    var obsCode = ObservableField<String>()

    /**
     * Copies whatever obsCode holds at click time, which may still be null before the cards load.
     */
    var onUnLockCodeClickListener = object : OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            AppUtils.copyClipboard(appContext, obsCode.get())
            showToast(appContext.getString(R.string.copied_unlock_code))
        }
    }

    /**
     * Returns without sharing only while obsCode is null. An empty code from a null card response
     * still builds the link.
     */
    fun share() {
        val code = obsCode.get() ?: return
        val textUrl = "https://invite.example/#/invitation?code=" + code
        val web  = UMWeb(textUrl)
        web.setTitle("星座Home") //标题
        web.setThumb(
            UMImage(
                appContext,
                ImageUtils.drawable2Bitmap(
                    ContextCompat.getDrawable(
                        appContext,
                        R.mipmap.ic_launcher
                    )
                )
            )
        ) //缩略图

        val sb = StringBuffer()
        sb.append("内含13项运势报告，年度系列累计10w+字，运势指数全面覆盖四大板块(感情事业财富健康)，滑卡式便捷操作。")
        web.setDescription(sb.toString())
        // Sends the link card to the WEIXIN platform from the current activity.
        ShareAction(getActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .share()
    }

}
