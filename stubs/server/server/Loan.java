// Server replacement, loan part: the home tab's phone models, the application, the audit, recommended
// products of other lenders, bank cards, the membership and the cash-out. Catalogue key "loan".
// Each user's state: user.data "loan.apply" (the application), "loan.cards" (bank cards: bankcardId,
// bankName, accountNo, bankCode, bankLogo, backgroundColour, holder), "loan.pending" (a card waiting
// for its SMS code), "loan.vipCard" (the card bound for the membership), "loan.receivable" (the card
// paid out to), "loan.picks" (recommended products opened).
// Rules (where a real server would ask staff, a bank or a payment service):
// - The application (submitApp) names a catalogue phone and one of its memory sizes; the phone's value
//   for that size is the amount lent. Users at "0" apply and then fill the verification centre (which
//   moves them to "1"); users at "8" (a loan repaid) are verified already and go to "1" at once.
// - The audit runs when the app asks for the audit state: at "1"/"3" an application whose amount is below
//   the lowest loan (or no application) is rejected ("2", rejectTime = now + rejectDays); otherwise it
//   passes to the payout review: a member is approved ("6"), a non-member waits for the membership ("5").
//   At "5" the user is approved once a member. A rejected user stays "2": the app shows the failure
//   until rejectTime, then the home tab, where an application starts again at "0". Approved, the user takes the cash (cash-out)
//   to a card of their own: the loan becomes the repayment plan of the repay area ("4", its periods
//   from the catalogue, four weeks each on the screen), a "2" deal is recorded, and the user's inviter
//   gets the share area's reward.
// - Bank cards: 16-19 digits whose first six are a catalogue bank's BIN; at most maxCards cards; a card
//   already bound answers code 100; no card at all is an error (100410) to the card list. The bank's
//   reserved phone is the user's phone: the SMS code goes there. Four-factor checks also need the
//   holder's name (1-16 characters) and an 18-character ID number. A card keeps its holder (the name
//   the four-factor form gave, else the user's real name); the receivables card shows it.
// - The membership is a purchase: the payment service answers "not paid" unless it has confirmed the
//   payment (user.data "loan.paymentConfirmed" = true, set by nothing in the server or the app).
// - Recommended products: "stopping" lists them by borrowers, "stoppingNew" newest first; isRecom "1"
//   lists only the recommended ones, any other value all of them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static server.AppServer.*;

public class Loan {
    public static final String PAYMENT_CONFIRMED = "loan.paymentConfirmed";
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final AtomicInteger NEXT_CARD = new AtomicInteger(9001);
    static JsonObject conf;

