/*
 * Single callback that hands the implementing view a list of ContactBean entries.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ContactBean;

import java.util.List;

public interface IContanctsView extends IParentView {
    /**
     * 获取联系人列表
     */
    void getContacts(List<ContactBean> mList);
}
