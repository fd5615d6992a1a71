package com.dalrenex.base.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindFragment;

/**
 * 管理 fragment 泛型封装与统一操作
 *
 */
public abstract class BaseAppBindingFragment<V extends ViewDataBinding> extends BaseBindFragment<V> {

}
