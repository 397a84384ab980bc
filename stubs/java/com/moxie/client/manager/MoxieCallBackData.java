// Stand-in for the Moxie data-import SDK: an import's outcome (code: 1 = collected, 2 = running, 0/-2/-3/-4 = failed, -1 = not started).
package com.moxie.client.manager;

/**
 * An immutable record of one import's outcome, filled once by the constructor and read through
 * getters.
 */
public class MoxieCallBackData {

    private final int code;
    private final String taskType;
    private final String taskId;
    private final String businessUserId;
    private final boolean loginDone;
    private final String message;

    public MoxieCallBackData(int code, String taskType, String taskId, String businessUserId, boolean loginDone, String message) {
        this.code = code;
        this.taskType = taskType;
        this.taskId = taskId;
        this.businessUserId = businessUserId;
        this.loginDone = loginDone;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public String getMessage() {
        return message;
    }
}
