// Stand-in for the TongDun device-fingerprint SDK (an outside service): the black box is a SHA-256 of the device's ANDROID_ID.
package cn.tongdun.android.shell;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cn.tongdun.android.shell.exception.FMException;
import cn.tongdun.android.shell.inter.FMCallback;

public class FMAgent {

    public static final String ENV_SANDBOX = "sandbox";
    public static final String ENV_PRODUCTION = "production";

    /** Hands the device's black box to the callback; env must be ENV_SANDBOX or ENV_PRODUCTION. */
    public static void initWithCallback(Context context, String env, FMCallback callback) throws FMException {
        if (!ENV_SANDBOX.equals(env) && !ENV_PRODUCTION.equals(env)) {
            throw new FMException("unknown env: " + env);
        }
        callback.onEvent(onEvent(context));
    }

    /** The device's black box: the same hex string on every call on one device. */
    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
