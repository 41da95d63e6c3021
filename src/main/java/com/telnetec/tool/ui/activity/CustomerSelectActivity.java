/*
 * Shows a list of customer labels to pick a reminder recipient from, grouped under first-letter
 * headings with a letter side bar for jumping. The view model's full-list result is turned into
 * heading and content rows, while its search result is shown as plain content rows, and both go
 * into one shared row list that backs the adapter. Search text flows from the input box into the
 * view model's search key, and pull-to-refresh reloads whichever list that key selects. Tapping a
 * content row posts its label on the "CustomerSelectActivity" event channel and closes the screen.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiCheckAdapter;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityCustomerSelectBinding;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.ui.viewmodel.CustomerViewModel;
import com.telnetec.tool.utils.CharacterParser;
import com.telnetec.tool.utils.CommonUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:提醒人选择界面
 */
public class CustomerSelectActivity extends BaseActivity<ActivityCustomerSelectBinding, CustomerViewModel> {

    /**
     * Row type for a letter heading; such rows carry only a title, and clicks on them are ignored.
     */
    public static final int ITEM_TITLE = 1;
    /**
     * Row type for one selectable label.
     */
    public static final int ITEM_CONTENT = 2;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Rows currently on screen; the adapter is built on this list and handed it again by
     * setNewData, so observers clear and refill it before notifying.
     */
    private List<CustomerItemEntity> customerItemEntities;
    /**
     * Each full-list load appends its grouped rows here.
     */
    private List<CustomerItemEntity> tempAllItemEntities;
    /**
     * Side bar letters in list order, rebuilt on each non-empty full-list load.
     */
    private String[] toBeStored;
    private CustomerMultiCheckAdapter customerMultiCheckAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_customer_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        getIntent().getExtras();
    }

    @Override
    public void initData() {
        super.initData();

        //设置标题
        initRightContentTabBar("选择提醒人", "");

        binding.setPresenter(new Presenter());
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // The side bar only fires on touch, after initRecyclerView has created the row list.
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Looks for the first heading whose title equals the touched letter; if none
                // matches, the list does not move.
                for (int i = 0; i < customerItemEntities.size(); i++) {
                    CustomerItemEntity entity = customerItemEntities.get(i);
                    if (entity.getItemType() == ITEM_TITLE) {
                        if (entity.getTitle().equals(index)) {
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) binding.recyclerView.getLayoutManager();

                            // An offset of 0 puts the heading at the very top of the list, not
                            // merely in view.
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Turns pull-to-refresh back on once the finger leaves the side bar.
                binding.refreshLayout.setEnableRefresh(true);  //刷新使能
            }
        });
        viewModel.queryCustomerList();//获取全部人员选择内容
        initRecyclerView();

    }

    private void initRecyclerView() {

        // Rows and adapter are created here, so the side bar and both observers depend on this
        // having run.
        customerItemEntities = new ArrayList<>();
        tempAllItemEntities = new ArrayList<>();
        customerMultiCheckAdapter = new CustomerMultiCheckAdapter(customerItemEntities);
        binding.setAdapter(customerMultiCheckAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));

        customerMultiCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Title rows are not selectable.
                if (customerItemEntities.get(position).itemType == ITEM_CONTENT) {
                    // Marks the row checked and redraws only that row, using payload 1 so a
                    // partial update is possible.
                    customerItemEntities.get(position).setCheck(true);

                    customerMultiCheckAdapter.notifyItemChanged(position, 1);
                    // The 300 ms delay lets the checked state show before the label is posted and
                    // the screen closes.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus
                                    .get("CustomerSelectActivity")
                                    .post(customerItemEntities.get(position).getLabel());
                            finish();

                        }
                    }, 300L);

                }
            }
        });
        // A child view tap posts the label only for content rows, but it closes the screen for any
        // row.
        customerMultiCheckAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (customerItemEntities.get(position).itemType == ITEM_CONTENT) {
                    LiveEventBus
                            .get("CustomerSelectActivity")
                            .post(customerItemEntities.get(position).getLabel());
                }
                finish();
            }


        });
        // An empty search key reloads the full grouped list; otherwise the same search is run
        // again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (ObjectUtils.isEmpty(viewModel.serchKeyLiveData.getValue())) {
                viewModel.queryCustomerList();
            } else {
                viewModel.queryCustomerBySearch();
            }
        });
    // While typing, results and refresh are hidden and the cancel button is shown; losing focus
    // reverses all three.
    binding.edCenter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                viewModel.isShowResult.setValue(false);
                viewModel.isShowCancle.setValue(true);
                binding.refreshLayout.setEnableRefresh(false);
            } else {
                viewModel.isShowResult.setValue(true);
                viewModel.isShowCancle.setValue(false);
                binding.refreshLayout.setEnableRefresh(true);
            }

        }
    });

        binding.edCenter.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the text also clears the search key, so a later refresh loads the full list
            // again.
            if (ObjectUtils.isEmpty(s.toString())) {
                viewModel.isShowClear.setValue(false);
                viewModel.serchKeyLiveData.setValue("");
            } else {
                // Keeps the cursor at the end of the text after each edit.
                binding.edCenter.setSelection(s.length());
                viewModel.isShowClear.setValue(true);
                viewModel.serchKeyLiveData.setValue(s.toString());
            }

        }
    });

        binding.edCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Accepts the IME send action, or a hardware Enter key with a non-null event.
            if (
                    actionId == EditorInfo.IME_ACTION_SEND ||
                            false == (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                // soft keyboard actions arrive without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // Searches only on key release, or when no event is given, so one Enter press
                    // does not search twice.
                    final String key = binding.edCenter.getText().toString().trim();
                    if (!ObjectUtils.isEmpty(key)) {
                        viewModel.serchKeyLiveData.setValue(key);
                        viewModel.isShowResult.setValue(true);
                        // Clearing focus fires the focus listener, which hides the cancel button;
                        // it is set visible again below, so these two steps must stay in this
                        // order.
                        binding.edCenter.clearFocus();
                        viewModel.queryCustomerBySearch();
                        viewModel.isShowCancle.setValue(true);

                    } else {
                        // Blank or whitespace-only input is not consumed, and no search is run.
                        return false;
                    }
                }
                // The Enter key-down is consumed too, so nothing else handles that press.
                return true;
            }
            return false;
        }
    });

}

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Full-list result: every label gets a sort letter, the labels are sorted, and the rows
        // are rebuilt with headings.
        viewModel.customerLiveData.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            customerItemEntities.clear();
            List<CustomerResponse.DataBean.Label> labels = response.getData().getRecords();
            if (!ObjectUtils.isEmpty(labels)) {
                viewModel.isShowSideBar.setValue(true);
                for (CustomerResponse.DataBean.Label label : labels) {
                    // The sort letter is the upper-cased first pinyin character, for example
                    // "zhang" gives "Z"; an empty spelling, or a first character outside A–Z such
                    // as a digit, gives "#".
                    String pinyin = characterParser.getSelling(label.getName());
                    String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        label.setSortLetters(sortString.toUpperCase());
                    } else {
                        label.setSortLetters("#");
                    }

                }
                // 根据a-z进行排序源数据
                Collections.sort(labels, pinyinComparator);
                // Emits a heading before the first label and before each label whose letter
                // differs from its neighbour's. For example, sorted letters A, A, B give the rows
                // heading A, label, label, heading B, label and the side bar ["A","B"]. The
                // neighbour check depends on the sort placing equal letters together.
                List<String> sideBarIndexs = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    if (i == 0) {
                        customerItemEntities.add(new CustomerItemEntity(ITEM_TITLE, labels.get(0).getSortLetters()));
                        CustomerItemEntity entity = new CustomerItemEntity(ITEM_CONTENT, labels.get(0));
                        customerItemEntities.add(entity);
                        sideBarIndexs.add(labels.get(0).getSortLetters());
                    } else {
                        //本次遍历内容与上次不再同一分类中,添加新的分类
                        if (!labels.get(i - 1).getSortLetters()
                                .equals(labels.get(i).getSortLetters())) {
                            customerItemEntities.add(new CustomerItemEntity(ITEM_TITLE, labels.get(i).getSortLetters()));
                            CustomerItemEntity entity = new CustomerItemEntity(ITEM_CONTENT, labels.get(i));
                            customerItemEntities.add(entity);
                            sideBarIndexs.add(labels.get(i).getSortLetters());
                        } else {
                            CustomerItemEntity entity = new CustomerItemEntity(ITEM_CONTENT, labels.get(i));
                            customerItemEntities.add(entity);
                        }
                    }
                }
                tempAllItemEntities.addAll(customerItemEntities);
                // Hands the rebuilt list back to the adapter, then gives the side bar its letters.
                customerMultiCheckAdapter.setNewData(customerItemEntities);
                toBeStored = sideBarIndexs.toArray(new String[sideBarIndexs.size()]);
                binding.sideBar.setIndexItems(toBeStored);
            } else {
                //根据返回的items渲染recyclerview
                customerMultiCheckAdapter.notifyDataSetChanged();
                // With no labels, the emptied list is redrawn and the side bar hidden.
                viewModel.isShowSideBar.setValue(false);
            }
        });
        // Search result: labels keep the server order, with no headings, so the side bar stays
        // hidden because it would find no heading to jump to.
        viewModel.customersLiveData.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            viewModel.isShowSideBar.setValue(false);
            customerItemEntities.clear();//再次访问 先清空内容
            viewModel.isShowSideBar.setValue(false);
            List<CustomerResponse.DataBean.Label> labels = response.getData().getRecords();

            if (!ObjectUtils.isEmpty(response.getData().getRecords())) {
                // Refresh stays available only while the search returns something.
                binding.refreshLayout.setEnableRefresh(true);
                for (int i = 0; i < labels.size(); i++) {
                    customerItemEntities.add(new CustomerItemEntity(ITEM_CONTENT,
                            labels.get(i)));
                }
                customerMultiCheckAdapter.setNewData(customerItemEntities);
            } else {
                binding.refreshLayout.setEnableRefresh(false);
                // With no matches, the adapter's empty view shows a "nothing found" message.
                customerMultiCheckAdapter.setEmptyView(initEmptyView("抱歉，没有您搜索的内容", 211));
            }
            customerMultiCheckAdapter.notifyDataSetChanged();
        });
        // Any state other than Loading hides the loading indicator.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });

    }

    public class Presenter{

        public void clearInput(){
            // The text watcher then clears the search key and hides the clear button.
            binding.edCenter.setText("");
        }
        /**
         * Leaves search mode and reloads the full grouped list.
         */
        public void cancel(){
            CommonUtil.hideSoftKeyBoard(CustomerSelectActivity.this);
            binding.refreshLayout.setEnableRefresh(true);  //刷新使能
            // Clearing focus runs the focus listener, which shows the results again and hides the
            // cancel button before the text is cleared.
            binding.edCenter.clearFocus();
            binding.edCenter.setText("");
            viewModel.queryCustomerList();

        }

    }

}
