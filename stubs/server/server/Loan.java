// Server replacement, Loan part.
package server;

import static server.AppServer.*;

class Loan {
    static void register(AppServer s) {
    }
}
