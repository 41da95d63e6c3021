/*
 * Binds stock in/out records, each row showing a date, a total amount with a currency suffix and a
 * nested list of SKU lines built at bind time. An edit flag, flipped by startEditMode, decides
 * whether each row shows its delete icon. The toggle itself triggers no redraw, so rows only
 * change once the list rebinds them.
 */
package com.telnetec.tool.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.network.response.SkuResponse;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.List;

/**
 * 描述： 出入库记录
 */
public class CargoRecordAdapter extends BaseQuickAdapter<CargoRecordResponse.DataBean.RecordsBean, BaseViewHolder> {

    public static int EDIT = 1;
    private boolean isEdit;//多选删除开关
    /**
     * Scratch references reused for each SKU line inside convert; they hold only the last line
     * built and carry nothing between binds.
     */
    private View skuView;
    private AppCompatTextView tvSku, tvAmount;
    private SkuResponse sku;

    public CargoRecordAdapter(int layoutResId, @Nullable List<CargoRecordResponse.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        isEdit = false;
    }

    public boolean isEdit(){
        return isEdit;
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, final CargoRecordResponse.DataBean.RecordsBean item, @NonNull List<Object> payloads) {
        if (!ObjectUtils.isEmpty(payloads)) {
            // A payload bind goes to onRefreshItemView, whose body is empty, so payload
            // notifications leave the row as it was drawn.
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    private void onRefreshItemView(Integer type, BaseViewHolder holder, CargoRecordResponse.DataBean.RecordsBean item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoRecordResponse.DataBean.RecordsBean item) {
        // The delete icon uses INVISIBLE rather than GONE, so the row keeps the same layout
        // whether or not edit mode is on.
        if(isEdit){
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_time,item.getDistributionDate());
        helper.setText(R.id.tv_total,item.getDistributionTotalAmt()+"元");
        LinearLayout linearLayout = helper.getView(R.id.ll_sku_container);
        // Recycled holders still contain the SKU views of the record they showed before; clearing
        // first keeps lines from piling up across binds.
        linearLayout.removeAllViews();
        List<SkuResponse> records = item.getDistributionProduct();
        // The product list's size is read directly, so getDistributionProduct must return a list,
        // even an empty one, for every record.
        for(int i=0;i<records.size();i++){
            // Each SKU gets its own freshly inflated view: a record with three products adds three
            // views, each showing the product name and its count after an asterisk.
            skuView = mLayoutInflater.inflate(R.layout.item_cargo_sku,null);
            tvSku = skuView.findViewById(R.id.tv_sku);
            tvAmount = skuView.findViewById(R.id.tv_amount);
            sku = records.get(i);
            tvSku.setText(sku.getProductName());
            tvAmount.setText("*"+sku.getProductNum());
            linearLayout.addView(skuView);
        }
    }

    /**
     * 切换多选删除模式
     */
    public void startEditMode() {
        isEdit = !isEdit;
    }
}
