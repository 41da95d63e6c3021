/*
 * Shared string keys: web view type keys and customer type codes. Being interface fields, they are
 * all implicitly public static final.
 */
package com.telnetec.tool.constans;

/**
 * 常量池
 */

public interface MRFConstans {

    String WEBVIEW_TYPE_PRIVATE_AGREEMENT = "WEBVIEW_TYPE_PRIVATE_AGREEMENT"; //隐私协议
    String WEBVIEW_TYPE_USER_AGREEMENT = "WEBVIEW_TYPE_USER_AGREEMENT"; //服务用户协议
    /**
     * The value contains NEW_ADD while the constant name does not, so compare against the constant
     * rather than a literal spelled from the name. The same holds for the customer-archive add key
     * below.
     */
    String WEBVIEW_TYPE_ADD_PRODUCT_ACHIVE = "WEBVIEW_TYPE_NEW_ADD_PRODUCT_ACHIVE"; //新增产品档案
    String WEBVIEW_TYPE_CHECK_PRODUCT_ACHIVE = "WEBVIEW_TYPE_CHECK_PRODUCT_ACHIVE"; //查看产品档案

    String WEBVIEW_TYPE_ADD_CUSTOMER_ACHIVE = "WEBVIEW_TYPE_NEW_ADD_CUSTOMER_ACHIVE"; //新增客户档案
    String WEBVIEW_TYPE_EDIT_CUSTOMER_ACHIVE = "WEBVIEW_TYPE_EDIT_CUSTOMER_ACHIVE"; //修改客户档案

    /*************************  不同客户类型常量  ******************************/

    String CUSTOMER_TYPE_GX = "MFT_NJ";

    String CUSTOMER_TYPE_JQ = "MFT_KJ";

    String CUSTOMER_TYPE_HZJ = "FJ_KJ";

    String CUSTOMER_TYPE_SZY = "MFT_SZY";

}
