/*
 * Declares a RelativeLayout subclass with no behavior of its own beyond the standard constructors.
 */
package com.rennorex.astrohome.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class IndexSelectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet)
