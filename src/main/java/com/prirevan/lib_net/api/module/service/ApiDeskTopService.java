/*
 * Retrofit interface with one GET to /index/day, which sends astroId as the astro_id query
 * parameter and emits the parsed DayLuckyEntity result.
 */
package com.prirevan.lib_net.api.module.service;

import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.DayLuckyEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiDeskTopService {

    @GET("/index/day")
    Observable<BaseResult<DayLuckyEntity>> getDayLucky(@Query("astro_id") int astroId);
}
