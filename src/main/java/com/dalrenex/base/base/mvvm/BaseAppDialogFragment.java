package com.dalrenex.base.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindingDialogFragment;

/**
 * 管理 fragment 泛型封装与统一操作
 *
 */
public abstract class BaseAppDialogFragment<V extends ViewDataBinding, VM extends BaseAppViewModelJ> extends BaseBindingDialogFragment<V> {
}
