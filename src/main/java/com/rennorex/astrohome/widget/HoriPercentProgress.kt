/*
 * Draws a horizontal bar: a full-width tinted track, with a white rounded fill on top whose length
 * is a fraction of the view's width. setMyPercent animates that fraction and redraws on each
 * frame. onDraw paints the track first and the fill second, reusing one Paint whose color each
 * draw step sets for itself.
 */
package com.rennorex.astrohome.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.rennorex.astrohome.R
import com.dalrenex.base.utils.UIUtils

class HoriPercentProgress @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var paint: Paint
    /**
     * Fraction of the width to fill, so 0.5 on a 200 px wide view ends the fill at 100 px.
     */
    private var percent = 0F

    init {
        paint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = UIUtils.getColor(R.color.C_33ffff)
        }
        paint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = UIUtils.getColor(R.color.C_33ffff)
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes whatever the mode, so the view takes the full size offered to it.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawAllLine(canvas)
        drawPercentLine(canvas)
    }

    fun setMyPercent(percent: Float) {
        // Starts from the fraction currently shown rather than from zero, and reaches the new
        // value over 500 ms.
        val anim = ValueAnimator.ofFloat(this.percent, percent).apply {
            duration = 500L
            addUpdateListener {
                this@HoriPercentProgress.percent = it.animatedValue as Float
                invalidate()
            }
        }
        anim.start()
    }

    private fun drawPercentLine(canvas: Canvas) {
        paint.color = UIUtils.getColor(R.color.white)
        canvas.drawRoundRect(
            0f,
            0f,
            width * percent,
            height.toFloat(),
            10f,
            10f,
            paint
        )
    }

    private fun drawAllLine(canvas: Canvas) {
        paint.color = UIUtils.getColor(R.color.C_33ffff)
        canvas.drawRoundRect(
            0f,
            0 + UIUtils.dp2pxf(1F),
            width.toFloat(),
            height.toFloat() - UIUtils.dp2pxf(1F),
            10f,
            10f,
            paint
        )
    }

}
