/*
 * Fragment that shows a web page from its arguments inside a WebView with an app bar and a
 * progress bar. initializa reads the URL, title, share flag and app-bar visibility from the
 * Bundle, then configures the WebView, loads the URL and installs listeners. Back handling depends
 * on a use_go_back query parameter parsed from the URL. Link clicks go first to the com.alipay.sdk
 * PayTask interceptor. Links it does not take stay in the WebView for the app's own pages and open
 * in an external viewer otherwise. onDestroy tears down the WebView before the base fragment and
 * the presenter.
 */
package com.rennorex.astrohome.view.web;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.databinding.FragmentAppWebBinding;
import com.rennorex.astrohome.utils.WebViewUtils;
import com.rennorex.astrohome.vm.AppWebFragmentVm;
import com.prirevan.lib_net.api.module.StringUtils;
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment;
import com.dalrenex.base.listener.OnAppBarStartViewListener;
import com.dalrenex.base.utils.UIUtils;

public class AppWebFragment extends BaseAppMvvmFragment<FragmentAppWebBinding, AppWebFragmentVm> {
    /**
     * web view title
     */
    private String webTitle;
    /**
     * Set only by parseUseGoBack. When true, the app-bar back icon navigates WebView history
     * before closing the page.
     */
    private boolean isUseGoBack;
    private WebViewPresenter webViewPresenter;
    // 分享权限 0关闭分享
    private int showShare;

