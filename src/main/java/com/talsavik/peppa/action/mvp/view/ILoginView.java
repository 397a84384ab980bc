/*
 * Login result callbacks: a result string on success, a message on error.
 */
package com.talsavik.peppa.action.mvp.view;

public interface ILoginView extends IParentView {
    public void LoginSuccessful(String result);
    public void loginError(String msg);
}
