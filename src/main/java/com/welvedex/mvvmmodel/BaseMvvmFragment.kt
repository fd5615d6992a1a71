/*
 * Abstract fragment base that adds a view model on top of BaseBindFragment. Its init runs inside
 * onCreateView after the binding is inflated. The subclass initializa runs first. Then the view
 * model is obtained through the BaseViewModelJ factory, keyed by the instance's class, and given
 * the application context and this fragment. It is registered as a lifecycle observer and set into
 * the binding. The toast and finish events are observed last.
 */
package com.welvedex.mvvmmodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModelJ> : BaseBindFragment<B>() {

    var mViewModel: VM? = null
        protected set

    override fun init(savedInstanceState: Bundle?) {
        initializa(savedInstanceState)
        injectViewModel()
        initInternalObserver()
    }

    abstract fun initializa(savedInstanceState: Bundle?)

    private fun injectViewModel() {
        val instance = createViewModel()
        val isInstance = instance is BaseViewModelJ
        if (!(isInstance || isInstance)) {
            throw Throwable(" createViewModel go wrong,should be instanceOf one of BaseAppViewModelJ or BaseViewModelJ ")
        }
        mViewModel = BaseViewModelJ.createViewModelFactory(instance)?.let {
            ViewModelProvider(this, it)[instance::class.java]
        } as VM
        mViewModel?.apply {
            // Uses the host activity's application, so the fragment must be attached when init
            // runs.
            mContext = this@BaseMvvmFragment.activity!!.application
            mLifecycleOwner = this@BaseMvvmFragment

            //建立生命周期管理
            this@BaseMvvmFragment.lifecycle.addObserver(this)
            mViewBind.setVariable(getVariableId(), this)
        }
    }

    abstract fun createViewModel(): VM

    abstract fun getVariableId(): Int

    private fun initInternalObserver() {
        mViewModel!!.run {
            //显示Toast
            showToastEvent.observe(this@BaseMvvmFragment, Observer { showToast(it) })
            //关闭Activity
            finishEvent.observe(this@BaseMvvmFragment, Observer { this@BaseMvvmFragment.finishPage() })
        }
    }
}
