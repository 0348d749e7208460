// Part of the backend stand-in (stubs/server): publishing. Each add* route stores the user's post
// in the table its public list and the "my" lists read, or, with an "id", edits that post of the
// same user.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
final class PublishEndpoints {

    private PublishEndpoints() {
    }

    static void register(StubServer s) {
        // label types the publishing forms ask for and the base seed lacks (6 service prices,
        // 7 second-hand categories): added from seed-publish.json
        JsonObject labels = s.seed.getAsJsonObject("labels");
        JsonElement own = s.seed.get("publishLabels");
        if (labels != null && own != null) {
            for (Map.Entry<String, JsonElement> e : own.getAsJsonObject().entrySet()) {
                if (!labels.has(e.getKey())) {
                    labels.add(e.getKey(), e.getValue());
                }
            }
        }

        s.routes.put("addRecruit", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", r.require("title", "请输入标题"));
            row.put("occupation_id2", r.getInt("occupation_id2", 0));
            row.put("occupation_id3", r.require("occupation_id3", "请选择工种"));
            row.put("occupation", occupationName(s, r.get("occupation_id3")));
            r.require("province_id", "请选择项目所在地");
            row.put("province_id", r.getInt("province_id", 0));
            row.put("city_id", r.getInt("city_id", 0));
            row.put("district_id", r.getInt("district_id", 0));
            row.put("address", r.get("address", ""));
            row.put("lng", r.get("lng", ""));
            row.put("lat", r.get("lat", ""));
            row.put("contact", r.get("contact", "老板"));
            String mobile = r.require("mobile", "请输入联系电话");
            row.put("mobile", mobile);
            row.put("description", r.require("description", "请输入用工详情"));
            Map<String, Object> old = own(s, "recruit", r, user);
            // a contact phone other than the account's (or the post's own) must be confirmed by SMS
            if (!mobile.equals(user.get("mobile")) && (old == null || !mobile.equals(old.get("mobile")))) {
                Endpoints.checkCode(s, r, mobile);
            }
            String amount = r.get("amount", "");
            int num = r.getInt("num", 0);
            if (old != null) {
                // the reward of a posted recruit can't change
                old.putAll(row);
                return null;
            }
            row.put("amount", amount);
            row.put("num", num);
            Map<String, Object> order = null;
            if (!amount.isEmpty()) {
                double perPerson = Double.parseDouble(amount);
                if (perPerson <= 0 || num <= 0) {
                    throw new Reply(0, "请输入正确的打赏金额和人数");
                }
                String payType = r.require("pay_type", "请选择支付方式");
                order = new LinkedHashMap<>();
                order.put("uid", user.get("id"));
                order.put("type", 5); // 5: the reward of a recruit post
                order.put("price_id", 0);
                order.put("pay_type", Integer.parseInt(payType)); // as the app sends it: 1 WeChat, 2 Alipay
                order.put("amount", String.format("%.2f", perPerson * num));
                order.put("status", 0);
                order.put("create_time", now());
                s.insert("order", order);
            }
            publisher(row, user);
            row.put("is_top", "0");
            row.put("is_ad", "0");
            row.put("visite_count", 0);
            insertNew(s, "recruit", row, user);
            return order == null ? null : orderInfo(order);
        });

