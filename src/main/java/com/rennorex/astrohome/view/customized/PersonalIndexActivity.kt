/*
 * Lets the user pick personal index tags in five fortune groups and submit them through
 * PersonalIndexVm. The view model delivers page data to refreshPageData, which fills five lists;
 * each list is shared by reference with its PersonalIndexAdapter grid, so changes to the list only
 * show after the matching notify call. Taps go through handleItemIndexClickListener, which either
 * opens the unlock dialog for a locked item or toggles isInUse within the per-group cap. A
 * successful unlock returns through liveEventUnLockIndex to refreshIndexUnlock, and the confirm
 * button reads the isInUse flags back out of the five lists before calling putIndexTag.
 */
package com.rennorex.astrohome.view.customized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPersonalIndexBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.adapter.PersonalIndexAdapter
import com.rennorex.astrohome.vm.PersonalIndexVm
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean
import com.dalrenex.base.base.kt.toIdsString
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.RecycleViewGridDivider
import com.dalrenex.base.utils.UIUtils

/**
 * PersonalIndexActivity 五大盘面指数指标选择
 *
 * 1.每个盘面指数都需要选择三个指标，最多三个
 *
 * 2.个人系统中的指数分类
 *  - feelingIndexBeanList     -> 感情运
 *  - workIndexBeanList        -> 事业运
 *  - fortuneIndexBeanList     -> 财富运
 *  - studyIndexBeanList       -> 学业运 （根据studyShow字段区别显示事业运或学业运）
 *  - healthIndexBeanList      -> 健康运
 *
 * 字段 isInUse 区别当前用户有没有选取该指数。
 * 字段 isInLock 区别当前指数有没有解锁，如果上锁则需要输入解锁码才能正常选取。
 *
 * 3.UI
 *  - 每个盘面指数都自成一类，即相当于5个独立ui模块
 *  - 点击 item 后 显示对应的选择状态
 *  - code： 0/1/2/3/4分别代表 感情 / 事业 / 财富 / 学业 / 健康
 */
