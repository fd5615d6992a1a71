/*
 * A view model with no setup of its own, since initialization does nothing.
 */
package com.rennorex.astrohome.vm

import com.dalrenex.base.base.mvvm.BaseAppViewModel

class SelectAstroVm  : BaseAppViewModel() {

    override fun initialization() {

    }
}
