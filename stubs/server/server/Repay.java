// Server replacement, repayment part: the plan of each loan paid out (periods with principal, service fee,
// due date), the bill, repaying one period, early repayment, the loan history and the contract PDF.
// Rules (where a real server would ask a payment service or staff):
// - A period owes its principal (the loan split evenly, the last takes the cents left), a service fee of
//   1% of the loan, and after its due date a penalty of 0.1% of its principal a day until it is paid.
// - Status: "2A" paid, "2C" unpaid after the due date, "2B" due; only the earliest unpaid period is
//   payable. The loan: "7C" repaying, "7D" a period overdue, "7A" paid off, "7B" settled early.
// - The lowest payment is 100.00 (a period owing less is paid whole). Early repayment goes to the periods
//   in order; paying it all settles the loan: later periods owe their principal only, plus a settlement
//   fee of 1% of that principal (recoveryFee). Repaying one period has no such fee (its row hidden).
// - A debit from one of the user's own cards always succeeds; an empty card id pays from the wallet
//   (a type "6" deal that lowers its balance), refused when the balance is short. All paid: the user may borrow again ("8").
package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.AppServer.*;

public class Repay {
    static final double LOWEST = 100, SERVICE_RATE = 0.01, PENALTY_RATE = 0.001, SETTLE_RATE = 0.01;

    public static class Plan {
        public String taskId, cashTime, closed;
        public double amount;
        public final List<Period> periods = new ArrayList<>();
    }

    public static class Period {
        public int num;
        public LocalDate due, paidOn;
        public double principal, service, paid;
        public boolean waived;
    }

    static void register(AppServer s) {
        s.on("repay/detail", req -> {
            Plan plan = plan(req);
            if (plan == null) {
                return req.user == null ? NOT_LOGGED_IN : status(100201, "借款不存在");
            }
            List<Object> list = new ArrayList<>();
            Period payable = current(plan);
            boolean open = false;
            for (Period p : plan.periods) {
                open |= remain(p) > 0;
                list.add(map("accountEnd", p.due.toString(), "periodNum", "" + p.num, "periodAmount", fmt(total(p)),
                        "remainAmount", fmt(remain(p)), "status", state(p), "operate", p == payable ? "1" : "0",
                        "calendarContent", "第" + p.num + "期还款" + fmt(remain(p)) + "元", "accountNum", accountNum(plan, p)));
            }
            return data(map("sumAmount", fmt(plan.amount), "periodNum", "" + plan.periods.size(), "cashTime", plan.cashTime,
                    "taskStat", stat(plan), "taskId", plan.taskId, "isCalendar", open ? "1" : "0", "list", list));
        });

        s.on("repay/pre", req -> {
            Plan plan = plan(req);
            Period p = plan == null ? null : req.get("periodNum").isEmpty() ? current(plan) : period(plan, req.get("periodNum"));
            Object refused = refuse(req, plan, p);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> body = card(cards(req.user).get(0));
            body.putAll(map("taskId", plan.taskId, "periodNum", "" + p.num, "accountEnd", p.due.toString(),
                    "periodAmount", fmt(remain(p)), "periodCaptial", fmt(p.principal), "serviceAmount", fmt(p.service),
                    "penaltyAmount", fmt(penalty(p)), "lowestRepayment", fmt(LOWEST), "recoveryFee", "0.00", "isDisplay", "0"));
            return data(body);
        });

        s.on("repay/one", req -> {
            Plan plan = plan(req);
            Period p = plan == null ? null : period(plan, req.get("periodNum"));
            Object refused = refuse(req, plan, p);
            double money = Double.parseDouble("0" + req.get("repayMoney"));
            if (refused == null && money > remain(p) + 0.001) {
                refused = status(100203, "还款金额不能大于" + fmt(remain(p)) + "元");
            } else if (refused == null && money < Math.min(LOWEST, remain(p)) - 0.001) {
                refused = status(100203, "最低还款不能低于" + fmt(Math.min(LOWEST, remain(p))) + "元");
            }
            return refused != null ? refused : pay(req, plan, p, money, false);
        });

        s.on("repay/aheadPre", req -> {
            Plan plan = plan(req);
            Period p = plan == null ? null : current(plan);
            Object refused = refuse(req, plan, p);
            if (refused != null) {
                return refused;
            }
            double all = all(plan);
            Map<String, Object> body = card(cards(req.user).get(0));
            body.putAll(map("taskId", plan.taskId, "accountEnd", p.due.toString(), "periodAmount", fmt(remain(p)),
                    "periodCaptial", fmt(p.principal), "serviceAmount", fmt(p.service), "penaltyAmount", fmt(penalty(p)),
                    "lowestRepayment", fmt(Math.min(LOWEST, all)), "allRepayment", fmt(all), "recoveryFee", fmt(settleFee(plan))));
            return data(body);
        });

        s.on("repay/ahead", req -> {
            Plan plan = plan(req);
            Object refused = refuse(req, plan, plan == null ? null : current(plan));
            double money = Double.parseDouble("0" + req.get("repayMoney"));
            if (refused == null && money > all(plan) + 0.001) {
                refused = status(100203, "还款金额不得大于最高还款金额" + fmt(all(plan)) + "元");
            } else if (refused == null && money < Math.min(LOWEST, all(plan)) - 0.001) {
                refused = status(100203, "还款金额不能小于最低还款金额" + fmt(Math.min(LOWEST, all(plan))) + "元");
            }
            return refused != null ? refused : pay(req, plan, current(plan), money, true);
        });

        s.on("repay/history", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<Object> list = new ArrayList<>();
            for (Plan plan : plans(req.user)) {
                list.add(map("taskId", plan.taskId, "sumAmount", fmt(plan.amount), "periodNum", "" + plan.periods.size(),
                        "cashTime", plan.cashTime, "taskStat", stat(plan)));
            }
            return data(list);
        });

