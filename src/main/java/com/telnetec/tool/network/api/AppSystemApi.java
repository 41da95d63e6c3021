/*
 * Declares Retrofit calls for version checks, customer-record status, push settings and statistics
 * upload; each returns an RxJava Observable whose request runs only when subscribed.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.AppUpdateResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.IsCreateFileResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them against the base URL's host and drops any
 * path the base URL has; the Domain-Name header tags two calls as login or upload, while the other
 * two send no such header.
 */
public interface AppSystemApi {
    /**
     * 检查更新
     */
    @Headers("Domain-Name: login")
    @GET("/admin/v1/admin/app/version/getAppVersionMessage")
    Observable<AppUpdateResponse> appCheckUpdate(@Query("phone") String phone, @Query("systemType") int systemType, @Query("currentVersion") String currentVersion);

    /**
     * 客户状态查询
     * 客戶狀態查詢
     */
    @GET("/shd/v1/app/tool/custormer/record/isCreated")
    Observable<IsCreateFileResponse> queryIsCreateFile();

    /**
     * 是否允许极光推送
     */
    @POST("/shd/v1/app/tool/user/uploadJpushInfo")
    Observable<BaseEmptyResponse> canOpenJGNotify(@Body RequestBody body);

    /**
     * 上传json数据
     */
    @Headers("Domain-Name: upload")
    @POST("/statistics/burying/points")
    Observable<BaseEmptyResponse> uploadJsonData(@Body RequestBody body);
}
