/*
 * Hosts a WebView for a URL passed in the intent. The app bar's title, visibility and back button
 * are set from extras. init reads the extras, sets up the bar and WebView settings, and exposes
 * WebViewPresenter to script as "Android" only when WebViewUtils.isAppPage accepts the start URL.
 * It then loads the page and installs the listeners. Every link goes through
 * shouldOverrideUrlLoading: the Alipay SDK checks each http(s) link first, app pages stay in this
 * view, and other sites open in an outside app. onDestroy takes down the WebView, flushes cookies
 * and releases the presenter.
 */
package com.rennorex.astrohome.view.web;

import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.databinding.ActivityAppWebViewBinding;
import com.rennorex.astrohome.utils.WebViewUtils;
import com.prirevan.lib_net.api.module.LogUtils;
import com.prirevan.lib_net.api.module.StringUtils;
import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.dalrenex.base.listener.OnAppBarStartViewListener;

/*
 * 应用内H5
 * */
public class AppWebViewActivity extends BaseAppBindActivity<ActivityAppWebViewBinding> {

    /**
     * Title from the intent. When set, it stops page titles from replacing it in onReceivedTitle.
     */
    private String webTitle;

    /**
     * Read from a "showShare" extra that neither starter here sets, so it stays 0 unless a caller
     * adds the extra.
     */
    private int showShare;

    /**
     * Set by parseUseGoBack from the start URL. When true, the bar's back button steps back
     * through page history before closing.
     */
    private boolean isUseGoBack;

    private WebViewPresenter webViewPresenter;

