/*
 * Declares Retrofit calls for customer lists, keyword search, customer details and dictionary
 * lookups by type, and for adding, deleting or tagging customers and their profiles.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.AchiveResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CustomerInfoResponse;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.network.response.PrdouctAchiveResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Bodies are raw RequestBody objects passed through unchanged, so the caller, not this interface,
 * sets the JSON shape each endpoint expects.
 */
public interface CustomerApi {
    /**
     * Shares CustomerResponse with the keyword search below, so one list handler can serve both.
     */
    @POST("/shd/v1/app/tool/user/custormers")
    Observable<CustomerResponse> queryCustomerList(@Body RequestBody body);

    @POST("/shd/v1/app/tool/user/searchByKey")
    Observable<CustomerResponse> queryCustomerBySearch(@Body RequestBody body);


    /**
     * Retrofit skips a null id rather than sending it, so the request then goes out with no id
     * parameter.
     */
    @GET("/shd/v1/app/tool/custormer/detail")
    Observable<CustomerInfoResponse> queryCustomerInfo(@Query("id") String id);


    /**
     * 獲取客戶檔案
     */
    @GET("/shd/v1/app/tool/dict")
    Observable<AchiveResponse> queryProductAchive(@Query("type") String type);


    //===新增客戶檔案
    @POST("/shd/v1/app/tool/custormer/profile/add/or/update")
    Observable<PrdouctAchiveResponse> addNewProductAchive(@Body RequestBody body);


    //刪除客戶檔案
    @POST("/shd/v1/app/tool/custormer/profile/delete")
    Observable<BaseEmptyResponse> deleteProductAchive(@Body RequestBody body);


    //刪除客戶
    @POST("/shd/v1/app/tool/custormer/delete")
    Observable<BaseEmptyResponse> deleteCustomerAchive(@Body RequestBody body);


    //保存标签
    @POST("/shd/v1/app/tool/custormer/tag/insert/or/update")
    Observable<BaseEmptyResponse> saveLabelTag(@Body RequestBody body);

}
