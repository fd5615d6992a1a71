/*
 * Backs a profile-editing screen. It copies the cached user from AppDataManager into observable
 * fields that the layout binds to, and turns clicks and the name field's editor action into
 * profile updates sent through MineRepository.modifyUserData. An avatar change goes from the
 * picker's cropped image to FilesResourceManager's upload and then to the update request with the
 * returned URL. Confirming a nickname either uploads a default avatar generated from that name or
 * sends the name alone, depending on obsHeadStatus. Each successful update patches the cached
 * user, posts a refresh event and reloads the fields.
 */
package com.rennorex.astrohome.vm

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrirel.android.matisse.CropType
import com.torrirel.android.matisse.internal.entity.MatisseBean
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityEditMaterialBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.upload.FilesResourceManager
import com.rennorex.astrohome.upload.MatisseHelper
import com.rennorex.astrohome.upload.OnMatisseWorkerListener
import com.rennorex.astrohome.utils.myDefaultHeadFileName
import com.rennorex.astrohome.view.repository.MineRepository
import com.rennorex.astrohome.widget.datepiker.date.DatePickerDialogFragment
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.RequestBodyUtils
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.welvedex.lib_upload.OnFilesUploadListener
import com.dalrenex.base.base.kt.createUserDefaultIcon
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.upload.UploadSource
import com.dalrenex.base.upload.UploadSourcePackage
import com.dalrenex.base.utils.DateUtils
import com.dalrenex.base.utils.ImageUtils
import com.dalrenex.base.utils.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody
import java.io.File
import java.util.Calendar

/**
 * Keeps the page's binding and picker helper, so it reads views such as ivHeadIcon and etName
 * directly and is tied to that page's lifetime.
 */
class EditMaterialVm(viewBinding: ActivityEditMaterialBinding, matisseHelper: MatisseHelper) : BaseAppViewModel() {
    private var mViewBinding: ActivityEditMaterialBinding = viewBinding

    /**
     * Kept in a field only so onDestroy can dismiss a dialog that is still open.
     */
    private var changeBirthdayDialog: DatePickerDialogFragment? = null

    /**
     * Is 0 when the current avatar was generated from the nickname and 1 after a picked image is
     * uploaded; the editor action branches on whether it is 0.
     */
    var obsHeadStatus = ObservableInt()
    var obsHeadUrl = ObservableField<String>()
    var obsNickName = ObservableField<String>()
    var obsSex = ObservableField<String>()
    var obsBirthday = ObservableField<String>()
    /**
     * Birthday as epoch millis, parsed from the "yyyy-MM-dd" string, and used to preselect the day
     * when the date dialog opens.
     */
    var obsBirthdayMills = ObservableLong()
    var obsAstro = ObservableField<String>()
    var obsId = ObservableField<String>()

    private var mMatisseHelper: MatisseHelper = matisseHelper

