// Stand-in for the Moxie data-import SDK (an outside service): an import task's settings (not kept: no import runs here).
package com.moxie.client.model;

public class MxParam {

    public void setUserId(String userId) {
    }

    public void setApiKey(String apiKey) {
    }

    public void setThemeColor(String color) {
    }

    public void setFunction(String function) {
    }

    public void setLoginType(String loginType) {
    }

    public void setCacheDisable(String disable) {
    }

    public void setTitleParams(TitleParams params) {
    }
}
