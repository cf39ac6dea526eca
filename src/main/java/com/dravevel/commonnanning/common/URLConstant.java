/*
 * Holds the web service addresses the app calls, as static string constants grouped by feature,
 * along with a few plain values. Most entries are relative paths built as "api" + ACTION_TAG + a
 * feature path, so they carry no scheme or host until joined to a base URL. The shop, cart, order
 * and refund entries are absolute addresses on their own host, some written out in full and some
 * built from SHOP_BASE_URL. The class has no methods and keeps no state beyond these fields. The
 * final String fields are compile-time constants, so classes that read them hold copies fixed when
 * they were compiled.
 */
package com.dravevel.commonnanning.common;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static
 * and is read as URLConstant.NAME.
 */
public class URLConstant {


    /**
     * Not final, so it is not a compile-time constant. Callers read its current value at run time,
     * and an assignment anywhere changes what every later reader sees.
     */
    public static String FILE_UPLOAD = "http://files.upload.example";//上传
    /**
     * Starts with a slash and has no trailing slash, which lets the pieces join cleanly: "api" +
     * ACTION_TAG + "/travel/list" gives "api/scapi/app/travel/list". Changing it changes every
     * entry built from it, but classes that read those entries must be recompiled to see the
     * change.
     */
    public static final String ACTION_TAG = "/scapi/app";
    //旅游业者
    public static final String TRAVEL_AGENCY_LIST = "api" + ACTION_TAG + "/travel/list";
    //天气信息
    public static final String WEATHER_INFO2 = "api" + ACTION_TAG + "/weather/weatherInfo2";

    //活动接口
    public static final String ACTIVITY_LIST = "api" + ACTION_TAG + "/activity/list";//活动列表
    public static final String ACTIVITY_DETAILS = "api" + ACTION_TAG + "/activity/detail";//活动详情
    //投诉建议
    public static final String COMPLAINT_LIST = "api" + ACTION_TAG + "/complain/complainList";//投诉列表
    /**
     * Goes through the "/complainNew/" segment, while the other complaint entries use
     * "/complain/".
     */
    public static final String COMPLAINT_LIST_MINE = "api" + ACTION_TAG + "/complainNew/complainList";//我的投诉列表
    public static final String ADD_COMPLAINT = "api" + ACTION_TAG + "/complain/save";//添加投诉
    public static final String FEED_BACK = "api" + ACTION_TAG + "/complain/feedback";//反馈
    public static final String COMPLAINT_DETAIL = "api" + ACTION_TAG + "/complain/detail";//投诉详情
    //站点
    public static final String SITE_BANNER = "api" + ACTION_TAG + "/siteAd/list";//轮播图
    /**
     * Reads from "/homepage/", while SITE_BANNER reads from "/siteAd/".
     */
    public static final String INDEX_BANNER = "api" + ACTION_TAG + "/homepage/getHomePageBanner";//首页轮播图
    public static final String INDEX_NOTICE = "api" + ACTION_TAG + "/siteNotice/list";//站点公告
    public static final String SITE_REGIONS = "api" + ACTION_TAG + "/common/siteRegions";//站点区域
    public static final String PANORAMA_LIST = "api" + ACTION_TAG + "/sitepanorama/panoramaList";
    public static final String PANORAMA_LIST_2 = "api" + ACTION_TAG + "/sitepanorama/panoramaList";

    public static final String SITE_VIDEO_LIST = "api" + ACTION_TAG + "/sitevideo/list";//景区视频
    public static final String SITE_PICTURE = "api" + ACTION_TAG + "/sitepicture/list";//图片集
    public static final String CHANNEL_DETAILS = "api" + ACTION_TAG + "/siteChannel/detail";//栏目详情

