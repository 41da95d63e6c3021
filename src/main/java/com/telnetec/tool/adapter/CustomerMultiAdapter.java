/*
 * Shows a grouped customer list in which type 1 rows are section titles and type 2 rows are
 * customers with a name and a flow of colored tags. Each customer row looks at the type of the row
 * after it to decide its divider, so a customer directly above a title, or at the end, has no
 * line. The public showLastView flag, set at construction, decides whether the last row adds a
 * bottom spacer.
 */
package com.telnetec.tool.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.utils.TagColorUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 文件描述：客户管理多类数据展示
 **/
public class CustomerMultiAdapter extends BaseMultiItemQuickAdapter<CustomerItemEntity, BaseViewHolder> {

    private TagAdapter<LabelTagResponse> tagAdapter;
    /**
     * Read only when the final row is bound, so a change takes effect the next time that row is
     * bound.
     */
    public Boolean showLastView = false;//底部是否展示占位

    public CustomerMultiAdapter(List<CustomerItemEntity> data, Boolean showLastView) {
        super(data);
        this.showLastView = showLastView;
        // 1：分类标题，2：客户条目
        addItemType(1, R.layout.item_customer_sort);
        addItemType(2, R.layout.item_customer_item);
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
                // Example with rows title, customer, customer, title, customer: position 1 keeps
                // its line because the next row is a customer, position 2 hides it because a title
                // follows, and position 4 is last and takes the else branch.
                if (position < getItemCount() - 1) {
                    int nextItemViewType = getData().get(position + 1).getItemType();
                    helper.getView(R.id.view_line).setVisibility(nextItemViewType == 1 ? View.INVISIBLE : View.VISIBLE);
                    helper.getView(R.id.view_margin).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.view_margin).setVisibility(showLastView ? View.VISIBLE : View.GONE);
                }
                TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
                // A new tag adapter is built on every bind, so the field only holds the one for
                // the most recently bound customer row.
                tagAdapter = new TagAdapter<LabelTagResponse>(item.getLabel().getTag()) {
                    @Override
                    public View getView(FlowLayout parent, int position, LabelTagResponse labelTagResponse) {
                        AppCompatTextView view = (AppCompatTextView) mLayoutInflater.inflate(R.layout.item_customer_tag,
                                parent, false);
                        view.setText(labelTagResponse.getTagName());
                        // Text color and background are both picked from the tag name through
                        // TagColorUtil, so tags with the same name always look alike.
                        view.setTextColor(mContext.getResources().getColor(TagColorUtil.getTagColor(labelTagResponse.getTagName())));
                        view.setBackgroundDrawable(mContext.getResources().getDrawable(
                                TagColorUtil.getTagBackground(labelTagResponse.getTagName(), false)));
                        return view;
                    }
                };
                tagFlowLayout.setAdapter(tagAdapter);
                helper.setText(R.id.tv_name, item.getLabel().getName());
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
