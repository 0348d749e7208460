// Part of the backend stand-in (stubs/server): the me tab - profile and job-seeking card, the
// user's own posts and their status, browse history and favourites, phone and passwords, feedback.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

@SuppressWarnings("unchecked")
final class MeEndpoints {

    /** editUserInfo's fields, in ApiService.editUserInfo's order; an empty one is left unchanged. */
    private static final String[] PROFILE = {"name", "gender", "nationality", "birthday", "home_province_id",
            "home_city_id", "home_district_id", "home_address", "province_id", "city_id", "district_id",
            "occupation_id", "occupation", "start_work_time", "identity_type", "project_category_id",
            "project_category", "skilled_id", "skilled", "introduction", "job_status", "logo", "address"};
    /** Fields of the user that make up the card (table worker). */
    private static final String[] CARD = {"name", "logo", "gender", "nationality", "home_address", "address",
            "identity_type", "project_category", "occupation", "skilled", "introduction", "job_status",
            "province_id", "city_id", "district_id", "home_province_id", "home_city_id", "work_year", "age", "mobile",
            "auth_person_status"};
    /** Tables of deletePublish's type: 1 recruit, 2 service, 3 machine, 4 second-hand, 5 case, 6 goods, 7 certificate. */
    private static final String[] KINDS = {null, "recruit", "service", "machine", "second_hand", "case", "product",
            "certification"};

    private MeEndpoints() {
    }

