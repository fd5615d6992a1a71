/*
 * A fragment on top of BaseSelectIndexFragment that passes the index list the base delivers to
 * dealData on to selectIndexGroup.setIndexs, along with a reference to itself.
 */
package com.rennorex.astrohome.view.login.view

import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentSelectIndexBinding
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.ItemIndexBean

class SelectIndexFragment : BaseSelectIndexFragment<FragmentSelectIndexBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        AppDataManager.getInstance().userInfo.birthday

    }

    override fun dealData(indexBeanList: ArrayList<ItemIndexBean>) {
        // Rendering the indexes is left to the bound selectIndexGroup view; this fragment only
        // forwards the list.
        mViewBind.selectIndexGroup.setIndexs(this, indexBeanList)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_select_index;
    }

}
