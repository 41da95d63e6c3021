/*
 * Declares Retrofit calls for the message inbox: an unread count, a sub-message list, and marking
 * messages read, each returned as an RxJava Observable.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.network.response.SubMessageResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * needDtl is an int query parameter that Retrofit writes as its decimal text; the POST calls send
 * a caller-built RequestBody unchanged.
 */
public interface MessageApi {
    /**
     * 获取首页消息信箱信息
     */
    @GET("/notify/v1/app/msg/unReadCnt")
    Observable<MessageResponse> queryMainMessageList(@Query("needDtl") int needDtl);

    /**
     * 获取子消息列表
     */
    @POST("/notify/v1/app/msg/list")
    Observable<SubMessageResponse> querySubMessageList(@Body RequestBody body);

    /**
     * 消息更新成已读
     */
    @POST("/notify/v1/app/msg/updateStatus")
    Observable<BaseEmptyResponse> changeMessageAllRead(@Body RequestBody body);
}
