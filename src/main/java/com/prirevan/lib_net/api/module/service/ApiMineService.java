/*
 * Retrofit interface with three calls: a GET that returns a UserEntity, a POST that sends a
 * caller-built RequestBody and also returns a UserEntity, and a bodiless POST whose result is a
 * raw BaseResult.
 */
package com.prirevan.lib_net.api.module.service;

import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.UserEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiMineService {

    /**
     * 获取用户信息
     */
    @GET("/user/userInfo")
    Observable<BaseResult<UserEntity>> getUserDetailData();

    /**
     * 修改用户信息
     */
    @POST("/user/modify")
    Observable<BaseResult<UserEntity>> notifyUserDetailDataByKey(@Body RequestBody requestBody);


    @POST("/user/logout")
    Observable<BaseResult> deleteAccount();

}
