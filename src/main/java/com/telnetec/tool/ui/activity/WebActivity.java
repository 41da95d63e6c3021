/*
 * Shows a web page inside the activity's container through AgentWeb and picks the page URL from
 * the "type" intent extra, sending a token header with each load made through the loader. Intent
 * extras are stored by initParam and read by initData, so initParam must run first. The page
 * reaches the app through a JavaScript object registered as "android": it can close the screen,
 * open a customer detail screen, save a base64 image to the gallery, and change the title bar's
 * title and right button. The app calls back into the page with quickCallJs. The right icon opens
 * a menu that either exports the record as a page or deletes it through the view model, and a
 * delete result closes the screen. File chooser requests from the page are answered from an image
 * picker in onActivityResult.
 */
package com.telnetec.tool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.databinding.ActivityWebBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.ExportCustomerInfoDialog;
import com.telnetec.tool.ui.viewmodel.WebViewModel;
import com.telnetec.tool.utils.Base64Util;
import com.telnetec.tool.utils.CommonUtil;
import com.telnetec.tool.utils.GalleryUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.UserInfoUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述   : webView和jsbridge的使用
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> implements View.OnClickListener {

    /**
     * Built in initData and used by the bridge, key handling and the lifecycle overrides, which
     * dereference it; it stays null until initData has run.
     */
    AgentWeb mAgentWeb;
    private ExportCustomerInfoDialog.Builder exportDialog;
    CommonCenterDialog.Builder showOneDilaog;
    CommonCenterDialog.Builder showTwoDilaog;
    private Boolean showRightIcon;
    /**
     * Holds only the token header, sent with the first load in initData and with the export page
     * load.
     */
    HashMap<String, String> headers;
    /**
     * The last URL this activity asked to load; the export action replaces it. The error callback
     * logs this field, not the failing request's URL.
     */
    String url;
    /**
     * Record id from the intent; when empty, the right icon is kept invisible, and when set it
     * goes into the check and export URLs and the delete call.
     */
    String achiveId;
    private String title;
    private String productType;
    private String profileType;
    private String customerId;
    /**
     * Selects the page in initWebUrl; any value not listed there produces an empty URL.
     */
    private String webType;
    private static final int REQUEST_CODE_SELECT = 100;  //请求选择图片
    private static final int IMAGE_LIMIT_SUM = 99;  //最大可选择图片的数量
    private ArrayList<ImageItem> images = null;  //返回的图片列表
    /**
     * Chooser callback held between onShowFileChooser and onActivityResult; it is set to null
     * after each answer, so each request is answered once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    public void initParam() {
        super.initParam();
        headers = new HashMap<>();
        // The token is read once here, so a token that changes later does not reach this
        // activity's loads.
        headers.put("x-shd-token", UserInfoUtil.getAuthorization());

        title = getIntent().getStringExtra("title");
        // Defaults to false when the extra is absent, which selects the text-button title bar.
        showRightIcon = getIntent().getBooleanExtra("showRightIcon", false);
        achiveId = getIntent().getStringExtra("achiveId");
        productType = getIntent().getStringExtra("productType");
        profileType = getIntent().getStringExtra("profileType");
        customerId = getIntent().getStringExtra("customerId");
        webType = getIntent().getStringExtra("type");

        // The picker is a shared instance, so this loader and the 99-image limit also apply to the
        // picker that onShowFileChooser launches.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());
        instance.setSelectLimit(IMAGE_LIMIT_SUM);
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏透明，底部导航栏白色
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .init();

        KLog.e(CommonUtil.getNavigationBarHeight(this));

        // INVISIBLE keeps the icon's space in the bar. The icon is hidden when there is no record
        // id because both menu actions use achiveId.
        if (showRightIcon) {
            initRightImgTabBar(title, R.drawable.icon_more);
            if (ObjectUtils.isEmpty(achiveId)) {
                ivRight.setVisibility(View.INVISIBLE);
            }
        } else {
            initRightContentTabBar(title, "");
        }
        findViewById(R.id.iv_left).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // The web view fills llContainer, and ready().get() returns the instance stored in
        // mAgentWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)//设置WebChromeClient
                .setWebViewClient(mWebViewClient) //设置WebViewClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        url = initWebUrl();
        mAgentWeb.getUrlLoader().loadUrl(url, headers);
        // Pages call these methods under the name "android", for example
        // window.android.app_userGoback(...).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));
    }

    /**
     * Joins RetrofitClient.getBaseWebUrl() with a path chosen by webType and appends values
     * without encoding. Example: the edit type with customerId "42" gives base +
     * "/app/user/info?id=42".
     */
    private String initWebUrl() {
        String url = "";
        switch (webType) {
            case "WEBVIEW_TYPE_NEW_ADD_CUSTOMER_ACHIVE":
                url = RetrofitClient.getBaseWebUrl() + "/app/user/info";
                break;
            case "WEBVIEW_TYPE_NEW_ADD_PRODUCT_ACHIVE":
                // When adding, an empty achiveId becomes an empty id value. The check case
                // inserts achiveId as is. Key spellings are kept as written, since changing them
                // changes the URL the page receives.
                url = RetrofitClient.getBaseWebUrl() + "/app/product/info/" + profileType + "?custormer_id=" + customerId + "&id=" + (ObjectUtils.isEmpty(achiveId) ? "" : achiveId);
                break;
            case "WEBVIEW_TYPE_EDIT_CUSTOMER_ACHIVE":
                url = RetrofitClient.getBaseWebUrl() + "/app/user/info?id=" + customerId;
                break;
            case "WEBVIEW_TYPE_CHECK_PRODUCT_ACHIVE":
                url = RetrofitClient.getBaseWebUrl() + "/app/product/info/" + productType + "?custormer_id=" + customerId + "&id=" + achiveId;
                break;
            case "WEBVIEW_TYPE_USER_AGREEMENT":
                url = RetrofitClient.getBaseWebUrl() + "/app/user/agreement";
                break;
            case "WEBVIEW_TYPE_PRIVATE_AGREEMENT":
                url = RetrofitClient.getBaseWebUrl() + "/app/user/privacy_agreement";
                break;
            default:
                break;
        }
        Log.e("WebActivity", url);
        return url;
    }

    /**
     * Each callback only logs, and link handling is left to AgentWeb's default client.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            KLog.e("onPageStarted" + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            KLog.e("onReceivedError" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            KLog.e("onPageFinished" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            KLog.e("shouldOverrideUrlLoading");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            KLog.e(url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                setTitle(title);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            Log.e("WangJ", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
            openFileChooser(uploadFile);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            KLog.e("onShowFileChooser");
            mUploadCallbackAboveL = filePathCallback;
            startActivityForResult(new Intent(WebActivity.this, ImageGridActivity.class), REQUEST_CODE_SELECT);
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                Serializable extra = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // If the extra is missing, images keeps the list from the previous pick.
                if (extra != null) {
                    images = (ArrayList<ImageItem>) extra;
                }
                if (images == null || images.size() == 0) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                } else {
                    List<Uri> result = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        if (images.get(i).path != null) {
                            result.add(Uri.fromFile(new File(images.get(i).path)));
                        }
                    }
                    if (result.size() > 0) {
                        // toArray fills this presized array and returns it.
                        Uri[] uris = new Uri[result.size()];
                        mUploadCallbackAboveL.onReceiveValue(result.toArray(uris));
                    } else {
                        mUploadCallbackAboveL.onReceiveValue(null);
                    }
                    mUploadCallbackAboveL = null;
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    private CommonCenterDialog.Builder permissionDialog;

    public class AndroidInterface {

        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void app_userProductArchivesSave(String params) {
            // params is ignored; a save on the page simply closes this screen.
            finish();
        }

        @JavascriptInterface
        public void app_pushUserArchivesDetail(String id, String type) {
            // Type "1" closes this screen and opens CustomerDetailActivity with id parsed as an
            // int, so "15" becomes 15 and a non-numeric id throws NumberFormatException. The new
            // screen still starts because finish only schedules the close. Any other type just
            // closes.
            if (type.equals("1")) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.valueOf(id));
                startActivity(CustomerDetailActivity.class, bundle);
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void app_userGoback(String params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When there is history, the tab bar is shown again in case the export page
                    // hid it. Otherwise there is nothing to return to and the screen closes.
                    if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        binding.inclueTabbar.setVisibility(View.VISIBLE);
                        mAgentWeb.back();
                    } else {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void app_userArchivesSave(String params) {
            // When granted, params is expected to be {"data": base64 image}. The decoded bitmap is
            // saved to the gallery, and the page gets "1" or "0" through app_showUserToast. When
            // not granted, the page gets "0" and a dialog offers the permission settings page.
            boolean granted = XXPermissions.isGrantedPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (granted) {
                JSONObject jsonObject = JSONObject.parseObject(params);
                String data = jsonObject.getString("data");
                Bitmap bitmap = Base64Util.base64ToBitmap(data);
                Boolean saveImageToGallery = GalleryUtil.saveImageToGallery(MRFApplication.getInstance(), bitmap);
                mAgentWeb.getJsAccessEntrace().quickCallJs("app_showUserToast", saveImageToGallery ? "1" : "0");
            } else {
                mAgentWeb.getJsAccessEntrace().quickCallJs("app_showUserToast", "0");
                // The dialog is built on the UI thread: this method runs on the WebView's bridge
                // thread, which has no Looper.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        permissionDialog = new CommonCenterDialog.Builder(context).setMessage(R.string.hint_permission_storage)
                                .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                    @Override
                                    public void onComfirm() {
                                        permissionDialog.dismiss();
                                        XXPermissions.startPermissionActivity(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        permissionDialog.show();
                    }
                });
            }

        }

        @JavascriptInterface
        public void app_userChangeNavigationTitle(String params) {
            KLog.e(params);
            // The JSON is parsed on the bridge thread, and only the setText is moved to the UI
            // thread.
            JSONObject jsonObject = JSONObject.parseObject(params);
            String title = jsonObject.getString("title");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCenter.setText(title);
                }
            });
        }

        @JavascriptInterface
        public void app_userProductGobackId(String id) {
        }

        @JavascriptInterface
        public void app_userChangeNavigationBtnTitle(String params) {
            KLog.e(params);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = JSONObject.parseObject(params);
                    JSONObject paramsObject = jsonObject.getJSONObject("params");
                    String typeStr = paramsObject.getString("type");
                    if (typeStr.equals("1")) {
                        ivRight.setVisibility(View.VISIBLE);
                        tvRight.setText("");
                        tvCenter.setText(title);
                    } else {
                        if (ObjectUtils.isEmpty(achiveId)) {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        String text = paramsObject.getString("text");
                        String color = paramsObject.getString("color");
                        ivRight.setVisibility(View.INVISIBLE);
                        tvRight.setVisibility(View.VISIBLE);
                        if (!ObjectUtils.isEmpty(text)) {
                            tvRight.setText(text);
                        }
                        if (!ObjectUtils.isEmpty(color)) {
                            tvRight.setTextColor(Color.parseColor(color));
                        }
                    }
                }
            });
        }

    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
        // With history, the address page handles its own back step through
        // app_returnPrePageCallback. Any other page goes back natively, and the bar returns to
        // icon mode with the intent title and the text button hidden. Without history the screen
        // closes.
        if (id == R.id.iv_left) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                String url = mAgentWeb.getWebCreator().getWebView().getUrl();
                if (url.contains("app/user/address")) { //修改收货地址页面，通知js返回到上一页面
                    mAgentWeb.getJsAccessEntrace().quickCallJs("app_returnPrePageCallback");
                } else {
                    mAgentWeb.back();
                    tvCenter.setText(title);
                    if(ObjectUtils.isEmpty(achiveId)){
                        ivRight.setVisibility(View.INVISIBLE);
                    }
                    tvRight.setVisibility(View.INVISIBLE);
                }
            } else {
                finish();
            }
        } else if (id == R.id.iv_right) {
            // The menu is built on the first tap and reused after that; its listener reads
            // achiveId each time an item is chosen.
            if (exportDialog == null) {
                exportDialog = new ExportCustomerInfoDialog.Builder(this).setOnSelectListener((type, msg) -> {
                    switch (type) {
                        case 0:
                            // Export confirm: the export record is uploaded, the tab bar is
                            // hidden, and the export page for achiveId loads with the token
                            // header. The tab bar reappears on a key back or a page goback.
                            showOneDilaog = new CommonCenterDialog.Builder(WebActivity.this).setMessage(R.string.hint_web_export_image).setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onComfirm() {
                                    showOneDilaog.dismiss();
                                    uploadImageExport();
                                    binding.inclueTabbar.setVisibility(View.GONE);
                                    url = RetrofitClient.getBaseWebUrl() + "/app/product/exportData?id=" + achiveId;
                                    mAgentWeb.getUrlLoader().loadUrl(url, headers);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            showOneDilaog.show();
                            break;
                        case 1:
                            // Delete confirm asks the view model to delete achiveId; its response
                            // is observed in initViewObservable.
                            showTwoDilaog = new CommonCenterDialog.Builder(WebActivity.this).setMessage(R.string.hint_web_delete_achive_record).setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onComfirm() {
                                    showTwoDilaog.dismiss();
                                    viewModel.deleteProductAchive(achiveId);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            showTwoDilaog.show();
                            break;
                        default:
                            break;
                    }

                });
            }
            exportDialog.show();
        } else if (id == R.id.tv_right) {
            // Tells the page its text button was tapped, always passing "1".
            mAgentWeb.getJsAccessEntrace().quickCallJs("app_userChangeNavigationBtnTitleCallback", "1");
        }
    }

    /**
     * 删除档案成功，返回上页面
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.deleteProfileLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse response) {
                // Only a response that ObjectUtils reports as non-empty closes the screen.
                if (!ObjectUtils.isEmpty(response)) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb uses the key, for example to step back in history, the event is consumed
        // and the tab bar is shown again in case export hid it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            binding.inclueTabbar.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused, resumed and destroyed along with the activity through AgentWeb's
        // lifecycle helper.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Posts an empty map with the export-upload target through the inherited uploadJsonData.
     */
    final void uploadImageExport() {
        uploadJsonData(new HashMap<>(), UploadManager.TARGET_UPLOAD_ACHIVE_EXPORT);
    }

}
