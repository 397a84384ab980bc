/*
 * Callbacks from a selection popup: dismissed, an option chosen, cancelled, or a list item picked
 * by position and value.
 */
package com.talsavik.peppa.action.listeners;

import com.talsavik.peppa.action.bean.ChooseSelectBean;

/**
 * 选择列表弹窗回调
 */
public interface OnPopuWindowDissmissListener {
    void onDissmiss();

    void onChooese(ChooseSelectBean.BodyBean bean);

    void onCancal();

    void onItemSelect(int position, String value);
}
