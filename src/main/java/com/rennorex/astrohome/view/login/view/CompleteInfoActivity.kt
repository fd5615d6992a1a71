/*
 * Walks the user through a sequence of profile-completion steps, one fragment at a time, once the
 * index groups have been loaded from the server. init fetches the tag list and waits for the
 * getDayLucky callback. It then builds the step titles and picks the first unfilled step from the
 * cached user info. initFragmentsByModel swaps in that step's fragment and updates the progress
 * bar and title row. Fragments talk back through the callback interface:
 * notifyUserDetailDataByName submits their data and advances to the next step, and
 * selectIndexListMap keeps their picks per step. A step whose commit fails after state was saved
 * is held in pendingEType and shown again in onResume.
 */
package com.rennorex.astrohome.view.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityCompleteInfoBinding
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.login.ECompleteInfoType
import com.rennorex.astrohome.view.login.ILoginCompleteInfoFragmentCallBack
import com.rennorex.astrohome.view.login.RequestBodyUtils
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.SPUtils
import com.prirevan.lib_net.api.module.entity.GroupIndexBean
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.service.ApiMineService
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.base.kt.toItemIndexBeans
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.dalrenex.base.utils.UIUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * 补充信息页面
 */
class CompleteInfoActivity : BaseAppBindActivity<ActivityCompleteInfoBinding>(),
    ILoginCompleteInfoFragmentCallBack {

    /**
     * Read from the "KEY_TAG" extra, defaulting to 0. A value of 1 hides the birthday and title
     * rows after loading, and makes the CompleteInfoType_select_zhishu_6 step jump straight to
     * MainActivity instead of showing CompleteSelectIndexFragment.
     */
    private var KEY_TAG = 0
    /**
     * Set only in the getTagList success callback. Every index step in initFragmentsByModel
     * dereferences it with !!, so those steps must not be shown before the load succeeds.
     */
    var indexList: GroupIndexBean? = null
    /**
     * Lateinit, so reading it before the getDayLucky callback or the first initFragmentsByModel
     * call throws.
     */
    lateinit var mCurrentEType: ECompleteInfoType
    // 标题
    var allIndexListMap: MutableList<String> = mutableListOf()

    //选择的指数
    var selectIndexListMap: HashMap<ECompleteInfoType, ArrayList<ItemIndexBean>> =
        HashMap()//key:说明是哪个指数，value：选择的几个指数

    /**
     * The adapter wraps the same list instance as allIndexListMap, so the clear and add calls in
     * initTitleListData reach it without building a new adapter. Positions 1 to 4 match the four
     * index steps used in setSelectPosition.
     */
    var mAdapter: IndexViewGroupAdapter = IndexViewGroupAdapter(allIndexListMap)

    // Step that could not be shown while the state was saved; shown again on resume.
    private var pendingEType: ECompleteInfoType? = null

    companion object {
        /**
         * Starts the page without a tag, so init reads KEY_TAG as 0.
         */
        fun startAction(activity: Activity) {
            val intent: Intent = Intent(activity, CompleteInfoActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Passes tag under the "KEY_TAG" extra that init reads back.
         */
        fun startAction(activity: Activity, tag: Int) {
            val intent: Intent = Intent(activity, CompleteInfoActivity::class.java)
            intent.putExtra("KEY_TAG", tag)
            activity.startActivity(intent)
        }
    }


    /**
     * Nothing is shown until getTagList succeeds and getDayLucky calls back. The titles and the
     * first step are decided inside that callback, from the user info cached in AppDataManager.
     */
    override fun init(savedInstanceState: Bundle?) {
        KEY_TAG = intent.getIntExtra("KEY_TAG", 0)

        MainRepository.getTagList(object : ApiSubscriber<PersonalIndexPageBean>() {
            override fun onSuccess(t: PersonalIndexPageBean?) {
                if (t != null) {
                    this@CompleteInfoActivity.indexList = t.index
                    //根据用户已经有的信息决定补充信息的逻辑
                    val mUserInfo: UserEntity = AppDataManager.getInstance().userInfo
                    //获取运势
                    RepositoryDesktop.getDayLucky { result ->
                        initTitleListData(indexList,mUserInfo)
                        // Birthday comes first. With a birthday present, the first blank tag wins
                        // in the order feeling, fortune, health, then study or work depending on
                        // studyShow, and otherwise CompleteInfoType_else. For example, with a
                        // birthday and the feeling and fortune tags filled but health blank, the
                        // result is CompleteInfoType_select_zhishu_3 at progress 0.8.
                        mCurrentEType = ECompleteInfoType.CompleteInfoType_birthday
                        //如果用户没有生日信息,优先补充
                        if (!mUserInfo.birthday.isNullOrBlank()) {
                            //情感指数
                            if (mUserInfo.feelingIndexTag.isNullOrBlank()) {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_select_zhishu_1
                            } else
                            //财富指数
                            if (mUserInfo.fortuneIndexTag.isNullOrBlank()) {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_select_zhishu_2
                            } else
                            //健康指数
                            if (mUserInfo.healthIndexTag.isNullOrBlank()) {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_select_zhishu_3
                            } else
                            //学业指数
                            if (mUserInfo.studyIndexTag.isNullOrBlank() && mUserInfo.studyShow()) {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_select_zhishu_5
                            } else
                            //事业指数
                            if (mUserInfo.workIndexTag.isNullOrBlank() && mUserInfo.studyShow().not()) {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_select_zhishu_4
                            } else {
                                mCurrentEType = ECompleteInfoType.CompleteInfoType_else
                            }
                        }
                        initFragmentsByModel(mCurrentEType)
                    }
                }
                // Runs right after getDayLucky is called, not inside its callback.
                // initFragmentsByModel later sets these two views again for each step.
                if (KEY_TAG == 1) {
                    mBinding.llBirthday.visibility = View.GONE
                    mBinding.viewGroup.visibility = View.GONE
                }
            }

            // On failure only the loading indicator is hidden, and no step fragment is added.
            override fun onFailure(errMsg: String?) {
                hideLoading()
            }
        })


    }


    /**
     * Builds six entries: "0", the titles of steps 1 to 3, the study title when studyShow is true
     * or else the work title, and "5". With a null indexList the list is left as it was, but the
     * indicator is still rebound.
     */
    fun initTitleListData(indexList: GroupIndexBean?,mUserInfo: UserEntity) {
        if (indexList != null) {
            allIndexListMap?.clear()
            allIndexListMap?.add("0")
            allIndexListMap.add(ECompleteInfoType.CompleteInfoType_select_zhishu_1.titleName)
            allIndexListMap.add(ECompleteInfoType.CompleteInfoType_select_zhishu_2.titleName)
            allIndexListMap.add(ECompleteInfoType.CompleteInfoType_select_zhishu_3.titleName)
            if (mUserInfo.studyShow()) {
                allIndexListMap.add(ECompleteInfoType.CompleteInfoType_select_zhishu_5.titleName)
            } else {
                allIndexListMap.add(ECompleteInfoType.CompleteInfoType_select_zhishu_4.titleName)
            }


            allIndexListMap?.add("5")

        }
        // Rebinds the layout manager and adapter and refreshes the data on every call.
        initMagicIndicator()
    }

    //根据类型切换补充信息界面
    override fun initFragmentsByModel(model: ECompleteInfoType) {
        //获取到本地存储的生日信息直接展示被选中状态
        val userInfo = AppDataManager.getInstance().userInfo
        val birthday = userInfo.birthday
        if(!birthday.isNullOrBlank()){
            // Expects the cached birthday in year-month-day form split on "-". For example,
            // "1995-07-12" fills the three fields with 1995, 07 and 12.
            val splitBirthday: List<String> = birthday.split("-")
            mBinding.tvBirthYear.text = splitBirthday[0]
            mBinding.tvBirthMonth.text = splitBirthday[1]
            mBinding.tvBirthDay.text = splitBirthday[2]
        }


        val mFramgnet: Fragment
        val mProgress: Float
        mCurrentEType = model
        // Each step sets a progress value (birthday 0.2, then 0.4, 0.6, 0.8, and 1 for the last
        // steps) and selects its title position 1 to 4.
        when (model) {
            ECompleteInfoType.CompleteInfoType_birthday -> {
                mProgress = 0.2f
                mFramgnet = SelectBirthDayFragment()
                //隐藏生日展示和标题栏
                mBinding.llBirthday.visibility = View.GONE
                mBinding.viewGroup.visibility = View.GONE
            }
            ECompleteInfoType.CompleteInfoType_select_zhishu_1 -> {
                mProgress = 0.4f
                val fragment = SelectIndexFragment()
                fragment.setIndexList(model, indexList!!.feelingIndexBeanList)
                mFramgnet = fragment
                mAdapter.setSelectPosition(1)
                mBinding.llBirthday.visibility = View.VISIBLE
                mBinding.viewGroup.visibility = View.VISIBLE
            }
            ECompleteInfoType.CompleteInfoType_select_zhishu_2 -> {
                mProgress = 0.6f
                val fragment = SelectIndexFragment()
                fragment.setIndexList(model, indexList!!.fortuneIndexBeanList)

                mFramgnet = fragment
                mAdapter.setSelectPosition(2)
                mBinding.llBirthday.visibility = View.VISIBLE
                mBinding.viewGroup.visibility = View.VISIBLE
            }
            ECompleteInfoType.CompleteInfoType_select_zhishu_3 -> {
                mProgress = 0.8f
                val fragment = SelectIndexFragment()
                fragment.setIndexList(model, indexList!!.healthIndexBeanList)

                mFramgnet = fragment
                mAdapter.setSelectPosition(3)
                mBinding.llBirthday.visibility = View.VISIBLE
                mBinding.viewGroup.visibility = View.VISIBLE
            }
            ECompleteInfoType.CompleteInfoType_select_zhishu_4 -> {
                mProgress = 1f
                val fragment = SelectIndexFragment()
                // When the work list is null or empty, the work step is skipped by recursing into
                // CompleteInfoType_select_zhishu_6. The return then stops this call before it sets
                // progress or commits.
                if (indexList!!.workIndexBeanList != null && indexList!!.workIndexBeanList.size > 0) {
                    fragment.setIndexList(model, indexList!!.workIndexBeanList)
                    mFramgnet = fragment
                    mAdapter.setSelectPosition(4)
                    mBinding.llBirthday.visibility = View.VISIBLE
                    mBinding.viewGroup.visibility = View.VISIBLE
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_select_zhishu_6)
                    return
                }
            }
            ECompleteInfoType.CompleteInfoType_select_zhishu_5 -> {
                mProgress = 1f
                val fragment = SelectIndexFragment()
                // Same fallback for the study list: a null or empty list goes on to
                // CompleteInfoType_select_zhishu_6.
                if (indexList!!.studyIndexBeanList != null && indexList!!.studyIndexBeanList.size > 0) {
                    fragment.setIndexList(model, indexList!!.studyIndexBeanList)
                    mFramgnet = fragment
                    mAdapter.setSelectPosition(4)
                    mBinding.llBirthday.visibility = View.VISIBLE
                    mBinding.viewGroup.visibility = View.VISIBLE
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_select_zhishu_6)
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_select_zhishu_6 -> {
                // With KEY_TAG 1, the final step posts "EVENT_REFRESH_CARDS", opens MainActivity
                // and closes this page without showing the completion fragment.
                if (KEY_TAG == 1) {
                    LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").post(null)
                    MainActivity.startAction(activity)
                    finishPage()
                    return
                }
                mProgress = 1f
                mFramgnet = CompleteSelectIndexFragment()
                mBinding.viewGroup.visibility = View.GONE
                mBinding.llBirthday.visibility = View.GONE
            }
            // Nothing is left to fill, so the page posts the refresh event and leaves at once,
            // whatever KEY_TAG is.
            ECompleteInfoType.CompleteInfoType_else -> {
                LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").post(null)
                MainActivity.startAction(activity)
                finishPage()
                return
            }

        }

        mBinding.progress.setMyPercent(mProgress)

        // commit() throws if the state is already saved, for example when the reply arrives after
        // the page went to the background; the step is then shown again on resume.
        try {
            val fm = supportFragmentManager
            val ff = fm.beginTransaction()
            // The previous step's entry is popped before the new one is added, so after both are
            // processed the back stack holds only the current step.
            if (fm.backStackEntryCount > 0) fm.popBackStack()
            ff.add(R.id.container, mFramgnet)
            ff.addToBackStack(null)
            ff.commit()

        } catch (e: Exception) {
            LogUtils.e(e.message)
            // pendingEType is set only when the failure comes from a saved state. Any other
            // exception is just logged.
            if (supportFragmentManager.isStateSaved) pendingEType = model
        }

    }

    override fun onResume() {
        super.onResume()
        // The pending step is cleared before it is replayed, so a second failed commit can store
        // it again.
        val pending = pendingEType ?: return
        pendingEType = null
        initFragmentsByModel(pending)
    }

    /*
   处理fragment栈回退功能
    */
    override fun onBackPressed() {
        // With only the current step's entry on the stack, back finishes the page instead of
        // popping to an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finishPage()
        }
    }

    /**
     * 提交用户补充的信息并进入下一步
     */
    override fun notifyUserDetailDataByName(
        map: HashMap<String, Any>,
        nextModel: ECompleteInfoType,
    ) {

        // The map is turned into a request body by RequestBodyUtils. The map operator shows the
        // server's message and caches result.data as the user info before the subscriber runs, so
        // onSuccess reads the updated user. On failure the page stays on the current step.
        ApiNetwork.getNetService(ApiMineService::class.java)
            .notifyUserDetailDataByKey(RequestBodyUtils.buildRequestBodyWithMap(map))
            .map { result ->
                UIUtils.showToast(result.msg)
                AppDataManager.getInstance()
                    .setUserInfo(result.data)
                result.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(t: UserEntity) {
                    // After a birthday submit, the titles are rebuilt from the freshly cached user
                    // so that the fourth title follows studyShow on the new data.
                    if (map.containsKey("birthday")) {
                        val userInfo = AppDataManager.getInstance().userInfo
                        initTitleListData(indexList, userInfo)
                    }
                    // Moves to the step the fragment asked for, whether or not the titles were
                    // rebuilt.
                    initFragmentsByModel(nextModel)
                }

                override fun onFailure(errMsg: String?) {

                }
            })
    }


    override fun saveUserSelectData2Map(type: ECompleteInfoType, selectList: HashSet<ItemIndexBean>) {
        // Replaces any earlier pick for this type. The whole map is also written to SPUtils under
        // "selectIndexListMap" as its toString text, and this class never reads that key back.
        selectIndexListMap[type] = selectList.toItemIndexBeans()
        SPUtils.getInstance().put("selectIndexListMap", selectIndexListMap.toString())

    }

    override fun getUserSelectDataByType(type: ECompleteInfoType): ArrayList<ItemIndexBean>? {
        // Returns null for a type that has not been saved yet.
        return selectIndexListMap[type]
    }

    override fun getGroupIndexBean(): GroupIndexBean? {
        // Null until the tag list has loaded.
        return indexList
    }

    private fun initMagicIndicator() {
        val mViewGroup:RecyclerView = mBinding.viewGroup
        // Shows the step titles in a horizontal, non-reversed row.
        val layoutManager = LinearLayoutManager(mViewGroup.context, LinearLayoutManager.HORIZONTAL, false)
        mViewGroup.layoutManager = layoutManager
        mViewGroup.adapter = mAdapter

        mAdapter.notifyDataSetChanged()
    }


    override fun getLayoutId() = R.layout.activity_complete_info
}
