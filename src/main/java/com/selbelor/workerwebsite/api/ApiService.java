/*
 * Declares the app's Retrofit endpoint contract. String constants build each server path, and each
 * annotated method binds one path to an HTTP verb and to its form fields, query parameters or
 * multipart parts. Each method also names the type the response payload is parsed into. Retrofit
 * turns the interface into a client at run time, and every method returns an RxJava 1 Observable
 * that emits a BaseResponse wrapper: typed where a payload model exists, raw where the caller only
 * reads the outcome. The path constants have no leading slash, so each one resolves relative to
 * the base URL the Retrofit builder is given. The interface holds no state of its own.
 */
package com.selbelor.workerwebsite.api;

import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.CashBean;
import com.selbelor.workerwebsite.model.CashSuccessBean;
import com.selbelor.workerwebsite.model.CoinBean;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.DownShareImgBean;
import com.selbelor.workerwebsite.model.FansBean;
import com.selbelor.workerwebsite.model.FansDetailsBean;
import com.selbelor.workerwebsite.model.GoodBean;
import com.selbelor.workerwebsite.model.HotCityBean;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.InvoiceDetailBean;
import com.selbelor.workerwebsite.model.InvoiceHistoryBean;
import com.selbelor.workerwebsite.model.InvoiceOrderBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.MealPayBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.MyMachineBean;
import com.selbelor.workerwebsite.model.MyProductBean;
import com.selbelor.workerwebsite.model.MyRecruitBean;
import com.selbelor.workerwebsite.model.MySecondBean;
import com.selbelor.workerwebsite.model.NavigationBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.PartnerBannerBean;
import com.selbelor.workerwebsite.model.PartnerCenterBean;
import com.selbelor.workerwebsite.model.PartnerCodeBean;
import com.selbelor.workerwebsite.model.PartnerRankBean;
import com.selbelor.workerwebsite.model.ProfitBean;
import com.selbelor.workerwebsite.model.RankBean;
import com.selbelor.workerwebsite.model.RecommendMessageBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.RecruitDetailBean;
import com.selbelor.workerwebsite.model.RecruitRewardBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.SecondDetailBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.ShareInfoBean;
import com.selbelor.workerwebsite.model.SignStatusBean;
import com.selbelor.workerwebsite.model.SystemNotifyBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.model.TradeMessageBean;
import com.selbelor.workerwebsite.model.UpdateBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.model.VerifyBean;
import com.selbelor.workerwebsite.model.VisitorInfoBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.model.WorkerDataBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API服务接口
 */

public interface ApiService {

    //基础名称
    String search = "v1/";
    String BASE_HEAD = "v1/";


    //APP更新接口
    String update = BASE_HEAD + "version";

    //系统参数
    String systemParam = BASE_HEAD + "sysOption";

    //加密测试
    String testEncode = BASE_HEAD + "encryption";

    //获取验证码
    String code = BASE_HEAD + "authcode";

    //密码注册
    String register = BASE_HEAD + "register";

    //密码登陆接口
    String passLogin = BASE_HEAD + "passLogin";

    //一键登录
    String phoneLogin = BASE_HEAD + "mobileLogin";

    //验证码登陆接口
    String codeLogin = BASE_HEAD + "smslogin";

    //忘记密码接口
    String forgetPass = BASE_HEAD + "forgetPass";

    //获取指导图片轮播
    String getImages = BASE_HEAD + "guidepage";

    //第三方登录
    String threeLogin = BASE_HEAD + "thirdLogin";

    //上传广告浏览次数
    String readAdvertise = BASE_HEAD + "adViewCount";

    //上传定位接口
    String updateLocation = BASE_HEAD + "updateLocation";

    //获取用户信息
    String getUserInfo = BASE_HEAD + "userCenter";

    //修改密码
    String editLoginPass = BASE_HEAD + "editLoginPass";


    /**
     * Resolves to the same "v1/userCenter" path as getUserInfo. As a result, getMyInfo and
     * getUserInfo issue identical GET requests, and both parse the reply as LoginBean.
     */
    String getMyInfo = BASE_HEAD + "userCenter";

    /**
     * Path used by getShareInfo, which sends an id and an int type as query parameters and reads a
     * ShareInfoBean back.
     */
    String getShareInfo = BASE_HEAD + "getShareInfo";

    /**
     * Path used by getShareImg. The reply for the given int id is parsed as DownShareImgBean.
     */
    String getShareImg = BASE_HEAD + "getShareImg";


    //获取搜索热词
    String hotWords = BASE_HEAD + "hotKeywords";

    //获取标签
    String getLabels = BASE_HEAD + "labels";

    //获取筛选标签
    String getScreenLabels = BASE_HEAD + "labels";

    //获取招聘列表
    String getRecruitList = BASE_HEAD + "recruitListv2";

    //获取工人列表
    String getLookingWorker = BASE_HEAD + "workerListv2";

    //获取二手工具列表
    String secondList = BASE_HEAD + "secondHandListv2";

    //获取服务列表
    String getServiceList = BASE_HEAD + "serviceList";

    //获取内容接口
    String documents = BASE_HEAD + "articleList";

    //修改个人信息
    String editUserInfo = BASE_HEAD + "editUserInfo";

    //修改支付密码
    String editPayPass = BASE_HEAD + "editPayPass";

    //获取工种列表
    String getWorkType = BASE_HEAD + "occupationClass";

    //获取热门城市
    String hotCity = BASE_HEAD + "hotCities";

    //分享接口
    String share = BASE_HEAD + "share";

    //举报
    String report = BASE_HEAD + "report";

    //上传图片
    String postImage = BASE_HEAD + "imageUpload";

    //发布招聘
    String publishRecruit = BASE_HEAD + "addRecruit";

    //推荐消息
    String recommend = BASE_HEAD + "recMessage";

    //获取商品列表
    String productList = BASE_HEAD + "productList";

    //收藏的公司列表
    String getCollectCompanyList = BASE_HEAD + "collectShop";

    //获取工程案例列表
    String getCaseList = BASE_HEAD + "caseList";

    //我的关注招工
    String getCollectRecruitList = BASE_HEAD + "collectRecruit";

    //收藏的二手列表
    String collectSecondList = BASE_HEAD + "collectSecondHand";

    //二手工具详情
    String secondDetail = BASE_HEAD + "secondHandDetail";

    //删除发布信息
    String deletePublish = BASE_HEAD + "deletePublish";

    //上传图片
    String postMultiImage = BASE_HEAD + "multiImageUpload";

    //首页导航列表
    String navigationList = BASE_HEAD + "indexLabel";

    //获取招聘详情
    String getRecruitDetail = BASE_HEAD + "recruitDetail";

    //我的招聘
    String myRecruit = BASE_HEAD + "myRecruit";