        s.on("web/agreement/contract.pdf", req -> {
            Plan plan = find(s, req.get("taskId"));
            return plan == null ? status(404, "合同不存在") : pdf("Loan contract " + plan.taskId + ": " + fmt(plan.amount)
                    + " CNY in " + plan.periods.size() + " periods, paid out " + plan.cashTime);
        });

        // The loan's agreement pages; the two phone agreements are also linked before cash-out (loan area).
        String[][] pages = {{"agreement/loan.html", "借款协议"}, {"agreement/phoneRecycle.html", "手机回收协议"},
                {"agreement/phoneLease.html", "手机租赁协议"}};
        for (String[] page : pages) {
            if (!s.routes.containsKey("web/" + page[0])) {
                s.on("web/" + page[0], req -> {
                    Plan plan = find(s, req.get("taskId"));
                    StringBuilder html = new StringBuilder("<html><meta charset='utf-8'><body><h3>" + page[1] + "</h3><p>编号："
                            + req.get("taskId") + "</p>");
                    if (plan != null) {
                        html.append("<p>金额：").append(fmt(plan.amount)).append("元，共").append(plan.periods.size())
                                .append("期，放款时间：").append(plan.cashTime).append("</p>");
                        for (Period p : plan.periods) {
                            html.append("<p>第").append(p.num).append("期 ").append(p.due).append(" 应还")
                                    .append(fmt(total(p))).append("元</p>");
                        }
                    }
                    return html.append("</body></html>").toString();
                });
            }
        }

