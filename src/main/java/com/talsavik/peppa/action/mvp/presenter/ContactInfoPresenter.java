/*
 * Drives the emergency-contact screen by calling four Biz objects and turning their replies into
 * IContactInfoView calls. getDetail, postContacts and uploadContacts all pass this presenter as
 * the callback, so onSuccess and onError must tell requests apart. Data replies are matched by
 * class, and status replies by the mesId tag "17" or "18". getShip uses its own anonymous
 * callback, so relation options reach the first or the second contact picker without touching the
 * shared handlers. Every callback path hides loading, including replies to uploadContacts, which
 * never shows it.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;

import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.DetailContactBean;
import com.talsavik.peppa.action.mvp.Impl.ContactsImpl;
import com.talsavik.peppa.action.mvp.Impl.DetailContactImpl;
import com.talsavik.peppa.action.mvp.Impl.InsertContactImpl;
import com.talsavik.peppa.action.mvp.Impl.SelectInfoImpl;
import com.talsavik.peppa.action.mvp.iBiz.IContactsBiz;
import com.talsavik.peppa.action.mvp.iBiz.IDetailContactBiz;
import com.talsavik.peppa.action.mvp.iBiz.IInsertContactUserBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISelectInfoBiz;
import com.talsavik.peppa.action.mvp.view.IContactInfoView;

import java.util.HashMap;

import utils.INetWorkCallBack;

/**
 * 紧急联系人：读已填联系人、关系选项、提交两位联系人 (tag "17")、上传通讯录 (tag "18")。
 * 提交与上传都回 StatusBean，成功为 onError(200, msg)。
 */
public class ContactInfoPresenter extends INetWorkCallBack {
    /**
     * 关系字典类型（100000 学历、100001 婚姻、100003 职业）。
     */
    static final String RELATION_TYPE = "100002";
    /**
     * The context handed to every Biz call.
     */
    Context context;
    IContactInfoView iContactInfoView;
    /**
     * Each Biz field is created in the constructor from a concrete Impl class, so these are never
     * null after construction.
     */
    IDetailContactBiz iDetailContactBiz;
    ISelectInfoBiz iSelectInfoBiz;
    IInsertContactUserBiz iInsertContactUserBiz;
    IContactsBiz iContactsBiz;

    public ContactInfoPresenter(Context context, IContactInfoView iContactInfoView) {
        this.context = context;
        this.iContactInfoView = iContactInfoView;
        iDetailContactBiz = new DetailContactImpl();
        iSelectInfoBiz = new SelectInfoImpl();
        iInsertContactUserBiz = new InsertContactImpl();
        iContactsBiz = new ContactsImpl();
    }

    /**
     * Shows loading, then relies on onSuccess with tag DetailContactBean.class, or on noNetWork or
     * onError, to hide it.
     */
    public void getDetail(String userId) {
        iContactInfoView.showLoading();
        iDetailContactBiz.getDetailContact(context, this, userId);
    }

    /**
     * 关系选项，one 为第一位联系人；结果各走自己的回调。
     */
    public void getShip(final boolean one) {
        iContactInfoView.showLoading();
        // An anonymous callback keeps relation replies out of the presenter's own onSuccess and
        // captures one. It passes RELATION_TYPE with an empty second argument.
        iSelectInfoBiz.setInfo(context, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T data, Class tag) {
                iContactInfoView.hideLoading();
                ChooseSelectBean bean = (ChooseSelectBean) data;
                // A null bean or body only hides loading; no picker is opened and no error is
                // shown.
                if (bean == null || bean.getBody() == null) {
                    return;
                }
                if (one) {
                    iContactInfoView.getShipChooeseOne(bean);
                } else {
                    iContactInfoView.getShipChooeseTwo(bean);
                }
            }

            @Override
            public void noNetWork() {
                iContactInfoView.hideLoading();
                iContactInfoView.noNetWork();
            }

            @Override
            public void onError(int errcode, String errmsg, Class tag, String mesId) {
                iContactInfoView.hideLoading();
                iContactInfoView.showError(errcode, errmsg);
            }
        }, RELATION_TYPE, "");
    }

    /**
     * Tagged "17" so onError can map a 200 reply to postOK.
     */
    public void postContacts(String mob1, String mob2, String name1, String name2, String ship1, String ship2, String userId) {
        iContactInfoView.showLoading();
        iInsertContactUserBiz.insertContactUser(context, this, mob1, mob2, name1, name2, ship1, ship2, userId, "17");
    }

    /**
     * 通讯录上传：map 为 {userId, contacts(JSON 数组 [{name, phone}])}。
     */
    public void uploadContacts(HashMap<String, Object> map) {
        // Impl 的最后一个参数是 tag
        iContactsBiz.getContacts(context, this, map, "18");
    }

    /**
     * Shared by getDetail, postContacts and uploadContacts; getShip handles its own no-network
     * case.
     */
    @Override
    public void noNetWork() {
        iContactInfoView.hideLoading();
        iContactInfoView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iContactInfoView.hideLoading();
        // Only a DetailContactBean with a non-null body reaches setUI. Any other class or an empty
        // body just hides loading.
        if (tag == DetailContactBean.class && data != null && ((DetailContactBean) data).getBody() != null) {
            iContactInfoView.setUI((DetailContactBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iContactInfoView.hideLoading();
        // Checked before the "17" branch, so an "18" reply with a code other than 200 produces
        // nothing beyond hiding loading.
        if ("18".equals(mesId)) {
            // 后台上传，失败时不打扰用户
            if (errcode == 200) {
                iContactInfoView.postContactSuccessful();
            }
        } else if (errcode == 200 && "17".equals(mesId)) {
            iContactInfoView.postOK();
        } else {
            iContactInfoView.showError(errcode, errmsg);
        }
    }
}
