/*
 * Binds rows that show their layout exactly as inflated: convert, the payload handler and
 * initTextColor have empty bodies, so nothing in a row depends on its data.
 */
package com.telnetec.tool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.List;

public class EmptyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public EmptyAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, Object item, @NonNull List<Object> payloads) {
        // A non-empty payload list must start with an Integer, which is cast and then unboxed to
        // int before the empty handler is called.
        if (!ObjectUtils.isEmpty(payloads)) {
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    private void onRefreshItemView(int type, BaseViewHolder holder, Object item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, Object itemEntity) {
    }

    private void initTextColor(BaseViewHolder helper, Object itemEntity) {
    }
}
