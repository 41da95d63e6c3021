/*
 * Backs the shipping-record screens for one customer. It covers a paged record query, deleting one
 * record, fetching the sellable SKUs and adding a record. Form state lives in public LiveData
 * fields: the customer id, the date parameter and the total amount. The screen sets these before
 * it calls queryCargoRecord or addCargoRecord, which read them into the request map. Every request
 * uses the same Rx chain and posts loading, success or error, then idle on stateLiveData. Each
 * result goes to its own LiveData.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.CargoModel;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.network.response.ProductSkuResponse;
import com.telnetec.tool.utils.RxUtils;
import com.telnetec.tool.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class CargoRecordViewModel extends BaseViewModel {

    /**
     * The page number sent by queryCargoRecord; nothing here changes it, so the caller advances or
     * resets it between loads, starting from 0.
     */
    public int pageCurrent = 0;
    private CargoModel model;

    /**
     * Starts at 0 so observers get a defined position; no method in this class reads or writes it
     * afterwards.
     */
    public MutableLiveData<Integer> posLiveData ;
    public MutableLiveData<CargoRecordResponse> cargoRecordLiveData ;
    public MutableLiveData<BaseEmptyResponse> deleteCargoRecordLiveData ;
    public MutableLiveData<BaseEmptyResponse> addCargoRecordLiveData ;
    /**
     * Customer id sent as "custormerId" by both the record query and the add request.
     */
    public MutableLiveData<String> id ;
    public MutableLiveData<Integer> currentYear ;
    public MutableLiveData<Integer> currentMonth ;
    public MutableLiveData<Integer> currentDay ;
    /**
     * The date actually sent as distributionDate when a record is added; it starts non-null, while
     * remindDate has no initial value and is not read here.
     */
    public MutableLiveData<String> remindDateParam ;
    public MutableLiveData<String> remindDate ;
    public MutableLiveData<ProductSkuResponse> productSkuLiveData ;
    /**
     * The amount is kept as text and sent as productTotalAmt; it starts at "0" so an add without
     * product changes sends zero rather than null.
     */
    public MutableLiveData<String> total ;

    public CargoRecordViewModel(@NonNull Application application) {
        super(application);
        model = new CargoModel();
        posLiveData = new MutableLiveData<>();
        cargoRecordLiveData = new MutableLiveData<>();
        deleteCargoRecordLiveData = new MutableLiveData<>();
        addCargoRecordLiveData = new MutableLiveData<>();
        id = new MutableLiveData<>();
        currentYear = new MutableLiveData<>();
        currentMonth = new MutableLiveData<>();
        currentDay = new MutableLiveData<>();
        remindDate = new MutableLiveData<>();
        remindDateParam = new MutableLiveData<>();
        remindDateParam.setValue("");
        productSkuLiveData = new MutableLiveData<>();
        total = new MutableLiveData<>();
        total.setValue("0");
        posLiveData.setValue(0);
    }

    //查询发货记录
    public void queryCargoRecord(){
        HashMap<String, Object> map  = new HashMap<>();
        // The page size is a fixed "10" sent as a string, while pageCurrent goes as an Integer.
        // For example, pageCurrent 2 asks for the third page if paging is zero-based.
        map.put("pageCurrent",pageCurrent);
        map.put("pageSize","10");
        map.put("custormerId",id.getValue());

        model.queryCargoRecord(map).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<CargoRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(CargoRecordResponse response){
                        // The whole page response is published; appending it to earlier pages is
                        // left to the observer.
                        cargoRecordLiveData.postValue(response);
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

    //删除发货记录
    public void deleteCargoRecord(String id){
        HashMap<String, Object> mapParam = new HashMap<>();
        // The endpoint takes an array of ids, so the single id is wrapped in a one-element array.
        mapParam.put("ids",new String[]{id});
        model.deleteCargoRecord(mapParam).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse response){
                        // Observers get the empty response only on success; they should reload the
                        // list themselves.
                        deleteCargoRecordLiveData.postValue(response);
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

    //查询销售sku
    public void queryProdutSku(){

        // Needs no parameters; the result fills productSkuLiveData, presumably for the product
        // picker in the add form.
        model.queryProdutSku().compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<ProductSkuResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(ProductSkuResponse response){
                        productSkuLiveData.postValue(response);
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

    //新增发货记录
    public void addCargoRecord(String distributionId,ArrayList<HashMap<String, Object>> productList) {

        // The request combines the two arguments with three fields: the customer id, the total and
        // the date parameter. A field that was never set is sent as null.
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("custormerId",id.getValue());
        mapParam.put("distributionId",distributionId);
        // Each map in productList is passed on unchanged, so its keys must already match what the
        // server expects.
        mapParam.put("productList",productList);
        mapParam.put("productTotalAmt",total.getValue());
        mapParam.put("distributionDate",remindDateParam.getValue());

        model.addCargoRecord(mapParam).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseEmptyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        stateLiveData.postLoading();
                    }

                    @Override
                    protected void onSuccess(BaseEmptyResponse response){
                        // Success is signalled only through this LiveData; the form decides
                        // whether to close or reset.
                        addCargoRecordLiveData.postValue(response);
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
