// Server replacement, Message part.
package server;

import static server.AppServer.*;

class Message {
    static void register(AppServer s) {
    }

    /** Adds a message of a kind ("normal", "notice", "act") to the user's message centre. */
    static void add(User user, String kind, String title, String content, String link) {
    }
}
