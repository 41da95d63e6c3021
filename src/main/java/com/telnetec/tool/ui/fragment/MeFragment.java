/*
 * Drives the "Me" tab: it fills the bound view model with the version, user name, environment name
 * and avatar, and wires a Presenter whose methods the layout calls for settings, agreements,
 * update checks and messages. An update check runs through the view model, and the result comes
 * back on appUpdateLiveData. The observer then either reports that the app is current or opens a
 * download route. The unread-message count is queried whenever the tab becomes visible or resumes
 * while visible, unless the host MainActivity's update dialog is showing. The answer on
 * messageLiveData toggles the red badge.
 */
package com.telnetec.tool.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.telnetec.mvvmsmart.utils.GlideLoadUtils;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.CheckNet;
import com.telnetec.tool.base.BaseFragment;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.databinding.FragmentTabMeBinding;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.response.AppUpdateResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.MainMessageListActivity;
import com.telnetec.tool.ui.activity.SettingActivity;
import com.telnetec.tool.ui.activity.WebActivity;
import com.telnetec.tool.ui.viewmodel.MeViewModel;
import com.telnetec.tool.utils.AppUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.ScreenUtil;
import com.telnetec.tool.utils.ToastUtils;
import com.telnetec.tool.utils.UserInfoUtil;
import com.telnetec.tool.utils.YingYongbaoUtil;

public class MeFragment extends BaseFragment<FragmentTabMeBinding, MeViewModel> {

    /**
     * Last visibility reported by setUserVisibleHint; onResume reads it, so a fragment that was
     * never marked visible never queries the unread count on resume.
     */
    private boolean isVisibleToUser;
    /**
     * Set once in initData without the "v" prefix, so the update observer can compare it directly
     * with the server's newVersion string.
     */
    private String version;

    /**
     * Instance handed to the layout binding in initData; its methods are click targets and reach
     * the outer fragment's viewModel and startActivity.
     */
    public class Presenter {

        //设置
        public void  gotoSetting(){
            startActivity(SettingActivity.class);
        }

        //用户协议 或者 隐私政策
        public void  gotoWebView(int type){
            Bundle bundle = new Bundle();
            // Only type 1 selects the user agreement; any other value, not just 2, opens the
            // privacy policy, and the title follows the same test.
            bundle.putString("type",type == 1 ? "WEBVIEW_TYPE_USER_AGREEMENT" : "WEBVIEW_TYPE_PRIVATE_AGREEMENT");
            bundle.putString("title",type == 1 ? "用户协议" : "隐私政策");
            bundle.putBoolean("showRightIcon",false);
            startActivity(WebActivity.class,bundle);
        }

        //检查更新
        public void gotoWebH5() {
            // Does not navigate; the server reply is handled by the appUpdateLiveData observer in
            // initViewObservable.
            viewModel.appCheckUpdate();
        }

        //消息通知
        public void gotoMessage(){
            Bundle bundle = new Bundle();
            startActivity(MainMessageListActivity.class,bundle);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    //无网络时由 CheckNet 切面提示并拦截
    @CheckNet
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // The viewModel check skips calls that arrive before the base fragment has created the
        // view model.
        if (isVisibleToUser && viewModel != null) {

            // The cast requires the host to be MainActivity; any other host throws
            // ClassCastException here.
            MainActivity mainActivity = (MainActivity) getActivity();
            // While the update dialog is on screen, the unread query is skipped so it does not run
            // behind that dialog.
            if (mainActivity.updateDialog != null && mainActivity.updateDialog.isShowing()) return;

            viewModel.queryUnReadCount();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initData() {
        super.initData();
        binding.setPresenter(new Presenter());

        // Appending "" turns a null version name into the text "null", so the comparison below
        // never sees null.
        version = AppUtil.getVersionName(MRFApplication.getInstance()) + "";
        // For example, version "1.2.0" displays as "v1.2.0" while the field keeps "1.2.0" for
        // comparison.
        viewModel.versionName.setValue("v" + version);
        viewModel.realName.setValue(UserInfoUtil.getRealName());
        viewModel.enviromentName.setValue(RetrofitClient.getEnviromentName());

        //头像
        GlideLoadUtils.loadRoundCornerImg(binding.ivHead,UserInfoUtil.getHeadImg(),R.drawable.icon_default_head, ScreenUtil.dpToPx(32));
    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();
        viewModel.appUpdateLiveData.observe(this, new Observer<AppUpdateResponse>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onChanged(AppUpdateResponse response) {

                // An empty or null response ends the handler with no toast and no download.
                if (ObjectUtils.isEmpty(response))return;
                // Plain string equality: local "1.2.0" against server "1.2.0" shows the toast, but
                // "1.2" or "v1.2.0" counts as different and goes to the download branch.
                if (response.getData().getNewVersion().equals(version)){
                    ToastUtils.showShort("当前版本已是最新版本");
                } else {

                    String downloadMode = response.getData().getDownloadMode();
                    // When the server sends no download mode, nothing happens and the user gets no
                    // feedback.
                    if (!ObjectUtils.isEmpty(downloadMode)){
                        if (downloadMode.equals("1")){//外链下载
                            getActivity().runOnUiThread(() -> {
                                // The download page is the web base URL plus "/app/download",
                                // opened by whatever app handles ACTION_VIEW for it.
                                Uri uri = Uri.parse(RetrofitClient.getBaseWebUrl() + "/app/download");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            });

                        } else {//应用宝下载
                            // Any non-empty mode other than "1" opens the application market for a
                            // fixed package name.
                            YingYongbaoUtil.openApplicationMarket("com.meifute.shdTool",getActivity());
                        }
                    }

                }
            }
        });

        viewModel.messageLiveData.observe(this, new Observer<MessageResponse>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onChanged(MessageResponse response) {
                if (!ObjectUtils.isEmpty(response)){
                    // INVISIBLE rather than GONE keeps the badge's layout space, so the row does
                    // not shift; a count of 0 or less hides it.
                    binding.viewRedIcon.setVisibility(response.getData().getTotalCnt() > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    binding.viewRedIcon.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the visibility path so that coming back from another screen, such as the message
        // list, refreshes the badge.
        if (isVisibleToUser) {

            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.updateDialog != null && mainActivity.updateDialog.isShowing()) return;

            viewModel.queryUnReadCount();
        }
    }
}
