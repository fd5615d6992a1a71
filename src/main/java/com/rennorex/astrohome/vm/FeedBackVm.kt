/*
 * Keeps the feedback screen's two-page ViewPager and its two radio buttons in step. Checking a
 * button moves the pager, and selecting a page recolors the buttons: the active one takes
 * color2B5778 and the other color8EB8D8. The back listener closes the page. All listeners work on
 * the binding passed into the constructor.
 */
package com.rennorex.astrohome.vm

import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityFeedBackBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class FeedBackVm(
    viewBinding: ActivityFeedBackBinding,
) : BaseAppViewModel() {
    private var mBinding: ActivityFeedBackBinding = viewBinding

    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    /**
     * Calls onPageSelected(0) directly after registering the listener, because ViewPager doesn't
     * report its initial page. Without this, the tab colors would stay unset until the first
     * swipe.
     */
    override fun initialization() {
        mBinding.viewPager.addOnPageChangeListener(onPageChangedListener)
        onPageChangedListener.onPageSelected(0)
    }

    /**
     * Only rbCurrent maps to page 0; any other checked id, including history, moves to page 1 with
     * a smooth scroll.
     */
    var onTopCheckedChangedListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rbCurrent) {
                mBinding.viewPager.setCurrentItem(0, true)
            } else {
                mBinding.viewPager.setCurrentItem(1, true)
            }
        }

    private var onPageChangedListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 0 highlights the history button, so a third page would
                // also count as history.
                if (position == 0) {
                    mBinding.rbCurrent.setTextColor(
                        ContextCompat.getColor(
                            appContext,
                            R.color.color2B5778
                        )
                    )
                    mBinding.rbHistory.setTextColor(
                        ContextCompat.getColor(
                            appContext,
                            R.color.color8EB8D8
                        )
                    )
                } else {
                    mBinding.rbCurrent.setTextColor(
                        ContextCompat.getColor(
                            appContext,
                            R.color.color8EB8D8
                        )
                    )
                    mBinding.rbHistory.setTextColor(
                        ContextCompat.getColor(
                            appContext,
                            R.color.color2B5778
                        )
                    )
                }

            }
        }
}
