/*
 * Edits an existing reminder. Intent extras supply its id, a time string, its content and a source
 * code, and these fill the view model's date, time and content. The user changes them through date
 * and time dialogs and the text field. The Presenter bound to the layout saves only when the
 * chosen moment is not in the past; it then calls the view model's edit and uploads the fields
 * that changed. A title-bar button deletes the reminder after confirmation, and server replies
 * arrive through view model live data.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityEditRemindBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.ui.dialog.ChooseDateDialog;
import com.telnetec.tool.ui.dialog.ChooseTimeDialog;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.viewmodel.RemindEditViewModel;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TimeFormatUtil;
import com.telnetec.tool.utils.ToastUtils;

import java.util.HashMap;

public class EditRemindActivity extends BaseActivity<ActivityEditRemindBinding, RemindEditViewModel> {
    /**
     * Values of the "fromType" extra; uploadEditRemind picks the home upload target only for
     * FROM_HOMEFRAGMENT and the setting target for every other value.
     */
    public static final int FROM_HOMEFRAGMENT = 1;
    public static final int FROM_SETTINGACTIVIY = 2;
    private int fromType;

    private String time;
    String id;
    private String content;
    private int selectYear; //年份
    private int selectMonth; //月份
    private int selectDay; //日

    /**
     * Baselines in "yyyy-MM-dd" and "HH:mm" form, set once in initData; uploadEditRemind compares
     * the edited values against these and against content.
     */
    private String originalDate;//原始日期
    private String originalTime;//原始时间

    private ChooseDateDialog.Builder dateDialog;
    /**
     * Built on first use and then reused, unlike dateDialog, which chooseDate rebuilds each time
     * so it opens on the current remindDate.
     */
    private ChooseTimeDialog.Builder timeDialog;
    CommonCenterDialog.Builder deleteDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_remind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Handlers the layout calls through the instance set by binding.setPresenter in initData.
     */
    public class Presenter{
        @SingleClick
        public void save(){
            // Refreshes remindContent from the field so that editRemind and the upload diff use
            // the text shown at the moment of the click.
            viewModel.remindContent.setValue(binding.edRemind.getText().toString());
            // Stops here with the button dimmed when date or time is empty, or with a toast as
            // well when the chosen moment is earlier than now; the upload runs after editRemind.
            if (isZDYCanSave(true)){
                viewModel.editRemind(id);
                uploadEditRemind();
            }
        }

        public void chooseDate() {
            dateDialog = new ChooseDateDialog.Builder(EditRemindActivity.this)
                    .initDate(viewModel.remindDate.getValue())
                    .initLimitDate(true)
                    .setOnDateListener(new ChooseDateDialog.Builder.OnDateListener() {
                        @Override
                        public void onSelectDate(int _year, int _month, int _day) {
                            String month;
                            String day;
                            // Pads month and day to two digits so remindDate keeps the fixed
                            // yyyy年MM月dd日 layout that uploadEditRemind turns back into yyyy-MM-dd;
                            // for example month 3 gives "03", month 12 stays "12".
                            if (_month > 9){
                                month = _month+"";
                            }else {
                                month = "0"+_month;
                            }
                            if (_day >9){
                                day = _day+"";
                            }else {
                                day = "0"+_day;
                            }
                            viewModel.remindDate.setValue(_year+"年"+month+"月"+day+"日");
                            // Rechecks at once, so the save button dims and a toast appears if the
                            // new date puts the reminder before now.
                            isZDYCanSave(true);
                        }
                    });
            dateDialog.initLimitDate(true);
            dateDialog.show();
        }

        public void chooseTime() {
            if (timeDialog == null){
                timeDialog = new ChooseTimeDialog.Builder(EditRemindActivity.this)
                        .setOnSelectTime(new ChooseTimeDialog.Builder.OnSelectTimeListener() {
                            @Override
                            public void onSelectTime(String _hour, String _minute) {
                                // Joins the dialog's hour and minute with a colon, the same form
                                // as originalTime, so picking the original time in the same text
                                // form adds no time pair to the upload.
                                viewModel.remindTime.setValue(_hour+":"+_minute);
                                isZDYCanSave(true);
                            }
                        });
            }
            timeDialog.show();
        }
    }


    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        // getExtras() must be non-null and carry "time", which initData slices at fixed positions.
        id = bundle.getString("id");
        time = bundle.getString("time");
        content = bundle.getString("content");
        fromType = bundle.getInt("fromType");

    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("编辑提醒", "删除");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new confirmation dialog is built on each tap; only confirming calls
                // deleteRemind, and its result is handled by the deleteRemindLiveData observer.
                deleteDialog = new CommonCenterDialog.Builder(EditRemindActivity.this)
                        .setMessage(R.string.hint_delete_remind_record)
                        .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                            @Override
                            public void onComfirm() {
                                viewModel.deleteRemind(id);
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                ;
                deleteDialog.show();
            }
        });
        binding.setPresenter(new Presenter());
        // time must be at least 16 characters long: characters 0–3 hold the year, 5–6 the month,
        // 8–9 the day and 11–15 the HH:mm time; the separator characters in between are skipped,
        // not checked.
        selectYear = Integer.valueOf(time.substring(0, 4));
        selectMonth = Integer.valueOf(time.substring(5, 7));
        selectDay = Integer.valueOf(time.substring(8, 10));
        originalDate = time.substring(0, 4)+"-"+time.substring(5, 7)+"-"+time.substring(8, 10);
        originalTime = time.substring(11, 16);



        // The shown date uses 年/月/日 markers while originalDate uses dashes; uploadEditRemind
        // converts between the two before comparing.
        viewModel.remindDate.setValue(time.substring(0, 4)+"年"+time.substring(5, 7)+"月"+time.substring(8, 10)+"日");
        viewModel.remindTime.setValue(time.substring(11, 16));
        viewModel.remindContent.setValue(content);

        binding.edRemind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors every edit into remindContent and updates the counter: three characters
                // give "3/100" and an empty field gives "0/100". The counter is only set here, so
                // it first appears after the first edit.
                viewModel.remindContent.setValue(s.toString());
                viewModel.remindLength.setValue(ObjectUtils.isEmpty(s.toString())?"0/100":s.length()+"/100");
            }
        });

    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addRemindLiveData.observe(this, remindResponseBaseEmptyResponse ->
        {
            // Any code other than "200" is ignored and the screen stays open; on success finish
            // runs 500 ms after the toast.
            if (remindResponseBaseEmptyResponse.getBaseResponse().getCode().equals("200")){
                ToastUtils.showShort("保存成功");
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500L);
            }

        });

        viewModel.deleteRemindLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                if (baseEmptyResponse.getBaseResponse().getCode().equals("200")){
                    ToastUtils.showShort("删除成功");
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Broadcasts the delete response under the key "EditRemindActivity"
                            // before closing, so observers of that key can react to the deletion.
                            LiveEventBus.get("EditRemindActivity").post(baseEmptyResponse);
                            finish();
                        }
                    }, 500L);
                }
            }
        });
    }

    private void uploadEditRemind(){

        HashMap<String ,String> params= new HashMap();

        // Turns "yyyy年MM月dd日" into "yyyy-MM-dd": 年 and 月 become dashes and 日 is dropped, matching
        // originalDate's layout.
        String updateDate = viewModel.remindDate.getValue().replace("年", "-").replace("月", "-").replace("日", "");

        // Each changed field adds an original/update pair; unchanged fields add nothing.
        if (!originalDate.equals(updateDate)){
            params.put("originalDate", originalDate);
            params.put("updateDate", updateDate);
        }
        if (!originalTime.equals(viewModel.remindTime.getValue())){
            params.put("originalTime", originalTime);
            params.put("updateTime", viewModel.remindTime.getValue());
        }
        if (!content.equals(viewModel.remindContent.getValue())){
            params.put("originalContent", content);
            params.put("updateContent", viewModel.remindContent.getValue());
        }
        // With no changes at all, nothing is uploaded.
        if (params.size()==0){
            return;
        }
        uploadJsonData(params,fromType==FROM_HOMEFRAGMENT?UploadManager.TARGET_UPLOAD_HOME_REMIND_EDIT :UploadManager.TARGET_UPLOAD_SETTING_REMIND_EDIT);
    }


    /**
     * 完成按钮是否可用
     */
    private boolean isZDYCanSave(boolean showToast) {
        String remindDate = viewModel.remindDate.getValue();
        String remindTime = viewModel.remindTime.getValue();

        if (TextUtils.isEmpty(remindDate)
                || TextUtils.isEmpty(remindTime)) {
            // Half alpha only dims the save button and does not disable it, which is why save runs
            // this check itself.
            binding.csbSave.setAlpha(0.5f);
            return false;
        }else {

            // The past-time check runs only when showToast is true; with false, any non-empty date
            // and time count as savable. Date and time are combined by initFormatTime, turned into
            // a stamp by dateToStamp and compared with System.currentTimeMillis().
            if (showToast && Long.valueOf(TimeFormatUtil.dateToStamp(viewModel.initFormatTime(remindDate, remindTime)))
                    < System.currentTimeMillis()) {
                ToastUtils.showShort("编辑提醒时间不能小于当前时间,请重新填写");
                binding.csbSave.setAlpha(0.5f);
                return false;
            }
        }
        binding.csbSave.setAlpha(1);
        return true;
    }
}
