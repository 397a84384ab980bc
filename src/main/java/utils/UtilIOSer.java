/*
 * Caches request results as JSON files, keyed by appid and url. Writers do nothing when caching is
 * off. Readers return null when caching is off or the file is missing, unreadable or unparsable,
 * so callers treat null as no cache. The list and single-object methods use the same file for the
 * same key, so a list and an object cached under one url replace each other.
 */
package utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 请求结果的文件缓存：以 appid+url 为键，内容为 JSON，放在 path 目录（为空时用应用缓存目录）。
 */
public class UtilIOSer {

    public enum CacheMode {
        CACHE_DB
    }

    private static final Gson GSON = new Gson();

    private static File file(Context context, String url, String appid, String path) {
        // mkdirs runs on every access and leaves an existing directory as it is.
        File dir = TextUtil.isEmpty(path) ? context.getCacheDir() : new File(path);
        dir.mkdirs();
        // The name is the hex String hash of appid|url. The separator keeps appid "a" with url
        // "bc" apart from "ab" with "c"; two keys with equal hashes share one file.
        return new File(dir, "net_" + Integer.toHexString((appid + "|" + url).hashCode()));
    }

    private static void write(File file, Object value) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Each write replaces the whole file.
            out.write(GSON.toJson(value).getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtil.e("cache write: " + e, UtilIOSer.class);
        }
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The length is read once to size the buffer. If the file shrank in the meantime,
            // readFully throws EOFException, which yields null.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** 缓存列表；上拉加载的是后续页，不写缓存 */
    public static <T> void cacheDate(OkhttpUtil.GetUrlMode gum, Context context, String url, String appid,
                                     boolean isCache, String path, ArrayList<T> list, Class<T> clas) {
        // A PULL_UP list is a later page, so the cached first page is kept.
        if (isCache && gum != OkhttpUtil.GetUrlMode.PULL_UP) {
            write(file(context, url, appid, path), list);
        }
    }

    public static <T> void cacheDate(Context context, String url, String appid, boolean isCache, String path, T t) {
        // A null result leaves any earlier cache in place.
        if (isCache && t != null) {
            write(file(context, url, appid, path), t);
        }
    }

    /** 读取缓存列表，没有时返回 null */
    public static <T> ArrayList<T> getCaCheDdArray(Context context, String url, String appid, boolean isCache,
                                                   String path, Class<T> clas) {
        String json = isCache ? read(file(context, url, appid, path)) : null;
        if (json == null) {
            return null;
        }
        try {
            // getParameterized builds ArrayList<clas> at runtime, so elements come back as clas
            // objects rather than Gson's default maps.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clas).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 读取缓存对象，没有时返回 null */
    public static <T> T getCaChe(Context context, String url, String appid, boolean isCache, String path,
                                 Class<T> clas, CacheMode mode, OkhttpUtil.GetUrlMode gum) {
        String json = isCache ? read(file(context, url, appid, path)) : null;
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clas);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