    //开启关闭招聘状态
    String changeRecruitStatus = BASE_HEAD + "changeRecruitStatus";

    //获取我的案例
    String myCase = BASE_HEAD + "myCase";

    //提交认证
    String submitAuth = BASE_HEAD + "submitAuth";

    //获取工人详情
    String getWorkerDetail = BASE_HEAD + "workerDetail";

    //添加项目经历
    String addProjectExperience = BASE_HEAD + "addProjectExperience";

    //我的服务
    String myService = BASE_HEAD + "myService";

    //添加技能
    String addSkill = BASE_HEAD + "addSkill";

    //添加店铺
    String addShop = BASE_HEAD + "addShop";

    //获取公司详情
    String getCompanyDetail = BASE_HEAD + "shopDetail";

    //获取店铺列表
    String getShopList = BASE_HEAD + "shopList";

    //我的关注工人
    String getCollectWorker = BASE_HEAD + "collectWorker";

    //收藏操作接口
    String collectOption = BASE_HEAD + "addVisite";

    //获取机械列表
    String getMachineList = BASE_HEAD + "machineList";

    //获取店铺详情
    String getShopDetail = BASE_HEAD + "shopDetail";

    //添加证书
    String addCertification = BASE_HEAD + "addCertification";

    //我的商品
    String myProduct = BASE_HEAD + "myProduct";

    //我的机械
    String myMachine = BASE_HEAD + "myMachine";

    //我的二手
    String mySecond = BASE_HEAD + "mySecondHands";

    //删除收藏
    String collectMultiOption = BASE_HEAD + "deleteVisite";

    //刷新服务
    String refreshService = BASE_HEAD + "refreshService";

    //套餐列表
    String mealList = BASE_HEAD + "setList";

    //发布商品
    String publishMaterial = BASE_HEAD + "addProduct";

    //二手工具状态开启关闭
    String changeSecondHandStatus = BASE_HEAD + "changeSecondHandStatus";

    //发布案例
    String publishCase = BASE_HEAD + "addCase";

    //工人点击拨打手机号码接口
    String call = BASE_HEAD + "makeCall";

    //通话评价
    String evaluateCall = BASE_HEAD + "praiseCall";

    //发布服务
    String publishService = BASE_HEAD + "addService";

    //完成二手交易
    String finishSecondHandTrade = BASE_HEAD + "finishSecondHandTrade";

    //获取机械详情
    String getMachineDetail = BASE_HEAD + "machineDetail";

    //收藏的机械列表
    String getCollectMachineList = BASE_HEAD + "collectMachine";

    //发布其他业务
    String publishOther = BASE_HEAD + "addOthers";

    //开启关闭机械状态
    String changeMachineStatus = BASE_HEAD + "changeMachineStatus";

    //提现
    String withdraw = BASE_HEAD + "withdraw";

    //每日签到
    String sign = BASE_HEAD + "sign";

    //提现记录
    String withdrawList = BASE_HEAD + "withdrawList";

    //收支记录
    String accountList = BASE_HEAD + "accountList";

    //发布机械
    String publishMachine = BASE_HEAD + "addMachine";

    //金币记录

    String coinList = BASE_HEAD + "coinList";

    //意见反馈
    String feedback = BASE_HEAD + "feedback";

    //系统通知
    String systemNotify = BASE_HEAD + "message";

    //交易通知
    String tradeNotify = BASE_HEAD + "orderMessage";

    //未读消息数
    String unReadMessage = BASE_HEAD + "msgIndex";

    //全部标为已读
    String readAll = BASE_HEAD + "markRead";

    //单条标为已读
    String readOne = BASE_HEAD + "markOneRead";

    //下单
    String payOrder = BASE_HEAD + "order";

    //访客排行
    String visiteRank = BASE_HEAD + "visiteRank";

    //访客详情
    String visiteDetail = BASE_HEAD + "visiteDetail";

    //粉丝列表
    String fansList = BASE_HEAD + "fansList";

    //粉丝详情
    String fansDetail = BASE_HEAD + "fansDetail";

    //访问分析
    String visiteAnalysis = BASE_HEAD + "visiteAnalysis";

    //访客列表
    String visitorList = BASE_HEAD + "visitorList";

    //申请合伙人
    String applyPartner = BASE_HEAD + "applyPartner";

    //合伙人中心
    String partnerCenter = BASE_HEAD + "partnerCenter";

    //解绑第三方登录账号
    String unbinThird = BASE_HEAD + "unbindThirdAccount";

    //绑定第三方登录账号
    String bindThird = BASE_HEAD + "bindThirdAccount";

    //绑定手机号

    String bindPhone = BASE_HEAD + "bindMobile";

    //验证码验证
    String verifyCode = BASE_HEAD + "verifyMobileCode";

    //绑定状态查询
    String thirdBindState = BASE_HEAD + "third";

    /**
     * Path of getVerifyMessage, a paged GET parsed as VerifyBean. The constant's name differs from
     * the server path it holds, "checkMessage".
     */
    String verifyMessage = BASE_HEAD + "checkMessage";

    //验证支付密码
    String verifyPaypass = BASE_HEAD + "verifyPaypass";

    //合伙人排行榜
    String partnerRank = BASE_HEAD + "partnerRank";

    //发布二手
    String publishSecond = BASE_HEAD + "addSecondHandTool";

    //领取奖励
    String getReward = BASE_HEAD + "getReward";

    //获取奖励码
    String rewardCodes = BASE_HEAD + "rewardCodes";

    //每日签到状态
    String signStatus = BASE_HEAD + "signStatus";

    //佣金列表
    String commissionList = BASE_HEAD + "commissionList";

    //合伙人佣金
    String allCommission = BASE_HEAD + "allCommission";

    //支付宝授权
    String aliAuth = BASE_HEAD + "aliUserAuth";

    //佣金详情
    String allCommissionDetail = BASE_HEAD + "allCommissionDetail";

    //购买招聘套餐
    String getPayMeal = BASE_HEAD + "buyRecruitSet";

    //意向用户
    String intentionUser = BASE_HEAD + "intentionUser";

    //未开票订单
    String notInvoicedOrder = BASE_HEAD + "notInvoicedOrder";

    //申请开票
    String addInvoice = BASE_HEAD + "addInvoice";

    //开票历史
    String invoiceHistory = BASE_HEAD + "invoiceHistory";

    //开票详情
    String invoiceDetail = BASE_HEAD + "invoiceDetail";

    //重发发票
    String resendInvoice = BASE_HEAD + "resendInvoice";


    /**
     * Takes no parameters, and the payload is parsed as UpdateBean inside the BaseResponse
     * wrapper. With Retrofit's RxJava adapter, the HTTP request runs when the returned Observable
     * is subscribed, not when this method is called. Calling the method without subscribing sends
     * nothing.
     */
    @GET(update)
    Observable<BaseResponse<UpdateBean>> update();

