/*
 * Sets the paint's fake-bold flag once in init. JvmOverloads also creates the two-argument
 * constructor that XML inflation calls, with the platform textViewStyle as the default style.
 */
package com.rennorex.astrohome.widget.appview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 伪粗体文字：用画笔加粗，不依赖粗体字体
 */
class AppFakeBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        paint.isFakeBoldText = true
    }
}