    //登录
    public static final String VERSION_URL = "http://app.version.example/appserives/Services.aspx";
    /**
     * Each member endpoint in this group is a relative path under "api/scapi/app/member/", for
     * example "api/scapi/app/member/login".
     */
    public static final String LOGIN = "api" + ACTION_TAG + "/member/login";//登录
    public static final String ACCOUNT_EXIST = "api" + ACTION_TAG + "/member/accountExist";//账号是否存在
    public static final String CHECK_MSG = "api" + ACTION_TAG + "/member/checkMsg";//验证验证码
    public static final String REGISTER = "api" + ACTION_TAG + "/member/register";//注册
    public static final String FIND_PWD = "api" + ACTION_TAG + "/member/findPassword";//找回密码
    public static final String UPDATE_PWD = "api" + ACTION_TAG + "/member/updatePassword";//更新密码
    public static final String SEND_MSG = "api" + ACTION_TAG + "/member/sendMsg";
    public static final String BIND_ACCOUNT = "api" + ACTION_TAG + "/member/bindingAccount";//绑定第三方
    public static final String BINDING_INFO = "api" + ACTION_TAG + "/member/bindingInfo"; //判断是否绑定第三方
    public static final String TOKEN_INTERCEPT = "api" + ACTION_TAG + "/member/checkToken"; //判断token真伪
    //用户信息
    public static final String USER_INFO = "api" + ACTION_TAG + "/userInfo/getUserInfo";//获取用户信息
    public static final String UPDATE_USER_INFO = "api" + ACTION_TAG + "/userInfo/updateUserInfo";//修改用户信息
    public static final String CONTACT_LIST = "api" + ACTION_TAG + "/userInfo/getMemberContacts";//获取用户联系人信息
    public static final String SAVE_CONTACT = "api" + ACTION_TAG + "/userInfo/saveContacts";//添加联系人
    public static final String HOTEL_DETAIL_LISTTIP = "api" + ACTION_TAG + "/hotel/listTip";//酒店详情tip
    public static final String HOTEL_DETAIL = "api" + ACTION_TAG + "/hotel/detail";//酒店详情
    public static final String HOTEL_PRODUCT_DETAIL = "api" + ACTION_TAG + "/hotel/productDetail";//查询产品详情

    public static final String PRODUCT_LIST = "api" + ACTION_TAG + "/" + "/hotel/productList";//酒店详情里面的房型信息/hotel/productList
    //地图导览
    public static final String GUIDE_1_LIST = "api" + ACTION_TAG + "/mapGuide/getMapGuideSetList";//地图导览列表
    /**
     * Built without ACTION_TAG, so its value is "api/mapGuide/getMapGuideSet" and a change to
     * ACTION_TAG leaves it as it is.
     */
    public static final String GUIDE_DETAIL = "api/mapGuide/getMapGuideSet";//地图导览详情
    //景区类型
    public static final String SCENERY_TYPE = "api" + ACTION_TAG + "/common/getSceneryType";
    //景区等级
    public static final String SCENERY_LEVEL = "api" + ACTION_TAG + "/common/getSceneryLevel";
    //客群对象
    public static final String SCENERY_CROWD = "api" + ACTION_TAG + "/common/getMatterCrowd";
    //景区主题
    public static final String SCENERY_THEME = "api" + ACTION_TAG + "/common/getScenicTheme";

    //用户收藏(喜欢)
    public static final String SAVE_ENSHRINE = "api" + ACTION_TAG + "/enshrine/saveEnshrine";//保存收藏
    /**
     * Removes a like by its own id. DELETE_THUMB below removes one through the "ByReId" path
     * instead.
     */
    public static final String DELE_THUMB = "api" + ACTION_TAG + "/thumb/deleteThumbById";//根据ID删除点赞
    public static final String ENSHRINE_TYPE = "api" + ACTION_TAG + "/enshrine/getEnshrineType";//获取收藏类型
    public static final String SAVE_THUMB = "api" + ACTION_TAG + "/thumb/saveThumb";//保存点赞信息
    public static final String DELETE_THUMB = "api" + ACTION_TAG + "/thumb/deleteThumbByReId";//取消点赞
    public static final String DELETE_ENSHRINE = "api" + ACTION_TAG + "/enshrine/deleteEnshrineId";//删除收藏
    /**
     * Uses the "ByReId" path, while DELETE_ENSHRINE uses the "deleteEnshrineId" path.
     */
    public static final String DELETE_ENSHRINE2 = "api" + ACTION_TAG + "/enshrine/deleteEnshrineByReId";//根据id和类别删除收藏
    public static final String ENSHRINE_LIST = "api" + ACTION_TAG + "/enshrine/getEnshrineByAccount";//获取收藏列表
    //景区模块
    public static final String SCENIC_LIST = "api" + ACTION_TAG + "/scenery/list";//景区列表
    public static final String SCENIC_TOTAL_LIST = "api" + ACTION_TAG + "/scenery/list";//景区列表
    public static final String SCENIC_TRAFFIC = "api" + ACTION_TAG + "/scenery/listTraffic";//交通方式
    public static final String SCENIC_DETAIL = "api" + ACTION_TAG + "/scenery/detailById";//景区列表详情
    public static final String SCENIC_CHILD_LIST = "api" + ACTION_TAG + "/scenery/children";//子景区列表
    public static final String GET_SCENERY_IMG = "api" + ACTION_TAG + "/scenery/getSceneryImg";
    public static final String GET_SCENERY_MONITOR = "api" + ACTION_TAG + "/scenery/getSceneryMonitor";
    public static final String SCENIC_CHILD_DETAIL = "api" + ACTION_TAG + "/scenery/findChildById";//景区子景点details
    public static final String GET_SCENERY_DETAIL = " api" + ACTION_TAG + "/index/getSceneryDetail";
    public static final String TICKET_PURCHASE = "api" + ACTION_TAG + "/index/ticketPurchase";//门票购买
    public static final String SCENIC_VIDEO = "api" + ACTION_TAG + "/scenery/getSceneryVideo";
    /**
     * Absolute and on the shop host, while GET_MONTH_PRICE is relative. Changing the base URL used
     * for the relative paths does not move this one.
     */
    public static final String GET_WEEK_PRICE = "http://api.shop.example/dsapi/api/ds/qiandnApi/line-pc/get-weekDate";
    public static final String GET_MONTH_PRICE = "api"+ACTION_TAG+"/line/getmonthPrice";//月度价格

