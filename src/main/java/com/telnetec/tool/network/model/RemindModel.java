/*
 * Forwards reminder add, edit and delete requests to RemindApi. Each takes a params map, passes it
 * through RetrofitClient.toJsonBody and returns the api's Observable of an envelope-only reply. No
 * schedulers or error handling are added, so callers subscribe themselves and check the envelope's
 * code.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.RemindApi;
import com.telnetec.tool.network.response.BaseEmptyResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Creates, edits and deletes reminders.
 */
public class RemindModel {

    private final RemindApi api = RetrofitClient.create(RemindApi.class);

    public Observable<BaseEmptyResponse> addRemind(Map<String, Object> params) {
        return api.addRemind(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> editRemind(Map<String, Object> params) {
        return api.editRemind(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> deleteRemind(Map<String, Object> params) {
        return api.deleteRemind(RetrofitClient.toJsonBody(params));
    }
}
