/*
 * Serializable response holding a code, a message and a body with two relation entries plus a
 * userId. Each entry is spread over four string fields with the suffix 1 or 2: mobile, name,
 * relation ship and relation ship id. The class has only getters and setters, and nothing checks
 * that either entry is complete.
 */
package com.talsavik.peppa.action.bean;

import java.io.Serializable;

public class DetailContactBean implements Serializable {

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
     * Fields pair up by their trailing digit, so relationName1, relationMob1, relationShip1 and
     * relationShip1Id describe the same entry.
     */
    public static class BodyBean {

        private String relationMob1;
        private String relationMob2;
        private String relationName1;
        private String relationName2;
        private String relationShip1;
        /**
         * The ship id is kept as a string beside its text relationShip1; the two are set
         * separately, and nothing here keeps them in step.
         */
        private String relationShip1Id;
        private String relationShip2;
        private String relationShip2Id;
        /**
         * userId is stored as a string, not a number.
         */
        private String userId;

        public String getRelationMob1() {
            return relationMob1;
        }

        public void setRelationMob1(String relationMob1) {
            this.relationMob1 = relationMob1;
        }

        public String getRelationMob2() {
            return relationMob2;
        }

        public void setRelationMob2(String relationMob2) {
            this.relationMob2 = relationMob2;
        }

        public String getRelationName1() {
            return relationName1;
        }

        public void setRelationName1(String relationName1) {
            this.relationName1 = relationName1;
        }

        public String getRelationName2() {
            return relationName2;
        }

        public void setRelationName2(String relationName2) {
            this.relationName2 = relationName2;
        }

        public String getRelationShip1() {
            return relationShip1;
        }

        public void setRelationShip1(String relationShip1) {
            this.relationShip1 = relationShip1;
        }

        public String getRelationShip1Id() {
            return relationShip1Id;
        }

        public void setRelationShip1Id(String relationShip1Id) {
            this.relationShip1Id = relationShip1Id;
        }

        public String getRelationShip2() {
            return relationShip2;
        }

        public void setRelationShip2(String relationShip2) {
            this.relationShip2 = relationShip2;
        }

        public String getRelationShip2Id() {
            return relationShip2Id;
        }

        public void setRelationShip2Id(String relationShip2Id) {
            this.relationShip2Id = relationShip2Id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
