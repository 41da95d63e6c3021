/*
 * Lets the user pick one new archive type for a customer, then opens a web page to create it. The
 * customer id and the customer's existing profiles arrive through the Intent. initData asks the
 * view model for the available types, and the observer adds them to the list after flagging the
 * ones the customer already has. Tapping an unflagged row makes it the only checked entry and
 * stores its value in the view model. The Next action then uploads data for that type, opens
 * WebActivity and closes this screen.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.AchiveSelectAdapter;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityAchiveSelectBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.AchiveResponse;
import com.telnetec.tool.network.response.CustomerInfoResponse;
import com.telnetec.tool.ui.viewmodel.AchiveViewModel;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchiveSelectActivity extends BaseActivity<ActivityAchiveSelectBinding, AchiveViewModel> {

    private List<CustomerInfoResponse.Customer.ProfileBean> achiveSelectList;
    private AchiveSelectAdapter mAchiveAdapter;
    private List<AchiveResponse.Achive> achiveList;
    private String customerId;//从Intent携带值到下一个Intent
    private String PROFILE_TYPE = "PROFILE_TYPE";
    private String title;

    @Override
    public void initParam() {
        super.initParam();
        customerId = getIntent().getStringExtra("id");
        // combine iterates this list with no null check, so the launching screen is expected to
        // always supply it.
        achiveSelectList = (List<CustomerInfoResponse.Customer.ProfileBean>) getIntent().getSerializableExtra("achive");
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("新增档案", "");

        // Kept in the view model so gotoWebAcitivy can read it back into the web page bundle.
        viewModel.customerId.setValue(customerId);
        achiveList = new ArrayList<>();
        binding.setPresenter(new Presenter());
        //初始化recycleview
        initRecycleview();
        // The literal string held in PROFILE_TYPE is the query key; it does not come from the
        // Intent.
        viewModel.queryProductAchive(PROFILE_TYPE);
    }

    private void initRecycleview() {
        mAchiveAdapter = new AchiveSelectAdapter(R.layout.item_achive_product, achiveList);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAchiveAdapter);
        // Taps on rows flagged as existing are ignored. Otherwise every row is unchecked first, so
        // at most one stays checked: tapping row 2 after row 0 leaves only row 2 checked. The
        // row's label becomes the web page title, and its value selects the upload target.
        mAchiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            AchiveResponse.Achive achive = achiveList.get(position);
            if (!achive.isExit()) {
                for (AchiveResponse.Achive selectAchive : achiveList) {
                    selectAchive.setCheck(false);
                }
                achive.setCheck(true);
                mAchiveAdapter.notifyDataSetChanged();
                initBtnNextColor();
                title = achive.getLabel();
                viewModel.profileType.setValue(achive.getValue());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.achiveMutableLiveData.observe(this, new Observer<AchiveResponse>() {
            @Override
            public void onChanged(AchiveResponse achiveResponse) {
                // Empty or missing data leaves the list as it was. combine runs before addAll, so
                // the existing flags are already set when the rows first appear.
                if (!ObjectUtils.isEmpty(achiveResponse.getData())) {
                    combine(achiveResponse.getData());
                    achiveList.addAll(achiveResponse.getData());
                    mAchiveAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void gotoWebAcitivy() {
        uploadCustomerData();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRightIcon", true);
        bundle.putString("type", "WEBVIEW_TYPE_NEW_ADD_PRODUCT_ACHIVE");
        bundle.putString("profileType", viewModel.profileType.getValue());
        bundle.putString("customerId", viewModel.customerId.getValue());
        bundle.putString("title", title);
        startActivity(WebActivity.class, bundle);
        finish();
    }

    private void uploadCustomerData() {
        HashMap<String, Object> map = new HashMap<>();
        // Only four profile values map to an upload target. Any other value uploads nothing, and
        // the web page still opens. The map passed in is always empty here.
        switch (viewModel.profileType.getValue()) {
            case "MFT_KJ":
                uploadJsonData(map, UploadManager.TARGET_UPLOAD_CUSTOMER_ACHIVE_JQ);
                break;
            case "MFT_NJ":
                uploadJsonData(map, UploadManager.TARGET_UPLOAD_CUSTOMER_ACHIVE_GX);
                break;
            case "FJ_KJ":
                uploadJsonData(map, UploadManager.TARGET_UPLOAD_CUSTOMER_ACHIVE_HZJ);
                break;
            case "MFT_SZY":
                uploadJsonData(map, UploadManager.TARGET_UPLOAD_CUSTOMER_ACHIVE_SZY);
                break;
        }
    }

    // Marks the archive types the customer already has
    private void combine(List<AchiveResponse.Achive> data) {
        // For each existing profile, the inner break stops at the first matching type, so one
        // profile flags at most one entry. Several profiles matching the same type just set the
        // same flag again.
        for (CustomerInfoResponse.Customer.ProfileBean profileBean : achiveSelectList) {
            for (AchiveResponse.Achive achive : data) {
                if (profileBean.getProfileType().equals(achive.getValue())) {
                    achive.setExit(true);
                    break;
                }

            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_achive_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets the Next button to full opacity when some row is checked, and to 0.6 otherwise. The
     * returned flag also decides whether Presenter.gotoWeb navigates.
     */
    private boolean initBtnNextColor() {
        boolean isVisiable = false;
        for (AchiveResponse.Achive achive : achiveList) {
            if (achive.isCheck()) {
                isVisiable = true;
                break;
            }
        }

        binding.csbNext.setAlpha(isVisiable ? 1.0f : 0.6f);
        return isVisiable;
    }

    /**
     * Bound to the layout in initData. gotoWeb does nothing until a type is checked.
     */
    public class Presenter {
        public void gotoWeb() {
            if (initBtnNextColor()) {
                gotoWebAcitivy();
            }
        }
    }
}
