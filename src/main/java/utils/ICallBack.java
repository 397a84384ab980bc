package utils;

/**
 * 网络请求回调。OkhttpUtil 按 GetUrlMode 选择成功回调；状态回复 {code,msg} 走 onError。
 */
public interface ICallBack {

    void noNetWork();

    <T> void onSuccess(T t, Class clazz);

    void onError(int code, String msg, Class<?> clazz, String tag);

    <T> void onPullUpSuccess(T t, Class clazz);

    <T> void onPullDownSuccess(T t, Class clazz);
}
