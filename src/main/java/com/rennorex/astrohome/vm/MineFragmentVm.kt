/*
 * Backs the personal profile screen. It exposes the cached user's avatar URL, nickname, formatted
 * id, constellation name, birthday and sex as observable fields for data binding. It also provides
 * click listeners that open other screens or share a download link to WeChat. The fields are
 * filled from AppDataManager during initialization and filled again whenever an
 * "EVENT_REFRESH_USER" event arrives. Each listener extends OnQuickInterceptClick and does its
 * work in onNoDoubleClick.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.rennorex.astrohome.R
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.community.MyPostsActivity
import com.rennorex.astrohome.view.desktop.DeskTopThemeManagerActivity
import com.rennorex.astrohome.view.mine.EditMaterialActivity
import com.rennorex.astrohome.view.customized.PersonalIndexActivity
import com.rennorex.astrohome.view.setting.SettingActivity
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class MineFragmentVm : BaseAppViewModel() {

    var obsHeadUrl = ObservableField<String>()
    var obsNickName = ObservableField<String>()
    var obsId = ObservableField<String>()
    var obsAstro = ObservableField<String>()
    var obsBirthday = ObservableField<String>()
    var obsSex = ObservableField<String>()

    override fun initialization() {
        setUserInfo()
        // The observer is bound to mLifecycleOwner and ignores the payload. Any post of this event
        // reloads every field from the cache.
        LiveEventBus
            .get<Any>("EVENT_REFRESH_USER")
            .observe(mLifecycleOwner, Observer<Any> {
                setUserInfo()
            })
    }

    private fun setUserInfo() {
        val userInfo = AppDataManager.getInstance().getUserInfo()
        // With no cached user, the fields keep their previous values.
        if (userInfo != null) {
            obsHeadUrl.set(userInfo.head_url)
            obsNickName.set(userInfo.nick_name)
            // The numeric id is passed as text into the id_des format string.
            obsId.set(appContext.getString(R.string.id_des, userInfo.id.toString()))
            // astro_id is used directly as an index into CONSTELLATION_DESC, so it must fall
            // within that table's range.
            obsAstro.set(BaseConstants.CONSTELLATION_DESC[userInfo.astro_id])
            obsBirthday.set(userInfo.birthday)
            // Only sex 1 shows the male label; every other value, including 0, shows the female
            // label.
            obsSex.set(if (userInfo.sex == 1) ApplicationHolder.getApplication().getString(R.string.sex_man) else ApplicationHolder.getApplication().getString(
                R.string.sex_woman))
        }
    }

    var onEditUserInfoClickListener: OnQuickInterceptClick =
        object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                EditMaterialActivity.startAction(activity)
            }
        }
    var onViewMyPostsClickListener: OnQuickInterceptClick =
        object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                MyPostsActivity.startAction(activity)
            }
        }
    var onPersonalIndexClickListener: OnQuickInterceptClick =
        object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                PersonalIndexActivity.startAction(activity)
            }
        }
    var onWidgetClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            DeskTopThemeManagerActivity.startAction(activity)
        }
    }
    var onRecommendToFriendsClickListener: OnQuickInterceptClick =
        object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                //UmengShare
                val web = UMWeb("https://app-download.example/#/download")
                web.title = "星座Home"//标题
                // The launcher drawable is converted to a bitmap because UMImage is built here
                // from a bitmap.
                web.setThumb(UMImage(appContext,
                    ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(appContext, R.mipmap.ic_launcher))))  //缩略图
                web.description = "内含13项运势报告，年度系列累计10w+字，运势指数全面覆盖四大板块(感情事业财富健康)，滑卡式便捷操作。"//描述
                ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share()
            }
        }
    var onSettingClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            SettingActivity.startAction(activity)
        }
    }

}
