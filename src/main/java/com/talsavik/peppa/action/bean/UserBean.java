/*
 * Holds the logged-in user's state: a BodyBean with userId, taskId, userName, userStat,
 * currentTime, rejectTime and plainNum, all Strings, wrapped with a status code and message.
 */
package com.talsavik.peppa.action.bean;

/** 登录用户状态 */
public class UserBean {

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

    // 由 MySharedData 按字段保存
    public static class BodyBean {

        /**
         * userId and taskId are Strings held exactly as set; nothing here checks that they are
         * present, so the reader must handle a null body or a null id.
         */
        private String userId;
        private String taskId;
        private String userName;
        // "0"-"8"
        private String userStat;
        /**
         * currentTime and rejectTime are Strings that are not parsed here, so any time comparison
         * needs the caller to parse them first.
         */
        private String currentTime;
        private String rejectTime;
        // the user's own invitation code
        private String plainNum;

        public String getPlainNum() {
            return plainNum;
        }

        /**
         * These getters return the stored field with no default, so each reads null until its
         * setter runs.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserStat() {
            return userStat;
        }

        public void setUserStat(String userStat) {
            this.userStat = userStat;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }
    }
}
