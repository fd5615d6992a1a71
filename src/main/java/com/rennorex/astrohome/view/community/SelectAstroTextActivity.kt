/*
 * Shows a grid of constellations and reports which one the user picks. Entries are built from the
 * paired description and image arrays in BaseConstants, and the one whose index matches the
 * incoming id is marked selected. Choosing an entry closes the screen and posts that index on the
 * "EVENT_FILTER_ASTRO" event bus, and tapping the spacer view closes it without a choice. Column
 * spacing is computed from the screen width so the grid fills the row.
 */
package com.rennorex.astrohome.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySelectAstroTextBinding
import com.rennorex.astrohome.view.adapter.SelectAstroTextAdapter
import com.rennorex.astrohome.vm.SelectAstroTextVm
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.entity.SelectAstroEntity
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.UIUtils
import com.dalrenex.base.widget.recyclerview.RecycleViewGridDivider
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectAstroTextActivity : BaseAPPMvvmActivity<ActivitySelectAstroTextBinding, SelectAstroTextVm>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_astro_text
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun createViewModel(): SelectAstroTextVm {
        return SelectAstroTextVm()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Stays -1 when no id is passed, so no entry matches and none is shown selected.
        var selectAstroId = -1
        val bundle = intent.extras
        if (bundle != null) {
            selectAstroId = bundle.getInt("KEY_ASTRO_ID", selectAstroId)
        }
        // Tapping the area outside the grid closes the screen without posting an event.
        mBinding.viewSpace.setOnClickListener { finish() }

        val mDataList = ArrayList<SelectAstroEntity>()
        for ((pos, str) in BaseConstants.CONSTELLATION_DESC.withIndex()) {
            val item = SelectAstroEntity()
            // Each image is taken from the same index as its description, so the two arrays are
            // read in step.
            item.img = BaseConstants.CONSTELLATION_IMG[pos]
            item.name = str
            item.isSelected = pos == selectAstroId
            mDataList.add(item)
        }
        val rv = mBinding.rvAstro
        rv.adapter = SelectAstroTextAdapter(mDataList) { pos: Int ->
            finish()
            LiveEventBus.get<Int>("EVENT_FILTER_ASTRO").post(pos)
        }
        //算出屏幕中间间距
        val columnNum = rv.resources.getInteger(R.integer.recyclerview_astro_span_count)
        val itemWidth = rv.resources.getDimension(R.dimen.item_astro_text_width).toInt()
        // Space left after the items and a 40dp allowance, split by the column count; for example
        // a 1080px screen with 4 items of 200px and 120px for the 40dp gives (1080 - 800 - 120) /
        // 4 = 40px.
        val centerGap = (UIUtils.getScreenWidth() - itemWidth * columnNum - UIUtils.dip2px(40)) / columnNum
        rv.addItemDecoration(RecycleViewGridDivider(columnNum, centerGap, false))
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?, selectAstroId: Int?) {
            val intent = Intent(activity, SelectAstroTextActivity::class.java)
            intent.putExtra("KEY_ASTRO_ID", selectAstroId)
            activity?.startActivity(intent)
        }
    }
}
