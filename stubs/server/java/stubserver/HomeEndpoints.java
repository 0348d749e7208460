// Part of the backend stand-in (stubs/server): the home tab, the recruit and worker tabs, details,
// calls, favourites, reports, sign-in, share and messages.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
final class HomeEndpoints {

    /** Message kinds, as markOneRead's `type` names them. */
    static final int SYSTEM = 1, TRADE = 2, RECOMMEND = 3, VERIFY = 4;
    /** Coins one call to a contact costs (CallReminderDialog shows 1). */
    static final int CALL_COST = 1;

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        // banner (1), guide pages (2), left (3) and right (4) ads, invite posters (5)
        s.routes.put("guidepage", r -> {
            Object images = ((Map<?, ?>) Endpoints.seed(s, "images")).get(r.get("type", ""));
            return Endpoints.wrap(images == null ? new ArrayList<>() : images);
        });
        s.routes.put("indexLabel", r -> Endpoints.wrap(Endpoints.seed(s, "navigation")));
        s.routes.put("hotKeywords", r -> StubServer.page((List<?>) Endpoints.seed(s, "hotWords"), r));

        s.routes.put("recruitListv2", r -> recruitList(s, r));
        s.routes.put("recruitDetail", r -> {
            Map<String, Object> row = viewed(s.find("recruit", r.require("id", "信息不存在")));
            Map<String, Object> detail = new LinkedHashMap<>(row);
            detail.put("is_collect", isCollected(s, r, "1", row) ? "1" : "0");
            detail.put("can_dial", "1".equals(String.valueOf(row.get("status"))) ? "1" : "0");
            return revealIfPaid(s, r, "1", detail);
        });
        s.routes.put("workerListv2", r -> workerList(s, r));
        s.routes.put("workerDetail", r -> {
            Map<String, Object> row = viewed(s.find("worker", r.require("id", "信息不存在")));
            Map<String, Object> detail = new LinkedHashMap<>(row);
            detail.put("is_collect", isCollected(s, r, "2", row) ? 1 : 0);
            return revealIfPaid(s, r, "2", detail);
        });

