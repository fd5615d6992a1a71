/*
 * Shows up to six selectable items that appear one after another and drift on endless looping
 * animations, and reports when the user has picked three of them. setIndexs must be called first.
 * It stores the callback and the item list, then showAndStartAnim posts one delayed task per item.
 * Each task fills in a slot's label, makes the slot visible, tags it with its bean and starts its
 * float animation. The click handlers read those tags and change the shared mSelectIndexList, and
 * addSelectIndexByClick fires the callback when the set reaches three. Float animations are kept
 * in floatAnims so that attach and detach can start and cancel them.
 */
package com.rennorex.astrohome.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.RelativeLayout
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.LayoutSelectIndexGroupBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.dalrenex.base.utils.UIUtils

class SelectIndexViewGroup :
    RelativeLayout {
    /**
     * Null until setIndexs runs; the safe call in addSelectIndexByClick skips the notification
     * while it is null.
     */
    private var selectCallBack: ISelectComplete? = null

    interface ISelectComplete {
        /**
         * Receives mSelectIndexList itself, not a copy, so changes the listener makes to the set
         * change this view's selection state.
         */
        fun onSelectComplete(selectList: HashSet<ItemIndexBean>)
    }

    private lateinit var viewBind: LayoutSelectIndexGroupBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The layout is inflated and attached to this RelativeLayout before initView runs, because
        // initView reaches every slot view through viewBind.
        viewBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_select_index_group,
            this,
            true
        )
        initView(context)
    }

    private fun initView(context: Context) {
        // All six slots start hidden. showAndStartAnim reveals them one by one, and a slot with no
        // matching entry in indexArray stays hidden and so cannot be clicked.
        viewBind.llSelect1.visibility = View.GONE
        viewBind.llSelect2.visibility = View.GONE
        viewBind.llSelect3.visibility = View.GONE
        viewBind.llSelect4.visibility = View.GONE
        viewBind.llSelect5.visibility = View.GONE
        viewBind.llSelect6.visibility = View.GONE

        // All six listeners follow the same pattern and differ only in the slot index passed to
        // addSelectIndexByClick. Once three beans are held, the apply block returns early, so any
        // click changes nothing, including a click on an already selected slot.
        viewBind.llSelect1.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        // The tag is the bean placed by showAndStartAnim. If that bean is not held
                        // yet, the bean at the same index is added; otherwise it is removed. The
                        // view's selected state then flips to match. Example: with two held, a
                        // click on an unselected slot adds a third, marks it selected and triggers
                        // the callback.
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(0)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
        viewBind.llSelect2.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(1)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
        viewBind.llSelect3.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(2)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
        viewBind.llSelect4.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(3)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
        viewBind.llSelect5.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(4)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
        viewBind.llSelect6.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                v?.let {
                    mSelectIndexList.apply {
                        if (this.size >= 3) {
                            return@apply
                        }
                        if (!this.contains(it.tag)) {
                            addSelectIndexByClick(5)
                        } else {
                            this.remove(it.tag)
                        }
                        it.isSelected = !it.isSelected
                    }
                }
            }
        })
    }

    /**
     * Assigned by setIndexs; being lateinit, it must be set before showAndStartAnim or
     * addSelectIndexByClick reads it.
     */
    private lateinit var indexArray: ArrayList<ItemIndexBean>

    /**
     * Looks up the bean by slot index instead of from the view tag. Both refer to
     * indexArray[index], because showAndStartAnim tags slot n with entry n. The callback fires
     * only on the add that makes the size exactly three; removals never trigger it.
     */
    private fun addSelectIndexByClick(index: Int) {
        mSelectIndexList.add(indexArray[index])
        if (mSelectIndexList.size == 3) {
            selectCallBack?.onSelectComplete(mSelectIndexList)
        }
    }

    /**
     * Public and mutable; holds the beans currently picked, which the click guards cap at three.
     * Membership in the HashSet follows ItemIndexBean's equality.
     */
    var mSelectIndexList = HashSet<ItemIndexBean>()

    /**
     * Stores both arguments and starts the staggered reveal. Each call schedules a new round of
     * reveal tasks and adds new animator sets to floatAnims.
     */
    fun setIndexs(selectCallBack: ISelectComplete, indexArray: ArrayList<ItemIndexBean>) {
        this.selectCallBack = selectCallBack
        this.indexArray = indexArray;
        showAndStartAnim()
    }


    /**
     * Hold the two animators of slot one only; the other slots build theirs inline.
     */
    private lateinit var animatorX1: ValueAnimator

    private lateinit var animatorY1: ValueAnimator

    /**
     * Records every float animation created, so attach and detach handling can start and cancel
     * them together.
     */
    private val floatAnims = ArrayList<AnimatorSet>()

    /**
     * Starts the set at once only when the view is on screen; otherwise onAttachedToWindow starts
     * it later.
     */
    private fun startFloatAnim(animSet: AnimatorSet) {
        floatAnims.add(animSet)
        if (isAttachedToWindow) animSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts each registered set that is not running. Sets cancelled at detach report not
        // started, so they restart when the view is attached again.
        floatAnims.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // The animators repeat forever and never end by themselves, so they are cancelled here
        // before the view leaves the window.
        floatAnims.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    private fun showAndStartAnim() {
        // Only the first six entries have a branch, so any further entries are skipped. A shorter
        // list leaves the remaining slots hidden.
        indexArray.forEachIndexed { index, bean ->
            val duration = 200L + index * 200
            when (index) {
                0 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect1.text = bean.name
                        viewBind.llSelect1.visibility = View.VISIBLE
                        // The tag links the slot to its bean; the click handlers test
                        // mSelectIndexList membership with it.
                        viewBind.llSelect1.tag = bean
                        val animSet: AnimatorSet =
                            AnimatorSet().apply {
                                // Keyframes of 20, -20, 20 pixels of translation. The path ends
                                // where it starts, so REVERSE replays the same swing, and INFINITE
                                // keeps it looping. Y runs -20, 20, -20, opposite to X, so the
                                // slot sways along a diagonal from (20, -20) to (-20, 20).
                                animatorX1 = ObjectAnimator.ofFloat(
                                    viewBind.llSelect1,
                                    "translationX",
                                    (20).toFloat(),
                                    (-20).toFloat(),
                                    (20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                }
                                animatorY1 = ObjectAnimator.ofFloat(
                                    viewBind.llSelect1,
                                    "translationY",
                                    (-20).toFloat(),
                                    (20).toFloat(),
                                    (-20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                }
                            }
                        animSet.playTogether(
                            animatorX1, animatorY1
                        )
                        // Setting the duration on the AnimatorSet applies it to each child
                        // animator, so every full keyframe swing takes 3000 ms.
                        animSet.duration = 3000
                        startFloatAnim(animSet)

                    }, duration)
                }
                // Slot two repeats slot one's diagonal motion but builds its animators inline
                // inside playTogether.
                1 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect2.text = bean.name
                        viewBind.llSelect2.visibility = View.VISIBLE
                        viewBind.llSelect2.tag = bean
                        AnimatorSet().apply {
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    viewBind.llSelect2,
                                    "translationX",
                                    (20).toFloat(),
                                    (-20).toFloat(),
                                    (20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                },
                                ObjectAnimator.ofFloat(
                                    viewBind.llSelect2,
                                    "translationY",
                                    (-20).toFloat(),
                                    (20).toFloat(),
                                    (-20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                }
                            )
                            this.duration = 3000
                            startFloatAnim(this)
                        }
                    }, duration)


                }
                // Slot three's Y keyframes start at 20 instead of -20, so X and Y move in step and
                // the sway runs along the other diagonal.
                2 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect3.text = bean.name
                        viewBind.llSelect3.visibility = View.VISIBLE
                        viewBind.llSelect3.tag = bean
                        AnimatorSet().apply {
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    viewBind.llSelect3,
                                    "translationX",
                                    (20).toFloat(),
                                    (-20).toFloat(),
                                    (20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                },
                                ObjectAnimator.ofFloat(
                                    viewBind.llSelect3,
                                    "translationY",
                                    (20).toFloat(),
                                    (-20).toFloat(),
                                    (20).toFloat()
                                ).apply {
                                    repeatCount = ValueAnimator.INFINITE
                                    repeatMode = ValueAnimator.REVERSE
                                }
                            )
                            this.duration = 3000
                            startFloatAnim(this)
                        }
                    }, duration)

                }
                // Slots four to six move only vertically, between 20 and -20 pixels, using a
                // single animator per set.
                3 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect4.text = bean.name
                        viewBind.llSelect4.visibility = View.VISIBLE
                        viewBind.llSelect4.tag = bean
                        AnimatorSet().apply {
                            val animator = ObjectAnimator.ofFloat(
                                viewBind.llSelect4,
                                "translationY",
                                (20).toFloat(),
                                (-20).toFloat(),
                                (20).toFloat()
                            ).apply {
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.REVERSE
                            }
                            playTogether(animator)
                            this.duration = 3000
                            startFloatAnim(this)
                        }
                    }, duration)

                }
                4 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect5.text = bean.name
                        viewBind.llSelect5.visibility = View.VISIBLE
                        viewBind.llSelect5.tag = bean
                        AnimatorSet().apply {
                            val animator = ObjectAnimator.ofFloat(
                                viewBind.llSelect5,
                                "translationY",
                                (20).toFloat(),
                                (-20).toFloat(),
                                (20).toFloat()
                            ).apply {
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.REVERSE
                            }
                            playTogether(animator)
                            this.duration = 3000
                            startFloatAnim(this)
                        }
                    }, duration)
                }
                5 -> {
                    UIUtils.postDelayed({
                        viewBind.tvSelect6.text = bean.name
                        viewBind.llSelect6.visibility = View.VISIBLE
                        viewBind.llSelect6.tag = bean
                        AnimatorSet().apply {
                            val animator = ObjectAnimator.ofFloat(
                                viewBind.llSelect6,
                                "translationY",
                                (20).toFloat(),
                                (-20).toFloat(),
                                (20).toFloat()
                            ).apply {
                                repeatCount = ValueAnimator.INFINITE
                                repeatMode = ValueAnimator.REVERSE
                            }
                            playTogether(animator)
                            this.duration = 3000
                            startFloatAnim(this)
                        }
                    }, duration)

                }
            }
        }
    }
}