class PersonalIndexActivity : BaseAPPMvvmActivity<ActivityPersonalIndexBinding, PersonalIndexVm>() {
    companion object {
        /**
         * Used in two ways. Taps cannot select more than this many items in one group, and confirm
         * rejects any checked group with fewer than this many selected.
         */
        private const val MAX_SELECTED_SIZE = 3
        @JvmStatic
        fun startAction(activity: Activity?) {
            // A null activity starts nothing and throws nothing.
            activity?.let {
                val intent = Intent(it, PersonalIndexActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * The activity is the lifecycle owner for both observers. Page data rebuilds every group,
     * while an unlock event changes only the one item named by its group code and indexId.
     */
    override fun createViewModel(): PersonalIndexVm {
        return PersonalIndexVm(mBinding).apply {
            livePersonalIndexPageBean.observe(this@PersonalIndexActivity) {
                refreshPageData(it)
            }
            liveEventUnLockIndex.observe(this@PersonalIndexActivity) {
                refreshIndexUnlock(it.groupIndexType, it.indexId)
            }
        }
    }

    /**
     * Read once, when the activity is created. When true, the study group is shown and checked on
     * confirm and the cause group is hidden. When false, the reverse holds. Both lists are still
     * filled and both id strings are still submitted.
     */
    private val studyShow = AppDataManager.getInstance().userInfo.studyShow()

    /**
     * Each of the five groups uses the same trio: an adapter, the list that the adapter displays,
     * and a click lambda. The lambda fixes the group code passed to handleItemIndexClickListener,
     * here 0.
     */
    private lateinit var mFeelGroupIndexAdapter: PersonalIndexAdapter
    private val mFeelGroupIndexList = ArrayList<ItemIndexBean>()
    private val mOnFeelItemIndexClickListener: (ItemIndexBean) -> Unit = { handleItemIndexClickListener(itemBean = it, groupIndexType = 0) }

    private lateinit var mCauseGroupIndexAdapter: PersonalIndexAdapter
    private val mCauseGroupIndexList = ArrayList<ItemIndexBean>()
    private val mOnCauseItemIndexClickListener: (ItemIndexBean) -> Unit = { handleItemIndexClickListener(itemBean = it, groupIndexType = 1) }

    private lateinit var mFortuneGroupIndexAdapter: PersonalIndexAdapter
    private val mFortuneGroupIndexList = ArrayList<ItemIndexBean>()
    private val mOnFortuneItemIndexClickListener: (ItemIndexBean) -> Unit = { handleItemIndexClickListener(itemBean = it, groupIndexType = 2) }

    private lateinit var mStudiesGroupIndexAdapter: PersonalIndexAdapter
    private val mStudiesGroupIndexList = ArrayList<ItemIndexBean>()
    private val mOnStudiesItemIndexClickListener: (ItemIndexBean) -> Unit = { handleItemIndexClickListener(itemBean = it, groupIndexType = 3) }

    private lateinit var mHealthyGroupIndexAdapter: PersonalIndexAdapter
    private val mHealthyGroupIndexList = ArrayList<ItemIndexBean>()
    private val mOnHealthyItemIndexClickListener: (ItemIndexBean) -> Unit = { handleItemIndexClickListener(itemBean = it, groupIndexType = 4) }

    /**
     * Builds one id list per group from the beans whose isInUse is set. The groups are then
     * checked in this order: feeling, study or cause, fortune, health. The first group short of
     * MAX_SELECTED_SIZE shows a toast made of its title plus the shared suffix and stops, so
     * nothing is sent. For example, with studyShow false, 3 feeling picks and 2 cause picks, the
     * toast uses cause_fortune and putIndexTag is never reached.
     */
    private val onConfirmClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            val feelingIndexes = ArrayList<Int>()
            val workIndexes = ArrayList<Int>()
            val fortuneIndexes = ArrayList<Int>()
            val studyIndexes = ArrayList<Int>()
            val healthIndexes = ArrayList<Int>()

            mFeelGroupIndexList.forEach { bean ->
                if (bean.isInUse) {
                    feelingIndexes.add(bean.indexId)
                }
            }
            mStudiesGroupIndexList.forEach { bean ->
                if (bean.isInUse) {
                    studyIndexes.add(bean.indexId)
                }
            }
            mCauseGroupIndexList.forEach { bean ->
                if (bean.isInUse) {
                    workIndexes.add(bean.indexId)
                }
            }
            mFortuneGroupIndexList.forEach { bean ->
                if (bean.isInUse) {
                    fortuneIndexes.add(bean.indexId)
                }
            }
            mHealthyGroupIndexList.forEach { bean ->
                if (bean.isInUse) {
                    healthIndexes.add(bean.indexId)
                }
            }

            // The suffix is formatted with MAX_SELECTED_SIZE, so the number in the message follows
            // the constant.
            val suffix = getString(R.string.hint_group_index_less_than, MAX_SELECTED_SIZE)
            if (feelingIndexes.size < MAX_SELECTED_SIZE) {
                showToast(getString(R.string.feeling_fortune) + suffix)
                return
            }
            // Only the visible one of the two groups is checked. The hidden group's ids are passed
            // unchecked and may be empty.
            if (studyShow) {
                if (studyIndexes.size < MAX_SELECTED_SIZE) {
                    showToast(getString(R.string.studies_fortune) + suffix)
                    return
                }
            } else {
                if (workIndexes.size < MAX_SELECTED_SIZE) {
                    showToast(getString(R.string.cause_fortune) + suffix)
                    return
                }
            }
            if (fortuneIndexes.size < MAX_SELECTED_SIZE) {
                showToast(getString(R.string.fortune_fortune) + suffix)
                return
            }
            if (healthIndexes.size < MAX_SELECTED_SIZE) {
                showToast(getString(R.string.healthy_fortune) + suffix)
                return
            }
            // Runs only after every checked group has reached the minimum. If mViewModel is null,
            // nothing is sent and no message is shown.
            mViewModel?.putIndexTag(
                studyShow = studyShow,
                mFeelGroupIds = feelingIndexes.toIdsString(),
                mStudiesGroupIds = studyIndexes.toIdsString(),
                mCauseGroupIds = workIndexes.toIdsString(),
                mFortuneGroupIds = fortuneIndexes.toIdsString(),
                mHealthyGroupIds = healthIndexes.toIdsString()
            )
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The adapters must exist before any page data arrives, because refreshPageData and the
        // other handlers call notify on these lateinit fields.
        initRvGroup()
        mBinding.tvConfirm.setOnClickListener(onConfirmClickListener)
    }

    private fun initRvGroup() {
        // All five grids share one horizontal gap. The gap is the screen width minus all item
        // widths and 80dp, divided by the span count. Example: screen 1080px, 4 spans, item 150px,
        // 80dp = 240px gives (1080 − 600 − 240) / 4 = 60px.
        val intSpanCount = resources.getInteger(R.integer.recyclerview_index_span_count)
        val intItemWidth =resources.getDimension(R.dimen.item_personal_index_width).toInt()
        val intWidthSpace =  (UIUtils.getScreenWidth() - intItemWidth * intSpanCount - UIUtils.dip2px(80)) / intSpanCount

        // Each adapter is given the list object itself, so the clear and addAll calls in
        // refreshPageData change what it shows.
        mFeelGroupIndexAdapter = PersonalIndexAdapter(mFeelGroupIndexList,mOnFeelItemIndexClickListener)
        mBinding.rvFeelingFortune.apply {
            adapter = mFeelGroupIndexAdapter
            // Adds one divider per grid. Calling initRvGroup again would stack a second decoration
            // on each grid.
            addItemDecoration(RecycleViewGridDivider(intSpanCount,intWidthSpace,false))
        }
        mCauseGroupIndexAdapter = PersonalIndexAdapter(mCauseGroupIndexList,mOnCauseItemIndexClickListener)
        mBinding.rvCauseFortune.apply {
            adapter = mCauseGroupIndexAdapter
            addItemDecoration(RecycleViewGridDivider(intSpanCount,intWidthSpace,false))
        }
        mFortuneGroupIndexAdapter = PersonalIndexAdapter(mFortuneGroupIndexList,mOnFortuneItemIndexClickListener)
        mBinding.rvFortuneFortune.apply {
            adapter = mFortuneGroupIndexAdapter
            addItemDecoration(RecycleViewGridDivider(intSpanCount,intWidthSpace,false))
        }
        mStudiesGroupIndexAdapter = PersonalIndexAdapter(mStudiesGroupIndexList,mOnStudiesItemIndexClickListener)
        mBinding.rvStudiesFortune.apply {
            adapter = mStudiesGroupIndexAdapter
            addItemDecoration(RecycleViewGridDivider(intSpanCount,intWidthSpace,false))
        }
        mHealthyGroupIndexAdapter = PersonalIndexAdapter(mHealthyGroupIndexList,mOnHealthyItemIndexClickListener)
        mBinding.rvHealthyFortune.apply {
            adapter = mHealthyGroupIndexAdapter
            addItemDecoration(RecycleViewGridDivider(intSpanCount,intWidthSpace,false))
        }
    }

    /**
     * For each group, the list is cleared first and then either refilled or its layout hidden.
     * notifyDataSetChanged runs in both branches, so an empty or null group never leaves stale
     * items in its grid. When index itself is null, only the five layouts are hidden and the lists
     * keep their earlier contents.
     */
    private fun refreshPageData(pageBean: PersonalIndexPageBean) {
        if (null != pageBean.index) {
            mFeelGroupIndexList.clear()
            if (null == pageBean.index?.feelingIndexBeanList || pageBean.index?.feelingIndexBeanList.isNullOrEmpty()) {
                mBinding.layoutFeelingFortune.visibility = View.GONE
            } else {
                mBinding.layoutFeelingFortune.visibility = View.VISIBLE
                // The non-null assertion holds because the outer branch already checked index and
                // the inner check rejected a null or empty list.
                mFeelGroupIndexList.addAll(pageBean.index!!.feelingIndexBeanList)
            }
            mFeelGroupIndexAdapter.notifyDataSetChanged()

            mStudiesGroupIndexList.clear()
            if (null == pageBean.index?.studyIndexBeanList || pageBean.index?.studyIndexBeanList.isNullOrEmpty()) {
                mBinding.layoutStudiesFortune.visibility = View.GONE
            } else {
                // Visibility here follows studyShow instead of being set to VISIBLE, so a filled
                // study group can still stay hidden.
                mBinding.layoutStudiesFortune.isVisible = studyShow
                mStudiesGroupIndexList.addAll(pageBean.index!!.studyIndexBeanList)
            }
            mStudiesGroupIndexAdapter.notifyDataSetChanged()

            mCauseGroupIndexList.clear()
            if (null == pageBean.index?.workIndexBeanList || pageBean.index?.workIndexBeanList.isNullOrEmpty()) {
                mBinding.layoutCauseFortune.visibility = View.GONE
            } else {
                // This is the inverse of the study group. At most one of the two layouts is
                // visible at a time.
                mBinding.layoutCauseFortune.isVisible = !studyShow
                mCauseGroupIndexList.addAll(pageBean.index!!.workIndexBeanList)
            }
            mCauseGroupIndexAdapter.notifyDataSetChanged()

            mFortuneGroupIndexList.clear()
            if (null == pageBean.index?.fortuneIndexBeanList || pageBean.index?.fortuneIndexBeanList.isNullOrEmpty()) {
                mBinding.layoutFortuneFortune.visibility = View.GONE
            } else {
                mBinding.layoutFortuneFortune.visibility = View.VISIBLE
                mFortuneGroupIndexList.addAll(pageBean.index!!.fortuneIndexBeanList)
            }
            mFortuneGroupIndexAdapter.notifyDataSetChanged()

            mHealthyGroupIndexList.clear()
            if (null == pageBean.index?.healthIndexBeanList || pageBean.index?.healthIndexBeanList.isNullOrEmpty()) {
                mBinding.layoutHealthyFortune.visibility = View.GONE
            } else {
                mBinding.layoutHealthyFortune.visibility = View.VISIBLE
                mHealthyGroupIndexList.addAll(pageBean.index!!.healthIndexBeanList)
            }
            mHealthyGroupIndexAdapter.notifyDataSetChanged()

        } else {
            mBinding.layoutFeelingFortune.visibility = View.GONE
            mBinding.layoutCauseFortune.visibility = View.GONE
            mBinding.layoutFortuneFortune.visibility = View.GONE
            mBinding.layoutStudiesFortune.visibility = View.GONE
            mBinding.layoutHealthyFortune.visibility = View.GONE
        }
    }

    /**
     * Clears the lock flag on the first bean in the chosen group whose indexId matches, then
     * redraws only that row, with the bean as payload. An unknown group code or an id not in the
     * list changes nothing. The bean is unlocked but not selected, so the user must tap it again
     * to pick it.
     */
    private fun refreshIndexUnlock(groupIndexType: Int, indexId: Int) {
        when (groupIndexType) {
            0 -> {
                for (index in mFeelGroupIndexList.indices) {
                    val bean = mFeelGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setInLock(false)
                        mFeelGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            1 -> {
                for (index in mCauseGroupIndexList.indices) {
                    val bean = mCauseGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setInLock(false)
                        mCauseGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            2 -> {
                for (index in mFortuneGroupIndexList.indices) {
                    val bean = mFortuneGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setInLock(false)
                        mFortuneGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            3 -> {
                for (index in mStudiesGroupIndexList.indices) {
                    val bean = mStudiesGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setInLock(false)
                        mStudiesGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            4 -> {
                for (index in mHealthyGroupIndexList.indices) {
                    val bean = mHealthyGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setInLock(false)
                        mHealthyGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
        }
    }

    /**
     * 指数item点击事件
     * @param groupIndexType 指数分类 0/1/2/3/4 代表 感情/事业/财富/学业/健康
     */
    private fun handleItemIndexClickListener(itemBean: ItemIndexBean, groupIndexType: Int) {
        // A locked item is never toggled here. The dialog forwards share and the typed code to the
        // view model, with this item's id and group code. Any unlock comes back later through
        // liveEventUnLockIndex.
        if (itemBean.isInLock) {
            IndexCodeDialog(this).apply {
                setOnIndexCodeDialogListener(object : IndexCodeDialog.OnIndexCodeDialogListener{
                    override fun onShare() {
                        mViewModel?.share()
                    }
                    override fun onUnLock(inputCode: String) {
                        mViewModel?.onUnLock(itemBean.indexId,inputCode,groupIndexType)
                    }
                })
                showPopupWindow()
            }
        } else {
            // The cap blocks only new selections. An item already in use can always be deselected.
            // Example: with 3 selected, tapping a fourth shows the max toast, while tapping one of
            // the three drops the count to 2.
            if (!itemBean.isInUse && reachedMaxSelectedSize(groupIndexType))
                showToast(getString(R.string.hint_group_index_supports_max, MAX_SELECTED_SIZE))
            else
                refreshIndexSelected(groupIndexType,itemBean.indexId)
        }
    }

    /**
     * Counts in-use beans in the given group and returns true as soon as the count reaches
     * MAX_SELECTED_SIZE, without scanning the rest. A group code outside 0 to 4 falls through and
     * returns false.
     */
    private fun reachedMaxSelectedSize(groupIndexType: Int): Boolean {
        var size = 0
        when (groupIndexType) {
            0 -> {
                mFeelGroupIndexList.forEach {
                    if (it.isInUse) {
                        if (++size == MAX_SELECTED_SIZE) {
                            return true
                        }
                    }
                }
            }
            1 -> {
                mCauseGroupIndexList.forEach {
                    if (it.isInUse) {
                        if (++size == MAX_SELECTED_SIZE) {
                            return true
                        }
                    }
                }
            }
            2 -> {
                mFortuneGroupIndexList.forEach {
                    if (it.isInUse) {
                        if (++size == MAX_SELECTED_SIZE) {
                            return true
                        }
                    }
                }
            }
            3 -> {
                mStudiesGroupIndexList.forEach {
                    if (it.isInUse) {
                        if (++size == MAX_SELECTED_SIZE) {
                            return true
                        }
                    }
                }
            }
            4 -> {
                mHealthyGroupIndexList.forEach {
                    if (it.isInUse) {
                        if (++size == MAX_SELECTED_SIZE) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Flips isInUse on the first bean in the group with a matching indexId and redraws that row.
     * The cap check has already been done by the caller, so this method itself enforces no limit.
     */
    private fun refreshIndexSelected(groupIndexType: Int, indexId: Int) {
        when (groupIndexType) {
            0 -> {
                for (index in mFeelGroupIndexList.indices) {
                    val bean = mFeelGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setIsInUse(!bean.isInUse)
                        mFeelGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            1 -> {
                for (index in mCauseGroupIndexList.indices) {
                    val bean = mCauseGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setIsInUse(!bean.isInUse)
                        mCauseGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            2 -> {
                for (index in mFortuneGroupIndexList.indices) {
                    val bean = mFortuneGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setIsInUse(!bean.isInUse)
                        mFortuneGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            3 -> {
                for (index in mStudiesGroupIndexList.indices) {
                    val bean = mStudiesGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setIsInUse(!bean.isInUse)
                        mStudiesGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
            4 -> {
                for (index in mHealthyGroupIndexList.indices) {
                    val bean = mHealthyGroupIndexList[index]
                    if (indexId == bean.indexId) {
                        bean.setIsInUse(!bean.isInUse)
                        mHealthyGroupIndexAdapter.notifyItemChanged(index, bean)
                        break
                    }
                }
            }
        }
    }

    /**
     * The base class inflates this layout into mBinding, which the view model and every layout and
     * grid reference here rely on.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_index
    }

    override fun getVariableId(): Int {
        return 6
    }
}
