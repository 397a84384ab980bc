/*
 * Tests OkhttpUtil.postGetClass against a local JDK HttpServer with fixed JSON replies, and
 * MySharedData saving and loading a bean's fields. Each POST goes through post(), which passes a
 * Recorder as the callback. post() then polls, idling the main looper, until a callback has fired
 * or 10 seconds pass. The Recorder keeps the last callback's name and arguments, and whether it
 * ran on the main thread. Before each test the server starts on a free port that becomes the base
 * URL, and it stops afterwards.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** OkhttpUtil 对本地 HTTP 服务的请求与回调，以及 MySharedData 的存取 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkhttpUtilTest {

    /**
     * Nested body of the JSON reply; only name is checked.
     */
    public static class Body {
        String name;
    }

    /**
     * Reply shape that postGetClass parses into; code arrives as a string.
     */
    public static class DataBean {
        String code;
        String msg;
        Body body;
        long time;
    }

    /**
     * Bean saved and read by MySharedData. name starts as "", and the read call is given a fresh
     * instance to fill.
     */
    public static class PrefBean {
        String name = "";
        int count;
        boolean vip;
    }

    /**
     * Callback that only records. Each method ends in record(), so event is set last and its being
     * non-null tells post() that the data is in place.
     */
    static class Recorder extends INetWorkCallBack {
        String event;
        Object data;
        int code;
        String msg;
        String tag;
        boolean onMain;

        private void record(String name) {
            event = name;
            // Compares loopers to learn whether the callback ran on the main thread.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void noNetWork() {
            record("noNetWork");
        }

        @Override
        public <T> void onSuccess(T t, Class clazz) {
            data = t;
            record("onSuccess");
        }

        @Override
        public void onError(int code, String msg, Class<?> clazz, String tag) {
            this.code = code;
            this.msg = msg;
            this.tag = tag;
            record("onError");
        }
    }

    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply("/data", "{\"code\":\"0\",\"msg\":\"ok\",\"body\":{\"name\":\"张三\"},\"time\":1526000000000}");
        // A code other than "0", here "300", is expected to come back through onError.
        reply("/status", "{\"code\":\"300\",\"msg\":\"手机号已注册\"}");
        server.start();
        OkhttpUtil.setBaseAppURL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void reply(String path, final String json) {
        // Each handler replies 200 with the fixed UTF-8 JSON whatever the request, with its length
        // sent in the headers.
        server.createContext(path, exchange -> {
            byte[] bytes = json.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private Recorder post(String path, String tag) throws InterruptedException {
        Recorder recorder = new Recorder();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", "7");
        // The tag is passed along so onError can report it back; params carries one field.
        OkhttpUtil.postGetClass(activity, path, params, DataBean.class, OkhttpUtil.GetUrlMode.NORMAL, recorder, tag);
        long end = System.currentTimeMillis() + 10000;
        // Callbacks posted to the main looper run only when it is idled. So each turn sleeps 20 ms
        // and idles, giving up after 10 seconds.
        while (recorder.event == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", recorder.event);
        assertTrue("callback off the main thread", recorder.onMain);
        return recorder;
    }

    @Test
    public void dataReplyReachesOnSuccessAsBean() throws Exception {
        // Paths have no leading slash and are joined to a base URL that ends in one.
        Recorder recorder = post("data", "");
        assertEquals("onSuccess", recorder.event);
        DataBean bean = (DataBean) recorder.data;
        assertEquals("ok", bean.msg);
        assertEquals("张三", bean.body.name);
    }

    @Test
    public void statusReplyReachesOnErrorWithCodeMsgAndTag() throws Exception {
        Recorder recorder = post("status", "100");
        assertEquals("onError", recorder.event);
        // The string code "300" comes back as the int 300, with msg and the tag "100" passed
        // through.
        assertEquals(300, recorder.code);
        assertEquals("手机号已注册", recorder.msg);
        assertEquals("100", recorder.tag);
    }

    @Test
    public void noNetworkCallsNoNetWork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is not sent, and noNetWork is called instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("noNetWork", post("data", "").event);
    }

    @Test
    public void mySharedDataWritesAndReadsBeanFields() {
        PrefBean saved = new PrefBean();
        saved.name = "李四";
        saved.count = 3;
        saved.vip = true;
        MySharedData.putAllDate(activity, saved);

        PrefBean read = MySharedData.getAllDate(activity, new PrefBean());
        assertEquals("李四", read.name);
        assertEquals(3, read.count);
        assertTrue(read.vip);
        // A key never written reads as an empty string.
        assertEquals("", MySharedData.sharedata_ReadString(activity, "absent"));
    }
}