    var onBackClickListener:OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            finishPage()
        }
    }
    var onHeadIconClickListener:OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // The avatar view's id and ACTION_EDIT travel in the MatisseBean, and a square crop is
            // requested; the chosen file comes back through mOnMatisseWorkerListener, which
            // initialization registers.
            mMatisseHelper.chooseImage(MatisseBean(mViewBinding.ivHeadIcon.id, MatisseBean.SourceAction.ACTION_EDIT).apply {
                setCrop(true)
                setCropType(CropType.IMAGE_SQUARE)
            })
        }
    }
    var onBirthdayClickListener:OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            showChangeBirthdayDialog()
        }
    }
    // Trims control characters and spaces from both ends of the entered nickname
    var onNickNameTextListener = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        obsNickName.set(s.toString().trim { it <= ' ' })
    }

    override fun initialization() {
        setUserInfo()
        // Without this registration a picked image would never reach doUploadToSevenCloud.
        mMatisseHelper.setOnMatisseWorkerListener(mOnMatisseWorkerListener)
        val etName = mViewBinding.etName
        etName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME "next" action is handled; returning false for other actions leaves
                // them to the default handling.
                if (EditorInfo.IME_ACTION_NEXT == actionId) {
                    etName.clearFocus()
                    KeyboardUtils.hideSoftInput(etName)
                    val nickName = etName.text.toString().trim { it <= ' ' }
                    // A name of only spaces trims to "", so a toast is shown and the action is
                    // consumed without sending any request.
                    if (nickName.isEmpty()) {
                        showToast(R.string.login_hint_nick)
                        return true
                    }
                    // A status of 0 means the current avatar was generated from the old name, so a
                    // new one is drawn from the new name and uploaded with it.
                    if (obsHeadStatus.get() == 0) {
                        doEditUserNickNameWithDefaultHead(nickName)
                    } else {
                        doEditUserNickName(nickName)
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun setUserInfo() {
        // If there is no cached user, every field keeps its previous value.
        val userInfo = AppDataManager.getInstance().userInfo
        if (userInfo != null) {
            obsHeadStatus.set(userInfo.head_status)
            obsHeadUrl.set(userInfo.head_url)
            obsNickName.set(userInfo.nick_name)
            // Sex 0 shows the woman label, and any other value shows the man label.
            obsSex.set(if (userInfo.sex == 0) appContext.getString(R.string.sex_woman) else appContext.getString(R.string.sex_man))
            obsBirthday.set(userInfo.birthday)
            obsBirthdayMills.set(DateUtils.stringToDate(userInfo.birthday, "yyyy-MM-dd").time)
            // astro_id is used directly as an index into CONSTELLATION_DESC.
            obsAstro.set(BaseConstants.CONSTELLATION_DESC[userInfo.astro_id])
            obsId.set(userInfo.id.toString())
        }
    }

    /**
     * 头像上传
     */
    private val mOnMatisseWorkerListener:OnMatisseWorkerListener = object : OnMatisseWorkerListener {
        // A null bean is ignored; otherwise the cropped path is uploaded with the current
        // nickname, or "" if the field is unset.
        override fun onFileChooseBack(matisseBean: MatisseBean?) {
            super.onFileChooseBack(matisseBean)
            matisseBean?.run {
                doUploadToSevenCloud(path, obsNickName.get() ?: "")
            }
        }
    }

    /**
     * The single path is wrapped in a list because the upload call takes a list. The loading
     * indicator shown here stays on until doEditUserHeadIcon's request finishes, or until the
     * upload fails.
     */
    private fun doUploadToSevenCloud(selectedHeadPath: String, nickNameNew: String) {
        showLoading()
        val mImageUrls: MutableList<String> = ArrayList()
        mImageUrls.add(selectedHeadPath)
        //上传图片
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(appContext, mImageUrls, UploadSource.ASTRO_HOME_BUCKET, UploadSourcePackage.USER_HEAD)
            .setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
                override fun onSuccess(url: List<String>) {
                    // Only the first returned URL is used, and status 1 marks the avatar as
                    // user-picked.
                    doEditUserHeadIcon(url[0], nickNameNew, 1)
                }
                override fun onFailure(msg: String?) {
                    hideLoading()
                    showErrorJudgeNet(R.string.upload_failed_try_again)
                }
                override fun onProgress(progress: Int) {}
            })
    }

    /**
     * Sends URL, nickname and status in one request. On success the cached user is patched with
     * these same three arguments, not with values from the response.
     */
    private fun doEditUserHeadIcon(headUrlNew: String, nickNameNew: String, headStatusNew: Int) {
        val bodyParamsMap = mapOf(
            RequestBodyUtils.head_url to headUrlNew,
            RequestBodyUtils.nick_name to nickNameNew,
            RequestBodyUtils.head_status to headStatusNew
        )
        val requestBody: RequestBody = RequestBodyUtils.buildRequestBodyWithMap(bodyParamsMap)
        MineRepository.modifyUserData(requestBody, object :ApiSubscriber<UserEntity>(){
            override fun onSuccess(userEntity: UserEntity?) {
                hideLoading()
                val userInfo = AppDataManager.getInstance().userInfo
                if (userInfo != null) {
                    userInfo.run {
                        head_url = headUrlNew
                        nick_name = nickNameNew
                        head_status = headStatusNew
                    }
                    // Reassigned through the setter so the store receives the modified object
                    // before the refresh reads it back.
                    AppDataManager.getInstance().userInfo = userInfo
                    doRefreshUserInfo()
                }
            }
            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * 选择默认头像-图片生产并上传七牛
     */
    internal fun doEditUserNickNameWithDefaultHead(nickNameNew: String) {
        showLoading()
        val defaultBitmap = appContext.createUserDefaultIcon(nickNameNew)
        // The file name is fixed, so each generated avatar overwrites the previous file in the
        // app's external "image" directory.
        val headPath = mContext.getExternalFilesDir("image")!!.path + File.separator + myDefaultHeadFileName
        ImageUtils.save(defaultBitmap, headPath, Bitmap.CompressFormat.JPEG)
        val mImageUrls: MutableList<String> = ArrayList()
        mImageUrls.add(headPath)
        //上传图片
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(appContext, mImageUrls, UploadSource.ASTRO_HOME_BUCKET, UploadSourcePackage.USER_HEAD)
            .setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
                override fun onSuccess(url: List<String>) {
                    // Status 0 records that this avatar was generated, so a later name change
                    // regenerates it.
                    doEditUserHeadIcon(url[0], nickNameNew, 0)
                }
                override fun onFailure(msg: String?) {
                    hideLoading()
                    showErrorJudgeNet(R.string.upload_failed_try_again)
                }
                override fun onProgress(progress: Int) {}
            })
    }

    /**
     * 昵称
     */
    internal fun doEditUserNickName(nickNameNew: String) {
        showLoading()
        // Sends a body with the single nick_name key, so the avatar fields are left unchanged.
        val requestBody: RequestBody = RequestBodyUtils.buildRequestBody(RequestBodyUtils.nick_name, nickNameNew)
        MineRepository.modifyUserData(requestBody, object :ApiSubscriber<UserEntity>(){
            override fun onSuccess(userEntity: UserEntity?) {
                hideLoading()
                val userInfo = AppDataManager.getInstance().userInfo
                if (userInfo != null) {
                    userInfo.nick_name = nickNameNew
                    AppDataManager.getInstance().userInfo = userInfo
                    doRefreshUserInfo()
                }
            }
            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * 生日
     */
    internal fun doEditUserBirthday(birthdayNew: String) {
        showLoading()
        val requestBody: RequestBody = RequestBodyUtils.buildRequestBody(RequestBodyUtils.birthday, birthdayNew)
        MineRepository.modifyUserData(requestBody, object :ApiSubscriber<UserEntity>(){
            override fun onSuccess(userEntity: UserEntity?) {
                hideLoading()
                val userInfo = AppDataManager.getInstance().userInfo
                if (userInfo != null) {
                    userInfo.run {
                        birthday = birthdayNew
                        // Takes astro_id from the response when both the response and the field
                        // are non-null; otherwise the old value is kept.
                        astro_id = userEntity?.astro_id ?: astro_id
                    }
                    AppDataManager.getInstance().userInfo = userInfo
                    doRefreshUserInfo()
                }
            }
            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }
        })
    }

    /**
     * Posts a null payload on "EVENT_REFRESH_USER" so other subscribers can reload, then reloads
     * this screen's fields from the patched cache.
     */
    private fun doRefreshUserInfo() {
        LiveEventBus.get<Any>("EVENT_REFRESH_USER").post(null)
        setUserInfo()
    }

    private fun showChangeBirthdayDialog() {
        changeBirthdayDialog = DatePickerDialogFragment().apply {
            setCenterTitle(appContext.resources.getString(R.string.birthday))
            // The earliest selectable day is the first day of the first month of the year 100
            // years before the current one. The latest selectable moment is now.
            minDate = DateUtils.getRealMonthCalendarTimeInMillis(Calendar.getInstance().get(Calendar.YEAR) - 100, 1, 1)
            setMaxDate(System.currentTimeMillis())
            setOnDateChooseListener(object : DatePickerDialogFragment.OnDateChooseListener {
                override fun onDateChoose(year: Int, month: Int, dayOfMonth: Int) {
                    // The month here is 1-based, matching the +1 applied when the dialog is
                    // preselected below.
                    val realTime = DateUtils.getRealMonthCalendarTimeInMillis(year, month, dayOfMonth)

                    val str_birthday = DateUtils.getBirthdayFormatTime(appContext, realTime)
                    // The displayed birthday and millis are set before the request is sent, and
                    // the failure callback does not reset them.
                    obsBirthday.set(str_birthday)
                    obsBirthdayMills.set(realTime)
                    doEditUserBirthday(str_birthday)
                }

                override fun onCancel() {

                }
            })
        }
        // The dialog is shown first and the selected date is set afterwards. An exception from
        // that step is only printed, and the dialog keeps its own default date.
        changeBirthdayDialog?.show(getActivity().supportFragmentManager)
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = obsBirthdayMills.get()
            changeBirthdayDialog?.setSelectedDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Releases the picker helper and closes any open dialog before the base cleanup runs.
     * dismissAllowingStateLoss also works after the activity's state has been saved.
     */
    override fun onDestroy() {
        mMatisseHelper.onDestroy()
        changeBirthdayDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
