/*
 * Encrypts and decrypts bytes with RSA, splitting input longer than one block into chunks.
 * rsaEncryption is the string entry point: it UTF-8 encodes the text, loads the embedded public
 * key, runs encryptData and Base64-encodes the result. encryptData and decryptData both go through
 * doFinal and differ only in cipher mode and chunk size, which blockSize derives from the key's
 * modulus.
 */
package com.talsavik.peppa.action.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA（RSA/ECB/PKCS1Padding）加解密。超过一块的数据按块处理：
 * 加密每块明文最多 模长-11 字节，密文按模长分块首尾相接。
 */
public class RsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** 服务端公钥（X.509，Base64） */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDf/R6M4Br5+6+68dYe22uNjgpY2gZga+0W5rtWY3bAr7NrYwWmEALIF5FwvHE0v1wbvDESNorp7JyvFtWH5tQrpEcxhDHd0nJAZI3aAi37PNGZefb4JPcIlB2KeFwwaeCkqXwOfWUMGw/Qhslw8ZXvQJ45gFBGstHED9dZylHkIQIDAQAB";

    /**
     * 用服务端公钥加密，返回 Base64 密文（手机号等敏感数据上送前使用）
     */
    public static String rsaEncryption(String text) {
        // Any failure is rethrown unchecked as IllegalStateException. This includes a malformed
        // key, and a null text, because the NullPointerException is caught here too.
        try {
            return Base64Utils.encode(encryptData(text.getBytes(Charset.forName("UTF-8")), loadPublicKey(PUBLIC_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static PublicKey loadPublicKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Utils.decode(base64)));
    }

    public static PrivateKey loadPrivateKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(base64)));
    }

    public static byte[] encryptData(byte[] data, PublicKey key) throws Exception {
        // PKCS#1 v1.5 padding takes at least 11 bytes of every block, hence the smaller plaintext
        // chunk.
        return doFinal(Cipher.ENCRYPT_MODE, key, data, blockSize(key) - 11);
    }

    public static byte[] decryptData(byte[] data, PrivateKey key) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, key, data, blockSize(key));
    }

    private static int blockSize(Key key) {
        // Rounds the modulus bit length up to whole bytes, e.g. a 2048-bit modulus gives
        // (2048+7)/8 = 256.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doFinal(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example with 256-byte blocks: 300 bytes of plaintext go out as chunks of 245 and 55,
        // giving 512 bytes of ciphertext. Empty input skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
