package bean;

/**
 * 接口状态回复 {"code":"200","msg":"..."}
 */
public class StatusBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
