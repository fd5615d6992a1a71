/*
 * Common ViewModel base that shows toasts through UIUtils and finds the host activity from its
 * lifecycle owner. Its error helpers check connectivity first: when offline they show the
 * network_unavailable message instead of the given error.
 */
package com.dalrenex.base.base.mvvm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirevan.lib_net.api.module.NetworkUtils;
import com.welvedex.mvvmmodel.BaseViewModelJ;
import com.dalrenex.base.utils.UIUtils;
import com.zaotao.base.R;

public abstract class BaseAppViewModelJ extends BaseViewModelJ {

    protected void showNetError() {
        showToast(R.string.network_unavailable);
    }

    @Override
    public FragmentActivity getActivity() {
        // An activity owner is returned as is. A fragment owner yields its host activity, which
        // can be null while the fragment is detached. Any other owner, or none, yields null.
        if (mLifecycleOwner instanceof FragmentActivity) {
            return (FragmentActivity) mLifecycleOwner;
        } else if (mLifecycleOwner instanceof Fragment) {
            return ((Fragment) mLifecycleOwner).getActivity();
        } else {
            return null;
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
     * For example, a request error while the device is offline shows network_unavailable instead
     * of msg, because the real cause is the missing connection.
     */
    public void showErrorJudgeNet(String msg) {
        if (NetworkUtils.isConnected()) {
            showToast(msg);
        } else {
            showNetError();
        }
    }

    protected void showErrorJudgeNet(int msgId) {
        if (NetworkUtils.isConnected()) {
            showToast(msgId);
        } else {
            showNetError();
        }
    }
}