    /**
     * Parameterless GET whose payload maps to SystemParamBean.
     */
    @GET(systemParam)
    Observable<BaseResponse<SystemParamBean>> systemParam();

    @FormUrlEncoded
    @POST(code)
    Observable<BaseResponse> getCode(@Field("mobile") String mobile,
                                     @Field("type") String type);

    /**
     * Sends four form fields. If rec_code is null, Retrofit leaves it out of the body entirely.
     * The reply is parsed as LoginBean, the same type every login method below uses.
     */
    @FormUrlEncoded
    @POST(register)
    Observable<BaseResponse<LoginBean>> register(@Field("mobile") String mobile,
                                                               @Field("code") String code,
                                                               @Field("password") String password,
                                                               @Field("rec_code") String rec_code);

    /**
     * Mobile and password travel in the form-encoded request body, not in the URL. The reply type
     * is LoginBean, as with the other logins.
     */
    @FormUrlEncoded
    @POST(passLogin)
    Observable<BaseResponse<LoginBean>> passLogin(@Field("mobile") String mobile,
                                                                @Field("password") String password);

    /**
     * Unlike the other logins, this is a GET, so access_token, out_id and rec_code are placed in
     * the URL query string. Retrofit drops any of them that is null rather than sending an empty
     * key.
     */
    @GET(phoneLogin)
    Observable<BaseResponse<LoginBean>> phoneLogin(@Query("access_token") String access_token,
                                                                 @Query("out_id") String out_id,
                                                                 @Query("rec_code") String rec_code);

    /**
     * SMS-code login with three form fields. A null rec_code is omitted from the body, and the
     * reply parses as LoginBean.
     */
    @FormUrlEncoded
    @POST(codeLogin)
    Observable<BaseResponse<LoginBean>> codeLogin(@Field("mobile") String mobile,
                                                                @Field("code") String code,
                                                                @Field("rec_code") String rec_code);

    /**
     * Sends mobile, code and new_pass as form fields and returns a raw BaseResponse, so only
     * success or failure is available to the caller.
     */
    @FormUrlEncoded
    @POST(forgetPass)
    Observable<BaseResponse> forgetPass(@Field("mobile") String mobile,
                                        @Field("code") String code,
                                        @Field("new_pass") String new_pass);


    /**
     * type is a primitive int, so it is always sent in the query; a caller cannot leave it out the
     * way a null String would be left out.
     */
    @GET(getImages)
    Observable<BaseResponse<ImageListBean>> getImages(@Query("type") int type);

    /**
     * Sends type, openid and union_id as form fields. A null union_id is dropped from the body by
     * Retrofit, and the reply parses as LoginBean like the other logins.
     */
    @FormUrlEncoded
    @POST(threeLogin)
    Observable<BaseResponse<LoginBean>> threeLogin(@Field("type") String type,
                                                                 @Field("openid") String openid,
                                                                 @Field("union_id") String union_id);

    //上传广告浏览次数
    @FormUrlEncoded
    @POST(readAdvertise)
    Observable<BaseResponse> readAdvertise(@Field("ad_id") String ad_id);

    //上传地理位置
    @FormUrlEncoded
    @POST(updateLocation)
    Observable<BaseResponse> updateLocation(@Field("lng") String lng,
                                            @Field("lat") String lat);

    /**
     * Same path and reply type as getMyInfo, so either method can be used interchangeably.
     */
    @GET(getUserInfo)
    Observable<BaseResponse<LoginBean>> getUserInfo();

    @POST(editUserInfo)
    Observable<BaseResponse> editUserInfo(@Query("name") String name,
                                          @Query("gender") String gender,
                                          @Query("nationality") String nationality,
                                          @Query("birthday") String birthday,
                                          @Query("home_province_id") String home_province_id,
                                          @Query("home_city_id") String home_city_id,
                                          @Query("home_district_id") String home_district_id,
                                          @Query("home_address") String home_address,
                                          @Query("province_id") String province_id,
                                          @Query("city_id") String city_id,
                                          @Query("district_id") String district_id,
                                          @Query("occupation_id") String occupation_id,
                                          @Query("occupation") String occupation,
                                          @Query("start_work_time") String start_work_time,
                                          @Query("identity_type") String identity_type,
                                          @Query("project_category_id") String project_category_id,
                                          @Query("project_category") String project_category,
                                          @Query("skilled_id") String skilled_id,
                                          @Query("skilled") String skilled,
                                          @Query("introduction") String introduction,
                                          @Query("job_status") String job_status,
                                          @Query("logo") String logo,
                                          @Query("address") String address);

    /**
     * The int type is always sent. img_list carries all images as one string, whose format is
     * decided by the caller that builds it.
     */
    @FormUrlEncoded
    @POST(feedback)
    Observable<BaseResponse> feedback(@Field("type") int type,
                                      @Field("content") String content,
                                      @Field("img_list") String img_list);

    /**
     * Form POST with code and new_pass only; unlike forgetPass, no mobile field is sent.
     */
    @FormUrlEncoded
    @POST(editLoginPass)
    Observable<BaseResponse> editLoginPass(@Field("code") String code,
                                        @Field("new_pass") String new_pass);

    /**
     * Sends code and pay_pass as form fields. The reply is a raw BaseResponse, so only the outcome
     * is read.
     */
    @FormUrlEncoded
    @POST(editPayPass)
    Observable<BaseResponse> editPayPass(@Field("code") String code,
                                         @Field("pay_pass") String pay_pass);

    /**
     * Issues exactly the same request as getUserInfo, to the same path with no parameters.
     */
    @GET(getMyInfo)
    Observable<BaseResponse<LoginBean>> getMyInfo();

    /**
     * id is a String and may be dropped when null, while type is an int and is therefore always
     * present in the query.
     */
    @GET(getShareInfo)
    Observable<BaseResponse<ShareInfoBean>> getShareInfo(@Query("id") String id,
                                                         @Query("type") int type);

    /**
     * The int id is always written to the query, and the payload parses as DownShareImgBean.
     */
    @GET(getShareImg)
    Observable<BaseResponse<DownShareImgBean>> getShareImg(@Query("id") int id);

    /**
     * page and per_page are ints and always sent. Each of the six String filters is simply not
     * sent when it is null, so a caller can apply any subset of them.
     */
    @GET(getServiceList)
    Observable<BaseResponse<ServiceBean>> getServiceList(@Query("page") int page,
                                                                       @Query("per_page") int per_page,
                                                                       @Query("keyword") String keyword,
                                                                       @Query("organization_type") String organization_type,
                                                                       @Query("business_id") String business_id,
                                                                       @Query("domain") String domain,
                                                                       @Query("city_id") String city_id,
                                                                       @Query("province_id") String province_id);

