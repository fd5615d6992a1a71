/*
 * Shows one post with its paged comments and lets the user add a comment. The post id comes from
 * the launching intent. Each page request replaces the header, comment total and comment list
 * LiveData, and a failed request sets empty values instead. A successful comment is echoed back as
 * a locally built CommentBean from the cached user, and it can also post a community refresh
 * event.
 */
package com.rennorex.astrohome.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.repository.MainRepository
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.CommentBean
import com.prirevan.lib_net.api.module.entity.PostDetailBean
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class PostsDetailVm : BaseAppViewModel() {

    private val _liveDataHeader = MutableLiveData<PostsBean>()
    var liveDataHeader:LiveData<PostsBean> = _liveDataHeader
    private val _liveCommentTotal = MutableLiveData<Int>()
    var liveCommentTotal:LiveData<Int> = _liveCommentTotal
    private val _liveDataList = MutableLiveData<List<CommentBean>>()
    var liveDataList:LiveData<List<CommentBean>> = _liveDataList
    private val _liveDataSelf = MutableLiveData<CommentBean>()
    var liveDataSelf:LiveData<CommentBean> = _liveDataSelf

    private var obsPostsId = ObservableInt()

    companion object{
        const val PAGE_SIZE = 10
    }
    /**
     * Page index starting at 1. getDataList resets it to 1 and getDataListMore advances it before
     * requesting, so isFirstPage lets observers tell a fresh load from a following page.
     */
    private var currentPage = 1

    override fun initialization() {
        // A missing id yields -1, which closes the page before any request is made.
        val postsId = activity?.intent?.extras?.getInt("KEY_ID")?:-1
        if(postsId==-1){
            finishPage()
            return
        }

        obsPostsId.set(postsId)

        getDataList()

    }
    var onBackClickListener = object : OnQuickInterceptClick(){
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }

    }

    private fun getDataList(page:Int,page_size:Int){
        MainRepository.getCommentList(obsPostsId.get(), page,page_size,object : ApiSubscriber<PostDetailBean>(){
            override fun onSuccess(t: PostDetailBean?) {
                // Each null part of the response falls back to an empty bean, a total of 0 or an
                // empty list, so observers never receive null here.
                _liveDataHeader.value = t?.postsBean?: PostsBean()
                _liveCommentTotal.value = t?.commentList?.total?:0
                _liveDataList.value = t?.commentList?.data?: mutableListOf()
            }

            override fun onFailure(errMsg: String?) {
                _liveDataHeader.value = PostsBean()
                _liveCommentTotal.value =0
                _liveDataList.value = mutableListOf()
            }

        })
    }
    fun getDataList(){
        currentPage = 1
        getDataList(currentPage, PAGE_SIZE)
    }
    fun getDataListMore(){
        // Example: after getDataList loads page 1, one call here requests page 2 with PAGE_SIZE
        // 10.
        ++currentPage
        getDataList(currentPage, PAGE_SIZE)
    }
    fun isFirstPage():Boolean{
        return currentPage==1
    }

    fun postComment(trimContent: String,formIndex:Int){
        showLoading()

        MainRepository.postsComment(obsPostsId.get(),trimContent,object : ApiSubscriber<BaseResult<Any>>(){
            override fun onSuccess(t: BaseResult<Any>?) {
                hideLoading()
                // The new comment is not fetched from the server. The row is built from the cached
                // user profile and the trimmed text, and it is emitted only when a user is cached.
                var userEntity = AppDataManager.getInstance().userInfo
                userEntity?.let {
                    _liveDataSelf.value = CommentBean().apply {
                        userId = userEntity.uid
                        nickName = userEntity.nick_name
                        headUrl = userEntity.head_url
                        content = trimContent
                    }
                }
                // A formIndex of -1 means nobody needs notifying. Any other value is posted on the
                // community message refresh event.
                if(formIndex != -1){
                    LiveEventBus.get<Int>("EVENT_REFRESH_COMMUNITY_MSG").post(formIndex)
                }

            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }

        })
    }
}
