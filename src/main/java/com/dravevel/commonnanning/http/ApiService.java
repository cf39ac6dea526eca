/*
 * Declares the app's HTTP endpoints as a Retrofit interface; each method returns an RxJava
 * Observable of BaseResponse wrapping one entity type. Nothing is sent until a caller subscribes,
 * as HotelActivity does with subscribeOn(io) and observeOn(mainThread), and each new subscription
 * issues a new request. GET methods put their arguments in the query string, form POSTs put theirs
 * in an url-encoded body, and @Url methods replace the path with a full address. Retrofit omits
 * any query or field whose String value is null, while primitive int and boolean arguments are
 * always sent. Several methods reuse one path constant with different parameter sets or result
 * types.
 */
package com.dravevel.commonnanning.http;

import com.dravevel.bean.MapConfigureBean;
import com.dravevel.commonnanning.common.URLConstant;
import com.dravevel.commonnanning.ui.entity.LocationEntity;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.AgreeMentEntity;
import com.dravevel.commonnanning.ui.entity.AlarmPhoneBean;
import com.dravevel.commonnanning.ui.entity.CartCountBean;
import com.dravevel.commonnanning.ui.entity.CartListBean;
import com.dravevel.commonnanning.ui.entity.ChannelDetailsEntity;
import com.dravevel.commonnanning.ui.entity.CityBean;
import com.dravevel.commonnanning.ui.entity.ContactEntity;
import com.dravevel.commonnanning.ui.entity.DetailExtendBean;
import com.dravevel.commonnanning.ui.entity.DiningDetail;
import com.dravevel.commonnanning.ui.entity.DiningEntity;
import com.dravevel.commonnanning.ui.entity.FoodOrderBean;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.ui.entity.FreightBean;
import com.dravevel.commonnanning.ui.entity.GuideBean;
import com.dravevel.commonnanning.ui.entity.HotelProductDetailBean;
import com.dravevel.commonnanning.ui.entity.FoodDetailBean;
import com.dravevel.commonnanning.ui.entity.FoodEntity;
import com.dravevel.commonnanning.ui.entity.HotelProductBean;
import com.dravevel.commonnanning.ui.entity.HotelDetailBean;
import com.dravevel.commonnanning.ui.entity.HotelEntity;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.LineMonthPriceBean;
import com.dravevel.commonnanning.ui.entity.LineOrderDetailBean;
import com.dravevel.commonnanning.ui.entity.LineTypesBean;
import com.dravevel.commonnanning.ui.entity.LogisticsBean;
import com.dravevel.commonnanning.ui.entity.MessageDetailBean;
import com.dravevel.commonnanning.ui.entity.MessageListBean;
import com.dravevel.commonnanning.ui.entity.Money;
import com.dravevel.commonnanning.ui.entity.NewsDetailBean;
import com.dravevel.commonnanning.ui.entity.NewsListBean;
import com.dravevel.commonnanning.ui.entity.Order2PayBean;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.entity.OrderEntity;
import com.dravevel.commonnanning.ui.entity.OrderInfoBean;
import com.dravevel.commonnanning.ui.entity.OrderResponse;
import com.dravevel.commonnanning.ui.entity.PanoramaListBean;
import com.dravevel.commonnanning.ui.entity.PayOrderEntity;
import com.dravevel.commonnanning.ui.entity.PictureBean;
import com.dravevel.commonnanning.ui.entity.PictureListBean;
import com.dravevel.commonnanning.ui.entity.RangeScenicBean;
import com.dravevel.commonnanning.ui.entity.RealTimeBean;
import com.dravevel.commonnanning.ui.entity.ReceiverBean;
import com.dravevel.commonnanning.ui.entity.RefundsDetail2Bean;
import com.dravevel.commonnanning.ui.entity.RefundsDetailBean;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.dravevel.commonnanning.ui.entity.SaveOrderBean;
import com.dravevel.commonnanning.ui.entity.SceneryDatePrice;
import com.dravevel.commonnanning.ui.entity.SceneryMonthPriceEntity;
import com.dravevel.commonnanning.ui.entity.SceneryTicketOrderEntity;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean;
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean;
import com.dravevel.commonnanning.ui.entity.SnBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyListBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyOrderBean;
import com.dravevel.commonnanning.ui.entity.TeamProductAllBean;
import com.dravevel.commonnanning.ui.entity.TogetherPeopleBean;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.dravevel.commonnanning.ui.entity.VideoBean;
import com.dravevel.commonnanning.ui.entity.VideoListBean;
import com.dravevel.commonnanning.ui.entity.WeatherBean;
import com.dravevel.commonnanning.ui.entity.WeekPriceBean;
import com.dravevel.commonnanning.ui.main.AppOrderEntity;
import com.dravevel.commonnanning.ui.mine.entity.CollectBean;
import com.dravevel.commonnanning.ui.mine.entity.LeaveMsgBean;
import com.dravevel.commonnanning.ui.mine.entity.LoginEntity;
import com.dravevel.commonnanning.ui.mine.entity.MineInfoBean;
import com.dravevel.commonnanning.ui.mine.entity.MyCommentBean;
import com.dravevel.commonnanning.ui.mine.entity.ThumbBean;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 接口定义。路径取自 URLConstant：相对路径拼在 RetrofitHelper 的 baseUrl 后，商城接口是完整地址。
 * 查询用 GET + @Query，保存/修改/删除用 POST 表单。token 由 RetrofitHelper 放在请求头 "token" 里。
 */
public interface ApiService {

    // ---------------- 首页 / 站点 ----------------

    @GET(URLConstant.WEATHER_INFO2)
    Observable<BaseResponse<WeatherBean>> weatherInfo2();

    /** position: 广告位编码，如 index_top、index_middle、restaurant_top */
    @GET(URLConstant.ADVERTISING)
    Observable<BaseResponse<AdvertEntity>> getIndexBannar(@Query("position") String position);

