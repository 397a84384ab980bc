/*
 * Holds a user's work details: a BodyBean of twelve String fields (companyName, affiDepart,
 * addrUp, addrDown, companyTel, userIncome, careerTime, payDay, province, country, city and
 * companyAddr), wrapped with a status code and message.
 */
package com.talsavik.peppa.action.bean;

/** 工作信息 */
public class WorkInfoBean {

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

        private String companyName;
        private String affiDepart;
        /**
         * addrUp and addrDown are two separate Strings next to companyAddr; nothing here joins or
         * splits them, so each holds only what was set.
         */
        private String addrUp;
        private String addrDown;
        private String companyTel;
        // 空或 "0"/"0.00" 表示未填写
        private String userIncome;
        private String careerTime;
        /**
         * payDay and careerTime are Strings with no range or format check, so a value such as "31"
         * or "" is kept as given.
         */
        private String payDay;
        /**
         * province, country and city are independent Strings; no code here checks that they agree
         * with each other or with companyAddr.
         */
        private String province;
        private String country;
        private String city;
        private String companyAddr;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAffiDepart() {
            return affiDepart;
        }

        public void setAffiDepart(String affiDepart) {
            this.affiDepart = affiDepart;
        }

        public String getAddrUp() {
            return addrUp;
        }

        public void setAddrUp(String addrUp) {
            this.addrUp = addrUp;
        }

        public String getAddrDown() {
            return addrDown;
        }

        public void setAddrDown(String addrDown) {
            this.addrDown = addrDown;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        public String getUserIncome() {
            return userIncome;
        }

        public void setUserIncome(String userIncome) {
            this.userIncome = userIncome;
        }

        public String getCareerTime() {
            return careerTime;
        }

        public void setCareerTime(String careerTime) {
            this.careerTime = careerTime;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }
    }
}
