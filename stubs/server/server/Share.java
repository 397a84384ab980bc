// Server replacement, Share part.
package server;

import static server.AppServer.*;

class Share {
    static void register(AppServer s) {
    }
}
