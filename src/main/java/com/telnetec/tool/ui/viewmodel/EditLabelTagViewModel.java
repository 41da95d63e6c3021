package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.bean.LabelBean;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CustomerModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditLabelTagViewModel extends BaseViewModel {

    public MutableLiveData<List<LabelBean>> customerLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LabelBean>> systemLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowSystemEmptyHint = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowCustomerEmptyHint = new MutableLiveData<>();
    public MutableLiveData<String> customerSizeLiveData = new MutableLiveData<>();
    //自定义标签
    public MutableLiveData<String> zdyTagContentLiveData = new MutableLiveData<>();
    public MutableLiveData<String> edTagLength = new MutableLiveData<>();
    public MutableLiveData<BaseEmptyResponse> baseEmptyBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowClear;

    public CustomerModel model;


    public EditLabelTagViewModel(Application application) {
        super(application);

        isShowClear = new MutableLiveData<>();
        isShowClear.setValue(false);
        edTagLength.setValue("0/10");
        customerSizeLiveData.setValue("0/10");
        isShowSystemEmptyHint.setValue(false);
        isShowCustomerEmptyHint.setValue(false);

        List<LabelBean> systemList = new ArrayList<>();
        systemList.add(new LabelBean("脚气", true, 4));
        systemList.add(new LabelBean("灰指甲", true, 3));
        systemList.add(new LabelBean("股癣", true, 2));
        systemList.add(new LabelBean("丝状疣", true, 1));
        systemLiveData.setValue(systemList);

        model = new CustomerModel();

    }

    public void initLabel(List<LabelTagResponse> data) {
        List<LabelBean> labelBeans = new ArrayList<>();
        for (LabelTagResponse bean : data) {
            labelBeans.add(new LabelBean(bean.getTagName(), getSystemLabelLevel(bean.getTagName()) > 0, getSystemLabelLevel(bean.getTagName())));
        }
        customerLiveData.setValue(labelBeans);

        List<LabelBean> systemList = systemLiveData.getValue();
        for (LabelBean bean : customerLiveData.getValue()) {
            if (systemList.contains(bean)) {
                systemList.remove(bean);
            }
        }
        systemLiveData.setValue(systemList);
        monitorEmptyLabelHint();
    }

    /**
     * 显示系统和客户添加的标签的为空的提示语
     */
    public void monitorEmptyLabelHint() {
        isShowSystemEmptyHint.setValue(systemLiveData.getValue().size() <= 0);
        isShowCustomerEmptyHint.setValue(customerLiveData.getValue().size() <= 0);
    }

    public void saveLabelTag(String customerId, String[] tags) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("custormerId", customerId);
        paramMap.put("tag", tags);
        model.saveLabelTag(paramMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse bean) {
                        stateLiveData.postSuccess();
                        baseEmptyBeanLiveData.setValue(bean);
                    }

                    @Override
                    protected void onFailure(int errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    public int getSystemLabelLevel(String tag) {
        int level = -1;
        switch (tag) {
            case "脚气":
                level = 0;
                break;
            case "灰指甲":
                level = 1;
                break;
            case "股癣":
                level = 2;
                break;
            case "丝状疣":
                level = 3;
                break;
        }
        switch (level) {
            case 0:
                level = 4;
                break;
            case 1:
                level = 3;
                break;
            case 2:
                level = 2;
                break;
            case 3:
                level = 1;
                break;
            default:
                level = 0;
                break;
        }
        return level;
    }
}
