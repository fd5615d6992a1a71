/*
 * Collects feedback text, an optional phone number and up to FEED_IMAGE_SIZE images, and hands
 * them to FeedBackCurrentVm for submission. A TextWatcher keeps the submit button's enabled state,
 * opacity and length counter in step with the trimmed text. Selected images are shown by
 * FeedbackImagesAdapter, with the add-image button kept as a list footer. The footer is removed
 * once the image limit is reached and added back after a delete. The same selectImages list is
 * passed to the view model for both the album picker and the submission.
 */
package com.rennorex.astrohome.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.internal.entity.Item
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentFeedBackCurrentBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.adapter.FeedbackImagesAdapter
import com.rennorex.astrohome.vm.FeedBackCurrentVm
import com.prirevan.lib_net.api.module.entity.RequestFeedBack
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.dalrenex.base.utils.KeyboardUtils

class FeedBackCurrentFragment :
    BaseAppMvvmFragment<FragmentFeedBackCurrentBinding, FeedBackCurrentVm>() {
    companion object {
        /**
         * Both limits are read from resources once, when the companion is first used, so
         * ApplicationHolder must already hold the application.
         */
        val FEED_MAX_LENGTH =
            ApplicationHolder.getApplication().resources.getInteger(R.integer.feed_max_text_length)
        val FEED_IMAGE_SIZE =
            ApplicationHolder.getApplication().resources.getInteger(R.integer.feed_image_size)
    }

    private var feedbackAddImageButton: View? = null
    private val feedbackImagesAdapter = FeedbackImagesAdapter(appContext)
    private val selectImages = arrayListOf<Item>()
    private var inPosition = 0
    /**
     * Becomes true when the footer is removed at the image limit, so the delete listener adds it
     * back only once.
     */
    private var isFirst = false
    /**
     * One request object is reused, and each submit overwrites its content and phone.
     */
    private var requestFeedBack = RequestFeedBack()

    override fun createViewModel(): FeedBackCurrentVm {
        return FeedBackCurrentVm()
    }

    override fun initializa(savedInstanceState: Bundle?) {
        mViewBind.etFeedbackContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The length is counted after trimming, so "  ab " shows 2 and text of only spaces
                // disables the button.
                val length = s.toString().trim().length
                mViewBind.btnFeedbackSubmit.isEnabled = length > 0
                mViewBind.btnFeedbackSubmit.alpha = if (mViewBind.btnFeedbackSubmit.isEnabled)  1f else 0.6f
                mViewBind.tvFeedbackSize.text = "$length/${FEED_MAX_LENGTH}"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        val rvFeedbackUploadImages = mViewBind.rvFeedbackUploadImages
        rvFeedbackUploadImages.adapter = feedbackImagesAdapter
        val layoutInflater = LayoutInflater.from(appContext)
        // Inflated with attachToRoot false so it gets layout params from the list without being
        // attached, then added as a footer.
        feedbackAddImageButton = layoutInflater.inflate(R.layout.view_feedback_add_image_button,rvFeedbackUploadImages,false)
        rvFeedbackUploadImages.addFooterView(feedbackAddImageButton)
        initListener()
    }

    private fun initListener() {
        feedbackAddImageButton?.setOnClickListener {
            // The callback receives whether permission was granted; if it was denied, a toast is
            // shown and the album is not opened.
            mViewModel?.verifyAlbumPermissions(this){
                if (it){
                    mViewModel?.openAlbum(this,selectImages,FEED_IMAGE_SIZE)
                }else{
                    showToast(getString(R.string.app_power))
                }
            }
        }
        // After each delete, the counter is recomputed from the current size of selectImages.
        feedbackImagesAdapter.setOnItemPositionClickDeleteListener {
            if (isFirst){
                mViewBind.rvFeedbackUploadImages.addFooterView(feedbackAddImageButton)
                isFirst = false
            }
            mViewBind.feedbackSelectImageSize.text = "${selectImages.size}/$FEED_IMAGE_SIZE"
        }
        mViewBind.btnFeedbackSubmit.setOnClickListener(object : OnQuickInterceptClick(){
            override fun onNoDoubleClick(v: View?) {
                val etFeedbackContent = mViewBind.etFeedbackContent
                val content = etFeedbackContent.text.toString().trim()
                // Submission needs at least 10 trimmed characters while the button enables at 1,
                // so "hello" enables the button but only shows the length toast.
                if(content.length < 10){
                    showToast(R.string.question_feed_back_content_length)
                    return
                }

                KeyboardUtils.hideSoftInput(activity as Activity?)
                // requestFeedBack is a non-null type, so this block always runs; the phone becomes
                // an empty string when the field is left blank.
                requestFeedBack?.let {
                    it.content = content
                    it.phone = mViewBind.etFeedbackPhone.text.toString().trim()
                    mViewModel?.feedBack(requestFeedBack, selectImages)
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the current selection unchanged.
        if (resultCode == Activity.RESULT_OK){
            // Only request code 3010 replaces the list; clearing first means that choosing again
            // replaces the previous picks instead of adding to them.
            if (requestCode == 3010){
                selectImages.clear()
                selectImages.addAll(Matisse.obtainItemResult(data))
            }
            // An exact match is checked: with a limit of N, selecting N images hides the add
            // button and sets isFirst.
            if (selectImages.size == FEED_IMAGE_SIZE) {
                isFirst = true
                mViewBind.rvFeedbackUploadImages.removeFooterView(feedbackAddImageButton)
            }
            // The adapter is refreshed with the same shared list that the view model receives.
            feedbackImagesAdapter.notifyDataSetChanged(selectImages)
            inPosition++
            mViewBind.feedbackSelectImageSize.text =  "${selectImages.size}/$FEED_IMAGE_SIZE"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back_current
    }

    override fun getVariableId(): Int {
        return 6
    }
}
