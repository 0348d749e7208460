/*
 * Collects the app's shared constants as public static final fields: short string keys, Chinese
 * text shown to users, integer request codes, web page addresses and two storage paths. The class
 * has no methods and no changing state. Every field except SD_PATH and ID_CARD_PATH is a
 * compile-time constant, so Java copies its value into each class that reads it, and changing a
 * value here means rebuilding those readers as well. The two path fields are instead computed
 * once, when Params is first initialized.
 */
package com.selbelor.workerwebsite.utils;

import android.os.Environment;

/**
 * 常量
 */
public class Params {
    /**
     * Most keys in this file are ASCII strings equal to the field's own name, such as mobile
     * holding "mobile". A field can therefore be renamed in code without changing the string it
     * stands for. The exceptions, like ISJpush, must be traced by their value.
     */
    public static final String mobile = "mobile";
    public static final String info = "info";
    public static final String loginInfo = "loginInfo";
    //邀请好友
    public static final String inviteFriend = "inviteFriend";
    //微信id
    public static final String wxId = "YOUR_WECHAT_APP_ID";

    //位置
    public static final String lat = "latitude";
    /**
     * The lat and lng keys pair with defaultLat and defaultLng, which hold decimal numbers as
     * strings. Readers must parse them: Double.parseDouble(defaultLat) gives 22.547793, and a bad
     * edit to the text would only fail at that parse.
     */
    public static final String lng = "longitude";
    public static final String defaultLat = "22.547793";
    public static final String defaultLng = "114.103628";
    public static final String address = "address";
    /**
     * Region data comes in three levels, province, city and district, and each level has its own
     * id key and its own name key.
     */
    public static final String provinceName = "provinceName";
    public static final String provinceId = "provinceId";
    public static final String cityId = "cityId";
    public static final String cityName = "cityName";
    public static final String districtId = "districtId";
    public static final String districtName = "districtName";
    //读写外部存储
    public static final int permissionReadExteral = 103;
    /**
     * All integer codes in this file are distinct: 100 to 105, 200 and 201, 300 to 305, and 350.
     * One callback can therefore switch on any mix of them. A new code should take a value outside
     * this set.
     */
    public static final int permissionWriteExteral = 104;

    //权限
    public static final int permissionLocation = 105;
    /**
     * These permission codes run 100 to 102 and continue with the storage pair, 103 and 104, and
     * the location code, 105, above.
     */
    public static final int permissionCall = 100;
    public static final int permissionCamera = 101;
    public static final int permissionPhoto = 102;
    //start跳转调用activity
    public static final int camera = 200;
    public static final int photo = 201;
    /**
     * The numbered series is consecutive. forResultCode is 300 and forResultCodeN is 300 + N - 1,
     * so forResultCode4 is 303 and forResultCode6 is 305. resultCode sits apart at 350.
     */
    public static final int forResultCode = 300;
    public static final int forResultCode2 = 301;
    public static final int forResultCode3 = 302;
    public static final int forResultCode4 = 303;
    public static final int forResultCode5 = 304;
    public static final int forResultCode6 = 305;
    public static final int resultCode = 350;

    // 微信支付结果
    public static final String wechatPaySuccess = "wechatPaySuccess";
    public static final String wechatPayFail = "wechatPayFail";
    public static final String wechatPayCancel = "wechatPayCancel";
    /**
     * From here, keys are mixed with Chinese message text such as this notice. The value, not the
     * block a field sits in, shows whether it is a key or display text.
     */
    public static final String checkDownloadProgress = "您可在通知栏查看下载进度";
    public static final String versionCode = "versionCode";
    public static final String spName = "workerWebsite";
    public static final String setPayPass1 = "setPayPass1";
    public static final String setPayPass2 = "setPayPass2";
    /**
     * autoPayUrl, userAgreementUrl, certificationServiceUrl and privacyUrl point at one article
     * endpoint and differ only in the type query value: 2, 1, 3 and 5. That number alone selects
     * the page.
     */
    public static final String autoPayUrl = "https://app.jobsite.example/api/v1/articleDetail?type=2";
    public static final String editPayPass = "editPayPass";

    //手机状态栏高度
    public static final String statusBarHeight = "statusBarHeight";
    //头像
    public static final String head = "head";
    public static final String id = "id";
    public static final String url = "url";
    public static final String title = "title";
    public static final String link = "link";
    public static final String type = "type";

    public static final String data = "data";
    public static final String requestSuccess = "requestSuccess";
    public static final String errorRefresh = "errorRefresh";
    public static final String finishRefresh = "finishRefresh";
    public static final String loginSuccessBindPhone = "loginSuccessBindPhone";
    public static final String tag = "tag";

    public static final String modelId = "modelId";
    public static final String name = "name";

    public static final String refreshService = "refreshService";

    public static final String reminde = "温馨提示";
    public static final String edit = "edit";

