/*
 * Holds option lists: code, msg and a list of key/value entries that also carry two extra values
 * and a checked flag. The same entry type serves both server dictionaries and locally built
 * choices.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 选项列表(字典), 也用作本地选择项 */
public class ChooseSelectBean {

    private List<BodyBean> body;
    private int code;
    private String msg;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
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

    public static class BodyBean {

        /**
         * Key and values are plain strings; nothing here enforces unique keys.
         */
        private String key;
        private String value;
        private String value_1;
        private String value_2;
        /**
         * Selection state kept on the entry itself, false by default; clearing other entries for a
         * single choice is left to the caller.
         */
        private boolean checked;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue_1() {
            return value_1;
        }

        public void setValue_1(String value_1) {
            this.value_1 = value_1;
        }

        public String getValue_2() {
            return value_2;
        }

        public void setValue_2(String value_2) {
            this.value_2 = value_2;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