        s.routes.put("makeCall", r -> makeCall(s, r));
        s.routes.put("praiseCall", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> call = s.find("call", r.require("id", "通话不存在"));
            if (!String.valueOf(user.get("id")).equals(String.valueOf(call.get("user_id")))) {
                throw new Reply(0, "通话不存在");
            }
            call.put("content", r.require("content", "请选择评价"));
            throw new Reply(1, "评价成功");
        });
        s.routes.put("addVisite", r -> {
            Map<String, Object> user = r.user();
            String type = r.require("type", "参数错误");
            String id = r.require("id", "参数错误");
            List<Map<String, Object>> favourites = s.table("favourite");
            synchronized (favourites) {
                boolean removed = favourites.removeIf(f -> f.get("user_id").equals(user.get("id"))
                        && type.equals(f.get("collect_type")) && id.equals(f.get("relate_id")));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("is_collect", removed ? 0 : 1);
                if (!removed) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", user.get("id"));
                    row.put("collect_type", type);
                    row.put("relate_id", id);
                    row.put("create_time", now());
                    s.insert("favourite", row);
                }
                return result;
            }
        });
        s.routes.put("report", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.get("id"));
            row.put("report_type", r.require("report_type", "请选择一种投诉类型"));
            row.put("info_type", r.get("info_type", ""));
            row.put("info_id", r.getInt("info_id", 0));
            if (r.getInt("info_id", 0) == 0) {
                throw new Reply(0, "举报的信息不存在");
            }
            row.put("description", r.get("description", ""));
            row.put("img_list", r.get("img_list", ""));
            row.put("mobile", r.get("mobile", ""));
            row.put("create_time", now());
            s.insert("report", row);
            throw new Reply(1, "举报成功，我们会尽快处理");
        });

        s.routes.put("signStatus", r -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("sign_status", today().equals(r.user().get("sign_date")) ? 1 : 0);
            return status;
        });
        s.routes.put("sign", r -> {
            Map<String, Object> user = r.user();
            synchronized (user) {
                if (today().equals(user.get("sign_date"))) {
                    throw new Reply(1, "今日已签到");
                }
                user.put("sign_date", today());
                user.put("sign_status", 1);
                user.put("sign_days", number(user.get("sign_days")) + 1);
                int coins = Integer.parseInt(option(s, "sign_temp_coin_num"));
                user.put("temp_coin", number(user.get("temp_coin")) + coins);
                throw new Reply(1, "签到成功，获得" + coins + "个工币");
            }
        });

        s.routes.put("getShareInfo", r -> {
            int type = r.getInt("type", 0);
            String id = r.get("id", "");
            Map<String, Object> info = new LinkedHashMap<>();
            Map<String, Object> row = type == 1 ? s.find("recruit", id) : type == 2 ? s.find("worker", id) : null;
            info.put("title", row == null ? "一起来找活找工人" : type == 1 ? row.get("title") : row.get("name") + "的求职名片");
            info.put("content", row == null ? "建筑工人招工找活平台" : String.valueOf(row.get(type == 1 ? "description" : "introduction")));
            info.put("logo", option(s, "share_logo"));
            info.put("url", "https://share.example/s?type=" + type + "&id=" + id);
            return info;
        });
        // a share earns temp coins, up to the daily limit of shares
        s.routes.put("share", r -> {
            Map<String, Object> user = r.user();
            synchronized (user) {
                int done = today().equals(user.get("share_date")) ? number(user.get("share_count")) : 0;
                user.put("share_date", today());
                user.put("share_count", done + 1);
                if (done < Integer.parseInt(option(s, "share_temp_coin_num_day_limit"))) {
                    user.put("temp_coin", number(user.get("temp_coin")) + Integer.parseInt(option(s, "share_temp_coin_num")));
                }
            }
            return null;
        });

        s.routes.put("message", r -> StubServer.page(messages(s, r.user(), SYSTEM), r));
        s.routes.put("orderMessage", r -> StubServer.page(messages(s, r.user(), TRADE), r));
        s.routes.put("recMessage", r -> StubServer.page(messages(s, r.user(), RECOMMEND), r));
        s.routes.put("checkMessage", r -> StubServer.page(messages(s, r.user(), VERIFY), r));
        s.routes.put("markOneRead", r -> {
            int kind = r.getInt("type", 0);
            String id = r.get("id", "");
            for (Map<String, Object> m : messages(s, r.user(), kind)) {
                if (String.valueOf(m.get("id")).equals(id)) {
                    m.put("is_read", 1);
                    return null;
                }
            }
            throw new Reply(0, "消息不存在");
        });
        s.routes.put("markRead", r -> {
            for (int kind = SYSTEM; kind <= VERIFY; kind++) {
                for (Map<String, Object> m : messages(s, r.user(), kind)) {
                    m.put("is_read", 1);
                }
            }
            return null;
        });
    }

    // ---- lists

    static Object recruitList(StubServer s, Request r) {
        String relate = r.get("relate_id", "");
        Map<String, Object> related = relate.isEmpty() ? null : s.find("recruit", relate);
        String keyword = r.get("keyword", "");
        String before = r.get("request_time", "");
        String order = r.get("order_type", "0");
        Set<String> category = categoryWorkTypes(s, r.get("type", ""));
        List<Map<String, Object>> rows = select(s, "recruit", row -> "1".equals(String.valueOf(row.get("status")))
                && occupationMatches(s, row, r)
                && (category == null || category.contains(id(row.get("occupation_id3"))))
                && regionMatches(row, r, "province_id", "city_id", "district_id")
                && (keyword.isEmpty() || contains(row, keyword, "title", "description", "occupation", "address"))
                && (before.isEmpty() || String.valueOf(row.get("create_time")).compareTo(before) <= 0)
                && (related == null || !row.get("id").equals(related.get("id")))
                && (!"3".equals(order) || amount(row) > 0));
        for (Map<String, Object> row : rows) {
            row.put("distance", distance(row, r));
            row.put("collect_id", 0);
            row.putIfAbsent("is_ad", "0");
            revealIfPaid(s, r, "1", row);
        }
        Comparator<Map<String, Object>> newest = Comparator.comparing(row -> String.valueOf(row.get("create_time")));
        newest = newest.reversed();
        if (related != null) {
            // similar posts: the same work type first
            Object occupation = related.get("occupation_id3");
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(occupation).equals(String.valueOf(row.get("occupation_id3"))) ? 0 : 1).thenComparing(newest));
        } else if ("2".equals(order)) {
            rows.sort(Comparator.comparing(row -> kilometres(row, r)));
        } else if ("3".equals(order)) {
            rows.sort(Comparator.comparing((Map<String, Object> row) -> -amount(row)));
        } else if ("1".equals(order)) {
            rows.sort(newest);
        } else {
            rows.sort(Comparator.comparing((Map<String, Object> row) -> "1".equals(String.valueOf(row.get("is_top"))) ? 0 : 1).thenComparing(newest));
        }
        return StubServer.page(rows, r);
    }

    static Object workerList(StubServer s, Request r) {
        String relate = r.get("relate_id", "");
        Map<String, Object> related = relate.isEmpty() ? null : s.find("worker", relate);
        String keyword = r.get("keyword", "");
        List<Map<String, Object>> rows = select(s, "worker", row -> !"0".equals(String.valueOf(row.get("job_status")))
                && occupationMatches(s, row, r)
                && regionMatches(row, r, "province_id", "city_id", "district_id")
                && regionMatches(row, r, "home_province_id", "home_city_id", "home_district_id")
                && (keyword.isEmpty() || contains(row, keyword, "name", "occupation", "skilled", "introduction", "address"))
                && (related == null || !row.get("id").equals(related.get("id"))));
        for (Map<String, Object> row : rows) {
            row.put("distance", distance(row, r));
            row.put("collect_id", 0);
            row.putIfAbsent("is_ad", "0");
        }
        Comparator<Map<String, Object>> newest = Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("create_time"))).reversed();
        if (related != null) {
            Object occupation = related.get("occupation_id3");
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(occupation).equals(String.valueOf(row.get("occupation_id3"))) ? 0 : 1).thenComparing(newest));
        } else if ("2".equals(r.get("order_type", ""))) {
            rows.sort(Comparator.comparing(row -> kilometres(row, r)));
        } else {
            rows.sort(newest);
        }
        return StubServer.page(rows, r);
    }

    /** Copies of the rows that pass the test. */
    static List<Map<String, Object>> select(StubServer s, String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (test.test(row)) {
                    rows.add(new LinkedHashMap<>(row));
                }
            }
        }
        return rows;
    }

    static Map<String, Object> viewed(Map<String, Object> row) {
        synchronized (row) {
            row.put("visite_count", number(row.get("visite_count")) + 1);
        }
        return row;
    }

    /** A region filter: each sent, non-zero id must equal the row's. */
    static boolean regionMatches(Map<String, Object> row, Request r, String... keys) {
        for (String key : keys) {
            String wanted = r.get(key, "0");
            if (!"0".equals(wanted) && !"null".equals(wanted) && !wanted.equals(id(row.get(key)))) {
                return false;
            }
        }
        return true;
    }

    /** The work-type filter: occupation_id3, else occupation_id2, names the row's type or one above it. */
    static boolean occupationMatches(StubServer s, Map<String, Object> row, Request r) {
        String wanted = r.get("occupation_id3", r.get("occupation_id2", "0"));
        if ("0".equals(wanted)) {
            return true;
        }
        Map<String, String> parents = new HashMap<>();
        parentsOf((List<Map<String, Object>>) Endpoints.seed(s, "occupations"), "", parents);
        for (String own = id(row.get("occupation_id3")); own != null && !own.isEmpty(); own = parents.get(own)) {
            if (own.equals(wanted)) {
                return true;
            }
        }
        return wanted.equals(id(row.get("occupation_id2")));
    }

    /**
     * The top groups of the work-type tree in this recruit category (type 1 engineers, 2 project
     * managers, 3 site supervisors, 4 skilled workers, 5 labourers).
     */
    static List<Map<String, Object>> groupsOf(StubServer s, String type) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : (List<Map<String, Object>>) Endpoints.seed(s, "occupations")) {
            if (type.equals(id(group.get("type")))) {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * The ids of the work types under this recruit category's groups: a post is in the category of
     * its work type's group. Null where no group carries the type (the home tab's empty one,
     * nearby's 6), which asks for every post.
     */
    static Set<String> categoryWorkTypes(StubServer s, String type) {
        List<Map<String, Object>> groups = groupsOf(s, type);
        if (groups.isEmpty()) {
            return null;
        }
        Map<String, String> parents = new HashMap<>();
        parentsOf(groups, "", parents);
        return parents.keySet();
    }

    private static void parentsOf(List<Map<String, Object>> nodes, String parent, Map<String, String> into) {
        for (Map<String, Object> node : nodes == null ? new ArrayList<Map<String, Object>>() : nodes) {
            into.put(id(node.get("id")), parent);
            parentsOf((List<Map<String, Object>>) node.get("data"), id(node.get("id")), into);
        }
    }

    static boolean contains(Map<String, Object> row, String keyword, String... keys) {
        for (String key : keys) {
            if (row.get(key) != null && String.valueOf(row.get(key)).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Ids as text, whole numbers without a decimal part. */
    static String id(Object value) {
        if (value instanceof Number) {
            return String.valueOf(((Number) value).longValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    static int number(Object value) {
        if (value == null || String.valueOf(value).isEmpty()) {
            return 0;
        }
        return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(String.valueOf(value));
    }

    static double amount(Map<String, Object> row) {
        try {
            return Double.parseDouble(String.valueOf(row.get("amount")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kilometres from the sent lng/lat to the row's place; far away when either is unknown. */
    static double kilometres(Map<String, Object> row, Request r) {
        try {
            double lng1 = Double.parseDouble(r.get("lng", "")), lat1 = Double.parseDouble(r.get("lat", ""));
            double lng2 = Double.parseDouble(String.valueOf(row.get("lng"))), lat2 = Double.parseDouble(String.valueOf(row.get("lat")));
            double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    static String distance(Map<String, Object> row, Request r) {
        double km = kilometres(row, r);
        return km == Double.MAX_VALUE ? "" : String.format("%.1f", km);
    }

    // ---- favourites and calls

    static boolean isCollected(StubServer s, Request r, String type, Map<String, Object> row) {
        Map<String, Object> user = r.token == null ? null : s.usersByToken.get(r.token);
        if (user == null) {
            return false;
        }
        String id = id(row.get("id"));
        return !select(s, "favourite", f -> f.get("user_id").equals(user.get("id"))
                && type.equals(f.get("collect_type")) && id.equals(f.get("relate_id"))).isEmpty();
    }

    /** A contact's mobile shows in full only to its owner and to whoever paid to call it. */
    static Map<String, Object> revealIfPaid(StubServer s, Request r, String type, Map<String, Object> detail) {
        Map<String, Object> user = r.token == null ? null : s.usersByToken.get(r.token);
        String id = id(detail.get("id"));
        boolean shown = user != null && (id(user.get("id")).equals(id(detail.get("uid")))
                || !select(s, "call", c -> c.get("user_id").equals(user.get("id")) && type.equals(c.get("type")) && id.equals(c.get("rec_id"))).isEmpty());
        String mobile = String.valueOf(detail.get("mobile"));
        if (!shown && mobile.length() == 11) {
            detail.put("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
        }
        return detail;
    }

    /** Tables of what can be called, by makeCall's `type`. */
    static final String[] CALL_TABLES = {null, "recruit", "worker", "shop", "machine", "shop", "second_hand"};

    /**
     * Reveals a contact for one coin (temp coins first); a contact once paid for is shown again
     * for free. 30001 when the caller has too few coins.
     */
    static Object makeCall(StubServer s, Request r) {
        Map<String, Object> user = r.user();
        String type = r.require("type", "参数错误");
        String recId = r.get("rec_id", r.get("uid", ""));
        int kind = Integer.parseInt(type);
        if (kind < 1 || kind >= CALL_TABLES.length) {
            throw new Reply(0, "参数错误");
        }
        Object mobile = null;
        if (kind == 2) {
            // a worker is a user: one without a card is still reachable
            for (Map<String, Object> other : s.usersByMobile.values()) {
                mobile = recId.equals(id(other.get("id"))) ? other.get("mobile") : mobile;
            }
        }
        if (mobile == null) {
            mobile = s.find(CALL_TABLES[kind], recId).get("mobile");
        }
        synchronized (user) {
            boolean paid = !select(s, "call", c -> c.get("user_id").equals(user.get("id"))
                    && type.equals(c.get("type")) && recId.equals(c.get("rec_id"))).isEmpty();
            if (!paid) {
                int temp = number(user.get("temp_coin")), coin = number(user.get("coin"));
                if (temp + coin < CALL_COST) {
                    throw new Reply(30001, "工币不足");
                }
                int fromTemp = Math.min(temp, CALL_COST);
                user.put("temp_coin", temp - fromTemp);
                if (fromTemp < CALL_COST) {
                    MoneyEndpoints.coinLog(s, user, 2, CALL_COST - fromTemp, "查看联系电话");
                }
            }
        }
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("user_id", user.get("id"));
        call.put("uid", r.get("uid", ""));
        call.put("type", type);
        call.put("rec_id", recId);
        call.put("create_time", now());
        s.insert("call", call);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("mobile", mobile);
        result.put("id", call.get("id"));
        return result;
    }

    // ---- messages

    /**
     * The user's messages of one kind, newest first (live rows: changes stick). A user's first
     * look gets the welcome messages of the seed entry "homeMessages".
     */
    static List<Map<String, Object>> messages(StubServer s, Map<String, Object> user, int kind) {
        synchronized (user) {
            if (user.get("home_messages") == null) {
                user.put("home_messages", 1);
                for (Map<String, Object> m : (List<Map<String, Object>>) Endpoints.seed(s, "homeMessages")) {
                    addMessage(s, user.get("id"), number(m.remove("kind")), m);
                }
            }
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (s.table("message")) {
            for (Map<String, Object> m : s.table("message")) {
                if (m.get("user_id").equals(user.get("id")) && number(m.get("kind")) == kind) {
                    mine.add(0, m);
                }
            }
        }
        return mine;
    }

    /** Sends one message of a kind (SYSTEM, TRADE, RECOMMEND, VERIFY) to a user. */
    static Map<String, Object> addMessage(StubServer s, Object userId, int kind, Map<String, Object> fields) {
        Map<String, Object> m = new LinkedHashMap<>(fields);
        m.put("user_id", userId);
        m.put("kind", kind);
        m.put("is_read", 0);
        m.putIfAbsent("create_time", now());
        return s.insert("message", m);
    }

    static Map<String, Object> messageCounts(StubServer s, Map<String, Object> user) {
        int[] unread = new int[VERIFY + 1];
        for (int kind = SYSTEM; kind <= VERIFY; kind++) {
            for (Map<String, Object> m : messages(s, user, kind)) {
                unread[kind] += number(m.get("is_read")) == 0 ? 1 : 0;
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("msg_count", unread[SYSTEM]);
        counts.put("msg_order_count", unread[TRADE]);
        counts.put("msg_rec_count", unread[RECOMMEND]);
        counts.put("msg_check_count", unread[VERIFY]);
        counts.put("unread_total", unread[SYSTEM] + unread[TRADE] + unread[RECOMMEND] + unread[VERIFY]);
        return counts;
    }

    // ---- helpers

    static String option(StubServer s, String key) {
        return String.valueOf(((Map<?, ?>) Endpoints.seed(s, "sysOption")).get(key));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
