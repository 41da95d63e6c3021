/*
 * Shows a paged list of cargo distribution records for the id passed in the intent, and lets the
 * user open a record for editing, add a new one or delete one through a confirm dialog. initData
 * builds the title bar, the dialog, two event-bus listeners and the list, then requests the first
 * page; initViewObservable renders query and delete results. The records list backs the adapter,
 * viewModel.posLiveData carries the tapped position from the click listeners to the dialog and to
 * the removal, and viewModel.pageCurrent decides whether a result replaces or extends the list.
 * initParam must have set id before initData copies it into the view model.
 */
package com.telnetec.tool.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CargoRecordAdapter;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityCargoRecordBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.viewmodel.CargoRecordViewModel;
import com.telnetec.tool.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CargoRecordActivity extends BaseActivity<ActivityCargoRecordBinding, CargoRecordViewModel> {
    /**
     * Read from the "id" intent extra; it is forwarded to the view model and to the edit screen,
     * and is null if the extra is absent.
     */
    private String id;
    /**
     * Handed to the adapter at construction; the observers below change it and then call
     * notifyDataSetChanged.
     */
    List<CargoRecordResponse.DataBean.RecordsBean> records;
    CargoRecordAdapter cargoRecordAdapter;
    /**
     * One builder, reused for every deletion; its confirm action reads the position stored in
     * posLiveData.
     */
    CommonCenterDialog.Builder deleteDialog;

    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("配货记录", "删除");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no records there is nothing to delete, so edit mode is not entered.
                if (records.size() == 0) return;
                cargoRecordAdapter.startEditMode();
                // Alpha, label and colour are all derived from isEdit(), so they match whatever
                // state startEditMode leaves the adapter in.
                binding.csbAdd.setAlpha(cargoRecordAdapter.isEdit() ? 0.4f : 1.0f);
                tvRight.setText(cargoRecordAdapter.isEdit() ? "完成" : "删除");
                tvRight.setTextColor(Color.parseColor(cargoRecordAdapter.isEdit() ? "#0080FF" : "#FF1F264D"));
                cargoRecordAdapter.notifyDataSetChanged();
            }
        });
        binding.setPresenter(new Presenter());
        // Set before the first query at the end of initRecyclerView, so that query carries the id.
        viewModel.id.setValue(id);
        records = new ArrayList<>();
        initRecyclerView();
        deleteDialog = new CommonCenterDialog.Builder(this).setMessage(R.string.hint_delete_cargo_record)
                .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                    @Override
                    public void onComfirm() {
                        // The position comes from the last item or delete-icon click; the result
                        // returns through deleteCargoRecordLiveData, which removes the row.
                        viewModel.deleteCargoRecord(records.get(viewModel.posLiveData.getValue()).getDistributionId() + "");
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // Removes the row at the stored position without a server call and without the success
        // toast.
        LiveEventBus.get("COMMON_DELETE", BaseEmptyResponse.class).observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                cargoRecordAdapter.remove(viewModel.posLiveData.getValue());
                cargoRecordAdapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("COMMON_REFRESH", BaseEmptyResponse.class).observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse refreshResponse) {
                // Resetting to page 0 makes the result observer clear and replace the list instead
                // of appending.
                viewModel.pageCurrent = 0;
                viewModel.queryCargoRecord();
            }
        });
    }


    private void initRecyclerView() {
        cargoRecordAdapter = new CargoRecordAdapter(R.layout.item_cargo_record, records);
        binding.setAdapter(cargoRecordAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        cargoRecordAdapter.setOnItemClickListener(new CargoRecordItemClickListener());
        cargoRecordAdapter.setOnItemChildClickListener(new CargoRecordItemChildClickListener());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.pageCurrent = 0;
            viewModel.queryCargoRecord();
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A non-zero page makes the result observer append the returned records.
                viewModel.pageCurrent++;
                viewModel.queryCargoRecord();
            }
        });

        // Initial load, using whatever pageCurrent the view model starts with.
        viewModel.queryCargoRecord();
    }

    class CargoRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Stored before branching so the dialog and the delete observer can find the row
            // later.
            viewModel.posLiveData.setValue(position);
            if (cargoRecordAdapter.isEdit()) {
                deleteDialog.show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", viewModel.id.getValue());
                // The edit screen receives the parent id, the selected record and a title; the add
                // path sends no "cargo" entry.
                bundle.putSerializable("cargo", records.get(position));
                bundle.putString("title", "编辑配货记录");
                startActivity(EditCargoRecordActivity.class, bundle);
            }

        }
    }

    class CargoRecordItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

        @SingleClick
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the delete icon is handled; other child views are ignored.
            if (view.getId() == R.id.iv_delete) {
                viewModel.posLiveData.setValue(position);
                deleteDialog.show();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any state other than Loading hides the indicator.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
            }

        });
        // Page 0 with 0 records clears the list, shows the empty view, turns off load-more and
        // hides the delete button; a later page with 7 records appends them and turns off
        // load-more, since fewer than 10 marks the last page.
        viewModel.cargoRecordLiveData.observe(this, cargoRecordResponse -> {
            if (viewModel.pageCurrent != 0) {
                binding.refreshLayout.finishLoadMore();
                records.addAll(cargoRecordResponse.getData().getRecords());
            } else {
                binding.refreshLayout.finishRefresh();
                records.clear();
                if (cargoRecordResponse.getData().getRecords().size() == 0) {
                    cargoRecordAdapter.setEmptyView(initEmptyView("暂无配货记录", 212));
                } else {
                    records.addAll(cargoRecordResponse.getData().getRecords());
                }
            }
            cargoRecordAdapter.notifyDataSetChanged();
            if (cargoRecordResponse.getData().getRecords().size() < 10) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
            tvRight.setVisibility(records.size() > 0 ? View.VISIBLE : View.GONE);
        });
        viewModel.deleteCargoRecordLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                // Only code "200" counts as success; any other code leaves the list unchanged and
                // shows nothing.
                if (baseEmptyResponse.getBaseResponse().getCode().equals("200")) {
                    ToastUtils.showShort("删除成功");
                    cargoRecordAdapter.remove(viewModel.posLiveData.getValue());
                    cargoRecordAdapter.notifyDataSetChanged();
                    tvRight.setVisibility(records.size() > 0 ? View.VISIBLE : View.GONE);
                    // After the last row is removed, the same restyling sequence as the title-bar
                    // button runs, and the empty view replaces the list.
                    if (records.size() == 0) {
                        cargoRecordAdapter.startEditMode();
                        binding.csbAdd.setAlpha(cargoRecordAdapter.isEdit() ? 0.4f : 1.0f);
                        tvRight.setText(cargoRecordAdapter.isEdit() ? "完成" : "删除");
                        tvRight.setTextColor(Color.parseColor(cargoRecordAdapter.isEdit() ? "#0080FF" : "#FF1F264D"));
                        cargoRecordAdapter.setEmptyView(initEmptyView("暂无配货记录", 212));
                    }
                }
            }
        });

    }

    public class Presenter {
        public void addCargoRecord() {
            // Adding is blocked in edit mode; the 0.4 alpha on csbAdd signals this.
            if (cargoRecordAdapter.isEdit()) return;
            // Sends an empty map to the cargo-add upload target before opening the add screen.
            uploadCargoData();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("title", "新增配货记录");
            startActivity(EditCargoRecordActivity.class, bundle);
        }
    }

    private void uploadCargoData() {
        // The map carries no fields; only the target constant identifies what is reported.
        uploadJsonData(new HashMap<>(), UploadManager.TARGET_UPLOAD_CARGO_ADD);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base class for this screen's binding.
        return R.layout.activity_cargo_record;
    }

    @Override
    public int initVariableId() {
        // The binding variable that receives the view model.
        return BR.viewModel;
    }
}
