/*
 * Integer ids naming data binding variables, one per variable such as titleStr or viewModel, for
 * id-based access like ViewDataBinding.setVariable.
 */
package com.welvedex.mvvmmodel;

/**
 * 自定义的 databinding 工具
 */
public class BR {

        public static final int _all = 0;
        public static final int onBackClick = 1;
        public static final int onClickListener = 2;
        public static final int rightStr = 3;
        public static final int rightStrClick = 4;
        public static final int titleStr = 5;
        public static final int viewModel = 6;
}
