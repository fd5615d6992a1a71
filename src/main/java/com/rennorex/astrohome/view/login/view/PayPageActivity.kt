/*
 * Shows a swipeable ViewPager2 of pay pages built from LoginRepository.initFragmentDatas, with a
 * "current/total" page counter above it. All pager setup runs inside the
 * RepositoryDesktop.getDayLucky callback, so the pager has no adapter until that callback runs.
 * The adapter's callback moves the pager forward and wraps from the last page to the first.
 * onRestart redraws whatever adapter is attached, and startAction launches the screen with an int
 * type extra.
 */
package com.rennorex.astrohome.view.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPaypageBinding
import com.rennorex.astrohome.view.adapter.LoginPayPageAdapter
import com.rennorex.astrohome.view.repository.LoginRepository
import com.rennorex.astrohome.view.videmodel.PayPageViewModel
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

class PayPageActivity : BaseAPPMvvmActivity<ActivityPaypageBinding, PayPageViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        RepositoryDesktop.getDayLucky {
            val datas = LoginRepository.initFragmentDatas()
            // The lambda gets a page index and advances only when that index is the page now on
            // screen, so calls from neighbouring pages are ignored; with 3 pages, index 2 wraps to
            // 0 and index 0 moves to 1.
            val loginPayPageAdapter = LoginPayPageAdapter(datas) {
                // Advance from the current page, wrapping back to the first one
                if (mBinding.viewPager.currentItem == it) {
                    mBinding.viewPager.setCurrentItem(if (it == datas.size - 1) 0 else it + 1)
                }
            }
            mBinding.viewPager.adapter = loginPayPageAdapter
            // Keeps one page on each side of the visible one attached, so those neighbours can
            // also report through the adapter callback.
            mBinding.viewPager.offscreenPageLimit = 1
            mBinding.viewPager.currentItem = 0
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is 1-based: position 0 of 3 pages shows "1/3".
                    mBinding.tvNumber.text = "${position + 1}/${loginPayPageAdapter.data.size}"
                }
            })
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The adapter is null if the getDayLucky callback has not run yet, and the safe call then
        // skips the refresh.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paypage;
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun createViewModel(): PayPageViewModel = PayPageViewModel(mBinding);


    companion object {
        /**
         * Passes type as an int extra under "VALUE_DEFAULT_TYPE"; SelectActivity passes 0.
         */
        fun startAction(activity: Activity, type: Int) {
            val intent = Intent(activity, PayPageActivity::class.java)
            intent.putExtra(
                "VALUE_DEFAULT_TYPE",
                type
            )
            activity.startActivity(intent)
        }

    }


}
