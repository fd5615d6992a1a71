/*
 * Base fragment for the app's MVVM screens. It routes both toast overloads through UIUtils and
 * passes activity results on to child fragments.
 */
package com.dalrenex.base.base.mvvm

import android.content.Context
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.welvedex.mvvmmodel.BaseMvvmFragment
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.utils.UIUtils

abstract class BaseAppMvvmFragment<B : ViewDataBinding, VM : BaseAppViewModel> :
    BaseMvvmFragment<B, VM>() {
    /**
     * Read when the fragment is constructed, so it is usable before attach but requires
     * ApplicationHolder to be set up first.
     */
    protected val appContext: Context =
        ApplicationHolder.getApplication()

    override fun showToast(content: String?) {
        UIUtils.showToast(content)
    }

    override fun showToast(content: Int) {
        UIUtils.showToast(content)
    }

    // Forwards the result to every child fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (childFragmentManager.fragments.size > 0) {
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
