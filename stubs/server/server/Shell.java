// Server replacement, Shell part.
package server;

import static server.AppServer.*;

class Shell {
    static void register(AppServer s) {
    }
}
