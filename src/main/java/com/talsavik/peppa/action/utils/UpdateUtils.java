/*
 * Downloads an update APK and hands it to the system installer while showing itself as a progress
 * dialog. downFile runs the blocking HTTP call inside a TaskExecutor network task and posts each
 * dialog change back to the UI thread with runTaskOnUiThread. The body is streamed into a file
 * with a fixed name, counted in downloadLength, and then update runs on the UI thread. update
 * starts an install only if isSignedLikeInstalledApp finds the archive has the running app's
 * package name and the same signature set; otherwise it deletes the file. Two static helpers read
 * the installed version name and code.
 */
package com.talsavik.peppa.action.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import utils.LogUtil;
import utils.TaskExecutor;

public class UpdateUtils extends ProgressDialog {
    Context context;
    OkHttpClient okHttpClient;
    /**
     * Running byte count written by the worker thread and read by the posted progress runnables;
     * nothing in the class resets it.
     */
    private int downloadLength = 0;

    /**
     * Unlike the other constructor, this one leaves the dialog cancelable and in its default
     * progress style.
     */
    public UpdateUtils(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        okHttpClient = new OkHttpClient();
    }

    /**
     * The dialog cannot be closed by touch or the back key, and the horizontal style is what makes
     * setMax and setProgress visible.
     */
    public UpdateUtils(Context context) {
        super(context);
        this.context = context;
        okHttpClient = new OkHttpClient();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setProgressStyle(STYLE_HORIZONTAL);
    }

    //更新版本
    public void downFile(final String url) {
        TaskExecutor.executeNetTask(new Thread() {
            @Override
            public void run() {
                try {
                    Response response = okHttpClient.newCall(new Request.Builder().get().url(url).build()).execute();
                    // 算出文件大小
                    final int length = Integer.parseInt((response.body().contentLength() / 1024 / 1024) + "");
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show();
                            setMax(length);
                            LogUtil.e("apk_length=" + length, getClass());
                        }
                    });
                    String download_filePath;
                    // A fixed filename means each download replaces the last one at the same path.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        download_filePath = Environment
                                .getExternalStorageDirectory().getAbsolutePath()
                                + "/feiniaodai.apk";// 存储路径
                    } else {
                        download_filePath = Environment
                                .getDownloadCacheDirectory() + "/feiniaodai.apk";
                    }
                    LogUtil.e("download_filePath=" + download_filePath, getClass());
                    final File file = new File(download_filePath);
                    // The stream below opens in append mode, so without this delete the new bytes
                    // would be added after an older file's contents.
                    if (file.exists()) {
                        file.delete();
                    }
                    InputStream inputStream = response.body().byteStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                    byte[] buff = new byte[1024];
                    int hasRead = 0;
                    // Reads up to 1024 bytes per pass and posts one progress update for each
                    // chunk.
                    while ((hasRead = inputStream.read(buff)) != -1) {
                        fileOutputStream.write(buff, 0, hasRead);
                        downloadLength += hasRead;
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows progress and max as whole MB, for example "3MB/15MB".
                                setProgressNumberFormat("%1dMB/%2dMB");
                                setProgress(downloadLength / 1024 / 1024);
                            }
                        });

                    }
                    LogUtil.e("downloadLength=" + downloadLength, getClass());
                    fileOutputStream.flush();
                    inputStream.close();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Runs only after the whole body has been written and the streams closed.
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            update(file);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }
        });
    }

    interface DownloadFileListener {
        void getFile(File file);
    }

    void update(File file) {
        // On a mismatch the file is deleted and no installer is launched.
        if (!isSignedLikeInstalledApp(file)) {
            LogUtil.e("apk signature mismatch", getClass());
            file.delete();
            return;
        }
        //兼容版本处理
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.talsavik.peppa.action.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    private boolean isSignedLikeInstalledApp(File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects an unparsable archive, one without signatures, or one whose package name
            // differs from the running app.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Compares as sets, so signature order does not matter and duplicates collapse.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getVersionName(Context context) {
        // Returned unchanged if the package lookup throws.
        String version = "1.0.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pi.versionName;
            LogUtil.e("versionName=" + version, context.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws.
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
