/*
 * Saves the user's edited nickname, sex and birthday to the server, then leaves the login flow.
 * When the cached profile has head_status 0, it first draws a default avatar from the new
 * nickname, saves it as a JPEG, uploads it and uses the returned URL. Otherwise it reuses the
 * cached head_url. After the server accepts the update, the cached user info is patched locally
 * and stored again. Then every activity is finished and either the main screen or the notification
 * prompt opens.
 */
package com.rennorex.astrohome.vm

import android.graphics.Bitmap
import com.rennorex.astrohome.upload.FilesResourceManager
import com.rennorex.astrohome.utils.getMyDefaultHeadFileName
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.login.LoginNotificationActivity
import com.rennorex.astrohome.view.repository.MineRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.RequestBodyUtils
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.welvedex.lib_upload.OnFilesUploadListener
import com.dalrenex.base.base.kt.createUserDefaultIcon
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.upload.UploadSource
import com.dalrenex.base.upload.UploadSourcePackage
import com.dalrenex.base.utils.ActivityUtils
import com.dalrenex.base.utils.ImageUtils
import com.dalrenex.base.utils.NotificationUtils
import java.io.File

class LoginInfoVm : BaseAppViewModel() {

    fun doUpUserInfo(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String
    ) {
        showLoading()
        val userInfo = AppDataManager.getInstance().getUserInfo()
        // head_status 0 means a default avatar must be generated and uploaded first; any other
        // value sends the existing head_url straight to the profile update.
        if (userInfo.head_status == 0) {
            doEditUserNickNameWithDefaultHead(nickNameNew, sexNew, birthdayNew)
        } else {
            doEditUserNickName(nickNameNew, sexNew, birthdayNew, userInfo.head_url)
        }
    }

    private fun doEditUserNickNameWithDefaultHead(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String
    ) {
        val bitmap = createUserDefaultIcon(appContext, nickNameNew)
        // The image goes to the app-specific external "image" directory under the name from
        // getMyDefaultHeadFileName.
        val fileName = mContext.getExternalFilesDir("image")!!.path + File.separator + getMyDefaultHeadFileName()
        ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.JPEG)
        FilesResourceManager.getInstance().uploadImagesCompression4Verify(
            appContext,
            arrayListOf(fileName),
            UploadSource.ASTRO_HOME_BUCKET,
            UploadSourcePackage.USER_HEAD

        ).setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
            override fun onSuccess(url: List<String>) {
                // Only one file was queued for upload, so the first returned URL is the avatar.
                doEditUserNickName(nickNameNew, sexNew, birthdayNew, url[0])
            }

            // An upload failure ends the chain, so the profile update is never sent.
            override fun onFailure(msg: String) {
                hideLoading()
                showNetError()
            }

            override fun onProgress(progress: Int) {

            }
        })
    }

    private fun doEditUserNickName(
        nickNameNew: String,
        sexNew: String,
        birthdayNew: String,
        headUrlNew: String
    ) {
        // This is called again here because the method is reached both directly and after the
        // avatar upload.
        showLoading()
        val newParameter: Map<String, Any> =
            mapOf(
                RequestBodyUtils.head_url to headUrlNew,
                RequestBodyUtils.nick_name to nickNameNew,
                RequestBodyUtils.sex to sexNew,
                RequestBodyUtils.birthday to birthdayNew
            )
        val requestBody = RequestBodyUtils.buildRequestBodyWithMap(newParameter)
        MineRepository.modifyUserData(requestBody, object : ApiSubscriber<UserEntity>() {
            override fun onSuccess(t: UserEntity?) {
                hideLoading()
                // The local cache is patched from the values just sent rather than replaced by the
                // response. Only astro_id comes from the response, and the cached value is kept
                // when the response has none.
                val userInfo = AppDataManager.getInstance().getUserInfo()
                // With no cached user, nothing is saved and no navigation happens, though loading
                // is already hidden.
                if (userInfo != null) {
                    userInfo.nick_name = nickNameNew
                    // sexNew must be a numeric string; toInt throws on anything else.
                    userInfo.sex = sexNew.toInt()
                    userInfo.birthday = birthdayNew
                    userInfo.astro_id = t?.astro_id ?: userInfo.astro_id
                    userInfo.head_url = headUrlNew
                    AppDataManager.getInstance().setUserInfo(userInfo)
                    //跳转
                    goToMain()
                }
            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * All activities are finished first, so the login screens do not stay on the back stack. The
     * destination then depends on whether notifications are enabled.
     */
    private fun goToMain() {
        ActivityUtils.finishAllActivities()
        if (NotificationUtils.isNotificationsEnabled(activity)) {
            MainActivity.startAction(activity)
        } else {
            LoginNotificationActivity.startAction(activity)
        }
    }

    override fun initialization() {

    }

    /**
     * The upload manager is released before the base class tears down.
     */
    override fun onDestroy() {
        FilesResourceManager.getInstance().onDestroy()
        super.onDestroy()
    }

}
