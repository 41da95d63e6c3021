/*
 * Builds one reminder from a customer, a template, a date, a time, a repeat mode and count, and
 * free text, with all state held in RemindEditViewModel LiveData. The template index (ZIDINGYI,
 * JIAOQI, HUIZHIJIA) decides which per-template date/time slots are copied into the shared
 * remindDate/remindTime and which row list the one UseRemindAdapter shows. Presenter methods,
 * bound through data binding, open dialogs; their callbacks write into the view model and then
 * call isZDYCanSave, which dims or restores the save button. Saving calls a view-model add method
 * and uploads an event. A response with code "200" is re-posted on LiveEventBus under this class's
 * simple name before the screen closes.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.UseRemindAdapter;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityAddRemindBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.CustomerResponse;
import com.telnetec.tool.network.response.UseRemindResponse;
import com.telnetec.tool.ui.dialog.ChooseDateDialog;
import com.telnetec.tool.ui.dialog.ChooseRepeatCountDialog;
import com.telnetec.tool.ui.dialog.ChooseRepeatModeDialog;
import com.telnetec.tool.ui.dialog.ChooseTemplateDialog;
import com.telnetec.tool.ui.dialog.ChooseTimeDialog;
import com.telnetec.tool.ui.viewmodel.RemindEditViewModel;
import com.telnetec.tool.utils.CommonUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TimeFormatUtil;
import com.telnetec.tool.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智能提醒新建/编辑
 */

public class AddRemindActivity extends BaseActivity<ActivityAddRemindBinding, RemindEditViewModel> implements View.OnTouchListener {

