/*
 * Holds a face recognition order response: code, msg and a body with an order id and a picture
 * path.
 */
package com.talsavik.peppa.action.bean;

/** 人脸识别订单 */
public class FaceInfoBean {

    private BodyBean body;
    private int code;
    private String msg;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Both values are strings and stay null until set.
     */
    public static class BodyBean {

        /**
         * The snake_case field names give the accessors getOrder_id and getPic_path; renaming the
         * fields changes those names.
         */
        private String order_id;
        private String pic_path;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }
    }
}
