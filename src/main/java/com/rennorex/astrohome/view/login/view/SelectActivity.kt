/*
 * Lets the user pick a constellation from a 4-column grid filled from
 * MineRepository.initSelectConstellationData. Tapping an item other than the stored AppDataManager
 * index opens a confirmation dialog, and confirming posts the grid position as astro_id through
 * MineRepository.modifyUserData. Only on success is the new index written into AppDataManager and
 * the cached user info; the user is then sent to MainActivity or PayPageActivity depending on vip,
 * and this screen closes. On failure a toast shows the error and nothing local changes. init must
 * create the adapter before initListener uses it.
 */
package com.rennorex.astrohome.view.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySelectBinding
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.adapter.SettingSelectAdapter
import com.rennorex.astrohome.view.repository.MineRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.dalrenex.base.widget.dialog.AppNormalDialog
import okhttp3.FormBody

class SelectActivity : BaseAppBindActivity<ActivitySelectBinding>() {
    /**
     * Assigned in init before initListener runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingSelectAdapter: SettingSelectAdapter

    override fun init(savedInstanceState: Bundle?) {
        settingSelectAdapter = SettingSelectAdapter(activity)
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        mBinding.recyclerView.adapter = settingSelectAdapter
        settingSelectAdapter.notifyDataSetChanged(MineRepository.initSelectConstellationData());
        initListener();
    }


    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        settingSelectAdapter.setOnItemPositionClickListener { position ->
            if (position != AppDataManager.getInstance().selectConstellationIndex) {

                // The title comes from getSelectConstellationDesc4Position(position), and the
                // content warns that the choice cannot be changed later.
                val dialog = AppNormalDialog(activity)
                    .setTitleText(
                        AppDataManager.getInstance().getSelectConstellationDesc4Position(position)
                    )
                    .setContentText("星座选择后不可更改\n请再次确认你选择的星座")
                    .setEndButtonText("确认")
                    .setStartButtonText("取消")
                    .setEndButtonOnClickListener {
                        val formData = FormBody.Builder();
                        // The grid position is sent as the id itself: tapping the fourth cell
                        // sends astro_id "3".
                        formData.add("astro_id", position.toString())
                        MineRepository.modifyUserData(
                            formData.build(),
                            object : ApiSubscriber<UserEntity>() {
                                override fun onSuccess(t: UserEntity?) {
                                    // Local state changes only after the server accepts, so a
                                    // failed request leaves the stored index and user info as they
                                    // were.
                                    AppDataManager.getInstance().selectConstellationIndex = position;
                                    val userInfo = AppDataManager.getInstance().userInfo;
                                    userInfo.astro_id = position;
                                    // Read, modify and write back: the same userInfo object gets
                                    // the new astro_id and is stored again through setUserInfo.
                                    AppDataManager.getInstance().setUserInfo(userInfo);
                                    // Only vip == 1 goes to MainActivity; any other value opens
                                    // PayPageActivity with type 0.
                                    if (userInfo.vip == 1) {
                                        MainActivity.startAction(activity);
                                    } else {
                                        PayPageActivity.startAction(activity, 0)
                                    }

                                    // Called after the next screen starts, so going back does not
                                    // return here.
                                    finish()
                                }

                                override fun onFailure(errMsg: String) {
                                    showToast(errMsg)
                                }

                            }
                        )
                    }
                dialog.showDialog();

            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select
    }

    companion object {
        fun startAction(activity: Activity) {
            val intent = Intent(activity, SelectActivity::class.java);
            activity.startActivity(intent);
        }
    }
}