    /**
     * Template indices as returned by the template dialog and kept in currentTemplateIndex; the
     * uploaded templateType is the index plus one, so 1 to 3.
     */
    public static final int ZIDINGYI = 0;
    public static final int JIAOQI = 1;
    public static final int HUIZHIJIA = 2;
    /**
     * Customer id from the intent extras; when non-empty it presets the customer and also selects
     * which save upload target is used.
     */
    private String id;
    private ChooseTemplateDialog.Builder templateDialog;
    private ChooseDateDialog.Builder dateDialog;
    private ChooseTimeDialog.Builder timeDialog;
    private ChooseRepeatModeDialog.Builder repeatModeDialog;
    private ChooseRepeatCountDialog.Builder repeatCountDialog;
    /**
     * useReminds is only the adapter's initial empty list; jqUseReminds and hzjUseReminds keep
     * each template's rows for the life of the screen and are swapped into the adapter with
     * setNewData, so switching templates never loses rows.
     */
    private List<UseRemindResponse> useReminds;
    private List<UseRemindResponse> jqUseReminds;
    private List<UseRemindResponse> hzjUseReminds;
    private UseRemindAdapter mUseRemindAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_remind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the intent has no extras, and becomes "" when the key is absent.
            id = bundle.getString("id", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("新增提醒", "");

        // A passed id fixes the customer up front; Integer.valueOf throws NumberFormatException if
        // the extra is not a decimal integer.
        if (!ObjectUtils.isEmpty(id)) {
            viewModel.customerId.setValue(Integer.valueOf(id));
            viewModel.isShown.setValue(false);
        }

        binding.setPresenter(new Presenter());
        initRecycleview();

        binding.edRemind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.remindContent.setValue(s.toString());
                // Counter text is the UTF-16 length over 100, e.g. "abc" gives "3/100" and empty
                // text gives "0/100".
                viewModel.remindLength.setValue(ObjectUtils.isEmpty(s.toString()) ? "0/100" : s.length() + "/100");
            }
        });
        // The open event is uploaded only for a new reminder with no preset customer.
        if (ObjectUtils.isEmpty(id)) {
            uploadOpenRemind();
        }
        binding.edRemind.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the reminder text can scroll, the parent is told not to steal the gesture so the
        // text scrolls inside the field; the request is released on ACTION_UP. Returning false
        // lets the EditText still handle the touch itself.
        if (v.getId() == R.id.ed_remind) {
            if (canVerticalScroll(binding.edRemind)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Compares the text layout height with the visible height between compound paddings. Example:
     * layout 500, view 300, paddings 20 and 20 give extent 260 and difference 240; at scrollY 0
     * the check 0 < 239 is true. Content shorter than the view gives a negative difference, and
     * with scrollY 0 the result is false.
     */
    private boolean canVerticalScroll(AppCompatEditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // True unless scrollY is 0 and the difference is 1 or less, so a field that fits its text
        // never blocks the parent.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void uploadOpenRemind() {
        HashMap<String, Object> params = new HashMap<>();

        // No parameters are sent; only the target constant identifies the event.
        uploadJsonData(params, UploadManager.TARGET_UPLOAD_REMIND_OPEN);
    }

    private void uploadAddRemind() {
        HashMap<String, Object> params = new HashMap<>();
        // repeatType is the raw mode index, and remindNumber drops the 次 suffix, so "2次" is sent
        // as "2".
        params.put("templateType", viewModel.currentTemplateIndex.getValue() + 1);
        params.put("repeatType", viewModel.currentRepeatModeIndex.getValue());
        params.put("remindNumber", viewModel.repeatCount.getValue().replace("次", ""));

        // A preset customer id switches the event to the other save target.
        uploadJsonData(params, ObjectUtils.isEmpty(id) ? UploadManager.TARGET_UPLOAD_REMIND_SAVE : UploadManager.TARGET_UPLOAD_ADD_REMIND_SAVE);
    }

    private void initRecycleview() {
        useReminds = new ArrayList<>();
        jqUseReminds = new ArrayList<>();
        hzjUseReminds = new ArrayList<>();
        // The adapter starts on an empty list and shows template rows only after chooseTemplate or
        // chooseDate calls setNewData.
        mUseRemindAdapter = new UseRemindAdapter(R.layout.item_add_remind, useReminds);
        // Turning off nested scrolling keeps the list from scrolling on its own inside the page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.setLayoutManager(new LinearLayoutManager(AddRemindActivity.this));
        binding.setAdapter(mUseRemindAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听选择客户
        LiveEventBus.get(CustomerSelectActivity.class.getSimpleName(), CustomerResponse.DataBean.Label.class).observe(this, new Observer<CustomerResponse.DataBean.Label>() {
            // The save state is recomputed with the future-time rule only when the custom template
            // is current; a returned id of 0 counts as no customer in isZDYCanSave.
            @Override
            public void onChanged(CustomerResponse.DataBean.Label t) {
                viewModel.customerName.setValue(t.getName());
                viewModel.customerId.setValue(t.getId());

                isZDYCanSave(viewModel.currentTemplateIndex.getValue() == ZIDINGYI);
            }
        });
        viewModel.addRemindLiveData.observe(this, response -> {
            // Only code "200" is handled here; any other code leaves the screen open with no
            // message from this observer.
            if (response.getBaseResponse().getCode().equals("200")) {
                ToastUtils.showShort("添加成功");
                // The screen stays up for 500 ms after the toast, then closes and forwards the
                // same response to listeners keyed by this class's simple name.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        LiveEventBus.get(AddRemindActivity.class.getSimpleName()).post(response);
                    }
                }, 500);
            }
        });
    }

    /**
     * Instance set on the binding; its methods are called from the layout and read and write the
     * enclosing activity's fields and view model.
     */
    public class Presenter {

        //选择客户
        public void chooseCustomer() {
            Bundle bundle = new Bundle();
            // The current id is passed so the selection screen receives the existing choice; the
            // result comes back through the LiveEventBus observer in initViewObservable.
            bundle.putInt("customerId", viewModel.customerId.getValue());
            startActivity(CustomerSelectActivity.class, bundle);
        }

        //选择提醒模板
        @SingleClick
        public void chooseTemplate() {
            CommonUtil.hideSoftKeyBoard(AddRemindActivity.this);
            // Built once and reused, so the listener below serves every later selection.
            if (templateDialog == null) {
                templateDialog = new ChooseTemplateDialog.Builder(AddRemindActivity.this)
                        .setOnSelectListener(new ChooseTemplateDialog.Builder.OnSelectIndexListener() {
                            @Override
                            public void onSelect(int index, String currentTemplate) {
                                // The index drives the custom flag, the date title text and
                                // whether the time divider is shown; the switch then restores that
                                // template's own saved date and time into the shared fields.
                                viewModel.currentTemplateIndex.setValue(index);
                                viewModel.templateName.setValue(currentTemplate);
                                viewModel.isCustom.setValue(index == ZIDINGYI);
                                binding.tvRemindDateTitle.setText(index == ZIDINGYI ? "提醒日期" : "第1次使用日期");
                                binding.viewLineChooseTime.setVisibility(index == ZIDINGYI ? View.VISIBLE : View.GONE);
                                switch (viewModel.currentTemplateIndex.getValue()) {
                                    case ZIDINGYI:
                                        binding.llUseContainer.setVisibility(View.GONE);
                                        viewModel.remindDate.setValue(viewModel.remindDateOne.getValue());
                                        viewModel.remindTime.setValue(viewModel.remindTimeOne.getValue());
                                        // Only the custom template validates with the rule that
                                        // the time must not be in the past.
                                        isZDYCanSave(true);

                                        break;
                                    case JIAOQI:
                                        // The row list is shown only if a date was already picked
                                        // for this template, because rows are created in
                                        // chooseDate.
                                        if (jqUseReminds.size() > 0) {
                                            binding.llUseContainer.setVisibility(View.VISIBLE);

                                            mUseRemindAdapter.setNewData(jqUseReminds);
                                            mUseRemindAdapter.notifyDataSetChanged();
                                        } else {
                                            binding.llUseContainer.setVisibility(View.GONE);
                                        }
                                        viewModel.remindDate.setValue(viewModel.remindDateTwo.getValue());
                                        viewModel.remindTime.setValue(viewModel.remindTimeTwo.getValue());
                                        isZDYCanSave(false);
                                        break;
                                    case HUIZHIJIA:
                                        if (hzjUseReminds.size() > 0) {
                                            binding.llUseContainer.setVisibility(View.VISIBLE);

                                            mUseRemindAdapter.setNewData(hzjUseReminds);
                                            mUseRemindAdapter.notifyDataSetChanged();
                                        } else {
                                            binding.llUseContainer.setVisibility(View.GONE);
                                        }

                                        viewModel.remindDate.setValue(viewModel.remindDateThree.getValue());
                                        viewModel.remindTime.setValue(viewModel.remindTimeThree.getValue());
                                        isZDYCanSave(false);

                                        break;
                                }

                            }
                        });
            }

            templateDialog.show();
        }

        /**
         * Appends nums rows of the given type to that template's list; ZIDINGYI gets no rows.
         * chooseDate calls it only while the list is empty, with 3 rows for JIAOQI and 5 for
         * HUIZHIJIA.
         */
        private void initUseReminds(int type, int nums) {

            switch (type) {
                case ZIDINGYI:

                    break;
                case JIAOQI:
                    for (int i = 1; i < nums + 1; i++) {
                        jqUseReminds.add(new UseRemindResponse(type));
                    }

                    break;
                case HUIZHIJIA:
                    for (int i = 1; i < nums + 1; i++) {
                        hzjUseReminds.add(new UseRemindResponse(type));
                    }
                    break;
            }


        }

        //选择日期
        public void chooseDate() {
            // Unlike the other dialogs this one is rebuilt on each call, so it opens on the
            // current remindDate and applies the date limit only for the custom template.
            dateDialog = new ChooseDateDialog.Builder(AddRemindActivity.this)
                    .initDate(viewModel.remindDate.getValue())
                    .initLimitDate(viewModel.currentTemplateIndex.getValue() == ZIDINGYI)
                    .setOnDateListener(new ChooseDateDialog.Builder.OnDateListener() {
                        @Override
                        public void onSelectDate(int year, int month, int day) {
                            // Zero-pads to two digits, e.g. month 3 and day 15 become "03" and
                            // "15".
                            String paddedMonth = month > 9 ? month + "" : "0" + month;
                            String paddedDay = day > 9 ? day + "" : "0" + day;

                            viewModel.currentYear.setValue(year);
                            viewModel.currentMonth.setValue(month);
                            viewModel.currentDay.setValue(day);

                            viewModel.remindDate.setValue(year + "年" + paddedMonth + "月" + paddedDay + "日");

                            // The picked date is also saved into the current template's own slot
                            // (One, Two or Three) so chooseTemplate can restore it later.
                            switch (viewModel.currentTemplateIndex.getValue()) {
                                case ZIDINGYI:
                                    isZDYCanSave(true);

                                    viewModel.remindDateOne.setValue(year + "年" + paddedMonth + "月" + paddedDay + "日");
                                    break;
                                case JIAOQI:
                                    viewModel.remindDateTwo.setValue(year + "年" + paddedMonth + "月" + paddedDay + "日");
                                    // Rows are created only on the first date pick; later picks
                                    // keep any rows added with addUseRemind and only pass the new
                                    // date to the adapter.
                                    if (jqUseReminds.size() == 0) {
                                        initUseReminds(JIAOQI, 3);
                                    }
                                    mUseRemindAdapter.updateSelectTime(year + "年" + paddedMonth + "月" + paddedDay + "日");

                                    binding.llUseContainer.setVisibility(View.VISIBLE);
                                    mUseRemindAdapter.setNewData(jqUseReminds);
                                    mUseRemindAdapter.notifyDataSetChanged();

                                    isZDYCanSave(false);
                                    break;
                                case HUIZHIJIA:
                                    viewModel.remindDateThree.setValue(year + "年" + paddedMonth + "月" + paddedDay + "日");
                                    if (hzjUseReminds.size() == 0) {
                                        initUseReminds(HUIZHIJIA, 5);
                                    }
                                    mUseRemindAdapter.updateSelectTime(year + "年" + paddedMonth + "月" + paddedDay + "日");

                                    binding.llUseContainer.setVisibility(View.VISIBLE);
                                    mUseRemindAdapter.setNewData(hzjUseReminds);
                                    mUseRemindAdapter.notifyDataSetChanged();

                                    isZDYCanSave(false);
                                    break;
                            }
                        }

                    });
            dateDialog.show();
        }

        //选择时间
        public void chooseTime() {
            // Built once, so the listener reads currentTemplateIndex at callback time and stores
            // the time in the matching slot.
            if (timeDialog == null) {
                timeDialog = new ChooseTimeDialog.Builder(AddRemindActivity.this)
                        .setOnSelectTime(new ChooseTimeDialog.Builder.OnSelectTimeListener() {
                            @Override
                            public void onSelectTime(String hour, String min) {
                                // currentHour and currentMin hold the parsed numbers while
                                // remindTime keeps the strings as the dialog returned them.
                                viewModel.currentHour.setValue(Integer.valueOf(hour));
                                viewModel.currentMin.setValue(Integer.valueOf(min));
                                viewModel.remindTime.setValue(hour + ":" + min);
                                switch (viewModel.currentTemplateIndex.getValue()) {
                                    case ZIDINGYI:
                                        isZDYCanSave(true);

                                        viewModel.remindTimeOne.setValue(hour + ":" + min);

                                        break;
                                    case JIAOQI:
                                        viewModel.remindTimeTwo.setValue(hour + ":" + min);
                                        isZDYCanSave(false);

                                        break;
                                    case HUIZHIJIA:
                                        viewModel.remindTimeThree.setValue(hour + ":" + min);
                                        isZDYCanSave(false);
                                        break;
                                }


                            }
                        });
            }
            timeDialog.show();
        }

        //选择重复方式
        public void chooseRepeatMode() {
            if (repeatModeDialog == null) {
                // initIndex is read only when the dialog is first built; later calls reuse that
                // instance.
                repeatModeDialog = new ChooseRepeatModeDialog.Builder(AddRemindActivity.this)
                        .initIndex(viewModel.currentRepeatModeIndex.getValue())
                        .setOnSelectIndexListener(new ChooseRepeatModeDialog.Builder.OnSelectIndexListener() {
                            @Override
                            public void onSelect(int index, String content) {

                                viewModel.currentRepeatModeIndex.setValue(index);
                                viewModel.repeatMode.setValue(content);
                                // Changing the mode resets the count: index 0 gives "1次" and any
                                // other mode gives "2次"; the count row is greyed when the index is
                                // 0.
                                viewModel.repeatCount.setValue(index > 0 ? "2次" : "1次");
                                binding.tvRepeatCountTitle.setTextColor(index > 0 ? getResources().getColor(R.color.COLOR_FF1F264D) : getResources().getColor(R.color.COLOR_FFC2C3CC));
                                binding.tvRepeatCountCount.setTextColor(index > 0 ? getResources().getColor(R.color.COLOR_FF828699) : getResources().getColor(R.color.COLOR_FFC2C3CC));

                            }
                        });
            }
            repeatModeDialog.show();
        }

        //选择重复次数
        public void chooseRepeatCount() {

            // The count dialog opens only when a repeating mode (index above 0) is selected;
            // otherwise the tap does nothing.
            if (viewModel.currentRepeatModeIndex.getValue() > 0) {
                if (repeatCountDialog == null) {
                    repeatCountDialog = new ChooseRepeatCountDialog.Builder(AddRemindActivity.this)
                            .setOnReapeatCountListener(new ChooseRepeatCountDialog.Builder.OnReapeatCountListener() {
                                @Override
                                public void onSelectRepeatCount(String content) {

                                    viewModel.repeatCount.setValue(content);
                                }
                            });
                }
                repeatCountDialog.show();
            }

        }

        public void addUseRemind() {
            // Appends one row to the current template's list and refreshes the adapter, which
            // shows that list once chooseTemplate or chooseDate has set it; the custom template
            // adds nothing.
            switch (viewModel.currentTemplateIndex.getValue()) {

                case ZIDINGYI:
                    break;
                case JIAOQI:
                    jqUseReminds.add(new UseRemindResponse(JIAOQI));
                    mUseRemindAdapter.notifyDataSetChanged();

                    break;
                case HUIZHIJIA:
                    hzjUseReminds.add(new UseRemindResponse(HUIZHIJIA));
                    mUseRemindAdapter.notifyDataSetChanged();

                    break;
            }
        }

        //保存
        @SingleClick
        public void saveAddRemind() {
            switch (viewModel.currentTemplateIndex.getValue()) {
                case ZIDINGYI:
                    //自定义需要设置内容
                    viewModel.remindContent.setValue(binding.edRemind.getText().toString());
                    if (isZDYCanSave(true)) {
                        viewModel.addZDYRemind();
                    }
                    break;
                case JIAOQI:
                    if (isZDYCanSave(false)) {
                        // Non-custom templates validate without the future-time rule and pass
                        // their current row count.
                        viewModel.addJQRemind(jqUseReminds.size());
                    }
                    break;
                case HUIZHIJIA:
                    if (isZDYCanSave(false)) {

                        viewModel.addJQRemind(hzjUseReminds.size());

                    }
                    break;

            }
            // The event upload runs after the switch whether or not validation passed.
            uploadAddRemind();
        }


    }


    /**
     * 判断自定义提醒是否可以添加
     */
    private boolean isZDYCanSave(boolean isZDY) {
        // A customer id of 0 is turned into "" so it fails the emptiness check below. The method
        // returns false and sets the save button alpha to 0.5 when the customer, date or time is
        // missing, or, with isZDY true, when the chosen moment is already past; otherwise it
        // returns true and sets alpha 1. Most callers ignore the result and use only the alpha
        // change.
        String customerId = viewModel.customerId.getValue() == 0 ? "" : "" + viewModel.customerId.getValue();
        String date = viewModel.remindDate.getValue();
        String time = viewModel.remindTime.getValue();

        //自定义选项-日期小于当前时间
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time) && isZDY) {
            // initFormatTime combines the date and time strings, and dateToStamp's string result
            // is parsed with Long.valueOf and compared with System.currentTimeMillis().
            if (Long.valueOf(TimeFormatUtil.dateToStamp(viewModel.initFormatTime(date, time))) < System.currentTimeMillis()) {
                ToastUtils.showShort("编辑提醒时间不能小于当前时间,请重新填写");
                binding.csbLogin.setAlpha(0.5f);
                return false;
            }
        }

        if (TextUtils.isEmpty(customerId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
            binding.csbLogin.setAlpha(0.5f);

            return false;
        }

        binding.csbLogin.setAlpha(1f);

        return true;
    }

}