    /**
     * The Bundle should carry web_view_url and may carry web_view_title, showShare and
     * hasStatusBar; initializa reads these.
     */
    public static AppWebFragment getInstance(Bundle mBundle) {
        AppWebFragment mFragment = new AppWebFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public AppWebFragmentVm createViewModel() {
        return new AppWebFragmentVm();
    }

    @Override
    public void initializa(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final Bundle bundle = getArguments();
        // Without an activity or arguments, nothing is configured or loaded.
        if (activity != null && bundle != null) {
            String url = bundle.getString("web_view_url", "");
            webTitle = bundle.getString("web_view_title", "");
            showShare = bundle.getInt("showShare", 0);
            // Any positive value shows the share icon; its click handler currently does nothing.
            if (showShare > 0) {
                mViewBind.appBarAppWebView.setEndImageResource(R.mipmap.ic_quarter_share);
                mViewBind.appBarAppWebView.setOnAppBarEndViewListener((v) -> {
                    // TODO: 分享


                });
            }
            // hasStatusBar defaults to true and here controls whether the whole app bar is shown.
            boolean hasStatusBar = bundle.getBoolean("hasStatusBar", true);
            parseUseGoBack(url);
            mViewBind.appBarAppWebView.setStartImageResource(R.drawable.ic_back);
            // A supplied title takes priority. When it is empty, onReceivedTitle fills in the
            // page's own title.
            mViewBind.appBarAppWebView.setTitleText(TextUtils.isEmpty(webTitle) ? "" : webTitle);
            mViewBind.appBarAppWebView.setVisibility(hasStatusBar ? View.VISIBLE : View.GONE);
            // Combined with the zero background and zero alpha below, this lets content behind the
            // WebView show through while the page loads.
            activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            try {
                mViewBind.appWebView.setBackgroundColor(0); // 设置背景色
                mViewBind.appWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebSettings webSettings = mViewBind.appWebView.getSettings();
            final String userAgentString = webSettings.getUserAgentString();
            // Appends ";luckyapp" to the WebView's default user agent, so server pages can tell
            // requests from this app.
            webSettings.setUserAgentString(userAgentString + ";" + "luckyapp");
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            webViewPresenter = new WebViewPresenter(activity);
            webViewPresenter.setWebView(mViewBind.appWebView);
            // JS接口只注册给本应用自己的页面
            if (WebViewUtils.isAppPage(activity, url)) {
                // The presenter is exposed to page scripts under the name Android.
                mViewBind.appWebView.addJavascriptInterface(webViewPresenter, "Android");
            }
            mViewBind.appWebView.setDrawingCacheEnabled(true);
            mViewBind.appWebView.loadUrl(url);
            com.prirevan.lib_net.api.module.LogUtils.e(" url== " + url);
            // These settings, including enabling JavaScript, are applied after loadUrl has been
            // issued.
            setWebSettings(mViewBind.appWebView.getSettings());
            initListener();
        }
    }

    /**
     * 设置 WebView 配置
     */
    private void setWebSettings(WebSettings mSettings) {
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setSupportZoom(false);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setTextZoom(100);
        mSettings.setAppCacheEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setBlockNetworkImage(false);
        mSettings.setPluginState(WebSettings.PluginState.ON);
        mSettings.setAllowFileAccess(true);
        mSettings.setAllowContentAccess(true);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setAllowFileAccessFromFileURLs(false);
        mViewBind.appWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    protected void initListener() {
        mViewBind.appBarAppWebView.setOnAppBarStartViewListener(new OnAppBarStartViewListener() {
            @Override
            public void onClick(View v) {
                // With use_go_back set, the back icon steps back through WebView history and
                // closes the page only when there is none. Otherwise it always closes the page.
                if (isUseGoBack) {
                    if (mViewBind.appWebView.canGoBack()) {
                        mViewBind.appWebView.goBack();
                    } else {
                        finishPage();
                    }
                } else {
                    finishPage();
                }
            }
        });
        mViewBind.appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware back key always goes back in history when possible, whatever
                // isUseGoBack is.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//只处理按下的事件，抬起时什么都不做
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//物理返回键
                        if (mViewBind.appWebView.canGoBack()) {
                            mViewBind.appWebView.goBack();
                            return true;
                        }
                    }
                }
                // Returning false when there is no history lets the back key fall through to
                // normal handling.
                return false;
            }
        });

        mViewBind.appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The http prefix also matches https, so any web URL reaches the payment
                // interceptor first.
                if (url.startsWith("http") || url.startsWith("https")) {

                    final PayTask payTask = new PayTask(getActivity());
                    boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结束后处理 的代码
                            final String returnUrl = result.getReturnUrl();
                            // A payment result with an empty return URL leaves the page where it
                            // is. Otherwise the return URL is loaded through a UIUtils.post
                            // instead of inside the callback.
                            if (!TextUtils.isEmpty(returnUrl)) {
                                UIUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(returnUrl);
                                    }
                                });
                            }
                        }
                    });
                    // Only links the interceptor did not take are routed, using the same app-page
                    // test that gates the JavaScript interface.
                    if (!isIntercepted) {
                        // 本应用的页面由当前WebView加载，其他网站交给浏览器
                        if (WebViewUtils.isAppPage(view.getContext(), url)) {
                            view.loadUrl(url);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                    // Always returns true, so the WebView never follows a link on its own. Every
                    // navigation goes through the branches above.
                    return true;
                } else {
                    // 非 http(s) 链接不加载
                    return true;
                }
            }
        });
        mViewBind.appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mViewBind.appWebViewProgress.setProgress(newProgress);
                // The progress bar is hidden at 100 and is never shown again by this code.
                if (newProgress == 100) {
                    mViewBind.appWebViewProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the bar text only when no title was passed in and the
                // page title is non-empty.
                if (!StringUtils.isEmpty(title) && StringUtils.isEmpty(webTitle)) {
                    mViewBind.appBarAppWebView.setTitleText(title);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped, emptied and detached from its client before destroy, and cookies
        // are flushed first. super.onDestroy runs in finally so a teardown error cannot skip it.
        try {
            if (mViewBind.appWebView != null) {
                mViewBind.appWebView.stopLoading();
                mViewBind.appWebView.removeAllViewsInLayout();
                mViewBind.appWebView.removeAllViews();
                mViewBind.appWebView.setWebViewClient(null);
                CookieManager.getInstance().flush();
                mViewBind.appWebView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
        // The presenter is released after the WebView and the base fragment are gone.
        if (webViewPresenter != null) {
            webViewPresenter.onDestroy();
        }
    }

    private void parseUseGoBack(String url) {
        try {
            String[] split = url.split("\\?");
            if (split.length > 1) {
                String queryStr = split[1];
                String[] queryStrSplit = queryStr.split("&");
                for (String s : queryStrSplit) {
                    String[] split1 = s.split("=");
                    if (split1[0].contains("use_go_back")) {
                        isUseGoBack = split1[1] != null && split1[1].equalsIgnoreCase("true");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isUseGoBack = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_web;
    }

    @Override
    public int getVariableId() {
        return 6;
    }
}
