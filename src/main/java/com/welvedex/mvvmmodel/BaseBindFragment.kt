/*
 * Abstract fragment base that inflates a data-binding layout and hands setup to subclasses.
 * onCreateView inflates getLayoutId into mViewBind, stores its root in mRootView and only then
 * calls init, so subclasses can use both fields inside init. onDestroyView unbinds, and the
 * finishPage and showToast hooks act on the host activity.
 */
package com.welvedex.mvvmmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * function : BaseFragment 不使用mvvm时继承该类
 *
 */
abstract class BaseBindFragment<B : ViewDataBinding> : Fragment(), ViewBehaviorJ {

    protected lateinit var mRootView: View

    protected lateinit var mViewBind: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBind = DataBindingUtil.inflate(
            inflater, getLayoutId(),
            container, false
        )

        // Lets LiveData used in binding expressions update the layout while this fragment is
        // active.
        mViewBind.lifecycleOwner = this
        mRootView = mViewBind.root
        init(savedInstanceState)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBind.unbind()
    }

    override fun finishPage() {
        activity?.finish()
    }

    override fun showToast(content: String?) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show()
    }
}
