// Part of the backend stand-in (stubs/server): the me tab's money and data - balance ledger,
// reward codes, withdrawals, payout accounts, coin ledger, invoices, visits and visitors, partners
// and their fans.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
public final class MoneyEndpoints {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private MoneyEndpoints() {
    }

    static void register(StubServer s) {
        // ---- balance ----
        s.routes.put("accountList", r -> StubServer.page(rowsOf(s, "account_log", r.user()), r));
        s.routes.put("getReward", r -> {
            Map<String, Object> user = r.user();
            String code = r.require("code", "请输入兑换码").trim();
            Map<String, Object> reward = first(s, "reward_code", row -> code.equals(row.get("code")));
            if (reward == null) {
                throw new Reply(0, "兑换码不存在");
            }
            synchronized (reward) {
                if (num(reward.get("status")).intValue() != 0) {
                    throw new Reply(0, "该兑换码已被使用");
                }
                reward.put("status", 1);
                reward.put("used_uid", user.get("id"));
            }
            accountLog(s, user, 1, num(reward.get("amount")), "兑换奖励金");
            throw new Reply(1, "兑换成功，" + money(num(reward.get("amount"))) + "元已存入余额");
        });

        // ---- withdrawal ----
        s.routes.put("withdraw", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            if (type != 1 && type != 4) {
                throw new Reply(0, "请选择提现方式");
            }
            if (user.get("pay_password") == null) {
                throw new Reply(0, "请先设置支付密码");
            }
            if (user.get("third_" + type) == null) {
                throw new Reply(0, "请先绑定" + (type == 1 ? "微信" : "支付宝"));
            }
            if (!String.valueOf(user.get("pay_password")).equals(r.get("pay_pass"))) {
                throw new Reply(0, "支付密码错误");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.require("amount", "请输入提现金额")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw new Reply(0, "请输入正确的提现金额");
            }
            Map<String, Object> option = (Map<String, Object>) Endpoints.seed(s, "sysOption");
            if (amount.compareTo(num(option.get("min_withdraw"))) < 0) {
                throw new Reply(0, "提现金额小于最低提现金额");
            }
            if (amount.compareTo(num(option.get("max_withdraw"))) > 0) {
                throw new Reply(0, "提现金额超过单笔上限");
            }
            BigDecimal fee = amount.multiply(num(option.get("withdraw_rate"))).setScale(2, RoundingMode.UP);
            String way = type == 1 ? "微信" : "支付宝";
            Map<String, Object> row = new LinkedHashMap<>();
            synchronized (user) {
                if (amount.compareTo(num(user.get("account"))) > 0) {
                    throw new Reply(0, "余额不足");
                }
                row.put("uid", user.get("id"));
                row.put("type", type);
                row.put("amount", money(amount));
                row.put("charge_amount", money(fee));
                row.put("status", 1);
                row.put("content", "余额提现-" + way);
                row.put("create_time", now());
                row.put("order_no", "W" + System.currentTimeMillis() + s.newId());
                Map<String, Object> log = accountLog(s, user, 2, amount, "余额提现-" + way);
                log.putAll(row);
                log.put("opt_type", 2);
                s.insert("withdraw", row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("content", "提现申请已提交，到账" + money(amount.subtract(fee)) + "元（手续费" + money(fee) + "元）");
            result.put("amount", money(amount));
            return result;
        });
        s.routes.put("withdrawList", r -> StubServer.page(rowsOf(s, "withdraw", r.user()), r));

        // ---- payout and login accounts (type 1 WeChat, 2 QQ, 4 Alipay) ----
        s.routes.put("aliUserAuth", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> url = new LinkedHashMap<>();
            url.put("url", "apiname=com.alipay.account.auth&app_id=stub&method=alipay.open.auth.sdk.code.get"
                    + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT"
                    + "&target_id=" + user.get("id") + "-" + s.newId());
            return url;
        });
        s.routes.put("third", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> state = new LinkedHashMap<>();
            for (int type : new int[]{1, 2, 4}) {
                state.put("type_" + type, user.get("third_" + type) == null ? 0 : 1);
            }
            return state;
        });
        s.routes.put("bindThirdAccount", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            if (type != 1 && type != 2 && type != 4) {
                throw new Reply(0, "不支持的账号类型");
            }
            String openid = r.require("openid", "授权失败");
            for (Map<String, Object> other : s.usersByMobile.values()) {
                Map<String, Object> bound = (Map<String, Object>) other.get("third_" + type);
                if (other != user && bound != null && openid.equals(bound.get("openid"))) {
                    throw new Reply(0, "该账号已绑定其他用户");
                }
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("openid", openid);
            account.put("union_id", r.get("union_id", ""));
            account.put("nickname", r.get("nickname", ""));
            account.put("logo", r.get("logo", ""));
            user.put("third_" + type, account);
            if (type == 1) {
                user.put("wx_bind_status", 1);
            }
            throw new Reply(1, "绑定成功");
        });
        s.routes.put("unbindThirdAccount", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            if (user.remove("third_" + type) == null) {
                throw new Reply(0, "该账号未绑定");
            }
            if (type == 1) {
                user.put("wx_bind_status", 0);
            }
            throw new Reply(1, "解绑成功");
        });

        // ---- coins ----
        s.routes.put("coinList", r -> StubServer.page(rowsOf(s, "coin_log", r.user()), r));

        // ---- invoices (orders: navigation's table "order"; paid = status 1, not invoiced = no invoice_id) ----
        s.routes.put("notInvoicedOrder", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : rowsOf(s, "order", user)) {
                if (num(order.get("status")).intValue() == 1 && num(order.get("invoice_id")).intValue() == 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", order.get("id"));
                    row.put("type", order.get("type"));
                    row.put("amount", money(num(order.get("amount"))));
                    row.put("create_time", order.get("create_time"));
                    row.put("select", false);
                    orders.add(row);
                }
            }
            return StubServer.page(orders, r);
        });
        s.routes.put("addInvoice", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            if (type == 1) {
                r.require("name", "请输入姓名");
            } else if (type == 2) {
                r.require("company_name", "请输入单位名称");
                r.require("credit_code", "请输入税号");
            } else {
                throw new Reply(0, "请选择抬头类型");
            }
            r.require("mobile", "请输入手机号");
            String email = r.require("email", "请输入邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Reply(0, "邮箱格式不正确");
            }
            List<Map<String, Object>> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String id : r.require("order_ids", "请选择订单").split(",")) {
                Map<String, Object> order = s.find("order", id.trim());
                if (!same(order.get("uid"), user.get("id")) || num(order.get("status")).intValue() != 1
                        || num(order.get("invoice_id")).intValue() != 0) {
                    throw new Reply(0, "订单" + id + "不可开票");
                }
                orders.add(order);
                total = total.add(num(order.get("amount")));
            }
            Map<String, Object> invoice = new LinkedHashMap<>();
            invoice.put("uid", user.get("id"));
            for (String field : new String[]{"name", "company_name", "credit_code", "mobile", "email"}) {
                invoice.put(field, r.get(field, ""));
            }
            invoice.put("type", type);
            invoice.put("content", ((Map<String, Object>) Endpoints.seed(s, "sysOption")).get("invoice_content"));
            invoice.put("amount", money(total));
            invoice.put("order_ids", r.get("order_ids"));
            invoice.put("create_time", now());
            invoice.put("create_time_mix", invoice.get("create_time"));
            // the stand-in plays the tax office too: the e-invoice is issued at once
            invoice.put("status", 2);
            s.insert("invoice", invoice);
            invoice.put("url", s.storeFile(("e-invoice " + invoice.get("id") + " " + money(total)).getBytes(), "pdf"));
            invoice.put("sent_to", new ArrayList<>(List.of(email)));
            for (Map<String, Object> order : orders) {
                order.put("invoice_id", invoice.get("id"));
            }
            throw new Reply(1, "申请成功，电子发票已发送至" + email);
        });
        s.routes.put("invoiceHistory", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> invoice : rowsOf(s, "invoice", r.user())) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : new String[]{"id", "amount", "create_time_mix", "status"}) {
                    row.put(field, invoice.get(field));
                }
                list.add(row);
            }
            return StubServer.page(list, r);
        });
        s.routes.put("invoiceDetail", r -> {
            Map<String, Object> invoice = ownInvoice(s, r);
            Map<String, Object> detail = new LinkedHashMap<>(invoice);
            List<Map<String, Object>> orders = new ArrayList<>();
            for (String id : String.valueOf(invoice.get("order_ids")).split(",")) {
                Map<String, Object> order = s.find("order", id.trim());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", order.get("type"));
                row.put("create_time", order.get("create_time"));
                row.put("amount", money(num(order.get("amount"))));
                orders.add(row);
            }
            detail.put("orders", orders);
            detail.remove("sent_to");
            return detail;
        });
        s.routes.put("resendInvoice", r -> {
            Map<String, Object> invoice = ownInvoice(s, r);
            String email = r.require("email", "请输入收票人邮箱").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Reply(0, "邮箱格式不正确");
            }
            if (num(invoice.get("status")).intValue() != 2) {
                throw new Reply(0, "发票尚未开具");
            }
            ((List<Object>) invoice.get("sent_to")).add(email);
            throw new Reply(1, "已重新发送至" + email);
        });

        // ---- visits (table "visit": uid visited, visitor_uid, type 1 shop page 2 card, create_time) ----
        s.routes.put("visiteAnalysis", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 1);
            Calendar from = Calendar.getInstance();
            int field;
            int buckets;
            String label;
            if (type == 1) {
                from.set(Calendar.HOUR_OF_DAY, 0);
                field = Calendar.HOUR_OF_DAY;
                buckets = 24;
                label = "H时";
            } else if (type == 2 || type == 3) {
                buckets = type == 2 ? 7 : 30;
                from.add(Calendar.DAY_OF_MONTH, 1 - buckets);
                from.set(Calendar.HOUR_OF_DAY, 0);
                field = Calendar.DAY_OF_MONTH;
                label = "MM-dd";
            } else {
                buckets = 6;
                from.add(Calendar.MONTH, 1 - buckets);
                from.set(Calendar.DAY_OF_MONTH, 1);
                from.set(Calendar.HOUR_OF_DAY, 0);
                field = Calendar.MONTH;
                label = "yyyy-MM";
            }
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            from.set(Calendar.MILLISECOND, 0);
            List<Map<String, Object>> visits = visitsSince(s, user, from.getTime());
            List<Map<String, Object>> data = new ArrayList<>();
            Calendar start = (Calendar) from.clone();
            for (int i = 0; i < buckets; i++) {
                Calendar end = (Calendar) start.clone();
                end.add(field, 1);
                int total = 0;
                for (Map<String, Object> visit : visits) {
                    Date at = parse(visit.get("create_time"));
                    if (!at.before(start.getTime()) && at.before(end.getTime())) {
                        total++;
                    }
                }
                Map<String, Object> bar = new LinkedHashMap<>();
                bar.put("time", new SimpleDateFormat(label).format(start.getTime()));
                bar.put("total", total);
                data.add(bar);
                start = end;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("visite_person", byVisitor(visits).size());
            result.put("visite_total", visits.size());
            result.put("share_count", num(user.get("share_count")).intValue());
            result.put("data", data);
            return result;
        });
        s.routes.put("visiteRank", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            Calendar from = Calendar.getInstance();
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            if (type == 2) {
                from.add(Calendar.DAY_OF_MONTH, -6);
            } else if (type == 3) {
                from.set(Calendar.DAY_OF_MONTH, 1);
            }
            List<Map<String, Object>> visits = visitsSince(s, user, type == 0 ? new Date(0) : from.getTime());
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byVisitor(visits).entrySet()) {
                Map<String, Object> visitor = userById(s, e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("logo", visitor.get("logo"));
                row.put("name", displayName(visitor));
                row.put("total", e.getValue().size());
                rank.add(row);
            }
            rank.sort((a, b) -> (Integer) b.get("total") - (Integer) a.get("total"));
            return StubServer.page(rank, r);
        });
        s.routes.put("visitorList", r -> {
            Map<String, Object> user = r.user();
            boolean onlyIntended = r.getInt("type", 1) == 2;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byVisitor(visitsSince(s, user, new Date(0))).entrySet()) {
                boolean intended = intention(s, user, e.getKey()) != null;
                if (onlyIntended && !intended) {
                    continue;
                }
                Map<String, Object> visitor = userById(s, e.getKey());
                Map<String, Object> last = e.getValue().get(0);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", visitor.get("id"));
                row.put("name", displayName(visitor));
                row.put("logo", visitor.get("logo"));
                row.put("mobile", visitor.get("mask_mobile"));
                row.put("total", e.getValue().size());
                row.put("type", last.get("type"));
                row.put("create_time", last.get("create_time"));
                row.put("is_intention", intended ? 1 : 0);
                list.add(row);
            }
            return StubServer.page(list, r);
        });
        s.routes.put("visiteDetail", r -> {
            Map<String, Object> user = r.user();
            String uid = r.require("uid", "访客不存在");
            List<Map<String, Object>> visits = byVisitor(visitsSince(s, user, new Date(0))).get(uid);
            if (visits == null) {
                throw new Reply(0, "访客不存在");
            }
            Map<String, Object> visitor = userById(s, uid);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", visitor.get("id"));
            detail.put("name", displayName(visitor));
            detail.put("mobile", visitor.get("mask_mobile"));
            detail.put("address", visitor.get("address"));
            detail.put("logo", visitor.get("logo"));
            detail.put("member_type", visitor.get("member_type"));
            List<Map<String, Object>> trend = new ArrayList<>();
            for (Map<String, Object> visit : visits) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", visit.get("type"));
                row.put("create_time", visit.get("create_time"));
                trend.add(row);
            }
            detail.put("data", StubServer.page(trend, r).get("data"));
            return detail;
        });
        s.routes.put("intentionUser", r -> {
            Map<String, Object> user = r.user();
            String uid = r.require("uid", "访客不存在");
            if (!byVisitor(visitsSince(s, user, new Date(0))).containsKey(uid)) {
                throw new Reply(0, "访客不存在");
            }
            Map<String, Object> row = intention(s, user, uid);
            if (row != null) {
                s.table("intention").remove(row);
                throw new Reply(1, "已取消意向客户");
            }
            row = new LinkedHashMap<>();
            row.put("uid", user.get("id"));
            row.put("target_uid", uid);
            s.insert("intention", row);
            throw new Reply(1, "已设为意向客户");
        });

        // ---- partners (fans: users whose rec_code is the partner's qrcode_str) ----
        s.routes.put("applyPartner", r -> {
            Map<String, Object> user = r.user();
            synchronized (user) {
                if (isEmpty(user.get("qrcode_str"))) {
                    user.put("qrcode_str", "HH" + user.get("id"));
                }
            }
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("qrcode_str", user.get("qrcode_str"));
            throw new Reply(1, "申请成功，您已成为合伙人", code);
        });
        s.routes.put("partnerCenter", r -> {
            Map<String, Object> user = partner(r);
            List<Map<String, Object>> fans = fans(s, user, 1);
            fans.addAll(fans(s, user, 2));
            int todayFans = 0;
            for (Map<String, Object> fan : fans) {
                if (String.valueOf(fan.get("create_time")).startsWith(today())) {
                    todayFans++;
                }
            }
            Map<String, Object> center = new LinkedHashMap<>();
            for (String field : new String[]{"logo", "auth_person_status", "auth_business_status"}) {
                center.put(field, user.get(field));
            }
            center.put("name", displayName(user));
            center.put("commission", money(num(user.get("commission"))));
            center.put("account", money(num(user.get("account"))));
            center.put("today_commission", money(commissionSum(s, user, null, today())));
            center.put("today_fans", todayFans);
            center.put("total_fans", fans.size());
            return center;
        });
        s.routes.put("commissionList", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>(s.table("commission"));
            java.util.Collections.reverse(rows);
            List<Map<String, Object>> banner = new ArrayList<>();
            for (Map<String, Object> row : rows.subList(0, Math.min(10, rows.size()))) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("content", "合伙人" + displayName(userById(s, String.valueOf(row.get("uid"))))
                        + "获得佣金¥" + row.get("amount"));
                banner.add(line);
            }
            return Endpoints.wrap(banner);
        });
        s.routes.put("fansList", r -> {
            Map<String, Object> user = partner(r);
            List<Map<String, Object>> level1 = fans(s, user, 1);
            List<Map<String, Object>> level2 = fans(s, user, 2);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> fan : level1) {
                all.add(fanRow(fan));
            }
            for (Map<String, Object> fan : level2) {
                all.add(fanRow(fan));
            }
            Map<String, Object> page = StubServer.page(all, r);
            page.put("level1_num", level1.size());
            page.put("level2_num", level2.size());
            return page;
        });
        s.routes.put("fansDetail", r -> {
            Map<String, Object> user = partner(r);
            String id = r.require("id", "粉丝不存在");
            Map<String, Object> fan = null;
            for (int level = 1; level <= 2 && fan == null; level++) {
                for (Map<String, Object> f : fans(s, user, level)) {
                    if (same(f.get("id"), id)) {
                        fan = f;
                    }
                }
            }
            if (fan == null) {
                throw new Reply(0, "粉丝不存在");
            }
            List<Map<String, Object>> theirFans = fans(s, fan, 1);
            BigDecimal fansToday = BigDecimal.ZERO;
            BigDecimal fansMonth = BigDecimal.ZERO;
            for (Map<String, Object> f : theirFans) {
                fansToday = fansToday.add(commissionSum(s, user, f, today()));
                fansMonth = fansMonth.add(commissionSum(s, user, f, today().substring(0, 7)));
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", fan.get("id"));
            detail.put("name", displayName(fan));
            detail.put("mobile", fan.get("mask_mobile"));
            detail.put("mask_mobile", fan.get("mask_mobile"));
            detail.put("create_time", fan.get("create_time"));
            detail.put("commission", money(commissionSum(s, user, fan, "")));
            detail.put("today_commission", money(commissionSum(s, user, fan, today())));
            detail.put("month_commission", money(commissionSum(s, user, fan, today().substring(0, 7))));
            detail.put("fans_count", theirFans.size());
            detail.put("fans_today_commission", fansToday.intValue());
            detail.put("fans_month_commission", fansMonth.intValue());
            Map<String, Object> invitedBy = inviterOf(s, fan);
            detail.put("inviter", invitedBy == null ? "" : displayName(invitedBy));
            return detail;
        });
        s.routes.put("allCommission", r -> {
            Map<String, Object> user = r.user();
            String month = r.require("month", "请选择月份");
            if (!month.matches("\\d{4}-\\d{2}")) {
                throw new Reply(0, "月份格式不正确");
            }
            Map<String, BigDecimal> perFan = new LinkedHashMap<>();
            for (Map<String, Object> row : rowsOf(s, "commission", user)) {
                if (String.valueOf(row.get("create_time")).startsWith(month)) {
                    perFan.merge(String.valueOf(row.get("fan_uid")), num(row.get("amount")), BigDecimal::add);
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : perFan.entrySet()) {
                Map<String, Object> fan = userById(s, e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", displayName(fan));
                row.put("logo", fan.get("logo"));
                row.put("total", money(e.getValue()));
                data.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total_amt", money(num(user.get("commission"))));
            result.put("data", data);
            return result;
        });
        s.routes.put("partnerRank", r -> {
            r.user();
            String month = today().substring(0, 7);
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Map<String, Object> partner : s.usersByMobile.values()) {
                BigDecimal sum = commissionSum(s, partner, null, month);
                if (!isEmpty(partner.get("qrcode_str")) && sum.signum() > 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("logo", partner.get("logo"));
                    row.put("name", displayName(partner));
                    row.put("commission", money(sum));
                    rank.add(row);
                }
            }
            rank.sort((a, b) -> new BigDecimal((String) b.get("commission")).compareTo(new BigDecimal((String) a.get("commission"))));
            return StubServer.page(rank, r);
        });
        // an invite poster: the chosen background (guidepage type 5) with the partner's code on it
        s.routes.put("getShareImg", r -> {
            Map<String, Object> user = partner(r);
            String id = r.require("id", "请选择海报");
            Map<String, Object> url = new LinkedHashMap<>();
            url.put("url", s.storeFile(poster(id, String.valueOf(user.get("qrcode_str"))), "png"));
            return url;
        });
    }

    // ---- hooks for other areas and for tests ----

    /** Adds a balance ledger row and moves the user's account by the amount (optType 1 in, 2 out). */
    public static Map<String, Object> accountLog(StubServer s, Map<String, Object> user, int optType, BigDecimal amount, String content) {
        synchronized (user) {
            BigDecimal account = num(user.get("account"));
            user.put("account", money(optType == 1 ? account.add(amount) : account.subtract(amount)));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.get("id"));
        row.put("opt_type", optType);
        row.put("amount", money(amount));
        row.put("content", content);
        row.put("status", 2);
        row.put("create_time", now());
        return s.insert("account_log", row);
    }

    /** Adds a coin ledger row and moves the user's coins by num (optType 1 gain, 2 spend). */
    public static Map<String, Object> coinLog(StubServer s, Map<String, Object> user, int optType, int num, String content) {
        synchronized (user) {
            int coin = num(user.get("coin")).intValue();
            user.put("coin", optType == 1 ? coin + num : coin - num);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.get("id"));
        row.put("opt_type", optType);
        row.put("num", num);
        row.put("content", content);
        row.put("create_time", now());
        return s.insert("coin_log", row);
    }

    /** Records that visitor looked at the visited user's shop page (type 1) or card (type 2). */
    public static void visit(StubServer s, String visitedMobile, String visitorMobile, int type) {
        visit(s, s.user(visitedMobile), s.user(visitorMobile), type);
    }

    /** The same, for routes that show a user's card or shop page (workerDetail, shopDetail). */
    static void visit(StubServer s, Map<String, Object> visited, Map<String, Object> visitor, int type) {
        if (visitor == null || same(visited.get("id"), visitor.get("id"))) {
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", visited.get("id"));
        row.put("visitor_uid", visitor.get("id"));
        row.put("type", type);
        row.put("create_time", now());
        s.insert("visit", row);
    }

    /**
     * For tests: an order of this user that a payment provider confirmed (payment itself answers
     * unpaid here). It can then be invoiced, and the user's inviters earn their commission on it.
     */
    public static int paidOrder(StubServer s, String mobile, int type, String amount) {
        Map<String, Object> user = s.user(mobile);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("uid", user.get("id"));
        order.put("type", type);
        order.put("pay_type", 1);
        order.put("amount", amount);
        order.put("status", 1);
        order.put("create_time", now());
        s.insert("order", order);
        Map<String, Object> option = (Map<String, Object>) Endpoints.seed(s, "sysOption");
        Map<String, Object> partner = inviterOf(s, user);
        for (int level = 1; level <= 2 && partner != null; level++) {
            BigDecimal rate = num(option.get("commission_level_" + level + "_year_1")).movePointLeft(2);
            BigDecimal commission = new BigDecimal(amount).multiply(rate).setScale(2, RoundingMode.DOWN);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", partner.get("id"));
            row.put("fan_uid", user.get("id"));
            row.put("level", level);
            row.put("amount", money(commission));
            row.put("create_time", now());
            s.insert("commission", row);
            synchronized (partner) {
                partner.put("commission", money(num(partner.get("commission")).add(commission)));
            }
            accountLog(s, partner, 1, commission, "合伙人佣金");
            partner = inviterOf(s, partner);
        }
        return (Integer) order.get("id");
    }

    /** For tests: the rows of a table, as the stand-in stores them. */
    public static List<Map<String, Object>> rows(StubServer s, String table) {
        synchronized (s.table(table)) {
            return new ArrayList<>(s.table(table));
        }
    }

    // ---- helpers ----

    private static Map<String, Object> partner(Request r) {
        Map<String, Object> user = r.user();
        if (isEmpty(user.get("qrcode_str"))) {
            throw new Reply(0, "请先成为合伙人");
        }
        return user;
    }

    private static Map<String, Object> ownInvoice(StubServer s, Request r) {
        Map<String, Object> user = r.user();
        Map<String, Object> invoice = s.find("invoice", r.require("id", "发票不存在"));
        if (!same(invoice.get("uid"), user.get("id"))) {
            throw new Reply(0, "信息不存在");
        }
        return invoice;
    }

    /** This user's rows of a table, newest first. */
    private static List<Map<String, Object>> rowsOf(StubServer s, String table, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (same(row.get("uid"), user.get("id"))) {
                    rows.add(0, row);
                }
            }
        }
        return rows;
    }

    private static Map<String, Object> first(StubServer s, String table, Predicate<Map<String, Object>> test) {
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (test.test(row)) {
                    return row;
                }
            }
        }
        return null;
    }

    private static List<Map<String, Object>> visitsSince(StubServer s, Map<String, Object> user, Date from) {
        List<Map<String, Object>> visits = new ArrayList<>();
        for (Map<String, Object> visit : rowsOf(s, "visit", user)) {
            if (!parse(visit.get("create_time")).before(from)) {
                visits.add(visit);
            }
        }
        return visits;
    }

    /** Visits grouped by visitor id, in the order of each visitor's latest visit. */
    private static Map<String, List<Map<String, Object>>> byVisitor(List<Map<String, Object>> visits) {
        Map<String, List<Map<String, Object>>> grouped = new LinkedHashMap<>();
        for (Map<String, Object> visit : visits) {
            grouped.computeIfAbsent(String.valueOf(visit.get("visitor_uid")), k -> new ArrayList<>()).add(visit);
        }
        return grouped;
    }

    private static Map<String, Object> intention(StubServer s, Map<String, Object> user, String uid) {
        for (Map<String, Object> row : rowsOf(s, "intention", user)) {
            if (same(row.get("target_uid"), uid)) {
                return row;
            }
        }
        return null;
    }

    /** Level-1 fans: users who registered with this partner's code; level 2: their fans. */
    private static List<Map<String, Object>> fans(StubServer s, Map<String, Object> partner, int level) {
        List<Map<String, Object>> fans = new ArrayList<>();
        Object code = partner.get("qrcode_str");
        if (isEmpty(code)) {
            return fans;
        }
        for (Map<String, Object> user : s.usersByMobile.values()) {
            if (code.equals(user.get("rec_code"))) {
                if (level == 1) {
                    fans.add(user);
                } else {
                    fans.addAll(fans(s, user, 1));
                }
            }
        }
        return fans;
    }

    private static Map<String, Object> inviterOf(StubServer s, Map<String, Object> user) {
        Object code = user.get("rec_code");
        if (isEmpty(code)) {
            return null;
        }
        for (Map<String, Object> other : s.usersByMobile.values()) {
            if (code.equals(other.get("qrcode_str"))) {
                return other;
            }
        }
        return null;
    }

    private static Map<String, Object> fanRow(Map<String, Object> fan) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", fan.get("id"));
        row.put("logo", fan.get("logo"));
        row.put("name", displayName(fan));
        row.put("mask_mobile", fan.get("mask_mobile"));
        row.put("create_time", fan.get("create_time"));
        return row;
    }

    /** Commission the partner earned (from one fan, or from all when fan is null) in a period prefix. */
    private static BigDecimal commissionSum(StubServer s, Map<String, Object> partner, Map<String, Object> fan, String period) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> row : rowsOf(s, "commission", partner)) {
            if ((fan == null || same(row.get("fan_uid"), fan.get("id")))
                    && String.valueOf(row.get("create_time")).startsWith(period)) {
                sum = sum.add(num(row.get("amount")));
            }
        }
        return sum;
    }

    private static Map<String, Object> userById(StubServer s, String id) {
        for (Map<String, Object> user : s.usersByMobile.values()) {
            if (same(user.get("id"), id)) {
                return user;
            }
        }
        throw new Reply(0, "用户不存在");
    }

    private static String displayName(Map<String, Object> user) {
        for (String field : new String[]{"name", "nick_name", "mask_mobile"}) {
            if (!isEmpty(user.get(field))) {
                return String.valueOf(user.get(field));
            }
        }
        return "";
    }

    private static byte[] poster(String imageId, String code) {
        BufferedImage image = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2D7CF6));
        g.fillRect(0, 0, 180, 320);
        g.setColor(Color.WHITE);
        g.fillRect(40, 200, 100, 100);
        g.drawString("poster " + imageId, 20, 40);
        g.setColor(Color.BLACK);
        g.drawString(code, 50, 250);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && num(a).compareTo(num(b)) == 0;
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }

    static BigDecimal num(Object value) {
        if (value == null || String.valueOf(value).isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static Date parse(Object time) {
        try {
            return new SimpleDateFormat(TIME).parse(String.valueOf(time));
        } catch (java.text.ParseException e) {
            return new Date(0);
        }
    }
}
