/*
 * Lists one customer's reminders for a single day and lets the view edit or delete them from that
 * list. queryRemindList reads the customer id from the id LiveData and the page from pageCurrent,
 * then publishes the page to homeRemindsLiveData. editRemind and deleteRemind take their values as
 * arguments instead of from shared state. The list goes through HomeModel and the changes go
 * through RemindModel, and all three requests move stateLiveData through loading, success or
 * error, and idle. Results are delivered with postValue, so they may be set from any thread.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.HomeModel;
import com.telnetec.tool.network.model.RemindModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RemindSettingModel extends BaseViewModel {
    /**
     * Page index for queryRemindList, starting at 0; the caller advances or resets it.
     */
    public int pageCurrent = 0;
    private HomeModel remindListModel = new HomeModel();
    private RemindModel remindEditModel = new RemindModel();

    public MutableLiveData<String> id = new MutableLiveData<>();//客户的Id
    public MutableLiveData<BaseEmptyResponse> editRemindLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseEmptyResponse> deleteRemindLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeRemindResponse> homeRemindsLiveData = new MutableLiveData<>();
    /**
     * Set to 0 in the constructor and not used by any method here.
     */
    public MutableLiveData<Integer> posLiveData;

    public RemindSettingModel(@NonNull Application application) {
        super(application);
        posLiveData = new MutableLiveData<>();
        posLiveData.setValue(0);
    }


    /**
     * Sends the same date as start and end, so the result covers that one day. The customer id
     * goes under the key custormerId, and a null id is put into the map as null.
     */
    public void queryRemindList(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("startDt", date);
        params.put("endDt", date);
        params.put("pageCurrent", pageCurrent);
        // pageSize goes as the String "10" while pageCurrent goes as an int; keep these types if
        // the request format depends on them.
        params.put("pageSize", "10");
        params.put("custormerId", id.getValue());
        params.put("filterRemindInvalid", 0);
        params.put("sort", "2");
        remindListModel.queryRemindList(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<HomeRemindResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(HomeRemindResponse s) {
                        // postValue hands the value to the main thread later, and if two results
                        // are posted before that runs, only the last one reaches observers.
                        homeRemindsLiveData.postValue(s);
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

    /**
     * Sends the caller's id, time, content and status unchanged. remindTime must already be in the
     * request format, since no conversion like RemindEditViewModel.initFormatTime happens here.
     */
    public void editRemind(String id, String remindTime, String remindContent, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("remindTime", remindTime);
        params.put("remindContent", remindContent);
        params.put("status", status);
        remindEditModel.editRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        // Edit and delete results go to separate LiveData fields so the list can
                        // react to each differently.
                        editRemindLiveData.postValue(s);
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

    public void deleteRemind(String id) {
        Map<String, Object> params = new HashMap<>();
        // A one-element array fills the ids list with the single id.
        params.put("ids", new String[]{id});
        remindEditModel.deleteRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        deleteRemindLiveData.postValue(s);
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
