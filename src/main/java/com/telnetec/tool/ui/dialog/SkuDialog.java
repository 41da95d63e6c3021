/*
 * Shows a bottom-animated, full-screen list of SKU rows where the user checks items and adjusts
 * quantities while a running total is displayed. updateSkuList installs the list, then initData
 * builds a non-scrolling RecyclerView with ProductSkuAdapter, and calculatePrice refreshes the
 * total. Row clicks mutate the shared SkuResponse objects and recompute the total each time. The
 * confirm button hands that total to OnCommonListener.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.ProductSkuAdapter;
import com.telnetec.tool.network.response.SkuResponse;

import java.util.ArrayList;
import java.util.List;

//显示SKU 商品列表
public class SkuDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder>  {

        private OnCommonListener listener;
        /**
         * Sum of price times quantity over checked items from the latest calculatePrice run. It
         * stays 0 until a list is supplied.
         */
        private int total;
        RecyclerView recyclerView;
        private ProductSkuAdapter productSkuAdapter;
        private AppCompatTextView tvToal;

        private List<SkuResponse>skuList = new ArrayList<>();

        public Builder(Context context) {
            super(context);
            openFullScreen(true);
            setContentView(R.layout.dialog_sku);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);


            recyclerView = findViewById(R.id.recyclerView);
            tvToal = findViewById(R.id.tv_total);

            findViewById(R.id.tv_confirm).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }




        /**
         * Returns the live list, so checks and quantities changed inside the dialog are visible
         * through it.
         */
        public List<SkuResponse> getProdustSkuList(){
            return skuList;
        }


        /**
         * Stores the given list itself, not a copy, so check and quantity changes mutate the
         * caller's SkuResponse objects. Each call rebuilds the layout manager and adapter and
         * recomputes total from the list's checked items.
         */
        public Builder updateSkuList(List<SkuResponse>skuResponse){
            skuList = skuResponse;

            initData();
            calculatePrice();
            return this;
        }

        public Builder setOnCommonListener(OnCommonListener listener) {
            this.listener = listener;
            return this;
        }

        protected void initData(){
            // Vertical scrolling is disabled on the layout manager, so the list itself does not
            // scroll inside the dialog.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };


            recyclerView.setLayoutManager(layoutManager);

            // 刷新数据
            productSkuAdapter = new ProductSkuAdapter(R.layout.dialog_item_cargo_sku, skuList);
            // initData runs on every updateSkuList call, so each call creates a fresh adapter and
            // registers the child click handler again.
            recyclerView.setAdapter(productSkuAdapter);
            productSkuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SkuResponse product = skuList.get(position);
                    int productNum = product.getProductNum();

                    switch (view.getId()) {
                        // Tapping either the check icon or the SKU label toggles selection. The
                        // total is then recomputed, because checked state decides which rows
                        // count.
                        case R.id.iv_sku_check: // 选中
                        case R.id.tv_sku:
                            product.setCheck(!product.isCheck());
                            productSkuAdapter.notifyItemChanged(position, 1);
                            calculatePrice();
                            break;
                        case R.id.rl_add: // 加
                            // Quantity only rises on checked rows. For example, a checked row at 2
                            // becomes 3 and the total grows by one unit price.
                            if (product.isCheck()) {
                                product.setProductNum(product.getProductNum() + 1);
                                productSkuAdapter.notifyItemChanged(position, 2);
                            }
                            productSkuAdapter.notifyItemChanged(position, 3);
                            calculatePrice();
                            break;
                        case R.id.rl_reduce: // 减
                            if (product.isCheck()) {
                                // Uses productNum as read before the switch and stops at 1. For
                                // example, a checked row at 2 drops to 1, while a row at 1 stays
                                // unchanged.
                                if (productNum > 1) {
                                    product.setProductNum(product.getProductNum() - 1);
                                    productSkuAdapter.notifyItemChanged(position, 2);
                                }
                            }
                            calculatePrice();
                            break;
                        default:
                            break;
                    }
                }
            });
        }




        private void calculatePrice() {

            // total is reset first because the loop only adds to it. For example, checked rows
            // priced 5 with quantity 2 and priced 3 with quantity 1 give 13, and unchecked rows
            // add nothing.
            total = 0;

            // 计算选中的价格
            for (SkuResponse item : skuList) {
                if (item.isCheck()) {
                    total += (item.getProductPrice() * item.getProductNum());
                }
            }

            tvToal.setText(total + "");

        }

        public interface OnCommonListener {

            void onConfirm(int count);

            void onCancel();
        }

        @Override
        public void onClick(View view) {
            // Confirm passes total to the listener without dismissing. Any other registered view,
            // here only tv_cancel, reports cancel and closes the dialog.
            switch (view.getId()) {
                case R.id.tv_confirm:
                    listener.onConfirm(total);
                    break;
                default:
                    listener.onCancel();
                    dismiss();
                    break;
            }
        }
    }



}
