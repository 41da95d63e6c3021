package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.MessageModel;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.utils.RxUtils;

import io.reactivex.disposables.Disposable;

public class MeViewModel extends BaseViewModel {
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isZongAgent = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFirstAgent = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowChangeDomain;
    public MutableLiveData<String> enviromentName;
    public MutableLiveData<String> versionName;
    private MessageModel msgModel;
    public MutableLiveData<MessageResponse> messageLiveData;


    public MeViewModel(Application application) {
        super(application);

        isZongAgent.setValue(false);
        isFirstAgent.setValue(false);

        isShowChangeDomain = new MutableLiveData<>();
        enviromentName = new MutableLiveData<>();
        versionName = new MutableLiveData<>();
        isShowChangeDomain.setValue(true);

        msgModel = new MessageModel();
        messageLiveData = new MutableLiveData<>();

    }

    /**
     * 个人中心-未读消息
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
                        stateLiveData.postSuccess();
                        messageLiveData.setValue(bean);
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

}
