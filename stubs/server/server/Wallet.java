// Server replacement, wallet part: the My tab (figures, avatar upload), the wallet, withdrawals and
// deal records. Each user's wallet lives in user.data "wallet": balance, total withdrawn, the lowest
// withdrawal and the fee (both from catalogue key "wallet") and the deal records, newest first.
// Rules:
// - Money moves only through record(): deals of types "1", "3" and "6" add their signed amount to the
//   balance (an invitation reward the share area records as type "1", "20"; a repayment from the
//   wallet as "6", "-100"); other types are records only. A type "3" adds to the total withdrawn.
// - All of the balance can be withdrawn (useMoney); withdrawing is open (canwithdraw "1") once the
//   balance reaches the lowest withdrawal.
// - A withdrawal needs one of the user's cards (user.data "loan.cards", kept by the loan area: maps
//   with bankcardId, bankName, accountNo, bankCode, bankLogo, backgroundColour) and lowest <= amount
//   <= balance. The fee is taken out of the amount. The payment service stand-in pays at once; the
//   money arrives arrivalHours later, until then the deal shows 处理中.
// - isAuth is "1" once the user's real name is known (userName no longer the phone).
// - Deal tabs (list): "0" all, "1" income, "2" expense; income is a type 1/3/5/6 deal whose amount has
//   no "-", as the detail screen labels it.
// - The My tab's overdueSum is what the user still owes on their loans, currentRepay the period now
//   payable (both from the repay area's plans).
// - An uploaded avatar is kept and served at user/icon/<userId>.png.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.*;

public class Wallet {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static JsonObject conf;

    static class Purse {
        BigDecimal balance = BigDecimal.ZERO, withdrawn = BigDecimal.ZERO, lowest, fee;
        final List<Map<String, Object>> deals = new ArrayList<>();
    }

    static void register(AppServer s) {
        conf = s.catalogue.getAsJsonObject("wallet");

        s.on("user/myInfo", req -> req.user == null ? NOT_LOGGED_IN : data(map(
                "balAmount", money(purse(req.user).balance), "userIcon", req.user.icon,
                "overdueSum", owed(req.user, false), "currentRepay", owed(req.user, true),
                "inviteLink", "")));

        s.on("user/uploadIcon", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<byte[]> files = req.files.get("files");
            if (files == null || files.get(0).length == 0) {
                return status(100010, "请选择头像图片");
            }
            byte[] picture = files.get(0);
            String path = "user/icon/" + req.user.userId + ".png";
            s.on(path, r -> picture);
            req.user.icon = s.appUrl() + path + "?v=" + System.currentTimeMillis();
            return status(200, "头像上传成功");
        });

