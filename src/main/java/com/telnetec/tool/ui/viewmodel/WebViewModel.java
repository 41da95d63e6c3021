/*
 * Deletes a product archive by id through CustomerModel and publishes the response to
 * deleteProfileLiveData. stateLiveData goes to loading on subscribe and to success before the
 * response is published. It returns to idle on failure or completion. A failure also shows its
 * message as a toast, and the class keeps no other state.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WebViewModel extends BaseViewModel {
    private CustomerModel model = new CustomerModel();
    public MutableLiveData<BaseEmptyResponse> deleteProfileLiveData = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteProductAchive(String id) {
        Map<String, Object> params = new HashMap<>();
        // The ids parameter is an array, so the one id is wrapped in a single-element array.
        params.put("ids", new String[]{id});
        model.deleteProductAchive(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        stateLiveData.postSuccess();
                        deleteProfileLiveData.setValue(s);
                    }

                    // On failure the state returns to idle rather than error, so the view shows
                    // only the toast and no error state.
                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }
}
