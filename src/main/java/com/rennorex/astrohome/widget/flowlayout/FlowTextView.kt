/*
 * Builds rounded, outlined keyword tags for a flow layout, with all sizes converted from dp
 * through the screen density.
 */
package com.rennorex.astrohome.widget.flowlayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.dalrenex.base.ApplicationHolder

/**
 * 流式布局里的关键词标签
 */
class FlowTextView(context: Context) : TextView(context) {

    companion object {
        @JvmStatic
        fun newInstanceCardWeekItem(text: String?): FlowTextView {
            // Built on the application context from ApplicationHolder rather than a caller's
            // context, so no activity theme applies.
            val view = FlowTextView(ApplicationHolder.getApplication())
            val dp = view.resources.displayMetrics.density
            view.text = text
            view.textSize = 13f
            view.setTextColor(0xFF2B5778.toInt())
            view.setPadding((12 * dp).toInt(), (4 * dp).toInt(), (12 * dp).toInt(), (4 * dp).toInt())
            view.background = GradientDrawable().apply {
                cornerRadius = 12 * dp
                setColor(0xFFF2FDFF.toInt())
                // The stroke width truncates density to whole pixels: at density 1.5 it is 1 px.
                setStroke(dp.toInt(), 0xFF8EB8D8.toInt())
            }
            return view
        }
    }
}