    /**
     * Paged GET: page and per_page are both ints, so they are always present.
     */
    @GET(hotWords)
    Observable<BaseResponse<HotWordsBean>> getHotWords(@Query("page") int page,
                                                                     @Query("per_page") int per_page);

    /**
     * Same paging shape as getHotWords; the payload parses as HotCityBean.
     */
    @GET(hotCity)
    Observable<BaseResponse<HotCityBean>> getHotCity(@Query("page") int page,
                                                                   @Query("per_page") int per_page);

    /**
     * The getScreenLabels constant holds the same "v1/labels" path. type is a String, so passing
     * null omits it from the query.
     */
    @GET(getLabels)
    Observable<BaseResponse<LabelBean>> getLabels(@Query("type") String type);

    /**
     * Takes 14 query parameters. The Java parameter request_date is sent under the key
     * "request_time", so the name in code and the key on the wire differ. This method shares its
     * path with getHomeRecruitList.
     */
    @GET(getRecruitList)
    Observable<BaseResponse<RecruitBean>> getRecruitList(@Query("page") int page,
                                                                       @Query("per_page") int per_page,
                                                                       @Query("occupation_id2") String occupation_id2,
                                                                       @Query("occupation_id3") String occupation_id3,
                                                                       @Query("province_id") String province_id,
                                                                       @Query("city_id") String city_id,
                                                                       @Query("district_id") String district_id,
                                                                       @Query("order_type") String order_type,
                                                                       @Query("keyword") String keyword,
                                                                       @Query("type") String type,
                                                                       @Query("relate_id") String relate_id,
                                                                       @Query("lng") String lng,
                                                                       @Query("lat") String lat,
                                                                       @Query("request_time") String request_date);

    /**
     * Takes 12 query parameters. It carries the recruit list's filters except occupation_id2 and
     * request_time, and the reply parses as WorkerBean.
     */
    @GET(getLookingWorker)
    Observable<BaseResponse<WorkerBean>> getWorkerList(@Query("page") int page,
                                                                     @Query("per_page") int per_page,
                                                                     @Query("occupation_id3") String occupation_id3,
                                                                     @Query("province_id") String province_id,
                                                                     @Query("city_id") String city_id,
                                                                     @Query("district_id") String district_id,
                                                                     @Query("order_type") String order_type,
                                                                     @Query("keyword") String keyword,
                                                                     @Query("type") String type,
                                                                     @Query("relate_id") String relate_id,
                                                                     @Query("lng") String lng,
                                                                     @Query("lat") String lat);

    /**
     * Same path as getRecruitList with one extra key, is_same_hometown. Every other key matches,
     * including request_date being sent as "request_time". Passing null for is_same_hometown makes
     * the request identical to getRecruitList's.
     */
    @GET(getRecruitList)
    Observable<BaseResponse<RecruitBean>> getHomeRecruitList(@Query("page") int page,
                                                                          @Query("per_page") int per_page,
                                                                          @Query("occupation_id2") String occupation_id2,
                                                                          @Query("occupation_id3") String occupation_id3,
                                                                          @Query("province_id") String province_id,
                                                                          @Query("city_id") String city_id,
                                                                          @Query("district_id") String district_id,
                                                                          @Query("order_type") String order_type,
                                                                          @Query("keyword") String keyword,
                                                                          @Query("type") String type,
                                                                          @Query("relate_id") String relate_id,
                                                                          @Query("lng") String lng,
                                                                          @Query("lat") String lat,
                                                                          @Query("is_same_hometown") String is_same_hometown,
                                                                          @Query("request_time") String request_date);

    /**
     * Same path as getWorkerList, but the location arguments are sent under different keys.
     * Although they are named province_id, city_id and district_id in Java, they go out as
     * home_province_id, home_city_id and home_district_id. Swapping this method for getWorkerList
     * therefore changes which location keys the server receives.
     */
    @GET(getLookingWorker)
    Observable<BaseResponse<WorkerBean>> getHomeWorkerList(@Query("page") int page,
                                                                         @Query("per_page") int per_page,
                                                                         @Query("occupation_id3") String occupation_id3,
                                                                         @Query("home_province_id") String province_id,
                                                                         @Query("home_city_id") String city_id,
                                                                         @Query("home_district_id") String district_id,
                                                                         @Query("order_type") String order_type,
                                                                         @Query("keyword") String keyword,
                                                                         @Query("type") String type,
                                                                         @Query("relate_id") String relate_id,
                                                                         @Query("lng") String lng,
                                                                         @Query("lat") String lat);

    /**
     * collect_type is an int and always sent. lng and lat are Strings and are omitted when null.
     */
    @GET(getCollectRecruitList)
    Observable<BaseResponse<RecruitBean>> getCollectRecruitList(@Query("page") int page,
                                                                              @Query("per_page") int per_page,
                                                                              @Query("lng") String lng,
                                                                              @Query("lat") String lat,
                                                                              @Query("collect_type") int collect_type);

    /**
     * Looks up a single worker by a String id and parses the reply as WorkerDetailBean.
     */
    @GET(getWorkerDetail)
    Observable<BaseResponse<WorkerDetailBean>> getWorkerDetail(@Query("id") String id);


    /**
     * Looks up a single recruit by a String id, parsed as RecruitDetailBean.
     */
    @GET(getRecruitDetail)
    Observable<BaseResponse<RecruitDetailBean>> getRecruitDetail(@Query("id") String id);

    /**
     * Looks up a second-hand item by a String id, parsed as SecondDetailBean.
     */
    @GET(secondDetail)
    Observable<BaseResponse<SecondDetailBean>> getSecondDetail(@Query("id") String id);

    /**
     * No parameters; the reply parses as NavigationBean.
     */
    @GET(navigationList)
    Observable<BaseResponse<NavigationBean>> navigationList();

    /**
     * Here page and per_page are Strings rather than ints. Unlike the other paged lists, they can
     * therefore be null, in which case Retrofit leaves them out of the query.
     */
    @GET(documents)
    Observable<BaseResponse<ArticleListBean>> getArticleList(@Query("type") String type,
                                                                           @Query("page") String page,
                                                                           @Query("per_page") String per_page);

    @Multipart
    @POST(postImage)
    Observable<BaseResponse<ImagePathBean.DataBean>> postImage(@Part MultipartBody.Part file);

    /**
     * Retrofit expands the array into one part per element, in array order. Each element must
     * already carry its own form-data name, as with postImage.
     */
    @Multipart
    @POST(postMultiImage)
    Observable<BaseResponse<ImagePathBean>> postMultiImage(@Part MultipartBody.Part[] files);