    //评论
    public static final String GET_COMMENT_INFO = "api" + ACTION_TAG + "/comment/getCommentInfo";//获取评论人信息
    public static final String SAVE_COMMENT = "api" + ACTION_TAG + "/comment/saveComment";//保存评论
    public static final String DELETE_ALL_COMMENT = "api" + ACTION_TAG + "/comment/deleteByAccount";//删除评论
    public static final String DELETE_COMMENT = "api" + ACTION_TAG + "/comment/deleteCommentById";//删除评论
    public static final String DELETE_ALL_COLLECT = "api" + ACTION_TAG + "/enshrine/deleteByAccount";//删除收藏
    public static final String DELETE_ALL_THUMB = "api" + ACTION_TAG + "/thumb/deleteByAccount";//删除点赞
    public static final String RECOMMEND_LIST = "api" + ACTION_TAG + "/comment/getCommentByAccount";//获取评论列表
    public static final String THUMB_LIST = "api" + ACTION_TAG + "/thumb/getThumbByAccount";//获取点赞列表
    //线
    public static final String LINE_LIST = "api" + ACTION_TAG + "/line/applist";//线路列表
    public static final String LINE_TYPE = "api" + ACTION_TAG + "/line/getLineTypes";//线路类型
    public static final String LINE_DAYS = "api" + ACTION_TAG + "/line/getDayslist";
    /**
     * Value is "/api/scapi/app/line/getDatePrice". It begins with a slash, unlike most ACTION_TAG
     * entries, so any code that joins it to a base sees a leading slash here.
     */
    public static final String LINE_DATE_PRICE = "/api"+ACTION_TAG+"/line/getDatePrice";//获取线路日期库存及价格
    //设施服务
    public static final String HOTEL_SERVICE = "api/gov/app/common/getHotelService";//获取酒店设施接口
    //酒店
    public static final String NEAR_LIST = "api" + ACTION_TAG + "/hotel/around";//获取酒店-附近列表
    public static final String HOTEL_TOTAL_LIST = "api" + ACTION_TAG + "/hotel/list";//获取酒店列表
    public static final String HOTELT_YPELIST = "api" + ACTION_TAG + "/common/getHotelTypeList";//酒店类型列表
    public static final String HOTEL_LEVELLIST = "api" + ACTION_TAG + "/common/getHotelLevelList";//酒店等级列表
    //Food  餐饮
    public static final String FOOD_LIST = "api" + ACTION_TAG + "/food/list";
    public static final String FOOD_DETAIL_LIST = "api" + ACTION_TAG + "/food/detail";//详细
    public static final String FOOD_TOTAL_LIST = "api" + ACTION_TAG + "/food/list";

