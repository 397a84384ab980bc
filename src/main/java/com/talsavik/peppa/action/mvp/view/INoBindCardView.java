/*
 * Single callback handing the view a BindCardInfoBean from the binding check.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.BindCardInfoBean;

public interface INoBindCardView extends IParentView {
    //获取的是否需要绑定银行卡的信息
    void getUserBindCradSucceful(BindCardInfoBean bean);

}
