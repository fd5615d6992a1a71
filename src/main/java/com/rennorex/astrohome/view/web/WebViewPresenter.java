/*
 * Serves as the object that page script calls through AppWebViewActivity. It returns the access
 * token, a version string and a JSON profile. It also closes the hosting activity, opens the VIP
 * page, and clears the WebView cache when the page's flag changes. Base64 images sent by the page
 * become either a share screen or a saved picture. The context is cast to Activity, and to
 * FragmentActivity when saving below Android 10, so it must be an activity of that kind.
 */
package com.rennorex.astrohome.view.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.entity.ShareH5Bean;
import com.rennorex.astrohome.utils.WebViewUtils;
import com.rennorex.astrohome.view.share.ShareActivity;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.LogUtils;
import com.prirevan.lib_net.api.module.SPUtils;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_net.api.module.service.ApiService;
import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.rx.RxBusSubscriber;
import com.dalrenex.base.rx.permissions.RxPermissions;
import com.dalrenex.base.utils.GsonUtils;
import com.dalrenex.base.utils.ImageUtils;
import com.dalrenex.base.utils.UIUtils;
import com.dalrenex.base.widget.webview.LollipopFixedWebView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPresenter {

    private static final String TAG = "WebViewPresenter";

    private final Context context;

    private final ApiService mainService;

    /**
     * Created lazily by addSubscribe. onDestroy clears it, and a cleared CompositeDisposable can
     * still take new items.
     */
    private CompositeDisposable mCompositeDisposable;

    private LollipopFixedWebView webView;

    public WebViewPresenter(Context context) {
        this.context = context;
        mainService = ApiNetwork.getNetService(ApiService.class);
    }

    @android.webkit.JavascriptInterface
    public String jsUseToken() {
        // Read fresh from AppDataManager on every call, so the page always sees the current token.
        String accessToken = AppDataManager.getInstance().getAccessToken();
        return accessToken;
    }


    @android.webkit.JavascriptInterface
    public String getAppVersionName() {
        return "v2.1.6";
    }

    @android.webkit.JavascriptInterface
    public void jsFinishPage() {
        ((Activity) context).finish();
        // Runs after finish has been requested. The activity's own onDestroy calls it again later,
        // and clearing twice is harmless.
        onDestroy();
    }

    @android.webkit.JavascriptInterface
    public void linkVipPage() {
        WebViewUtils.skip2WebVipPage(context);
    }


    @android.webkit.JavascriptInterface
    public String getAppInfo() {
        String jsonString;
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        // With no user info the page receives an empty string instead of JSON, so scripts must
        // handle both cases.
        if (user != null) {
            AppInfo4Js appInfo4Js = new AppInfo4Js(String.valueOf(user.getSex()),
                    user.getNick_name(),
                    user.getHead_url(),
                    "45");
            jsonString = GsonUtils.getInstance().toJson(appInfo4Js);
        } else {
            jsonString = "";
        }

        LogUtils.v("js getAppInfo == " + jsonString);

        return jsonString;
    }

    /**
     * 验证HTML传过来的标识是否一致
     * 不一致就清缓存 一致就不清
     * tow_app{"flag":"0"}
     * flag为标识
     */

    @android.webkit.JavascriptInterface
    public void getCacheFlag(String toW_app) {

        String flag = SPUtils.getInstance("WEBVIEW_CONFIG").getString(BaseConstants.SP_constants.WEBVIEW_CONFIG_getCacheFlag);

        String receive;
        try {
            JSONObject json = new JSONObject(toW_app);
            receive = json.getString("flag");
        } catch (JSONException e) {
            // Input that is not JSON or lacks a "flag" key is ignored without any change.
            return;
        }

        // Example: stored "0" and page sends {"flag":"1"}: "1" is saved and the cache is cleared
        // once. An equal flag leaves the cache alone.
        if (!flag.equals(receive)) {
            SPUtils.getInstance("WEBVIEW_CONFIG").put(BaseConstants.SP_constants.WEBVIEW_CONFIG_getCacheFlag, receive);
            // JS接口在后台线程调用，WebView只能在主线程操作
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // true also removes the cache files on disk, not only those in memory.
                    webView.clearCache(true);
                }
            });
        }
    }

    /**
     * 分享图片
     */
    @android.webkit.JavascriptInterface
    public void doShareAction(final String imgBase64) {
        try {
            GsonUtils gsonUtils = GsonUtils.getInstance();
            // The argument is JSON, whatever its name says, and the base64 data sits in its
            // shareImage field.
            ShareH5Bean shareH5Bean = gsonUtils.fromJson(imgBase64, ShareH5Bean.class);
            byte[] bitmapArray;
            bitmapArray = Base64.decode(shareH5Bean.shareImage, Base64.DEFAULT);
            //转成图片
            Bitmap screenShotBitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            // The bitmap is handed over through WebViewUtils.Image before ShareActivity starts, so
            // it must be set first. Any parse or decode exception is printed and the share screen
            // does not open.
            WebViewUtils.Image.setShareImage(screenShotBitmap);
            ShareActivity.startAction((Activity) context, 14);//web跳到分享页
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     */
    @android.webkit.JavascriptInterface
    public void doSaveAction(final String imgBase64) {

        try {
            GsonUtils gsonUtils = GsonUtils.getInstance();
            ShareH5Bean shareH5Bean = gsonUtils.fromJson(imgBase64, ShareH5Bean.class);
            byte[] bitmapArray;
            // Same JSON shape as doShareAction, but the data is read from saveImage.
            bitmapArray = Base64.decode(shareH5Bean.saveImage, Base64.DEFAULT);
            //转成图片
            Bitmap screenBitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            saveImage(screenBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存图片
     */
    public void saveImage(final Bitmap screenShotBitmap) {
        // Below Android 10, writing to shared pictures needs WRITE_EXTERNAL_STORAGE, so the
        // permission is requested first. From Android 10 on, the save runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new RxBusSubscriber<Boolean>() {
                @Override
                public void onEvent(Boolean aBoolean) {
                    saveToSystemPictures(screenShotBitmap);
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } else {
            saveToSystemPictures(screenShotBitmap);
        }
    }


    private void saveToSystemPictures(Bitmap bitmap) {
        // Uses the application context, so the save does not keep the activity alive.
        ImageUtils.saveBitmapToSystemPictures(ApplicationHolder.getApplication(), bitmap);
        UIUtils.showToast(R.string.save_success);
    }


    private void addSubscribe(Disposable subscription) {
        // Created on first add, so nothing is allocated until a subscription exists.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void onDestroy() {
        unSubscribe();
    }

    private void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    public void setWebView(LollipopFixedWebView webView) {
        // Must be set before getCacheFlag runs, because the posted cache clear uses this view.
        this.webView = webView;
    }
}
