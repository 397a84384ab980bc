/*
 * Personal info form callbacks: ID card details, education and marital option lists, each as a
 * ChooseSelectBean, and submit completion.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.IDCardInfoBean;

public interface IUpdateView extends IParentView {
    //获取身份信息
    public void getIDCardInfo(IDCardInfoBean bean);

    //获取教育程度选择项
    void getScrollSelectData(ChooseSelectBean bean);

    //获取婚姻选择项
    void getMarrySelectData(ChooseSelectBean bean);


    //提交完成
    void postSubmitOK();
}
