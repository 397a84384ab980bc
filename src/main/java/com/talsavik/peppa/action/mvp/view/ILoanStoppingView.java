/*
 * Delivers LoanStoppingListBean data through a get callback and an add callback.
 */
package com.talsavik.peppa.action.mvp.view;

import com.talsavik.peppa.action.bean.LoanStoppingListBean;

public interface ILoanStoppingView extends IParentView {
    void getLoanStoppingList(LoanStoppingListBean bean);

    void addLoanStoppingList(LoanStoppingListBean bean);
}