    //Shopping 购物
    public static final String SHOPPING_LIST = "api" + ACTION_TAG + "/shopping/list";
    public static final String SHOPPING_DETAIL = "api" + ACTION_TAG + "/shopping/detail";
    public static final String GOODS_DETAIL = "api" + ACTION_TAG + "/goods/detail";
    //搜索
    public static final String SEARCH_ALL = "api" + ACTION_TAG + "/elasticsearch/searchAll";
    public static final String SEARCH_SAVE = "api" + ACTION_TAG + "/common/saveRecord";//保存搜索记录
    //厕所
    public static final String TOILET_LIST = "api" + ACTION_TAG + "/tourismToilet/list";
    //掌上导游旅游意见收集
    public static final String SAVE_OPINION_COLLECT = "api" + ACTION_TAG + "/collectOpinion/saveCollect";
    //dining
    public static final String LIST_DICT = "api" + ACTION_TAG + "/dining/listDict";
    public static final String LEVEL_LIST = "api" + ACTION_TAG + "/dining/levelList";
    public static final String DINING_DETAIL = "api" + ACTION_TAG + "/dining/detail";//detail
    public static final String DINING_TOTAL_LIST = "api" + ACTION_TAG + "/dining/list";
    //智能问答
    public static final String ROBOT_TYPE_LIST = "api" + ACTION_TAG + "/robotQuestion/findTypeList";//获取分类列表
    public static final String QUESTION_BY_TYPE = "api" + ACTION_TAG + "/robotQuestion/findQuestionByType";//根据type查询问题
    public static final String FIND_QUESTION_BY_ID = "api" + ACTION_TAG + "/robotQuestion/findQuestionById";//根据问题id查找信息
    public static final String FIND_QUESTION_NEW = "api" + ACTION_TAG + "/robotQuestion/findAnswerByQuestion";//针对问题查找信息(搜索)
    public static final String ROBOT_INFO = "api" + ACTION_TAG + "/robotInfo/findRobotInfo";//获取机器人信息
    /**
     * A plain value rather than an address: it has no "api" prefix and no path.
     */
    public static final String LOGIN_AGREEMENT = "v1.0";
    //集团网站接口
    public static final String SITE_AGREEMENT = "api" + ACTION_TAG + "/siteAgreement/findByVersion";
    public static final String CHILD_SCENRY_LIST_BY_DISTANCE = "api" + ACTION_TAG + "/scenery/childSceneryListByDistance";

    //长按球
    public static final String GET_PHONE = "api" + ACTION_TAG + "/alarm/getPhone";

    /**
     * This entry and JOINJOURNEY write the "api/scapi/content" prefix out literally instead of
     * using ACTION_TAG.
     */
    public static final String CREATE_JOURNEY = "api/scapi/content/wisdomJourney/createJourney";
    public static final String JOINJOURNEY = "api/scapi/content/wisdomJourney/addScenicSource";
    /**
     * The route after "#" is a URL fragment, which HTTP requests do not send to the server. The
     * value ends with a slash inside that fragment, so any text appended to it becomes the last
     * fragment segment.
     */
    public static final String TRIP_URL = "http://trip.web.example/dist/dist_hqg/dist_vue/index.html#/calendar/";
    public static final String ROUTE_URL = "http://trip.web.example/dist/dist_hqg/dist_vue/index.html#/my-trip";
    /**
     * Already has a query string. Any further parameter has to be added with "&", not "?".
     */
    public static final String LOCATION = "http://data.region.example/uedByName?region=100000";
    /**
     * The only int constant. It is a compile-time constant, so callers hold its value 10 from when
     * they were compiled.
     */
    public static final int LIMITPAGE = 10;
    //手机号校验
    public static final String PHONE_MATCHER = "(1[0-9][0-9]|15[012356789]|18[0-9]|14[57])[0-9]{8}";

    /**
     * These three suffixes each begin with an underscore and are not final. Like FILE_UPLOAD, they
     * are read at run time and can be reassigned.
     */
    public static String FIND_PASSWORD_TYPE = "_findPassword";//找回密码
    public static String BIND_ACCOUNT_TYPE = "_bindingAccount";//绑定账号
    public static String REGISTER_TYPE = "_register";//注册

    public static final String TOGETHER_PEOPPLE = "http://api.shop.example/dsapi/api/ds/qiandnApi/order-pc/same-day-vip";//同一天下单的人

