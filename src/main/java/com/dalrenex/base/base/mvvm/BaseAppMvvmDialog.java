/*
 * Base dialog fragment that builds its ViewModel, binds it into the layout, and closes itself when
 * the ViewModel asks to finish. In init, the subclass hook initialize runs first, then the
 * ViewModel is created and bound, then the finish observer is attached.
 */
package com.dalrenex.base.base.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvedex.mvvmmodel.BaseViewModelJ;
import com.dalrenex.base.utils.UIUtils;

/**
 * MVVM dialog 基础抽取
 *
 */
public abstract class BaseAppMvvmDialog<V extends ViewDataBinding, VM extends BaseAppViewModelJ>
        extends BaseAppDialogFragment<V, VM> {

    private VM mViewModel;

    /**
     * 获取VariableId
     */
    protected abstract int getVariableId();

    /**
     * viewModel 创建接口
     */
    protected abstract VM createViewModel();

    protected abstract void initialize(Bundle savedInstanceState);

    @Override
    protected void init(Bundle savedInstanceState) {

        // initialize runs before injectViewModel, so mViewModel is still null inside it and
        // subclasses must not touch it there.
        initialize(savedInstanceState);

        injectViewModel();
        initInternalObserver();
    }

    /**
     * ViewModel 注入
     */
    private void injectViewModel() {
        VM parentVM = createViewModel();

        // VM is already bound to BaseAppViewModelJ, so this check fails only when createViewModel
        // returns null.
        if (!(parentVM instanceof BaseAppViewModelJ) && !(parentVM instanceof BaseViewModelJ)) {
            throw new RuntimeException(" createViewModel go wrong,should be instanceOf one of BaseAppViewModelJ or BaseViewModelJ ");
        }

        ViewModelProvider.Factory factory = BaseAppViewModelJ.createViewModelFactory(parentVM);

        // ViewModelProvider is keyed by the runtime class of the new instance. If its store
        // already holds a ViewModel of that class, that stored one is used and the freshly created
        // instance is ignored.
        mViewModel = new ViewModelProvider(this, factory).get((Class<VM>) parentVM.getClass());
        mViewModel.mContext = getActivity().getApplication();
        mViewModel.mLifecycleOwner = this;

        // Once registered as an observer, the ViewModel follows this dialog's lifecycle.
        // setVariable then puts it into the layout under the id from getVariableId.
        getLifecycle().addObserver(mViewModel);//LifecycleOwner 与 viewmodel 绑定
        mBinding.setVariable(getVariableId(), mViewModel);//binding 绑定 ViewModel, 使其可以进行 UI与数据的通讯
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
     * 初始化内部事件神经线
     */
    private void initInternalObserver() {
        //页面销毁
        mViewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object recentEvent) {
                // Any finishEvent value dismisses the dialog, because finishPage is overridden
                // below to call dismiss.
                finishPage();
            }
        });
    }

    @Override
    public void finishPage() {
        dismiss();
    }

}
