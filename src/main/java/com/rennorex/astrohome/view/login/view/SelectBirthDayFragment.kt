/*
 * Reads the year, month and day fields on each tap and runs LoginRepository checks in a fixed
 * order. The first failing check shows its message and stops. If all pass, the date goes to the
 * hosting activity through ILoginCompleteInfoFragmentCallBack under the birthday key.
 */
package com.rennorex.astrohome.view.login.view

import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentSelectBirthdayBinding
import com.rennorex.astrohome.view.login.ECompleteInfoType
import com.rennorex.astrohome.view.login.ILoginCompleteInfoFragmentCallBack
import com.rennorex.astrohome.view.login.RequestBodyUtils
import com.rennorex.astrohome.view.repository.LoginRepository
import com.dalrenex.base.base.mvvm.BaseAppBindFragment

/**
 * 补充信息第一步：输入出生年月日，校验通过后以 yyyy-MM-dd 提交，下一步是情感指数
 */
class SelectBirthDayFragment : BaseAppBindFragment<FragmentSelectBirthdayBinding>() {

    override fun getLayoutId() = R.layout.fragment_select_birthday

    override fun init(savedInstanceState: Bundle?) {
        mViewBind.tvBtnNext.setOnClickListener {
            val year = mViewBind.etYear.text.toString().trim()
            val month = mViewBind.etMonth.text.toString().trim()
            val day = mViewBind.etDay.text.toString().trim()
            // 各项检查返回 true 表示不合格
            val error = when {
                LoginRepository.getYearLimitResult(year) -> R.string.birthday_year_error
                LoginRepository.getAgeLimitResult(year) -> R.string.birthday_age_error
                LoginRepository.getMonthLimitResult(month, year) -> R.string.birthday_month_error
                LoginRepository.getDayLimitResult(day, year, month, LoginRepository.getCurrMonthLimit(year, month)) -> R.string.birthday_day_error
                else -> 0
            }
            if (error != 0) {
                showToast(error)
                return@setOnClickListener
            }
            // The year is kept as typed; month and day are zero-padded. For example "1990", "3",
            // "7" gives "1990-03-07".
            val birthday = String.format("%s-%02d-%02d", year, month.toInt(), day.toInt())
            (activity as? ILoginCompleteInfoFragmentCallBack)?.notifyUserDetailDataByName(
                hashMapOf<String, Any>(RequestBodyUtils.birthday to birthday),
                ECompleteInfoType.CompleteInfoType_select_zhishu_1
            )
        }
    }
}
