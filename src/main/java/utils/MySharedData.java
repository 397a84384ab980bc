/*
 * Keeps values in one private SharedPreferences file. The bean methods reflect over a bean's own
 * non-static, non-synthetic fields and use each field name as a key. Strings are stored as they
 * are and everything else as Gson JSON text, so getAllDate reads back what putAllDate wrote. The
 * sharedata_ helpers read and write single typed keys in the same file, so their keys share one
 * namespace with bean field names.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;

/**
 * 本地存储：一个 SharedPreferences 文件，bean 按声明的字段名存取。
 */
public class MySharedData {

    private static final String FILE = "MySharedData";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** 用已存的值按字段名填充 bean（就地修改）并返回它 */
    public static <T> T getAllDate(Context context, T bean) {
        Map<String, ?> all = sp(context).getAll();
        for (Field field : fields(bean)) {
            // A key missing from the file leaves the field's current value, so defaults already
            // set on the bean survive.
            Object value = all.get(field.getName());
            if (value == null) {
                continue;
            }
            // A value written by sharedata_WriteInt or WriteBoolean under the same name comes back
            // as Integer or Boolean. toString gives "42" or "true", which Gson then parses for an
            // int or boolean field.
            String text = value.toString();
            try {
                // String fields take the stored text directly because putAllDate stores them
                // unquoted. Any other type, generic ones included through getGenericType, is
                // parsed from JSON. A parse or set failure is logged and leaves only that field
                // unchanged; the remaining fields are still filled.
                field.set(bean, field.getType() == String.class ? text : GSON.fromJson(text, field.getGenericType()));
            } catch (Exception e) {
                LogUtil.e("getAllDate " + field.getName() + ": " + e, MySharedData.class);
            }
        }
        return bean;
    }

    /** 写入 bean 的每个声明字段；null 字段删除对应键 */
    public static void putAllDate(Context context, Object bean) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (Field field : fields(bean)) {
            try {
                Object value = field.get(bean);
                // Removing the key stops getAllDate from restoring an older value into a field
                // that is now null.
                if (value == null) {
                    editor.remove(field.getName());
                } else {
                    // Strings are stored without JSON quoting, which matches the String branch of
                    // getAllDate. For example, an int field 5 is stored as "5" and a List as its
                    // JSON array text.
                    editor.putString(field.getName(), value instanceof String ? (String) value : GSON.toJson(value));
                }
            } catch (IllegalAccessException e) {
                LogUtil.e("putAllDate " + field.getName() + ": " + e, MySharedData.class);
            }
        }
        // apply updates the in-memory copy at once and writes the file in the background, with all
        // fields in this one edit.
        editor.apply();
    }

    private static Field[] fields(Object bean) {
        // getDeclaredFields returns only the bean class's own fields, not inherited ones.
        Field[] fields = bean.getClass().getDeclaredFields();
        int n = 0;
        for (Field field : fields) {
            // Static fields are skipped, and so are synthetic fields such as an inner class's
            // outer-instance reference.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                // setAccessible lets private fields be read and written.
                field.setAccessible(true);
                // Kept fields are packed in place at the front of the array, and copyOf then trims
                // it to the n kept entries.
                fields[n++] = field;
            }
        }
        return Arrays.copyOf(fields, n);
    }

    public static void sharedata_WriteString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** 不存在时返回 "" */
    public static String sharedata_ReadString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void sharedata_WriteBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean sharedata_ReadBoolean(Context context, String key) {
        // A missing key reads as false, and as 0 in sharedata_ReadInt, so a stored false or 0
        // cannot be told from absence.
        return sp(context).getBoolean(key, false);
    }

    public static void sharedata_WriteInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int sharedata_ReadInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }
}
