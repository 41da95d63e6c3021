/*
 * Shows the user's customers as a list grouped under pinyin initials, with a wave side bar that
 * jumps to a group. The view model's query runs when the tab becomes visible or resumes, and on
 * pull-to-refresh. Its reply reaches customerLiveData, where each customer gets a sort letter and
 * the records are sorted. From them a flat list of header rows (type 1) and customer rows (type 2)
 * is built, along with the side bar letters. A customer row opens its detail page, the search area
 * opens search, and the right icon opens a web page for a new record.
 */
package com.telnetec.tool.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiAdapter;
import com.telnetec.tool.base.BaseFragment;
import com.telnetec.tool.databinding.FragmentTabCustomerManagerBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.ui.activity.CustomerDetailActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.SearchActivity;
import com.telnetec.tool.ui.activity.WebActivity;
import com.telnetec.tool.ui.dialog.CreateFileGuideDialog;
import com.telnetec.tool.ui.viewmodel.CustomerViewModel;
import com.telnetec.tool.utils.CharacterParser;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.PinyinComparator;
import com.telnetec.tool.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CustomerManagerFragment extends BaseFragment<FragmentTabCustomerManagerBinding
        , CustomerViewModel> implements View.OnClickListener {

    /**
     * Flat rows shown by the list: type 1 holds a letter title and type 2 holds a customer label.
     * The click handlers and the side bar index into this list by position.
     */
    private List<CustomerItemEntity> customerItemEntities;
    private CustomerMultiAdapter customerMultiAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Guide dialog builder, created only in showCustomerGuide.
     */
    private CreateFileGuideDialog.Builder emptyDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_customer_manager;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initRightIcon(R.drawable.icon_add_remind);
        (binding.inclueTabbar.findViewById(R.id.ll_search_layout)).setOnClickListener(this);
        (binding.inclueTabbar.findViewById(R.id.iv_right)).setOnClickListener(this);
        // The customerLiveData observer needs both of these to turn names into pinyin and to order
        // the records.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {

                // Pull-to-refresh is turned off while the side bar is being touched, so the drag
                // is not taken as a refresh. onCancel turns it back on.
                binding.refreshLayout.setEnableRefresh(false);
                // Finds the first header whose title equals the touched letter and scrolls it to
                // the top. A letter with no header leaves the list where it is.
                for (int i = 0; i < customerItemEntities.size(); i++) {
                    CustomerItemEntity customerItemEntity = customerItemEntities.get(i);
                    if (customerItemEntity.getItemType() == 1 &&
                            customerItemEntity.getTitle().equals(index)) {
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(i, 0);// 通过RecyclerView滚动到首字母索引
                        return;
                    }
                }
            }

            @Override
            public void onCancel() {
                binding.refreshLayout.setEnableRefresh(true);
            }
        });
        initRecyclerView();

    }

    /**
     * Creates the row list and the adapter, then wires up clicks and refresh. It runs at the end
     * of initData.
     */
    private void initRecyclerView() {
        customerItemEntities = new ArrayList<>();
        customerMultiAdapter = new CustomerMultiAdapter(customerItemEntities, true);
        binding.setAdapter(customerMultiAdapter);
        binding.setLayoutManager(new LinearLayoutManager(getActivity()));

        customerMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerItemEntity customerItemEntity = customerItemEntities.get(position);
                // Header rows ignore clicks. Only customer rows open the detail page, with the
                // label id under "id".
                if (customerItemEntity.getItemType() == 2) {
                    CustomerResponse.DataBean.Label label = customerItemEntity.getLabel();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", label.getId());
                    startActivity(CustomerDetailActivity.class,bundle);
                }

            }
        });
        // Child views of a customer row open the same detail page as the row.
        customerMultiAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            CustomerItemEntity customerItemEntity = customerItemEntities.get(position);
            if (customerItemEntity.getItemType() == 2) {
                CustomerResponse.DataBean.Label label = customerItemEntity.getLabel();
                Bundle bundle = new Bundle();
                bundle.putInt("id", label.getId());
                startActivity(CustomerDetailActivity.class,bundle);
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Old rows are cleared and the adapter notified before the query, so stale rows
            // disappear at once instead of staying until the reply.
            customerItemEntities.clear();
            customerMultiAdapter.notifyDataSetChanged();
            viewModel.queryCustomerList();
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.customerLiveData.observe(this, customerResponse -> {
            binding.refreshLayout.finishRefresh();
            customerItemEntities.clear();

            List<CustomerResponse.DataBean.Label> records = customerResponse.getData().getRecords();
            if (!ObjectUtils.isEmpty(records)) {
                viewModel.isShowSideBar.setValue(true);
                // Each record's sort letter is its first pinyin letter; anything outside A to Z,
                // such as a leading "3", becomes "#".
                for (CustomerResponse.DataBean.Label label : records) {
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(label.getName());
                    // Only the first pinyin character decides the group; an empty name goes under "#".
                    String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                    //判断拼音
                    if (sortString.matches("[A-Z]")) {
                        label.setSortLetters(sortString.toUpperCase());
                    } else {
                        label.setSortLetters("#");
                    }
                }
                // 根据a-z进行排序源数据
                Collections.sort(records, pinyinComparator);
                // Collects each sort letter once, in the order of the sorted records, for the side
                // bar.
                List<String> longerList = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    // A header is added for the first record and whenever the letter differs from
                    // the previous record's; equal neighbours add only a customer row. For sorted
                    // letters A, A, B this gives header A, customer, customer, header B, customer,
                    // and side bar letters A, B.
                    if (i == 0) {
                        customerItemEntities.add(new CustomerItemEntity(1
                                , records.get(0).getSortLetters()));
                        customerItemEntities.add(new CustomerItemEntity(2
                                , records.get(0)));
                        longerList.add(records.get(0).getSortLetters());
                    } else {
                        if (records.get(i - 1).getSortLetters().equals(records.get(i).getSortLetters())) {
                            customerItemEntities.add(new CustomerItemEntity(2
                                    , records.get(i)));
                        } else {
                            customerItemEntities.add(new CustomerItemEntity(1
                                    , records.get(i).getSortLetters()));
                            customerItemEntities.add(new CustomerItemEntity(2
                                    , records.get(i)));
                            longerList.add(records.get(i).getSortLetters());
                        }
                    }
                }


                // The side bar then shows exactly the letters that got headers, so every letter on
                // it can be found by onSelectIndexItem.
                customerMultiAdapter.setNewData(customerItemEntities);
                binding.sideBar.setIndexItems(longerList.toArray(new String[longerList.size()]));
            } else {
                // With no records, the already cleared list is redrawn empty, the side bar is
                // hidden and MainActivity's empty view with a create hint is set.
                customerMultiAdapter.notifyDataSetChanged();
                viewModel.isShowSideBar.setValue(false);
                View emptyView = ((MainActivity) getActivity()).initEmptyView("暂无客户档案\n\n"
                        + "您可点击右上角创建客户档案", 211);
                customerMultiAdapter.setEmptyView(emptyView);
            }
        });
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, loadingState -> {
            // Any state other than Loading hides the loading view and also ends the refresh, so
            // the refresh indicator stops even when no data arrives.
            if (loadingState.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_layout:
                Bundle bundle = new Bundle();
                bundle.putInt("fromPage", SearchActivity.FROM_CUSTOMER);
                startActivity(SearchActivity.class,bundle);
                break;
            // Sends an upload with an empty map under the new-record target, then opens the web
            // page for adding a customer record without the right icon.
            case R.id.iv_right:
                uploadAddNewChive();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "WEBVIEW_TYPE_NEW_ADD_CUSTOMER_ACHIVE");
                bundle1.putString("title","新增档案");
                bundle1.putBoolean("showRightIcon", false);
                startActivity(WebActivity.class,bundle1);
            default:
                break;
        }
    }

    private void uploadAddNewChive() {
        ((MainActivity) getActivity()).uploadJsonData(new HashMap(), UploadManager.TARGET_UPLOAD_ACHIVE_NEW);
    }

    /**
     * Last value passed to setUserVisibleHint. onResume reloads only while it is true.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // The viewModel check skips hints that arrive before setup. Nothing is queried while
        // MainActivity's update dialog is showing.
        if (isVisibleToUser && viewModel != null) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
                return;
            }
            viewModel.queryCustomerList();
            showCustomerGuide();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MainActivity activity = (MainActivity) getActivity();
        // Repeats the reload and guide check of setUserVisibleHint when the fragment resumes.
        if (isVisibleToUser) {
            if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
                return;
            }
            viewModel.queryCustomerList();
            showCustomerGuide();
        }
    }

    private void showCustomerGuide() {
        boolean isGuide = UserInfoUtil.getIsShowCustomerGuide();
        boolean isHistoryFile = UserInfoUtil.getIsHistoryCreateFile();
        binding.templateName.setText(isGuide + ":" + isHistoryFile);
        // The guide shows only when neither flag is set. The flag is saved before show, so later
        // visits skip the dialog.
        if (!isHistoryFile && !isGuide) {
            emptyDialog = new CreateFileGuideDialog.Builder(getActivity());
            UserInfoUtil.saveIsShowCustomerGuide(true);
            emptyDialog.show();
        }
    }


}
