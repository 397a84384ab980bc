/*
 * Models a phone-model picker: code, msg and a BodyBean holding the current phone, its image,
 * memory and dictId, plus a list of PhonesBean options. Each option has its own dictId, model
 * name, image and list of memory strings. The body's single memory value and each option's
 * memoryList are separate, and nothing here checks that the current choice appears among the
 * options.
 */
package com.talsavik.peppa.action.bean;

import java.util.List;

/** 首页机型选择 */
public class PhoneModelSelectBean {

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

    public static class BodyBean {

        private String phone;
        private String phoneImg;
        private String memory;
        /**
         * Shares its name with PhonesBean.dictId; to find the option with the same id, compare
         * with equals, since both are Strings and == tests identity.
         */
        private String dictId;
        private List<PhonesBean> phones;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneImg() {
            return phoneImg;
        }

        public void setPhoneImg(String phoneImg) {
            this.phoneImg = phoneImg;
        }

        public String getMemory() {
            return memory;
        }

        public void setMemory(String memory) {
            this.memory = memory;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public List<PhonesBean> getPhones() {
            return phones;
        }

        public void setPhones(List<PhonesBean> phones) {
            this.phones = phones;
        }

        public static class PhonesBean {

            private String dictId;
            private String phoneModel;
            /**
             * Named iphoneImg here but phoneImg on the body; the two spellings are separate
             * fields.
             */
            private String iphoneImg;
            /**
             * Null until set, which differs from an empty list; code building choices from it must
             * handle both.
             */
            private List<String> memoryList;

            public String getDictId() {
                return dictId;
            }

            public void setDictId(String dictId) {
                this.dictId = dictId;
            }

            public String getPhoneModel() {
                return phoneModel;
            }

            public void setPhoneModel(String phoneModel) {
                this.phoneModel = phoneModel;
            }

            public String getIphoneImg() {
                return iphoneImg;
            }

            public void setIphoneImg(String iphoneImg) {
                this.iphoneImg = iphoneImg;
            }

            public List<String> getMemoryList() {
                return memoryList;
            }

            public void setMemoryList(List<String> memoryList) {
                this.memoryList = memoryList;
            }
        }
    }
}
