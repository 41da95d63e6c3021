/*
 * A base RxJava observer that turns each result or error into a call to the subclass's onSuccess
 * or onFailure, wrapped by progress-dialog hooks. onSubscribe calls onRequestStart. onNext and
 * onError each call onRequestEnd first, so the dialog closes before the subclass sees the outcome.
 * onNext serialises the value with fastjson and treats only baseResponse.code 200 as success.
 * onError unwraps a ResponseThrowable and maps HTTP status codes to user messages; a 401 also logs
 * the user out and restarts at the login screen. Exceptions thrown inside the subclass callbacks
 * are printed and not passed back into the stream.
 */
package com.telnetec.tool.network.base;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.MalformedJsonException;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.http.ResponseThrowable;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.manager.ActivityManager;
import com.telnetec.tool.ui.activity.LoginActivity;
import com.telnetec.tool.utils.ToastUtils;
import com.telnetec.tool.utils.UserInfoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * nothing in this class reads it.
     */
    protected Context mContext;

    public BaseObserver() {}

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not kept, so this observer cannot cancel its own subscription.
        onRequestStart();//请求开始
    }


    @Override
    public void onNext(T value) {
        onRequestEnd();

        // A String value is used as-is. Other values are serialised with null fields written as
        // empty strings, empty lists, 0 and false, so the keys read below are present rather than
        // missing.
        String jsonString = "";
        if (value instanceof String) {
            jsonString = value.toString();
        } else {
            jsonString = JSON.toJSONString(value,
                    SerializerFeature.WriteMapNullValue,
                    SerializerFeature.WriteNullListAsEmpty,
                    SerializerFeature.WriteNullStringAsEmpty,
                    SerializerFeature.WriteNullNumberAsZero,
                    SerializerFeature.WriteNullBooleanAsFalse,
                    SerializerFeature.UseISO8601DateFormat);
        }

        // Text with no '{' skips parsing and only shows a toast; neither onSuccess nor onFailure
        // is called in that case.
        if (jsonString.contains("{")) {
            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            JSONObject jBaseResponse = jsonObject.getJSONObject("baseResponse");
            // getIntValue yields 0 when code is absent, so a response without a code counts as a
            // failure.
            int code  = jBaseResponse.getIntValue("code");
            if (code == 200) {
                try {
                    // The subclass gets the original value, not the parsed JSON.
                    onSuccess(value);//请求成功
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // msg is read from the top level, not from baseResponse. The failure code
                    // passed on is always 1000, whatever baseResponse.code was.
                    if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
                        onFailure(1000, jsonObject.getString("msg"));
                    } else {
                        onFailure(1000, "Oops, something went wrong. Please try again.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("网络错误101");
        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        // Every error is expected to arrive as a ResponseThrowable, with the underlying cause held
        // in its throwable field.
        ResponseThrowable responseThrowable = (ResponseThrowable) e;
        Throwable throwable = responseThrowable.throwable;
        try {
            if (throwable instanceof ConnectException ||
                    e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException
                    || e instanceof MalformedJsonException
                    || e instanceof SSLException
                    || e instanceof ConnectTimeoutException
                    || e instanceof TimeoutException
                    || e instanceof SocketTimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                // Connection and parse failures pass on the ResponseThrowable's own code and
                // message.
                onFailure(responseThrowable.code, responseThrowable.getMessage());
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;

                switch (httpException.code()) {
                    case 418:
                        onFailure(httpException.code(), "服务不可用，请稍后再试");
                        BaseActivity mBaseActivity = (BaseActivity) ActivityManager.getInstance().getTopActivity();
                        mBaseActivity.showUpdateDialog("2","1");

                        break;
                    case 504:
                        onFailure(httpException.code(), "网络链接错误,请检查网络");
                        // Posts 504 on the LiveEventBus channel named "BaseObserver", so listeners
                        // must observe that key.
                        LiveEventBus.get(BaseObserver.class.getSimpleName()).post(504);
                        break;
                    case 400:
                        // The error body can be read only once. A body without baseResponse.msg
                        // gets the default message.
                        String error = "服务不可用，请稍后再试";
                        try {
                            // For an error body {"baseResponse":{"msg":"X"}}, the message becomes
                            // "X". If parsing throws, the default set above is kept.
                            error = JSONObject.parseObject(httpException.response().errorBody().string()).getJSONObject("baseResponse").getString("msg");
                        } catch (Exception parseError) {
                            parseError.printStackTrace();
                        }
                        onFailure(httpException.code(), error);
                        break;
                    case 401:
                        onFailure(httpException.code(), "请重新登陆");
                        // The local session is cleared and the push alias is deleted before the
                        // login screen opens. NEW_TASK is required because the activity is started
                        // from the application context, and CLEAR_TASK drops the old back stack.
                        UserInfoUtil.logout(MRFApplication.getInstance());
                        JPushInterface.deleteAlias(MRFApplication.getInstance(), 0);
                        Intent intent = new Intent(MRFApplication.getInstance(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MRFApplication.getInstance().startActivity(intent);
                        break;
                    default:
                        onFailure(httpException.code(), "服务不可用，请稍后再试");
                        break;
                }
            } else {
                // Any other error, including non-HTTP causes, passes on the ResponseThrowable's
                // code and message fields.
                onFailure(responseThrowable.code, responseThrowable.message);
            }
        } catch (Exception error) {
            // This also catches failures inside onFailure and inside the 418 or 401 handling, so
            // onError never rethrows.
            error.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求开始
     */
    protected void onRequestStart() {
        // Subclasses can override either this hook or showProgressDialog to show a loading state.
        showProgressDialog();
    }

    /**
     * 请求结束（成功或失败都会执行）
     */
    protected void onRequestEnd() {
        // Runs before the success or failure callbacks, since onNext and onError call it first.
        closeProgressDialog();
    }

    /**
     * 请求成功
     */
    protected abstract void onSuccess(T t);

    /**
     * 请求失败，需显示具体错误信息
     */
    protected abstract void onFailure(int code, String errorMsg);

    /**
     * （默认不需要完成，如需要自行实现该接口）
     */
    public void showProgressDialog() {

    }


    /**
     * 取消ProgressDialog（默认不需要完成，如需要自行实现该接口）
     */
    public void closeProgressDialog() {


    }
}