    /**
     * Coordinates are Strings sent verbatim, and a null one is dropped from the query, while the
     * int page is always sent. No limit parameter is declared, so the page size is not set by the
     * client.
     */
    @GET(URLConstant.CHILD_SCENRY_LIST_BY_DISTANCE)
    Observable<BaseResponse<RangeScenicBean>> childScenryListByDistance(@Query("longitude") String longitude,
                                                                       @Query("latitude") String latitude,
                                                                       @Query("page") int page);

    /**
     * page and limit are Strings here, unlike the int paging of most list methods, so callers
     * convert them. A null value for either is omitted rather than sent as zero.
     */
    @GET(URLConstant.SCENIC_CHILD_LIST)
    Observable<BaseResponse<ScenicChild>> getScenicChild(@Query("page") String page,
                                                         @Query("limit") String limit,
                                                         @Query("parentId") String parentId);

    /** channelCode: 栏目编码，如 jqwh、jqdt */
    @GET(URLConstant.LIST_RECURSION)
    Observable<BaseResponse<NewsListBean>> listRecursion(@Query("page") int page,
                                                         @Query("limit") int limit,
                                                         @Query("channelCode") String channelCode);

    /**
     * Paging is passed as Strings but type is an int and always appears; a null region leaves
     * region out of the query.
     */
    @GET(URLConstant.GUIDE_1_LIST)
    Observable<BaseResponse<GuideBean>> getMapGuideList(@Query("region") String region,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit,
                                                        @Query("type") int type);

    /**
     * Takes no arguments; each subscription to the returned Observable sends a fresh request, so
     * current figures come from resubscribing rather than from reusing a completed stream.
     */
    @GET(URLConstant.GET_PEOPLE_PARK_INFO)
    Observable<BaseResponse<RealTimeBean>> getPeopleParkInfo();

    /**
     * No parameters; the region entries are read from inside the BaseResponse wrapper, like every
     * result here.
     */
    @GET(URLConstant.SITE_REGIONS)
    Observable<BaseResponse<RegionEntity>> getSiteRegions();

    /**
     * channelCode is URL-encoded by Retrofit, so codes with reserved characters are still sent
     * intact.
     */
    @GET(URLConstant.CHANNEL_DETAILS)
    Observable<BaseResponse<ChannelDetailsEntity>> getChannelDetails(@Query("channelCode") String channelCode);

    /**
     * A null version omits the parameter entirely rather than sending an empty value.
     */
    @GET(URLConstant.SITE_AGREEMENT)
    Observable<BaseResponse<AgreeMentEntity>> getSiteAgreement(@Query("version") String version);

    // ---------------- 用户 ----------------

    @GET(URLConstant.TOKEN_INTERCEPT)
    Observable<BaseResponse<Object>> checkToken();

    /**
     * Shares its path with getMineInfo; the two differ only in the entity the body is parsed into,
     * so changing USER_INFO affects both.
     */
    @GET(URLConstant.USER_INFO)
    Observable<BaseResponse<UserInfoEntity>> getUserInfo();

    /**
     * Both paging values are primitives and always appear in the query; a page of 0 is sent as-is.
     */
    @GET(URLConstant.CONTACT_LIST)
    Observable<BaseResponse<ContactEntity>> getContactList(@Query("page") int page, @Query("limit") int limit);

