// Server replacement, repayment part.
package server;

import static server.AppServer.*;

class Repay {
    static void register(AppServer s) {
    }

    /** Makes the repayment plan of a loan just paid out: sets user.taskId, user.userStat "4". */
    static void newPlan(User user, double amount, int periods) {
    }
}
