/*
 * Declares Retrofit calls for the product SKU list and for listing, deleting, and adding or
 * updating a customer's cargo records, each returned as an RxJava Observable.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.network.response.ProductSkuResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The POST methods take a prebuilt RequestBody that Retrofit sends unchanged, so callers set its
 * content and media type; passing null makes Retrofit throw before any request goes out.
 */
public interface CargoApi {
    /**
     * 货批获取列表
     */
    @GET("/shd/v1/app/tool/product/list")
    Observable<ProductSkuResponse> queryProdutSku();

    /**
     * 客戶貨批查詢
     */
    @POST("/shd/v1/app/tool/custormer/distribution/list")
    Observable<CargoRecordResponse> queryCargoRecord(@Body RequestBody body);


    /**
     * 删除客戶貨批
     */
    @POST("/shd/v1/app/tool/custormer/distribution/delete")
    Observable<BaseEmptyResponse> deleteCargoRecord(@Body RequestBody body);


    /**
     * 新增客戶貨批
     */
    @POST("/shd/v1/app/tool/custormer/distribution/insert/or/update")
    Observable<BaseEmptyResponse> addCargoRecord(@Body RequestBody body);

}
