/*
 * Single callback delivering the problem-type options as a ChooseSelectBean.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChooseSelectBean;

public interface ILittleReportView extends IParentView {

    void getProbolmType(ChooseSelectBean bean);
}
