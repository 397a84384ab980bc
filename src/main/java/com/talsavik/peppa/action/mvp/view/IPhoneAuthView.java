/*
 * Phone authentication callbacks: an integer result state and a commit completion.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IPhoneAuthView extends IParentView {
    public void getResultState(int result_state);

    void commitOK();
}