        s.on("wallet/info", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Purse p = purse(req.user);
            return data(map("accwd", money(p.withdrawn), "balance", money(p.balance),
                    "canwithdraw", p.balance.compareTo(p.lowest) < 0 ? "0" : "1", "invite", "",
                    "hintMsg", "余额满" + p.lowest.toPlainString() + "元即可提现，快去邀请好友赚取奖励吧"));
        });

        s.on("wallet/withdrawInfo", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Purse p = purse(req.user);
            List<Map<String, Object>> bankList = new ArrayList<>();
            for (Map<String, Object> card : cards(req.user)) {
                Map<String, Object> bank = new LinkedHashMap<>(card);
                bank.put("payRate", p.fee.toPlainString());
                bankList.add(bank);
            }
            return data(map("bankList", bankList, "isBindCard", bankList.isEmpty() ? "0" : "1",
                    "useMoney", money(p.balance), "isAuth", req.user.userName.equals(req.user.phone) ? "0" : "1",
                    "lowestWd", p.lowest.toPlainString()));
        });

        s.on("wallet/withdraw", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> card = null;
            for (Map<String, Object> c : cards(req.user)) {
                if (req.get("accNo").equals(String.valueOf(c.get("accountNo")))
                        && req.get("bankCode").equals(String.valueOf(c.get("bankCode")))) {
                    card = c;
                }
            }
            if (card == null) {
                return status(100020, "请选择提现银行卡");
            }
            if (!req.get("money").matches("\\d+(\\.\\d{1,2})?")) {
                return status(100021, "请输入正确的提现金额");
            }
            BigDecimal money = new BigDecimal(req.get("money"));
            Purse p = purse(req.user);
            String bank = String.valueOf(card.get("bankName")), no = String.valueOf(card.get("accountNo"));
            String tail = no.substring(Math.max(0, no.length() - 4));
            String arrival = new SimpleDateFormat(TIME).format(
                    new Date(System.currentTimeMillis() + conf.get("arrivalHours").getAsLong() * 3600000));
            synchronized (p) {
                if (money.compareTo(p.lowest) < 0) {
                    return status(100022, "最低" + p.lowest.toPlainString() + "元可提现");
                }
                if (money.compareTo(p.balance) > 0) {
                    return status(100023, "提现金额超过可提现余额");
                }
                record(req.user, map("type", "3", "name", "提现", "amount", money.negate(), "bankName", bank,
                        "paymentName", bank + "(尾号" + tail + ")", "charge", money(p.fee),
                        "iconUrl", card.get("bankLogo"), "arrivalTime", arrival));
            }
            return data(map("expandTime", arrival, "accNo", tail, "bankName", bank, "money", money(money),
                    "charge", money(p.fee)));
        });

        s.on("deal/list", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Purse p = purse(req.user);
            String tab = req.get("list");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (p) {
                for (Map<String, Object> deal : p.deals) {
                    if (tab.equals("0") || tab.equals("1") == income(deal)) {
                        rows.add(view(deal));
                    }
                }
            }
            return data(map("data", slice(rows, req.get("page"), req.get("size")),
                    "totalPages", pages(rows.size(), req.get("size"))));
        });

        s.on("deal/detail", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Purse p = purse(req.user);
            synchronized (p) {
                for (Map<String, Object> deal : p.deals) {
                    if (req.get("transId").equals(deal.get("transId"))) {
                        return data(view(deal));
                    }
                }
            }
            return status(100030, "交易记录不存在");
        });
    }

    /**
     * Adds a deal record (keys as DealRecordInfoListBean/DealRecordDetailBean read them: type, name,
     * amount, status, bankName, charge...). Types: "1" wallet income/expense, "2" loan paid out,
     * "3" wallet withdrawal, "4" repayment, "5" membership, "6" repayment from the wallet.
     * The amount (signed number or text) of types 1, 3 and 6 moves the balance; status defaults to
     * 成功, typeName to the catalogue's name of the type; transId and time are assigned here.
     */
    public static void record(User user, Map<String, Object> deal) {
        Purse p = purse(user);
        synchronized (p) {
            Map<String, Object> d = new LinkedHashMap<>(deal);
            String type = String.valueOf(d.get("type"));
            BigDecimal amount = new BigDecimal(String.valueOf(d.get("amount"))).setScale(2, RoundingMode.HALF_UP);
            if (type.matches("[136]")) {
                p.balance = p.balance.add(amount);
            }
            if (type.equals("3")) {
                p.withdrawn = p.withdrawn.subtract(amount);
            }
            d.put("type", type);
            d.put("amount", (amount.signum() > 0 ? "+" : "") + amount.toPlainString());
            d.putIfAbsent("status", "成功");
            d.putIfAbsent("typeName", conf.getAsJsonObject("typeNames").get(type).getAsString());
            d.put("transId", String.format("%s%04d", now("yyyyMMddHHmmss"), p.deals.size() + 1));
            d.put("time", now(TIME));
            p.deals.add(0, d);
        }
    }

    static Purse purse(User user) {
        return (Purse) user.data.computeIfAbsent("wallet", k -> {
            Purse p = new Purse();
            p.lowest = new BigDecimal(conf.get("lowestWd").getAsString());
            p.fee = new BigDecimal(conf.get("fee").getAsString());
            return p;
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cards(User user) {
        return (List<Map<String, Object>>) user.data.getOrDefault("loan.cards", new ArrayList<>());
    }

    static boolean income(Map<String, Object> deal) {
        return String.valueOf(deal.get("type")).matches("[1356]") && !String.valueOf(deal.get("amount")).contains("-");
    }

    /** A deal as the app reads it: a withdrawal not yet arrived shows 处理中. */
    static Map<String, Object> view(Map<String, Object> deal) {
        Map<String, Object> v = new LinkedHashMap<>(deal);
        v.putIfAbsent("bankName", deal.get("name"));
        v.putIfAbsent("paymentName", "零钱");
        if (now(TIME).compareTo(String.valueOf(deal.getOrDefault("arrivalTime", ""))) < 0) {
            v.put("status", "处理中");
        }
        return v;
    }

    /** What the user still owes on their loans, or only the periods now payable (the repay area's plans). */
    static String owed(User user, boolean currentOnly) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Repay.Plan plan : Repay.plans(user)) {
            Repay.Period current = Repay.current(plan);
            for (Repay.Period p : plan.periods) {
                if (current != null && (!currentOnly || p == current)) {
                    sum = sum.add(BigDecimal.valueOf(Repay.remain(p)));
                }
            }
        }
        return money(sum);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
