package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.bean.TabEntity;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.AppSystemModel;
import com.telnetec.tool.network.model.LoginModel;
import com.telnetec.tool.network.response.CheckAgentResponse;
import com.telnetec.tool.network.response.CreateImgCodeResponse;
import com.telnetec.tool.network.response.IsCreateFileResponse;
import com.telnetec.tool.network.response.LoginResponse;
import com.telnetec.tool.network.response.PhoneSMSResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginViewModel extends BaseViewModel {

    private AppSystemModel appSystemModel = new AppSystemModel();

    public MutableLiveData<Boolean> isCreateFileLiveData = new MutableLiveData<>();
    public MutableLiveData<PhoneSMSResponse> smsCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<CreateImgCodeResponse> imgCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> imgCodeErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> sms = new MutableLiveData<>();
    public MutableLiveData<String> pwd = new MutableLiveData<>();
    public MutableLiveData<String> msgId = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCheck;
    public MutableLiveData<String> enviromentName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowChangeDomain = new MutableLiveData<>();
    public MutableLiveData<LoginResponse> loginBySmsLiveData = new MutableLiveData<>();
    public MutableLiveData<LoginResponse> loginByPwdLiveData = new MutableLiveData<>();
    public ArrayList<CustomTabEntity> mTabEntities;

    public MutableLiveData<CheckAgentResponse> checkAgentLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> errorLiveData = new MutableLiveData<>();

    private LoginModel model;

    public LoginViewModel(Application application) {
        super(application);
        isCheck = new MutableLiveData<>();
        isCheck.setValue(false);
        isShowChangeDomain.setValue(true);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(application.getString(R.string.login_by_sms), 0, 0));
        mTabEntities.add(new TabEntity(application.getString(R.string.login_by_account), 0, 0));
        model = new LoginModel();

    }

    public void loginBySms() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("phone", phone.getValue());
        paramMap.put("msgId", msgId.getValue());
        paramMap.put("verificationCode", sms.getValue());
        model.loginBySms(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    protected void onSuccess(LoginResponse bean) {
                        loginBySmsLiveData.postValue(bean);
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        errorLiveData.setValue(errCode);
                    }
                });

    }

    public void loginByPwd() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("phone", phone.getValue());
        paramMap.put("password", pwd.getValue().trim());
        model.loginByPwd(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                stateLiveData.postLoading();
            }

            @Override
            protected void onSuccess(LoginResponse bean) {
                stateLiveData.postSuccess();
                loginByPwdLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                stateLiveData.postIdle();
                ToastUtils.showShort(errMsg);
                errorLiveData.setValue(errCode);
            }
        });
    }

    public void sendMsgCode() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("phone", phone.getValue());
        paramMap.put("type", 1);
        paramMap.put("isNewVersion", true);
        model.sendMsgCode(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<PhoneSMSResponse>() {
            @Override
            protected void onSuccess(PhoneSMSResponse bean) {
                msgId.setValue(bean.data.msgId);
                smsCodeLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);

            }
        });
    }

    /**
     * 获取图形验证码
     */
    public void createImgCode() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("phone", phone.getValue());
        model.createImgCode(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<CreateImgCodeResponse>() {
            @Override
            protected void onSuccess(CreateImgCodeResponse bean) {
                imgCodeLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * 带上图形验证码一块发送
     */
    public void sendImgCode(String imgCode) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("phone", phone.getValue());
        paramMap.put("type", 1);
        paramMap.put("isNewVersion", true);
        paramMap.put("imgCode", imgCode);
        model.sendMsgCode(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<PhoneSMSResponse>() {
            @Override
            protected void onSuccess(PhoneSMSResponse bean) {
                msgId.setValue(bean.data.msgId);
                smsCodeLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                imgCodeErrorLiveData.setValue(errMsg);
            }
        });
    }

    public void checkUserAgent() {
        model.checkUserAgent(phone.getValue())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<CheckAgentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onSuccess(CheckAgentResponse bean) {
                checkAgentLiveData.postValue(bean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    public void queryIsCreateFile() {
        appSystemModel.queryIsCreateFile()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new BaseObserver<IsCreateFileResponse>() {
            @Override
            protected void onSuccess(IsCreateFileResponse bean) {
                isCreateFileLiveData.postValue(bean.data);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                isCreateFileLiveData.setValue(false);
            }
        });
    }
}