    public static final String settingNotify = "您尚未开启系统通知,无法查看筑邦消息通知,请手动开启";

    // 刷新个人信息
    public static final String refreshUser = "refreshUser";
    public static final String unBind = "unBind";
    public static final String friend = "friend";
    public static final String wechat = "wechat";
    public static final String qq = "qq";
    public static final String sign = "sign";

    public static final String openId = "openId";
    public static final String unionId = "unionId";
    public static final String userDialog = "userDialog";
    public static final String callAliLogin = "callAliLogin";

    public static final String userAgreementUrl = "https://app.jobsite.example/api/v1/articleDetail?type=1";
    public static final String certificationServiceUrl = "https://app.jobsite.example/api/v1/articleDetail?type=3";
    public static final String privacyUrl = "https://app.jobsite.example/api/v1/articleDetail?type=5";

    public static final String gender = "gender";
    public static final String cardPerfectTitle = "简历信息完善度达100%，更容易找到工作，立即去完善";

    public static final String refreshToken = "refreshToken";

    public static final String refreshMachine = "refreshMachine";

    //退出登录成功
    public static final String exitSuccess = "exitSuccess";

    //退出重新登录
    public static final String exitToLogin = "exitToLogin";

    //选择服务类型
    public static final String chooseServiceType = "选择服务类型";
    //店铺机构
    public static final String chooseShopType = "选择店铺机构";

    //选择分类
    public static final String chooseCategory = "选择分类";

    //建材
    public static final String material = "建材";

    //老乡的招工
    public static final String countryRecruit = "老乡的招工";

    //热门招工
    public static final String hot = "热门招工";

    //工程企业
    public static final String engineerCompany = "工程企业";

    //工程服务商
    public static final String engineerService = "工程服务商";

    //工程找机械
    public static final String engineerLookingMachine = "工程找机械";

    //机械
    public static final String machine = "机械";

    //招工
    public static final String recruit = "招工";

    //找活
    public static final String lookingWork = "找活";

    //找工人干活
    public static final String lookWorker = "找人干活";

    //找老乡干活
    public static final String lookCountry = "找老乡干活";

    //工程服务领域
    public static final String serviceArea = "服务领域";

    //工程服务价格
    public static final String servicePrice = "服务价格";

    //选择地点
    public static final String chooseProjectAddress = "选择项目所在地";
    /**
     * The choose* fields, down to chooseFactoryYear, hold Chinese titles rather than keys, so
     * editing one changes visible text, not a key value.
     */
    public static final String chooseBusinessAddress = "选择经营地址";

    //选择机型
    public static final String chooseModel = "选择机型";

    //选择品牌
    public static final String chooseBrand = "选择型号";

    //机械停放地点
    public static final String chooseMachineAddress = "选择停放地点";

    //选择完工时间
    public static final String chooseCompleteTime = "选择完工时间";
    //选择开始工作时间
    public static final String chooseStarWorkTime = "选择开始工作时间";

    //选择熟练度
    public static final String chooseProficiency = "选择熟练度";

    //选择身份
    public static final String chooseIdentify = "选择身份";

    //选择交易类型
    public static final String chooseTradeType = "选择交易类型";

    //选择期望工作地
    public static final String chooseExpectAddress = "选择期望工作地";

    //选择工作状态
    public static final String chooseJobStatus = "选择工作状态";

    //选择所在地区
    public static final String chooseLocateArea = "选择所在地区";

    public static final String chooseServiceArea = "选择服务区域";

    //选择生日
    public static final String chooseBirth = "选择生日";

    //选择民族
    public static final String chooseNation = "选择民族";

    //选择家乡
    public static final String chooseCountry = "选择家乡";

    //选择出厂年份
    public static final String chooseFactoryYear = "选择出厂年份";

    public static final String business = "business";
    public static final String businessSettled = "businessSettled";
    public static final String service = "service";

    //刷新项目案例
    public static final String projectCase = "projectCase";

    public static final String translateBusiness = "translateBusiness";

    //添加或者修改业绩跳转
    public static final String publishCase = "publishCase";
    public static final String sureDeleteCase = "确认删除案例";

    public static final String qualifications = "qualifications";
    public static final String sureDeleteQualification = "确认删除专业资质";

    public static final String sureUp = "确认上架？";
    /**
     * The confirmation prompts end with a question mark in two forms. Most use a full-width mark,
     * as here and in sureCompleteTrade, while sureDeleteRecent uses an ASCII one. An exact string
     * match on any of them must keep the same character.
     */
    public static final String suredown = "确认下架？";

    //清空浏览记录
    public static final String sureDeleteRecent = "确认清空最近访问?";

    public static final String clearBrowse = "clearBrowse";
    public static final String browseRecord = "浏览记录";

