/*
 * Invitation list callbacks: each receives a SharePersonsBean, for the first page or a next page.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.SharePersonsBean;

public interface IInvitationListView extends IParentView {
    /**
     * 赋值 list
     */
    void setDatas(SharePersonsBean bean);

    /**
     * 加载下一页list
     */
    void addDatas(SharePersonsBean bean);

}