    /**
     * Form-encoded POST, so the four values travel in the request body, not the URL. Any null
     * field, including id, is left out of the body.
     */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_CONTACT)
    Observable<BaseResponse<Object>> saveContact(@Field("id") String id,
                                                 @Field("idCard") String idCard,
                                                 @Field("phone") String phone,
                                                 @Field("name") String name);

    /** type: line、featureCommodity、sourceType_8 ... */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_ENSHRINE)
    Observable<BaseResponse<Object>> saveCollection(@Field("reId") String reId,
                                                    @Field("type") String type,
                                                    @Field("image") String image,
                                                    @Field("name") String name);

    /**
     * Takes the same reId and type pair as saveCollection, unlike deleteEnshrine, which takes a
     * single record id.
     */
    @FormUrlEncoded
    @POST(URLConstant.DELETE_ENSHRINE2)
    Observable<BaseResponse<Object>> delCollection(@Field("reId") String reId, @Field("type") String type);

    /**
     * All four values are Strings, so paging numbers must be converted by the caller. reId and
     * type carry the same meaning as the reId and type fields of saveComment.
     */
    @GET(URLConstant.GET_COMMENT_INFO)
    Observable<BaseResponse<CommentBean>> getCommentInfo(@Query("reId") String reId,
                                                         @Query("type") String type,
                                                         @Query("page") String page,
                                                         @Query("limit") String limit);

    // ---------------- 服务 / 消息 ----------------

    @GET(URLConstant.GET_PHONE)
    Observable<BaseResponse<AlarmPhoneBean>> getPhone(@Query("page") int page,
                                                      @Query("limit") int limit,
                                                      @Query("sceneryId") String sceneryId);

    /**
     * id is an int and always sent, while memberId is a String that is omitted when null.
     */
    @GET(URLConstant.AUDITMESSAGE_DETAIL)
    Observable<BaseResponse<MessageDetailBean>> auditMessageDetail(@Query("id") int id, @Query("memberId") String memberId);

    /**
     * The order here is memberId, limit, page. Retrofit names each value by its annotation, so
     * only the argument order at call sites matters, not the order in the URL.
     */
    @GET(URLConstant.GET_AUDIT_MESSAGELIST)
    Observable<BaseResponse<MessageListBean>> getAuditMessageList(@Query("memberId") String memberId,
                                                                  @Query("limit") int limit,
                                                                  @Query("page") int page);

    // ---------------- 景区 / 餐饮 / 购物 ----------------

    /** type: 0 景点、2 酒店、3 餐饮、4 特产；distance 单位米 */
    @GET(URLConstant.NEAR_LIST)
    Observable<BaseResponse<FoundNearEy>> getAroundMap(@Query("page") String page,
                                                       @Query("limit") String limit,
                                                       @Query("latitude") String latitude,
                                                       @Query("longitude") String longitude,
                                                       @Query("type") String type,
                                                       @Query("distance") String distance);

    /**
     * id is a String here, while shoppingDetail takes an int; both end up as decimal text in the
     * query.
     */
    @GET(URLConstant.DINING_DETAIL)
    Observable<BaseResponse<DiningDetail>> diningDetail(@Query("id") String id);

    /**
     * Parsed into SceneryType, the same entity returned by getHotelTypeList and getEnshrineType.
     */
    @GET(URLConstant.LEVEL_LIST)
    Observable<BaseResponse<SceneryType>> levelList();

    /**
     * No parameters and the same result type as levelList; the two differ only by their path
     * constants.
     */
    @GET(URLConstant.LIST_DICT)
    Observable<BaseResponse<SceneryType>> listDict();

    /** level、type: 逗号连接的 skey */
    @GET(URLConstant.DINING_TOTAL_LIST)
    Observable<BaseResponse<DiningEntity>> getDiningList(@Query("limit") int limit,
                                                         @Query("page") int page,
                                                         @Query("region") String region,
                                                         @Query("level") String level,
                                                         @Query("keyword") String keyword,
                                                         @Query("type") String type);

    /**
     * Returns ScenicChildDetailBean, unlike scenicDetail and getSceneryDetail, which return
     * ScenicDetailBean.
     */
    @GET(URLConstant.SCENIC_CHILD_DETAIL)
    Observable<BaseResponse<ScenicChildDetailBean>> scenicChildDetail(@Query("id") String id);

    /**
     * id is an int here; specialtyDetail instead identifies a product by a String pid.
     */
    @GET(URLConstant.SHOPPING_DETAIL)
    Observable<BaseResponse<SpecialtyDetailBean>> shoppingDetail(@Query("id") int id);

    /**
     * sourceType is the only filter and is omitted when null; page and limit are always sent.
     */
    @GET(URLConstant.SITE_PICTURE)
    Observable<BaseResponse<PictureListBean>> pictureBean(@Query("page") int page,
                                                          @Query("limit") int limit,
                                                          @Query("sourceType") String sourceType);

    /**
     * Arguments come in limit-then-page order, the same as getSceneryImg, getSceneryVideo and
     * getSceneryMonitor. Swapping them at a call site still compiles because both are int.
     */
    @GET(URLConstant.PANORAMA_LIST)
    Observable<BaseResponse<PanoramaListBean>> panoramaList(@Query("limit") int limit, @Query("page") int page);

    /** source: "app" */
    @GET(URLConstant.GET_SCENERY_DETAIL)
    Observable<BaseResponse<ScenicDetailBean>> getSceneryDetail(@Query("source") String source);

    /**
     * Looks up by resourceCode rather than id, and is parsed into the same ScenicDetailBean as
     * getSceneryDetail.
     */
    @GET(URLConstant.TICKET_PURCHASE)
    Observable<BaseResponse<ScenicDetailBean>> getTicketPurchase(@Query("resourceCode") String resourceCode);

    /**
     * Returns PictureBean, a different entity from the PictureListBean of pictureBean, although
     * both page with ints.
     */
    @GET(URLConstant.GET_SCENERY_IMG)
    Observable<BaseResponse<PictureBean>> getSceneryImg(@Query("limit") int limit, @Query("page") int page);

    /**
     * Parsed into VideoListBean, the type siteVideoList also returns; this one takes no sourceId.
     */
    @GET(URLConstant.SCENIC_VIDEO)
    Observable<BaseResponse<VideoListBean>> getSceneryVideo(@Query("limit") int limit, @Query("page") int page);

    /**
     * Returns VideoBean rather than VideoListBean, so monitor entries use a different entity from
     * the scenic video list.
     */
    @GET(URLConstant.GET_SCENERY_MONITOR)
    Observable<BaseResponse<VideoBean>> getSceneryMonitor(@Query("limit") int limit, @Query("page") int page);

    // ---------------- 线路 ----------------

    @GET(URLConstant.LINE_LIST)
    Observable<BaseResponse<LineEntity>> lineList(@Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("name") String name,
                                                  @Query("days") String days,
                                                  @Query("theme") String theme,
                                                  @Query("region") String region);

    /**
     * No arguments, and the result is LineTypesBean; a caller that wants to reuse the options must
     * keep its own copy, since each subscription requests again.
     */
    @GET(URLConstant.LINE_TYPE)
    Observable<BaseResponse<LineTypesBean>> lineType();

    /**
     * Takes the same single String id as getDetailExtend; the two Observables are independent and
     * their responses may arrive in either order.
     */
    @GET(URLConstant.ROUTE_DETAIL)
    Observable<BaseResponse<RouteDetailBean>> routeDetail(@Query("id") String id);

    /**
     * Separate request for extra detail on the same id that routeDetail takes.
     */
    @GET(URLConstant.DETAIL_EXTEND)
    Observable<BaseResponse<DetailExtendBean>> getDetailExtend(@Query("id") String id);

    /** 一周的日期价格（商城接口） */
    @GET(URLConstant.GET_WEEK_PRICE)
    Observable<BaseResponse<WeekPriceBean>> getLineMonthPrice(@Query("id") String id);

    /** month: yyyy-MM；type: current / next */
    @GET(URLConstant.GET_MONTH_PRICE)
    Observable<BaseResponse<LineMonthPriceBean>> getLineMonthPrice1(@Query("id") String id,
                                                                    @Query("month") String month,
                                                                    @Query("supplierId") String supplierId,
                                                                    @Query("type") String type);

    /**
     * The result is parsed into LineOrderDetailBean.
     */
    @GET(URLConstant.LINE_PRODUCT_DETAIL)
    Observable<BaseResponse<LineOrderDetailBean>> getLineProductDetail(@Query("id") String id);

    /**
     * childNum and num are ints and always sent, so a zero count is transmitted as 0. date is a
     * String left out when null. Argument order is id, childNum, date, num.
     */
    @GET(URLConstant.LINE_ORDER_MONEY)
    Observable<BaseResponse<Money>> getLineMoney(@Query("id") String id,
                                                 @Query("childNum") int childNum,
                                                 @Query("date") String date,
                                                 @Query("num") int num);

    /** passengerInfoPerNum: 成人数；contacts: 联系人 JSON；childs: 全部出行人 JSON */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_LINE_ORDER)
    Observable<BaseResponse<OrderResponse>> saveLineOrder(@Field("id") String id,
                                                          @Field("supplierId") String supplierId,
                                                          @Field("passengerInfoPerNum") String passengerInfoPerNum,
                                                          @Field("contacts") String contacts,
                                                          @Field("childs") String childs);

    // ---------------- 门票 / 酒店 ----------------

    @GET(URLConstant.SCENERY_TICKET_ORDER)
    Observable<BaseResponse<SceneryTicketOrderEntity>> getSecneryTicketOrder(@Query("id") String id);

    /**
     * Unlike getLineMonthPrice1 this takes no supplierId; month and type are Strings and are
     * omitted if null.
     */
    @GET(URLConstant.SCENERY_MONTH_PRICE)
    Observable<BaseResponse<SceneryMonthPriceEntity>> getSceneryMonthPrice(@Query("id") String id,
                                                                           @Query("month") String month,
                                                                           @Query("type") String type);

    /**
     * Takes a single date rather than a month; the result type differs from the month query's
     * SceneryMonthPriceEntity.
     */
    @GET(URLConstant.SCENERY_DATE_PRICE)
    Observable<BaseResponse<SceneryDatePrice>> getSceneryDatePrice(@Query("id") String id, @Query("date") String date);

    /**
     * Parsed into the same Money entity as getLineMoney and getHotelOrderMoney; num is always
     * sent, even when 0.
     */
    @GET(URLConstant.SCENERY_MONEY)
    Observable<BaseResponse<Money>> getSceneryMoney(@Query("id") String id,
                                                    @Query("date") String date,
                                                    @Query("num") int num);

    /** informations: 出行人列表 JSON；contacts: 联系人 JSON */
    @FormUrlEncoded
    @POST(URLConstant.SCENERY_SAVE_ORDER)
    Observable<BaseResponse<OrderResponse>> saveSceneryOrder(@Field("informations") String informations,
                                                             @Field("id") String id,
                                                             @Field("contacts") String contacts);

    /**
     * Takes a String id like getHotelDetail, but returns HotelProductDetailBean rather than
     * HotelDetailBean.
     */
    @GET(URLConstant.HOTEL_PRODUCT_DETAIL)
    Observable<BaseResponse<HotelProductDetailBean>> getHotelProductDetail(@Query("id") String id);

    /**
     * startTime and endTime are Strings passed through unchanged, so their format is whatever the
     * caller builds; num is an int and always sent.
     */
    @GET(URLConstant.HOTEL_ORDER_MONEY)
    Observable<BaseResponse<Money>> getHotelOrderMoney(@Query("id") String id,
                                                       @Query("startTime") String startTime,
                                                       @Query("endTime") String endTime,
                                                       @Query("num") int num);

    /**
     * The body carries two ints, dayNum and quantity, which are always written, and five Strings,
     * each dropped when null. dayNum is sent as given and is not derived here from startTime and
     * endTime, so callers must keep them consistent.
     */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_HOTEL_ORDER)
    Observable<BaseResponse<OrderResponse>> saveHotelOrder(@Field("id") String id,
                                                           @Field("contactPhone") String contactPhone,
                                                           @Field("dayNum") int dayNum,
                                                           @Field("startTime") String startTime,
                                                           @Field("endTime") String endTime,
                                                           @Field("contactName") String contactName,
                                                           @Field("quantity") int quantity);

    // ---------------- 商城：团购（在线订餐） ----------------

    @GET(URLConstant.ORDER_SHOP_ONLINE)
    Observable<BaseResponse<TeamProductAllBean>> orderShopOnline(@Query("name") String name,
                                                                 @Query("categoryId") String categoryId,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit);

    /**
     * Identifies the item by pid rather than id, matching foodOrder and saveFoodOrder, so the same
     * pid string serves all three.
     */
    @GET(URLConstant.FOOD_ORDER_DETAIL)
    Observable<BaseResponse<FoodOrderDetailBean>> getFoodOrderDetail(@Query("pid") String pid);

    /**
     * quantity is a String here, unlike the int counts in the line and hotel price queries; a null
     * quantity is omitted from the query.
     */
    @GET(URLConstant.FOOD_ORDER)
    Observable<BaseResponse<FoodOrderBean>> foodOrder(@Query("quantity") String quantity, @Query("pid") String pid);

    /** contacts: 联系人 JSON；passengerInfos: 出行人列表 JSON 或 "" */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_FOOD_ORDER)
    Observable<BaseResponse<OrderResponse>> saveFoodOrder(@Field("pid") String pid,
                                                          @Field("contacts") String contacts,
                                                          @Field("passengerInfos") String passengerInfos);

    // ---------------- 商城：特产 / 购物车 ----------------

    @GET(URLConstant.SPECIALTY_LIST)
    Observable<BaseResponse<SpecialtyListBean>> specialtyList(@Query("categoryId") String categoryId,
                                                              @Query("brandId") String brandId,
                                                              @Query("startPrice") String startPrice,
                                                              @Query("endPrice") String endPrice,
                                                              @Query("name") String name,
                                                              @Query("orderType") String orderType,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * pid is the same String product identifier that specialtyOrder, getFreight, orderNow and
     * shopCarAdd take.
     */
    @GET(URLConstant.SPECIALTY_DETAIL)
    Observable<BaseResponse<SpecialtyDetailJBean>> specialtyDetail(@Query("pid") String pid);

    /** 立即购买：预览（商品 + 默认收货地址） */
    @GET(URLConstant.BESTBUY_NOW)
    Observable<BaseResponse<SpecialtyOrderBean>> specialtyOrder(@Query("pid") String pid,
                                                                @Query("quantity") String quantity,
                                                                @Query("specification") String specification);

    /**
     * All three values are Strings. quantity and pid match those given to specialtyOrder, and
     * areaId shares its name with the field sent by addReceiver and editReceiver.
     */
    @GET(URLConstant.GREIGHT_GET)
    Observable<BaseResponse<FreightBean>> getFreight(@Query("quantity") String quantity,
                                                     @Query("areaId") String areaId,
                                                     @Query("pid") String pid);

    /** order: 订单 JSON */
    @FormUrlEncoded
    @POST(URLConstant.SHOPCAR_ORDER_NOW)
    Observable<BaseResponse<SaveOrderBean>> orderNow(@Field("pid") String pid, @Field("order") String order);

    /** 加入购物车；调用方用 DefaultObserver<BaseResponse> 订阅，所以 data 类型写成 BaseResponse */
    @FormUrlEncoded
    @POST(URLConstant.SHOPCAR_ADD)
    Observable<BaseResponse<BaseResponse>> shopCarAdd(@Field("pid") String pid,
                                                      @Field("quantity") String quantity,
                                                      @Field("specification") String specification,
                                                      @Field("skuId") String skuId);

    /**
     * Paging ints are always sent; the result is CartListBean.
     */
    @GET(URLConstant.SHOPCAR_LIST)
    Observable<BaseResponse<CartListBean>> shopCartList(@Query("page") int page, @Query("limit") int limit);

    /** carts: 购物车项 JSON */
    @FormUrlEncoded
    @POST(URLConstant.SHOPCAR_CARTCOUNT)
    Observable<BaseResponse<CartCountBean>> cartCount(@Field("carts") String carts);

    /** ids: 逗号连接的购物车项 id */
    @FormUrlEncoded
    @POST(URLConstant.SHOPCAR_DELETE_BYID)
    Observable<BaseResponse<Object>> shopCarDeleteById(@Field("ids") String ids);

    /**
     * A GET carrying ids in the query string, whereas shopCarDeleteById sends its ids in a form
     * body.
     */
    @GET(URLConstant.SHOPCAR_INFO)
    Observable<BaseResponse<OrderInfoBean>> shopCarInfo(@Query("ids") String ids);

    /** carts: 结算项 JSON */
    @FormUrlEncoded
    @POST(URLConstant.CART_CALCULATE)
    Observable<BaseResponse<CartCountBean>> cartCalculate(@Field("carts") String carts);

    /** order: 购物车订单 JSON */
    @FormUrlEncoded
    @POST(URLConstant.SHOPCAR_ORDER)
    Observable<BaseResponse<SnBean>> cartShopOrder(@Field("order") String order);

    /**
     * Looks up by sn; cancelOrder, appPayOrder and appCartPayOrder also take sn, while payOrder
     * and getOrderDetail take orderId.
     */
    @GET(URLConstant.SHOPCAR_DETORDER)
    Observable<BaseResponse<Order2PayBean>> getOrder(@Query("sn") String sn);

    // ---------------- 商城：收货地址 ----------------

    @GET(URLConstant.ADREDD_LIST)
    Observable<BaseResponse<ReceiverBean>> receiver(@Query("page") int page, @Query("limit") int limit);

    /**
     * isDefault is a primitive boolean, so Retrofit always writes it as the text true or false.
     * The five String fields are dropped from the body when null.
     */
    @FormUrlEncoded
    @POST(URLConstant.ADREDD_SAVE)
    Observable<BaseResponse<Object>> addReceiver(@Field("id") String id,
                                                 @Field("isDefault") boolean isDefault,
                                                 @Field("address") String address,
                                                 @Field("areaId") String areaId,
                                                 @Field("phone") String phone,
                                                 @Field("consignee") String consignee);

    /**
     * Same fields, types and order as addReceiver; only the path constant differs.
     */
    @FormUrlEncoded
    @POST(URLConstant.EDIT_RECEIVER)
    Observable<BaseResponse<Object>> editReceiver(@Field("id") String id,
                                                  @Field("isDefault") boolean isDefault,
                                                  @Field("address") String address,
                                                  @Field("areaId") String areaId,
                                                  @Field("phone") String phone,
                                                  @Field("consignee") String consignee);

    /**
     * Retrofit URL-encodes city as a query value, so a non-ASCII city name is percent-encoded in
     * the request.
     */
    @GET(URLConstant.AREABY_CITY)
    Observable<BaseResponse<CityBean>> areaByCity(@Query("city") String city);

    // ---------------- 商城：订单 / 支付 / 退款 ----------------

    @GET(URLConstant.ORDER_LIST)
    Observable<BaseResponse<OrderEntity>> orderList(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("sn") String sn,
                                                    @Query("name") String name,
                                                    @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,
                                                    @Query("status") String status,
                                                    @Query("category") String category);

    /**
     * Keyed by orderId, the identifier getTogetherPeople, getExpressInfo, payOrder and
     * getPreRefunds also use.
     */
    @GET(URLConstant.ORDER_DETAILS)
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * page and limit are Strings here, while orderList pages with ints.
     */
    @GET(URLConstant.TOGETHER_PEOPPLE)
    Observable<BaseResponse<TogetherPeopleBean>> getTogetherPeople(@Query("page") String page,
                                                                   @Query("limit") String limit,
                                                                   @Query("orderId") String orderId);

    /**
     * Keyed by orderId; LogisticsBean is read from inside the BaseResponse wrapper like every
     * other result.
     */
    @GET(URLConstant.EXPRESS_INFO)
    Observable<BaseResponse<LogisticsBean>> getExpressInfo(@Query("orderId") String orderId);

    /**
     * A one-field form POST by sn. The body is parsed as Object, so callers only inspect the
     * wrapper.
     */
    @FormUrlEncoded
    @POST(URLConstant.CANCEL_ORDER)
    Observable<BaseResponse<Object>> cancelOrder(@Field("sn") String sn);

    /** 再次支付：按订单 id 取待支付订单 */
    @FormUrlEncoded
    @POST(URLConstant.PAY_ORDER)
    Observable<BaseResponse<PayOrderEntity>> payOrder(@Field("orderId") String orderId);

    /** paymentPluginId: 支付插件（微信/支付宝）；sn: 订单号 */
    @FormUrlEncoded
    @POST(URLConstant.APP_PAY_ORDER)
    Observable<BaseResponse<AppOrderEntity>> appPayOrder(@Field("paymentPluginId") String paymentPluginId,
                                                         @Field("sn") String sn);

    /**
     * Same two fields and result type as appPayOrder, posted to a different path.
     */
    @FormUrlEncoded
    @POST(URLConstant.APP_CART_PAY_ORDER)
    Observable<BaseResponse<AppOrderEntity>> appCartPayOrder(@Field("paymentPluginId") String paymentPluginId,
                                                             @Field("sn") String sn);

    /** 退单前的预览 */
    @GET(URLConstant.REFUNDS_DETAIL)
    Observable<BaseResponse<RefundsDetailBean>> getPreRefunds(@Query("orderId") String orderId);

    /**
     * childQuantity and quantity are Strings here, unlike the int counts used in price queries;
     * any null field among the five is left out of the form body.
     */
    @FormUrlEncoded
    @POST(URLConstant.ORDER_REFUNDS)
    Observable<BaseResponse<Object>> commitRefund(@Field("orderId") String orderId,
                                                  @Field("memo") String memo,
                                                  @Field("childQuantity") String childQuantity,
                                                  @Field("quantity") String quantity,
                                                  @Field("reason") String reason);

    /** id: 退单 id（订单详情 refunds[].id） */
    @GET(URLConstant.REFUNDS_DETAIL2)
    Observable<BaseResponse<RefundsDetail2Bean>> getRefundDetail(@Query("id") String id);

    // ---------------- 首页 / 景区 ----------------

    /** 资讯详情；channelCode: 栏目编码，如 jqwh、jqdt */
    @GET(URLConstant.NEWS_DETAILS)
    Observable<BaseResponse<NewsDetailBean>> newsDetail(@Query("id") String id,
                                                        @Query("channelCode") String channelCode);

    /** 一套地图导览的景点；url: 导览服务地址 + URLConstant.GUIDE_DETAIL */
    @GET
    Observable<BaseResponse<MapConfigureBean>> getMapGuideSet(@Url String url,
                                                              @Query("id") int id,
                                                              @Query("lang") String lang,
                                                              @Query("sitecode") String sitecode,
                                                              @Query("region") String region);

    // ---------------- 酒店 / 美食 / 点赞 ----------------

    /** 酒店列表; type: 酒店类型 skey; sort: "" 智能排序, price 价格从低到高, score 评分从高到低; region: 区域编码 */
    @GET(URLConstant.HOTEL_TOTAL_LIST)
    Observable<BaseResponse<HotelEntity>> getHotelList(@Query("limit") int limit,
                                                       @Query("page") int page,
                                                       @Query("name") String name,
                                                       @Query("type") String type,
                                                       @Query("sort") String sort,
                                                       @Query("region") String region);

    /** 酒店类型(name, skey) */
    @GET(URLConstant.HOTELT_YPELIST)
    Observable<BaseResponse<SceneryType>> getHotelTypeList();

    /**
     * Takes the hotel id as a String, such as the "mId" value HotelActivity passes to the detail
     * screen.
     */
    @GET(URLConstant.HOTEL_DETAIL)
    Observable<BaseResponse<HotelDetailBean>> getHotelDetail(@Query("id") String id);

    /** 酒店的房型和入住日期的价格; startTime/endTime: yyyy-MM-dd */
    @GET(URLConstant.PRODUCT_LIST)
    Observable<BaseResponse<HotelProductBean>> getHotelProductList(@Query("hotelId") String hotelId,
                                                                   @Query("startTime") String startTime,
                                                                   @Query("endTime") String endTime);

    /** 酒店周边 */
    @GET(URLConstant.NEAR_LIST)
    Observable<BaseResponse<FoundNearEy>> getHotelAround(@Query("hotelId") String hotelId,
                                                         @Query("page") int page,
                                                         @Query("limit") int limit);

    /** 点赞; type: hotel、food 等 */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_THUMB)
    Observable<BaseResponse<Object>> saveThumb(@Field("reId") String reId,
                                               @Field("type") String type,
                                               @Field("name") String name);

    /** 按 id + 类别取消点赞 */
    @FormUrlEncoded
    @POST(URLConstant.DELETE_THUMB)
    Observable<BaseResponse<Object>> deleteThumb(@Field("reId") String reId, @Field("type") String type);

    /** 美食列表 */
    @GET(URLConstant.FOOD_LIST)
    Observable<BaseResponse<FoodEntity>> getFoodList(@Query("limit") int limit,
                                                     @Query("page") int page,
                                                     @Query("name") String name,
                                                     @Query("region") String region);

    /**
     * Takes a String id and parses the result into FoodDetailBean.
     */
    @GET(URLConstant.FOOD_DETAIL_LIST)
    Observable<BaseResponse<FoodDetailBean>> getFoodDetail(@Query("id") String id);

    // ---------------- 个人中心 / 账号 ----------------

    /** 登录: account 为手机号; 返回 token 和会员 id */
    @FormUrlEncoded
    @POST(URLConstant.LOGIN)
    Observable<BaseResponse<LoginEntity>> login(@Field("account") String account,
                                                @Field("password") String password);

    /** 发短信验证码; type: URLConstant.REGISTER_TYPE / FIND_PASSWORD_TYPE / BIND_ACCOUNT_TYPE */
    @FormUrlEncoded
    @POST(URLConstant.SEND_MSG)
    Observable<BaseResponse<Object>> sendMsg(@Field("phone") String phone,
                                             @Field("type") String type);

    /** 校验短信验证码（type 同 sendMsg） */
    @FormUrlEncoded
    @POST(URLConstant.CHECK_MSG)
    Observable<BaseResponse<Object>> checkMsg(@Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("type") String type);

    /**
     * Sends the same phone and code fields as checkMsg, plus a password, in a form body; the
     * result is parsed as Object.
     */
    @FormUrlEncoded
    @POST(URLConstant.REGISTER)
    Observable<BaseResponse<Object>> register(@Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("password") String password);

    /** 短信验证后重设密码 */
    @FormUrlEncoded
    @POST(URLConstant.FIND_PWD)
    Observable<BaseResponse<Object>> findPassword(@Field("phone") String phone,
                                                  @Field("code") String code,
                                                  @Field("password") String password);

    /** 绑定手机号: 已登录时绑到当前账号; 带 openId（微信）时绑定/注册该手机号的账号并登录 */
    @FormUrlEncoded
    @POST(URLConstant.BIND_ACCOUNT)
    Observable<BaseResponse<LoginEntity>> bindingAccount(@Field("phone") String phone,
                                                         @Field("code") String code,
                                                         @Field("openId") String openId,
                                                         @Field("password") String password);

    /**
     * Both passwords travel in the form body rather than the query string, so they do not appear
     * in the request URL.
     */
    @FormUrlEncoded
    @POST(URLConstant.UPDATE_PWD)
    Observable<BaseResponse<Object>> updatePassword(@Field("oldPassword") String oldPassword,
                                                    @Field("newPassword") String newPassword);

    /** 个人资料（与 getUserInfo 同一路径，读全部字段） */
    @GET(URLConstant.USER_INFO)
    Observable<BaseResponse<MineInfoBean>> getMineInfo();

    /** 修改资料: 只改传了的字段（null 不提交）；head: 头像地址 */
    @FormUrlEncoded
    @POST(URLConstant.UPDATE_USER_INFO)
    Observable<BaseResponse<Object>> updateUserInfo(@Field("nickname") String nickname,
                                                    @Field("name") String name,
                                                    @Field("sex") String sex,
                                                    @Field("birthday") String birthday,
                                                    @Field("localCity") String localCity,
                                                    @Field("usualCity") String usualCity,
                                                    @Field("head") String head);

    /** 意见反馈; tag: 逗号连接的类型；pics: 图片地址，逗号连接 */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_OPINION_COLLECT)
    Observable<BaseResponse<Object>> saveOpinion(@Field("content") String content,
                                                 @Field("phone") String phone,
                                                 @Field("tag") String tag,
                                                 @Field("pics") String pics);

    /** 收藏类别(name, skey) */
    @GET(URLConstant.ENSHRINE_TYPE)
    Observable<BaseResponse<SceneryType>> getEnshrineType();

    /** 我的收藏; type: 收藏类别 skey，null 为全部 */
    @GET(URLConstant.ENSHRINE_LIST)
    Observable<BaseResponse<CollectBean>> getEnshrineList(@Query("type") String type,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    /** 按收藏记录 id 删除 */
    @FormUrlEncoded
    @POST(URLConstant.DELETE_ENSHRINE)
    Observable<BaseResponse<Object>> deleteEnshrine(@Field("id") String id);

    /** 清空我的收藏; type: 只清空该类别，null 为全部 */
    @FormUrlEncoded
    @POST(URLConstant.DELETE_ALL_COLLECT)
    Observable<BaseResponse<Object>> deleteAllCollect(@Field("type") String type);

    /** 我的点赞 */
    @GET(URLConstant.THUMB_LIST)
    Observable<BaseResponse<ThumbBean>> getThumbList(@Query("page") int page,
                                                     @Query("limit") int limit);

    /** 按点赞记录 id 删除 */
    @FormUrlEncoded
    @POST(URLConstant.DELE_THUMB)
    Observable<BaseResponse<Object>> deleteThumbById(@Field("id") String id);

    @POST(URLConstant.DELETE_ALL_THUMB)
    Observable<BaseResponse<Object>> deleteAllThumb();

    /** 我的评论 */
    @GET(URLConstant.RECOMMEND_LIST)
    Observable<BaseResponse<MyCommentBean>> getMyComments(@Query("page") int page,
                                                          @Query("limit") int limit);

    /** 按评论 id 删除 */
    @FormUrlEncoded
    @POST(URLConstant.DELETE_COMMENT)
    Observable<BaseResponse<Object>> deleteComment(@Field("id") String id);

    /**
     * Same shape as deleteAllThumb: a body-less POST whose outcome is read only from the
     * BaseResponse wrapper.
     */
    @POST(URLConstant.DELETE_ALL_COMMENT)
    Observable<BaseResponse<Object>> deleteAllComment();

    /** 在线留言; 选填项为 null 时不提交；pics: 图片地址，逗号连接 */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_MSG)
    Observable<BaseResponse<Object>> saveMsg(@Field("name") String name,
                                             @Field("sex") String sex,
                                             @Field("code") String code,
                                             @Field("phone") String phone,
                                             @Field("email") String email,
                                             @Field("address") String address,
                                             @Field("title") String title,
                                             @Field("content") String content,
                                             @Field("pics") String pics);

    /** 我的留言 */
    @GET(URLConstant.MSG_LIST_SERVICE)
    Observable<BaseResponse<LeaveMsgBean>> msgList(@Query("page") int page,
                                                   @Query("limit") int limit);

    /** 留言详情（含回复） */
    @GET(URLConstant.MSG_DETAIL)
    Observable<BaseResponse<LeaveMsgBean>> msgDetail(@Query("id") String id);

    // ---------------- 服务 / 其他首页页面 ----------------

    /** 旅游厕所，按离 latitude/longitude 的距离由近到远；name 为空时不按名称筛选 */
    @GET(URLConstant.TOILET_LIST)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ToiletEntity>> getToiletList(@Query("page") int page,
                                                                                              @Query("limit") int limit,
                                                                                              @Query("name") String name,
                                                                                              @Query("latitude") String latitude,
                                                                                              @Query("longitude") String longitude);

    /** 旅行社（旅游业者）；type: 类别，0 为全部 */
    @GET(URLConstant.TRAVEL_AGENCY_LIST)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.TravelAgencyEntity>> getTravelAgencyList(@Query("page") int page,
                                                                                                          @Query("limit") int limit,
                                                                                                          @Query("name") String name,
                                                                                                          @Query("type") int type);

    /** 投诉列表：不带条件时为公开的投诉；带 code 按投诉编号查；带 phone + msgCode（短信类型 "_complaint"）查该手机号的全部投诉 */
    @GET(URLConstant.COMPLAINT_LIST)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ComplaintEntity>> complaintList(@Query("page") int page,
                                                                                                 @Query("limit") int limit,
                                                                                                 @Query("code") String code,
                                                                                                 @Query("phone") String phone,
                                                                                                 @Query("msgCode") String msgCode);

    /** 我的投诉（需要登录） */
    @GET(URLConstant.COMPLAINT_LIST_MINE)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ComplaintEntity>> myComplaintList(@Query("page") int page,
                                                                                                   @Query("limit") int limit);

    /**
     * Returns the same ComplaintEntity type as the list and add methods, fetched by a String id.
     */
    @GET(URLConstant.COMPLAINT_DETAIL)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ComplaintEntity>> complaintDetail(@Query("id") String id);

    /** 提交投诉；isOpen: 1 公开；pics: 图片地址，逗号连接；返回新投诉（含投诉编号 code） */
    @FormUrlEncoded
    @POST(URLConstant.ADD_COMPLAINT)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ComplaintEntity>> addComplaint(@Field("name") String name,
                                                                                                @Field("sex") String sex,
                                                                                                @Field("toComplain") String toComplain,
                                                                                                @Field("phone") String phone,
                                                                                                @Field("type") String type,
                                                                                                @Field("address") String address,
                                                                                                @Field("title") String title,
                                                                                                @Field("content") String content,
                                                                                                @Field("isOpen") int isOpen,
                                                                                                @Field("pics") String pics);

    /** 对投诉的处理结果反馈；isResolve、satisfaction: 1 是、0 否 */
    @FormUrlEncoded
    @POST(URLConstant.FEED_BACK)
    Observable<BaseResponse<Object>> complaintFeedback(@Field("id") String id,
                                                       @Field("isResolve") int isResolve,
                                                       @Field("satisfaction") int satisfaction,
                                                       @Field("suggestion") String suggestion);

    /** 上传一个文件（表单字段 file）；url: URLConstant.FILE_UPLOAD */
    @retrofit2.http.Multipart
    @POST
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.UploadEntity>> uploadFile(@Url String url,
                                                                                           @retrofit2.http.Part okhttp3.MultipartBody.Part file);

    /**
     * No arguments. The entity types in this part of the interface are written fully qualified
     * instead of imported, with the same effect.
     */
    @GET(URLConstant.ROBOT_INFO)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.RobotInfoEntity>> robotInfo();

    /**
     * Returns RobotTypeEntity, while questionByType, questionById and findAnswer all return
     * RobotQuestionEntity.
     */
    @GET(URLConstant.ROBOT_TYPE_LIST)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.RobotTypeEntity>> robotTypeList();

    /** 一个分类下的问题 */
    @GET(URLConstant.QUESTION_BY_TYPE)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.RobotQuestionEntity>> questionByType(@Query("type") String type);

    /** 问题及答案 */
    @GET(URLConstant.FIND_QUESTION_BY_ID)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.RobotQuestionEntity>> questionById(@Query("id") String id);

    /** 按输入的问题找答案：datas 为匹配的问题及答案，最相关的在前 */
    @GET(URLConstant.FIND_QUESTION_NEW)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.RobotQuestionEntity>> findAnswer(@Query("question") String question);

    /**
     * Plain page and limit paging, both ints and always sent.
     */
    @GET(URLConstant.ACTIVITY_LIST)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ActivityEntity>> getActivityList(@Query("page") int page,
                                                                                                  @Query("limit") int limit);

    /**
     * Same ActivityEntity type as the list, fetched by a String id.
     */
    @GET(URLConstant.ACTIVITY_DETAILS)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ActivityEntity>> getActivityDetail(@Query("id") String id);

    /** 全局搜索（景点、酒店、餐饮、特产、资讯、线路） */
    @GET(URLConstant.SEARCH_ALL)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.SearchEntity>> searchAll(@Query("keyword") String keyword,
                                                                                          @Query("page") int page,
                                                                                          @Query("limit") int limit);

    /** 记下搜索词 */
    @FormUrlEncoded
    @POST(URLConstant.SEARCH_SAVE)
    Observable<BaseResponse<Object>> saveSearch(@Field("keyword") String keyword);

    /** 写评论（需要登录）；name: 评论对象的名称；star: 1 到 5；pics: 图片地址，逗号连接 */
    @FormUrlEncoded
    @POST(URLConstant.SAVE_COMMENT)
    Observable<BaseResponse<Object>> saveComment(@Field("reId") String reId,
                                                 @Field("type") String type,
                                                 @Field("name") String name,
                                                 @Field("comment") String comment,
                                                 @Field("star") int star,
                                                 @Field("pics") String pics);

    /** 站点公告 */
    @GET(URLConstant.INDEX_NOTICE)
    Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.NoticeEntity>> getNoticeList(@Query("page") int page,
                                                                                              @Query("limit") int limit);

    /** 线路列表；sourceId 不为空时只要经过该景点的线路 */
    @GET(URLConstant.LINE_LIST)
    Observable<BaseResponse<LineEntity>> lineListBySource(@Query("page") int page,
                                                          @Query("limit") int limit,
                                                          @Query("sourceId") String sourceId);

    /** 景区视频；sourceId 不为空时只要该景点的视频 */
    @GET(URLConstant.SITE_VIDEO_LIST)
    Observable<BaseResponse<VideoListBean>> siteVideoList(@Query("page") int page,
                                                          @Query("limit") int limit,
                                                          @Query("sourceId") String sourceId);

    /** 景点详情（景区列表里的一个景点） */
    @GET(URLConstant.SCENIC_DETAIL)
    Observable<BaseResponse<ScenicDetailBean>> scenicDetail(@Query("id") String id);

    /** 把景点加入行程（需要登录）；journeyId: 行程 id */
    @FormUrlEncoded
    @POST(URLConstant.JOINJOURNEY)
    Observable<BaseResponse<Object>> joinJourney(@Field("journeyId") String journeyId,
                                                 @Field("sourceId") String sourceId);

    // 省市区三级地区（地址选择器），URLConstant.LOCATION 是完整地址
    @GET
    Observable<BaseResponse<LocationEntity>> getLocations(@Url String url);
}
