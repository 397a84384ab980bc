/*
 * Single callback delivering the review status as an AudiStatBean.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.AudiStatBean;

public interface IReviewStatusView extends IParentView {
    void getStatusBean(AudiStatBean bean);
}
