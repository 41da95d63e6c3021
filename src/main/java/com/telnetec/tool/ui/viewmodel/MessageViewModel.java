/*
 * Drives a message screen through four server calls: the main message list, a paged sub-list
 * filtered by type, and two mark-as-read requests. Each call builds its parameters from the view
 * model's fields and sends them through a MessageModel method. The response goes into its own
 * MutableLiveData for the view to observe. Every request moves the shared stateLiveData through
 * loading on subscribe, success or error on the result, and idle on completion, so one loading
 * indicator can serve all four. msgType and pageCurrent are shared state, and the view must set
 * them before calling querySubMessageList or changeMessageSingleRead.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.MessageModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.network.response.SubMessageResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {
    /**
     * Page index sent as pageCurrent by querySubMessageList. It starts at 0 and nothing in this
     * class advances it, so the caller must change it between calls to page through results.
     */
    public int pageCurrent = 0;
    private MessageModel model = new MessageModel();
    public MutableLiveData<Boolean> hasPermisson;

    /**
     * Message type used as a filter by querySubMessageList and sent by changeMessageSingleRead; if
     * it was never set, null is put into the parameter map.
     */
    public MutableLiveData<String> msgType = new MutableLiveData<>();
    public MutableLiveData<MessageResponse> mainMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<SubMessageResponse> subMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseEmptyResponse> messageAllReadLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseEmptyResponse> messageSingleReadLiveData = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
        hasPermisson = new MutableLiveData<>();
        hasPermisson.setValue(true);
    }

    /**
     * Fetches the main list with a fixed argument of 1 and publishes it to mainMessageLiveData.
     * setValue in onSuccess requires the main thread, so the result must be delivered there.
     */
    public void queryMainMessageList() {
        model.queryMainMessageList(1)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(MessageResponse s) {
                        mainMessageLiveData.setValue(s);
                        stateLiveData.postSuccess();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // A failure shows the message as a short toast and posts the error state,
                        // while mainMessageLiveData keeps its previous value.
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
     * Marks messages read up to the current moment: msgTime is the device clock formatted as
     * yyyy-MM-dd HH:mm:ss, so a time of 9:05:03 in the morning gives a string ending in 09:05:03.
     * No msgType is sent here, unlike in changeMessageSingleRead.
     */
    public void changeMessageAllRead() {
        Map<String, Object> params = new HashMap<>();
        // A new SimpleDateFormat on each call avoids sharing one instance across threads, since
        // that class is not thread-safe; it formats in the device's default time zone.
        SimpleDateFormat formattst = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        params.put("msgTime", formattst.format(new Date()));
        model.changeMessageAllRead(params)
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
                        messageAllReadLiveData.setValue(s);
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
     * Builds the same msgTime as changeMessageAllRead plus the current msgType, and sends them
     * through model.changeMessageAllRead. The response goes to messageSingleReadLiveData, so
     * observers can tell the two requests apart.
     */
    public void changeMessageSingleRead() {
        Map<String, Object> params = new HashMap<>();
        SimpleDateFormat formattst = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        params.put("msgTime", formattst.format(new Date()));
        params.put("msgType", msgType.getValue());
        model.changeMessageAllRead(params)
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
                        messageSingleReadLiveData.setValue(s);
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
     * Requests one page of sub-messages of type msgType, with empty start and end dates, at the
     * page held in pageCurrent. The page number is read when the map is built, so changing
     * pageCurrent afterwards does not affect a request already sent.
     */
    public void querySubMessageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDt", "");
        params.put("endDt", "");
        params.put("pageCurrent", pageCurrent);
        // Page size is sent as an Integer here, while RemindSettingModel sends its page size as a
        // String.
        params.put("pageSize", 10);
        params.put("msgType", msgType.getValue());

        model.querySubMessageList(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<SubMessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(SubMessageResponse s) {
                        // Each page replaces the previous value of subMessageLiveData, so
                        // appending pages to a list is left to the observer.
                        subMessageLiveData.setValue(s);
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