    /**
     * Posts to the "order" path and parses the reply as OrderInfoBean. type and pay_type are ints
     * and always sent; price_id is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST(payOrder)
    Observable<BaseResponse<OrderInfoBean>> getOrderInfo(@Field("type") int type,
                                                                       @Field("price_id") String price_id,
                                                                       @Field("pay_type") int pay_type);

    /**
     * A single code form field; only the outcome is returned.
     */
    @FormUrlEncoded
    @POST(getReward)
    Observable<BaseResponse> getReward(@Field("code") String code);

    /**
     * ad_id is an int query value, and the reply parses as RecruitRewardBean from the
     * "rewardCodes" path.
     */
    @GET(rewardCodes)
    Observable<BaseResponse<RecruitRewardBean>> rewardCode(@Query("ad_id") int ad_id);


    /**
     * Daily sign-in as a parameterless GET. signStatus reads the sign-in state through a separate
     * path.
     */
    @GET(sign)
    Observable<BaseResponse> sign();

    /**
     * Form POST where id is a String and type is an int, so type is always included.
     */
    @FormUrlEncoded
    @POST(share)
    Observable<BaseResponse> share(@Field("id") String id,
                                   @Field("type") int type);

    /**
     * The int type is always sent, while the String filters and relate_id drop out when null. The
     * items parse as SecondBean, the same type getCollectSecondList returns.
     */
    @GET(secondList)
    Observable<BaseResponse<SecondBean>> getSecondList(@Query("page") int page,
                                                                     @Query("per_page") int per_page,
                                                                     @Query("province_id") String province_id,
                                                                     @Query("city_id") String city_id,
                                                                     @Query("district_id") String district_id,
                                                                     @Query("label_id") String label_id,
                                                                     @Query("type") int type,
                                                                     @Query("relate_id") String relate_id);

    /**
     * info_id is an int and always sent. The other five fields are Strings that Retrofit omits
     * when null, and img_list holds all images as one string.
     */
    @FormUrlEncoded
    @POST(report)
    Observable<BaseResponse> report(@Field("report_type") String report_type,
                                    @Field("info_type") String info_type,
                                    @Field("info_id") int info_id,
                                    @Field("description") String description,
                                    @Field("img_list") String img_list,
                                    @Field("mobile") String mobile);

    /**
     * Sends 17 form fields. occupation_id2 is an int here although the list queries pass it as a
     * String, so it is always included. The reply is parsed as OrderInfoBean, the same type
     * getOrderInfo returns.
     */
    @FormUrlEncoded
    @POST(publishRecruit)
    Observable<BaseResponse<OrderInfoBean>> publishRecruit(@Field("title") String title,
                                                                         @Field("occupation_id2") int occupation_id2,
                                                                         @Field("occupation_id3") String occupation_id3,
                                                                         @Field("province_id") String province_id,
                                                                         @Field("city_id") String city_id,
                                                                         @Field("district_id") String district_id,
                                                                         @Field("address") String address,
                                                                         @Field("lng") String lng,
                                                                         @Field("lat") String lat,
                                                                         @Field("contact") String contact,
                                                                         @Field("mobile") String mobile,
                                                                         @Field("description") String description,
                                                                         @Field("amount") String amount,
                                                                         @Field("num") String num,
                                                                         @Field("id") String id,
                                                                         @Field("pay_type") String pay_type,
                                                                         @Field("code") String code);

    /**
     * Paged GET whose payload parses as RecommendMessageBean.
     */
    @GET(recommend)
    Observable<BaseResponse<RecommendMessageBean>> recommendMessage(@Query("page") int page,
                                                                                  @Query("per_page") int per_page);

    /**
     * service_type is a String and may be omitted; page, per_page and collect_type are ints and
     * always sent.
     */
    @GET(getCollectCompanyList)
    Observable<BaseResponse<CompanyBean>> getCollectCompanyList(@Query("page") int page,
                                                                              @Query("per_page") int per_page,
                                                                              @Query("service_type") String service_type,
                                                                              @Query("collect_type") int collect_type);

    /**
     * Reuses SecondBean, the payload type of getSecondList, so collected and listed second-hand
     * items share one model.
     */
    @GET(collectSecondList)
    Observable<BaseResponse<SecondBean>> getCollectSecondList(@Query("page") int page,
                                                                            @Query("per_page") int per_page,
                                                                            @Query("collect_type") int collect_type);

    /**
     * Reuses MachineBean from getMachineList for collected machines.
     */
    @GET(getCollectMachineList)
    Observable<BaseResponse<MachineBean>> getCollectMachineList(@Query("page") int page,
                                                                              @Query("per_page") int per_page,
                                                                              @Query("collect_type") int collect_type);

    /**
     * Like getCollectRecruitList, it sends lng and lat as optional Strings and collect_type as an
     * int. The payload reuses WorkerBean from getWorkerList.
     */
    @GET(getCollectWorker)
    Observable<BaseResponse<WorkerBean>> getCollectWorkerList(@Query("page") int page,
                                                                            @Query("per_page") int per_page,
                                                                            @Query("lng") String lng,
                                                                            @Query("lat") String lat,
                                                                            @Query("collect_type") int collect_type);

    /**
     * Same "v1/shopDetail" path as getShopDetail, but it sends no type and parses the payload as
     * CompanyBean.DataBean. That is the single-item type of the shop lists, not CompanyDetailBean.
     */
    @GET(getCompanyDetail)
    Observable<BaseResponse<CompanyBean.DataBean>> getCompanyDetail(@Query("id") int id);

    /**
     * Pages through one shop's products. shop_id is an int and always present.
     */
    @GET(productList)
    Observable<BaseResponse<GoodBean>> productList(@Query("page") int page,
                                                               @Query("per_page") int per_page,
                                                               @Query("shop_id") int shop_id);

    /**
     * Same query shape as productList, with the payload parsed as CaseBean.
     */
    @GET(getCaseList)
    Observable<BaseResponse<CaseBean>> getCaseList(@Query("page") int page,
                                                                 @Query("per_page") int per_page,
                                                                 @Query("shop_id") int shop_id);

    /**
     * Takes ten query parameters. page and per_page are ints; the eight String filters are each
     * left out when null.
     */
    @GET(getMachineList)
    Observable<BaseResponse<MachineBean>> getMachineList(@Query("page") int page,
                                                                       @Query("per_page") int per_page,
                                                                       @Query("province_id") String province_id,
                                                                       @Query("city_id") String city_id,
                                                                       @Query("type") String type,
                                                                       @Query("model_id") String model_id,
                                                                       @Query("brand_id") String brand_id,
                                                                       @Query("organization_type") String organization_type,
                                                                       @Query("keyword") String keyword,
                                                                       @Query("relate_id") String relate_id);

    /**
     * The payload is MachineBean.DataBean, the list item type, so a machine's detail and its list
     * entry are parsed into the same model.
     */
    @GET(getMachineDetail)
    Observable<BaseResponse<MachineBean.DataBean>> getMachineDetail(@Query("id") int id);

