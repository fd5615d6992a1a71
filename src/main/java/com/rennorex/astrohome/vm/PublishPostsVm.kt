/*
 * Backs the post-composing screen. Each text change is trimmed into the content field, a length
 * counter, and the publish button's enabled state and alpha. The chosen constellation label starts
 * from the intent or a placeholder and is updated by a selection event. Publishing is refused
 * while the placeholder is shown, and a successful upload broadcasts a community refresh and
 * closes the page.
 */
package com.rennorex.astrohome.vm

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.adapters.TextViewBindingAdapter
import com.rennorex.astrohome.R
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.home.SelectAstroActivity
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.BaseResult
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PublishPostsVm : BaseAppViewModel() {
    var obsAstroText: ObservableField<String> = ObservableField(PLEASE_SELECT_TEXT)
    var obsContentText: ObservableField<String> = ObservableField()
    var obsCountText: ObservableField<String> = ObservableField(POSTS_COUNT_TEXT)
    var obsBtnPublishEnable: ObservableBoolean = ObservableBoolean()
    var obsBtnPublishAlpha: ObservableFloat = ObservableFloat(0.3f)

    /**
     * Bound to the edit text's change callback, it passes the full current text on to
     * onTextChanged.
     */
    var onEtTextChangedListener = TextViewBindingAdapter.OnTextChanged{
            s,
            start,
            before,
            count,
        ->

        onTextChanged(s,start,before,count)

    }

    private fun onTextChanged(
        s: CharSequence, start: Int,
        before: Int, count: Int
    ) {
        val oldStr= s.toString()
        // Trims characters at or below a space from both ends, so whitespace-only input counts as
        // empty. Example: "  hi " gives "hi", a counter of "2 /" plus the maximum, and an enabled
        // button at alpha 1.0.
        val trimStr  = oldStr.trim { it <= ' ' }
        obsContentText.set(trimStr)
        obsCountText.set("${trimStr.length} /$POSTS_MAX_LENGTH")
        obsBtnPublishEnable.set(trimStr.isNotEmpty())
        obsBtnPublishAlpha.set(if(trimStr.isNotEmpty()) 1.0f else 0.3f)
    }

    override fun initialization() {
        val astroText = activity?.intent?.extras?.getString("KEY_ASTRO_TEXT")?: PLEASE_SELECT_TEXT
        obsAstroText.set(astroText)

        // The observer is tied to mLifecycleOwner, so it stops with the page. The posted int is
        // used as an index into CONSTELLATION_DESC.
        LiveEventBus.get("EVENT_SELECTED_ASTRO",Int::class.java).observe(mLifecycleOwner){
            onSelectedAstro(it)
        }
    }

    private fun onSelectedAstro(it:Int){
        obsAstroText.set(BaseConstants.CONSTELLATION_DESC[it])
    }
    var onBackClickListener = object : OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }

    }
    var onBtnPublishClickListener = object : OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            // The placeholder string doubles as the nothing-selected marker and is compared by
            // value.
            if(PLEASE_SELECT_TEXT == obsAstroText.get()){
                showToast(R.string.please_select_astro)
                return
            }
            publish()

        }

        fun publish() {

            // Nothing is sent while the content field is still null, which is the case until the
            // first text change.
            obsContentText.get()?.let {
                showLoading()
                // The displayed label is mapped back to its constellation index for the request.
                MainRepository.postsPost(BaseConstants.getConstellationIndex(obsAstroText.get()),it,call = object : ApiSubscriber<BaseResult<Any>>(){
                    override fun onSuccess(t: BaseResult<Any>?) {
                        hideLoading()
                        LiveEventBus.get<Any>("EVENT_REFRESH_COMMUNITY").post(null)
                        finishPage()
                    }

                    override fun onFailure(errMsg: String?) {
                        hideLoading()
                        showErrorJudgeNet(errMsg)
                    }

                })
            }


        }

    }
    var onTvAstroClickListener = object : OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            SelectAstroActivity.startAction(activity as Activity?,1)

        }

    }

    companion object{
        /**
         * Resolved once from application resources when the companion is first used.
         */
        private val PLEASE_SELECT_TEXT = ApplicationHolder.getApplication().resources.getString(R.string.please_select)
        private val POSTS_MAX_LENGTH = ApplicationHolder.getApplication().resources.getInteger(R.integer.posts_max_length)
        private val POSTS_COUNT_TEXT = "0/$POSTS_MAX_LENGTH"
    }
}
