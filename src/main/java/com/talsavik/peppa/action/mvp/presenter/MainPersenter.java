/*
 * Keeps no state and does nothing: the constructor ignores both its context and its view.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.mvp.view.IParentView;

/**
 * 首页 Presenter：MainActivity 只创建它，不调用任何方法。
 */
public class MainPersenter {

    public MainPersenter(Context context, IParentView iParentView) {
    }
}
