/*
 * Downloads a URL with OkHttp on the TaskExecutor network thread and saves it under the external
 * storage root with the given file name. The body is copied in 8 KB chunks, and the listener is
 * called on the UI thread with the file on success or with null on failure. The static isStop flag
 * is shared by all downloads; it is read between chunks and before each callback, so setting it
 * ends any download in progress without notifying its listener.
 */
package com.talsavik.peppa.action.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.LogUtil;
import utils.TaskExecutor;

/**
 * 下载文件到存储卡根目录，完成后在主线程回调，失败时回调 null；isStop 为 true 时中止（不回调）
 */
public class HttpDown {

    /**
     * volatile so a value set on another thread is seen by the download thread between chunks.
     */
    public static volatile boolean isStop = false;

    public interface OnFileDowlodListener {
        void onFileDowlod(File file);
    }

    public static void download(final String url, final String fileName, final OnFileDowlodListener listener) {
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                // An existing file with the same name is overwritten by the FileOutputStream.
                final File file = new File(Environment.getExternalStorageDirectory(), fileName);
                Response response = null;
                OutputStream out = null;
                try {
                    // A new OkHttpClient is built per call, and the call blocks the network thread
                    // until headers arrive.
                    response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    if (!response.isSuccessful()) {
                        LogUtil.e("download " + url + ": " + response.code(), HttpDown.class);
                        notifyFailure(listener);
                        return;
                    }
                    // Closing the response in finally also releases this body stream.
                    InputStream in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        // Checked after each read, so stopping leaves whatever was already written
                        // in the file.
                        if (isStop) {
                            return;
                        }
                        out.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    LogUtil.e("download " + url + ": " + e, HttpDown.class);
                    // The stream is closed before deleting the partial file; finally closes it
                    // again, which does nothing further. out stays null when the failure came
                    // before the file was opened, so no file is deleted then.
                    close(out);
                    if (out != null) {
                        file.delete();
                    }
                    notifyFailure(listener);
                    return;
                } finally {
                    close(out);
                    close(response);
                }
                // Reached only after the whole body was copied without error.
                if (!isStop) {
                    TaskExecutor.runTaskOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFileDowlod(file);
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the null result to the UI thread unless the download was stopped.
     */
    private static void notifyFailure(final OnFileDowlodListener listener) {
        if (!isStop) {
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onFileDowlod(null);
                }
            });
        }
    }

    /**
     * Close failures are ignored because the result has already been decided by then.
     */
    private static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