    //删除搜索记录
    public static final String deleteRecordSuccess = "deleteRecordSuccess";
    public static final String searchHistoryRecord = "searchHistoryRecord";
    public static final String deleteCollectRecord = "deleteCollectRecord";
    public static final String sureDeleteGood = "确认删除商品";

    //收藏记录清空
    public static final String clearCollectRecord = "clearCollectRecord";
    public static final String collect = "collect";
    public static final String myCollect = "我的收藏";

    public static final String good = "good";
    public static final String sureCompleteTrade = "确认完成交易？";

    //二手交易
    public static final String secondTrade = "二手交易";


    //机械出售
    public static final String machineSell = "机械出售";

    //机械出租
    public static final String machineRent = "机械出租";
    public static final String rePublishSecond = "rePublishSecond";
    public static final String sureFullRecruit = "确认已招满？";

    //重新招工
    public static final String rePublishRecruit = "rePublishRecruit";
    public static final String sureStopRecruit = "确认停止招工？";

    public static final String reStartRecruit = "确认重新招工？";

    public static final String count = "count";

    public static final String position = "position";

    //账户金额
    public static final String cashDetail = "cashDetail";

    public static final String notSetPayPwd = "您还未设置支付密码，为了您的账户安全，请先设置支付密码";

    //刷新数量
    public static final String refreshMessageCount = "refreshMessageCount";
    public static final String pushMessage = "pushMessage";
    //企业认证
    public static final String companyCertification = "企业认证";

    //个人认证
    public static final String personalCertification = "个人认证";


    public static final String refreshList = "refreshList";


    //选择地区
    public static final String chooseArea = "选择地区";

    //刷新意向客户
    public static final String refreshIntentionCustomer = "refreshIntentionCustomer";
    /**
     * This second key has its own distinct value, so code that matches one string does not match
     * the other.
     */
    public static final String refreshIntentionCustomer2 = "refreshIntentionCustomer2";

    //刷新发票历史
    public static final String refreshInvoiceHistory = "refreshInvoiceHistory";


    //登录成功广播
    public static final String loginSuccess = "loginSuccess";

    //服务行业
    public static final String serviceIndustry = "服务行业";


    public static final String foregroundRefresh = "foregroundRefresh";

    //已认证  绑定
    public static final String binded = "binded";

    //未认证
    public static final String verifyFail = "verifyFail";

    //认证中
    public static final String verifyIng = "verifyIng";


    //账户余额key
    public static final String usableBalance = "usableBalance";


    //刷新二手信息列表
    public static final String refreshSecond = "refreshSecond";


    //使用支付宝支付
    public static final String ali = "ali";
    public static final String aliPay = "aliPay";
    /**
     * Each payment method has keys and display text. ali and aliPay are keys, while aliStr and
     * aliPayStr are the Alipay and Alipay-payment labels. The WeChat side below splits the same
     * way, with wechatPay as the key and wechatPayStr and wechatStr as labels.
     */
    public static final String aliStr = "支付宝";
    public static final String aliPayStr = "支付宝支付";

    //微信支付
    public static final String wechatPay = "wechatPay";
    public static final String wechatPayStr = "微信支付";
    public static final String wechatStr = "微信";
    public static final String sureDeleteService = "确认删除服务";

    public static final String history = "history";

    //选择定位城市
    public static final String spCityName = "spCityName";
    public static final String refreshSelectCity = "refreshSelectCity";
    public static final String search = "search";

    //计算定位与最后选择的城市
    public static final String handledCityData = "handledCityData";
    public static final String lastCityInfo = "lastCityInfo";

    //    已处理过的城市
    public static final String citysBeanData = "citysBeanData";
    public static final String price = "price";

    //最近访问
    public static final String recentCity = "recentCity";

    /**
     * Unlike most keys here, this value, UserISJPush, differs from its field name.
     */
    public static final String ISJpush = "UserISJPush";
    /**
     * PARTNER_SHARE_IMAGE is a file name with a .png extension, not a key.
     */
    public static final String PARTNER_SHARE_IMAGE = "myShareImage.png";

    //是否需要点击的遮罩层显示和隐藏
    public static final String mainScreen = "mainScreen";
    //显示的广播
    public static final String mainScreenVisible = "mainScreenVisible";
    //隐藏的广播
    public static final String mainScreenGone = "mainScreenGone";

    public static final String recyclerTop = "recyclerTop";
    public static final String recyclerNotTop = "recyclerNotTop";
    /**
     * SD_PATH and ID_CARD_PATH call Environment.getExternalStorageDirectory() during class
     * initialization. Reading either one initializes Params, and the value then stays fixed for
     * the process. Reading only the literal constants does not trigger that, because Java inlines
     * them. ID_CARD_PATH is a jpg file directly in the storage root, not inside the worker folder
     * that SD_PATH names.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/worker";
    // 身份证照片路径
    public static final String ID_CARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ggwidCard.jpg";

}