    /**
     * id and type are both ints and are always sent; the reply is the fuller CompanyDetailBean.
     */
    @GET(getShopDetail)
    Observable<BaseResponse<CompanyDetailBean>> getShopDetail(@Query("id") int id, @Query("type") int type);

    /**
     * The Java parameters province_id, city_id and district_id are sent as service_province_id,
     * service_city_id and service_district_id. This is the same key naming addShop uses for its
     * form fields.
     */
    @GET(getShopList)
    Observable<BaseResponse<CompanyBean>> getShopList(@Query("page") int page,
                                                                    @Query("per_page") int per_page,
                                                                    @Query("service_type") String service_type,
                                                                    @Query("shop_type") String shop_type,
                                                                    @Query("service_province_id") String province_id,
                                                                    @Query("service_city_id") String city_id,
                                                                    @Query("service_district_id") String district_id,
                                                                    @Query("keyword") String keyword,
                                                                    @Query("relate_id") String relate_id);

    /**
     * pid and type are Strings, so either can be left out of the query by passing null.
     */
    @GET(getWorkType)
    Observable<BaseResponse<OccupationBean>> getWorkType(@Query("pid") String pid, @Query("type") String type);

    /**
     * Sends the skill name plus one images string, and returns only the outcome.
     */
    @FormUrlEncoded
    @POST(addSkill)
    Observable<BaseResponse> addSkill(@Field("skill_name") String skill_name,
                                      @Field("img_list") String img_list);

    /**
     * id and status are ints. changeSecondHandStatus and changeMachineStatus take the same pair on
     * their own paths.
     */
    @FormUrlEncoded
    @POST(changeRecruitStatus)
    Observable<BaseResponse> changeRecruitStatus(@Field("id") int id,
                                                 @Field("status") int status);

    /**
     * Sends 16 form fields. The Java parameters province_id and district_id are sent as
     * service_province_id and service_district_id, while service_city_id is named the same in both
     * places. Null values are omitted from the body.
     */
    @FormUrlEncoded
    @POST(addShop)
    Observable<BaseResponse> addShop(@Field("shop_name") String shop_name,
                                     @Field("shop_type") String shop_type,
                                     @Field("service_type") String service_type,
                                     @Field("address") String address,
                                     @Field("lng") String lng,
                                     @Field("lat") String lat,
                                     @Field("contact") String contact,
                                     @Field("mobile") String mobile,
                                     @Field("business_hour") String business_hour,
                                     @Field("service_province_id") String province_id,
                                     @Field("service_city_id") String service_city_id,
                                     @Field("service_district_id") String district_id,
                                     @Field("service_zone") String service_zone,
                                     @Field("service_content") String service_content,
                                     @Field("img_list") String img_list,
                                     @Field("logo") String logo);

    /**
     * title, img and id are all Strings; a null id is dropped from the form.
     */
    @FormUrlEncoded
    @POST(addCertification)
    Observable<BaseResponse> addCertification(@Field("title") String title,
                                              @Field("img") String img,
                                              @Field("id") String id);

    /**
     * Five String fields, each omitted from the body when null.
     */
    @FormUrlEncoded
    @POST(addProjectExperience)
    Observable<BaseResponse> addProjectExperience(@Field("project_name") String project_name,
                                                  @Field("finish_time") String finish_time,
                                                  @Field("address") String address,
                                                  @Field("description") String description,
                                                  @Field("img_list") String img_list);

    /**
     * The int type is always sent. The nine String fields cover both a personal identity set and a
     * company set, and any field left null is dropped from the form.
     */
    @FormUrlEncoded
    @POST(submitAuth)
    Observable<BaseResponse> submitAuth(@Field("type") int type,
                                        @Field("id_card_name") String id_card_name,
                                        @Field("id_card_number") String id_card_number,
                                        @Field("company_name") String company_name,
                                        @Field("credit_code") String credit_code,
                                        @Field("legal_name") String legal_name,
                                        @Field("legal_id_card") String legal_id_card,
                                        @Field("business_license") String business_license,
                                        @Field("id_card1") String id_card1,
                                        @Field("id_card2") String id_card2);

    /**
     * id is a String, and the int type is always included.
     */
    @FormUrlEncoded
    @POST(deletePublish)
    Observable<BaseResponse> deletePublish(@Field("id") String id,
                                           @Field("type") int type);

    /**
     * Sends twelve form fields, all Strings including type, whereas getSecondList passes type as
     * an int. Any null field is left out.
     */
    @FormUrlEncoded
    @POST(publishSecond)
    Observable<BaseResponse> publishSecond(@Field("title") String title,
                                           @Field("type") String type,
                                           @Field("label_id") String label_id,
                                           @Field("province_id") String province_id,
                                           @Field("city_id") String city_id,
                                           @Field("district_id") String district_id,
                                           @Field("address") String address,
                                           @Field("contact") String contact,
                                           @Field("mobile") String mobile,
                                           @Field("description") String description,
                                           @Field("img_list") String img_list,
                                           @Field("id") String id);

    /**
     * status comes before page and per_page here, but comes last in myService and mySecond.
     * Callers must match each signature's own order, because every argument is an int and the
     * compiler cannot catch a swap.
     */
    @GET(myRecruit)
    Observable<BaseResponse<MyRecruitBean>> myRecruit(@Query("status") int status,
                                                      @Query("page") int page,
                                                      @Query("per_page") int per_page);

    /**
     * Pages through the user's own cases, reusing CaseBean from getCaseList.
     */
    @GET(myCase)
    Observable<BaseResponse<CaseBean>> myCase(@Query("page") int page,
                                              @Query("per_page") int per_page);

    /**
     * The argument order is page, per_page, status, all ints and all always sent.
     */
    @GET(myService)
    Observable<BaseResponse<ServiceBean>> myService(@Query("page") int page,
                                                    @Query("per_page") int per_page,
                                                    @Query("status") int status);

    /**
     * Same argument order as myService, with the payload parsed as MySecondBean.
     */
    @GET(mySecond)
    Observable<BaseResponse<MySecondBean>> mySecond(@Query("page") int page,
                                                    @Query("per_page") int per_page,
                                                    @Query("status") int status);

    /**
     * The method is named myMaterial but calls the "myProduct" path; the reply parses as
     * MyProductBean.
     */
    @GET(myProduct)
    Observable<BaseResponse<MyProductBean>> myMaterial(@Query("page") int page,
                                                       @Query("per_page") int per_page);

    /**
     * Takes four ints, all always in the query, in the order page, per_page, type, status.
     */
    @GET(myMachine)
    Observable<BaseResponse<MyMachineBean>> myMachine(@Query("page") int page,
                                                      @Query("per_page") int per_page,
                                                      @Query("type") int type,
                                                      @Query("status") int status);

