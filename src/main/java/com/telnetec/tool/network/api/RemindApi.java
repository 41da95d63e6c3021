/*
 * Declares Retrofit POST calls to add, edit and delete reminders; each sends a caller-built
 * RequestBody and returns an Observable of BaseEmptyResponse that runs only when subscribed.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.BaseEmptyResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A null body makes Retrofit throw before any request is sent.
 */
public interface RemindApi {


    /**
     * 新增提醒
     */
    @POST("/shd/v1/app/tool/reminder/insert")
    Observable<BaseEmptyResponse> addRemind(@Body RequestBody body);


    /**
     * 编辑提醒
     */
    @POST("/shd/v1/app/tool/reminder/edit")
    Observable<BaseEmptyResponse> editRemind(@Body RequestBody body);

    /**
     * 删除提醒
     */
    @POST("/shd/v1/app/tool/reminder/delete")
    Observable<BaseEmptyResponse> deleteRemind(@Body RequestBody body);
}
