/*
 * Runs the screen for sending new feedback. It copies the support email, asks for camera and
 * storage permissions, opens the image picker, and submits the report. feedBack shows the loading
 * indicator. A text-only report is posted straight away with type "0". Otherwise each picked image
 * is resolved to a file path and uploaded through FilesResourceManager. The returned URLs are
 * stored as JSON in source_data with type "1", then the report is posted. Only
 * doPostRequestFeedBack's callbacks hide the loading indicator, so every branch after showLoading
 * has to end there.
 */
package com.rennorex.astrohome.vm

import android.Manifest
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.torrirel.android.matisse.internal.entity.Item
import com.rennorex.astrohome.R
import com.rennorex.astrohome.listener.OnPermissionsListener
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.upload.FilesResourceManager
import com.rennorex.astrohome.utils.AppUtils
import com.rennorex.astrohome.view.repository.MineRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.NetworkUtils
import com.prirevan.lib_net.api.module.entity.AppSourceConfigEntity
import com.prirevan.lib_net.api.module.entity.RequestFeedBack
import com.welvedex.lib_upload.OnFilesUploadListener
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.rx.RxBusSubscriber
import com.dalrenex.base.rx.permissions.RxPermissions
import com.dalrenex.base.utils.GsonUtils

class FeedBackCurrentVm : BaseAppViewModel() {

    /**
     * Copies the support email string to the clipboard, then shows a toast confirming the copy.
     */
    var onKuFuEmailCopyClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            AppUtils.copyClipboard(appContext, appContext.getString(R.string.kefu_email))
            showToast(appContext.getString(R.string.copied_kefu_email))
        }
    }

    override fun initialization() {
    }

    /**
     * Asks for camera, read-storage and write-storage permissions in one request and passes the
     * single Boolean result to the listener.
     */
    fun verifyAlbumPermissions(
        fragment: Fragment,
        onPermissionsListener: OnPermissionsListener
    ) {
        //检查权限
        RxPermissions(fragment).request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(object : RxBusSubscriber<Boolean>() {
            // A null emission is dropped, so in that case the listener is never called.
            override fun onEvent(it: Boolean?) {
                if (it != null) {
                    onPermissionsListener.onSuccess(it)
                }
            }

            // An error in the permission stream is reported to the listener as a denial.
            override fun onFailure(errMsg: String) {
                onPermissionsListener.onSuccess(false)
            }
        })
    }

    /**
     * Opens the picker for images only, with camera capture through the app's ".fileprovider"
     * authority. selectImages comes back pre-checked, and feedImageSize caps the total number
     * selectable. The picker delivers its result to the fragment under request code 3010.
     */
    fun openAlbum(fragment: Fragment?, selectImages: ArrayList<Item>, feedImageSize: Int) {
        Matisse.from(fragment)
            .choose(MimeType.ofImage(), true)
            .showSingleMediaType(true)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    ApplicationHolder.getPackageName() + ".fileprovider",
                    ApplicationHolder.getAppName()
                )
            )
            .setDefaultSelection(selectImages)
            .maxSelectable(feedImageSize)
            .addFilter(
                GifSizeFilter(
                    320, 320,
                    5242880
                )
            )
            .gridExpectedSize(
                ApplicationHolder.getApplication().resources
                    .getDimensionPixelSize(R.dimen.grid_expected_size)
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(3010)
    }

    /**
     * Without a network connection it shows the network error and returns before showLoading, so
     * no loading indicator is left showing.
     */
    fun feedBack(requestFeedBack: RequestFeedBack, selectImages: ArrayList<Item>) {
        if (!NetworkUtils.isConnected()) {
            showNetError()
            return
        }
        showLoading()
        // An empty selection skips the upload and submits a text-only report.
        if (selectImages.size == 0) {
            requestFeedBack.type = "0"
            doPostRequestFeedBack(requestFeedBack)
        } else {
            // A path that can't be resolved is added as "" rather than skipped, so files keeps one
            // entry per selected item.
            val files = ArrayList<String>()
            for (item in selectImages) {
                val path = getPathFromUri(item.uri)
                files.add(if (path == null) "" else path)
            }
            FilesResourceManager.getInstance()
                .subscribeV800(
                    ApplicationHolder.getApplication(),
                    files,
                    FilesResourceManager.SOURCE.ASTRO_HOME_PICTURE
                )
                .setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
                    // Makes one AppSourceConfigEntity per returned URL, so two URLs give a
                    // two-element list. A null result gives an empty list, which Gson writes as
                    // "[]".
                    override fun onSuccess(url: List<String>?) {
                        val list = ArrayList<AppSourceConfigEntity>(selectImages.size)
                        if (url != null) {
                            for (s in url) {
                                val entity = AppSourceConfigEntity()
                                entity.url = s
                                list.add(entity)
                            }
                        }
                        requestFeedBack.type = "1"
                        requestFeedBack.source_data = GsonUtils.getInstance().toJson(list)
                        doPostRequestFeedBack(requestFeedBack)
                    }

                    override fun onProgress(progress: Int) {
                    }

                    // When the upload fails, the report is still submitted, with type and
                    // source_data left as the caller set them.
                    override fun onFailure(msg: String?) {
                        doPostRequestFeedBack(requestFeedBack)
                    }

                })

        }
    }


    /**
     * Returns "" when no activity is attached, and null when the content query can't run or finds
     * no path.
     */
    private fun getPathFromUri(uri: Uri): String? {
        val activity: FragmentActivity? = getActivity()
        val path = if (activity == null) {
            ""
        } else {
            if (!TextUtils.isEmpty(uri.authority)) {
                val cursor: Cursor? =
                    activity.contentResolver.query(
                        uri,
                        arrayOf(MediaStore.Images.Media.DATA),
                        null,
                        null,
                        null
                    )
                // A null cursor returns null, which feedBack stores as "".
                if (null == cursor) {
                    return null
                }
                // use closes the cursor. The result is null if the query returns no row or has no
                // DATA column.
                val path: String? = cursor.use {
                    val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (it.moveToFirst() && index >= 0) it.getString(index) else null
                }
                path
            } else {
                // A URI with no authority, such as a plain file URI, uses its path directly.
                uri.path
            }
        }

        return path
    }

    /**
     * Both outcomes hide the loading indicator. Success shows a toast and closes the page. Failure
     * shows the server's message and leaves the page open so the user can send again.
     */
    private fun doPostRequestFeedBack(requestFeedBack: RequestFeedBack) {
        MineRepository.apiFeedBack(
            bean = requestFeedBack,
            object : ApiSubscriber<BaseResult<Any>>() {
                override fun onFailure(errMsg: String?) {
                    hideLoading()
                    showToast(errMsg)
                }

                override fun onSuccess(t: BaseResult<Any>) {
                    hideLoading()
                    showToast(R.string.app_submit_success_toast)
                    finishPage()
                }
            })
    }

    /**
     * Unregisters the upload listener from the shared manager before the base teardown, so a late
     * upload callback doesn't reach this view model.
     */
    override fun onDestroy() {
        FilesResourceManager.getInstance().unRegisterListener()
        super.onDestroy()
    }
}