    /**
     * Uses the "api/scapi/web" prefix instead of ACTION_TAG.
     */
    public static final String GET_PEOPLE_PARK_INFO = "api/scapi/web/peopleParkInfo/getPeopleParkInfo";//车流量接口
    //线路开始
    public static final String LINE_PRODUCT_DETAIL = "api" + ACTION_TAG + "/line/getLineOrder";//立即预定
    public static final String LINE_ORDER_MONEY = "api" + ACTION_TAG + "/line/getMoney";//线路金额
    public static final String SAVE_LINE_ORDER = "api" + ACTION_TAG + "/line/saveOrder";
    //线路结束
    //景区开始
    public static final String SCENERY_TICKET_ORDER = "api" + ACTION_TAG + "/sceneryProduct/ticketOrder";//门票预订列表
    /**
     * Value is "/api/scapi/app/sceneryProduct/datePrice", which starts with a slash like
     * LINE_DATE_PRICE. SCENERY_MONTH_PRICE on the next line does not.
     */
    public static final String SCENERY_DATE_PRICE = "/api"+ACTION_TAG+"/sceneryProduct/datePrice";//景区根据月份获取门票有没有价格
    public static final String SCENERY_MONTH_PRICE = "api"+ACTION_TAG+"/sceneryProduct/getmonthPrice";//景区月份价格
    public static final String SCENERY_MONEY = "api" + ACTION_TAG + "/sceneryProduct/getMoney";//景区金额
    public static final String SCENERY_SAVE_ORDER = "api" + ACTION_TAG + "/sceneryProduct/saveOrder";//保存订单
    public static final String HOTEL_ORDER_MONEY = "api" + ACTION_TAG + "/hotel/getMoney";
    public static final String SAVE_HOTEL_ORDER = "api" + ACTION_TAG + "/hotel/saveOrder";
    //景区结束
    public static final String REFUNDS_DETAIL = "http://api.shop.example/dsapi/api/ds/qiandnApi/order-pc/refundsOrderDetail";//获取单个订单的退单详情
    public static final String REFUNDS_DETAIL2 = "http://api.shop.example/dsapi/api/ds/qiandnApi/order-pc/refundsDetail";//获取单个订单的退单详情2
    //特产预定接口
    public static final String SHOP_BASE_URL = "http://api.shop.example/dsapi/";//线上购物
    /**
     * Each entry from here to SHOPCAR_ORDER sits under "api/ds/qiandnApi/", split between the
     * "cart/" and "specialty/" paths.
     */
    public static final String SHOPCAR_CARTCOUNT = SHOP_BASE_URL + "api/ds/qiandnApi/cart/cartCount";
    public static final String SHOPCAR_INFO = SHOP_BASE_URL + "api/ds/qiandnApi/cart/order-info";
    public static final String BESTBUY_NOW = SHOP_BASE_URL + "api/ds/qiandnApi/specialty/order";
    public static final String SHOPCAR_ORDER_NOW = SHOP_BASE_URL + "api/ds/qiandnApi/specialty/save-specialty-order";
    public static final String SHOPCAR_ORDER = SHOP_BASE_URL + "api/ds/qiandnApi/cart/save-order";

    /**
     * Spells out the shop host instead of using SHOP_BASE_URL, as do the two entries after it.
     * Changing SHOP_BASE_URL leaves these three addresses as they are.
     */
    public static final String SHOPCAR_ADD = "http://api.shop.example/dsapi/api/ds/qiandnApi/cart/add";
    public static final String SHOPCAR_LIST = "http://api.shop.example/dsapi/api/ds/qiandnApi/cart/list";
    public static final String SHOPCAR_DELETE_BYID = "http://api.shop.example/dsapi/api/ds/qiandnApi/cart/delete";

    /**
     * Built from SHOP_BASE_URL, unlike the cart entries just above that write the host out in
     * full.
     */
    public static final String SHOPCAR_DETORDER = SHOP_BASE_URL + "api/ds/qiandnApi/cart/get-order";    //购物车立即结算

    public static final String SPECIALTY_LIST = SHOP_BASE_URL + "api/ds/qiandnApi/specialty/list";
    public static final String SPECIALTY_DETAIL = SHOP_BASE_URL + "api/ds/qiandnApi/specialty/view";
    /**
     * Written out in full rather than built from SHOP_BASE_URL, although it sits next to the
     * derived specialty entries.
     */
    public static final String EXPRESS_INFO = "http://api.shop.example/dsapi/api/ds/qiandnApi/specialty/expressInfo";//物流信息

    public static final String CART_CALCULATE = "http://api.shop.example/dsapi/api/ds/qiandnApi/cart/cartCalculate";
    public static final String EDIT_RECEIVER = "http://api.shop.example/dsapi/api/ds/qiandnApi/specialty/editReceiver";

