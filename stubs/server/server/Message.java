// Server replacement, message part: each user's messages of three kinds ("normal" tips, "notice",
// "act" activities), added by the server's own actions through add(), with unread flags and counts.
// Rules: a message opened in the app (message/read) is read; listing the "act" kind marks the rows
// it returns read (the app marks no activity itself and reloads the counts after that list).
// A message added without a link gets its own page (web/message/page).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static server.AppServer.*;

public class Message {
    static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    static void register(AppServer s) {
        s.on("message/list", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : messages(req.user)) {
                if (m.get("kind").equals(req.get("type"))) {
                    rows.add(m);
                }
            }
            List<Map<String, Object>> page = slice(rows, req.get("page"), req.get("size"));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> m : page) {
                data.add(map("msgId", m.get("msgId"), "msgTitle", m.get("msgTitle"), "msgContent", m.get("msgContent"),
                        "msgImg", "", "msgLink", m.get("msgLink"), "createTime", time(m, "yyyy-MM-dd HH:mm"),
                        "isRead", m.get("isRead")));
                if ("act".equals(m.get("kind"))) {
                    m.put("isRead", "1");
                }
            }
            return data(map("data", data, "totalPages", pages(rows.size(), req.get("size"))));
        });

        s.on("message/count", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> counts = map("normal", 0, "notice", 0, "act", 0);
            for (Map<String, Object> m : messages(req.user)) {
                if ("0".equals(m.get("isRead"))) {
                    counts.put((String) m.get("kind"), (Integer) counts.get(m.get("kind")) + 1);
                }
            }
            return data(counts);
        });

        s.on("message/read", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            Map<String, Object> m = find(req.user, req.get("msgId"));
            if (m == null) {
                return status(100404, "消息不存在");
            }
            m.put("isRead", "1");
            return status(200, "已读");
        });

        s.on("message/lists", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            List<Map<String, Object>> all = messages(req.user);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> m : slice(all, req.get("page"), req.get("size"))) {
                data.add(map("createTime", time(m, "yyyyMMddHHmmss"), "msgTitle", m.get("msgTitle"),
                        "msgContent", m.get("msgContent")));
            }
            return data(map("data", data, "total", all.size()));
        });

        // The page of a message, opened in the app's web view with the login token in the query.
        s.on("web/message/page", req -> {
            User user = s.usersByToken.get(req.get("accessToken"));
            Map<String, Object> m = user == null ? null : find(user, req.get("msgId"));
            return m == null ? "<html><body><p>消息不存在</p></body></html>"
                    : "<html><head><meta charset=\"utf-8\"></head><body><h3>" + m.get("msgTitle") + "</h3><p>"
                    + time(m, "yyyy-MM-dd HH:mm") + "</p><p>" + m.get("msgContent") + "</p></body></html>";
        });
    }

    /** Adds a message of a kind ("normal", "notice", "act") to the user's message centre. */
    public static void add(User user, String kind, String title, String content, String link) {
        String id = String.valueOf(NEXT_ID.getAndIncrement());
        messages(user).add(0, map("msgId", id, "kind", kind,
                "msgTitle", title, "msgContent", content, "msgLink",
                link == null || link.isEmpty() ? "message/page?msgId=" + id : link,
                "time", System.currentTimeMillis(), "isRead", "0"));
    }

    /** The user's messages, newest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("message.list", k -> new CopyOnWriteArrayList<>());
    }

    static Map<String, Object> find(User user, String msgId) {
        for (Map<String, Object> m : messages(user)) {
            if (m.get("msgId").equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    static String time(Map<String, Object> m, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date((Long) m.get("time")));
    }
}
