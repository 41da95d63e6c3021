/*
 * Runs a customer search by keyword and holds the visibility flags for the search screen's result
 * list, history list and clear button. The view writes the keyword into serchKeyLiveData and then
 * calls queryCustomerBySearch. That method sends the keyword as key and posts the CustomerResponse
 * to customersLiveData, moving stateLiveData through loading, success or error, and idle. The
 * three flags start false, and no method here changes them.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SearchViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isShowResult = new MutableLiveData<>();//控制搜索结果列表是否显示
    public MutableLiveData<Boolean> isShowHistory = new MutableLiveData<>();//控制历史记录结果列表是否显示
    public MutableLiveData<Boolean> isShowClear = new MutableLiveData<>();//控制清除按钮是否显示
    /**
     * Read once per query; a null keyword is put into the map as a null key value.
     */
    public MutableLiveData<String> serchKeyLiveData = new MutableLiveData<>();//搜索条件
    public MutableLiveData<CustomerResponse> customersLiveData = new MutableLiveData<>();

    private CustomerModel model;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        isShowClear.setValue(false);
        isShowResult.setValue(false);
        isShowHistory.setValue(false);
        model = new CustomerModel();
    }

    /**
     * Each call starts a new request. Responses are posted with postValue, so if two searches
     * finish before the main thread dispatches, observers see only the last one posted.
     */
    public void queryCustomerBySearch() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", serchKeyLiveData.getValue());
        model.queryCustomerBySearch(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<CustomerResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(CustomerResponse s) {
                        customersLiveData.postValue(s);
                        stateLiveData.postSuccess();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }
}
