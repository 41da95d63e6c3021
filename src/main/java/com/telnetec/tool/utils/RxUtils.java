/*
 * Two independent transformers for network Observables, applied with compose(). observableToMain
 * moves the subscription to the io scheduler and delivers items and errors on the Android main
 * thread. exceptionTransformer replaces any upstream error with a ResponseThrowable;
 * handleException picks its code and a user-facing message from the error's type.
 */
package com.telnetec.tool.utils;

import com.google.gson.JsonParseException;
import com.telnetec.mvvmsmart.http.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Transformers applied to every network Observable.
 */
public class RxUtils {

    /** Unknown error. */
    private static final int UNKNOWN = 1000;
    /** The reply could not be parsed. */
    private static final int PARSE_ERROR = 1001;
    /** The server could not be reached. */
    private static final int NETWORK_ERROR = 1002;
    /** TLS failure. */
    private static final int SSL_ERROR = 1005;
    /** Connect or read timeout. */
    private static final int TIMEOUT_ERROR = 1006;
    /** The host name did not resolve. */
    private static final int UNKNOWN_HOST = 1007;

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn applies to the upstream wherever it appears in the chain, while
                // observeOn moves only what comes after it, so operators composed after this
                // transformer run on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns every error into a ResponseThrowable that keeps the original as its throwable.
     * An HTTP error keeps its status code (401, 504, ...); other errors get one of the codes
     * above.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Items emitted before the failure have already been delivered; only the terminal
                // error is swapped, and subscribers still get onError, now with the mapped
                // throwable.
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error that is already a ResponseThrowable passes through unchanged, so applying the
        // transformer twice does not wrap it a second time.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        // The checks run top to bottom and the first match wins. For example, an HttpException
        // with status 504 becomes a ResponseThrowable with code 504, not one of the constants
        // above.
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "服务不可用，请稍后再试");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof android.util.MalformedJsonException
                || e instanceof com.google.gson.stream.MalformedJsonException) {
            // Both MalformedJsonException classes are written out in full because they share a
            // simple name and neither can be imported alongside the other.
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败,请检查网络");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof TimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时,请检查网络");
        } else if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, UNKNOWN_HOST, "网络链接错误,请检查网络");
        } else {
            // Any type not listed above, such as a NullPointerException thrown in a map operator,
            // ends up here with code 1000.
            return new ResponseThrowable(e, UNKNOWN, "未知错误");
        }
    }
}
