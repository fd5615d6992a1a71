/*
 * Shows the 我的 page backed by its own MineFragmentVm, and shares the host activity's MainVm
 * through activityViewModels. Once initialized, it watches that model's liveReloadPage.
 */
package com.rennorex.astrohome.view.mine

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentMineBinding
import com.rennorex.astrohome.vm.MainVm
import com.rennorex.astrohome.vm.MineFragmentVm
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment

/**
 * 我的
 *
 */
class MineFragment : BaseAppMvvmFragment<FragmentMineBinding, MineFragmentVm>() {

    private val mainViewMode: MainVm by activityViewModels()

    override fun createViewModel(): MineFragmentVm {
        return MineFragmentVm()
    }

    override fun initializa(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the fragment's view is
        // destroyed, so a recreated view does not add a second one.
        mainViewMode.liveReloadPage.observe(viewLifecycleOwner, ::onReloadPageChanged)
    }

    private fun onReloadPageChanged(b: Boolean?) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getVariableId(): Int = 6

}