    /**
     * Posts to the "addVisite" path, and the reply parses as CollectBean. Both id and type are
     * Strings.
     */
    @FormUrlEncoded
    @POST(collectOption)
    Observable<BaseResponse<CollectBean>> collect(@Field("id") String id,
                                                                @Field("type") String type);

    /**
     * Posts to "deleteVisite" with a single ids field. Several ids must be packed into that one
     * string by the caller.
     */
    @FormUrlEncoded
    @POST(collectMultiOption)
    Observable<BaseResponse> collectMulti(@Field("ids") String ids);

    /**
     * Sends the same id and status int pair as changeRecruitStatus, on the second-hand path.
     */
    @FormUrlEncoded
    @POST(changeSecondHandStatus)
    Observable<BaseResponse> changeSecondHandStatus(@Field("id") int id,
                                                    @Field("status") int status);

    /**
     * Sends the same id and status int pair, on the machine path.
     */
    @FormUrlEncoded
    @POST(changeMachineStatus)
    Observable<BaseResponse> changeMachineStatus(@Field("id") int id,
                                                 @Field("status") int status);

    /**
     * A single int id field; only the outcome is returned.
     */
    @FormUrlEncoded
    @POST(finishSecondHandTrade)
    Observable<BaseResponse> finishSecondHandTrade(@Field("id") int id);

    /**
     * id is a String and may be omitted; type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST(refreshService)
    Observable<BaseResponse> refreshService(@Field("id") String id,
                                            @Field("type") int type);

    /**
     * Reads the "setList" path for the given int type, with the payload parsed as MealBean.
     */
    @GET(mealList)
    Observable<BaseResponse<MealBean>> getMeal(@Query("type") int type);

    /**
     * Six String form fields; any null field, such as id, is left out of the body.
     */
    @FormUrlEncoded
    @POST(publishMaterial)
    Observable<BaseResponse> publishMaterial(@Field("title") String title,
                                             @Field("price") String price,
                                             @Field("orgin_price") String orgin_price,
                                             @Field("img_list") String img_list,
                                             @Field("detail") String detail,
                                             @Field("id") String id);

    /**
     * business_id, domain_id and price_id are ints and always included. description and id are
     * Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST(publishService)
    Observable<BaseResponse> publishService(@Field("business_id") int business_id,
                                            @Field("domain_id") int domain_id,
                                            @Field("price_id") int price_id,
                                            @Field("description") String description,
                                            @Field("id") String id);

    /**
     * Six String form fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST(publishCase)
    Observable<BaseResponse> publishCase(@Field("title") String title,
                                         @Field("area") String area,
                                         @Field("amount") String amount,
                                         @Field("detail") String detail,
                                         @Field("img_list") String img_list,
                                         @Field("id") String id);

    /**
     * Posts to "makeCall", and the reply parses as MobileBean. uid, type and rec_id are all
     * Strings.
     */
    @FormUrlEncoded
    @POST(call)
    Observable<BaseResponse<MobileBean>> call(@Field("uid") String uid,
                                              @Field("type") String type,
                                              @Field("rec_id") String rec_id);

    /**
     * Posts to "praiseCall" with an int id and a content string.
     */
    @FormUrlEncoded
    @POST(evaluateCall)
    Observable<BaseResponse> evaluateCall(@Field("id") int id,
                                          @Field("content") String content);

    /**
     * A single int uid form field; only the outcome is returned.
     */
    @FormUrlEncoded
    @POST(intentionUser)
    Observable<BaseResponse> intentionUser(@Field("uid") int uid);

    /**
     * Sends 19 form fields. Six are ints (type, model_id, brand_id, province_id, city_id,
     * district_id) and are always sent. Model and brand are sent both as an id and as a name
     * string.
     */
    @FormUrlEncoded
    @POST(publishMachine)
    Observable<BaseResponse> publishMachine(@Field("type") int type,
                                            @Field("model_id") int model_id,
                                            @Field("model") String model,
                                            @Field("brand_id") int brand_id,
                                            @Field("brand") String brand,
                                            @Field("model_no") String model_no,
                                            @Field("price_type") String price_type,
                                            @Field("price") String price,
                                            @Field("province_id") int province_id,
                                            @Field("city_id") int city_id,
                                            @Field("district_id") int district_id,
                                            @Field("address") String address,
                                            @Field("used_hours") String used_hours,
                                            @Field("release_year") String release_year,
                                            @Field("img_list") String img_list,
                                            @Field("contact") String contact,
                                            @Field("mobile") String mobile,
                                            @Field("using_experience") String using_experience,
                                            @Field("id") String id);

    /**
     * Two String fields. A form-encoded method needs at least one non-null field to send any
     * content.
     */
    @FormUrlEncoded
    @POST(publishOther)
    Observable<BaseResponse> publishOther(@Field("description") String description,
                                          @Field("mobile") String mobile);

    /**
     * Posts to "markOneRead"; both type and id are ints.
     */
    @FormUrlEncoded
    @POST(readOne)
    Observable<BaseResponse> readOne(@Field("type") int type,
                                     @Field("id") int id);

    @POST(readAll)
    Observable<BaseResponse> readAll();

    /**
     * Parameterless GET parsed as PartnerCenterBean.
     */
    @GET(partnerCenter)
    Observable<BaseResponse<PartnerCenterBean>> partnerCenter();

    /**
     * Paged GET parsed as FansBean.
     */
    @GET(fansList)
    Observable<BaseResponse<FansBean>> fansList(@Query("page") int page,
                                                @Query("per_page") int per_page);

    /**
     * Looks up one fan by an int id, parsed as FansDetailsBean.
     */
    @GET(fansDetail)
    Observable<BaseResponse<FansDetailsBean>> fansDetail(@Query("id") int id);

    /**
     * Sends page, per_page and type, all ints; the payload parses as TotalVisitorBean.
     */
    @GET(visitorList)
    Observable<BaseResponse<TotalVisitorBean>> visitorList(@Query("page") int page,
                                                           @Query("per_page") int per_page,
                                                           @Query("type") int type);

    /**
     * A visitor is identified by an int uid, and that visitor's records are paged with page and
     * per_page.
     */
    @GET(visiteDetail)
    Observable<BaseResponse<VisitorInfoBean>> visiteDetail(@Query("uid") int uid,
                                                           @Query("page") int page,
                                                           @Query("per_page") int per_page);

    /**
     * A single int type parameter; the payload parses as WorkerDataBean.
     */
    @GET(visiteAnalysis)
    Observable<BaseResponse<WorkerDataBean>> visiteAnalysis(@Query("type") int type);

    /**
     * Paged "accountList" GET parsed as BalanceBean.
     */
    @GET(accountList)
    Observable<BaseResponse<BalanceBean>> accountList(@Query("page") int page,
                                                      @Query("per_page") int per_page);

