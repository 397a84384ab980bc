/*
 * Work info screen callbacks: ChooseSelectBean options, a WorkInfoBean to fill the UI, and commit
 * completion.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.WorkInfoBean;

/**
 * 事业信息N界面 接口
 */
public interface IWorkInfoView extends IParentView {

    void setWorkSelect(ChooseSelectBean bean);

    void commitOK();

    void setUI(WorkInfoBean bean);

}
