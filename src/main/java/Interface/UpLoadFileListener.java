package Interface;

/**
 * 文件上传进度与结果
 */
public interface UpLoadFileListener {

    void upProgress(int percent);

    <T> void upDone(T t);

    void error(int code, String msg);
}