    /**
     * Parameterless GET to "aliUserAuth" whose payload parses as UrlBean.
     */
    @GET(aliAuth)
    Observable<BaseResponse<UrlBean>> aliAuth();

    /**
     * Posts to "withdraw". amount is sent as a String, not a number, alongside pay_pass, and the
     * reply parses as CashSuccessBean.
     */
    @FormUrlEncoded
    @POST(withdraw)
    Observable<BaseResponse<CashSuccessBean>> cash(@Field("type") int type,
                                                   @Field("amount") String amount,
                                                   @Field("pay_pass") String pay_pass);

    /**
     * Paged "withdrawList" GET parsed as CashBean.
     */
    @GET(withdrawList)
    Observable<BaseResponse<CashBean>> cashRecord(@Query("page") int page,
                                                  @Query("per_page") int per_page);

    /**
     * Paged GET with an int type, parsed as RankBean.
     */
    @GET(visiteRank)
    Observable<BaseResponse<RankBean>> visiteRank(@Query("page") int page,
                                                  @Query("per_page") int per_page,
                                                  @Query("type") int type);

    /**
     * Parameterless GET to "msgIndex" whose payload parses as MessageCountBean.
     */
    @GET(unReadMessage)
    Observable<BaseResponse<MessageCountBean>> unReadMessage();

    /**
     * Paged GET to the "message" path, parsed as SystemNotifyBean.
     */
    @GET(systemNotify)
    Observable<BaseResponse<SystemNotifyBean>> systemNotify(@Query("page") int page,
                                                            @Query("per_page") int per_page);

    /**
     * Paged GET to "orderMessage", parsed as TradeMessageBean.
     */
    @GET(tradeNotify)
    Observable<BaseResponse<TradeMessageBean>> tradeNotify(@Query("page") int page,
                                                           @Query("per_page") int per_page);

    /**
     * Paged GET parsed as CoinBean.
     */
    @GET(coinList)
    Observable<BaseResponse<CoinBean>> coinList(@Query("page") int page,
                                                @Query("per_page") int per_page);

    /**
     * Like readAll, this is a parameterless POST with an empty body; the reply parses as
     * PartnerCodeBean.
     */
    @POST(applyPartner)
    Observable<BaseResponse<PartnerCodeBean>> applyPartner();

    /**
     * Posts to "unbindThirdAccount" with a single int type.
     */
    @FormUrlEncoded
    @POST(unbinThird)
    Observable<BaseResponse> unbindThird(@Field("type") int type);

    /**
     * The int type is always sent. The five String fields are omitted when null.
     */
    @FormUrlEncoded
    @POST(bindThird)
    Observable<BaseResponse> bindThird(@Field("type") int type,
                                       @Field("openid") String openid,
                                       @Field("union_id") String union_id,
                                       @Field("nickname") String nickname,
                                       @Field("logo") String logo,
                                       @Field("sex") String sex);

    /**
     * Sends nine String form fields to "bindMobile" and parses the reply as LoginBean, like the
     * login methods. type is a String here, while bindThird sends it as an int.
     */
    @FormUrlEncoded
    @POST(bindPhone)
    Observable<BaseResponse<LoginBean>> bindPhone(@Field("type") String type,
                                                                @Field("mobile") String mobile,
                                                                @Field("code") String code,
                                                                @Field("nick_name") String nick_name,
                                                                @Field("logo") String logo,
                                                                @Field("openid") String openid,
                                                                @Field("union_id") String union_id,
                                                                @Field("gender") String gender,
                                                                @Field("rec_code") String rec_code);

    /**
     * Posts to "verifyMobileCode". The int type is always sent; code and mobile are Strings.
     */
    @FormUrlEncoded
    @POST(verifyCode)
    Observable<BaseResponse> verifyCode(@Field("type") int type,
                                        @Field("code") String code,
                                        @Field("mobile") String mobile);

    /**
     * Parameterless GET to the "third" path, parsed as BindStateBean.
     */
    @GET(thirdBindState)
    Observable<BaseResponse<BindStateBean>> getThirdBindState();

    /**
     * Paged GET to "checkMessage", parsed as VerifyBean.
     */
    @GET(verifyMessage)
    Observable<BaseResponse<VerifyBean>> getVerifyMessage(@Query("page") int page,
                                                                        @Query("per_page") int per_page);

    /**
     * A single pay_pass form field; only the outcome is returned.
     */
    @FormUrlEncoded
    @POST(verifyPaypass)
    Observable<BaseResponse> verifyPayPass(@Field("pay_pass") String pay_pass);

    /**
     * Paged GET parsed as PartnerRankBean.
     */
    @GET(partnerRank)
    Observable<BaseResponse<PartnerRankBean>> partnerRank(@Query("page") int page,
                                                          @Query("per_page") int per_page);

    //合伙人Banner图展示
    @GET(commissionList)
    Observable<BaseResponse<PartnerBannerBean>> commissionList();

    //某条佣金的详情数据
    @GET(allCommissionDetail)
    Observable<BaseResponse> allCommissionDetail(@Query("id") int id);

    //获取签到状态
    @GET(signStatus)
    Observable<BaseResponse<SignStatusBean>> signStatus();

    //按月获取合伙人佣金
    @GET(allCommission)
    Observable<BaseResponse<ProfitBean>> allCommission(@Query("month") String month);

    //获取购买招聘
    @FormUrlEncoded
    @POST(getPayMeal)
    Observable<BaseResponse<MealPayBean>> getMealPay(
            @Field("price_id") int price_id,
            @Field("pay_type") int pay_type);

    //获取待开票列表
    @GET(notInvoicedOrder)
    Observable<BaseResponse<InvoiceOrderBean>> notInvoicedOrder(@Query("page") int page, @Query("per_page") int per_page);

    //申请开票
    @FormUrlEncoded
    @POST(addInvoice)
    Observable<BaseResponse> addInvoice(@Field("type") int type,
                                        @Field("name") String name,
                                        @Field("mobile") String mobile,
                                        @Field("email") String email,
                                        @Field("company_name") String company_name,
                                        @Field("credit_code") String credit_code,
                                        @Field("order_ids") String order_ids);

    //开票历史列表
    @GET(invoiceHistory)
    Observable<BaseResponse<InvoiceHistoryBean>> invoiceHistory(@Query("page") int page, @Query("per_page") int per_page);

    //开票详情
    @GET(invoiceDetail)
    Observable<BaseResponse<InvoiceDetailBean>> invoiceDetail(@Query("id") String id);

    //重发发票
    @FormUrlEncoded
    @POST(resendInvoice)
    Observable<BaseResponse> resendInvoice(@Field("id") int id,
                                           @Field("email") String email);
}
