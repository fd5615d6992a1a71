/*
 * Shows a yearly reading from a YearLuckyBean passed in the launching intent, one section at a
 * time, through observable fields the layout binds to. initialization reads the bean and loads the
 * default section. After that, the radio group listener reloads the fields whenever another
 * section is checked. The bean is lateinit, so loadYearLuckInfo may run only after initialization
 * has stored it.
 */
package com.rennorex.astrohome.vm

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RadioGroup

import androidx.databinding.ObservableField

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityYearLuckyBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.YearLuckyBean
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel

class YearLuckyVm(viewBinding: ActivityYearLuckyBinding) : BaseAppViewModel() {

    /**
     * Set once in initialization; reading it before that throws.
     */
    private lateinit var yearLuckyBean: YearLuckyBean
    private val mBinding: ActivityYearLuckyBinding = viewBinding
    var obsTitle = ObservableField<String>()
    var obsKeyWords = ObservableField<String>()
    var obsContent = ObservableField<Spanned>()
    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            finishPage()
        }
    }

    /**
     * Passes the checked button id straight to loadYearLuckInfo, which picks the section from it.
     */
    var onYearCheckedChangedListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        loadYearLuckInfo(checkedId)
    }

    override fun initialization() {
        val bean = activity?.intent?.getSerializableExtra("KEY_YEAR_LUCKY_BEAN")
        // A missing extra, or one of another type, ends the page instead of leaving the bean
        // unset.
        if (bean is YearLuckyBean) {
            yearLuckyBean = bean
            // Checks the default button so the selected tab matches the section loaded on the next
            // line.
            mBinding.rbLucky.toggle()
            loadYearLuckInfo(R.id.rbLucky)
        } else {
            finishPage()
        }
    }

    private fun loadYearLuckInfo(checkedId: Int) {
        val title: String
        val keyWords: String
        val content: String
        // Ids other than the three named here, rbLucky included, fall through to the overall
        // yearly text.
        when (checkedId) {
            R.id.rbFeeling -> {
                title = ApplicationHolder.getApplication().getString(R.string.year_feeling)
                keyWords = yearLuckyBean.yearFeelKeyword
                content = yearLuckyBean.yearFeelContent
            }
            R.id.rbFortune -> {
                title = ApplicationHolder.getApplication().getString(R.string.year_fortune)
                keyWords = yearLuckyBean.yearFateKeyword
                content = yearLuckyBean.yearFateContent
            }
            R.id.rbCause -> {
                title = ApplicationHolder.getApplication().getString(R.string.year_cause)
                keyWords = yearLuckyBean.yearWorkKeyword
                content = yearLuckyBean.yearWorkContent
            }
            else -> {
                title = ApplicationHolder.getApplication().getString(R.string.year_lucky)
                keyWords = yearLuckyBean.yearKeyword
                content = yearLuckyBean.yearContent
            }
        }
        // The year value is placed directly before the section label, with no separator.
        obsTitle.set(yearLuckyBean.year + title)
        obsKeyWords.set(keyWords)
        obsContent.set(Html.fromHtml(content))
        // Returns to the top so a newly chosen section is not shown at the previous section's
        // scroll offset.
        mBinding.scrollView.scrollTo(0, 0)
    }

}