        // The card list belongs to the loan area; this answers it only while that area does not.
        if (!s.routes.containsKey("user/bankInfoList")) {
            s.on("user/bankInfoList", req -> req.user == null ? NOT_LOGGED_IN : data(cards(req.user)));
        }
    }

    /** Makes the repayment plan of a loan just paid out: sets user.taskId, user.userStat "4". */
    public static void newPlan(User user, double amount, int periods) {
        Plan plan = new Plan();
        plan.taskId = "JK" + user.userId + (plans(user).size() + 1);
        plan.cashTime = now("yyyy-MM-dd HH:mm:ss");
        plan.amount = amount;
        double each = r2(amount / periods);
        for (int i = 1; i <= periods; i++) {
            Period p = new Period();
            p.num = i;
            p.due = LocalDate.now().plusMonths(i);
            p.principal = i < periods ? each : r2(amount - each * (periods - 1));
            p.service = r2(amount * SERVICE_RATE);
            plan.periods.add(p);
        }
        plans(user).add(0, plan);
        user.taskId = plan.taskId;
        user.userStat = "4";
    }

    @SuppressWarnings("unchecked")
    public static List<Plan> plans(User user) {
        return (List<Plan>) user.data.computeIfAbsent("repay.plans", k -> new ArrayList<Plan>());
    }

    /** The user's bank cards as the loan area keeps them (the fields of BankCardInfoListBean). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cards(User user) {
        return (List<Map<String, Object>>) user.data.getOrDefault("loan.cards", new ArrayList<>());
    }

    static Plan find(AppServer s, String taskId) {
        for (User user : s.usersByPhone.values()) {
            for (Plan plan : plans(user)) {
                if (plan.taskId.equals(taskId)) {
                    return plan;
                }
            }
        }
        return null;
    }

    /** The task asked for; an empty id (the "my" tab opens the screens without one) is the current loan. */
    static Plan plan(Req req) {
        if (req.user == null) {
            return null;
        }
        String taskId = req.get("taskId").isEmpty() ? req.user.taskId : req.get("taskId");
        for (Plan plan : plans(req.user)) {
            if (plan.taskId.equals(taskId)) {
                return plan;
            }
        }
        return null;
    }

    static Object refuse(Req req, Plan plan, Period p) {
        if (req.user == null) {
            return NOT_LOGGED_IN;
        } else if (plan == null) {
            return status(100201, "借款不存在");
        } else if (p == null || remain(p) <= 0) {
            return status(100202, "该期已还清");
        } else if (p != current(plan)) {
            return status(100202, "请先还清第" + current(plan).num + "期");
        } else if (cards(req.user).isEmpty()) {
            return status(100204, "请先绑定银行卡");
        }
        return null;
    }

    static Period period(Plan plan, String num) {
        for (Period p : plan.periods) {
            if (("" + p.num).equals(num)) {
                return p;
            }
        }
        return null;
    }

    /** The earliest unpaid period, the only one payable. */
    static Period current(Plan plan) {
        for (Period p : plan.periods) {
            if (remain(p) > 0) {
                return p;
            }
        }
        return null;
    }

    static double penalty(Period p) {
        long days = ChronoUnit.DAYS.between(p.due, p.paidOn != null ? p.paidOn : LocalDate.now());
        return days > 0 ? r2(p.principal * PENALTY_RATE * days) : 0;
    }

    static double total(Period p) {
        return r2(p.principal + (p.waived ? 0 : p.service + penalty(p)));
    }

    static double remain(Period p) {
        return r2(total(p) - p.paid);
    }

    static String state(Period p) {
        return remain(p) <= 0 ? "2A" : LocalDate.now().isAfter(p.due) ? "2C" : "2B";
    }

    static String stat(Plan plan) {
        if (plan.closed != null) {
            return plan.closed;
        }
        for (Period p : plan.periods) {
            if ("2C".equals(state(p))) {
                return "7D";
            }
        }
        return "7C";
    }

    /** Later periods than the current one, settled early: their principal still unpaid. */
    static double later(Plan plan) {
        double sum = 0;
        for (Period p : plan.periods.subList(plan.periods.indexOf(current(plan)) + 1, plan.periods.size())) {
            sum += p.principal - p.paid;
        }
        return r2(Math.max(0, sum));
    }

    static double settleFee(Plan plan) {
        return r2(later(plan) * SETTLE_RATE);
    }

    /** Everything to pay off now: the current period whole, later periods' principal, the settlement fee. */
    static double all(Plan plan) {
        return r2(remain(current(plan)) + later(plan) + settleFee(plan));
    }

    /** Takes the money (card or wallet), pays the periods in order, records it; replies the paid periods. */
    static Object pay(Req req, Plan plan, Period start, double money, boolean ahead) {
        User user = req.user;
        String bank = "零钱包";
        if (req.get("bankCardId").isEmpty()) {
            if (Wallet.purse(user).balance.doubleValue() < money - 0.001) {
                return status(100205, "零钱包余额不足");
            }
        } else {
            Map<String, Object> card = null;
            for (Map<String, Object> c : cards(user)) {
                card = req.get("bankCardId").equals(c.get("bankcardId")) ? c : card;
            }
            if (card == null) {
                return status(100204, "银行卡不存在");
            }
            bank = (String) card.get("bankName");
        }
        boolean settle = ahead && money >= all(plan) - 0.001;
        double fee = settle ? settleFee(plan) : 0, left = r2(money - fee);
        if (settle) {
            for (Period p : plan.periods.subList(plan.periods.indexOf(start) + 1, plan.periods.size())) {
                p.waived = true;
            }
        }
        List<String> paid = new ArrayList<>();
        for (Period p = start; p != null && left > 0.001; p = current(plan)) {
            double part = Math.min(left, remain(p));
            p.paid = r2(p.paid + part);
            left = r2(left - part);
            if (remain(p) > 0) {
                break;
            }
            p.paidOn = LocalDate.now();
            paid.add(accountNum(plan, p));
        }
        Wallet.record(user, map("type", bank.equals("零钱包") ? "6" : "4", "name", "还款", "typeName", "还款",
                "amount", fmt(bank.equals("零钱包") ? -money : money), "status", "成功", "bankName", bank, "paymentName", bank, "charge", fmt(fee),
                "taskId", plan.taskId));
        Message.add(user, "notice", "还款成功", "您的借款" + plan.taskId + "已成功还款" + fmt(money) + "元。", "");
        if (current(plan) == null) {
            plan.closed = settle ? "7B" : "7A";
            user.userStat = "8";
            Message.add(user, "notice", "借款已结清", "您的借款" + plan.taskId + "已全部还清，可以再次申请。", "");
        }
        return data(paid);
    }

    static String accountNum(Plan plan, Period p) {
        return plan.taskId + "-" + p.num;
    }

    static Map<String, Object> card(Map<String, Object> c) {
        return map("bankCardId", c.get("bankcardId"), "bankName", c.get("bankName"), "accountNo", c.get("accountNo"),
                "bankLogo", c.get("bankLogo"), "backgroundColor", c.get("backgroundColour"));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A one-page PDF with one line of text, offsets computed for its cross-reference table. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 50 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
