// Server replacement, verification part: the verification centre and its screens (ID card, personal
// info, work, emergency contacts, face, carrier check, bank data), the picker lists (catalogue key
// "auth") and the feedback page. What a user submitted is kept in user.data under "auth.<part>" and
// reported back; each part's state as the centre reads it: "0" to do, "2" verified, bank data "6" failed.
// Rules, where a real server would ask staff or an outside service:
// - ID card: verified when the name is given, the number is an 18-character resident ID whose check
//   digit is right, the holder is 18 or older and both photos are there. It makes the ID name the
//   user's name. OCR may be used ocrLimit times (catalogue) per user.
// - Personal info: needs the verified ID card; education and marriage must be keys of their lists, the
//   address label and street must be given. Personal info and ID card together are the "person" part.
// - Work: every field given, income above 0, phone 7 to 12 digits, entry date not in the future,
//   pay day 1..31.
// - Emergency contacts: two relations from the list, two names and two different mobile numbers, not
//   the user's own.
// - Face: needs the verified ID card; passes when the service saw no living attack (risk_tag "0")
//   and the similarity to the ID photo (beIdcard) is at least faceScore (catalogue).
// - Carrier check: the service password is the one last set through the reset, or any 6 digits when
//   never reset; the carrier then sends an SMS code (read it with lastCode(phone)); China Telecom
//   numbers (133/153/177/180/181/189) then ask for a 6-digit query password.
// - Bank data (Moxie import): verified when the service reports a task for this user (user_id is the
//   business user id the app configured it with: the taskId of the user/state reply), otherwise failed.
// - The apply submission (PostantiFraudTwo) moves userStat from "0"/"8" to "1" (in audit) when the
//   five parts person, work, contact, face and mobile are verified and the device fingerprint
//   (tongdId) is the one the personal info was submitted from. Bank data is optional. That is all it
//   does: the loan area's audit rule moves the user on from "1".
// - Feedback: a problem type from the list, at most 128 characters of text and 4 pictures. A page's
//   "leave anyway?" prompt shows until the user has left a reputation (feedback/reputation) there.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.*;

public class Auth {
    static JsonObject conf;

    static void register(AppServer s) {
        conf = s.catalogue.getAsJsonObject("auth");

        Handler list = req -> req.user == null ? NOT_LOGGED_IN : data(states(req.user));
        s.on("auth/userInfoList", list);
        s.on("auth/personDataList", list);

        s.on("auth/selectInfo", req -> {
            JsonArray items = conf.getAsJsonObject("select").getAsJsonArray(req.get("type"));
            if (items == null) {
                return status(100030, "选项类型不存在");
            }
            List<Map<String, Object>> body = new ArrayList<>();
            for (JsonElement item : items) {
                body.add(map("key", item.getAsJsonArray().get(0).getAsString(), "value", item.getAsJsonArray().get(1).getAsString()));
            }
            return data(body);
        });

        s.on("auth/detailUserInfo", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> id = part(req.user, "idcard"), p = part(req.user, "person");
            return data(map("rnAuth", id.isEmpty() ? "0" : "1", "userName", get(id, "userName"),
                    "userCard", get(id, "userCard"), "cardAddr", get(id, "cardAddr"), "idCardFront", get(id, "front"),
                    "idCardBack", get(id, "back"), "eduLv", value("100000", get(p, "eduLv")), "eduLvId", get(p, "eduLv"),
                    "isMarry", value("100001", get(p, "isMarry")), "isMarryId", get(p, "isMarry"),
                    "liveAddr", get(p, "addr"), "liveAddrUp", get(p, "addrUp"), "liveAddrDown", get(p, "addrDown"),
                    "city", get(p, "city"), "province", get(p, "province"), "country", get(p, "country")));
        });

