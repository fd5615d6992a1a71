/*
 * A picker view with four element tabs. Tapping a tab opens a shared three-row list filled with
 * names from that element's array. Picking a row ticks it, stores its text as the chosen name,
 * writes it into the open tab's label and tells a listener. The click handlers, the background
 * touch handler and resetToSelected share two fields: selectedTabView (the tab whose list is open)
 * and selectedAstroText (the last chosen name). Tab and row highlights are rebuilt from these two
 * fields each time. The open tab must be stored before showSelectedAstro runs, because
 * showSelectedTab reads it to pick which label to rewrite.
 */
package com.rennorex.astrohome.widget.appview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ViewAppSelectSignBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.BaseConstants.EARTH_SIGN_ASTROS
import com.prirevan.lib_net.api.module.BaseConstants.FIRE_SIGN_ASTROS
import com.prirevan.lib_net.api.module.BaseConstants.WATER_SIGN_ASTROS
import com.prirevan.lib_net.api.module.BaseConstants.WIND_SIGN_ASTROS

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class AppSelectSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this FrameLayout.
     * Every child view below is reached through this binding.
     */
    private val mBinding = ViewAppSelectSignBinding.inflate(LayoutInflater.from(context), this, true)
    private val appContext = context.applicationContext
    /**
     * Non-null only while a tab's list is open. It is set by a tab click and cleared by a row
     * click or by resetToSelected. A second tap on a tab is compared against it to close the list.
     */
    private var selectedTabView: View? = null

    /**
     * Called from showSelectedTab only when the picked name differs from selectedAstroText, so
     * picking the current name again does not fire it.
     */
    var onAstroSelectedListener: OnAstroSelectedListener? = null

    /**
     * Empty means nothing is chosen yet, and resetToSelected then leaves every tab unselected.
     * Otherwise it holds exact row text, later matched against the element arrays by equality.
     */
    private var selectedAstroText: String = ""

    interface OnAstroSelectedListener {
        fun onAstroSelected(astroText: String)
    }

    /**
     * All four tabs share this handler; the view passed in tells which element was tapped.
     */
    private val onSignClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (v == null) return
            // Tapping the open tab again closes the list and restores the tab highlight for the
            // saved name, instead of reloading the rows.
            if (v == selectedTabView) {
                resetToSelected()
                return
            }
            // All highlights are cleared first, so only the tapped tab and at most one row end up
            // selected. The tab is stored before showSelectedAstro so the relabelling in
            // showSelectedTab targets this tab.
            selectedTabView = v
            closeSelect()
            unSelectAllSign()
            unSelectAllAstro()

            if (v == mBinding.flFireSign) {
                mBinding.tvFireSign.isSelected = true
                mBinding.viewSelectedFireSign.visibility = View.VISIBLE
                // Only indexes 0 to 2 are read here, so each element array needs at least three
                // entries.
                mBinding.tvAstros0.text = FIRE_SIGN_ASTROS[0]
                mBinding.tvAstros1.text = FIRE_SIGN_ASTROS[1]
                mBinding.tvAstros2.text = FIRE_SIGN_ASTROS[2]
                // A row is ticked only when the saved name belongs to this element. For example,
                // if the saved name equals FIRE_SIGN_ASTROS[1], opening fire ticks tvAstros1,
                // while opening earth ticks nothing. The name is unchanged here, so the listener
                // is not called.
                when (selectedAstroText) {
                    FIRE_SIGN_ASTROS[0] -> {
                        showSelectedAstro(mBinding.tvAstros0)
                    }
                    FIRE_SIGN_ASTROS[1] -> {
                        showSelectedAstro(mBinding.tvAstros1)
                    }
                    FIRE_SIGN_ASTROS[2] -> {
                        showSelectedAstro(mBinding.tvAstros2)
                    }
                }
            } else if (v == mBinding.flEarthSign) {
                mBinding.tvEarthSign.isSelected = true
                mBinding.viewSelectedEarthSign.visibility = View.VISIBLE
                mBinding.tvAstros0.text = EARTH_SIGN_ASTROS[0]
                mBinding.tvAstros1.text = EARTH_SIGN_ASTROS[1]
                mBinding.tvAstros2.text = EARTH_SIGN_ASTROS[2]
                when (selectedAstroText) {
                    EARTH_SIGN_ASTROS[0] -> {
                        showSelectedAstro(mBinding.tvAstros0)
                    }
                    EARTH_SIGN_ASTROS[1] -> {
                        showSelectedAstro(mBinding.tvAstros1)
                    }
                    EARTH_SIGN_ASTROS[2] -> {
                        showSelectedAstro(mBinding.tvAstros2)
                    }
                }
            } else if (v == mBinding.flWindSign) {
                mBinding.tvWindSign.isSelected = true
                mBinding.viewSelectedWindSign.visibility = View.VISIBLE
                mBinding.tvAstros0.text = WIND_SIGN_ASTROS[0]
                mBinding.tvAstros1.text = WIND_SIGN_ASTROS[1]
                mBinding.tvAstros2.text = WIND_SIGN_ASTROS[2]
                when (selectedAstroText) {
                    WIND_SIGN_ASTROS[0] -> {
                        showSelectedAstro(mBinding.tvAstros0)
                    }
                    WIND_SIGN_ASTROS[1] -> {
                        showSelectedAstro(mBinding.tvAstros1)
                    }
                    WIND_SIGN_ASTROS[2] -> {
                        showSelectedAstro(mBinding.tvAstros2)
                    }
                }
            } else if (v == mBinding.flWaterSign) {
                mBinding.tvWaterSign.isSelected = true
                mBinding.viewSelectedWaterSign.visibility = View.VISIBLE
                mBinding.tvAstros0.text = WATER_SIGN_ASTROS[0]
                mBinding.tvAstros1.text = WATER_SIGN_ASTROS[1]
                mBinding.tvAstros2.text = WATER_SIGN_ASTROS[2]
                when (selectedAstroText) {
                    WATER_SIGN_ASTROS[0] -> {
                        showSelectedAstro(mBinding.tvAstros0)
                    }
                    WATER_SIGN_ASTROS[1] -> {
                        showSelectedAstro(mBinding.tvAstros1)
                    }
                    WATER_SIGN_ASTROS[2] -> {
                        showSelectedAstro(mBinding.tvAstros2)
                    }
                }
            }
            // The list is shown last, and its visibility is what isSelecting reports.
            mBinding.llAstros.visibility = View.VISIBLE
        }
    }

    /**
     * On a row tap, the other rows are unticked, this row is ticked and its text stored, then the
     * list closes. selectedTabView is cleared only after showSelectedAstro, so the open tab still
     * receives the new label.
     */
    private val onAstroClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (v == null) return

            unSelectAllAstro()
            showSelectedAstro(v)
            closeSelect()
            selectedTabView = null
        }
    }

    init {
        // While the list is open, the background consumes touches, and lifting the finger closes
        // the list through resetToSelected. When the list is closed it returns false, so touches
        // pass through. The return value is read after the reset, so the up event that closes the
        // list returns false.
        mBinding.viewBgWindow.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && isSelecting()) {
                resetToSelected()
            }
            return@setOnTouchListener isSelecting()
        }
        mBinding.flFireSign.setOnClickListener(onSignClickListener)
        mBinding.flEarthSign.setOnClickListener(onSignClickListener)
        mBinding.flWindSign.setOnClickListener(onSignClickListener)
        mBinding.flWaterSign.setOnClickListener(onSignClickListener)

        mBinding.tvAstros0.setOnClickListener(onAstroClickListener)
        mBinding.tvAstros1.setOnClickListener(onAstroClickListener)
        mBinding.tvAstros2.setOnClickListener(onAstroClickListener)
    }

    /**
     * The list's visibility is the only open/closed state; no separate flag is kept.
     */
    fun isSelecting(): Boolean {
        return mBinding.llAstros.visibility == View.VISIBLE
    }

    /**
     * Closes the list, then highlights the tab whose array contains the saved name. Arrays are
     * checked in fire, earth, wind, water order, so a name found in several arrays selects the
     * first. Tab labels are left as they were.
     */
    fun resetToSelected() {
        closeSelect()
        selectedTabView = null
        unSelectAllSign()
        if (selectedAstroText.isNotEmpty()) {
            if (FIRE_SIGN_ASTROS.contains(selectedAstroText)) {
                mBinding.tvFireSign.isSelected = true
            } else if (EARTH_SIGN_ASTROS.contains(selectedAstroText)) {
                mBinding.tvEarthSign.isSelected = true
            } else if (WIND_SIGN_ASTROS.contains(selectedAstroText)) {
                mBinding.tvWindSign.isSelected = true
            } else if (WATER_SIGN_ASTROS.contains(selectedAstroText)) {
                mBinding.tvWaterSign.isSelected = true
            }
        }
    }

    /**
     * Hides all four tab marker views together with the list.
     */
    private fun closeSelect() {
        mBinding.viewSelectedFireSign.visibility = View.GONE
        mBinding.viewSelectedEarthSign.visibility = View.GONE
        mBinding.viewSelectedWindSign.visibility = View.GONE
        mBinding.viewSelectedWaterSign.visibility = View.GONE
        mBinding.llAstros.visibility = View.GONE
    }

    private fun unSelectAllSign() {
        mBinding.tvFireSign.isSelected = false
        mBinding.tvEarthSign.isSelected = false
        mBinding.tvWindSign.isSelected = false
        mBinding.tvWaterSign.isSelected = false
    }

    /**
     * Views other than the three rows are ignored. The tick drawable is given explicit bounds from
     * its minimum size because setCompoundDrawables draws a drawable using the bounds already set
     * on it. If the drawable lookup returns null, the row is still marked selected and its text is
     * still saved.
     */
    private fun showSelectedAstro(view: View) {
        if (view == mBinding.tvAstros0) {
            mBinding.tvAstros0.isSelected = true
            ContextCompat.getDrawable(appContext, R.drawable.ic_yes)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
                mBinding.tvAstros0.setCompoundDrawables(null, null, this, null)
            }
            showSelectedTab(mBinding.tvAstros0.text)
        } else if (view == mBinding.tvAstros1) {
            mBinding.tvAstros1.isSelected = true
            ContextCompat.getDrawable(appContext, R.drawable.ic_yes)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
                mBinding.tvAstros1.setCompoundDrawables(null, null, this, null)
            }
            showSelectedTab(mBinding.tvAstros1.text)
        } else if (view == mBinding.tvAstros2) {
            mBinding.tvAstros2.isSelected = true
            ContextCompat.getDrawable(appContext, R.drawable.ic_yes)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
                mBinding.tvAstros2.setCompoundDrawables(null, null, this, null)
            }
            showSelectedTab(mBinding.tvAstros2.text)
        }
    }

    /**
     * Clears both the selected state and the trailing tick on every row.
     */
    private fun unSelectAllAstro() {
        mBinding.tvAstros0.isSelected = false
        mBinding.tvAstros0.setCompoundDrawables(null, null, null, null)
        mBinding.tvAstros1.isSelected = false
        mBinding.tvAstros1.setCompoundDrawables(null, null, null, null)
        mBinding.tvAstros2.isSelected = false
        mBinding.tvAstros2.setCompoundDrawables(null, null, null, null)
    }

    /**
     * All four tab labels are first restored to their resource strings, so at most one tab shows a
     * chosen name at a time.
     */
    private fun showSelectedTab(text: CharSequence) {
        val str = text.toString()
        if (str != selectedAstroText) {
            onAstroSelectedListener?.onAstroSelected(str)
        }
        selectedAstroText = str

        mBinding.tvFireSign.text = appContext.resources.getString(R.string.fire_sign)
        mBinding.tvEarthSign.text = appContext.resources.getString(R.string.earth_sign)
        mBinding.tvWindSign.text = appContext.resources.getString(R.string.wind_sign)
        mBinding.tvWaterSign.text = appContext.resources.getString(R.string.water_sign)

        // If no tab is open, no label receives the name, but the choice is still stored and
        // reported.
        if (selectedTabView == mBinding.flFireSign) {
            mBinding.tvFireSign.text = text
        } else if (selectedTabView == mBinding.flEarthSign) {
            mBinding.tvEarthSign.text = text
        } else if (selectedTabView == mBinding.flWindSign) {
            mBinding.tvWindSign.text = text
        } else if (selectedTabView == mBinding.flWaterSign) {
            mBinding.tvWaterSign.text = text
        }
    }
}
