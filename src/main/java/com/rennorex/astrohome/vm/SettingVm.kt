/*
 * Backs a settings screen through data binding: observable fields hold the user's id, astro label,
 * birthday, sex text, isStudy value and version string, and public click-listener fields are bound
 * to views. On initialization it asks MineRepository for user details, falls back to the user
 * cached in AppDataManager, and copies that user into the observables. Most listeners open another
 * screen, web page or dialog. The isStudy dialog feeds changeIsStudy, which posts the new value
 * and, once the server accepts it, updates the cached user and the observable and posts a card
 * refresh event. Logout and account deletion both end in astroHomeLogout.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.rennorex.astrohome.R
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.astroHomeLogout
import com.rennorex.astrohome.utils.WebViewUtils
import com.rennorex.astrohome.view.desktop.DeskTopThemeManagerActivity
import com.rennorex.astrohome.view.login.view.CompleteInfoActivity
import com.rennorex.astrohome.view.login.view.PayPageActivity
import com.rennorex.astrohome.view.repository.MineRepository
import com.rennorex.astrohome.view.setting.FeedBackActivity
import com.rennorex.astrohome.view.setting.SelectIsStudyDialog
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_widget.tipviews.TipsViewManager
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.ImageUtils
import com.dalrenex.base.widget.dialog.AppNormalDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import okhttp3.FormBody

class SettingVm : BaseAppViewModel() {

    /**
     * These observables stay empty until setUserInfo runs after the initialization request calls
     * back.
     */
    var obsId = ObservableField<String>()
    var obsAstro = ObservableField<String>()
    var obsBirthday = ObservableField<String>()
    var obsSex = ObservableField<String>()
    var obsIsStudy = ObservableInt()
    /**
     * Built once at construction from the app version name. For example, a version name of 2.1.0
     * is shown as v2.1.0.
     */
    var appVersion = ObservableField(
            "v${
                ApplicationHolder.getVersionName()
            }"
    )

    /**
     * A null result in the callback is replaced by the cached AppDataManager user. If that is also
     * null, setUserInfo returns early and the fields keep their previous values.
     */
    override fun initialization() {
        MineRepository.getUserDetailData {
            val userInfo = it ?: AppDataManager.getInstance().userInfo
            setUserInfo(userInfo)
        }
    }

    private fun setUserInfo(userInfo: UserEntity?) {
        if (userInfo == null) {
            return
        }
        obsId.set(userInfo.id.toString())
        // astro_id is used directly as an index into CONSTELLATION_DESC, so it must lie within
        // that array's range.
        obsAstro.set(BaseConstants.CONSTELLATION_DESC[userInfo.astro_id])
        obsBirthday.set(userInfo.birthday)
        // Only sex == 1 maps to the man string. Every other value, including 0, shows the woman
        // string.
        obsSex.set(
                if (userInfo.sex == 1)
                    ApplicationHolder.getApplication().getString(R.string.sex_man)
                else
                    ApplicationHolder.getApplication().getString(R.string.sex_woman)
        )
        obsIsStudy.set(userInfo.isStudy)
    }

    //--------------------------- 点击事件 ----------------------------
    var onBackClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    var onSubscribeClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            PayPageActivity.startAction(getActivity(), 1)
        }
    }

    var onWidgetClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            DeskTopThemeManagerActivity.startAction(getActivity())
        }
    }

    var onIsStudyClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // The dialog is preselected with the current obsIsStudy value. A choice is passed to
            // changeIsStudy, which changes obsIsStudy only after the request succeeds.
            val selectIsStudyDialog = SelectIsStudyDialog(getActivity())
            selectIsStudyDialog.show(object : SelectIsStudyDialog.OnSelectListener {
                override fun onSelected(selectIsStudy: Int) {
                    changeIsStudy(selectIsStudy)
                }
            }).setDefaultSelect(obsIsStudy.get())
        }
    }

    var onFeedbackClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            FeedBackActivity.startAction(getActivity())
        }
    }

    var onRecommendToFriendsClickListener: OnQuickInterceptClick =
            object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    // The share card is a web link whose thumbnail is the launcher icon converted
                    // to a bitmap. Its title and description are fixed strings.
                    val web = UMWeb("https://share.example/#/download")
                    web.setTitle("\u661f\u5ea7Home")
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
                    )
                    web.setDescription("\u5185\u542b13\u9879\u8fd0\u52bf\u62a5\u544a\uff0c\u5e74\u5ea6\u7cfb\u5217\u7d2f\u8ba110w+\u5b57\uff0c\u8fd0\u52bf\u6307\u6570\u5168\u9762\u8986\u76d6\u56db\u5927\u677f\u5757(\u611f\u60c5\u4e8b\u4e1a\u8d22\u5bcc\u5065\u5eb7)\uff0c\u6ed1\u5361\u5f0f\u4fbf\u6377\u64cd\u4f5c\u3002")
                    // Sharing is started from the current activity and targets only the WEIXIN
                    // platform.
                    ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web).share()
                }
            }

    var onPrivacyPolicyClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            WebViewUtils.skip2WebPrivacyPolicyPage(getActivity())
        }
    }

    var onTermsOfServiceClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            WebViewUtils.skip2WebUserProtocolPage(getActivity())
        }
    }

    var onLogOutClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Logout runs only when a non-null view is delivered. astroHomeLogout is then called
            // with that view as receiver and the logout success message.
            v?.apply {
                astroHomeLogout(appContext.getString(R.string.logout_success))
            }
        }
    }

    var onDeleteAccountClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // The confirmation dialog is built on the application context. Nothing is sent until
            // its end button is pressed.
            AppNormalDialog(appContext)
                    .setTitleText(appContext.getString(R.string.user_delete_account))
                    .setContentText(appContext.getString(R.string.user_delete_account_des))
                    .setEndButtonOnClickListener {
                        // Loading is shown before the request and hidden in both the success and
                        // failure callbacks.
                        showLoading()
                        MineRepository.deleteAccount(object : ApiSubscriber<BaseResult<Any>>() {
                            override fun onSuccess(t: BaseResult<Any>?) {
                                hideLoading()
                                // Logout runs only for a non-null result, but the tips views are
                                // cleared in either case.
                                t?.apply {
                                    astroHomeLogout(
                                            appContext.getString(R.string.delete_account_success)
                                    )
                                }
                                TipsViewManager.getInstance().clear()
                            }

                            override fun onFailure(errMsg: String) {
                                hideLoading()
                                // After a failure no logout happens; only the error message is
                                // shown.
                                showErrorJudgeNet(errMsg)
                            }
                        })
                    }
                    .showDialog()
        }
    }

    /**
     * Sends is_study as a form field. The cached user and obsIsStudy change only in onSuccess, so
     * a failed request leaves the old selection displayed.
     */
    internal fun changeIsStudy(selectIsStudy: Int) {
        showLoading()
        val builder = FormBody.Builder()
        builder.add("is_study", selectIsStudy.toString() + "")
        MineRepository.modifyUserData(
                builder.build(), object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(userEntity: UserEntity?) {
                hideLoading()
                // The returned userEntity is not read. Instead, the cached user is patched with
                // selectIsStudy and written back, so later AppDataManager reads return the new
                // value.
                val userInfo = AppDataManager.getInstance().userInfo
                userInfo.isStudy = selectIsStudy
                AppDataManager.getInstance().userInfo = userInfo
                obsIsStudy.set(selectIsStudy)
                //更新卡片信息
                LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").post(null)
                // When studyShow() is true and studyIndexTag is null or blank,
                // CompleteInfoActivity opens. It also opens when studyShow() is false and
                // workIndexTag is null or blank. For example, studyShow() true with studyIndexTag
                // "" opens it, while a non-blank studyIndexTag leaves the user on this screen.
                if (userInfo.studyShow() && (userInfo.studyIndexTag.isNullOrBlank())) {
                    CompleteInfoActivity.startAction(getActivity(), 1)
                } else if (!userInfo.studyShow() && userInfo.workIndexTag.isNullOrBlank()) {
                    CompleteInfoActivity.startAction(getActivity(), 1)
                }
            }

            // On failure loading is hidden and the error is shown. obsIsStudy and the cache keep
            // their earlier value.
            override fun onFailure(errMsg: String) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        }
        )
    }
}
