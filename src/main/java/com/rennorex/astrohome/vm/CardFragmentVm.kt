package com.rennorex.astrohome.vm

import com.dalrenex.base.base.mvvm.BaseAppViewModel

class CardFragmentVm : BaseAppViewModel() {
    /**
     * Overrides the base setup hook; this view model does no setup.
     */
    override fun initialization() {

    }
}
