/*
 * Collects nickname, sex and birthday, prefilled from the stored user. The three fields are kept
 * as strings, and each change runs checkNextEnable, which turns Next on only when all three are
 * non-empty. The birthday comes from a date picker dialog. Its chosen time is kept in the text
 * view's tag so that a reopened dialog starts on it. Next checks the fields again and passes them
 * to the view model.
 */
package com.rennorex.astrohome.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityLoginInfoBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.vm.LoginInfoVm
import com.rennorex.astrohome.widget.datepiker.date.DatePickerDialogFragment
import com.prirevan.lib_net.api.module.AppDataManager
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.DateUtils
import com.dalrenex.base.utils.KeyboardUtils
import java.util.Calendar

class LoginInfoActivity : BaseAPPMvvmActivity<ActivityLoginInfoBinding, LoginInfoVm>() {

    companion object {

        fun startAction(activity: Activity?) {
            val it = Intent(activity, LoginInfoActivity::class.java)
            activity?.startActivity(it)
        }
    }

    /**
     * If any of these three is null or empty, Next stays disabled. sex is "0" for woman and "1"
     * for man.
     */
    private var nickName: String? = null
    private var sex: String? = null
    private var birthday: String? = null
    private var changeBirthdayDialog: DatePickerDialogFragment? = null

    override fun createViewModel(): LoginInfoVm {
        return LoginInfoVm()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_info
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val user = AppDataManager.getInstance().userInfo
        if (user != null) {
            nickName = user.nick_name ?: ""
            // Any other stored value becomes empty, so the user must pick a sex before going on.
            sex = when (user.sex) {
                0 -> "0"
                1 -> "1"
                else -> ""
            }
            birthday = user.birthday ?: ""
        }
        if (nickName.isNullOrEmpty()) {
            mBinding.etNick.requestFocus()
            KeyboardUtils.delayedAutoShowSoftInput(mBinding.etNick)
        } else {
            mBinding.etNick.setText(Editable.Factory.getInstance().newEditable(nickName))
        }
        if (sex == "0") {
            mBinding.rgSex.check(R.id.rbSexWoman)
        } else if (sex == "1") {
            mBinding.rgSex.check(R.id.rbSexMan)
        }
        mBinding.tvBirthday.text = birthday

        checkNextEnable()

        mBinding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed names are trimmed of spaces and control characters, so blank input counts
                // as empty. The prefilled name is not trimmed.
                nickName = s?.toString()?.trim { it <= ' ' }
                checkNextEnable()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Returning true for IME_ACTION_NEXT consumes the action, so the field only loses focus
        // and the keyboard hides.
        mBinding.etNick.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mBinding.etNick.clearFocus()
                KeyboardUtils.hideSoftInput(mBinding.etNick)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.rgSex.setOnCheckedChangeListener { _, checkedId ->
            sex = if (checkedId == R.id.rbSexWoman) "0" else "1"
            checkNextEnable()
        }
        mBinding.tvBirthday.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                showChangeBirthdayDialog()
            }
        })
        mBinding.btnNext.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // This second check is what makes the non-null assertions below hold.
                if (checkNextEnable()) {
                    mViewModel?.doUpUserInfo(nickName!!, sex!!, birthday!!)
                }
            }
        })
    }

    /**
     * 检测是否能点击下一步
     */
    private fun checkNextEnable(): Boolean {
        val enable = !nickName.isNullOrEmpty() && !sex.isNullOrEmpty() && !birthday.isNullOrEmpty()
        mBinding.btnNext.isEnabled = enable
        return enable
    }

    private fun showChangeBirthdayDialog() {
        changeBirthdayDialog = DatePickerDialogFragment().apply {
            setCenterTitle(applicationContext.resources.getString(R.string.birthday))
            // The earliest date is built with the same helper onDateChoose uses, from month 1, day
            // 1 of the year 100 years back. The latest date is the current time.
            setMinDate(
                DateUtils.getRealMonthCalendarTimeInMillis(
                    Calendar.getInstance().get(Calendar.YEAR) - 100,
                    1,
                    1
                )
            )
            setMaxDate(System.currentTimeMillis())
            setOnDateChooseListener(object : DatePickerDialogFragment.OnDateChooseListener {
                override fun onDateChoose(year: Int, month: Int, day: Int) {
                    val realMonthCalendarTimeInMillis = DateUtils.getRealMonthCalendarTimeInMillis(year, month, day)
                    birthday = DateUtils.getBirthdayFormatTime(applicationContext, realMonthCalendarTimeInMillis)
                    mBinding.tvBirthday.text = birthday
                    // The tag keeps the raw time so that the next opening of the dialog can
                    // preselect it.
                    mBinding.tvBirthday.tag = realMonthCalendarTimeInMillis
                    checkNextEnable()
                }

                override fun onCancel() {
                }
            })
        }
        changeBirthdayDialog?.show(this.supportFragmentManager)
        //选中日期
        try {
            val c = Calendar.getInstance()
            // Until a date is picked here, the tag is null and the cast throws. So the first
            // opening preselects nothing, even when a stored birthday is shown. Calendar months
            // are 0-based, hence the + 1.
            c.timeInMillis = mBinding.tvBirthday.tag as Long
            changeBirthdayDialog?.setSelectedDate(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss closes the dialog even if the activity's state has already been
        // saved.
        changeBirthdayDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
