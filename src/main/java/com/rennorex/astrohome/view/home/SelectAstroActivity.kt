/*
 * Shows the astro grid and hands the user's pick back to whichever screen opened it. startAction
 * puts a jump type in the intent. initialize reads it, builds one entry per description with the
 * image at the same index, and wires the adapter callback. For the home type the pick is saved to
 * preferences and a card refresh event is posted. For the publish type the pick is posted as an
 * Int event instead. In both cases the activity finishes before it posts.
 */
package com.rennorex.astrohome.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySelectAstroBinding
import com.rennorex.astrohome.view.adapter.SelectAstroAdapter
import com.rennorex.astrohome.vm.SelectAstroVm
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.SPUtils
import com.prirevan.lib_net.api.module.entity.SelectAstroEntity
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.UIUtils
import com.dalrenex.base.widget.recyclerview.RecycleViewGridDivider
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class SelectAstroActivity : BaseAPPMvvmActivity<ActivitySelectAstroBinding, SelectAstroVm>() {

    companion object {
        /**
         * 首页选择星座
         */
        const val TYPE_HOME: Int = 0

        /**
         * 发布评论选择星座
         */
        const val TYPE_PUBLISH_POSTS: Int = 1

        @JvmStatic
        fun startAction(activity: Activity?, jumpType: Int?) {
            val it = Intent(activity, SelectAstroActivity::class.java)
            it.putExtra("KEY_JUMP_TYPE", jumpType)
            activity?.startActivity(it)
        }
    }

    override fun createViewModel(): SelectAstroVm {
        return SelectAstroVm()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra falls back to -1, and the screen then closes at once without building
        // the grid.
        val jumpType = intent.extras?.getInt("KEY_JUMP_TYPE", -1) ?: -1
        if (jumpType == -1) {
            finish()
            return
        }
        mBinding.viewSpace.setOnClickListener {
            finish()
        }

        val astros = ArrayList<SelectAstroEntity>()
        // CONSTELLATION_IMG is read at each description's index, so it must hold at least as many
        // entries as CONSTELLATION_DESC.
        BaseConstants.CONSTELLATION_DESC.forEachIndexed { index, it ->
            val item = SelectAstroEntity()
            item.img = BaseConstants.CONSTELLATION_IMG[index]
            item.setName(it)
            astros.add(item)
        }
        mBinding.rvAstro.adapter = SelectAstroAdapter(astros) {
            // The callback value is used as the astro id in both branches: it is stored in
            // preferences for home and posted as the event payload for publishing.
            if (jumpType == TYPE_HOME) {
                SPUtils.getInstance(BaseConstants.SP_constants.PREFERENCES)
                    .put(BaseConstants.SP_constants.PREFERENCES_ASTRO_ID, it)
                finish()
                LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").post(null)
            } else if (jumpType == TYPE_PUBLISH_POSTS) {
                finish()
                LiveEventBus.get<Int>("EVENT_SELECTED_ASTRO").post(it)
            }
        }

        // Here spacing is the span count, not a pixel gap. The horizontal gap is the width left
        // after the items and 40dp, divided by that count using integer division. With a 1080px
        // screen, 3 columns of 300px and 40dp at 120px, the gap is (1080 - 900 - 120) / 3 = 20px.
        val spacing = mBinding.rvAstro.resources.getInteger(R.integer.recyclerview_astro_span_count)
        val itemWidth = mBinding.rvAstro.resources.getDimension(R.dimen.item_astro_width).toInt()
        val spacingHor = (UIUtils.getScreenWidth() - itemWidth * spacing - UIUtils.dip2px(40)) / spacing
        mBinding.rvAstro.addItemDecoration(RecycleViewGridDivider(spacing, spacingHor, false))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_astro
    }

    override fun getVariableId(): Int {
        return 6
    }
}
