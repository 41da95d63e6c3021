/*
 * Shows one customer's details. It reads the customer id from the launching intent, asks the view
 * model to load that customer, and renders each result into the data-bound layout through the
 * customerInfoLiveData observer, which fills the name, totals, tags and up to four profile cards.
 * Loading runs at startup, on every resume and on pull-to-refresh. A top-bar icon leads through
 * two dialogs to a delete request, and a success response closes the screen. The inner Presenter,
 * bound into the layout, opens related screens, and all but the per-type web view first record a
 * click event.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityCustomerDetailBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.CustomerInfoResponse;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.CreateCustomerInfoGuideDialog;
import com.telnetec.tool.ui.dialog.DeleteCustomerInfoDialog;
import com.telnetec.tool.ui.dialog.EditCustomerInfoGuideDialog;
import com.telnetec.tool.ui.dialog.EditCustomerLableGuideDialog;
import com.telnetec.tool.ui.viewmodel.CustomerDetailViewModel;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TagColorUtil;
import com.telnetec.tool.utils.ToastUtils;
import com.telnetec.tool.utils.UserInfoUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Generic arguments tie the activity to its generated binding and view model; binding, viewModel,
 * ivRight, the loading helpers, startActivity and uploadJsonData come from the base class.
 */
public class CustomerDetailActivity extends BaseActivity<ActivityCustomerDetailBinding, CustomerDetailViewModel> {

    /**
     * The three guide builders are fields so that each one's click listener can reach the next
     * builder in the chain.
     */
    private EditCustomerInfoGuideDialog.Builder guideDialog1;
    private EditCustomerLableGuideDialog.Builder guideDialog2;
    private CreateCustomerInfoGuideDialog.Builder guideDialog3;
    /**
     * Customer id from the intent, kept as an int; viewModel.id holds the same value as a string.
     */
    private int id;
    /**
     * Kept as a field so the customer observer can push fresh tags into the flow layout.
     */
    private TagAdapter<LabelTagResponse> tagAdapter;

