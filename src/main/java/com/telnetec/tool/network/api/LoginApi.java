/*
 * Declares Retrofit calls for sign-in: sending SMS codes, creating image codes, checking whether a
 * phone belongs to an agent user, and logging in by SMS code or by password, both of which yield
 * LoginResponse.
 */
package com.telnetec.tool.network.api;

import com.telnetec.tool.network.response.CheckAgentResponse;
import com.telnetec.tool.network.response.CreateImgCodeResponse;
import com.telnetec.tool.network.response.LoginResponse;
import com.telnetec.tool.network.response.PhoneSMSResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two login calls and the image-code call carry the Domain-Name login header; sendMessages and
 * checkUserAgent do not. checkUserAgent sends the phone as a URL query parameter rather than in a
 * body.
 */
public interface LoginApi {

    /**
     * 短信验证码登录
     */
    @Headers("Domain-Name: login")
    @POST("/user/v2/app/malluser/note/login/regist")
    Observable<LoginResponse> loginBySms(@Body RequestBody body);

    /**
     * 发送短信
     */
    @POST("/notify/v2/app/notify/send/verification/code/new")
    Observable<PhoneSMSResponse> sendMessages(@Body RequestBody body);


    /**
     * 用于登录时验证是否为经纪用户
     * 服务器手机号检查
     */
    @GET("/shd/v1/app/tool/user/exists")
    Observable<CheckAgentResponse> checkUserAgent(@Query("phone") String phone);

    /**
     * 创建图片验证码
     */
    @Headers("Domain-Name: login")
    @POST("/notify/v1/app/notify/create/img/verify/code")
    Observable<CreateImgCodeResponse> createImgCode(@Body RequestBody body);


    /**
     * 密码login
     */
    @Headers("Domain-Name: login")
    @POST("/user/v1/app/malluser/regular/login")
    Observable<LoginResponse> loginByPwd(@Body RequestBody body);
}
