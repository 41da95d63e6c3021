/*
 * Declares two Retrofit POST calls for the home calendar: one fetches which dates have schedules,
 * the other fetches the reminders for a chosen date.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.HomeRemindPointResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls take a caller-built RequestBody and send it as is.
 */
public interface HomeApi {

    /**
     * 日曆查詢可以顯示的日期
     */
    @POST("/shd/v1/app/tool/user/schedules")
    Observable<HomeRemindPointResponse> queryRemindPoints(@Body RequestBody body);


    /**
     * 日曆查詢指定日期提醒事項
     */
    @POST("/shd/v1/app/tool/user/reminders")
    Observable<HomeRemindResponse> queryRemindList(@Body RequestBody body);
}