    @Override
    public void initParam() {
        // Falls back to 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPresenter(new Presenter());
        // The title is left empty and the right image is the "more" icon wired up just below.
        initRightImgTabBar("", R.drawable.icon_more);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Deletion takes two steps: choosing an entry in the delete dialog only opens a
                // confirmation dialog, and only its confirm callback sends the request.
                new DeleteCustomerInfoDialog.Builder(CustomerDetailActivity.this)
                        .setOnSelectListener((position, text) -> {
                            new CommonCenterDialog.Builder(CustomerDetailActivity.this)
                                    .setMessage(R.string.hint_delete_customer_file)
                                    .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                        @Override
                                        public void onComfirm() {
                                            // The outcome arrives later on baseEmptyBeanLiveData,
                                            // which is observed in initViewObservable.
                                            viewModel.deleteCustomerAchive();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    })
                                    .show();
                        })
                        .show();
            }
        });
        // The id must be stored before the first query, because the refresh listener and onResume
        // read it back from viewModel.id.
        viewModel.id.setValue(id + "");
        viewModel.queryCustomerInfo(viewModel.id.getValue());
        // The refresh spinner is stopped by the customer observer, not here.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.queryCustomerInfo(viewModel.id.getValue());
        });

        // The adapter starts with whatever tagLiveData holds now; the observer later swaps in
        // loaded tags with updateTags.
        tagAdapter = new TagAdapter<LabelTagResponse>(viewModel.tagLiveData.getValue()) {
            @Override
            public View getView(FlowLayout parent, int position, LabelTagResponse tag) {
                AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout.item_customer_tag, parent, false);
                tv.setText(tag.getTagName());
                // Text colour and background are both looked up by tag name, so the same name
                // always gets the same style.
                tv.setTextColor(getResources().getColor(TagColorUtil.getTagColor(tag.getTagName())));
                tv.setBackgroundDrawable(getResources().getDrawable(TagColorUtil.getTagBackground(tag.getTagName(), false)));
                return tv;
            }
        };
        binding.tagLayout.setAdapter(tagAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.customerInfoLiveData.observe(this, new Observer<CustomerInfoResponse>() {
            @Override
            public void onChanged(CustomerInfoResponse bean) {
                // Runs on every emission, even an empty one, so a pull-to-refresh never stays
                // spinning.
                binding.refreshLayout.finishRefresh();
                if (!ObjectUtils.isEmpty(bean)) {
                    CustomerInfoResponse.Customer customer = bean.getData();
                    // Long names are cut for display: a 12-character name shows as its first 8
                    // characters plus "...", while a 9-character name is shown whole.
                    if (customer.getName().length() > 9) {
                        viewModel.name.setValue(customer.getName().substring(0, 8) + "...");
                    } else {
                        viewModel.name.setValue(customer.getName());
                    }
                    // The amount is shown with a yuan sign in front, so 35.5 becomes "¥35.5".
                    viewModel.consumeTotal.setValue("¥" + customer.getDistributionTotalAmt());
                    viewModel.remindTotal.setValue(customer.getReminderCount()+"");
                    viewModel.tagLiveData.setValue(customer.getTag());
                    binding.ivSex.setImageResource(customer.getSex() == 1 ? R.drawable.icon_sex_man : R.drawable.icon_sex_women);
                    List<CustomerInfoResponse.Customer.ProfileBean> achiveLists = customer.getProfile();
                    // A null profile list is handled the same as an empty one, through the else
                    // branch.
                    if (achiveLists != null && achiveLists.size() > 0) {
                        // All four card flags are cleared before the loop, so a profile type
                        // missing from the new response hides its card instead of keeping stale
                        // data.
                        viewModel.isEmpty.setValue(false);
                        viewModel.isShowJQ.setValue(false);
                        viewModel.isShowHZJ.setValue(false);
                        viewModel.isShowGX.setValue(false);
                        viewModel.isShowSZY.setValue(false);
                        // Each recognised profile type sets one card's flag and texts; unknown
                        // types are ignored, and a repeated type overwrites the earlier card text.
                        for (CustomerInfoResponse.Customer.ProfileBean profile : achiveLists) {
                            switch (profile.getProfileType()) {
                                case "MFT_KJ":
                                    viewModel.isShowJQ.setValue(true);
                                    // Only the first ten characters of the creation time are kept.
                                    binding.tvJqTime.setText("创建时间 " + profile.getCreateTime().substring(0, 10));
                                    binding.tvJqDesc.setText(profile.getSummary());
                                    binding.tvJqNum.setText("使用记录 " + profile.getUseNo() + "次");
                                    break;
                                case "FJ_KJ":
                                    viewModel.isShowHZJ.setValue(true);
                                    binding.tvHzjTime.setText("创建时间 " + profile.getCreateTime().substring(0, 10));
                                    binding.tvHzjDesc.setText(profile.getSummary());
                                    binding.tvHzjNum.setText("使用记录 " + profile.getUseNo() + "次");
                                    break;
                                case "MFT_NJ":
                                    viewModel.isShowGX.setValue(true);
                                    binding.tvGxTime.setText("创建时间 " + profile.getCreateTime().substring(0, 10));
                                    binding.tvGxDesc.setText(profile.getSummary());
                                    binding.tvGxNum.setText("使用记录 " + profile.getUseNo() + "次");
                                    break;
                                case "MFT_SZY":
                                    viewModel.isShowSZY.setValue(true);
                                    binding.tvSzyTime.setText("创建时间 " + profile.getCreateTime().substring(0, 10));
                                    binding.tvSzyDesc.setText(profile.getSummary());
                                    binding.tvSzyNum.setText("使用记录 " + profile.getUseNo() + "次");
                                    break;
                            }
                        }
                    } else {
                        // With no profiles, only the empty state is shown and every card is
                        // hidden.
                        viewModel.isEmpty.setValue(true);
                        viewModel.isShowJQ.setValue(false);
                        viewModel.isShowHZJ.setValue(false);
                        viewModel.isShowGX.setValue(false);
                        viewModel.isShowSZY.setValue(false);
                    }
                    // The top and centre label areas are mutually exclusive: tags present shows
                    // the top one, no tags shows the centre one.
                    if (!ObjectUtils.isEmpty(customer.getTag())) {
                        viewModel.isShowTopLable.setValue(true);
                        viewModel.isShowCenterLable.setValue(false);

                    } else {
                        viewModel.isShowTopLable.setValue(false);
                        viewModel.isShowCenterLable.setValue(true);
                    }
                    // The adapter is updated after tagLiveData was set above, and
                    // notifyDataChanged makes the flow layout rebuild its tag views.
                    tagAdapter.updateTags(viewModel.tagLiveData.getValue());
                    tagAdapter.notifyDataChanged();
                }
            }
        });

        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Any state other than Loading hides the loading indicator.
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        viewModel.baseEmptyBeanLiveData.observe(this, baseEmptyBean -> {
            // Only code "200" confirms the delete and closes the screen; other codes leave it open
            // with no message.
            if (baseEmptyBean.getBaseResponse().getCode().equals("200")) {
                ToastUtils.showShort("删除成功");
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so edits made in the screens opened below show up
        // when the user comes back.
        viewModel.queryCustomerInfo(viewModel.id.getValue());
        showEditInfoGuide();
    }

    private void showEditInfoGuide() {
        // The guide runs only while the stored flag is false; the flag value is also written into
        // templateName as text.
        boolean isShow = UserInfoUtil.getIsShowEditUserGuide();
        binding.templateName.setText(isShow + "");
        if (!isShow) {
            guideDialog1 = new EditCustomerInfoGuideDialog.Builder(this).setOnCommonListener(new EditCustomerInfoGuideDialog.Builder.CommonListener() {
                @Override
                public void onClick() {
                    // Tapping the first guide shows the second, and tapping the second shows the
                    // third; all three builders are assigned before any show, so the listeners
                    // never see a null builder.
                    guideDialog2.show();
                }
            });
            guideDialog2 = new EditCustomerLableGuideDialog.Builder(this).setOnCommonListener(new EditCustomerLableGuideDialog.Builder.CommonListener() {
                @Override
                public void onClick() {
                    guideDialog3.show();
                }
            });
            guideDialog3 = new CreateCustomerInfoGuideDialog.Builder(this);
            // The flag is saved as true before the first dialog appears, so a later call that
            // reads true skips the whole chain.
            UserInfoUtil.saveIsShowEditUserGuide(true);
            guideDialog1.show();
        }
    }

    /**
     * Handlers called through the layout binding set in initData; each builds a Bundle of extras
     * and starts the target activity.
     */
    public class Presenter {

        public void editLabelTag() {
            // Nothing to edit until customer info has loaded.
            if (viewModel.customerInfoLiveData.getValue() == null) return;
            uploadCustomerData(UploadManager.TARGET_UPLOAD_CUSTOMER_LABEL);
            Bundle bundle = new Bundle();
            // Passes the loaded tag list to the label editor together with the string id.
            bundle.putSerializable("tag", (Serializable) viewModel.customerInfoLiveData.getValue().getData().getTag());
            bundle.putString("id", viewModel.id.getValue());
            startActivity(EditLabelTagActivity.class, bundle);
        }

        public void gotoRemind() {
            uploadCustomerData(UploadManager.TARGET_UPLOAD_CUSTOMER_REMIND);
            Bundle bundle = new Bundle();
            bundle.putString("id", viewModel.id.getValue());
            startActivity(RemindSettingActivity.class, bundle);
        }

        public void gotoCargo() {
            uploadCustomerData(UploadManager.TARGET_UPLOAD_CUSTOMER_CARGO);
            Bundle bundle = new Bundle();
            bundle.putString("id", viewModel.id.getValue());
            startActivity(CargoRecordActivity.class, bundle);
        }

        public void gotoAchive() {
            // Needs the loaded profile list, so it does nothing until customer info has arrived.
            if (viewModel.customerInfoLiveData.getValue() == null) return;
            uploadCustomerData(UploadManager.TARGET_UPLOAD_CUSTOMER_ADD_ACHIVE);
            Bundle bundle = new Bundle();
            // Uses the int field, which holds the same value as viewModel.id.
            bundle.putString("id", id + "");
            bundle.putSerializable("achive", (Serializable) viewModel.customerInfoLiveData.getValue().getData().getProfile());
            startActivity(AchiveSelectActivity.class, bundle);
        }

        public void gotoWebView() {
            uploadCustomerData(UploadManager.TARGET_UPLOAD_CUSTOMER_INFO);
            Bundle bundle = new Bundle();
            bundle.putString("type", "WEBVIEW_TYPE_EDIT_CUSTOMER_ACHIVE");
            bundle.putString("title", "基础信息");
            bundle.putString("customerId", viewModel.id.getValue());
            bundle.putBoolean("showRightIcon", false);
            startActivity(WebActivity.class, bundle);
        }

        /**
         * Types 1 to 4 choose MFT_KJ, FJ_KJ, MFT_NJ or MFT_SZY. The first matching profile
         * supplies productType and achiveId, and a fixed title is set for that type. When no
         * profile matches, only the title is added to the common extras, and any other achiveType
         * value adds neither.
         */
        public void gotoWebView(int achiveType) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showRightIcon", true);
            bundle.putString("type", "WEBVIEW_TYPE_CHECK_PRODUCT_ACHIVE");
            bundle.putString("customerId", viewModel.id.getValue());
            List<CustomerInfoResponse.Customer.ProfileBean> achiveLists = viewModel.customerInfoLiveData.getValue().getData().getProfile();
            if (achiveType == 1) {
                for (CustomerInfoResponse.Customer.ProfileBean profile : achiveLists) {
                    if (profile.getProfileType().equals("MFT_KJ")) {
                        bundle.putString("productType", "MFT_KJ");
                        bundle.putString("achiveId", profile.getId() + "");
                        break;
                    }
                }
                bundle.putString("title", "脚气");
            } else if (achiveType == 2) {
                for (CustomerInfoResponse.Customer.ProfileBean profile : achiveLists) {
                    if (profile.getProfileType().equals("FJ_KJ")) {
                        bundle.putString("productType", "FJ_KJ");
                        bundle.putString("achiveId", profile.getId() + "");
                        break;
                    }
                }
                bundle.putString("title", "灰指甲");
            } else if (achiveType == 3) {
                for (CustomerInfoResponse.Customer.ProfileBean profile : achiveLists) {
                    if (profile.getProfileType().equals("MFT_NJ")) {
                        bundle.putString("productType", "MFT_NJ");
                        bundle.putString("achiveId", profile.getId() + "");
                        break;
                    }
                }
                bundle.putString("title", "股癣");
            } else if (achiveType == 4) {
                for (CustomerInfoResponse.Customer.ProfileBean profile : achiveLists) {
                    if (profile.getProfileType().equals("MFT_SZY")) {
                        bundle.putString("productType", "MFT_SZY");
                        bundle.putString("achiveId", profile.getId() + "");
                        break;
                    }
                }
                bundle.putString("title", "丝状疣");
            }
            startActivity(WebActivity.class, bundle);
        }
    }

    /**
     * Sends an empty data map tagged with the given click id through the inherited uploadJsonData.
     */
    private void uploadCustomerData(String clickId) {
        uploadJsonData(new HashMap<>(), clickId);
    }
}
