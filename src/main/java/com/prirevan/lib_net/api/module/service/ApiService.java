/*
 * Declares the Retrofit endpoints for login, tags and indexes, the home page, comments, feedback,
 * orders, the app version, the qiniu auth string and community posts. Each method returns an
 * RxJava Observable of BaseResult. It is typed with the parsed payload where one is expected, and
 * left raw where only the status matters. Request data travels in three ways: as query parameters
 * on GETs, as form fields on @FormUrlEncoded POSTs, or as @Body objects and prebuilt RequestBody
 * instances. Every path begins with a slash, so Retrofit resolves it from the host of the base URL
 * and drops any path that the base URL carries.
 */
package com.prirevan.lib_net.api.module.service;

import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.AppInfo;
import com.prirevan.lib_net.api.module.entity.Banner;
import com.prirevan.lib_net.api.module.entity.FeedBack;
import com.prirevan.lib_net.api.module.entity.GroupIndexBean;
import com.prirevan.lib_net.api.module.entity.HomePageBean;
import com.prirevan.lib_net.api.module.entity.NoticeBean;
import com.prirevan.lib_net.api.module.entity.OrderPayEntity;
import com.prirevan.lib_net.api.module.entity.PayRequestEntity;
import com.prirevan.lib_net.api.module.entity.PersonalIndexPageBean;
import com.prirevan.lib_net.api.module.entity.PostDetailBean;
import com.prirevan.lib_net.api.module.entity.PostsBean;
import com.prirevan.lib_net.api.module.entity.RequestFeedBack;
import com.prirevan.lib_net.api.module.entity.RequestQiniuAuth;
import com.prirevan.lib_net.api.module.entity.RespBaseBean;
import com.prirevan.lib_net.api.module.entity.UserLoginResult;
import com.prirevan.lib_net.api.module.entity.UsersCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *  网络接口
 */
public interface ApiService {

    /**
     * 登录
     */
    @POST("/login")
    Observable<BaseResult<UserLoginResult>> login(@Body RequestBody requestBody);

    /**
     * 解锁标签
     */
    @FormUrlEncoded
    @POST("/tag/unlock")
    Observable<BaseResult> unlockTag(@Field("index_id") String indexId, @Field("code") String code);

    @GET("/tag/getTagList")
    Observable<BaseResult<PersonalIndexPageBean>> getTagList();

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unchanged.
     */
    @POST("/tag/putIndexTag")
    Observable<BaseResult> putIndexTag(@Body RequestBody requestBody);

    @GET("/tag/getIndexList")
    Observable<BaseResult<GroupIndexBean>> getIndexList();

    /**
     * 拿首页接口
     */
    @GET("/index/index?")
    Observable<BaseResult<HomePageBean>> getHomePageData(@Query("astro_id") int astroId);

    /**
     * 拿评论接口
     */
    @GET("/index/commentList")
    Observable<BaseResult<RespBaseBean<List<UsersCommentsEntity>>>> apiUserComments(@Query("page") int page, @Query("page_size") int pageSize, @Query("type") int type);

    /**
     * The body is produced from RequestFeedBack by the converter configured on the Retrofit
     * instance, not by this interface.
     */
    @POST("/feedback/feedback")
    Observable<BaseResult> apiFeedBack(@Body RequestFeedBack requestFeedBack);

    @POST("/order/vip")
    Observable<BaseResult<OrderPayEntity>> apiOrderPay(@Body PayRequestEntity payRequestEntity);

    @POST("/user/setExperience")
    Observable<BaseResult> requestExperience();

    /**
     * type=1 is fixed in the relative URL, so every call sends the same query and callers cannot
     * choose another type.
     */
    @GET("/getVersion?type=1")
    Observable<BaseResult<AppInfo>> getAppInfo();

    @POST("/qiniu/auth")
    Observable<BaseResult<String>> qiniuAuth(@Body RequestQiniuAuth request);

    @GET("/feedback/list")
    Observable<BaseResult<List<FeedBack>>> getFeedbackList();

    /**
     * 社区：轮播、帖子（page 从 1 开始，astro_id 为 -1 时不按星座筛选）、未读消息数、评论、消息
     */
    @GET("/posts/banner")
    Observable<BaseResult<List<Banner>>> getBannerList();

    @GET("/posts/list")
    Observable<BaseResult<RespBaseBean<List<PostsBean>>>> getPostsList(@Query("page") int page, @Query("page_size") int pageSize, @Query("astro_id") int astroId);

    /**
     * Takes the same paging parameters and returns the same response shape as getPostsList, but
     * has no astro_id filter.
     */
    @GET("/posts/myList")
    Observable<BaseResult<RespBaseBean<List<PostsBean>>>> getMyPostsList(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/posts/unread")
    Observable<BaseResult<Integer>> getUnread();

    /**
     * Unlike the other paged calls, this one returns a single PostDetailBean rather than a
     * RespBaseBean list, paged by page and page_size within the post given by posts_id.
     */
    @GET("/posts/commentList")
    Observable<BaseResult<PostDetailBean>> getCommentList(@Query("posts_id") int postsId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/posts/noticeList")
    Observable<BaseResult<RespBaseBean<List<NoticeBean>>>> getNoticeList(@Query("page") int page, @Query("page_size") int pageSize);

    @FormUrlEncoded
    @POST("/posts/post")
    Observable<BaseResult> postsPost(@Field("astro_id") int astroId, @Field("content") String content);

    @FormUrlEncoded
    @POST("/posts/comment")
    Observable<BaseResult> postsComment(@Field("posts_id") int postsId, @Field("content") String content);

    /**
     * 删除、举报、屏蔽帖子
     */
    @FormUrlEncoded
    @POST("/posts/delete")
    Observable<BaseResult> postsDelete(@Field("posts_id") int postsId);

    /**
     * Report and shield, like delete, take only posts_id and return only the raw status.
     */
    @FormUrlEncoded
    @POST("/posts/report")
    Observable<BaseResult> postsReport(@Field("posts_id") int postsId);

    @FormUrlEncoded
    @POST("/posts/shield")
    Observable<BaseResult> postsShield(@Field("posts_id") int postsId);

}
