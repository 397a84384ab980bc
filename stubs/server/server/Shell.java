// Server replacement, shell part: the update check, the customer-service state of a channel, the web
// pages of the shell (help centre, customer service, loan tips, the card agreement) and the campaign
// page with its Activity-Url header, all from catalogue.json ("shell").
// Rules (where a real server would have staff decide):
// - A newer version exists when the catalogue's versionCode is above the one the app sends; the reply
//   then names that version's package, otherwise a status reply says the app is up to date.
// - The package is made here on request: a zip with the version's manifest. It is not signed like the
//   app, so the app's own signature check keeps it from being installed.
// - Customer service is open ("0") for the channels the catalogue lists, closed ("1") for the others;
//   the devices asking are counted per channel (by equipNum, with the ip and position they send).
// - While the catalogue's campaign runs, every reply to a logged-in user carries the campaign page in
//   the Activity-Url header (the app stores the header of each reply; its screens show it once each).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.AppServer.*;

public class Shell {
    /** What this part keeps: the last update check, the packages downloaded, the devices per channel. */
    public static class State {
        public volatile Map<String, Object> lastCheck;
        public final AtomicInteger downloads = new AtomicInteger();
        public final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    }

    static final Map<AppServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    public static State state(AppServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(AppServer s) {
        JsonObject cat = s.catalogue.getAsJsonObject("shell");

        s.on("app/levelUp", req -> {
            state(s).lastCheck = map("versionCode", req.get("versionCode"), "jhVer", req.get("jhVer"),
                    "userMob", req.get("userMob"), "device", req.get("device"));
            JsonObject version = cat.getAsJsonObject("version");
            int latest = version.get("versionCode").getAsInt();
            if (!req.get("versionCode").matches("\\d+")) {
                return status(100301, "缺少版本号");
            }
            if (latest <= Integer.parseInt(req.get("versionCode"))) {
                return status(200, "已是最新版本");
            }
            return data(map("versionCode", latest, "content", version.get("content").getAsString(),
                    "force", version.get("force").getAsString(), "url", "http://" + req.headers.get("host")
                            + "/web/download/app.apk?versionCode=" + latest));
        });

        s.on("web/download/app.apk", req -> {
            JsonObject version = cat.getAsJsonObject("version");
            if (!req.get("versionCode").equals(version.get("versionCode").getAsString())) {
                return status(404, "版本不存在");
            }
            state(s).downloads.incrementAndGet();
            return apk(version);
        });

        s.on("app/channelState", req -> {
            state(s).devices.put(req.headers.getOrDefault("equipnum", ""), map("channel", req.get("channel"),
                    "ip", req.headers.get("ip"), "long", req.headers.get("long"), "lati", req.headers.get("lati")));
            for (JsonElement channel : cat.getAsJsonArray("kfChannels")) {
                if (channel.getAsString().equals(req.get("channel"))) {
                    return status(200, "0");
                }
            }
            return status(200, "1");
        });

        for (Map.Entry<String, JsonElement> page : cat.getAsJsonObject("pages").entrySet()) {
            JsonObject p = page.getValue().getAsJsonObject();
            s.on("web/" + page.getKey(), req -> {
                User user = s.usersByToken.get(req.get("accessToken"));
                StringBuilder body = new StringBuilder();
                if (user != null) {
                    body.append("<p>尊敬的用户 ").append(user.phone, 0, 3).append("****")
                            .append(user.phone.substring(7)).append("：</p>");
                }
                for (JsonElement line : p.getAsJsonArray("text")) {
                    body.append("<p>").append(line.getAsString()).append("</p>");
                }
                return html(p.get("title").getAsString(), body.toString());
            });
        }

        JsonObject campaign = cat.getAsJsonObject("campaign");
        s.on("web/" + campaign.get("page").getAsString(), req -> html(campaign.get("title").getAsString(),
                "<p>" + campaign.get("text").getAsString() + "</p>"
                        + "<p><a href=\"yy://call?handler=Open%20Page&data=%7B%22url%22%3A%22fnd%3A%2F%2Finviter%2Flist%22%7D\">"
                        + "查看我的邀请</a></p><p><a href=\"yy://call?handler=Page%20Close\">关闭</a></p>"));
    }

    /** Called for every request: while the campaign runs, puts its page on every reply to a logged-in user. */
    static void campaign(AppServer s, Req req) {
        JsonObject campaign = s.catalogue.getAsJsonObject("shell").getAsJsonObject("campaign");
        if (req.user != null && campaign.get("running").getAsBoolean() && s.routes.containsKey(req.path)) {
            req.replyHeaders.put("Activity-Url", campaign.get("page").getAsString());
        }
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    /** The version's package: a zip holding its manifest, unsigned. */
    static byte[] apk(JsonObject version) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.talsavik.peppa.action\" android:versionCode=\""
                    + version.get("versionCode").getAsInt() + "\" android:versionName=\""
                    + version.get("versionName").getAsString() + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
