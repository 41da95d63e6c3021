package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CustomerViewModel extends BaseViewModel {

    private CustomerModel model;

    public MutableLiveData<CustomerResponse> customerLiveData = new MutableLiveData<>();

    public MutableLiveData<String> serchKeyLiveData = new MutableLiveData<>();
    public MutableLiveData<CustomerResponse> customersLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowResult;
    //搜索框右侧的x
    public MutableLiveData<Boolean> isShowClear;
    //搜索框右侧的取消
    public MutableLiveData<Boolean> isShowCancle;
    public MutableLiveData<Boolean> isShowSideBar;

    public CustomerViewModel(Application application) {
        super(application);
        model = new CustomerModel();
        isShowResult = new MutableLiveData<>();
        isShowResult.setValue(true);
        isShowClear = new MutableLiveData<>();
        isShowCancle = new MutableLiveData<>();
        isShowSideBar = new MutableLiveData<>();
        isShowSideBar.setValue(true);
        isShowClear.setValue(false);
        isShowCancle.setValue(false);
    }

    public void queryCustomerList() {
        model.queryCustomerList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<CustomerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(CustomerResponse bean) {
                        stateLiveData.postSuccess();
                        customerLiveData.postValue(bean);
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    public void queryCustomerBySearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", serchKeyLiveData.getValue());
        model.queryCustomerBySearch(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<CustomerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(CustomerResponse bean) {
                        customersLiveData.postValue(bean);
                        stateLiveData.postSuccess();
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

}
