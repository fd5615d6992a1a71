/*
 * Lays out visible children left to right and starts a new row when the next child would pass the
 * available width, with one fixed gap between items and between rows. onMeasure and onLayout both
 * run the same place pass. The first uses it only to get the content height, and the second uses
 * it to position children. Measured height and final layout therefore agree whenever the available
 * width is the same.
 */
package com.rennorex.astrohome.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 流式布局：子 View 从左到右排，一行放不下就换到下一行
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * One gap of 8 dp in pixels, used both horizontally and vertically; at density 2 it is 16 px.
     */
    private val gap = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // With an unspecified width the limit is Int.MAX_VALUE, so nothing ever wraps and all
        // children share one row.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(place(width, false) + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        place(r - l - paddingLeft - paddingRight, true)
    }

    /** 按可用宽度排列子 View，返回内容高度 */
    private fun place(width: Int, layout: Boolean): Int {
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x > 0 keeps a child wider than the row alone on a row instead of leaving an empty
            // row first. E.g. width 300, gap 16 and three 100-wide children: the third starts at x
            // 232, and 232 + 100 > 300, so it wraps.
            if (x > 0 && x + child.measuredWidth > width) {
                x = 0
                y += lineHeight + gap
                lineHeight = 0
            }
            if (layout) child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        // With no visible children this is 0, so the height is just the vertical padding.
        return y + lineHeight
    }
}
