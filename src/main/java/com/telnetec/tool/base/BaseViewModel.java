/*
 * Base view model that sends three app-level requests through AppSystemModel: the update check,
 * the push-notification switch and the analytics upload. Each request is moved to the main thread,
 * has its errors mapped by RxUtils, and hands its Disposable to this view model through
 * doOnSubscribe. Successful results are posted to a public LiveData that activities observe, and
 * failures are silently ignored.
 */
package com.telnetec.tool.base;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.mvvmsmart.base.BaseViewModelMVVM;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.AppSystemModel;
import com.telnetec.tool.network.response.AppUpdateResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.TimeFormatUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends BaseViewModelMVVM {
    /**
     * This is exposed as a plain MutableLiveData through getStateLiveData, and nothing in these
     * classes writes to it.
     */
    public StateLiveData<Object> stateLiveData = new StateLiveData<>();
    private AppSystemModel model = new AppSystemModel();

    public MutableLiveData<Object> getStateLiveData() { return stateLiveData; }

    public BaseViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<AppUpdateResponse> appUpdateLiveData = new MutableLiveData<>();
    public void appCheckUpdate() {
        model.appCheckUpdate()
                .compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<AppUpdateResponse>() {
                    @Override
                    protected void onSuccess(AppUpdateResponse appUpdateResponse) {
                        // postValue delivers the response on the main thread; if several arrive
                        // before delivery, only the last one reaches observers.
                        appUpdateLiveData.postValue(appUpdateResponse);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }

    public MutableLiveData<BaseEmptyResponse> jgSwitchLiveData = new MutableLiveData<>();
    public void canOpenJGNotify(String registrationId, int status) {
        Map<String, Object> mapParams = new HashMap<>();
        // The request body holds the registration ID and the status exactly as the caller passed
        // them.
        mapParams.put("registrationID", registrationId);
        mapParams.put("status",status);
        model.canOpenJGNotify(mapParams)
                .compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    protected void onSuccess(BaseEmptyResponse response) {
                        jgSwitchLiveData.postValue(response);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }

    public MutableLiveData<BaseEmptyResponse> uploadLiveData = new MutableLiveData<>();
    public void uploadJsonData(String json) {
        Map<String, Object> mapParams = new HashMap<>();
        // clientName is fixed at 3, content is the caller's JSON string unchanged, and time is the
        // current millis formatted by TimeFormatUtil.
        mapParams.put("clientName", 3);
        mapParams.put("content",json);
        mapParams.put("time", TimeFormatUtil.dataToAspectString(System.currentTimeMillis()));
        model.uploadJsonData(mapParams)
                .compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    protected void onSuccess(BaseEmptyResponse response) {
                        uploadLiveData.postValue(response);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {

                    }
                });
    }
}
