/*
 * Passes login requests to LoginApi. The login and SMS calls send their maps as JSON bodies, and
 * the agent check sends the phone directly. Each returns an Observable that fires only when
 * subscribed.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.LoginApi;
import com.telnetec.tool.network.response.CheckAgentResponse;
import com.telnetec.tool.network.response.CreateImgCodeResponse;
import com.telnetec.tool.network.response.LoginResponse;
import com.telnetec.tool.network.response.PhoneSMSResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Login by SMS code or password, SMS sending, image code and the agent check.
 */
public class LoginModel {

    /**
     * Made with the model, using the Retrofit that RetrofitClient shares.
     */
    private final LoginApi api = RetrofitClient.create(LoginApi.class);

    /**
     * Takes String-only maps, unlike the SMS and image-code calls, which take Object values.
     */
    public Observable<LoginResponse> loginBySms(Map<String, String> params) {
        return api.loginBySms(RetrofitClient.toJsonBody(params));
    }

    public Observable<LoginResponse> loginByPwd(Map<String, String> params) {
        return api.loginByPwd(RetrofitClient.toJsonBody(params));
    }

    /**
     * Also used to resend with the image code the user typed ("imgCode").
     */
    public Observable<PhoneSMSResponse> sendMsgCode(Map<String, Object> params) {
        return api.sendMessages(RetrofitClient.toJsonBody(params));
    }

    public Observable<CreateImgCodeResponse> createImgCode(Map<String, Object> params) {
        return api.createImgCode(RetrofitClient.toJsonBody(params));
    }

    /**
     * The phone is passed unchanged; no format check is made here.
     */
    public Observable<CheckAgentResponse> checkUserAgent(String phone) {
        return api.checkUserAgent(phone);
    }
}