    static void register(AppServer s) {
        conf = s.catalogue.getAsJsonObject("loan");

        s.on("index/homePage", req -> data(map("lowest", conf.get("lowest").getAsString(),
                "phoneCount", conf.getAsJsonArray("phones").size(), "userStat", req.user == null ? "" : req.user.userStat)));

        s.on("index/phoneModels", req -> {
            List<Object> phones = new ArrayList<>();
            for (JsonElement e : conf.getAsJsonArray("phones")) {
                JsonObject p = e.getAsJsonObject();
                phones.add(map("dictId", str(p, "dictId"), "phoneModel", str(p, "phoneModel"),
                        "memoryList", new ArrayList<>(p.getAsJsonObject("values").keySet()),
                        "iphoneImg", web(req, "loan/phone/" + str(p, "dictId") + ".png")));
            }
            // the user's last application is the server's own pick
            Map<String, Object> apply = req.user == null ? null : apply(req.user);
            return data(map("phone", apply == null ? "" : apply.get("model"), "memory", apply == null ? "" : apply.get("memory"),
                    "dictId", apply == null ? "" : apply.get("dictId"),
                    "phoneImg", apply == null ? "" : web(req, "loan/phone/" + apply.get("dictId") + ".png"), "phones", phones));
        });
        for (JsonElement e : conf.getAsJsonArray("phones")) {
            JsonObject p = e.getAsJsonObject();
            s.on("web/loan/phone/" + str(p, "dictId") + ".png", req -> png(str(p, "colour")));
        }

        s.on("loan/submitApp", req -> {
            User user = req.user;
            if (user == null) {
                return NOT_LOGGED_IN;
            }
            boolean again = "2".equals(user.userStat) && user.rejectTime.compareTo(now(TIME)) < 0;
            if (!"0".equals(user.userStat) && !"8".equals(user.userStat) && !again) {
                return status(100101, "您已有进行中的借款申请");
            }
            JsonObject phone = phone(req.get("phone"));
            if (phone == null || !phone.getAsJsonObject("values").has(req.get("memory"))) {
                return status(100102, "请选择手机型号和内存");
            }
            user.data.put("loan.apply", map("dictId", str(phone, "dictId"), "model", str(phone, "phoneModel"),
                    "memory", req.get("memory"), "amount", phone.getAsJsonObject("values").get(req.get("memory")).getAsDouble(),
                    "time", now(TIME), "auditTime", "", "loanTime", ""));
            user.userStat = "8".equals(user.userStat) ? "1" : "0";
            return status(200, "申请已提交，请完善认证资料");
        });

        s.on("loan/auditState", req -> {
            User user = req.user;
            if (user == null) {
                return NOT_LOGGED_IN;
            }
            audit(user);
            Map<String, Object> apply = apply(user);
            String stat = user.userStat;
            boolean decided = !"1".equals(stat) && !"3".equals(stat);
            return data(map("orgStat", apply == null ? "2" : "1", "orgTime", apply == null ? "" : apply.get("time"),
                    "regStat", decided && !"5".equals(stat) ? "1" : "2", "regTime", apply == null ? "" : apply.get("auditTime"),
                    "loanStat", "6".equals(stat) || "7".equals(stat) || "4".equals(stat) ? "1" : "3",
                    "loanTime", apply == null ? "" : apply.get("loanTime"), "isVIP", user.vip));
        });

        s.on("loan/channels", req -> {
            List<Map<String, Object>> rows = channels(req, "1".equals(req.get("isRecom")), false);
            return data(map("totalPages", "" + pages(rows.size(), req.get("size")),
                    "data", slice(rows, req.get("page"), req.get("size"))));
        });
        s.on("loan/stopping", req -> stopping(req, false));
        s.on("loan/stoppingNew", req -> stopping(req, true));
        s.on("loan/channelRecord", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (channel(req.get("channelId")) == null) {
                return status(100110, "产品不存在");
            }
            picks(req.user).add(req.get("channelId"));
            return status(200, "已记录");
        });
        for (JsonElement e : conf.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            s.on("web/loan/channel/" + str(c, "channelId") + ".html", req -> "<html><meta charset='utf-8'><body><h3>"
                    + str(c, "channelName") + "</h3><p>" + str(c, "channelRemark") + "</p></body></html>");
            s.on("web/loan/banner/" + str(c, "channelId") + ".png", req -> png("#3a7bd5"));
        }

