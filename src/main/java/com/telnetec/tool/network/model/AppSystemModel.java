package com.telnetec.tool.network.model;

import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.AppSystemApi;
import com.telnetec.tool.network.response.AppUpdateResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.IsCreateFileResponse;
import com.telnetec.tool.utils.AppUtil;
import com.telnetec.tool.utils.UserInfoUtil;

import java.util.Map;

import io.reactivex.Observable;

/**
 * App-level calls: update check, push switch, event upload and the "has created a file" query.
 */
public class AppSystemModel {

    /**
     * systemType sent with the update check for this (Android) client.
     */
    private static final int SYSTEM_TYPE_ANDROID = 1;

    private final AppSystemApi api = RetrofitClient.create(AppSystemApi.class);

    /**
     * Sends the logged-in phone, the Android system type and the installed version name.
     */
    public Observable<AppUpdateResponse> appCheckUpdate() {
        return api.appCheckUpdate(UserInfoUtil.getPhone(), SYSTEM_TYPE_ANDROID,
                AppUtil.getVersionName(MRFApplication.getInstance()));
    }

    public Observable<BaseEmptyResponse> canOpenJGNotify(Map<String, Object> params) {
        return api.canOpenJGNotify(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> uploadJsonData(Map<String, Object> params) {
        return api.uploadJsonData(RetrofitClient.toJsonBody(params));
    }

    public Observable<IsCreateFileResponse> queryIsCreateFile() {
        return api.queryIsCreateFile();
    }
}
