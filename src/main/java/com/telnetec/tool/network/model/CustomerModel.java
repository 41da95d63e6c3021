/*
 * Passes customer, profile and tag requests to CustomerApi. Calls that take a map send it as a
 * JSON body through RetrofitClient.toJsonBody, and those that take a type or id pass it straight
 * to the API method. Each call returns an Observable that sends its request only when subscribed.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.CustomerApi;
import com.telnetec.tool.network.response.AchiveResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CustomerInfoResponse;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.network.response.PrdouctAchiveResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Customers, their profiles (archives) and tags.
 */
public class CustomerModel {

    /**
     * Made with the model, using the Retrofit that RetrofitClient shares across all models.
     */
    private final CustomerApi api = RetrofitClient.create(CustomerApi.class);

    /**
     * @param type dictionary type, e.g. "PROFILE_TYPE"
     */
    public Observable<AchiveResponse> queryProductAchive(String type) {
        // The type string is passed unchanged; no check is made that it is a known dictionary
        // type.
        return api.queryProductAchive(type);
    }

    public Observable<PrdouctAchiveResponse> addNewProductAchive(Map<String, Object> params) {
        return api.addNewProductAchive(RetrofitClient.toJsonBody(params));
    }

    /**
     * The id is passed as given; null or empty values are not checked here.
     */
    public Observable<CustomerInfoResponse> queryCustomerInfo(String id) {
        return api.queryCustomerInfo(id);
    }

    public Observable<BaseEmptyResponse> deleteCustomerAchive(Map<String, Object> params) {
        return api.deleteCustomerAchive(RetrofitClient.toJsonBody(params));
    }

    /**
     * All customers; the request body is an empty JSON object.
     */
    public Observable<CustomerResponse> queryCustomerList() {
        // A map is used rather than null because Gson turns null into the text null rather than
        // {}.
        return api.queryCustomerList(RetrofitClient.toJsonBody(new HashMap<String, Object>()));
    }

    /**
     * Called with a HashMap&lt;String, String&gt; and with a Map&lt;String, Object&gt;.
     */
    public Observable<CustomerResponse> queryCustomerBySearch(Map<String, ?> params) {
        // The wildcard allows both map types; Gson writes each value by its runtime type, so "1"
        // as a String and 1 as a number give different JSON.
        return api.queryCustomerBySearch(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> saveLabelTag(Map<String, Object> params) {
        return api.saveLabelTag(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> deleteProductAchive(Map<String, Object> params) {
        // A product profile, as opposed to deleteCustomerAchive, which removes a customer's
        // profile.
        return api.deleteProductAchive(RetrofitClient.toJsonBody(params));
    }
}
