/*
 * Login screen offering WeChat or QQ sign-in. A click passes the platform, the binding, a shared
 * UserEntity and loginCallBack to LoginRepository.loginAuth. When the callback reports code 200,
 * doLogin posts fields from that UserEntity as a form to the login API. A successful result stores
 * the tokens and the user, may refresh desktop widgets, closes all activities and opens
 * MainActivity. onActivityResult forwards results to UMShareAPI so the social SDK receives the
 * authorization outcome.
 */
package com.rennorex.astrohome.view.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityLoginBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.SpanTextUtils
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.repository.LoginRepository
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.entity.UserLoginResult
import com.prirevan.lib_net.api.module.service.ApiService
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.dalrenex.base.utils.ActivityUtils
import com.dalrenex.base.utils.MD5Utils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody

class LoginActivity: BaseAppBindActivity<ActivityLoginBinding>() {

  companion object {

    fun startAction(activity: Activity) {
      activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
  }

  /**
   * Created in init. doLogin reads open_id, login_type, nick_name, head_url and app_id from this
   * same instance once loginAuth reports 200.
   */
  private lateinit var userEntity: UserEntity

  /**
   * Loading is hidden on every completion code, but only 200 goes on to the server login.
   */
  var loginCallBack: LoginRepository.LoginCallBack = object: LoginRepository.LoginCallBack {

    override fun onStart() {
      showLoading()
    }

    override fun onComplete(code: Int) {
      hideLoading()
      if (code == 200) {
        LogUtils.d(userEntity)
        doLogin()
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_login
  }

  override fun init(savedInstanceState: Bundle?) {
    SpanTextUtils.setAppPrivacyContent(activity,
                                       ApplicationHolder.getApplication().getString(R.string.login_phone_code_rule_new),
                                       mBinding.otherLoginSpanText)
    mBinding.onClickListener = onClickListener
    // Created in init, before any click can hand it to loginAuth.
    userEntity = UserEntity()
  }

  /**
   * The WeChat and QQ branches differ only in the platform; both pass the same userEntity and
   * callback.
   */
  var onClickListener: OnQuickInterceptClick =
    object: OnQuickInterceptClick() {

      override fun onNoDoubleClick(v: View?) {
        when (v?.id) {
          R.id.rl_other_login_wechat -> {
            LoginRepository.loginAuth(activity,
                                      SHARE_MEDIA.WEIXIN,
                                      mBinding,
                                      userEntity,
                                      loginCallBack)

          }

          R.id.rl_other_login_qq -> {
            LoginRepository.loginAuth(activity,
                                      SHARE_MEDIA.QQ,
                                      mBinding,
                                      userEntity,
                                      loginCallBack)

          }
          // Flips the agreement icon's selected state on each click.
          R.id.ivRadioSelectAgree -> {
            v!!.isSelected = !v.isSelected
          }

        }
      }
    }

  /**
   * Sets a direct listener that performs the same toggle, replacing any listener already on the
   * view.
   */
  fun onAgreeClickListener(view: View) {
    view.setOnClickListener { v: View? ->
      if (v != null) {
        when (v.id) {
          R.id.ivRadioSelectAgree -> {
            v.isSelected = !v.isSelected
          }
        }
      }
    }

  }


  /**
   * 使用第三方授权得到的用户信息登录
   */
  private fun doLogin() {
    val builder = FormBody.Builder()
    builder.add("app_id", userEntity.open_id)
    builder.add("login_type", userEntity.login_type.toString())
    builder.add("nick_name", userEntity.nick_name.toString())
    builder.add("head_url", userEntity.head_url.toString())
    builder.add("device_token", AppDataManager.getInstance().deviceToken)
    // The signature is the MD5 of open_id, login_type and app_id joined with no separator. For
    // example, "abc", 1 and "x" hash the string "abc1x".
    builder.add("sign",
                MD5Utils.getMD5Code("${userEntity.open_id}${userEntity.login_type}${userEntity.app_id}"))

    // The request runs on the io scheduler, and the map steps below run there too. observeOn
    // switches to the main thread only for the last filter and the subscriber.
    ApiNetwork.getNetService(ApiService::class.java).login(builder.build())
      .subscribeOn(Schedulers.io())
      .filter(object: Predicate<BaseResult<UserLoginResult>> {
        // A failed result shows its message and is dropped here, so onSuccess is never reached for
        // it.
        override fun test(t: BaseResult<UserLoginResult>): Boolean {
          if (t.failure()) {
            showToast(t.msg)
          }
          return t.success()
        }

      })
      .map { return@map it.data }
      .map {
        val accessToken = it.access_token
        val refreshToken = it.refresh_token
        AppDataManager.getInstance().setAccessToken(accessToken)
        AppDataManager.getInstance().setSelectConstellationIndex((it.user.astro_id))
        AppDataManager.getInstance().setUserInfo(accessToken, refreshToken, it.user)
        if (it.user.astro_id > -1) {
          RepositoryDesktop.getDayLucky {
            DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
          }
        }
        return@map it.user
      }
      .observeOn(AndroidSchedulers.mainThread())
      .filter { getFilterObjCallback(it) }
      .subscribe(object: ApiSubscriber<UserEntity>() {
        override fun onSuccess(userEntity: UserEntity) {
          showToast(R.string.str_login_succ)
          onLoginSuccess()
        }

        override fun onFailure(errMsg: String) {
          LogUtils.e(errMsg)
          showToast(errMsg)
        }
      })
  }

  private fun getFilterObjCallback(it: UserEntity): Boolean {

    return true
  }

  /**
   * All activities are finished before MainActivity starts, so back navigation cannot return to
   * this login screen.
   */
  private fun onLoginSuccess() {
    ActivityUtils.finishAllActivities()
    MainActivity.startAction(activity)
  }


  /**
   * 将授权回调结果交给友盟 UMShareAPI 处理
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes the request code, result code and data to UMShareAPI so the third-party authorization
    // flow can finish.
    UMShareAPI.get(ApplicationHolder.getApplication()).onActivityResult(requestCode,
                                                                        resultCode,
                                                                        data)
  }

}
