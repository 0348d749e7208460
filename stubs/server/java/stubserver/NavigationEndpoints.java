// Part of the backend stand-in (stubs/server): the home navigation screens - machines, shops and
// their cases and products, service providers, second-hand trade, plans and orders, settling a
// shop and certification.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
final class NavigationEndpoints {

    private NavigationEndpoints() {
    }

    static void register(StubServer s) {
        s.routes.put("machineList", r -> {
            String relate = r.get("relate_id", "");
            Map<String, Object> similar = relate.isEmpty() ? null : s.find("machine", relate);
            return StubServer.page(rows(s, "machine", r, row -> shown(row)
                    && (similar == null || (!same(row, "id", relate) && same(row, "model_id", str(similar.get("model_id")))))
                    && matches(row, "province_id", r.get("province_id", ""))
                    && matches(row, "city_id", r.get("city_id", ""))
                    && matches(row, "type", all(r.get("type", "")))
                    && matches(row, "model_id", r.get("model_id", ""))
                    && matches(row, "brand_id", r.get("brand_id", ""))
                    && matches(row, "organization_type", all(r.get("organization_type", "")))
                    && contains(row, r.get("keyword", ""), "brand", "model", "model_no", "address"), 4), r);
        });
        s.routes.put("machineDetail", r -> withCollect(s, r, s.find("machine", r.get("id", "")), 4));

        // shops: 1 engineering companies, 2 material suppliers, 3 machine dealers
        s.routes.put("shopList", r -> {
            String relate = r.get("relate_id", "");
            return StubServer.page(rows(s, "shop", r, row -> !same(row, "id", relate)
                    && matches(row, "service_type", r.get("service_type", ""))
                    && matches(row, "shop_type", all(r.get("shop_type", "")))
                    && matches(row, "service_province_id", r.get("service_province_id", ""))
                    && matches(row, "service_city_id", r.get("service_city_id", ""))
                    && matches(row, "service_district_id", r.get("service_district_id", ""))
                    && contains(row, r.get("keyword", ""), "shop_name", "service_content", "address"), 0)
                    .stream().map(row -> shopSummary(s, r, row)).collect(java.util.stream.Collectors.toList()), r);
        });
        s.routes.put("shopDetail", r -> {
            Map<String, Object> shop = new LinkedHashMap<>(s.find("shop", r.get("id", "")));
            int id = ((Number) shop.get("id")).intValue();
            shop.put("is_collect", collected(s, r, "2".equals(str(shop.get("service_type"))) ? 3 : 5, id) ? 1 : 0);
            shop.put("prod_list", ofShop(s, "product", id));
            shop.put("case_list", ofShop(s, "case", id));
            shop.put("service_list", ofShop(s, "service", id));
            shop.put("certification_list", new ArrayList<>());
            shop.put("machine_list", new ArrayList<>());
            return shop;
        });
        s.routes.put("caseList", r -> StubServer.page(ofShop(s, "case", r.getInt("shop_id", 0)), r));
        s.routes.put("productList", r -> StubServer.page(ofShop(s, "product", r.getInt("shop_id", 0)), r));
        // services of providers, by the domain (the screen's title) and service label
        s.routes.put("serviceList", r -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> service : rows(s, "service", r, row -> shown(row)
                    && matches(row, "domain", r.get("domain", ""))
                    && matches(row, "business_id", r.get("business_id", "")), 0)) {
                Map<String, Object> shop = s.find("shop", str(service.get("shop_id")));
                Map<String, Object> row = new LinkedHashMap<>(service);
                for (String key : new String[]{"shop_name", "logo", "shop_type", "address"}) {
                    row.put(key, shop.get(key));
                }
                if (matches(shop, "shop_type", all(r.get("organization_type", "")))
                        && matches(shop, "service_province_id", r.get("province_id", ""))
                        && matches(shop, "service_city_id", r.get("city_id", ""))
                        && contains(row, r.get("keyword", ""), "shop_name", "description", "business")) {
                    result.add(row);
                }
            }
            return StubServer.page(result, r);
        });

        // second-hand trade: type 0 all, 1 转让, 2 租赁; with relate_id, the same category
        s.routes.put("secondHandListv2", r -> {
            String relate = r.get("relate_id", "");
            Map<String, Object> similar = relate.isEmpty() ? null : s.find("second_hand", relate);
            return StubServer.page(rows(s, "second_hand", r, row -> shown(row)
                    && (similar == null || (!same(row, "id", relate) && same(row, "label_id", str(similar.get("label_id")))))
                    && matches(row, "province_id", r.get("province_id", ""))
                    && matches(row, "city_id", r.get("city_id", ""))
                    && matches(row, "district_id", r.get("district_id", ""))
                    && matches(row, "label_id", r.get("label_id", ""))
                    && matches(row, "type", all(r.get("type", ""))), 0), r);
        });
        s.routes.put("secondHandDetail", r -> withCollect(s, r, s.find("second_hand", r.get("id", "")), 6));

        // plans: 1 membership, 2 coins, 3 recruit packages, 4 SMS push packages
        s.routes.put("setList", r -> {
            Object plans = ((Map<?, ?>) Endpoints.seed(s, "navigationPlans")).get(r.get("type", ""));
            return Endpoints.wrap(plans == null ? new ArrayList<>() : plans);
        });
        s.routes.put("order", r -> payment(newOrder(s, r, r.getInt("type", 0))));
        s.routes.put("buyRecruitSet", r -> payment(newOrder(s, r, 3)));

        s.routes.put("addShop", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> shop = new LinkedHashMap<>();
            String[][] required = {{"shop_name", "请输入店铺名称"}, {"shop_type", "请选择店铺机构"},
                    {"service_type", "请选择店铺服务类型"}, {"address", "请选择店铺经营地址"}, {"contact", "请输入联系人"},
                    {"mobile", "请输入手机号"}, {"business_hour", "请输入店铺营业时间"}, {"service_zone", "请选择服务区域"},
                    {"service_content", "请输入服务内容"}, {"logo", "请选择店铺LOGO"}};
            for (String[] field : required) {
                shop.put(field[0], r.require(field[0], field[1]));
            }
            List<Object> images = StubServer.GSON.fromJson(r.get("img_list", "[]"), List.class);
            if (images == null || images.isEmpty()) {
                throw new Reply(0, "请至少选择一张图片");
            }
            shop.put("img_list", images);
            shop.put("shop_type", r.getInt("shop_type", 2));
            shop.put("service_type", r.getInt("service_type", 1));
            // several districts come comma-joined; the shop keeps the first
            for (String key : new String[]{"service_province_id", "service_city_id", "service_district_id"}) {
                shop.put(key, Integer.parseInt(r.get(key, "0").split(",")[0]));
            }
            shop.put("lat", r.get("lat", "0"));
            shop.put("lng", r.get("lng", "0"));
            String mobile = str(shop.get("mobile"));
            shop.put("mask_mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            Map<String, Object> old = (Map<String, Object>) user.get("shop_info");
            synchronized (s.table("shop")) {
                if (old != null) {
                    Map<String, Object> row = s.find("shop", str(old.get("id")));
                    row.putAll(shop);
                    shop = row;
                } else {
                    shop.put("uid", user.get("id"));
                    shop.put("auth_business_status", user.get("auth_business_status"));
                    shop.put("create_time", now());
                    shop = s.insert("shop", shop);
                }
            }
            user.put("is_shop", 1);
            user.put("shop_info", shop);
            return null;
        });

        // certification: 1 personal (passes at once), 2 company (under review)
        s.routes.put("submitAuth", r -> {
            Map<String, Object> user = r.user();
            if (r.getInt("type", 0) == 1) {
                String name = r.require("id_card_name", "请输入姓名");
                String number = r.require("id_card_number", "请输入身份证号");
                r.require("id_card1", "请上传身份证正面照片");
                r.require("id_card2", "请上传身份证反面照片");
                if (!number.matches("\\d{17}[\\dXx]")) {
                    throw new Reply(0, "身份证号格式不正确");
                }
                user.put("name", name);
                user.put("id_card_no", number);
                user.put("auth_person_status", 2);
                throw new Reply(1, "认证成功");
            } else if (r.getInt("type", 0) == 2) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("company_name", r.require("company_name", "请输入企业名称"));
                info.put("credit_code", r.require("credit_code", "请输入统一社会信用代码"));
                r.require("legal_name", "请输入法人姓名");
                r.require("legal_id_card", "请输入法人身份证号");
                r.require("business_license", "请上传营业执照");
                user.put("auth_business_info", info);
                user.put("auth_business_status", 1);
                throw new Reply(1, "提交成功，请等待审核");
            }
            throw new Reply(0, "认证类型错误");
        });
    }

    /** The rows of a table that pass the filter, newest first, each with its favourite state. */
    private static List<Map<String, Object>> rows(StubServer s, String table, Request r,
                                                  Predicate<Map<String, Object>> filter, int collectType) {
        List<Map<String, Object>> result = new ArrayList<>();
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (filter.test(row)) {
                    result.add(0, collectType == 0 ? row : withCollect(s, r, row, collectType));
                }
            }
        }
        return result;
    }

    private static Map<String, Object> shopSummary(StubServer s, Request r, Map<String, Object> shop) {
        Map<String, Object> row = new LinkedHashMap<>(shop);
        int id = ((Number) shop.get("id")).intValue();
        row.put("product_num", ofShop(s, "product", id).size());
        row.put("case_num", ofShop(s, "case", id).size());
        row.put("is_collect", collected(s, r, "2".equals(str(shop.get("service_type"))) ? 3 : 5, id) ? 1 : 0);
        return row;
    }

    private static List<Map<String, Object>> ofShop(StubServer s, String table, int shopId) {
        List<Map<String, Object>> result = new ArrayList<>();
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (same(row, "shop_id", String.valueOf(shopId))) {
                    result.add(0, row);
                }
            }
        }
        return result;
    }

    private static Map<String, Object> withCollect(StubServer s, Request r, Map<String, Object> row, int type) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.put("is_collect", collected(s, r, type, ((Number) row.get("id")).intValue()) ? 1 : 0);
        return copy;
    }

    /** Whether the caller (if logged in) keeps this record among the favourites (table of area home) of this type. */
    private static boolean collected(StubServer s, Request r, int type, int id) {
        Map<String, Object> user = r.token == null ? null : s.usersByToken.get(r.token);
        if (user == null) {
            return false;
        }
        synchronized (s.table("favourite")) {
            for (Map<String, Object> row : s.table("favourite")) {
                if (same(row, "user_id", str(user.get("id"))) && same(row, "collect_type", String.valueOf(type))
                        && same(row, "relate_id", String.valueOf(id))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A new unpaid order of the caller for a plan of this type. */
    private static Map<String, Object> newOrder(StubServer s, Request r, int type) {
        Map<String, Object> user = r.user();
        String priceId = r.require("price_id", "请选择套餐");
        Map<String, Object> plan = null;
        Object plans = ((Map<?, ?>) Endpoints.seed(s, "navigationPlans")).get(String.valueOf(type));
        for (Map<String, Object> p : plans == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) plans) {
            if (same(p, "id", priceId)) {
                plan = p;
            }
        }
        if (plan == null) {
            throw new Reply(0, "套餐不存在");
        }
        int payType = r.getInt("pay_type", 0);
        if (payType != 1 && payType != 2) {
            throw new Reply(0, "请选择支付方式");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("uid", user.get("id"));
        order.put("type", type);
        order.put("price_id", Integer.parseInt(priceId));
        order.put("pay_type", payType);
        order.put("amount", str(plan.get("price")));
        order.put("status", 0);
        order.put("create_time", now());
        return s.insert("order", order);
    }

    /** What the app hands to the payment SDK for an order: an Alipay order string or WeChat's fields. */
    private static Map<String, Object> payment(Map<String, Object> order) {
        Map<String, Object> pay = new LinkedHashMap<>();
        String tradeNo = "WS" + order.get("id");
        pay.put("alipay", "app_id=0&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + tradeNo
                + "&total_amount=" + order.get("amount"));
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "WECHAT_APP_ID");
        wx.put("partnerid", "0");
        wx.put("prepayid", tradeNo);
        wx.put("noncestr", Long.toHexString(System.nanoTime()));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("packageX", "Sign=WXPay");
        // The WeChat fields carry an empty sign and a fixed app id, and the Alipay order string
        // has no sign parameter; a real backend has to sign both, because the WeChat Pay and
        // Alipay SDKs reject unsigned requests.
        wx.put("sign", "");
        pay.put("wxpay", wx);
        return pay;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(Object value) {
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()) {
            return String.valueOf(((Number) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static boolean same(Map<String, Object> row, String key, String value) {
        return str(row.get(key)).equals(value);
    }

    /** An empty filter matches every row. */
    private static boolean matches(Map<String, Object> row, String key, String value) {
        return value.isEmpty() || same(row, key, value);
    }

    /** "0" means 全部 in the screens' pickers. */
    private static String all(String value) {
        return "0".equals(value) ? "" : value;
    }

    private static boolean shown(Map<String, Object> row) {
        return row.get("status") == null || "1".equals(str(row.get("status")));
    }

    private static boolean contains(Map<String, Object> row, String keyword, String... keys) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (str(row.get(key)).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
