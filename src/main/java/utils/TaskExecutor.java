/*
 * Moves work between a shared cached background pool, which adds threads on demand and reuses idle
 * ones, and the Android main thread.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    private static final ExecutorService NET_POOL = Executors.newCachedThreadPool();

    /** 在后台线程池执行网络任务 */
    public static void executeNetTask(Runnable task) {
        NET_POOL.execute(task);
    }

    /** 投递到主线程执行 */
    public static void runTaskOnUiThread(Runnable task) {
        // A new main-Looper Handler is made each call; posting from the main thread still runs the
        // task later, not inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
