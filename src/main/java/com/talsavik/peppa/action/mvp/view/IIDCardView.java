/*
 * ID card screen callback signalling that the post succeeded, plus IParentView hooks.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IIDCardView extends IParentView{
    public void postSuccess();
}
