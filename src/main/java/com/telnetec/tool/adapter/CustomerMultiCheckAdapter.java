/*
 * Shows the same grouped customer list as a picker: type 1 rows are section titles and type 2 rows
 * are customers with a name, tags, a check circle and a background that turns grey when checked. A
 * full bind draws the whole row. An Integer payload sent with a notify call goes through
 * convertPayloads to onRefreshItemView, which redraws only the check icon and background. The
 * check state is read from each CustomerItemEntity, so the item must be updated before its
 * position is notified.
 */
package com.telnetec.tool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TagColorUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 文件描述：客户勾选多类数据展示
 **/
public class CustomerMultiCheckAdapter extends BaseMultiItemQuickAdapter<CustomerItemEntity, BaseViewHolder> {

    private TagAdapter<LabelTagResponse> tagAdapter;

    public CustomerMultiCheckAdapter(List<CustomerItemEntity> data) {
        super(data);
        // 1：分类标题，2：客户条目
        addItemType(1, R.layout.item_customer_sort);
        addItemType(2, R.layout.item_customer_check_item);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, final CustomerItemEntity item, @NonNull List<Object> payloads) {
        // Only the first payload is used, and it must be an Integer for the cast; with no payloads
        // the row is fully rebound through convert.
        if (!ObjectUtils.isEmpty(payloads)) {
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    /**
     * Any Integer payload redraws the check icon and paints a checked row's background grey.
     */
    private void onRefreshItemView(Integer type, BaseViewHolder holder, CustomerItemEntity item) {
        switch (type) {
            default:
                //修改勾选
                holder.setImageResource(R.id.iv_check,
                        item.isCheck() ? R.drawable.icon_circle_check : R.drawable.icon_circle_uncheck);
                holder.setBackgroundRes(R.id.cl_layout, item.isCheck() ? R.color.COLOR_FFE1E2E6 : R.color.white);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerItemEntity item) {
        int position = helper.getPosition();
        int itemVH = helper.getItemViewType();
        switch (itemVH) {
            case 1:
                helper.setText(R.id.tv_sort, item.getTitle());
                break;
            case 2:
                // A customer row hides its line when the next row is a title or when it is last;
                // unlike the plain customer list, the last row here always shows the bottom
                // spacer.
                if (position < getItemCount() - 1) {
                    // With rows title, customer, title, customer, the customer at position 1 hides
                    // its line because position 2 is a title.
                    int nextItemViewType = getData().get(position + 1).getItemType();
                    helper.getView(R.id.view_line).setVisibility(nextItemViewType == 1 ? View.INVISIBLE : View.VISIBLE);
                    helper.getView(R.id.view_margin).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.view_margin).setVisibility(View.VISIBLE);
                }
                TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
                // Tag views are rebuilt on every bind from the item's label tags, each colored by
                // its tag name through TagColorUtil.
                tagAdapter = new TagAdapter<LabelTagResponse>(item.getLabel().getTag()) {
                    @Override
                    public View getView(FlowLayout parent, int position, LabelTagResponse labelTagResponse) {
                        AppCompatTextView view = (AppCompatTextView) mLayoutInflater.inflate(R.layout.item_customer_tag,
                                parent, false);
                        view.setText(labelTagResponse.getTagName());
                        view.setTextColor(mContext.getResources().getColor(TagColorUtil.getTagColor(labelTagResponse.getTagName())));
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(
                                TagColorUtil.getTagBackground(labelTagResponse.getTagName(), false)));
                        return view;
                    }
                };
                tagFlowLayout.setAdapter(tagAdapter);
                helper.setText(R.id.tv_name, item.getLabel().getName());
                // The check icon and background repeat the logic in onRefreshItemView, so a full
                // bind and a payload bind leave a row looking the same; both places must change
                // together.
                helper.setImageResource(R.id.iv_check,
                        item.isCheck() ? R.drawable.icon_circle_check : R.drawable.icon_circle_uncheck);
                helper.setBackgroundRes(R.id.cl_layout, item.isCheck() ? R.color.COLOR_FFE1E2E6 : R.color.white);
                break;
            default:
                break;
        }
    }

    @Override
    public void setNewData(@Nullable List<CustomerItemEntity> data) {
        super.setNewData(data);
    }
}
