// Server replacement, share part: the invite home (the user's invitation code and invitees), the
// share platforms of catalogue.json ("share"), the invitation lists and the invitation SMS to contacts.
// Invitees are the users registered with the user's code (inviterId, set at registration).
// Rules: an invitee earns the inviter the catalogue's reward once, when a loan of theirs is paid out
// (userStat "4"): it goes into the inviter's wallet as a type "1" deal, and the invitee keeps it.
// Invitation lists by type: "1" the SMS invitations sent, "2" the invitees, "3" the invitees who
// earned a reward. The SMS (phoneNos RSA-encrypted) goes only to well-formed mobile
// numbers not yet registered, for a share id of the catalogue; no SMS is really sent.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.AppServer.*;

class Share {
    static void register(AppServer s) {
        JsonObject cat = s.catalogue.getAsJsonObject("share");

        s.on("share/index", req -> req.user == null ? NOT_LOGGED_IN : data(map(
                "invitationCode", req.user.inviteCode, "inviteeCount", String.valueOf(invitees(s, req.user).size()),
                "bannerLinkUrl", s.webUrl() + str(cat, "banner"), "bannerPicUrl", "",
                "qrcodeContent", s.webUrl() + str(cat, "link"))));

        s.on("share/platforms", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            String link = s.webUrl() + str(cat, "link");
            String content = str(cat, "content").replace("{code}", req.user.inviteCode)
                    .replace("{link}", link + "?code=" + req.user.inviteCode);
            List<Map<String, Object>> shares = new ArrayList<>();
            for (JsonElement e : cat.getAsJsonArray("platforms")) {
                JsonObject p = e.getAsJsonObject();
                shares.add(map("id", p.get("id").getAsInt(), "shareTerminal", str(p, "shareTerminal"),
                        "shareType", p.get("shareType").getAsInt(), "shreaTitle", str(cat, "title"), "content", content,
                        "shareLink", link, "invitationCode", req.user.inviteCode, "imgUrl", ""));
            }
            return data(shares);
        });

        s.on("share/invitations", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("1".equals(req.get("type"))) {
                for (Map<String, Object> sms : sent(req.user)) {
                    User u = s.usersByPhone.get(sms.get("phone"));
                    boolean joined = u != null && req.user.userId.equals(u.inviterId);
                    rows.add(map("name", "", "phone", sms.get("phone"), "time", sms.get("time"), "amount", "",
                            "status", joined ? "已注册" : "已邀请"));
                }
            }
            int rewarded = 0;
            for (User u : invitees(s, req.user)) {
                boolean reward = u.data.containsKey("share.reward");
                rewarded += reward ? 1 : 0;
                if ("2".equals(req.get("type")) || reward && "3".equals(req.get("type"))) {
                    rows.add(row(u, str(cat, "reward")));
                }
            }
            return data(map("invitations", page(rows, req), "invitationRule", str(cat, "rule"),
                    "totalIncome", String.format("%.2f", rewarded * Double.parseDouble(str(cat, "reward")))));
        });

        s.on("share/persons", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : invitees(s, req.user)) {
                rows.add(row(u, str(cat, "reward")));
            }
            return data(map("invitations", page(rows, req), "invitationRule", str(cat, "rule"), "totalIncome", ""));
        });

        s.on("share/contacts", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            boolean known = false;
            for (JsonElement e : cat.getAsJsonArray("platforms")) {
                known |= req.get("shareId").equals(e.getAsJsonObject().get("id").getAsString());
            }
            if (!known) {
                return status(100006, "分享方式不存在");
            }
            List<String> phones = new ArrayList<>();
            for (String phone : Account.decrypt(req.get("phoneNos")).split(",", -1)) {
                if (!phone.trim().matches("1\\d{10}")) {
                    return status(100001, "手机号格式错误");
                }
                if (!s.usersByPhone.containsKey(phone.trim()) && !phones.contains(phone.trim())) {
                    phones.add(phone.trim());
                }
            }
            if (phones.isEmpty()) {
                return status(100007, "所选好友均已注册");
            }
            for (String phone : phones) {
                sent(req.user).add(0, map("phone", phone, "time", now("yyyy-MM-dd HH:mm")));
            }
            return status(200, "已向" + phones.size() + "位好友发送邀请短信");
        });

        s.on("web/share/banner", req -> "<html><head><meta charset=\"utf-8\"></head><body><h3>邀请好友 赢取奖励</h3><p>"
                + str(cat, "rule") + "</p></body></html>");
        s.on("web/share/register", req -> "<html><head><meta charset=\"utf-8\"></head><body><h3>好友邀请你注册</h3>"
                + "<p>注册时填写邀请码：" + req.get("code") + "</p></body></html>");
    }

    /** Users registered with the user's code, newest first; those now repaying a loan earn the reward. */
    static List<User> invitees(AppServer s, User user) {
        List<User> list = new ArrayList<>();
        for (User u : s.usersByPhone.values()) {
            if (user.userId.equals(u.inviterId)) {
                reward(s, u);
                list.add(u);
            }
        }
        list.sort((a, b) -> Integer.parseInt(b.userId) - Integer.parseInt(a.userId));
        return list;
    }

    /** Once an invitee's loan is paid out: the invitee earns the reward, the inviter's wallet gets it. */
    static void reward(AppServer s, User invitee) {
        if (!"4".equals(invitee.userStat) || invitee.inviterId == null || invitee.data.putIfAbsent("share.reward", true) != null) {
            return;
        }
        for (User u : s.usersByPhone.values()) {
            if (u.userId.equals(invitee.inviterId)) {
                Wallet.record(u, map("type", "1", "name", "邀请奖励", "amount", str(s.catalogue.getAsJsonObject("share"), "reward")));
            }
        }
    }

    static Map<String, Object> row(User u, String reward) {
        boolean earned = u.data.containsKey("share.reward");
        return map("name", u.userName.equals(u.phone) ? "" : u.userName, "phone", u.phone, "time", "",
                "amount", earned ? "+" + reward : "", "status", earned ? "已借款" : "已注册");
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, Req req) {
        return map("data", slice(rows, req.get("page"), req.get("pageSize")), "totalPages", pages(rows.size(), req.get("pageSize")));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> sent(User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("share.sms", k -> new CopyOnWriteArrayList<>());
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
