package com.telnetec.tool.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.base.BaseInterceptor;
import com.telnetec.tool.utils.UserInfoUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the current environment's hosts and the one Retrofit used by every network model.
 *
 * Until a setter runs, the hosts come from the environment index stored by UserInfoUtil
 * (SharedPreferences "environment", key "ENVIRONMENT"); -1 (nothing chosen) means production,
 * index 2 of the DomainUrl arrays. Every request's scheme, host and port are replaced at call
 * time: by the login or upload host when it carries "Domain-Name: login" / "Domain-Name: upload"
 * (the header is removed), otherwise by the main base URL. Only paths from the API interfaces are
 * kept, so Retrofit itself never needs rebuilding when the environment changes.
 */
public class RetrofitClient {

    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final String DOMAIN_LOGIN = "login";
    private static final String DOMAIN_UPLOAD = "upload";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static boolean restored = false;
    private static String baseUrl;
    private static String baseWebUrl;
    private static String baseLoginUrl;
    private static String baseUploadUrl;
    private static String enviromentName;

    private static Retrofit retrofit;

    /**
     * Fills the hosts from the stored environment index once, before the first read or write.
     */
    private static synchronized void restore() {
        if (restored) {
            return;
        }
        restored = true;
        int environment = UserInfoUtil.getCurrentEnviroment();
        if (environment == -1) {
            environment = 2;
        }
        baseUrl = DomainUrl.SERVICE_URLS[environment];
        baseWebUrl = DomainUrl.WEB_URLS[environment];
        baseLoginUrl = DomainUrl.LOGIN_SERVICE_URLS[environment];
        baseUploadUrl = DomainUrl.UPLOAD_SERVICE_URLS[environment];
        enviromentName = DomainUrl.enviromentNames[environment];
    }

    public static synchronized String getBaseUrl() {
        restore();
        return baseUrl;
    }

    public static synchronized void saveBaseUrl(String url) {
        restore();
        baseUrl = url;
    }

    public static synchronized String getBaseWebUrl() {
        restore();
        return baseWebUrl;
    }

    public static synchronized void saveBaseWebUrl(String url) {
        restore();
        baseWebUrl = url;
    }

    private static synchronized String getBaseLoginUrl() {
        restore();
        return baseLoginUrl;
    }

    public static synchronized void setBaseLoginUrl(String url) {
        restore();
        baseLoginUrl = url;
    }

    private static synchronized String getBaseUploadUrl() {
        restore();
        return baseUploadUrl;
    }

    public static synchronized void setBaseUploadUrl(String url) {
        restore();
        baseUploadUrl = url;
    }

    public static synchronized String getEnviromentName() {
        restore();
        return enviromentName;
    }

    public static synchronized void setEnviromentName(String name) {
        restore();
        enviromentName = name;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HostInterceptor())
                    .addInterceptor(new BaseInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    // Placeholder only: HostInterceptor swaps the host of every call.
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Service for one of the network/api interfaces.
     */
    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * The parameters as a JSON request body (null values are left out).
     */
    public static RequestBody toJsonBody(Object params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }

    /**
     * Points each request at the host its Domain-Name header names, or at the main base URL.
     */
    private static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String domain = request.header(DOMAIN_HEADER);
            String target;
            if (DOMAIN_LOGIN.equals(domain)) {
                target = getBaseLoginUrl();
            } else if (DOMAIN_UPLOAD.equals(domain)) {
                target = getBaseUploadUrl();
            } else {
                target = getBaseUrl();
            }
            HttpUrl host = HttpUrl.get(target);
            HttpUrl url = request.url().newBuilder()
                    .scheme(host.scheme())
                    .host(host.host())
                    .port(host.port())
                    .build();
            return chain.proceed(request.newBuilder()
                    .removeHeader(DOMAIN_HEADER)
                    .url(url)
                    .build());
        }
    }
}