        // bank cards
        s.on("user/bankInfoList", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            req.replyHeaders.put("num_en", conf.get("maxCards").getAsString());
            return cards(req.user).isEmpty() ? status(100410, "您还没有绑定银行卡") : data(cards(req.user));
        });
        s.on("bank/addBankCard", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (cards(req.user).size() >= conf.get("maxCards").getAsInt()) {
                return stat("0", "", "最多可绑定" + conf.get("maxCards").getAsString() + "张银行卡");
            }
            // the holder's name is known once the real name is (else the four-factor check asks it)
            return stat("1", req.user.userName.equals(req.user.phone) ? "" : req.user.userName, "可以绑定");
        });
        s.on("bank/sendCode", req -> sendCode(s, req, false));
        s.on("bank/fourFactorCheck", req -> sendCode(s, req, true));
        s.on("bank/bind", req -> bind(s, req, false));
        s.on("bank/fourFactorBind", req -> bind(s, req, true));
        s.on("bank/supportList", req -> {
            List<Object> banks = new ArrayList<>();
            for (JsonElement e : conf.getAsJsonArray("banks")) {
                JsonObject b = e.getAsJsonObject();
                banks.add(map("bankName", str(b, "bankName"), "bankLogo", web(req, "loan/bank/" + str(b, "bankCode") + ".png")));
            }
            return data(banks);
        });
        for (JsonElement e : conf.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            s.on("web/loan/bank/" + str(b, "bankCode") + ".png", req -> png(str(b, "colours").split("\\|")[0]));
        }
        s.on("bank/receivables", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> card = card(req.user, (String) req.user.data.get("loan.receivable"));
            if (card == null && !cards(req.user).isEmpty()) {
                card = cards(req.user).get(0);
            }
            if (card == null) {
                return status(100401, "您还没有收款银行卡");
            }
            String no = String.valueOf(card.get("accountNo"));
            return data(map("userName", card.getOrDefault("holder", req.user.userName), "bankName", card.get("bankName"),
                    "accountNo", no.substring(0, 6) + no.substring(6).replaceAll("\\d(?=\\d{4})", "*")));
        });

        // membership
        s.on("vip/amount", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            JsonObject vip = conf.getAsJsonObject("vip");
            Map<String, Object> card = card(req.user, (String) req.user.data.get("loan.vipCard"));
            return data(map("newPrice", str(vip, "newPrice"), "price", str(vip, "price"),
                    "bankcardId", card == null ? "" : card.get("bankcardId"), "bankName", card == null ? "" : card.get("bankName"),
                    "accountNo", card == null ? "" : card.get("accountNo")));
        });
        s.on("vip/debitAmount", req -> status(200, conf.get("debitAmount").getAsString()));
        s.on("vip/pay", req -> {
            User user = req.user;
            if (user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> card = card(user, req.get("bankCardId"));
            if (card == null) {
                return status(100301, "请选择支付银行卡");
            }
            if (user.vip) {
                return status(100302, "您已是会员");
            }
            if (!Boolean.TRUE.equals(user.data.get(PAYMENT_CONFIRMED))) {
                return status(100303, "支付未完成，请稍后重试");
            }
            user.vip = true;
            String price = str(conf.getAsJsonObject("vip"), "newPrice");
            Wallet.record(user, map("type", "5", "name", "购买会员", "amount", "-" + price, "bankName", card.get("bankName"),
                    "paymentName", card.get("bankName") + "(尾号" + tail(card) + ")", "charge", "0.00"));
            return status(200, "支付成功");
        });

        // cash-out
        s.on("loan/withdraws", req -> {
            User user = req.user;
            if (user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> apply = apply(user);
            if (apply == null || (!"6".equals(user.userStat) && !"7".equals(user.userStat))) {
                return status(100501, "暂无可提现的借款");
            }
            double amount = (Double) apply.get("amount");
            int periods = conf.get("periods").getAsInt(), weeks = periods * conf.get("weeksPerPeriod").getAsInt();
            Map<String, Object> card = card(user, (String) user.data.get("loan.receivable"));
            return data(map("amount", Repay.fmt(amount), "currentWeeks", "" + weeks, "transAmount", Repay.fmt(amount),
                    "repayEachWeek", Repay.fmt(Repay.r2(amount * (1 + Repay.SERVICE_RATE * periods) / weeks)),
                    "userBankId", card == null ? "" : card.get("bankcardId"), "wageCard", card == null ? "" : card.get("accountNo"),
                    "cardBankName", card == null ? "" : card.get("bankName"), "bhAmount", conf.get("reviewFee").getAsString()));
        });
        s.on("loan/borrowingAgain", req -> cashOut(s, req));
        s.on("loan/borrowing", req -> cashOut(s, req));
    }

    /** The audit rule at the top of this file; moves userStat on from "1"/"3"/"5". */
    public static void audit(User user) {
        Map<String, Object> apply = apply(user);
        String stat = user.userStat;
        if ("1".equals(stat) || "3".equals(stat)) {
            if (apply == null || (Double) apply.get("amount") < conf.get("lowest").getAsDouble()) {
                user.rejectTime = LocalDateTime.now().plusDays(conf.get("rejectDays").getAsInt())
                        .format(DateTimeFormatter.ofPattern(TIME));
                user.userStat = "2";
                Message.add(user, "notice", "审核未通过", "很抱歉，您的借款申请未通过审核。", "");
                return;
            }
            apply.put("auditTime", now(TIME));
            stat = user.userStat = "5";
        }
        if ("5".equals(stat) && user.vip && apply != null) {
            apply.put("loanTime", now(TIME));
            user.userStat = "6";
            Message.add(user, "notice", "审核通过", "恭喜，您的借款申请已通过审核，请确认收款银行卡。", "");
        }
    }

    static Object cashOut(AppServer s, Req req) {
        User user = req.user;
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        Map<String, Object> apply = apply(user);
        if (apply == null || !"6".equals(user.userStat)) {
            return status(100501, "暂无可提现的借款");
        }
        Map<String, Object> card = card(user, req.get("bankCardId"));
        if (card == null) {
            return status(100502, "请选择收款银行卡");
        }
        double amount = (Double) apply.get("amount");
        user.data.put("loan.receivable", card.get("bankcardId"));
        Repay.newPlan(user, amount, conf.get("periods").getAsInt());
        Share.reward(s, user);
        Wallet.record(user, map("type", "2", "name", "借款", "amount", Repay.fmt(amount), "bankName", card.get("bankName"),
                "paymentName", card.get("bankName") + "(尾号" + tail(card) + ")", "charge", "0.00", "taskId", user.taskId));
        Message.add(user, "notice", "放款成功", "您的借款" + Repay.fmt(amount) + "元已转入" + card.get("bankName") + "(尾号"
                + tail(card) + ")。", "");
        return status(200, "放款成功");
    }

    static Object stopping(Req req, boolean newest) {
        List<Map<String, Object>> rows = channels(req, false, newest);
        List<Object> banners = new ArrayList<>(), news = new ArrayList<>();
        int borrowers = 0;
        for (Map<String, Object> row : channels(req, true, true)) {
            if (banners.size() < 3) {
                banners.add(map("bannerPicUrl", web(req, "loan/banner/" + row.get("channelId") + ".png"),
                        "bannerLinkUrl", row.get("channelApplyUrl")));
            }
            news.add(row);
        }
        for (JsonElement e : conf.getAsJsonArray("channels")) {
            borrowers += e.getAsJsonObject().get("borrowers").getAsInt();
        }
        return data(map("bannerList", banners, "actityList", news,
                "smallHorn", str(conf, "smallHorn").replace("{n}", "" + borrowers),
                "pages", map("totalPages", "" + pages(rows.size(), req.get("size")), "data", slice(rows, req.get("page"), req.get("size")))));
    }

    /** The catalogue's products as rows, all or the recommended ones, by borrowers or newest first. */
    static List<Map<String, Object>> channels(Req req, boolean recom, boolean newest) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : conf.getAsJsonArray("channels")) {
            if (!recom || e.getAsJsonObject().get("recom").getAsBoolean()) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(newest ? Comparator.comparing((JsonObject c) -> str(c, "online")).reversed()
                : Comparator.comparing((JsonObject c) -> c.get("borrowers").getAsInt()).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : list) {
            rows.add(map("channelId", str(c, "channelId"), "channelName", str(c, "channelName"),
                    "channelRemark", str(c, "channelRemark"), "channelPicUrl", web(req, "loan/banner/" + str(c, "channelId") + ".png"),
                    "channelApplyUrl", web(req, "loan/channel/" + str(c, "channelId") + ".html")));
        }
        return rows;
    }

    static Object sendCode(AppServer s, Req req, boolean fourFactor) {
        User user = req.user;
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        String accNo = req.get("accNo");
        if (fourFactor && (req.get("idHolder").trim().isEmpty() || req.get("idHolder").trim().length() > 16)) {
            return status(100405, "请输入持卡人姓名");
        }
        if (fourFactor && !req.get("idCard").matches("\\d{17}[\\dXx]")) {
            return status(100406, "身份证号格式错误");
        }
        if (!accNo.matches("\\d{16,19}")) {
            return status(100402, "银行卡号格式错误");
        }
        if (bank(accNo) == null) {
            return status(100403, "暂不支持该银行卡");
        }
        for (Map<String, Object> c : cards(user)) {
            if (accNo.equals(c.get("accountNo"))) {
                return status(100, "该银行卡已绑定");
            }
        }
        if (cards(user).size() >= conf.get("maxCards").getAsInt()) {
            return status(100404, "最多可绑定" + conf.get("maxCards").getAsString() + "张银行卡");
        }
        user.data.put("loan.pending", map("accNo", accNo, "idCard", req.get("idCard"), "idHolder", req.get("idHolder").trim(),
                "fourFactor", fourFactor));
        s.newCode(user.phone);
        return status(200, "验证码已发送至" + user.phone.substring(0, 3) + "****" + user.phone.substring(7));
    }

    @SuppressWarnings("unchecked")
    static Object bind(AppServer s, Req req, boolean fourFactor) {
        User user = req.user;
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        Map<String, Object> pending = (Map<String, Object>) user.data.get("loan.pending");
        if (pending == null || !req.get("accNo").equals(pending.get("accNo")) || fourFactor != (Boolean) pending.get("fourFactor")
                || fourFactor && !req.get("idCard").equals(pending.get("idCard"))) {
            return status(100407, "请先获取验证码");
        }
        if (!Account.useCode(s, user.phone, req.get("vCode"))) {
            return status(100003, "验证码错误");
        }
        user.data.remove("loan.pending");
        JsonObject bank = bank(req.get("accNo"));
        String id = "" + NEXT_CARD.getAndIncrement();
        cards(user).add(map("bankcardId", id, "bankName", str(bank, "bankName"), "accountNo", req.get("accNo"),
                "bankCode", str(bank, "bankCode"), "bankLogo", web(req, "loan/bank/" + str(bank, "bankCode") + ".png"),
                "backgroundColour", str(bank, "colours"), "holder", fourFactor ? pending.get("idHolder") : user.userName));
        if ("true".equals(req.get("vipBankCard"))) {
            user.data.put("loan.vipCard", id);
        }
        return status(200, id);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cards(User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("loan.cards", k -> new ArrayList<Map<String, Object>>());
    }

    static Map<String, Object> card(User user, String id) {
        for (Map<String, Object> c : cards(user)) {
            if (String.valueOf(c.get("bankcardId")).equals(id)) {
                return c;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> apply(User user) {
        return (Map<String, Object>) user.data.get("loan.apply");
    }

    @SuppressWarnings("unchecked")
    static List<String> picks(User user) {
        return (List<String>) user.data.computeIfAbsent("loan.picks", k -> new ArrayList<String>());
    }

    static JsonObject phone(String dictId) {
        for (JsonElement e : conf.getAsJsonArray("phones")) {
            if (str(e.getAsJsonObject(), "dictId").equals(dictId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject channel(String id) {
        for (JsonElement e : conf.getAsJsonArray("channels")) {
            if (str(e.getAsJsonObject(), "channelId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject bank(String accNo) {
        for (JsonElement e : conf.getAsJsonArray("banks")) {
            for (JsonElement bin : e.getAsJsonObject().getAsJsonArray("bins")) {
                if (accNo.startsWith(bin.getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static Map<String, Object> stat(String stat, String name, String msg) {
        Map<String, Object> reply = data(map("stat", stat, "name", name));
        reply.put("msg", msg);
        return reply;
    }

    static String tail(Map<String, Object> card) {
        String no = String.valueOf(card.get("accountNo"));
        return no.substring(Math.max(0, no.length() - 4));
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** An address on this server as the app reached it. */
    static String web(Req req, String path) {
        return "http://" + req.headers.get("host") + "/web/" + path;
    }

    /** A plain one-colour picture (phone, bank logo, banner). */
    static byte[] png(String colour) throws Exception {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.decode(colour.toUpperCase(Locale.ROOT)));
        graphics.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
