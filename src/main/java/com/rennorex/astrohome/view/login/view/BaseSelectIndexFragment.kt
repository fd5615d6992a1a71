/*
 * Base class for the fragments where the user picks index items during profile completion. The
 * host must call setIndexList before init runs, because init hands the stored list to dealData and
 * onSelectComplete reads mCurrentEType. When the selection view reports completion, the chosen ids
 * are joined by index2IdsString under the current type's tag name. The selection is then saved
 * through the host's ILoginCompleteInfoFragmentCallBack, and the host is told which step comes
 * next.
 */
package com.rennorex.astrohome.view.login.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.rennorex.astrohome.view.login.ECompleteInfoType
import com.rennorex.astrohome.view.login.ECompleteInfoType.*
import com.rennorex.astrohome.view.login.ILoginCompleteInfoFragmentCallBack
import com.rennorex.astrohome.widget.SelectIndexViewGroup
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.dalrenex.base.base.kt.index2IdsString
import com.dalrenex.base.base.mvvm.BaseAppBindFragment
import com.dalrenex.base.utils.VibrateUtils

abstract class BaseSelectIndexFragment<B : ViewDataBinding> : BaseAppBindFragment<B>(),
    SelectIndexViewGroup.ISelectComplete {
    /**
     * This is lateinit, so reading it before setIndexList throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mCurrentEType: ECompleteInfoType

    private val indexBeanList = ArrayList<ItemIndexBean>()
    override fun init(savedInstanceState: Bundle?) {
        dealData(indexBeanList)
    }

    abstract fun dealData(indexBeanList: ArrayList<ItemIndexBean>)

    /**
     * The list is copied into the fragment's own list, so later changes to the caller's list are
     * not seen.
     */
    fun setIndexList(modelType: ECompleteInfoType, list: ArrayList<ItemIndexBean>) {
        indexBeanList.clear()
        indexBeanList.addAll(list)
        mCurrentEType = modelType
    }

    override fun onSelectComplete(selectList: HashSet<ItemIndexBean>) {
        val idsString = index2IdsString(selectList)
        val map = HashMap<String, Any>()
        map[mCurrentEType.getTagName()] = idsString

        // If the activity does not implement the callback, the selection is dropped: nothing is
        // saved, there is no navigation and no vibration.
        if (activity is ILoginCompleteInfoFragmentCallBack) {
            (activity as ILoginCompleteInfoFragmentCallBack).saveUserSelectData2Map(
                mCurrentEType,
                selectList
            )

            val callBack = (activity as ILoginCompleteInfoFragmentCallBack)

            // Steps run 1, 2, 3, then 5 when studyShow() is true or 4 otherwise. Both 4 and 5 lead
            // to 6, and any other current type maps to CompleteInfoType_else.
            var nextCompleteIntoType = when (mCurrentEType) {
                CompleteInfoType_select_zhishu_1 -> CompleteInfoType_select_zhishu_2
                CompleteInfoType_select_zhishu_2 -> CompleteInfoType_select_zhishu_3
                CompleteInfoType_select_zhishu_3 -> {
                    if (AppDataManager.getInstance().userInfo.studyShow()) {
                        CompleteInfoType_select_zhishu_5
                    } else {
                        CompleteInfoType_select_zhishu_4
                    }
                }
                CompleteInfoType_select_zhishu_4 -> CompleteInfoType_select_zhishu_6
                CompleteInfoType_select_zhishu_5 -> CompleteInfoType_select_zhishu_6
                else -> CompleteInfoType_else
            }
            callBack.notifyUserDetailDataByName(map, nextCompleteIntoType)
            VibrateUtils.vibrate(100)
        }
    }
}
