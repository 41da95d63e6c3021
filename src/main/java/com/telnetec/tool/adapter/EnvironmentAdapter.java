/*
 * Lists environment names and, on tap, switches the app's network targets to the matching
 * environment, then closes the screen. Each recognised name maps to one index from 0 to 5, and
 * that same index selects the entry from every DomainUrl array. Those arrays must stay aligned and
 * hold at least six entries each. The chosen index is also passed to UserInfoUtil along with the
 * URLs given to RetrofitClient.
 */
package com.telnetec.tool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.ui.activity.EnvironmentChangeActivity;
import com.telnetec.tool.utils.UserInfoUtil;

import java.util.List;

/**
 * 描述： 环境切换
 */
public class EnvironmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EnvironmentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String environmentName) {
        helper.setText(R.id.tv_name, environmentName);
        // The listener is set inside convert, so a recycled row gets a fresh listener carrying its
        // current name on every bind.
        helper.itemView.setOnClickListener(view -> {
            // Matching is by exact text: a name outside the six cases falls to default, changes
            // nothing, and the screen still closes.
            switch (environmentName) {
                case "测试环境":
                    // For index 0, the saved environment number, base URL, web URL, name, login
                    // URL and upload URL all come from position 0 of their arrays; the other cases
                    // repeat this with 1 to 5.
                    UserInfoUtil.saveCurrentEnviroment(0);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[0]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[0]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[0]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[0]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[0]);
                    break;
                case "开发环境":
                    UserInfoUtil.saveCurrentEnviroment(1);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[1]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[1]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[1]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[1]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[1]);
                    break;
                case "生产环境":
                    UserInfoUtil.saveCurrentEnviroment(2);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[2]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[2]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[2]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[2]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[2]);
                    break;
                case "Stage环境":
                    UserInfoUtil.saveCurrentEnviroment(3);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[3]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[3]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[3]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[3]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[3]);
                    break;
                case "灰度环境":
                    UserInfoUtil.saveCurrentEnviroment(4);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[4]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[4]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[4]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[4]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[4]);
                    break;
                case "Local环境":
                    UserInfoUtil.saveCurrentEnviroment(5);
                    RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[5]);
                    RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[5]);
                    RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[5]);
                    RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[5]);
                    RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[5]);
                    break;
                default:
                    break;
            }
            ((EnvironmentChangeActivity) mContext).finish();
        });
    }
}