    static void register(StubServer s) {
        // ---- profile and card ----
        s.routes.put("editUserInfo", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> changes = new LinkedHashMap<>();
            for (String field : PROFILE) {
                String value = r.get(field, "");
                if (!value.isEmpty()) {
                    changes.put(field, value);
                }
            }
            if (changes.isEmpty()) {
                throw new Reply(0, "请填写要修改的内容");
            }
            for (String field : new String[]{"gender", "identity_type", "job_status"}) {
                if (changes.containsKey(field)) {
                    changes.put(field, number(changes.get(field)));
                }
            }
            if (changes.containsKey("name")) {
                changes.put("nick_name", changes.get("name"));
            }
            if (changes.containsKey("start_work_time")) {
                changes.put("work_year", yearsSince(String.valueOf(changes.get("start_work_time"))));
            }
            if (changes.containsKey("birthday")) {
                changes.put("age", yearsSince(String.valueOf(changes.get("birthday"))));
            }
            synchronized (user) {
                user.putAll(changes);
                card(s, user);
            }
            throw new Reply(1, "修改成功");
        });
        // one's own card is made from the profile the first time it is read
        wrap(s, "workerDetail", (r, next) -> {
            Map<String, Object> user = s.usersByToken.get(String.valueOf(r.token));
            if (user != null && String.valueOf(user.get("id")).equals(r.get("id"))) {
                synchronized (user) {
                    card(s, user);
                }
            }
            return next.handle(r);
        });
        s.routes.put("addProjectExperience", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> experience = new LinkedHashMap<>();
            experience.put("project_name", r.require("project_name", "请输入项目名称"));
            experience.put("finish_time", r.require("finish_time", "请选择完工时间"));
            experience.put("address", r.require("address", "请选择项目所在地"));
            experience.put("description", r.require("description", "请输入项目描述"));
            experience.put("img_list", images(r, 6));
            synchronized (user) {
                ((List<Object>) card(s, user).get("project_experience")).add(experience);
                card(s, user);
            }
            throw new Reply(1, "添加成功");
        });
        s.routes.put("addSkill", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> skill = new LinkedHashMap<>();
            skill.put("skill_name", r.require("skill_name", "请输入技能名称"));
            List<Object> pictures = images(r, 2);
            if (pictures.isEmpty()) {
                throw new Reply(0, "请上传技能照片");
            }
            skill.put("img_list", pictures);
            synchronized (user) {
                ((List<Object>) card(s, user).get("user_skill")).add(skill);
                card(s, user);
            }
            throw new Reply(1, "添加成功");
        });
        // certificates of the user's shop; with an id, that certificate is edited
        s.routes.put("addCertification", r -> {
            Map<String, Object> user = r.user();
            Object shop = user.get("shop_info");
            if (!(shop instanceof Map)) {
                throw new Reply(0, "请先完善店铺信息");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", r.require("title", "请输入证书名称"));
            row.put("img", r.require("img", "请上传证书照片"));
            String id = r.get("id", "");
            if (!id.isEmpty()) {
                own(s, "certification", id, user).putAll(row);
                throw new Reply(1, "修改成功");
            }
            row.put("uid", user.get("id"));
            row.put("shop_id", number(((Map<String, Object>) shop).get("id")));
            row.put("create_time", now());
            s.insert("certification", row);
            throw new Reply(1, "添加成功");
        });
        wrap(s, "shopDetail", (r, next) -> {
            Map<String, Object> shop = (Map<String, Object>) next.handle(r);
            List<Map<String, Object>> certificates = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "certification", c -> same(c.get("shop_id"), shop.get("id")))) {
                Map<String, Object> certificate = new LinkedHashMap<>();
                certificate.put("id", String.valueOf(row.get("id")));
                certificate.put("title", row.get("title"));
                certificate.put("img", row.get("img"));
                certificates.add(certificate);
            }
            shop.put("certification_list", certificates);
            return shop;
        });

        // ---- the user's own posts ----
        s.routes.put("myRecruit", r -> myList(s, r, "recruit", r.getInt("status", 0), row -> true));
        s.routes.put("mySecondHands", r -> myList(s, r, "second_hand", r.getInt("status", 0), row -> true));
        s.routes.put("myMachine", r -> myList(s, r, "machine", r.getInt("status", 0),
                row -> same(row.get("type"), r.getInt("type", 1))));
        s.routes.put("myService", r -> myList(s, r, "service", r.getInt("status", 0), row -> true));
        s.routes.put("myCase", r -> myList(s, r, "case", 0, row -> true));
        s.routes.put("myProduct", r -> myList(s, r, "product", 0, row -> true));
        s.routes.put("changeRecruitStatus", r -> changeStatus(s, r, "recruit"));
        s.routes.put("changeSecondHandStatus", r -> changeStatus(s, r, "second_hand"));
        s.routes.put("changeMachineStatus", r -> changeStatus(s, r, "machine"));
        s.routes.put("finishSecondHandTrade", r -> {
            Map<String, Object> row = own(s, "second_hand", r.require("id", "信息不存在"), r.user());
            if (!same(row.get("status"), 1)) {
                throw new Reply(0, "只有已发布的信息可以完成交易");
            }
            row.put("status", 5);
            throw new Reply(1, "交易已完成");
        });
        s.routes.put("deletePublish", r -> {
            int type = r.getInt("type", 0);
            if (type < 1 || type >= KINDS.length) {
                throw new Reply(0, "参数错误");
            }
            Map<String, Object> row = own(s, KINDS[type], r.require("id", "信息不存在"), r.user());
            s.table(KINDS[type]).remove(row);
            throw new Reply(1, "删除成功");
        });
        // refresh (top) a recruit (1), a service (2) or one's card (3): it moves to the top of the lists
        s.routes.put("refreshService", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            String id = r.require("id", "信息不存在");
            Map<String, Object> row;
            if (type == 3) {
                if (!String.valueOf(user.get("id")).equals(id)) {
                    throw new Reply(0, "信息不存在");
                }
                synchronized (user) {
                    row = card(s, user);
                }
            } else if (type == 1 || type == 2) {
                row = own(s, KINDS[type], id, user);
            } else {
                throw new Reply(0, "参数错误");
            }
            String today = now().substring(0, 10);
            if (String.valueOf(row.get("refresh_time")).startsWith(today)) {
                throw new Reply(0, "今天已经刷新过了，明天再来吧");
            }
            row.put("refresh_time", now());
            row.put("create_time", now());
            throw new Reply(1, "刷新成功");
        });
        s.routes.put("rewardCodes", r -> {
            Map<String, Object> recruit = own(s, "recruit", r.require("ad_id", "信息不存在"), r.user());
            Map<String, Object> result = new LinkedHashMap<>();
            for (String field : new String[]{"title", "description", "num", "amount"}) {
                result.put(field, recruit.get(field));
            }
            result.put("status", appStatus("recruit", recruit.get("status")));
            List<Map<String, Object>> codes = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "reward_code", c -> same(c.get("ad_id"), recruit.get("id")))) {
                Map<String, Object> code = new LinkedHashMap<>();
                code.put("code", row.get("code"));
                code.put("amount", row.get("amount"));
                // the table keeps 0 unused / 1 redeemed; the app reads 1 to copy / 2 claimed
                code.put("status", number(row.get("status")) == 0 ? 1 : 2);
                codes.add(code);
            }
            result.put("data", codes);
            return result;
        });

        // ---- favourites (collect_type 1, table favourite) and browse history (2, table visit) ----
        s.routes.put("collectRecruit", r -> collected(s, r, "recruit", "1"));
        s.routes.put("collectWorker", r -> collected(s, r, "worker", "2"));
        s.routes.put("collectMachine", r -> collected(s, r, "machine", "4"));
        s.routes.put("collectSecondHand", r -> collected(s, r, "second_hand", "6"));
        // shops: service_type 2 material sellers (kind 3), otherwise companies (kind 5)
        s.routes.put("collectShop", r -> collected(s, r, "shop", "2".equals(r.get("service_type")) ? "3" : "5"));
        s.routes.put("deleteVisite", r -> {
            Map<String, Object> user = r.user();
            List<String> ids = new ArrayList<>();
            for (String id : r.require("ids", "请选择要删除的记录").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
            int removed = 0;
            for (String table : new String[]{"favourite", "visit"}) {
                synchronized (s.table(table)) {
                    int before = s.table(table).size();
                    s.table(table).removeIf(row -> same(row.get("user_id"), user.get("id"))
                            && ids.contains(String.valueOf(row.get("id"))));
                    removed += before - s.table(table).size();
                }
            }
            if (removed == 0) {
                throw new Reply(0, "记录不存在");
            }
            counts(s, user);
            throw new Reply(1, "删除成功");
        });
        visits(s, "recruitDetail", "1");
        visits(s, "workerDetail", "2");
        visits(s, "machineDetail", "4");
        visits(s, "secondHandDetail", "6");
        visits(s, "shopDetail", null);
        wrap(s, "addVisite", (r, next) -> {
            Object result = next.handle(r);
            counts(s, r.user());
            return result;
        });

        // ---- phone and passwords (codes come from authcode, area login's) ----
        // type 4 checks the code for the pay password (editPayPass uses it up), 5 checks the code
        // sent to one's phone before changing it, 6 moves the account to the new phone
        s.routes.put("verifyMobileCode", r -> {
            Map<String, Object> user = r.user();
            int type = r.getInt("type", 0);
            String mobile = Endpoints.mobile(r);
            String code = r.require("code", "请输入验证码");
            if (!code.equals(s.codes.get(mobile))) {
                throw new Reply(0, "验证码错误");
            }
            if (type == 4) {
                if (!mobile.equals(user.get("mobile"))) {
                    throw new Reply(0, "请使用本账号的手机号");
                }
                return null;
            }
            if (type == 5) {
                if (!mobile.equals(user.get("mobile"))) {
                    throw new Reply(0, "请使用本账号的手机号");
                }
                s.codes.remove(mobile);
                user.put("mobile_verified", mobile);
                return null;
            }
            if (type != 6) {
                throw new Reply(0, "参数错误");
            }
            if (!String.valueOf(user.get("mobile")).equals(user.get("mobile_verified"))) {
                throw new Reply(0, "请先验证原手机号");
            }
            synchronized (s.usersByMobile) {
                if (s.usersByMobile.containsKey(mobile)) {
                    throw new Reply(0, "该手机号已注册");
                }
                s.codes.remove(mobile);
                s.usersByMobile.remove(String.valueOf(user.get("mobile")));
                user.remove("mobile_verified");
                user.put("mobile", mobile);
                user.put("mask_mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
                s.usersByMobile.put(mobile, user);
            }
            throw new Reply(1, "手机号修改成功");
        });
        s.routes.put("editLoginPass", r -> {
            Map<String, Object> user = r.user();
            String password = r.require("new_pass", "请输入新密码");
            if (password.length() < 6) {
                throw new Reply(0, "密码不能少于6位");
            }
            Endpoints.checkCode(s, r, String.valueOf(user.get("mobile")));
            user.put("password", password);
            throw new Reply(1, "密码修改成功");
        });
        s.routes.put("editPayPass", r -> {
            Map<String, Object> user = r.user();
            String password = r.require("pay_pass", "请输入支付密码");
            if (!password.matches("\\d{6}")) {
                throw new Reply(0, "支付密码为6位数字");
            }
            Endpoints.checkCode(s, r, String.valueOf(user.get("mobile")));
            user.put("pay_password", password);
            user.put("is_set_pay_pass", 1);
            throw new Reply(1, "支付密码设置成功");
        });

        // ---- feedback ----
        s.routes.put("feedback", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.get("id"));
            row.put("type", r.getInt("type", 0));
            row.put("content", r.require("content", "请输入反馈内容"));
            row.put("img_list", r.get("img_list", "[]"));
            row.put("create_time", now());
            s.insert("feedback", row);
            throw new Reply(1, "感谢您的反馈");
        });
    }

    // ---- helpers ----

    interface Around {
        Object handle(Request r, StubServer.Route next);
    }

    /** Runs `around` in front of another area's route (when it exists). */
    private static void wrap(StubServer s, String name, Around around) {
        StubServer.Route next = s.routes.get(name);
        if (next != null) {
            s.routes.put(name, r -> around.handle(r, next));
        }
    }

    /** The user's card (table worker, id = the user's id), created on first use, kept in step with the profile. */
    private static Map<String, Object> card(StubServer s, Map<String, Object> user) {
        Map<String, Object> card;
        try {
            card = s.find("worker", String.valueOf(user.get("id")));
        } catch (Reply missing) {
            card = new LinkedHashMap<>();
            card.put("id", user.get("id"));
            card.put("uid", user.get("id"));
            card.put("visite_count", 0);
            card.put("user_skill", new ArrayList<>());
            card.put("project_experience", new ArrayList<>());
            card.put("job_status", 1);
            card.put("is_ad", "0");
            card.put("create_time", now());
            s.insert("worker", card);
        }
        for (String field : CARD) {
            if (user.get(field) != null) {
                card.put(field, user.get(field));
            }
        }
        Object name = user.get("name");
        card.put("name", name == null || "".equals(name) ? user.get("nick_name") : name);
        // completion: the share of the card's fields filled in, plus skills and experience
        String[] parts = {"name", "gender", "nationality", "birthday", "home_address", "address", "occupation",
                "start_work_time", "skilled", "introduction"};
        int filled = 0;
        for (String part : parts) {
            Object value = user.get(part);
            if (value != null && !"".equals(value) && !(value instanceof Number && ((Number) value).intValue() == 0)) {
                filled++;
            }
        }
        filled += ((List<?>) card.get("user_skill")).isEmpty() ? 0 : 1;
        filled += ((List<?>) card.get("project_experience")).isEmpty() ? 0 : 1;
        int rate = filled * 100 / (parts.length + 2);
        card.put("info_finish_rate", rate);
        user.put("info_finish_rate", rate);
        return card;
    }

    /** The user's rows of a table, newest first, as the app's "my" lists show them, paged. */
    private static Object myList(StubServer s, Request r, String table, int status, Predicate<Map<String, Object>> also) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows(s, table, row -> same(row.get("uid"), user.get("id")) && also.test(row))) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.put("status", appStatus(table, row.get("status")));
            if (status == 0 || same(copy.get("status"), status)) {
                if ("recruit".equals(table)) {
                    copy.put("occupation_name", row.get("occupation"));
                }
                if ("service".equals(table) && copy.get("txt_line1") == null) {
                    copy.put("txt_line1", row.get("business") + " " + row.get("domain"));
                }
                mine.add(0, copy);
            }
        }
        return StubServer.page(mine, r);
    }

    /**
     * The tables keep 1 shown, 2 taken down, 5 done; the app's lists read 3 published (2 for a
     * service), 4 not published, 5 done (1 under review and 2 rejected never happen here).
     */
    private static int appStatus(String table, Object status) {
        int value = status == null ? 1 : number(status);
        if ("service".equals(table)) {
            return value == 1 ? 2 : 4;
        }
        return value == 1 ? 3 : value == 2 ? 4 : value;
    }

    /** changeXxxStatus: 3 shows the post again, 4 takes it down, 5 marks it done (full). */
    private static Object changeStatus(StubServer s, Request r, String table) {
        Map<String, Object> row = own(s, table, r.require("id", "信息不存在"), r.user());
        int wanted = r.getInt("status", 0);
        int current = appStatus(table, row.get("status"));
        if (wanted == 3 && (current == 4 || current == 5 && "recruit".equals(table))) {
            row.put("status", 1);
        } else if (wanted == 4 && current == 3) {
            row.put("status", 2);
        } else if (wanted == 5 && current == 3) {
            row.put("status", 5);
        } else {
            throw new Reply(0, "当前状态不能进行此操作");
        }
        throw new Reply(1, "操作成功");
    }

    /** A row of the user's own, or a reply that it doesn't exist. */
    private static Map<String, Object> own(StubServer s, String table, String id, Map<String, Object> user) {
        Map<String, Object> row = s.find(table, id);
        if (!same(row.get("uid"), user.get("id"))) {
            throw new Reply(0, "信息不存在");
        }
        return row;
    }

    /** The records behind the user's favourites or browse history of one kind, newest first. */
    private static Object collected(StubServer s, Request r, String table, String kind) {
        Map<String, Object> user = r.user();
        String marks = r.getInt("collect_type", 1) == 2 ? "visit" : "favourite";
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> mark : rows(s, marks, m -> same(m.get("user_id"), user.get("id"))
                && kind.equals(String.valueOf(m.get("collect_type"))))) {
            Map<String, Object> row;
            try {
                row = new LinkedHashMap<>(s.find(table, String.valueOf(mark.get("relate_id"))));
            } catch (Reply gone) {
                continue;
            }
            row.put("collect_id", number(mark.get("id")));
            row.put("is_collect", "favourite".equals(marks) ? 1 : 0);
            result.add(0, row);
        }
        return StubServer.page(result, r);
    }

    /** Opening a detail screen while logged in adds it to the top of the browse history. */
    private static void visits(StubServer s, String route, String kind) {
        wrap(s, route, (r, next) -> {
            Object detail = next.handle(r);
            Map<String, Object> user = r.token == null ? null : s.usersByToken.get(r.token);
            Map<String, Object> row = detail instanceof Map ? (Map<String, Object>) detail : null;
            if (user != null && row != null && !same(row.get("uid"), user.get("id"))) {
                String type = kind != null ? kind : "2".equals(String.valueOf(number(row.get("service_type")))) ? "3" : "5";
                String id = String.valueOf(number(row.get("id")));
                synchronized (s.table("visit")) {
                    s.table("visit").removeIf(v -> same(v.get("user_id"), user.get("id"))
                            && type.equals(v.get("collect_type")) && id.equals(v.get("relate_id")));
                    Map<String, Object> visit = new LinkedHashMap<>();
                    visit.put("user_id", user.get("id"));
                    visit.put("collect_type", type);
                    visit.put("relate_id", id);
                    visit.put("create_time", now());
                    s.insert("visit", visit);
                }
                counts(s, user);
            }
            return detail;
        });
    }

    /** The counts the me tab shows: browse history and favourites. */
    private static void counts(StubServer s, Map<String, Object> user) {
        user.put("view_record_num", rows(s, "visit", v -> same(v.get("user_id"), user.get("id"))).size());
        user.put("collect_num", rows(s, "favourite", f -> same(f.get("user_id"), user.get("id"))).size());
    }

    private static List<Map<String, Object>> rows(StubServer s, String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (s.table(table)) {
            for (Map<String, Object> row : s.table(table)) {
                if (test.test(row)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** img_list as the app sends it (a JSON array of {url}), at most `max` pictures. */
    private static List<Object> images(Request r, int max) {
        List<Object> list;
        try {
            list = StubServer.GSON.fromJson(r.get("img_list", "[]"), List.class);
        } catch (RuntimeException e) {
            throw new Reply(0, "图片格式错误");
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > max) {
            throw new Reply(0, "最多上传" + max + "张图片");
        }
        return list;
    }

    /** Ids and numbers compared as whole numbers, whatever type JSON or a form gave them. */
    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(number(a)).equals(String.valueOf(number(b)));
    }

    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole years from a "yyyy-M-d" date to today. */
    private static int yearsSince(String date) {
        try {
            int year = Integer.parseInt(date.split("-")[0]);
            return Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - year);
        } catch (NumberFormatException e) {
            throw new Reply(0, "日期格式错误");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
