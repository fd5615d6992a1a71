/*
 * Abstract data-binding activity that adds a view model and hides the soft keyboard when a touch
 * lands outside the focused text field. Its init runs the subclass initialize first, so mViewModel
 * is still null there. It then obtains the view model through the BaseViewModelJ factory and gives
 * it the application context and this activity. Next it registers the model as a lifecycle
 * observer and binds it under getVariableId. Last it observes the toast and finish events.
 */
package com.welvedex.mvvmmodel

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * function : Mvvm结构的activity基类
 *
 */
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModelJ> : BaseBindingActivity<B>() {

    protected var mViewModel: VM? = null

    override fun init(savedInstanceState: Bundle?) {
        initialize(savedInstanceState)
        injectViewModel()
        initInternalObserver()
    }

    private fun initInternalObserver(){
        //显示Toast
        mViewModel!!.showToastEvent.observe(this, Observer {
            showToast(it)
        })
        //关闭Activity
        mViewModel!!.finishEvent.observe(this, Observer {
            finishPage()
        })
    }

    abstract fun initialize(savedInstanceState: Bundle?)

    private fun injectViewModel() {
        val instance = createViewModel()
        val factory = BaseViewModelJ.createViewModelFactory(instance)
        factory?.apply {
            // The key is the instance's runtime class, so an existing view model of that class is
            // reused, for example after rotation.
            mViewModel = ViewModelProvider(this@BaseMVVMActivity, factory)[instance::class.java] as VM
        }
        mViewModel!!.mContext = this.applicationContext
        mViewModel!!.mLifecycleOwner = this
        //建立生命周期管理
        lifecycle.addObserver(mViewModel as VM)
        mBinding.setVariable(getVariableId(), mViewModel)
    }

    abstract fun createViewModel(): VM

    abstract fun getVariableId(): Int

    override fun finishPage() {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        // Other actions go straight to the window, falling back to onTouchEvent when no view
        // consumes them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)

    }

    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v!!.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // True only for touches outside the field's window bounds: a field at left 0 and width
            // 300 keeps the keyboard at x = 150 but hides it at x = 350.
            return if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                false
            } else {
                true
            }
        }

        return false

    }

}
