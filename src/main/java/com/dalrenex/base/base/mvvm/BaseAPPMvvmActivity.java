/*
 * Base MVVM activity that sets up a translucent status bar, sends toasts through UIUtils, listens
 * for network changes and shows a shared loading view. The network listener is added in onStart
 * and removed in onStop, so callbacks arrive only while the activity is started. Both network
 * callbacks are empty so that subclasses can override them.
 */
package com.dalrenex.base.base.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.NetStateManager;
import com.prirevan.lib_net.api.module.listener.NetStateListener;
import com.welvedex.mvvmmodel.BaseMVVMActivity;
import com.welvedex.mvvmmodel.utils.systembar.StatusBarUtil;
import com.dalrenex.base.utils.UIUtils;
import com.dalrenex.base.widget.dialog.AppLoadingView;
import com.zaotao.base.R;

/**
 * 管理 activity 泛型封装与统一操作
 *
 */
public abstract class BaseAPPMvvmActivity<B extends ViewDataBinding, VM extends BaseAppViewModelJ>
        extends BaseMVVMActivity<B, VM> implements NetStateListener {

    private AppLoadingView mAppLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);

        // Dark status-bar icons are requested. If that call reports failure, the bar is painted
        // opaque black so the default light icons remain visible.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0xFF000000);
        }
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        NetStateManager.getInstance().addNetStateListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetStateManager.getInstance().removeNetStateListener(this);
    }

    /**
     * The loading view is built lazily from the base class's activity field on first use. It is
     * then reused, because hideLoading only hides it and keeps the instance.
     */
    protected void showLoading() {
        if (mAppLoadingView == null) {
            mAppLoadingView = new AppLoadingView(activity);
        }
        mAppLoadingView.showAppLoadingView();
    }

    protected void hideLoading() {
        if (mAppLoadingView != null) {
            mAppLoadingView.hideAppLoadingView();
        }
    }

    /**
     * A network failure is reported as a toast of the network_unavailable string rather than
     * through a dialog.
     */
    protected void showNetError() {
        showToast(R.string.network_unavailable);
    }

}
