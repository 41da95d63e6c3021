/*
 * Sends the home calendar's queries to HomeApi, each with its parameter map as a JSON body, and
 * returns Observables that run once subscribed.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.HomeApi;
import com.telnetec.tool.network.response.HomeRemindPointResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Calendar dots and reminder lists.
 */
public class HomeModel {

    private final HomeApi api = RetrofitClient.create(HomeApi.class);

    /**
     * Returns the data for the calendar's dots; the reminder list for a chosen period comes from
     * queryRemindList.
     */
    public Observable<HomeRemindPointResponse> queryRemindPoints(Map<String, Object> params) {
        return api.queryRemindPoints(RetrofitClient.toJsonBody(params));
    }

    public Observable<HomeRemindResponse> queryRemindList(Map<String, Object> params) {
        return api.queryRemindList(RetrofitClient.toJsonBody(params));
    }
}