    /**
     * The freight, receiver and area entries each name the shop host literally, so they do not
     * follow SHOP_BASE_URL.
     */
    public static final String GREIGHT_GET = "http://api.shop.example/dsapi/api/ds/qiandnApi/specialty/get-freight";
    public static final String ADREDD_LIST = "http://api.shop.example/dsapi/api/ds/qiandnApi/specialty/receiver";
    public static final String ADREDD_SAVE = "http://api.shop.example/dsapi/api/ds/qiandnApi/specialty/addReceiver";//新增收货地址
    public static final String AREABY_CITY = "http://api.shop.example/dsapi/api/ds/qiandnApi/common/areaByCitys";

    public static final String ORDER_LIST = "http://api.shop.example/dsapi/api/ds/qiandnApi//order-pc/orderList";
    public static final String ORDER_DETAILS = "http://api.shop.example/dsapi/api/ds/qiandnApi/order-pc/order-details";
    /**
     * Payment, cancel and refund entries here are derived from SHOP_BASE_URL. The app payment
     * paths use "order-app/", and repayment, cancel and refunds use "order-pc/".
     */
    public static final String APP_PAY_ORDER = SHOP_BASE_URL + "api/ds/qiandnApi/order-app/appPayOrder";//普通支付
    public static final String PAY_ORDER = SHOP_BASE_URL + "api/ds/qiandnApi/order-pc/pay-order";//再次支付订单
    public static final String APP_CART_PAY_ORDER = SHOP_BASE_URL + "api/ds/qiandnApi/order-app/appCartPayOrder";//购物车支付
    public static final String CANCEL_ORDER = SHOP_BASE_URL + "api/ds/qiandnApi/order-pc/cancel-order";
    public static final String ORDER_REFUNDS = SHOP_BASE_URL + "api/ds/qiandnApi/order-pc/refunds";
    //团购预定
    public static final String GROUP_ORDER = "api/ds/qiandnApi/groupshop/order";
    //在线购物
    public static final String ORDER_SHOP_ONLINE = "http://api.shop.example/dsapi/api/ds/qiandnApi/team/teamProductAll";
    public static final String FOOD_ORDER = "http://api.shop.example/dsapi/api/ds/qiandnApi/team/order";
    public static final String FOOD_ORDER_DETAIL = "http://api.shop.example/dsapi/api/ds/qiandnApi/team/view";
    public static final String SAVE_FOOD_ORDER = "http://api.shop.example/dsapi/api/ds/qiandnApi/team/save-order";
    //逛当地
    public static final String MY_STRATEGY_LIST = "api"+ACTION_TAG+"/travelStrategy/list";
    /**
     * A relative ACTION_TAG path under "/travelStrategy/", next to the news entries that use
     * "/news/".
     */
    public static final String MY_STRATEGY_DETAIL = "api"+ACTION_TAG+"/travelStrategy/strategyDetail";
    public static final String LIST_RECURSION = "api"+ACTION_TAG+"/news/listRecursion";
    public static final String NEWS_DETAILS = "api"+ACTION_TAG+"/news/detail";
    public static final String NEWS_LIST = "api"+ACTION_TAG+"/news/list";

    /**
     * Line details come from "/line/detail", and the extra detail data comes from
     * "/line/getDetailExtend".
     */
    public static final String ROUTE_DETAIL = "api"+ACTION_TAG+"/line/detail";//获取路线详情
    public static final String TRAVEL_STRATEGY_LIST = "api"+ACTION_TAG+"/travelStrategy/list";//自主游列表
    public static final String DETAIL_EXTEND = "api"+ACTION_TAG+"/line/getDetailExtend";//线路详情扩展信息
    /**
     * Pairs with AUDITMESSAGE_DETAIL below: this entry lists, and that one fetches a single item
     * through "/auditMessage/detail".
     */
    public static final String GET_AUDIT_MESSAGELIST = "api"+ACTION_TAG+"/auditMessage/getAuditMessageList";//查询社区信息

    /**
     * Saving, listing and fetching one message all go through the "/leaveMsg/" path under
     * ACTION_TAG.
     */
    public static final String SAVE_MSG = "api"+ACTION_TAG+"/leaveMsg/save";//留言
    public static final String MSG_LIST_SERVICE = "api"+ACTION_TAG+"/leaveMsg/list";//留言列表
    public static final String MSG_DETAIL = "api"+ACTION_TAG+"/leaveMsg/getDetailBy";//留言详情
    /**
     * A relative ACTION_TAG path that ends in "/siteAd/list".
     */
    public static final String ADVERTISING = "api"+ACTION_TAG+"/siteAd/list";//获取广告
    public static final String AUDITMESSAGE_DETAIL = "api"+ACTION_TAG+"/auditMessage/detail";//获取审核留言详情


}
