/*
 * Binding-only base fragment whose toasts use Toast directly, with the host activity as context
 * and a short duration.
 */
package com.dalrenex.base.base.mvvm;

import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindFragment;

public abstract class BaseAppBindFragment<B extends ViewDataBinding> extends BaseBindFragment<B> {
    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int msgId) {
        Toast.makeText(getActivity(), msgId, Toast.LENGTH_SHORT).show();
    }
}
