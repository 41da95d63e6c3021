/*
 * Holds parallel tables of server base URLs, one table per backend service. All tables are indexed
 * by the same environment number as the display names in enviromentNames, so a single index picks
 * a name and a matching URL from every table.
 */
package com.telnetec.tool.constans;

/********************************************
 *
 * domain name 几套地址
 *
 * 0 测试环境 1 开发环境 2 生产环境 3 stage 环境 4 灰度环境 5 连接本地
 *
 *******************************************/
public class DomainUrl {

    /**
     * Every array here has six entries in the same order. Adding or removing an environment means
     * editing all five arrays at the same position; otherwise one index pairs a name with another
     * environment's URLs. For example, index 3 gives the fourth name and the fourth URL of each
     * service table. An index outside 0 to 5 throws ArrayIndexOutOfBoundsException. At the last
     * position all four service tables hold the same local address. The arrays are public, static
     * and not final, so both the references and their elements can be replaced at run time.
     */
    public static String[] enviromentNames = new String[]{"测试环境", "开发环境", "生产环境", "Stage环境", "灰度环境", "Local环境"};

    // 基础模块
    public static String[] SERVICE_URLS = new String[]{
            "https://shd-test.company-a.example",
            "https://shd-dev.company-a.example",
            "https://shd.company-b.example",
            "https://shd-stage.company-a.example",
            "https://shd2.company-b.example",
            "http://192.168.10.241:8100",
    };

    // 商城模块
    public static String[] LOGIN_SERVICE_URLS = new String[]{
            "https://m-test.company-a.example",
            "https://entry-t.company-a.example",
            "https://mall.company-b.example",
            "https://entry-stage.company-a.example",
            "https://mall2.company-b.example",
            "http://192.168.10.241:8100",
    };

    // 上传服务地址
    public static String[] UPLOAD_SERVICE_URLS = new String[]{
            "https://test-tracker.company-a.example",
            "https://tracker.company-a.example",
            "https://tracker.company-b.example",
            "https://tracker-stage.company-a.example",
            "https://tracker2.company-b.example",
            "http://192.168.10.241:8100",
    };

    // h5 地址
    public static String[] WEB_URLS = new String[]{
            "https://shd-h5-test.company-a.example",
            "https://shd-h5-dev.company-a.example",
            "https://shd-h5.company-b.example",
            "https://shd-h5-stage.company-a.example",
            "https://shd-h52.company-b.example",
            "http://192.168.10.241:8100",
    };
}
