/*
 * Adds fixed JSON, authorization and app-identification headers to every outgoing request, then
 * points the request at the base URL that RetrofitClient returns at that moment. The URL is first
 * rewritten as text, replacing a configured service URL with the current base URL. changeBaseUrl
 * then checks for a "url_name" marker header. When the marker is present, it removes the header
 * and copies scheme, host and port from the base URL before handing the request down the chain.
 */
package com.telnetec.tool.network.base;

import android.util.Log;

import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.utils.UserInfoUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {
    private static final String TAG = "zx";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // original request is sent twice.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-type", "application/json");
        builder.addHeader("Accept", "application/json");
        // The authorization value is read from UserInfoUtil on every request, so a login or logout
        // takes effect on the next call.
        builder.addHeader("Authorization", UserInfoUtil.getAuthorization());
        builder.addHeader("App-Source", "2");
        builder.addHeader("android-version", "1.0.1");
        Request request = builder.build();


        // Adding headers leaves the URL untouched, so this is the original request URL.
        String oldUrl = builder.build().url().toString();
        String urlNew = switchDomainUrl(oldUrl);

        Request newRequest = request.newBuilder().url(urlNew).build();
        return changeBaseUrl(newRequest, chain);
    }

    private String switchDomainUrl(String url) {
        // This is a plain text replace: every occurrence anywhere in the URL string is replaced. A
        // URL without the configured service URL is returned unchanged.
        return url.replace(DomainUrl.SERVICE_URLS[2], RetrofitClient.getBaseUrl());
    }

    private Response changeBaseUrl(Request request, Chain chain) throws IOException {
        Request.Builder builder = request.newBuilder();
        List<String> headers = request.headers("url_name");
        if (headers != null && headers.size() > 0) {
            builder.removeHeader("url_name");
            String baseUrl = headers.get(0);
            HttpUrl oldHttpUrl = request.url();
            HttpUrl newBaseUrl = HttpUrl.parse(RetrofitClient.getBaseUrl());
            // Only scheme, host and port are copied, so any path in the base URL is ignored and
            // the request keeps its own path and query.
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            Log.e(TAG, "changeBaseUrl: " + newFullUrl);
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            return chain.proceed(request);
        }
    }

}
