/*
 * Test callbacks for TestBean lists and a TestB2, not extending IParentView like the others.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.TestB2;
import com.talsavik.peppa.action.bean.TestBean;

import java.util.ArrayList;

public interface ITestView {
    public void getData(ArrayList<TestBean> datas);
    public void addDatas(ArrayList<TestBean> datas);
    public void getData2(TestB2 data);
}
