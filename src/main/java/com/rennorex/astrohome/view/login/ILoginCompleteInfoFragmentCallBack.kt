/*
 * Defines what a host activity provides to the select-index fragments: storing the user's
 * selections for each completion step, supplying the data for a step, and taking field updates
 * along with the next ECompleteInfoType to show.
 */
package com.rennorex.astrohome.view.login

import com.prirevan.lib_net.api.module.entity.GroupIndexBean
import com.prirevan.lib_net.api.module.entity.ItemIndexBean

interface ILoginCompleteInfoFragmentCallBack {
    fun initFragmentsByModel(modeType: ECompleteInfoType)
    fun getUserSelectDataByType(modeType: ECompleteInfoType)
            : ArrayList<ItemIndexBean>?

    fun saveUserSelectData2Map(modeType: ECompleteInfoType, selectList: HashSet<ItemIndexBean>)
    fun getGroupIndexBean(): GroupIndexBean?
    fun notifyUserDetailDataByName(map: HashMap<String, Any>, completeInfoType: ECompleteInfoType)
}
