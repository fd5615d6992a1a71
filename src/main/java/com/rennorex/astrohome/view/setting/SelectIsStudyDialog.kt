/*
 * Bottom-anchored popup offering two choices, which reports position 0 or 1 to a listener and then
 * closes itself. show stores the listener before displaying the popup. onViewCreated binds the two
 * options and keeps the binding so setDefaultSelect can mark one as selected. Before that binding
 * exists, setDefaultSelect only records the position. It slides in and out with mirrored 200 ms
 * vertical animations.
 */
package com.rennorex.astrohome.view.setting

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.DialogSelectIsStudyBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick

import razerdp.basepopup.BasePopupWindow

class SelectIsStudyDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated binds the content view; every use is null-safe.
     */
    private var mBinding: DialogSelectIsStudyBinding? = null

    private var mListener: OnSelectListener? = null

    /**
     * Set by a tap or by setDefaultSelect and not range-checked. A value other than 0 or 1 leaves
     * both options unselected.
     */
    private var mSelectedPosition = 0

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_select_is_study)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        contentView?.let {
            DialogSelectIsStudyBinding.bind(contentView).apply {
                tvSelectCauseFortune.setOnClickListener(object : OnQuickInterceptClick() {
                    override fun onNoDoubleClick(v: View) {
                        mSelectedPosition = 0
                        // The listener call is null-safe, so a tap with no listener set only
                        // dismisses the popup.
                        mListener?.onSelected(mSelectedPosition)
                        dismiss()
                    }
                })
                tvSelectStudiesFortune.setOnClickListener(object : OnQuickInterceptClick() {
                    override fun onNoDoubleClick(v: View) {
                        mSelectedPosition = 1
                        mListener?.onSelected(mSelectedPosition)
                        dismiss()
                    }
                })
            }.let {
                // Stored so later calls to setDefaultSelect can change the options' selected
                // state.
                mBinding = it
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 200)
    }

    /**
     * Uses the reverse of the show animation's range, so the popup leaves the way it came in.
     */
    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 200)
    }

    /**
     * Records the position and, when the view is already bound, marks exactly one option as
     * selected. For example, passing 1 selects the second option and clears the first.
     */
    fun setDefaultSelect(position: Int) {
        mSelectedPosition = position
        mBinding?.apply {

            tvSelectCauseFortune.isSelected = position == 0
            tvSelectStudiesFortune.isSelected = position == 1
        }
    }

    /**
     * Replaces any earlier listener and returns this popup so calls can be chained.
     */
    fun show(listener: OnSelectListener): SelectIsStudyDialog {
        mListener = listener
        showPopupWindow()
        return this
    }

    interface OnSelectListener {
        fun onSelected(position: Int)
    }

}
