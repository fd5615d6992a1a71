/*
 * Shows a three-column grid of desktop theme styles. When a style is tapped, it saves that style
 * as today's or tomorrow's theme, chosen by the int extra that startAction passes in. It then
 * refreshes every desktop widget, posts the chosen theme name on LiveEventBus and closes. The grid
 * items come from DesktopWidgetDataManager through DesktopStyleGridAdapter, but the posted name is
 * looked up by click position in themNameList, so both lists must be in the same order.
 */
package com.rennorex.astrohome.view.desktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityDesktopStyleGridBinding
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class DesktopStyleGridActivity : BaseAppBindActivity<ActivityDesktopStyleGridBinding>() {
    companion object {
        /**
         * init reads the value back under the same "KEY_TAG" key: pass 0 for today or 1 for
         * tomorrow.
         */
        fun startAction(activity: Activity, isToday: Int) {
            val intent = Intent(activity, DesktopStyleGridActivity::class.java)
            intent.putExtra("KEY_TAG", isToday)
            activity.startActivity(intent)
        }
    }

    /**
     * The click handler indexes this list by adapter position rather than reading the clicked
     * item, so a grid with more than three entries would throw on positions past index 2.
     */
    var themNameList = arrayListOf(
        ThemeEntity.Theme_Style_Default_name,
        ThemeEntity.Theme_Style_1_name,
        ThemeEntity.Theme_Style_2_name
    )


    override fun getLayoutId(): Int {
        return R.layout.activity_desktop_style_grid
    }

    override fun init(savedInstanceState: Bundle?) {
        val isToday = intent.getIntExtra("KEY_TAG", 0)
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(activity, 3)
            var desktopAdapter = DesktopStyleGridAdapter()

            desktopAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ThemeEntity
                // Any value other than 0 or 1 saves nothing, but the widgets are still refreshed
                // and the event is still posted.
                when (isToday) {
                    0 -> {
                        DesktopWidgetDataManager.getInstance().saveThemeDataToday(item)
                    }
                    1 -> {
                        DesktopWidgetDataManager.getInstance().saveThemeDataTomorrow(item)
                    }
                    else -> {
                    }
                }
                //主动通知所有视图刷新
                DesktopWidgetDataManager.getInstance()
                    .refreshAllDesktopWidget()

                //主动通知界面刷新
                val name = themNameList[position]
                // Listeners on this key receive the theme name as a String.
                LiveEventBus.get(
                    "EVENT_REFRESH_View_Desktop_IN_Activity",
                    String::class.java
                ).post(name)

                finishPage()

            }
            adapter = desktopAdapter
        }
    }

    fun onBackClick(view: View) {
        finishPage()
    }
}
