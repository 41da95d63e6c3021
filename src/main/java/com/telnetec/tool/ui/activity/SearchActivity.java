/*
 * Runs a customer search screen. The user types a key or taps a saved history tag; the key goes
 * into SearchViewModel.serchKeyLiveData, and queryCustomerBySearch is called. The
 * customersLiveData observer then turns the returned records into list rows. Search history is
 * loaded from DataInfoCache under LABEL_HISTORY in initParam and held in the shared histories
 * list, which both the tag adapter and the save calls use; it is written back after each change.
 * The isShowHistory and isShowResult flags switch the page between the history tags and the result
 * list. Opening the page and each search are reported through uploadJsonData, with the source page
 * or the key.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiAdapter;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivitySearchBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.viewmodel.SearchViewModel;
import com.telnetec.tool.utils.CommonUtil;
import com.telnetec.tool.utils.DataInfoCache;
import com.telnetec.tool.utils.ObjectUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Saved search terms, oldest first. The same list object backs hisTagAdapter, so it is changed
     * in place and the tag view is refreshed with notifyDataChanged rather than replaced.
     */
    private ArrayList<String> histories;
    public static final String LABEL_HISTORY = "LABEL_HISTORY";
    private TagAdapter<String> hisTagAdapter;
    /**
     * Backing list of result rows, handed to customerMultiAdapter when it is built. Clearing or
     * filling this list changes what the adapter shows once the adapter is notified.
     */
    private ArrayList<CustomerItemEntity> customerItemEntities;
    private CustomerMultiAdapter customerMultiAdapter;
    /**
     * Expected values of the fromPage intent extra. Any other value, including the default 0 when
     * the extra is absent, is passed on unchanged in the open event.
     */
    public static final int FROM_HOME = 1;//首页跳转过来
    public static final int FROM_CUSTOMER = 2;//客户页跳转过来
    private int fromPage;
    /**
     * Built on the first clearCache call and reused for later calls.
     */
    private CommonCenterDialog.Builder deleteDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        histories = DataInfoCache.loadListCache(this, LABEL_HISTORY);
        // Defaults to 0 when the caller sets no fromPage extra.
        fromPage = getIntent().getIntExtra("fromPage", 0);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPresenter(new Presenter());
        showSoftInputFromWindow(binding.edCenter);
        // Both adapters must exist before the branch below, which may set an empty view on
        // customerMultiAdapter.
        initCustomerTag();
        initRecyclerView();
        // With history present the tags are shown. With none, the result area is shown with a
        // no-history empty view instead.
        if (!ObjectUtils.isEmpty(histories)) {
            viewModel.isShowHistory.setValue(true);
            viewModel.isShowResult.setValue(false);
        } else {
            viewModel.isShowHistory.setValue(false);
            viewModel.isShowResult.setValue(true);
            customerMultiAdapter.setEmptyView(initEmptyView("暂无搜索记录", 211));
        }

        binding.edCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or a hardware Enter key. Any other
                // action returns false, so the editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {  //1.防止两次执行 2.Enter键盘的特殊性 ，限定事件为up时触发

                        String inputText = binding.edCenter.getText().toString().trim();
                        if (!ObjectUtils.isEmpty(inputText)) {
                            // Keeps the list at six entries: when it is exactly full, the oldest
                            // entry (index 0) is dropped before appending. Terms are not checked
                            // for repeats, so the same term can be stored more than once.
                            if (histories != null && histories.size() == 6) {
                                histories.remove(0);
                            }
                            histories.add(inputText);
                            DataInfoCache.saveListCache(SearchActivity.this, histories, LABEL_HISTORY);
                            viewModel.serchKeyLiveData.setValue(inputText);
                            viewModel.isShowHistory.setValue(false);
                            viewModel.isShowResult.setValue(true);
                            binding.edCenter.clearFocus();
                            viewModel.queryCustomerBySearch();
                            uploadKeyData(inputText, UploadManager.TARGET_UPLOAD_SEARCH_KEY);
                            return true;
                        }
                        // Blank or whitespace-only input is not searched, and returning false
                        // leaves the event to the editor.
                        return false;
                    }
                    // Consumes the Enter key-down so that only the matching key-up runs the
                    // search.
                    return true;
                }
                return false;
            }
        });
        binding.edCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. An emptied box resets the page to its idle state, while
                // any text just shows the clear button.
                if (ObjectUtils.isEmpty(editable.toString())) {
                    viewModel.isShowClear.setValue(false);
                    binding.refreshLayout.setEnableRefresh(false);
                    // Empties the shared result list so old rows are gone before the next query
                    // fills it.
                    customerItemEntities.clear();
                    if (!ObjectUtils.isEmpty(histories)) {
                        viewModel.isShowHistory.setValue(true);
                        // Refreshes the tags because histories may have grown since the adapter
                        // was created.
                        hisTagAdapter.notifyDataChanged();
                        viewModel.isShowResult.setValue(false);
                    } else {
                        viewModel.isShowHistory.setValue(false);
                        customerMultiAdapter.setEmptyView(initEmptyView("暂无搜索记录", 211));
                    }
                } else {
                    // Keeps the cursor at the end of the text after each change.
                    binding.edCenter.setSelection(editable.length());
                    viewModel.isShowClear.setValue(true);
                }
            }
        });
        uploadOpenData();
    }

    /**
     * 上传进入搜索页面事件
     */
    private void uploadOpenData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sends the raw fromPage value, for example 1 when the page was opened from the home page.
        paramsMap.put("searchSource", fromPage);
        uploadJsonData(paramsMap, UploadManager.TARGET_UPLOAD_SEARCH_OPEN);
    }

    /**
     * 上传搜索关键词事件
     */
    private void uploadKeyData(String key, String url) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("searchKey", key);
        uploadJsonData(paramsMap, url);
    }

    private void initCustomerTag() {
        // The adapter reads straight from histories, so tag positions match the list indexes used
        // by the click listener below.
        hisTagAdapter = new TagAdapter<String>(histories) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                AppCompatTextView tvHistory = (AppCompatTextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_edit_history_tag, parent, false);
                tvHistory.setText(label);
                return tvHistory;
            }
        };
        binding.tagCustomerLayout.setOnTagClickListener((view, position, parent) -> {
            // A tapped term is searched as it is and is not added to history again. It is reported
            // under the history-key target instead of the typed-key one.
            viewModel.serchKeyLiveData.setValue(histories.get(position));
            viewModel.isShowHistory.setValue(false);
            viewModel.isShowResult.setValue(true);
            viewModel.queryCustomerBySearch();
            uploadKeyData(histories.get(position), UploadManager.TARGET_UPLOAD_SEARCH_HIS_KEY);
            return true;
        });
        binding.tagCustomerLayout.setAdapter(hisTagAdapter);
    }

    private void initRecyclerView() {
        customerItemEntities = new ArrayList<>();
        customerMultiAdapter = new CustomerMultiAdapter(customerItemEntities, false);
        binding.setAdapter(customerMultiAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        customerMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes customerItemEntities directly because the adapter was built on
                // that same list.
                CustomerItemEntity customerItemEntity = customerItemEntities.get(position);
                // Only type-2 rows, which the result observer creates for customer records, open
                // the detail page. The record's id is passed under the "id" key.
                if (customerItemEntity.getItemType() == 2) {
                    CustomerResponse.DataBean.Label label = customerItemEntity.getLabel();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", label.getId());
                    startActivity(CustomerDetailActivity.class, bundle);
                }
            }
        });
        // A click on a child view inside a row opens the same detail page as a tap on the whole
        // row.
        customerMultiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerItemEntity customerItemEntity = customerItemEntities.get(position);
            if (customerItemEntity.getItemType() == 2) {
                CustomerResponse.DataBean.Label label = customerItemEntity.getLabel();
                Bundle bundle = new Bundle();
                bundle.putInt("id", label.getId());
                startActivity(CustomerDetailActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reruns the query with whatever key the view model currently holds.
            viewModel.queryCustomerBySearch();
        });
    }

    /**
     * 类描述：弹出输入法
     */
    private void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to show the keyboard when the page opens, with the search box already
        // focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the last search each time the page resumes, so results reload after returning
        // from a detail page. This is skipped until a key has been set.
        if (!ObjectUtils.isEmpty(viewModel.serchKeyLiveData.getValue()))
            viewModel.queryCustomerBySearch();
    }

    public class Presenter {
        public void back() {
            CommonUtil.hideSoftKeyBoard(SearchActivity.this);
            finish();
        }

        public void clearInput() {
            // Emptying the text fires afterTextChanged, which does the reset to the history tags
            // or the empty view.
            binding.edCenter.setText("");
        }

        public void clearCache() {
            if (deleteDialog == null) {
                deleteDialog = new CommonCenterDialog.Builder(SearchActivity.this)
                        .setMessage(R.string.hint_clear_all_history)
                        .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                            @Override
                            public void onComfirm() {
                                // Clears the shared list in place and saves the now-empty list. It
                                // then switches to the result area with the no-history empty view.
                                histories.clear();
                                DataInfoCache.saveListCache(SearchActivity.this, histories, LABEL_HISTORY);
                                viewModel.isShowHistory.setValue(false);
                                viewModel.isShowResult.setValue(true);
                                customerMultiAdapter.setEmptyView(initEmptyView("暂无搜索记录", 211));
                                CommonUtil.hideSoftKeyBoard(SearchActivity.this);
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            deleteDialog.show();

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.customersLiveData.observe(this, customerResponse -> {
            CommonUtil.hideSoftKeyBoard(SearchActivity.this);
            binding.refreshLayout.finishRefresh();
            // Each response replaces all rows: the list is cleared and each record is wrapped as a
            // type-2 row. Pull-to-refresh is enabled only when there is at least one record.
            customerItemEntities.clear();
            List<CustomerResponse.DataBean.Label> list = customerResponse.getData().getRecords();
            if (!ObjectUtils.isEmpty(customerResponse.getData().getRecords())) {
                binding.refreshLayout.setEnableRefresh(true);
                for (int k = 0; k < list.size(); k++) {
                    customerItemEntities.add(new CustomerItemEntity(2, list.get(k)));
                }
                customerMultiAdapter.setNewData(customerItemEntities);
            } else {
                binding.refreshLayout.setEnableRefresh(false);
                // With no records the list stays empty and the adapter shows the not-found empty
                // view.
                customerMultiAdapter.setEmptyView(initEmptyView("抱歉，没有您搜索的内容", 211));
            }
            customerMultiAdapter.notifyDataSetChanged();
        });
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Any state other than Loading hides the loading view and ends a running pull-refresh,
            // so a failed query also stops the spinner.
            if (stateEnum.equals(StateLiveData.StateEnum.Loading))
                showLoading();
            else {
                hideLoading();
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
