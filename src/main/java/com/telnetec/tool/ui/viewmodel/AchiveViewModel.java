/*
 * Loads a customer's product profile and creates new ones through CustomerModel. Each request goes
 * through the same Rx chain and reports progress on stateLiveData as loading, then success or
 * error, then idle. Results go to achiveMutableLiveData or prdouctAchiveLiveData for the screen to
 * observe. addNewProductAchive reads customerId and profileType from their LiveData fields, so the
 * screen must set them before calling it.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.AchiveResponse;
import com.telnetec.tool.network.response.PrdouctAchiveResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AchiveViewModel extends BaseViewModel {

    private CustomerModel model;
    public MutableLiveData<AchiveResponse> achiveMutableLiveData ;
    public MutableLiveData<String> customerId ;
    public MutableLiveData<String> profileType ;
    /**
     * Starts non-null, so readers get a string before any profile has been chosen; no method here
     * changes it.
     */
    public MutableLiveData<String> achiveId ;
    public MutableLiveData<PrdouctAchiveResponse> prdouctAchiveLiveData ;

    public AchiveViewModel(@NonNull Application application) {
        super(application);
        model = new CustomerModel();
        achiveMutableLiveData = new MutableLiveData<>();
        customerId = new MutableLiveData<>();
        profileType = new MutableLiveData<>();
        achiveId = new MutableLiveData<>();
        achiveId.setValue("");
        prdouctAchiveLiveData = new MutableLiveData<>();
    }

    //查询用户档案
    public void queryProductAchive(String customerId){
        // Uses the customerId argument, not the customerId LiveData field. observableToMain and
        // exceptionTransformer shape the stream, and doOnSubscribe(this) passes the Disposable to
        // this view model.
        model.queryProductAchive(customerId).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<AchiveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // super.onSubscribe runs first, so the base observer sees the subscription
                        // before the loading state is posted.
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(AchiveResponse response){
                        // postValue hands the response to observers on the main thread, whatever
                        // thread this callback runs on.
                        achiveMutableLiveData.postValue(response);
                        stateLiveData.postSuccess();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // The server or transformer message is shown as-is, and the state becomes
                        // error, not idle.
                        ToastUtils.showShort(msg);
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        // After a normal completion the state returns to idle, so a loading
                        // indicator tied to stateLiveData clears.
                        stateLiveData.postIdle();
                    }
                });
    }

    //添加新档案
    public void addNewProductAchive() {

        HashMap<String, Object> mapParam = new HashMap<>();
        // Both values are read at call time; a field never set is sent as null.
        mapParam.put("custormerId",customerId.getValue());
        mapParam.put("profileType",profileType.getValue());

        model.addNewProductAchive(mapParam).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<PrdouctAchiveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(PrdouctAchiveResponse response){
                        prdouctAchiveLiveData.postValue(response);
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
