/*
 * Callbacks for a contact info screen: a DetailContactBean to fill the UI, two separate
 * ChooseSelectBean option lists, and two distinct completion signals.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.DetailContactBean;

/**
 * 紧急联系人界面 接口
 */
public interface IContactInfoView extends IParentView {

    void setUI(DetailContactBean bean);

    void getShipChooeseOne(ChooseSelectBean bean);

    void getShipChooeseTwo(ChooseSelectBean bean);

    void postOK();

    void postContactSuccessful();
}
