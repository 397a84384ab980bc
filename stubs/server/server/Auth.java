// Server replacement, Auth part.
package server;

import static server.AppServer.*;

class Auth {
    static void register(AppServer s) {
    }
}
