/*
 * Base for callbacks that only handle plain success and errors; subclasses still implement
 * noNetWork, onSuccess and the four-argument onError.
 */
package utils;

/**
 * ICallBack 的默认实现：上拉/下拉默认不处理，三参数 onError 以空 tag 转给四参数版本。
 */
public abstract class INetWorkCallBack implements ICallBack {

    @Override
    public <T> void onPullUpSuccess(T t, Class clazz) {
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class clazz) {
    }

    public void onError(int code, String msg, Class<?> clazz) {
        onError(code, msg, clazz, "");
    }
}
