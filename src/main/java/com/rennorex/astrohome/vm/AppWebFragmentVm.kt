/*
 * A view model with no state; its initialization hook does nothing.
 */
package com.rennorex.astrohome.vm

import com.dalrenex.base.base.mvvm.BaseAppViewModel

class AppWebFragmentVm : BaseAppViewModel() {
    override fun initialization() {
    }
}
