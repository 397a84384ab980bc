// Server replacement, wallet part.
package server;

import java.util.Map;

import static server.AppServer.*;

class Wallet {
    static void register(AppServer s) {
    }

    /**
     * Adds a deal record (keys as DealRecordInfoListBean/DealRecordDetailBean read them: type, name,
     * amount, status, bankName, charge...). Types: "1" wallet income/expense, "2" loan paid out,
     * "3" wallet withdrawal, "4" repayment, "5" membership, "6" repayment from the wallet.
     */
    static void record(User user, Map<String, Object> deal) {
    }
}
