/*
 * Shows a read-only summary of the index tags the user picked while completing their profile. The
 * hosting activity, if it implements ILoginCompleteInfoFragmentCallBack, supplies the group of
 * available index items. The user's stored tag ids in four categories are matched against that
 * group. The four resulting lists go to CompleteSelectIndexAdapter in a vertical RecyclerView. The
 * next button opens MainActivity and closes this page.
 */
package com.rennorex.astrohome.view.login.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentCompleteSelectIndexBinding
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.login.ILoginCompleteInfoFragmentCallBack
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.dalrenex.base.base.kt.idsToItemIndexBeans

class CompleteSelectIndexFragment : BaseSelectIndexFragment<FragmentCompleteSelectIndexBinding>() {

    /**
     * Does nothing here; the lists shown are built in init from the user's stored tag ids instead.
     */
    override fun dealData(indexBeanList: ArrayList<ItemIndexBean>) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_select_index
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The user info is read once, and all four categories take their tag ids from this same
        // object.
        val userEntity = AppDataManager.getInstance().userInfo

        // Holds one inner list per category. It stays empty when the activity lacks the callback
        // or the group is null, and then the adapter gets no rows.
        val mSelectDatas = arrayListOf<MutableList<ItemIndexBean>>()
        if (activity is ILoginCompleteInfoFragmentCallBack) {

            val groupIndexBean =
                (requireActivity() as ILoginCompleteInfoFragmentCallBack).getGroupIndexBean()
            LogUtils.e("groupIndexBean $groupIndexBean")
            // A null group skips every category, leaving mSelectDatas empty.
            groupIndexBean?.apply {

                //爱情
                val feelingList = this.feelingIndexBeanList
                val feelingIds = userEntity.feelingIndexTag
                val feelingBeanList: MutableList<ItemIndexBean> = arrayListOf()
                // When the ids are null the list stays empty but is still added below, so every
                // category keeps its slot.
                feelingIds?.let {
                    // The stored ids are converted against this group's feeling items to get the
                    // beans to show.
                    val idsToItemIndexBeans = it.idsToItemIndexBeans(feelingList)
                    feelingBeanList.addAll(idsToItemIndexBeans)
                }
                //财富
                val fortuneList = this.fortuneIndexBeanList
                val fortuneIds = userEntity.fortuneIndexTag
                val fortuneBeanList: MutableList<ItemIndexBean> = arrayListOf()
                fortuneIds?.let {
                    val idsToItemIndexBeans = it.idsToItemIndexBeans(fortuneList)
                    fortuneBeanList.addAll(idsToItemIndexBeans)
                }

                //健康
                val healthList = this.healthIndexBeanList
                val healthIds = userEntity.healthIndexTag
                val healthBeanList: MutableList<ItemIndexBean> = arrayListOf()
                healthIds?.let {
                    val idsToItemIndexBeans = it.idsToItemIndexBeans(healthList)
                    healthBeanList.addAll(idsToItemIndexBeans)
                }

                //学业/事业
                val studyList: MutableList<ItemIndexBean> = arrayListOf()
                // studyShow picks the study items and study tags or else the work items and work
                // tags. Both paths fill studyList, so the fourth slot always exists.
                if (userEntity.studyShow()) {
                    val list: MutableList<ItemIndexBean> = this.studyIndexBeanList
                    val ids = userEntity.studyIndexTag
                    ids?.let {
                        val idsToItemIndexBeans = it.idsToItemIndexBeans(list)
                        studyList.addAll(idsToItemIndexBeans)
                    }
                } else {
                    val list: MutableList<ItemIndexBean> = this.workIndexBeanList
                    val ids = userEntity.workIndexTag
                    ids?.let {
                        val idsToItemIndexBeans = it.idsToItemIndexBeans(list)
                        studyList.addAll(idsToItemIndexBeans)
                    }
                }

                // The add order sets the row order: love, fortune, health, then study or work.
                mSelectDatas.add(feelingBeanList)
                mSelectDatas.add(fortuneBeanList)
                mSelectDatas.add(healthBeanList)
                mSelectDatas.add(studyList)

            }
        }
        LogUtils.e("mSelectDatas $mSelectDatas")
        val fixedAdapter = CompleteSelectIndexAdapter(mSelectDatas)
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerView.adapter = fixedAdapter
        fixedAdapter.notifyDataSetChanged()
        // Next opens the main screen and then finishPage closes this page.
        mViewBind.tvBtnNext.setOnClickListener {
            MainActivity.startAction(requireActivity())
            finishPage()
        }
    }

}
