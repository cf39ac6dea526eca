/*
 * Compile-time constants for one site build: city name, centre coordinates as strings, region
 * code, site code, share app ids, the API base address and the tab set that MainActivity compares
 * against "chaerhan" to choose its tab table.
 */
package com.dravevel;

/**
 * 站点配置（察尔汗版本）。公共模块里的城市分支按 CITY_NAME 判断，本站点不属于其中任何一个，走默认分支。
 */
public class ProjectConfig {

    public static final String CITY_NAME = "格尔木";
    // 站点中心坐标（察尔汗盐湖）
    public static final String COMMON_LAT = "36.8050";
    /**
     * Coordinates are kept as strings, so any numeric use has to parse them first.
     */
    public static final String COMMON_LNG = "95.1810";
    // 行政区划代码（格尔木市）
    public static final String REGION = "632801";
    public static final String SITECODE = "chaerhan";

    // 第三方应用 id：占位值，上线前换成本站点申请的 id
    public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
    public static final String QQ_APPID = "YOUR_QQ_APPID";

    // 接口地址（URLConstant 里的相对路径拼在它后面）
    public static final String API_BASE_URL = "http://api.scenic.example/";

    // 首页的标签组："chaerhan" = 首页 SlmMainFragment / 商城 ChaerhanShopFragment / 服务 SlmhServerFragment / 我的 ChaerhanMeFragment；
    // "slmh" = 服务 ServerFragment、我的 SlmhMeFragment 的那一组
    public static final String TAB_SET = "chaerhan";
}
