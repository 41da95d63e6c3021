/*
 * Backs the customer detail screen. It loads the customer's info by id and deletes that customer's
 * profile using the id held in the id field. A set of Boolean flags starts false so bound views
 * have defined visibility before any data arrives. Load results go to customerInfoLiveData and
 * delete results to baseEmptyBeanLiveData, and stateLiveData reports loading, success and idle.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CustomerInfoResponse;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CustomerDetailViewModel extends BaseViewModel {

    private CustomerModel model;
    public MutableLiveData<String> id ;
    public MutableLiveData<String> name ;
    public MutableLiveData<List<LabelTagResponse>> tagLiveData ;
    public MutableLiveData<String> consumeTotal ;
    public MutableLiveData<String> remindTotal ;
    public MutableLiveData<CustomerInfoResponse> customerInfoLiveData ;
    /**
     * All isShow flags, and isEmpty, start false; none of the methods here change them, so the
     * screen sets them after reading customerInfoLiveData.
     */
    public MutableLiveData<Boolean> isShowCenterLable ;
    public MutableLiveData<Boolean> isShowTopLable ;
    public MutableLiveData<BaseEmptyResponse> baseEmptyBeanLiveData ;
    public MutableLiveData<Boolean> isShowJQ ;
    public MutableLiveData<Boolean> isShowHZJ ;
    public MutableLiveData<Boolean> isShowGX ;
    public MutableLiveData<Boolean> isShowSZY ;
    public MutableLiveData<Integer> sex ;
    public MutableLiveData<Boolean> isEmpty;

    public CustomerDetailViewModel(@NonNull Application application) {
        super(application);
        model = new CustomerModel();
        id = new MutableLiveData<>();
        name = new MutableLiveData<>();
        tagLiveData = new MutableLiveData<>();
        consumeTotal = new MutableLiveData<>();
        remindTotal = new MutableLiveData<>();
        customerInfoLiveData = new MutableLiveData<>();
        isEmpty = new MutableLiveData<>();
        isEmpty.setValue(false);
        isShowCenterLable = new MutableLiveData<>();
        isShowTopLable = new MutableLiveData<>();
        baseEmptyBeanLiveData = new MutableLiveData<>();
        isShowJQ = new MutableLiveData<>();
        isShowHZJ = new MutableLiveData<>();
        isShowGX = new MutableLiveData<>();
        isShowSZY = new MutableLiveData<>();
        isShowJQ.setValue(false);
        isShowHZJ.setValue(false);
        isShowGX.setValue(false);
        isShowSZY.setValue(false);
        isShowCenterLable.setValue(false);
        isShowTopLable.setValue(false);
    }

    //查询用户信息
    public void queryCustomerInfo(String id){
        // Fetches by the argument, not by the id field; deleteCustomerAchive uses the field, so
        // the screen must keep the two in step.
        model.queryCustomerInfo(id).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<CustomerInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Here onSubscribe only posts the loading state.
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(CustomerInfoResponse response){
                        // The success state is posted before the data, so a state observer can
                        // react before customerInfoLiveData delivers.
                        stateLiveData.postSuccess();
                        customerInfoLiveData.postValue(response);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // A failure shows the message and goes back to idle rather than error, so
                        // observers of stateLiveData never see an error from this call.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //删除用户档案
    public void deleteCustomerAchive(){
        HashMap<String, Object> mapParam = new HashMap<>();
        // Sends the id field wrapped in a one-element array under "ids"; if the field is unset the
        // array holds null.
        mapParam.put("ids",new String[]{id.getValue()});

        model.deleteCustomerAchive(mapParam).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse response){
                        stateLiveData.postSuccess();
                        // Unlike the other results, this uses setValue, which delivers at once to
                        // active observers and must run on the main thread.
                        baseEmptyBeanLiveData.setValue(response);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // As with the load, a failed delete returns the state to idle after the
                        // toast.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }
}