        s.on("auth/ocrLimit", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            int used = (Integer) req.user.data.getOrDefault("auth.ocr", 0);
            if (req.get("add").equals("1")) {
                req.user.data.put("auth.ocr", ++used);
            }
            boolean left = used < conf.get("ocrLimit").getAsInt();
            Map<String, Object> reply = data(map("ocr", left ? "1" : "0"));
            reply.put("msg", left ? "可以识别" : "今日识别次数已用完，请明天再试");
            return reply;
        });

        s.on("auth/submitIdCard", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            String name = req.get("userName").trim(), card = req.get("userCard").toUpperCase();
            if (name.isEmpty()) {
                return status(100031, "请填写姓名");
            }
            if (!idNumber(card)) {
                return status(100032, "身份证号码有误，请重新识别");
            }
            if (LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE).plusYears(18).isAfter(LocalDate.now())) {
                return status(100033, "未满18周岁不能认证");
            }
            if (req.get("front").isEmpty() || req.get("back").isEmpty()) {
                return status(100034, "请上传身份证正反面照片");
            }
            req.user.data.put("auth.idcard", map("userName", name, "userCard", card, "cardAddr", req.get("cardAddr"),
                    "front", req.get("front"), "back", req.get("back"), "userSex", req.get("userSex"),
                    "userBirth", req.get("userBirth"), "cardAuth", req.get("cardAuth"), "cardPeriod", req.get("cardPeriod")));
            req.user.userName = name;
            return status(200, "身份证认证成功");
        });

        s.on("auth/submitPerson", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (part(req.user, "idcard").isEmpty()) {
                return status(100035, "请先完成身份证认证");
            }
            if (value("100000", req.get("eduLv")).isEmpty()) {
                return status(100036, "请选择学历");
            }
            if (value("100001", req.get("isMarry")).isEmpty()) {
                return status(100037, "请选择婚姻状况");
            }
            if (req.get("addrUp").isEmpty() || req.get("addrDown").isEmpty()) {
                return status(100038, "请完善居住地址");
            }
            req.user.data.put("auth.person", keep(req, "eduLv", "isMarry", "addr", "addrUp", "addrDown", "city",
                    "province", "country", "tdId"));
            return status(200, "保存成功");
        });

        s.on("auth/workInfo", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> w = part(req.user, "work");
            return data(map("companyName", get(w, "companyName"), "affiDepart", get(w, "affiDepart"),
                    "addrUp", get(w, "addrUp"), "addrDown", get(w, "addrDown"), "companyTel", get(w, "companyTel"),
                    "userIncome", get(w, "userIncome"), "careerTime", get(w, "careerTime"), "payDay", get(w, "payDay"),
                    "province", get(w, "companyProvince"), "country", get(w, "companyCountry"),
                    "city", get(w, "companyCity"), "companyAddr", get(w, "companyAddr")));
        });

        s.on("auth/submitWorkInfo", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            for (String key : new String[]{"companyName", "affiDepart", "addrUp", "addrDown"}) {
                if (req.get(key).trim().isEmpty()) {
                    return status(100040, "请完善工作信息");
                }
            }
            if (!req.get("companyTel").replace("-", "").matches("\\d{7,12}")) {
                return status(100041, "公司电话有误");
            }
            if (!req.get("userIncome").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(req.get("userIncome")) <= 0) {
                return status(100042, "请填写正确的月收入");
            }
            LocalDate entry = date(req.get("careerTime"));
            if (entry == null || entry.isAfter(LocalDate.now())) {
                return status(100043, "请选择正确的入职时间");
            }
            if (!req.get("payDay").matches("[1-9]|[12]\\d|3[01]")) {
                return status(100044, "请选择发薪日");
            }
            req.user.data.put("auth.work", keep(req, "companyName", "affiDepart", "addrUp", "addrDown", "companyTel",
                    "userIncome", "careerTime", "payDay", "companyProvince", "companyCountry", "companyCity", "companyAddr"));
            return status(200, "保存成功");
        });

        s.on("auth/detailContact", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> c = part(req.user, "contact");
            return data(map("userId", req.user.userId, "relationMob1", get(c, "relationMob1"), "relationMob2", get(c, "relationMob2"),
                    "relationName1", get(c, "relationName1"), "relationName2", get(c, "relationName2"),
                    "relationShip1Id", get(c, "relationShip1"), "relationShip1", value("100002", get(c, "relationShip1")),
                    "relationShip2Id", get(c, "relationShip2"), "relationShip2", value("100002", get(c, "relationShip2"))));
        });

        s.on("auth/submitContact", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (value("100002", req.get("relationShip1")).isEmpty() || value("100002", req.get("relationShip2")).isEmpty()) {
                return status(100050, "请选择与联系人的关系");
            }
            if (req.get("relationName1").trim().isEmpty() || req.get("relationName2").trim().isEmpty()) {
                return status(100051, "请填写联系人姓名");
            }
            String mob1 = req.get("relationMob1"), mob2 = req.get("relationMob2");
            if (!mob1.matches("1\\d{10}") || !mob2.matches("1\\d{10}")) {
                return status(100052, "联系人手机号有误");
            }
            if (mob1.equals(mob2) || mob1.equals(req.user.phone) || mob2.equals(req.user.phone)) {
                return status(100053, "联系人电话不能相同，也不能是本人号码");
            }
            req.user.data.put("auth.contact", keep(req, "relationMob1", "relationMob2", "relationName1", "relationName2",
                    "relationShip1", "relationShip2"));
            return status(200, "保存成功");
        });

        s.on("auth/uploadContacts", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            JsonArray contacts = GSON.fromJson(req.get("contacts").isEmpty() ? "[]" : req.get("contacts"), JsonArray.class);
            if (contacts.size() == 0) {
                return status(100054, "通讯录为空");
            }
            req.user.data.put("auth.contacts", contacts);
            return status(200, "通讯录已上传");
        });

        s.on("auth/livingState", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> f = part(req.user, "face");
            String order = "F" + now("yyyyMMddHHmmss") + req.user.userId;
            req.user.data.put("auth.faceOrder", order);
            return data(map("order_id", order, "pic_path", get(f, "picUrl")));
        });

        s.on("auth/submitFace", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (part(req.user, "idcard").isEmpty()) {
                return status(100060, "请先完成身份证认证");
            }
            double score = req.get("beIdcard").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(req.get("beIdcard")) : 0;
            if (!"0".equals(req.get("risk_tag")) || score < conf.get("faceScore").getAsDouble() || req.get("picUrl").isEmpty()) {
                return status(100061, "人脸比对未通过，请重新识别");
            }
            req.user.data.put("auth.face", keep(req, "beIdcard", "orderId", "picUrl"));
            return status(200, "人脸识别成功");
        });

        s.on("auth/mobile", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Object set = req.user.data.get("auth.servicePwd");
            String pwd = req.get("servicePwd");
            if (set == null ? !pwd.matches("\\d{6}") : !set.equals(pwd)) {
                return status(100002, "服务密码错误");
            }
            req.user.data.put("auth.mobileStep", "sms");
            s.newCode(req.user.phone);
            return status(100000, "验证码已发送至" + req.user.phone);
        });

        s.on("auth/mobileSms", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (!"sms".equals(req.user.data.get("auth.mobileStep"))) {
                return status(100005, "请先输入服务密码");
            }
            if (!Account.useCode(s, req.user.phone, req.get("captcha"))) {
                return status(100003, "验证码错误");
            }
            if (req.user.phone.matches("1(33|53|77|80|81|89)\\d{8}")) {
                req.user.data.put("auth.mobileStep", "query");
                return status(100004, "请输入查询密码");
            }
            return mobileDone(req.user);
        });

        s.on("auth/mobileQuery", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (!"query".equals(req.user.data.get("auth.mobileStep"))) {
                return status(100005, "请先输入服务密码");
            }
            if (!req.get("queryPwd").matches("\\d{6}")) {
                return status(100001, "查询密码错误");
            }
            return mobileDone(req.user);
        });

        // Resetting the service password: the new one, an SMS code, then the code confirms it.
        s.on("auth/mobileResetPwd", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (!req.get("serviceNo").matches("\\d{6}")) {
                return status(100002, "服务密码须为6位数字");
            }
            req.user.data.put("auth.newServicePwd", req.get("serviceNo"));
            s.newCode(req.user.phone);
            return status(100000, "验证码已发送");
        });

        s.on("auth/mobileResetCode", req -> {
            if (req.user == null || !req.user.data.containsKey("auth.newServicePwd")) {
                return req.user == null ? NOT_LOGGED_IN : status(100005, "请先设置新的服务密码");
            }
            s.newCode(req.user.phone);
            return status(100000, "验证码已发送");
        });

        s.on("auth/mobileResetVerify", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Object pwd = req.user.data.get("auth.newServicePwd");
            if (pwd == null || !Account.useCode(s, req.user.phone, req.get("captcha"))) {
                return status(100002, "验证码错误");
            }
            req.user.data.put("auth.servicePwd", req.user.data.remove("auth.newServicePwd"));
            return status(100003, "服务密码已重置");
        });

        s.on("auth/debitCard", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            boolean ok = !req.get("task_id").isEmpty() && req.user.taskId.equals(req.get("user_id"));
            req.user.data.put("auth.wage", ok ? "2" : "6");
            return ok ? status(200, "网银数据导入成功") : status(100070, "网银认证未通过");
        });

        // The apply submission; the loan area moves the audit on from userStat "1".
        s.on("auth/antiFraudTwo", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (!req.user.userStat.equals("0") && !req.user.userStat.equals("8")) {
                return status(100011, "您的申请已提交");
            }
            if (!verified(req.user)) {
                return status(100010, "请先完成全部认证");
            }
            if (!req.get("tongdId").equals(get(part(req.user, "person"), "tdId"))) {
                return status(100012, "设备信息校验未通过");
            }
            req.user.userStat = "1";
            return status(200, "提交成功，请等待审核");
        });

        s.on("feedback/isCommited", req -> req.user == null ? NOT_LOGGED_IN
                : status(200, String.valueOf(req.user.data.containsKey("auth.reputation." + req.get("rePage")))));

        s.on("feedback/reputation", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            req.user.data.put("auth.reputation." + req.get("rePage"), keep(req, "reContent", "reTitle", "reTroubleType", "isLeave"));
            return status(200, "感谢您的反馈");
        });

        // The screen sends {data: {smContent, smCreateId, smTitle, smTroubleType, files: [{fileName, base64}]}};
        // a multipart form (files as parts) is taken as well.
        s.on("feedback/littleReport", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            JsonObject vo = req.get("data").isEmpty() ? new JsonObject() : GSON.fromJson(req.get("data"), JsonObject.class);
            String type = vo.has("smTroubleType") ? vo.get("smTroubleType").getAsString() : req.get("smTroubleType");
            String content = vo.has("smContent") ? vo.get("smContent").getAsString() : req.get("smContent");
            List<byte[]> pictures = new ArrayList<>();
            if (vo.has("files")) {
                for (JsonElement file : vo.getAsJsonArray("files")) {
                    pictures.add(Base64.getDecoder().decode(file.getAsJsonObject().get("base64").getAsString()));
                }
            }
            req.files.values().forEach(pictures::addAll);
            if (value("100024", type).isEmpty()) {
                return status(100090, "请选择问题类型");
            }
            if (content.length() > 128) {
                return status(100091, "反馈内容不能超过128字");
            }
            if (pictures.size() > 4) {
                return status(100092, "最多上传4张图片");
            }
            @SuppressWarnings("unchecked")
            List<Object> reports = (List<Object>) req.user.data.computeIfAbsent("auth.reports", k -> new ArrayList<>());
            reports.add(map("type", type, "content", content, "pictures", pictures, "time", now("yyyy-MM-dd HH:mm:ss")));
            return status(200, "提交成功，感谢您的反馈");
        });
    }

    /** The centre's rows (UserInfoListBean body). */
    static Map<String, Object> states(User user) {
        Map<String, Object> body = parts(user);
        body.put("wage", user.data.getOrDefault("auth.wage", "0"));
        body.put("bindCard", Wallet.cards(user).isEmpty() ? "0" : "2");
        body.put("af2", !user.userStat.equals("0") && !user.userStat.equals("8") ? "4" : verified(user) ? "1" : "0");
        return body;
    }

    /** The five parts the apply needs. */
    static Map<String, Object> parts(User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("person", done(user, "idcard") && done(user, "person") ? "2" : "0");
        body.put("work", done(user, "work") ? "2" : "0");
        body.put("contact", done(user, "contact") ? "2" : "0");
        body.put("face", done(user, "face") ? "2" : "0");
        body.put("mobile", "2".equals(user.data.get("auth.mobile")) ? "2" : "0");
        return body;
    }

    /** Every part the apply needs is verified. */
    public static boolean verified(User user) {
        return !parts(user).containsValue("0");
    }

    static Map<String, Object> mobileDone(User user) {
        user.data.remove("auth.mobileStep");
        user.data.put("auth.mobile", "2");
        return status(200, "手机认证成功");
    }

    static boolean done(User user, String part) {
        return user.data.containsKey("auth." + part);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> part(User user, String part) {
        return (Map<String, Object>) user.data.getOrDefault("auth." + part, new LinkedHashMap<>());
    }

    static String get(Map<String, Object> part, String key) {
        Object value = part.get(key);
        return value == null ? "" : value.toString();
    }

    static Map<String, Object> keep(Req req, String... keys) {
        Map<String, Object> kept = new LinkedHashMap<>();
        for (String key : keys) {
            kept.put(key, req.get(key));
        }
        return kept;
    }

    /** The text of a picker key in the catalogue list of that type, "" when it is none of them. */
    static String value(String type, String key) {
        for (JsonElement item : conf.getAsJsonObject("select").getAsJsonArray(type)) {
            if (item.getAsJsonArray().get(0).getAsString().equals(key)) {
                return item.getAsJsonArray().get(1).getAsString();
            }
        }
        return "";
    }

    /** A yyyy-MM-dd date, or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** An 18-character resident ID number with a valid birth date and check character (GB 11643). */
    static boolean idNumber(String card) {
        if (!card.matches("\\d{17}[0-9X]")) {
            return false;
        }
        if (date(card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14)) == null) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }
}
