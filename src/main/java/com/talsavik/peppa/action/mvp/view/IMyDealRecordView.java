/*
 * Deal record list callbacks that deliver DealRecordInfoListBean data through get and add methods.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.DealRecordInfoListBean;

public interface IMyDealRecordView extends IParentView {
    void getMyDealRecordList(DealRecordInfoListBean bean);

    void addMyDealRecordList(DealRecordInfoListBean bean);
}
