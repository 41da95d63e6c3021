/*
 * Binds SKU rows with a check image, a product name and a quantity with minus and plus controls,
 * whose clicks are passed to the adapter's child click handling. The payload codes EDIT_CHECK_IMG,
 * EDIT_COUNT_REDUCE and EDIT_COUNT_ADD let a caller redraw just the check image or just the
 * number. Both paths recolor the texts through initTextColor, which reads the black and grey
 * fields. Those fields are filled only in convert, so a row must be fully bound before payload
 * updates color it as intended.
 */
package com.telnetec.tool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.SkuResponse;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.List;

/**
 * 描述： sku
 */
public class ProductSkuAdapter extends BaseQuickAdapter<SkuResponse, BaseViewHolder> {

    public static final int EDIT_CHECK_IMG = 1;
    public static final int EDIT_COUNT_REDUCE = 2;
    public static final int EDIT_COUNT_ADD = 3;
    /**
     * Color ints resolved on each full bind; until convert first runs, both hold 0.
     */
    private int black,grey;

    public ProductSkuAdapter(int layoutResId, @Nullable List<SkuResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, final SkuResponse item, @NonNull List<Object> payloads) {
        if (!ObjectUtils.isEmpty(payloads)) {
            // Only the first payload is read and it must be an Integer; a code outside the three
            // constants still recolors the row but redraws nothing else.
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    private void onRefreshItemView(Integer type, BaseViewHolder helper, SkuResponse item) {
        initTextColor(helper, item);
        switch (type) {
            case EDIT_CHECK_IMG:
                helper.setImageDrawable(R.id.iv_sku_check, item.isCheck() ? mContext.getResources().getDrawable(R.drawable.icon_sku_check)
                        : mContext.getResources().getDrawable(R.drawable.icon_sku_uncheck));
                break;
            case EDIT_COUNT_REDUCE:
            case EDIT_COUNT_ADD:
                // Reduce and add share one redraw, since only the shown number changes; a quantity
                // of 0 is displayed as "1", and any other value is shown as it is.
                helper.setText(R.id.tv_number, item.getProductNum() == 0 ? "1" : "" + item.getProductNum());
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuResponse item) {
        black = mContext.getResources().getColor(R.color.COLOR_FF333333);
        grey = mContext.getResources().getColor(R.color.COLOR_FFE1E2E6);
        // Registers these four views for child clicks, so the adapter's item child click listener
        // receives taps on minus, plus, the check image and the name.
        helper.addOnClickListener(R.id.rl_reduce, R.id.rl_add, R.id.iv_sku_check, R.id.tv_sku);
        helper.setText(R.id.tv_sku, item.getProductName());
        helper.setImageDrawable(R.id.iv_sku_check, item.isCheck() ? mContext.getResources().getDrawable(R.drawable.icon_sku_check)
                : mContext.getResources().getDrawable(R.drawable.icon_sku_uncheck));
        helper.setText(R.id.tv_number, item.getProductNum() == 0 ? "1" : "" + item.getProductNum());
        initTextColor(helper, item);
    }

    /**
     * 初始化颜色
     */
    private void initTextColor(BaseViewHolder helper, SkuResponse item) {
        helper.setTextColor(R.id.tv_number, item.isCheck() ? black : grey);
        helper.setTextColor(R.id.tv_add, item.isCheck() ? black : grey);
        if (item.isCheck()) {
            // Minus is greyed for a checked item only at quantity 1: checked with 1 gives grey,
            // checked with 3 gives black, and unchecked always gives grey, like the number and
            // plus texts.
            helper.setTextColor(R.id.tv_reduce, item.getProductNum() == 1 ? grey : black);
        } else {
            helper.setTextColor(R.id.tv_reduce, grey);
        }
    }
}
