package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.HomeModel;
import com.telnetec.tool.network.model.MessageModel;
import com.telnetec.tool.network.response.HomeRemindPointResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HomeViewModel extends BaseViewModel {
    public int pageCurrent = 0;
    public MutableLiveData<String> calendar = new MutableLiveData<>();

    private HomeModel model;
    private MessageModel msgModel;
    public MutableLiveData<HomeRemindPointResponse> homeRemindPointLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeRemindResponse> homeRemindsLiveData = new MutableLiveData<>();
    public MutableLiveData<MessageResponse> messageLiveData = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
        model = new HomeModel();
        msgModel = new MessageModel();
    }

    /**
     * 获取提醒前端小红点
     */
    public void queryRemindPoints() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("startDt", "");
        paramMap.put("endDt", "");
        paramMap.put("filterRemindInvalid", 1);
        model.queryRemindPoints(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<HomeRemindPointResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            protected void onSuccess(HomeRemindPointResponse bean) {
                homeRemindPointLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void queryRemindList(String date) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("startDt", date);
        paramMap.put("endDt", date);
        paramMap.put("pageCurrent", pageCurrent);
        paramMap.put("pageSize", "10");
        paramMap.put("filterRemindInvalid", 1);
        model.queryRemindList(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<HomeRemindResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(HomeRemindResponse bean) {
                        homeRemindsLiveData.postValue(bean);
                        stateLiveData.postSuccess();
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 未读消息
     */
    public void queryUnReadCount() {
        msgModel.queryMainMessageList(0)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(MessageResponse bean) {
                        messageLiveData.setValue(bean);
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
