/*
 * Hosts the profile-editing screen (编辑资料). initialize creates a MatisseHelper bound to this
 * activity, and createViewModel hands that same helper, with the binding, to EditMaterialVm.
 * Activity results are forwarded to the helper, so the view model and result handling work through
 * one helper instance.
 */
package com.rennorex.astrohome.view.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityEditMaterialBinding
import com.rennorex.astrohome.upload.MatisseHelper
import com.rennorex.astrohome.vm.EditMaterialVm
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

/**
 * 编辑资料
 *
 */
class EditMaterialActivity : BaseAPPMvvmActivity<ActivityEditMaterialBinding, EditMaterialVm>() {

    companion object {
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, EditMaterialActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private lateinit var matisseHelper: MatisseHelper

    override fun initialize(savedInstanceState: Bundle?) {
        matisseHelper = MatisseHelper.newInstance(this)
    }

    /**
     * matisseHelper is lateinit, so this may run only after initialize has assigned it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun createViewModel(): EditMaterialVm {
        return EditMaterialVm(mBinding, matisseHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        matisseHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_material

    override fun getVariableId(): Int = 6

}
