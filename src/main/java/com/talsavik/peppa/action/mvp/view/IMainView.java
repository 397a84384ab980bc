/*
 * Main view marker adding nothing beyond the shared IParentView callbacks.
 */
package com.talsavik.peppa.action.mvp.view;

public interface IMainView extends IParentView {

}