        s.routes.put("addSecondHandTool", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", r.require("title", "请输入标题"));
            row.put("type", r.require("type", "请选择交易类型"));
            String labelId = r.require("label_id", "请选择分类");
            row.put("label_id", labelId);
            row.put("label", labelTitle(s, "7", labelId));
            r.require("province_id", "请选择地区");
            row.put("province_id", r.getInt("province_id", 0));
            row.put("city_id", r.getInt("city_id", 0));
            row.put("district_id", r.getInt("district_id", 0));
            row.put("address", r.get("address", ""));
            row.put("contact", r.require("contact", "请输入联系人"));
            row.put("mobile", r.require("mobile", "请输入联系电话"));
            row.put("description", r.require("description", "请输入描述信息"));
            row.put("img_list", images(r));
            return save(s, "second_hand", r, user, row);
        });

        s.routes.put("addService", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> shop = shop(user);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shop_id", shop.get("id"));
            row.put("business_id", r.getInt("business_id", -1));
            row.put("business", labelTitle(s, "4", r.get("business_id")));
            row.put("domain_id", r.getInt("domain_id", -1));
            row.put("domain", labelTitle(s, "5", r.get("domain_id")));
            row.put("price_id", r.getInt("price_id", -1));
            row.put("price", labelTitle(s, "6", r.get("price_id")));
            row.put("price_txt", row.get("price"));
            row.put("description", r.require("description", "请输入服务说明"));
            return save(s, "service", r, user, row);
        });

        s.routes.put("addProduct", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shop_id", shop(user).get("id"));
            row.put("title", r.require("title", "请输入标题"));
            row.put("price", money(r.require("price", "请输入正确的金额")));
            row.put("orgin_price", money(r.require("orgin_price", "请输入正确的价格")));
            row.put("detail", r.require("detail", "请输入商品详情"));
            row.put("img_list", images(r));
            return save(s, "product", r, user, row);
        });

        s.routes.put("addCase", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shop_id", shop(user).get("id"));
            row.put("title", r.require("title", "请输入案例标题"));
            row.put("area", r.require("area", "请输入项目面积"));
            row.put("amount", r.require("amount", "请输入项目金额"));
            row.put("detail", r.require("detail", "请输入案例介绍"));
            row.put("img_list", images(r));
            return save(s, "case", r, user, row);
        });

        s.routes.put("addMachine", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> shop = shop(user);
            if (!"3".equals(String.valueOf(num(shop.get("service_type"))))) {
                throw new Reply(0, "您不是机械商，不能发布机械租售");
            }
            int type = r.getInt("type", 0);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", type);
            row.put("model_id", r.getInt("model_id", -1));
            row.put("model", labelTitle(s, "1", r.get("model_id")));
            row.put("brand_id", r.getInt("brand_id", -1));
            row.put("brand", labelTitle(s, "3", r.get("brand_id")));
            row.put("model_no", r.require("model_no", "请选择型号"));
            int priceType = type == 2 ? r.getInt("price_type", 0) : 0;
            row.put("price_type", priceType);
            String price = money(r.require("price", "请输入价格"));
            row.put("price", price);
            row.put("price_txt", price + new String[]{"元", "元/小时", "元/天", "元/月"}[priceType]);
            row.put("province_id", r.getInt("province_id", 0));
            row.put("city_id", r.getInt("city_id", 0));
            row.put("district_id", r.getInt("district_id", 0));
            if ((Integer) row.get("province_id") == 0) {
                throw new Reply(0, "请选择停放地点");
            }
            row.put("address", r.get("address", ""));
            row.put("used_hours", r.require("used_hours", "请输入使用时长"));
            row.put("release_year", r.require("release_year", "请选择出厂年份"));
            row.put("img_list", images(r));
            row.put("contact", r.require("contact", "请输入联系人"));
            row.put("mobile", r.require("mobile", "请输入联系电话"));
            row.put("using_experience", r.require("using_experience", "请输入使用经历"));
            row.put("organization_type", num(shop.get("shop_type")));
            row.put("txt_line1", row.get("brand") + " " + row.get("model_no"));
            row.put("txt_line2", row.get("release_year") + " | " + row.get("used_hours") + "小时");
            return save(s, "machine", r, user, row);
        });

        s.routes.put("addOthers", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", user.get("id"));
            row.put("description", r.require("description", "请输入描述信息"));
            row.put("mobile", r.require("mobile", "请输入手机号"));
            row.put("create_time", now());
            s.insert("others", row);
            return null;
        });
    }

    /** With an id: edits that post of this user; else stores a new one. */
    private static Object save(StubServer s, String table, Request r, Map<String, Object> user, Map<String, Object> row) {
        Map<String, Object> old = own(s, table, r, user);
        if (old != null) {
            old.putAll(row);
            return null;
        }
        publisher(row, user);
        insertNew(s, table, row, user);
        return null;
    }

    /** The user's post named by the request's id, or null for a new post. */
    private static Map<String, Object> own(StubServer s, String table, Request r, Map<String, Object> user) {
        String id = r.get("id", "");
        if (id.isEmpty()) {
            return null;
        }
        Map<String, Object> old = s.find(table, id);
        if (!String.valueOf(num(old.get("uid"))).equals(String.valueOf(num(user.get("id"))))) {
            throw new Reply(0, "信息不存在");
        }
        return old;
    }

    private static void insertNew(StubServer s, String table, Map<String, Object> row, Map<String, Object> user) {
        row.put("uid", user.get("id"));
        row.put("status", 1);
        row.put("create_time", now());
        s.insert(table, row);
    }

    private static void publisher(Map<String, Object> row, Map<String, Object> user) {
        row.put("logo", user.get("avatar"));
        Object name = user.get("name");
        row.put("name", name == null || "".equals(name) ? user.get("nick_name") : name);
        row.put("auth_person_status", user.get("auth_person_status"));
    }

    /** The user's shop (user.shop_info), or a reply that one is needed. */
    private static Map<String, Object> shop(Map<String, Object> user) {
        Object shop = user.get("shop_info");
        if (!"1".equals(String.valueOf(num(user.get("is_shop")))) || !(shop instanceof Map)) {
            throw new Reply(0, "请先完善店铺信息");
        }
        return (Map<String, Object>) shop;
    }

    /** Whole numbers read from JSON come as Long or Double: the plain int for comparing. */
    private static Object num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : value;
    }

    private static String money(String value) {
        try {
            double amount = Double.parseDouble(value);
            if (amount > 0) {
                return String.format("%.2f", amount);
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Reply(0, "请输入正确的价格");
    }

    /** img_list as the app sends it, a JSON array of {url}; at least one picture. */
    private static Object images(Request r) {
        List<Object> list = StubServer.GSON.fromJson(r.get("img_list", "[]"), List.class);
        if (list == null || list.isEmpty()) {
            throw new Reply(0, "请至少选择一张图片");
        }
        return list;
    }

    private static String labelTitle(StubServer s, String type, String id) {
        Object labels = ((Map<?, ?>) Endpoints.seed(s, "labels")).get(type);
        if (labels != null) {
            for (Map<String, Object> label : (List<Map<String, Object>>) labels) {
                if (String.valueOf(num(label.get("id"))).equals(id)) {
                    return String.valueOf(label.get("title"));
                }
            }
        }
        throw new Reply(0, "请选择" + new String[]{"", "机型", "", "品牌", "服务行业", "服务领域", "服务价格", "分类"}[Integer.parseInt(type)]);
    }

    /** The names of the third-level work types, for the comma-separated ids sent. */
    private static String occupationName(StubServer s, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = find((List<Map<String, Object>>) Endpoints.seed(s, "occupations"), id.trim());
            if (name == null) {
                throw new Reply(0, "请选择工种");
            }
            names.add(name);
        }
        return String.join(",", names);
    }

    private static String find(List<Map<String, Object>> tree, String id) {
        for (Map<String, Object> node : tree) {
            if (String.valueOf(num(node.get("id"))).equals(id)) {
                return String.valueOf(node.get("title"));
            }
            Object children = node.get("data");
            if (children instanceof List) {
                String found = find((List<Map<String, Object>>) children, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the app reads to start paying (OrderInfoBean); the stand-in's payment never completes. */
    private static Map<String, Object> orderInfo(Map<String, Object> order) {
        String no = "R" + order.get("id");
        Map<String, Object> wxpay = new LinkedHashMap<>();
        wxpay.put("appid", "YOUR_WECHAT_APP_ID");
        wxpay.put("partnerid", "stub");
        wxpay.put("prepayid", no);
        wxpay.put("noncestr", no);
        wxpay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wxpay.put("packageX", "Sign=WXPay");
        wxpay.put("sign", "stub");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("wxpay", wxpay);
        info.put("alipay", "out_trade_no=" + no + "&total_amount=" + order.get("amount") + "&subject=招工打赏");
        return info;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
