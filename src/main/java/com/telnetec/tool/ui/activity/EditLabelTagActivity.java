/*
 * Lets the user edit a customer's tag list. The current tags and the customer id arrive as intent
 * extras, and the tags go to the view model's initLabel. The screen then shows two lists held by
 * the view model, customerLiveData and systemLiveData, each in a flow layout with its own
 * TagAdapter. Tapping a customer tag removes it; if it is a system tag, it is first restored to
 * the system list. Tapping a system tag moves it into the customer list, up to 10 tags, and typed
 * text can be added as a custom tag. Saving sends the labels to the view model and to an upload
 * call, and the screen closes 500 ms after a response with code "200".
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.bean.LabelBean;
import com.telnetec.tool.databinding.ActivityEditLabelTagBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.ui.viewmodel.EditLabelTagViewModel;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TagColorUtil;
import com.telnetec.tool.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EditLabelTagActivity extends BaseActivity<ActivityEditLabelTagBinding, EditLabelTagViewModel> {

    /**
     * Serialized tag list from the "tag" extra, used only to seed the view model in initData.
     */
    private List<LabelTagResponse> customerTags;
    /**
     * Reassigned on every getView call in both adapters, so it points at whichever tag view was
     * inflated last.
     */
    private AppCompatTextView tvTag;
    private TagAdapter<LabelBean> customerTagAdapter, systemTagAdapter;
    /**
     * Customer id from the "id" extra, used by both saveLabelTag and the upload map.
     */
    private String id;

    @Override
    public void initParam() {
        customerTags = (List<LabelTagResponse>) getIntent().getSerializableExtra("tag");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_label_tag;
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("标签管理", "");
        binding.setPresenter(new Presenter());
        // initLabel must run first because the next line and both adapters read customerLiveData
        // and systemLiveData values. With 3 customer tags, the counter reads "3/10".
        viewModel.initLabel(customerTags);
        viewModel.customerSizeLiveData.setValue(viewModel.customerLiveData.getValue().size() + "/10");
        // Each tag click listener uses the other list's adapter, so both adapters exist before any
        // tag can be tapped.
        initCustomerTag();
        initSystemTag();
        binding.edTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The add button is dimmed to 0.4 alpha while the input is empty and shown fully
                // once text is present.
                binding.tvAddLabel.setAlpha(s.toString().length() == 0 ? 0.4f : 1f);
                viewModel.zdyTagContentLiveData.setValue(s.toString());
                // Typing "abc" gives "3/10"; empty input gives "0/10".
                viewModel.edTagLength.setValue(ObjectUtils.isEmpty(s.toString()) ? "0/10" : s.length() + "/10");
                viewModel.isShowClear.setValue(ObjectUtils.isEmpty(s.toString()) ? false : true);
            }
        });
    }

    private void initCustomerTag() {
        // The adapter wraps the LiveData's list object itself, so click handlers change that list
        // in place and call notifyDataChanged instead of building a new adapter.
        customerTagAdapter = new TagAdapter<LabelBean>(viewModel.customerLiveData.getValue()) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean s) {
                View inflate = LayoutInflater.from(EditLabelTagActivity.this).inflate(R.layout.item_edit_zdy_tag, parent, false);
                tvTag = inflate.findViewById(R.id.tv_tag);
                AppCompatImageView ivTagIcon = inflate.findViewById(R.id.iv_tag_icon);
                ivTagIcon.setImageResource(R.drawable.icon_tag_delete);
                tvTag.setText(s.getLabel());
                tvTag.setTextColor(getResources().getColor(TagColorUtil.getTagColor(s.getLabel())));
                tvTag.setBackgroundDrawable(getResources().getDrawable(TagColorUtil.getTagBackground(s.getLabel(), true)));
                return inflate;
            }
        };
        binding.tagCustomerLayout.setOnTagClickListener((view, position, parent) -> {
            LabelBean bean = viewModel.customerLiveData.getValue().get(position);
            // Only system tags go back to the system list, and only if contains (LabelBean
            // equality) finds no copy there. The list is then re-sorted by LabelBean's natural
            // order. Custom tags are simply dropped.
            if (bean.getSystem()) {
                if (!viewModel.systemLiveData.getValue().contains(bean)) {
                    viewModel.systemLiveData.getValue().add(bean);
                    Collections.sort(viewModel.systemLiveData.getValue());
                    systemTagAdapter.notifyDataChanged();
                }
            }
            viewModel.customerLiveData.getValue().remove(bean);
            viewModel.customerSizeLiveData.setValue(viewModel.customerLiveData.getValue().size() + "/10");
            customerTagAdapter.notifyDataChanged();
            // Runs after every change so the empty-list hint follows the current customer count.
            viewModel.monitorEmptyLabelHint();
            return true;
        });
        binding.tagCustomerLayout.setAdapter(customerTagAdapter);
    }

    private void initSystemTag() {
        systemTagAdapter = new TagAdapter<LabelBean>(viewModel.systemLiveData.getValue()) {

            @Override
            public View getView(FlowLayout parent, int position, LabelBean s) {
                View inflate = LayoutInflater.from(EditLabelTagActivity.this).inflate(R.layout.item_edit_zdy_tag, parent, false);
                tvTag = inflate.findViewById(R.id.tv_tag);
                AppCompatImageView ivTagIcon = inflate.findViewById(R.id.iv_tag_icon);
                ivTagIcon.setImageResource(R.drawable.icon_tag_add);
                tvTag.setText(s.getLabel());
                tvTag.setTextColor(getResources().getColor(TagColorUtil.getTagColor(s.getLabel())));
                tvTag.setBackgroundDrawable(getResources().getDrawable(TagColorUtil.getTagBackground(s.getLabel(), true)));
                return inflate;
            }
        };
        binding.tagSystemLayout.setOnTagClickListener((view, position, parent) -> {
            // With 10 customer tags already present, only the toast shows and both lists stay
            // unchanged; the hint check below still runs.
            if (viewModel.customerLiveData.getValue().size() >= 10) {
                ToastUtils.showShort("标签不可超过10个");
            } else {
                // The tag is read by position before that index is removed. Sorting the customer
                // list leaves the system list untouched, so the index still points to the same
                // tag.
                viewModel.customerLiveData.getValue().add(viewModel.systemLiveData.getValue().get(position));
                Collections.sort(viewModel.customerLiveData.getValue());
                viewModel.systemLiveData.getValue().remove(position);
                customerTagAdapter.notifyDataChanged();
                systemTagAdapter.notifyDataChanged();
                viewModel.customerSizeLiveData.setValue(viewModel.customerLiveData.getValue().size() + "/10");
            }
            viewModel.monitorEmptyLabelHint();
            return true;
        });
        binding.tagSystemLayout.setAdapter(systemTagAdapter);
    }

    public class Presenter {
        @SingleClick
        public void save() {
            // Labels are copied in the customer list's current order, which is kept sorted after
            // each insertion.
            String[] tagNames = new String[getActivity().viewModel.customerLiveData.getValue().size()];
            for (int i = 0; i < getActivity().viewModel.customerLiveData.getValue().size(); i++) {
                tagNames[i] = getActivity().viewModel.customerLiveData.getValue().get(i).getLabel();
            }
            // The same label array goes to the view model save and to the upload below.
            getActivity().viewModel.saveLabelTag(id, tagNames);
            uploadLabelData(tagNames);
        }

        public void addLabelTag() {
            // Empty input is ignored with no toast and no hint update.
            if (ObjectUtils.isEmpty(viewModel.zdyTagContentLiveData.getValue())) return;
            if (viewModel.customerLiveData.getValue().size() < 10) {
                for (LabelBean bean : viewModel.customerLiveData.getValue()) {
                    // Exact, case-sensitive match against existing labels. A duplicate dims the
                    // add button and keeps the typed text.
                    if (bean.getLabel().equals(viewModel.zdyTagContentLiveData.getValue())) {
                        ToastUtils.showShort("客户已存在此标签");
                        binding.tvAddLabel.setAlpha(0.4f);
                        return;
                    }
                }
                // The new tag's system flag is false, so deleting it later will not place it in
                // the system list.
                LabelBean labelBean = new LabelBean(viewModel.zdyTagContentLiveData.getValue(), false, 0);
                viewModel.customerLiveData.getValue().add(labelBean);
                Collections.sort(viewModel.customerLiveData.getValue());
                customerTagAdapter.notifyDataChanged();
                viewModel.customerSizeLiveData.setValue(viewModel.customerLiveData.getValue().size() + "/10");
                viewModel.zdyTagContentLiveData.setValue("");
            } else {
                ToastUtils.showShort("标签不可超过10个");
            }
            viewModel.monitorEmptyLabelHint();
        }

        /**
         * Setting edTag's text to "" fires afterTextChanged, which resets the counter, the add
         * button's alpha and the clear flag. The LiveData is also cleared directly.
         */
        public void clearZDYInput() {
            binding.edTag.setText("");
            viewModel.zdyTagContentLiveData.setValue("");
        }

        private EditLabelTagActivity getActivity() {
            return EditLabelTagActivity.this;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.baseEmptyBeanLiveData.observe(this, baseEmptyResponse -> {
            // Only the string code "200" counts as success; any other code leaves the screen open
            // without a message.
            if (baseEmptyResponse.getBaseResponse().getCode().equals("200")) {
                ToastUtils.showShort("添加成功");
                // finish runs 500 ms later, so the success toast appears while the screen is still
                // showing.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }
        });
    }

    private void uploadLabelData(String[] tagNames) {
        HashMap<String, Object> map = new HashMap<>();
        // The key string "custormerId" is sent exactly as spelled, together with the same tag
        // array passed to saveLabelTag.
        map.put("custormerId", id);
        map.put("tagNameArray", tagNames);
        uploadJsonData(map, UploadManager.TARGET_UPLOAD_LABEL_SAVE);
    }
}
