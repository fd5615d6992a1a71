/*
 * Binding-only base activity with no ViewModel. It shows toasts through UIUtils, keeps one lazily
 * built loading view that is reused after hiding, and finishes the activity when finishPage is
 * called.
 */
package com.dalrenex.base.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindingActivity;
import com.dalrenex.base.utils.UIUtils;
import com.dalrenex.base.widget.dialog.AppLoadingView;

public abstract class BaseAppBindActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> {

    private AppLoadingView mAppLoadingView;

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

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    /**
     * Finishing the page here means closing the whole activity.
     */
    @Override
    public void finishPage() {
        finish();
    }
}
