// Server replacement, account part: splash config, phone check, SMS codes, registration, login,
// passwords and the user state the app asks for before each gated action.
// Rules: an SMS code is valid for the phone it was sent to until it is used; template 10000 (registration)
// goes only to a new number, 10001 (forgotten password) only to a registered one. Risk control refuses
// numbers of the virtual carriers (170/171) at registration (100006). A registration with an invite code
// makes the new user the invitee of the code's owner; each new user gets a welcome message.
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import static server.AppServer.*;

class Account {
    static final int PHONE_REGISTERED = 200;
    static final int PHONE_UNKNOWN = 100002;
    static final int PHONE_TAKEN = 100007;

    static void register(AppServer s) {
        // The ad image is this server's own placeholder, addressed by the host the app called;
        // without an image the reply has no url.
        s.on("index/splash", req -> {
            JsonObject splash = s.catalogue.getAsJsonObject("splash");
            String image = splash.get("image").getAsString();
            return data(map("countdown", splash.get("countdown").getAsString(), "herf", splash.get("herf").getAsString(),
                    "url", image.isEmpty() ? null : "http://" + req.headers.get("host") + "/web/" + image));
        });
        s.on("web/splash.png", req -> {
            BufferedImage image = new BufferedImage(72, 128, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(0x3A7BD5));
            graphics.fillRect(0, 0, 72, 128);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        });

        s.on("user/verifyPhone", req -> s.usersByPhone.containsKey(req.get("userMob"))
                ? status(PHONE_REGISTERED, "该手机号已注册") : status(PHONE_UNKNOWN, "该手机号未注册"));

        s.on("user/sendCode", req -> {
            String phone = phone(req.get("userMob"));
            if (!phone.matches("1\\d{10}")) {
                return status(100001, "手机号格式错误");
            }
            String tempId = req.get("tempId");
            if (!tempId.equals("10000") && !tempId.equals("10001")) {
                return status(100008, "短信模板不存在");
            }
            if (tempId.equals("10000") == s.usersByPhone.containsKey(phone)) {
                return tempId.equals("10000") ? status(PHONE_TAKEN, "该手机号已注册") : status(PHONE_UNKNOWN, "该手机号未注册");
            }
            s.newCode(phone);
            return status(200, "验证码已发送");
        });

        s.on("user/register", req -> {
            String phone = req.get("userMob");
            if (s.usersByPhone.containsKey(phone)) {
                return status(PHONE_TAKEN, "该手机号已注册");
            }
            if (phone.matches("17[01]\\d{8}")) {
                return status(100006, "该手机号暂不能注册");
            }
            if (!useCode(s, phone, req.get("smsNum"))) {
                return status(100003, "验证码错误");
            }
            User user = s.newUser(phone, req.get("userPwd"));
            String invite = req.get("plainNum");
            for (User inviter : s.usersByPhone.values()) {
                if (!invite.isEmpty() && invite.equalsIgnoreCase(inviter.inviteCode)) {
                    user.inviterId = inviter.userId;
                }
            }
            Message.add(user, "normal", "欢迎注册", "欢迎加入，完善资料后即可申请。", "");
            return status(200, s.newToken(user));
        });

        s.on("user/login", req -> {
            User user = s.usersByPhone.get(req.get("userMob"));
            if (user == null) {
                return status(PHONE_UNKNOWN, "该手机号未注册");
            }
            if (!user.pwdMd5.equals(req.get("userPwd"))) {
                return status(100004, "密码错误");
            }
            return status(200, s.newToken(user));
        });

        s.on("user/modPwdPre", req -> s.codes.getOrDefault(req.get("userMob"), "-").equals(req.get("verCode"))
                ? status(200, "验证通过") : status(100003, "验证码错误"));

        s.on("user/resetPassword", req -> {
            User user = s.usersByPhone.get(req.get("userMob"));
            if (user == null) {
                return status(PHONE_UNKNOWN, "该手机号未注册");
            }
            if (!useCode(s, user.phone, req.get("verCode"))) {
                return status(100003, "验证码错误");
            }
            user.pwdMd5 = req.get("userPwd");
            return status(200, s.newToken(user));
        });

        s.on("user/updatePassword", req -> {
            if (req.user == null) {
                return NOT_LOGGED_IN;
            }
            if (!req.user.pwdMd5.equals(req.get("oldPwd"))) {
                return status(100005, "原密码错误");
            }
            req.user.pwdMd5 = req.get("newPwd");
            return status(200, s.newToken(req.user));
        });

        s.on("user/state", req -> req.user == null ? NOT_LOGGED_IN : data(map(
                "userId", req.user.userId, "userName", req.user.userName, "userStat", req.user.userStat,
                "taskId", req.user.taskId, "currentTime", now("yyyy-MM-dd HH:mm:ss"),
                "rejectTime", req.user.rejectTime, "plainNum", req.user.inviteCode)));
    }

    static boolean useCode(AppServer s, String phone, String code) {
        return !code.isEmpty() && code.equals(s.codes.get(phone)) && s.codes.remove(phone) != null;
    }

    /** The forgot-password step sends the phone RSA-encrypted with the app's public key. */
    static String phone(String value) throws Exception {
        return value.matches("\\d{11}") ? value : decrypt(value);
    }

    /** RSA/ECB/PKCS1Padding with the private key kept beside this class, 128-byte blocks. */
    static String decrypt(String base64) throws Exception {
        try (InputStream in = Account.class.getResourceAsStream("rsa_private_key.txt")) {
            String key = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("\\s", "");
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] data = Base64.getMimeDecoder().decode(base64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += 128) {
                out.write(cipher.doFinal(data, offset, Math.min(128, data.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
