/*
 * Holds endpoint paths as string constants for the app's HTTP calls; interface fields are
 * implicitly public static final, so the written modifiers add nothing. None of the paths has a
 * scheme or host, so each must be joined to a base URL before use. The API paths start with a
 * service name and a version segment. The groups cover login and verification codes, web pages,
 * messages, customer records, product selection and reminders. Several constants share values
 * across versions, such as v1 and v2 of the notify service, so the version segment distinguishes
 * them.
 */
package com.telnetec.tool.network.base;

/**
 * 功能：HTTP接口地址
 */
public interface HttpURL {


    // 登陆获取授权Key
    public static final String MALLUSER_LOGIN = "/user/v1/app/malluser/regular/login";
    // 发送验证码
    public static final String APP_SEND_VERIFICATION_CODE = "/notify/v2/app/notify/send/verification/code/new";
    // 登陆获取授权Key
    public static final String USER_NOTE_LOGIN_REGIST_ = "/user/v2/app/malluser/note/login/regist";
    //是否老用户
    public static final String APP_CHECK_USER_AGENT = "/shd/v1/app/tool/user/exists";
    //是否已创建客户档案
    public static final String APP_IS_CREATEFILE = "/shd/v1/app/tool/custormer/record/isCreated";


    /**
     * Unlike the API paths, these page routes have no service name or version segment.
     */
    public static final String WEBVIEW_URL_CUSTOMER_INFO = "/app/user/info";
    /**
     * The trailing slash means any text appended to this constant becomes a further path segment.
     */
    public static final String WEBVIEW_URL_PRODUCT_INFO = "/app/product/info/";
    public static final String WEBVIEW_URL_PRODUCT_IMG = "/app/product/exportData";
    public static final String WEBVIEW_USER_AGREEMENT = "/app/user/agreement";
    public static final String WEBVIEW_PRIVATE_AGREEMENT = "/app/user/privacy_agreement";

    /**
     * Path of the app download page, kept apart from the version-check endpoint below.
     */
    public static final String WEBVIEW_APP_UPDATE = "/app/download";


    //消息主页
    public static final String MESSAGE_MAIN_LIST = "/notify/v1/app/msg/unReadCnt";
    //消息分页
    public static final String MESSAGE_SUB_LIST = "/notify/v1/app/msg/list";
    //消息全部已读
    public static final String MESSAGE_ALLREAD = "/notify/v1/app/msg/updateStatus";
    //验证码
    public static final String CREATE_IMGVERIFYCODE = "/notify/v1/app/notify/create/img/verify/code";

    /**
     * The version check sits under the admin service path, unlike the other app endpoints.
     */
    public static final String APP_CHECK_UPDATE = "/admin/v1/admin/app/version/getAppVersionMessage";

    /**
     * Uploads push registration info under the same service path as the customer and reminder
     * endpoints.
     */
    public static final String MESSAGE_JIGUANG_SWITCH = "/shd/v1/app/tool/user/uploadJpushInfo";



    /************  客户相关 *******************/
    //首页搜索客户
    public static final String CUSTOMER_SEARCH_BYKEY = "/shd/v1/app/tool/user/searchByKey";
    //首页提醒列表
    public static final String HOME_REMIND_LIST = "/shd/v1/app/tool/user/reminders";
    //首页今日提醒详情
    public static final String HOME_REMIND_POINTS = "/shd/v1/app/tool/user/schedules";

    //客户档案字典
    public static final String CUSTOMER_ACHIVE_LIST = "/shd/v1/app/tool/dict";
    //客户档案 删除
    public static final String CUSTOMER_ACHIVE_DELETE = "/shd/v1/app/tool/custormer/delete";
    //客户档案字典 新增或修改
    public static final String CUSTOMER_PROFILE_ADD = "/shd/v1/app/tool/custormer/profile/add/or/update";
    //客户档案字典 删除
    public static final String CUSTOMER_PROFILE_DELETE = "/shd/v1/app/tool/custormer/profile/delete";
    //客户档案字典 详情页面联系人
    public static final String CUSTOMER_CONTACT_LIST = "/shd/v1/app/tool/user/custormers";
    //客户档案标签 保存
    public static final String CUSTOMER_LABEL_SAVE = "/shd/v1/app/tool/custormer/tag/insert/or/update";
    //客户档案-详情
    public static final String CUSTOMER_INFO_DETAIL = "/shd/v1/app/tool/custormer/detail";

    //客户档案-首页客户货号列表
    public static final String CUSTOMER_CARGO_SKU_LIST = "/shd/v1/app/tool/product/list";
    //客户档案-首页客户货号 添加或修改客户选款
    public static final String CUSTOMER_CARGO_RECORD_ADD = "/shd/v1/app/tool/custormer/distribution/insert/or/update";
    //客户档案-首页客户货号 客户选款记录
    public static final String CUSTOMER_CARGO_RECORD_LIST = "/shd/v1/app/tool/custormer/distribution/list";
    //客户档案-首页客户货号 删除客户选款
    public static final String CUSTOMER_CARGO_RECORD_DELETE = "/shd/v1/app/tool/custormer/distribution/delete";


    /************  提醒相关 *******************/
    //新增提醒
    public static final String REMIND_ADD = "/shd/v1/app/tool/reminder/insert";
    //修改提醒列表信息
    public static final String REMIND_EDIT = "/shd/v1/app/tool/reminder/edit";
    //删除提醒列表信息
    public static final String REMIND_DEL = "/shd/v1/app/tool/reminder/delete";

    //用户轨迹
    public static final String APP_UPLOAD_JSONDATA = "/statistics/burying/points";


}
