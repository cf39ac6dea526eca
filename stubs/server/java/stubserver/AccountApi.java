// Stand-in for the app's server: members (login, SMS codes, register, passwords, third-party binding, token check,
// user info), contacts, favourites, likes, comments, complaints and feedback, online messages, notifications, uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

final class AccountApi extends Api {
    static void register(Map<String, StubServer.H> m) {
        m.put("member/login", r -> {
            JsonObject u = r.s.user(r.need("账号", "account", "phone", "username"));
            if (u == null || !str(u, "password").equals(r.need("密码", "password"))) throw fail(1, "账号或密码错误");
            return ok(session(r, u));
        });
        m.put("member/accountExist", r -> { boolean e = r.s.user(r.need("账号", "account", "phone")) != null;
            return with(ok(o("exist", e)), "message", e ? "账号已存在" : "账号不存在"); });
        m.put("member/sendMsg", AccountApi::sendMsg);
        m.put("member/checkMsg", r -> {
            if (!r.need("验证码", "code", "msgCode").equals(r.s.smsCode(r.need("手机号", "phone", "account")))) throw fail(1, "验证码错误");
            return done("验证成功");
        });
        m.put("member/register", r -> {
            String phone = phone(r);
            if (r.s.user(phone) != null) throw fail(1, "该手机号已注册");
            String pwd = password(r, "password");
            code(r, phone);
            return ok(session(r, newUser(r, phone, pwd)));
        });
        m.put("member/findPassword", r -> {
            JsonObject u = r.s.user(phone(r));
            if (u == null) throw fail(1, "该手机号未注册");
            String pwd = password(r, "password", "newPassword");
            code(r, str(u, "phone"));
            u.addProperty("password", pwd);
            return done("密码已重置");
        });
        m.put("member/updatePassword", r -> {
            JsonObject u = r.login();
            if (!str(u, "password").equals(r.need("原密码", "oldPassword", "oldPwd"))) throw fail(1, "原密码错误");
            String pwd = password(r, "newPassword", "password", "newPwd");
            if (pwd.equals(str(u, "password"))) throw fail(1, "新密码不能与原密码相同");
            u.addProperty("password", pwd);
            return done("密码修改成功");
        });
        // logged in: the current account takes this phone; with openId: the phone's account (new if none) gets the openId and logs in
        m.put("member/bindingAccount", r -> {
            String phone = phone(r), openId = r.s("openId", "openid", "unionId"), type = r.s("type") == null ? "wechat" : r.s("type");
            JsonObject me = openId == null ? r.login() : null, owner = r.s.user(phone);
            if (me != null && owner != null && owner != me) throw fail(1, "该手机号已绑定其他账号");
            String pwd = me == null && owner == null ? password(r, "password") : null;
            code(r, phone);
            if (me != null) { set(me, "phone", phone, "account", phone); return ok(session(r, me)); }
            JsonObject u = owner != null ? owner : newUser(r, phone, pwd);
            u.addProperty(type + "OpenId", openId);
            return ok(session(r, u));
        });
        m.put("member/bindingInfo", r -> {
            String openId = r.need("第三方账号", "openId", "openid", "wechat", "unionId"), type = r.s("type") == null ? "wechat" : r.s("type");
            List<JsonObject> l = r.s.where("users", u -> str(u, type + "OpenId").equals(openId));
            if (l.isEmpty()) throw fail(1, "该账号未绑定手机号");
            return ok(session(r, l.get(0)));
        });
        m.put("member/checkToken", r -> { r.login(); return done("token有效"); });
        m.put("userInfo/getUserInfo", r -> ok(info(r.login())));
        m.put("userInfo/updateUserInfo", r -> {
            JsonObject u = r.login();
            for (String k : new String[]{"nickname", "name", "sex", "birthday", "head", "email", "idcard", "localCity", "usualCity"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
            if (str(u, "nickname").isEmpty()) throw fail(1, "昵称不能为空");
            return ok(info(u));
        });
        m.put("userInfo/getMemberContacts", r -> page(mine(r, "contacts"), r));
        m.put("userInfo/saveContacts", AccountApi::saveContact);
        // favourites and likes
        for (String[] t : new String[][]{{"enshrine", "enshrines", "saveEnshrine", "deleteEnshrineByReId", "deleteEnshrineId", "getEnshrineByAccount", "已收藏"},
                {"thumb", "thumbs", "saveThumb", "deleteThumbByReId", "deleteThumbById", "getThumbByAccount", "已点赞"}}) {
            String table = t[1];
            m.put(t[0] + "/" + t[2], r -> {
                JsonObject u = r.login();
                String reId = r.need("资源id", "reId", "id"), type = r.need("类型", "type");
                if (!r.s.where(table, x -> own(u, x) && str(x, "reId").equals(reId) && str(x, "type").equals(type)).isEmpty()) throw fail(1, t[6]);
                JsonObject x = r.s.insert(table, o("memberId", u.get("id"), "reId", reId, "type", type, "name", r.s("name") == null ? "" : r.s("name"),
                        "image", r.opt("image"), "createDate", Store.now()));
                return ok(o("id", x.get("id")));
            });
            m.put(t[0] + "/" + t[3], r -> remove(r, table, x -> str(x, "reId").equals(r.need("资源id", "reId", "id")) && str(x, "type").equals(r.need("类型", "type"))));
            m.put(t[0] + "/" + t[4], r -> remove(r, table, x -> str(x, "id").equals(r.need("id", "id"))));
            m.put(t[0] + "/deleteByAccount", r -> { r.s.table(table).removeIf(x -> own(r.login(), x) && in(x, "type", r.s("type"))); return ok(null); });
            m.put(t[0] + "/" + t[5], r -> page(desc(filter(mine(r, table), x -> in(x, "type", r.s("type"))), "createDate"), r));
        }
        // comments
        m.put("comment/getCommentInfo", r -> page(desc(r.s.where("comments", c -> str(c, "reId").equals(r.need("资源id", "reId", "id")) && in(c, "type", r.s("type"))), "time"), r));
        m.put("comment/saveComment", AccountApi::saveComment);
        m.put("comment/getCommentByAccount", r -> page(map(desc(mine(r, "comments"), "time"), c -> with(c, "name", c.get("resourceName"))), r));
        m.put("comment/deleteCommentById", r -> remove(r, "comments", x -> str(x, "id").equals(r.need("id", "id"))));
        m.put("comment/deleteByAccount", r -> { r.s.table("comments").removeIf(x -> own(r.login(), x)); return ok(null); });
        // complaints and feedback
        m.put("complain/save", AccountApi::complain);
        m.put("complain/complainList", AccountApi::complaints);
        m.put("complainNew/complainList", r -> page(desc(map(mine(r, "complaints"), AccountApi::complaintRow), "createTime"), r));
        m.put("complain/detail", r -> ok(complaintRow(found(r, "complaints"))));
        m.put("complain/feedback", AccountApi::feedback);
        m.put("collectOpinion/saveCollect", r -> {
            JsonObject u = r.user();
            String phone = r.s("phone", "contact");
            if (phone != null && !phone.matches(ShopApi.PHONE)) throw fail(1, "手机号格式不正确");
            JsonObject x = r.s.insert("opinions", o("memberId", u == null ? null : u.get("id"), "content", r.need("意见内容", "content"), "phone", phone == null ? "" : phone, "tags", r.opt("tags", "tag"),
                    "pics", r.opt("pics", "images"), "createTime", Store.now()));
            return ok(o("id", x.get("id")));
        });
        // online messages and notifications
        m.put("leaveMsg/save", r -> {
            JsonObject u = r.login();
            String phone = r.need("手机号", "phone");
            if (!phone.matches(ShopApi.PHONE)) throw fail(1, "手机号格式不正确");
            JsonObject x = r.s.insert("leaveMsgs", o("memberId", u.get("id"), "name", r.need("姓名", "name"), "sex", r.opt("sex"), "phone", phone, "email", r.opt("email"),
                    "address", r.opt("address"), "title", r.need("留言标题", "title"), "content", r.need("留言内容", "content"), "pics", r.opt("pics", "images"),
                    "status", 0, "statusName", "待回复", "reply", "", "replyDate", "", "createDate", Store.now()));
            return ok(o("id", x.get("id")));
        });
        m.put("leaveMsg/list", r -> page(desc(mine(r, "leaveMsgs"), "createDate"), r));
        m.put("leaveMsg/getDetailBy", r -> ok(ownRecord(r, "leaveMsgs")));
        m.put("auditMessage/getAuditMessageList", r -> page(desc(r.s.where("auditMessages", x -> str(x, "memberid").equals(str(r.login(), "id"))), "createtime"), r));
        m.put("auditMessage/detail", r -> {
            JsonObject x = r.s.byId("auditMessages", r.need("id", "id"));
            if (x == null || !str(x, "memberid").equals(str(r.login(), "id"))) throw fail(1, "消息不存在");
            x.addProperty("status", 1);
            return ok(x);
        });
        // trips: a member's journeys and the spots added to them
        m.put("wisdomJourney/createJourney", r -> ok(r.s.insert("journeys", o("memberId", r.login().get("id"), "name", r.need("行程名称", "name", "title"),
                "startDate", r.opt("startDate", "date"), "days", r.i(1, "days"), "sources", new JsonArray()))));
        m.put("wisdomJourney/addScenicSource", r -> {
            JsonObject j = ownRecord(r, "journeys", "journeyId", "id");
            String src = r.need("景点", "sourceId", "scenicId");
            if (j.getAsJsonArray("sources").toString().contains("\"sourceId\":\"" + src + "\"")) throw fail(1, "该景点已在行程中");
            j.getAsJsonArray("sources").add(o("sourceId", src, "day", r.i(1, "day")));
            return ok(j);
        });
        // uploads (FILE_UPLOAD host): the file is kept by its digest and served back at the image URL
        StubServer.H upload = r -> ok(o("url", r.s.keepFile(r.file())));
        m.put("", upload);
        m.put("upload", upload);
    }

    static boolean own(JsonObject u, JsonObject x) { return str(x, "memberId").equals(str(u, "id")); }

    static List<JsonObject> mine(Req r, String table) {
        JsonObject u = r.login();
        return r.s.where(table, x -> own(u, x));
    }

    static JsonObject found(Req r, String table) {
        JsonObject x = r.s.byId(table, r.need("id", "id"));
        if (x == null) throw fail(1, "数据不存在");
        return x;
    }

    static JsonObject ownRecord(Req r, String table, String... idNames) {
        JsonObject u = r.login(), x = r.s.byId(table, r.need("id", idNames.length == 0 ? new String[]{"id"} : idNames));
        if (x == null || !own(u, x)) throw fail(1, "数据不存在");
        return x;
    }

    static Object remove(Req r, String table, java.util.function.Predicate<JsonObject> p) {
        JsonObject u = r.login();
        if (!r.s.table(table).removeIf(x -> own(u, x) && p.test(x))) throw fail(1, "记录不存在");
        return ok(null);
    }

    private static JsonObject session(Req r, JsonObject u) {
        return with(info(u), "token", r.s.newToken(u));
    }

    static JsonObject newUser(Req r, String phone, String pwd) {
        return r.s.insert("users", o("account", phone, "phone", phone, "password", pwd, "nickname", "游客" + phone.substring(7), "head", "", "sex", "", "birthday", "",
                "email", "", "name", "", "idcard", "", "localCity", "", "usualCity", "", "createTime", Store.now()));
    }

    private static JsonObject info(JsonObject u) {
        JsonObject i = u.deepCopy();
        i.remove("password");
        i.remove("token");
        i.addProperty("memberId", str(u, "id"));
        return i;
    }

    private static String phone(Req r) {
        String p = r.need("手机号", "phone", "account");
        if (!p.matches(ShopApi.PHONE)) throw fail(1, "手机号格式不正确");
        return p;
    }

    private static String password(Req r, String... names) {
        String p = r.need("密码", names);
        if (p.length() < 6 || p.length() > 20) throw fail(1, "密码长度须为6-20位");
        return p;
    }

    private static void code(Req r, String phone) {
        if (!r.s.useSms(phone, r.need("验证码", "code", "msgCode", "verifyCode"))) throw fail(1, "验证码错误或已失效");
    }

    /** Sends (prints) a code; type _register needs a new phone, _findPassword a registered one. */
    private static Object sendMsg(Req r) {
        String phone = phone(r), type = r.s("type") == null ? "" : r.s("type");
        if (type.endsWith("_register") && r.s.user(phone) != null) throw fail(1, "该手机号已注册");
        if (type.endsWith("_findPassword") && r.s.user(phone) == null) throw fail(1, "该手机号未注册");
        r.s.sendSms(phone);
        return done("验证码已发送");
    }

    private static Object saveContact(Req r) {
        JsonObject u = r.login();
        String name = r.need("姓名", "name"), phone = r.need("手机号", "phone", "mobile"), idcard = r.s("idCard", "idcard");
        if (!phone.matches(ShopApi.PHONE)) throw fail(1, "手机号格式不正确");
        if (idcard != null && !idcard.matches("[0-9]{17}[0-9Xx]")) throw fail(1, "身份证号格式不正确");
        JsonObject x;
        if (r.s("id") != null) {
            x = r.s.byId("contacts", r.s("id"));
            if (x == null || !own(u, x)) throw fail(1, "联系人不存在");
        } else {
            if (!r.s.where("contacts", c -> own(u, c) && str(c, "name").equals(name) && str(c, "mobile").equals(phone)).isEmpty()) throw fail(1, "联系人已存在");
            x = r.s.insert("contacts", o("memberId", u.get("id")));
        }
        set(x, "name", name, "mobile", phone, "idcard", idcard == null ? "" : idcard);
        return ok(o("id", x.get("id")));
    }

    private static Object saveComment(Req r) {
        JsonObject u = r.login();
        int star = r.i(5, "star", "score");
        if (star < 1 || star > 5) throw fail(1, "评分须为1-5星");
        String text = r.need("评论内容", "comment", "content");
        List<String> pics = new ArrayList<>();
        JsonElement p = r.s("picArr", "pics", "images") == null ? null : r.s("picArr", "pics", "images").startsWith("[") ? r.json("picArr", "pics", "images") : null;
        if (p != null) p.getAsJsonArray().forEach(e -> pics.add(e.getAsString()));
        else if (r.s("picArr", "pics", "images") != null) pics.addAll(Arrays.asList(r.s("picArr", "pics", "images").split(",")));
        String orderId = r.s("orderId");
        if (orderId != null) {
            JsonObject o = r.s.byId("orders", orderId);
            if (o == null || !own(u, o) || !OrderApi.listStatus(OrderApi.touch(r, o)).equals("待评论")) throw fail(1, "该订单不能评论");
            o.addProperty("discussStatus", true);
        }
        JsonObject x = r.s.insert("comments", o("memberId", u.get("id"), "reId", r.need("资源id", "reId", "id"), "type", r.need("类型", "type"), "resourceName", r.opt("name"),
                "name", str(u, "nickname"), "headPath", str(u, "head"), "star", star, "comment", text, "time", Store.now(), "picArr", arr(pics), "orderId", orderId));
        return ok(o("id", x.get("id")));
    }

    private static Object complain(Req r) {
        JsonObject u = r.user();
        String phone = r.need("手机号", "phone");
        if (!phone.matches(ShopApi.PHONE)) throw fail(1, "手机号格式不正确");
        String content = r.need("投诉内容", "content");
        JsonObject x = r.s.insert("complaints", o("memberId", u == null ? null : u.get("id"), "name", r.need("姓名", "name"), "sex", r.opt("sex"), "phone", phone,
                "toComplain", r.need("投诉对象", "toComplain", "complainObject", "target"), "title", r.need("投诉标题", "title"), "content", content,
                "type", r.opt("type"), "address", r.opt("address"), "isOpen", "true".equals(r.s("isOpen")) || "1".equals(r.s("isOpen")) ? 1 : 0, "pics", r.opt("pics", "images"),
                "status", 0, "result", "", "resultTime", "", "consultPhone", str(r.s.object("site"), "phone"), "createTime", Store.now()));
        x.addProperty("code", "TS" + Store.today().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", integer(x, "id")));
        return ok(complaintRow(x));
    }

    static JsonObject complaintRow(JsonObject x) {
        return with(x, "statusName", integer(x, "status") == 1 ? "已处理" : "处理中");
    }

    /** Public complaints; by complaint code; or by phone with the SMS code sent to it. */
    private static Object complaints(Req r) {
        String code = r.s("code", "complainCode"), phone = r.s("phone");
        List<JsonObject> l;
        if (code != null) l = r.s.where("complaints", x -> str(x, "code").equals(code));
        else if (phone != null) {
            if (!r.need("验证码", "msgCode", "verifyCode").equals(r.s.smsCode(phone))) throw fail(1, "验证码错误");
            l = r.s.where("complaints", x -> str(x, "phone").equals(phone));
        } else l = r.s.where("complaints", x -> integer(x, "isOpen") == 1);
        return page(desc(map(filter(l, x -> in(x, "type", r.s("type"))), AccountApi::complaintRow), "createTime"), r);
    }

    /** The complainant's verdict on a handled complaint: resolved or not, satisfied or not, and a suggestion. */
    private static Object feedback(Req r) {
        JsonObject x = found(r, "complaints");
        if (!str(x, "memberId").isEmpty() && !own(r.login(), x)) throw fail(1, "只能评价自己的投诉");
        if (integer(x, "status") != 1) throw fail(1, "投诉尚未处理，暂不能评价");
        if (x.has("isResolve")) throw fail(1, "已评价");
        x.addProperty("isResolve", r.i(0, "isResolve", "resolved") == 1 ? 1 : 0);
        x.addProperty("satisfaction", r.i(0, "satisfaction", "satisfied") == 1 ? 1 : 0);
        x.addProperty("suggestion", r.opt("suggestion", "content"));
        x.addProperty("feedbackTime", Store.now());
        return ok(complaintRow(x));
    }
}
