/*
 * A three-tab bottom bar that tracks one selected tab at a time. Taps on the tab views go through
 * a shared click handler into clickTab. clickTab then updates the selection states, moves an
 * optional ViewPager to the same index and notifies the listener.
 */
package com.rennorex.astrohome.widget.appview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.rennorex.astrohome.databinding.ViewAppBottomNavBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.listener.OnItemPositionClickListener

class AppBottomNavigationView : FrameLayout {

    private val mBinding: ViewAppBottomNavBinding
    var onTabSelectChangedListener:OnItemPositionClickListener? = null
    var viewPager:ViewPager? = null
    /**
     * Starts at -1, matching no tab, so the first clickTab call for any tab is never skipped as a
     * repeat.
     */
    private var selectedTab = -1

    companion object {
        const val TAB_HOME = 0
        const val TAB_COMMUNITY = 1
        const val TAB_MINE = 2
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val from = LayoutInflater.from(context)
        mBinding = ViewAppBottomNavBinding.inflate(from, this, true)

        // The listener property is declared below, but Kotlin runs property initializers before a
        // secondary constructor body, so it is already set here.
        mBinding.tabHome.setOnClickListener(onTabClickListener)
        mBinding.tabCommunity.setOnClickListener(onTabClickListener)
        mBinding.tabMine.setOnClickListener(onTabClickListener)
    }

    private val onTabClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // Compares the clicked view with each bound tab view; other views fall through and do
            // nothing.
            when(v) {
                mBinding.tabHome -> {
                    clickTab(TAB_HOME)
                }
                mBinding.tabCommunity -> {
                    clickTab(TAB_COMMUNITY)
                }
                mBinding.tabMine -> {
                    clickTab(TAB_MINE)
                }
            }
        }
    }

    fun clickTab(tab:Int) {
        // A repeat selection returns early, so the listener fires only when the tab actually
        // changes.
        if(selectedTab == tab)
            return
        showSelectedTab(tab)
        onTabSelectChangedListener?.onClick(tab)
    }

    private fun unSelectAllTab() {
        mBinding.tabHome.isSelected = false
        mBinding.tabCommunity.isSelected = false
        mBinding.tabMine.isSelected = false
    }

    private fun showSelectedTab(tab:Int) {
        unSelectAllTab()
        when(tab) {
            TAB_HOME -> {
                mBinding.tabHome.isSelected = true
                mBinding.tabCommunity.isSelected = false
                mBinding.tabMine.isSelected = false
            }
            TAB_COMMUNITY -> {
                mBinding.tabHome.isSelected = false
                mBinding.tabCommunity.isSelected = true
                mBinding.tabMine.isSelected = false
            }
            TAB_MINE -> {
                mBinding.tabHome.isSelected = false
                mBinding.tabCommunity.isSelected = false
                mBinding.tabMine.isSelected = true
            }
        }
        // Tab constants double as page indices, e.g. TAB_MINE (2) sets ViewPager currentItem 2.
        selectedTab = tab
        viewPager?.let {
            it.currentItem = tab
        }
    }

}
