/*
 * Abstract activity base that styles the status bar, then sets the content view through data
 * binding and hands off to init. onCreate keeps a fixed order. First it sets the activity field.
 * Next it makes the status bar translucent, with dark icons or a transparent fallback color. Then
 * it creates mBinding, and only after that does init run, so subclasses may use mBinding there.
 */
package com.welvedex.mvvmmodel

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.welvedex.mvvmmodel.utils.systembar.StatusBarUtil

abstract class BaseBindingActivity<B : ViewDataBinding> : FragmentActivity(),
    ViewBehaviorJ {

    lateinit var  activity : FragmentActivity

    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)

        // 透明状态栏
        StatusBarUtil.setTranslucentStatus(this)
        // 一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        // 所以如果你是这种情况, 请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 则设置一个状态栏颜色
            StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.transparent))
        }
        injectDataBinding()
        init(savedInstanceState)
    }

    protected abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    private fun injectDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

}
