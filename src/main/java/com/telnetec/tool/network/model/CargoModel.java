/*
 * Turns cargo requests into CargoApi calls: each parameter map is sent as a JSON body built by
 * RetrofitClient.toJsonBody, while the SKU query sends none. The Observables come from Retrofit's
 * RxJava2 adapter, so no request goes out until a caller subscribes.
 */
package com.telnetec.tool.network.model;

import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.api.CargoApi;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.network.response.ProductSkuResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Customer cargo (distribution) records and the product SKU list.
 */
public class CargoModel {

    /**
     * Created with the model, on the Retrofit that RetrofitClient shares across all models, so the
     * host is chosen per request rather than here.
     */
    private final CargoApi api = RetrofitClient.create(CargoApi.class);

    public Observable<CargoRecordResponse> queryCargoRecord(Map<String, Object> params) {
        return api.queryCargoRecord(RetrofitClient.toJsonBody(params));
    }

    public Observable<BaseEmptyResponse> deleteCargoRecord(Map<String, Object> params) {
        return api.deleteCargoRecord(RetrofitClient.toJsonBody(params));
    }

    /**
     * Takes no parameters; the method keeps the "Produt" spelling used by CargoApi.
     */
    public Observable<ProductSkuResponse> queryProdutSku() {
        return api.queryProdutSku();
    }

    public Observable<BaseEmptyResponse> addCargoRecord(Map<String, Object> params) {
        return api.addCargoRecord(RetrofitClient.toJsonBody(params));
    }
}
