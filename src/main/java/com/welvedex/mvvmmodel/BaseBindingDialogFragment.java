/*
 * Base dialog fragment that inflates its data-bound layout once and keeps the binding and root
 * view across view re-creation. After the view exists, it hands control to the subclass's init. It
 * implements ViewBehaviorJ by dismissing itself and showing toasts, leaving showToast(int) to
 * subclasses. Both paths of show(FragmentManager) use the tag "dialog".
 */
package com.welvedex.mvvmmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * mvvm的dialog 基类
 *
 * @param <V>
 */
public abstract class BaseBindingDialogFragment<V extends ViewDataBinding> extends DialogFragment implements ViewBehaviorJ {
    protected V mBinding;

    //View跟布局
    protected View mRootView;

    /**
     * 初始化类
     * @param savedInstanceState
     */
    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls reuse the cached root. A View can have only one parent, so it is first
        // detached from its old parent, otherwise attaching it again would fail.
        if(mRootView==null){
            mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
            mRootView = mBinding.getRoot();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // The params are reapplied on every call so the root fills its container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(layoutParams);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on each view creation after mBinding is set, so subclasses can use the
        // binding; savedInstanceState may be null.
        init(savedInstanceState);
    }

    /**
     * dialog show 操作
     * @param manager
     */
    public void show(FragmentManager manager) {
        try {
            show(manager, "dialog");
        }catch (IllegalStateException e){
            e.printStackTrace();
            // When a normal show throws, any fragment already holding the tag is removed and this
            // one is added. Both commits allow state loss, so they do not throw after state has
            // been saved.
            Fragment prev = manager.findFragmentByTag("dialog");
            if (prev != null) {
                manager.beginTransaction().remove(prev).commitAllowingStateLoss();
            }
            manager.beginTransaction().add(this,"dialog").commitAllowingStateLoss();
        }
    }

    @Override
    public void finishPage() {
        dismiss();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