    /**
     * Passes a title. hasStatusBar is left unset, so init's default of true keeps the bar visible.
     */
    public static void startAppWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("web_view_url", url);
        intent.putExtra("web_view_title", title);
        intent.setClass(context, AppWebViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Passes no title, so the bar shows the page's own title once onReceivedTitle delivers it.
     * false hides the bar entirely.
     */
    public static void startAppWebViewActivity(Context context, String url, boolean hasStatusBar) {
        Intent intent = new Intent();
        intent.putExtra("web_view_url", url);
        intent.putExtra("hasStatusBar", hasStatusBar);
        intent.setClass(context, AppWebViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_web_view;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("web_view_url");
        webTitle = getIntent().getStringExtra("web_view_title");
        showShare = getIntent().getIntExtra("showShare", 0);
        if (showShare > 0) {
            mBinding.appBarAppWebView.setEndImageResource(R.mipmap.ic_quarter_share);
            mBinding.appBarAppWebView.setOnAppBarEndViewListener(view -> {

            });
        }

        boolean hasStatusBar = getIntent().getBooleanExtra("hasStatusBar", true);

        // Parsed once from the start URL, so later navigations inside the page never change
        // isUseGoBack.
        parseUseGoBack(url);
        mBinding.appBarAppWebView.setStartImageResource(R.drawable.ic_back);
        mBinding.appBarAppWebView.setTitleText(!TextUtils.isEmpty(webTitle) ? webTitle : "");
        mBinding.appBarAppWebView.setVisibility(hasStatusBar ? View.VISIBLE : View.GONE);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        //WebView 设置
        WebSettings mWebSettings = mBinding.appWebView.getSettings();

        // Requests from this view carry the default agent string with ";luckyapp" appended.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";luckyapp");
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        //注册供H5调用的JS接口
        webViewPresenter = new WebViewPresenter(activity);
        webViewPresenter.setWebView(mBinding.appWebView);
        //JS接口只注册给本应用自己的页面
        if (WebViewUtils.isAppPage(activity, url)) {
            mBinding.appWebView.addJavascriptInterface(webViewPresenter, "Android");
        }
        mBinding.appWebView.setDrawingCacheEnabled(true);
        mBinding.appWebView.loadUrl(url);
        LogUtils.e(" url== " + url);

        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);//启用JS脚本
        mWebSettings.setSupportZoom(false);
        mWebSettings.setLoadWithOverviewMode(true);
        //字体不随系统设置缩放
        mWebSettings.setTextZoom(100);

        mWebSettings.setAppCacheEnabled(true);//H5本地缓存
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setAllowFileAccess(true); //设置可以访问文件
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        //https页面中允许加载http图片等内容，不允许加载http脚本
        mBinding.appWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Listeners are installed after loadUrl. The progress and title callbacks arrive
        // asynchronously, so they still see the first page's events.
        initListener();
    }


    @Override
    public void finishPage() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(@StringRes int messageId) {

    }

    protected void initListener() {
        mBinding.appBarAppWebView.setOnAppBarStartViewListener(new OnAppBarStartViewListener() {
            @Override
            public void onClick(View view) {
                if (isUseGoBack) {
                    if (mBinding.appWebView.canGoBack()) {
                        mBinding.appWebView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        //返回键优先让网页后退
        mBinding.appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //Webview的返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mBinding.appWebView.canGoBack()) {
                    mBinding.appWebView.goBack();  //后退
                    return true;
                }
                return false;
            }
        });
        mBinding.appWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Any scheme other than http(s) returns true, so the WebView neither loads it nor
                // hands it to another app.
                if (url.startsWith("http") || url.startsWith("https")) {
                    PayTask payTask = new PayTask(activity);
                    // payInterceptorWithUrl returns true when the SDK takes the URL over as a
                    // payment page. Its callback may arrive off the UI thread, so loading
                    // returnUrl is posted with runOnUiThread.
                    boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(H5PayResultModel result) {
                            // 支付结果返回，在这里进行页面刷新等处理。

                            final String returnUrl = result.getReturnUrl();
                            // An empty return URL leaves the current page as it is.
                            if (!TextUtils.isEmpty(returnUrl)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(returnUrl);
                                    }
                                });
                            }
                        }
                    });
                    // Every http(s) path returns true, so the WebView never loads such a link on
                    // its own. This method loads it with loadUrl only for app pages.
                    if (!isIntercepted) {//不是支付宝支付链接时，本应用的页面由当前WebView加载，其他网站交给浏览器
                        if (WebViewUtils.isAppPage(view.getContext(), url)) {
                            view.loadUrl(url);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                } else {
                    return true;
                }
                return true;
            }

        });


        mBinding.appWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and nothing here shows it again, so later navigations
                // show no progress.
                mBinding.appWebViewProgress.setProgress(newProgress);
                if (newProgress == 100) {
                    mBinding.appWebViewProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title fills the bar only when the intent gave no title, so a caller's
                // title always wins.
                if (!StringUtils.isEmpty(title) && StringUtils.isEmpty(webTitle)) {
                    mBinding.appBarAppWebView.setTitleText(title);
                }
            }

        });
    }


    @Override
    protected void onDestroy() {
        // The WebView is stopped, emptied and detached from its client before destroy. Cookies are
        // flushed just before destroy so they are kept after this screen.
        try {
            if (mBinding.appWebView != null) {
                mBinding.appWebView.stopLoading();
                mBinding.appWebView.removeAllViewsInLayout();
                mBinding.appWebView.removeAllViews();
                mBinding.appWebView.setWebViewClient(null);
                //将cookies写入存储
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.flush();
                mBinding.appWebView.destroy();
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable e1) {
                // If printing the stack trace itself throws, super.onDestroy still runs before the
                // rethrow so the lifecycle completes.
                super.onDestroy();
                throw e1;
            }
        }
        super.onDestroy();
        // Runs after super.onDestroy and only clears the presenter's pending subscriptions.
        webViewPresenter.onDestroy();
    }

    /**
     * 解析url中的use_go_back参数，决定返回按钮是否先让网页后退
     *
     * @param url use_go_back
     */
    private void parseUseGoBack(String url) {
        try {
            String[] urls = url.split("\\?");
            if (urls.length > 1) {
                urls = urls[1].split("&");
                String[] keyAndValue;
                for (String content : urls) {
                    keyAndValue = content.split("=");
                    if (keyAndValue[0].contains("use_go_back")) {
                        isUseGoBack = keyAndValue[1] != null && keyAndValue[1].equalsIgnoreCase("true");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isUseGoBack = false;
        }

    }
}
