/*
 * Launches the camera, gallery picker and crop screens with startActivityForResult. For camera and
 * crop, an empty PNG entry is first inserted into MediaStore, and its Uri is passed as
 * EXTRA_OUTPUT so the other app writes the picture there. Those Uris are kept in the static
 * fields, so the calling screen must read them in onActivityResult before another capture or crop
 * replaces them.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照（5001）、相册（5002）、裁剪（5003）。拍照与裁剪结果写入媒体库新建的图片，
 * 其 Uri 保存在 imageUriFromCamera / cropImageUri，结果页按 Uri 读取
 */
public class CaptureImageUtil {

    /**
     * The request codes come back to the calling Activity's onActivityResult, and the result must
     * be matched against them there.
     */
    private static final int REQUEST_CAMERA = 5001;
    private static final int REQUEST_ALBUM = 5002;
    private static final int REQUEST_CROP = 5003;

    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    public static void openCameraImage(Activity activity) {
        // Assigned before launching the camera so the result handler can find the image. It may be
        // null if the MediaStore insert fails.
        imageUriFromCamera = createImageUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The picked image's Uri comes back in the result intent's data; it is not stored here.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void cropImage(Activity activity, Uri source) {
        cropImageUri = createImageUri(activity);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        // Asks for a square 1:1 crop scaled to 300 by 300 px. Because return-data is false, the
        // image is written to cropImageUri rather than returned as a bitmap extra.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        // Lets the crop app read the source Uri and write to the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        // The file name is made from the current time in milliseconds, for example
        // IMG_1700000000000.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
