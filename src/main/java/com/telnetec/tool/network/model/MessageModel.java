/*
 * Wraps the message endpoints of MessageApi. Each method forwards to the api field and returns its
 * Observable unchanged, with no schedulers, caching or error handling, so the caller subscribes
 * and checks the envelope. The two calls that take a params map pass it through
 * RetrofitClient.toJsonBody first, and the count query sends its int as is.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.MessageApi;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.network.response.SubMessageResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Message centre: unread counts, message lists and marking as read.
 */
public class MessageModel {

    /**
     * Made once per model instance by RetrofitClient.create and shared by all three calls.
     */
    private final MessageApi api = RetrofitClient.create(MessageApi.class);

    /**
     * @param needDtl 1 with the per-type details, 0 for the counts only
     */
    public Observable<MessageResponse> queryMainMessageList(int needDtl) {
        return api.queryMainMessageList(needDtl);
    }

    public Observable<BaseEmptyResponse> changeMessageAllRead(Map<String, Object> params) {
        return api.changeMessageAllRead(RetrofitClient.toJsonBody(params));
    }

    public Observable<SubMessageResponse> querySubMessageList(Map<String, Object> params) {
        return api.querySubMessageList(RetrofitClient.toJsonBody(params));
    }
}
