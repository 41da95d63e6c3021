/*
 * Holds the form state for creating, editing and deleting a reminder, and turns it into request
 * parameters for RemindModel. The constructor creates every LiveData field and seeds defaults:
 * custom template at index 0, no repeat, a count of 1次 and a 0/100 length counter. The view fills
 * in the rest before calling a submit method. addZDYRemind and addJQRemind both create reminders
 * but send different fields, editRemind updates an existing one, and deleteRemind removes one by
 * id. Add and edit results share addRemindLiveData, deletion has its own field, and none of these
 * requests touches stateLiveData.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.RemindModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RemindEditViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isShown = new MutableLiveData<>();
    /**
     * remindDate must be written in the 年/月/日 form that initFormatTime rewrites before any submit.
     */
    public MutableLiveData<String> templateName, remindDate, remindDateOne, remindDateTwo, remindDateThree;//要展示的数据
    public MutableLiveData<Boolean> isCustom;//控制都展示类型
    public MutableLiveData<Integer> currentTemplateIndex;//提醒的类型index
    public MutableLiveData<String> customerName;//客户名称
    public MutableLiveData<Integer> customerId;//客户Id
    public MutableLiveData<String> remindTime;//提醒的时间
    public MutableLiveData<String> remindTimeOne;//早提醒时间
    public MutableLiveData<String> remindTimeTwo;
    public MutableLiveData<String> remindTimeThree;
    public MutableLiveData<String> repeatMode;//重复类型
    public MutableLiveData<Integer> currentRepeatModeIndex;//重复类型
    public MutableLiveData<String> repeatCount;//重复次数
    public MutableLiveData<String> remindContent;//提醒内容
    public MutableLiveData<String> remindLength;//提醒内容字数
    /**
     * Picker values; they are created empty here and no method in this class reads them.
     */
    public MutableLiveData<Integer> currentYear, currentMonth, currentDay;
    public MutableLiveData<Integer> currentHour, currentMin;
    /**
     * Receives the result of both add methods and of editRemind, so an observer cannot tell a
     * creation from an edit by this field alone.
     */
    public MutableLiveData<BaseEmptyResponse> addRemindLiveData;
    public MutableLiveData<BaseEmptyResponse> deleteRemindLiveData;
    private RemindModel model;

    public RemindEditViewModel(@NonNull Application application) {
        super(application);
        remindLength = new MutableLiveData<>();
        remindLength.setValue("0/100");
        isShown.setValue(true);
        templateName = new MutableLiveData<>();
        remindDate = new MutableLiveData<>();
        remindDateOne = new MutableLiveData<>();
        remindDateTwo = new MutableLiveData<>();
        remindDateThree = new MutableLiveData<>();
        isCustom = new MutableLiveData<>();
        currentTemplateIndex = new MutableLiveData<>();
        customerName = new MutableLiveData<>();
        customerId = new MutableLiveData<>();
        // Defaults to 0, which means no customer has been picked: AddRemindActivity does not save
        // with it.
        customerId.setValue(0);
        remindTime = new MutableLiveData<>();
        remindTimeOne = new MutableLiveData<>();
        remindTimeTwo = new MutableLiveData<>();
        remindTimeThree = new MutableLiveData<>();
        repeatMode = new MutableLiveData<>();
        deleteRemindLiveData = new MutableLiveData<>();
        currentRepeatModeIndex = new MutableLiveData<>();
        repeatCount = new MutableLiveData<>();
        remindContent = new MutableLiveData<>();
        // The repeat count is stored with its 次 suffix, and addZDYRemind strips the suffix before
        // sending.
        repeatCount.setValue("1次");
        repeatMode.setValue("不重复");
        currentRepeatModeIndex.setValue(0);
        currentTemplateIndex.setValue(0);
        templateName.setValue("自定义");
        isCustom.setValue(true);
        addRemindLiveData = new MutableLiveData<>();
        currentYear = new MutableLiveData<>();
        currentMonth = new MutableLiveData<>();
        currentDay = new MutableLiveData<>();
        currentHour = new MutableLiveData<>();
        currentMin = new MutableLiveData<>();

        model = new RemindModel();
    }

    /**
     * Sends a custom reminder. Ids and indexes go as strings, so the default customerId 0 is sent
     * as "0". The repeat count "1次" becomes "1" once 次 is removed, and that value is sent twice,
     * as remindNum and as retryNum. remindDate must be set first, because initFormatTime calls
     * replace on it and throws on null.
     */
    public void addZDYRemind() {
        Map<String, Object> params = new HashMap<>();
        params.put("custormerId", customerId.getValue() + "");
        params.put("templateType", currentTemplateIndex.getValue() + "");
        params.put("remindTime", initFormatTime(remindDate.getValue(), remindTime.getValue()));
        params.put("isRetry", currentRepeatModeIndex.getValue() + "");
        // repeatCount is read with getValue() and no null check; the constructor's default keeps
        // it non-null unless the view clears it.
        params.put("remindNum", repeatCount.getValue().replace("次", "") + "");
        params.put("retryNum", repeatCount.getValue().replace("次", "") + "");
        params.put("remindContent", remindContent.getValue());
        model.addRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        addRemindLiveData.setValue(s);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Creates a template reminder. Unlike addZDYRemind, it sends no content or repeat fields, and
     * remindNum comes from the caller's index instead of from repeatCount.
     */
    public void addJQRemind(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("custormerId", customerId.getValue() + "");
        params.put("templateType", currentTemplateIndex.getValue() + "");
        params.put("remindTime", initFormatTime(remindDate.getValue(), remindTime.getValue()));
        params.put("remindNum", index + "");
        model.addRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        addRemindLiveData.setValue(s);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Updates only the time and content of the reminder with the given id, taking them from the
     * form's remindDate, remindTime and remindContent.
     */
    public void editRemind(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("remindTime", initFormatTime(remindDate.getValue(), remindTime.getValue()));
        params.put("remindContent", remindContent.getValue());
        model.editRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        addRemindLiveData.setValue(s);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void deleteRemind(String id) {
        Map<String, Object> params = new HashMap<>();
        // The ids parameter is an array, so the single id is wrapped in a one-element array.
        params.put("ids", new String[]{id});
        model.deleteRemind(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {

                    @Override
                    protected void onSuccess(BaseEmptyResponse s) {
                        deleteRemindLiveData.setValue(s);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Turns the picker's Chinese date and an HH:mm time into a dash-separated date and a
     * seconds-bearing time: Y年M月D日 with 14:30 becomes "Y-M-D 14:30:00". The date parts are not
     * padded, so a single-digit month or day passes through as written. A null time yields
     * "null:00".
     */
    public String initFormatTime(String date, String time) {
        String mdate = date.replace("年", "-")
                .replace("月", "-")
                .replace("日", " ");
        String mTime = time + ":00";
        return mdate + mTime;
    }
}
