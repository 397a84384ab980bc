/*
 * Builds the app's popup windows on top of an Activity. Public methods choose the texts and
 * callbacks and pass them to three private builders: showMessage for a prompt with up to two
 * buttons, showList for a titled list, and showImage for a picture with a caption. Each builder
 * uses createWindow to make a full-screen focusable window and show to centre it on the decor
 * view. The context must be an Activity, since show, decorView, showPointList and showIsExitWindow
 * cast it. memberVipWindow and mapWindow keep the latest VIP and map popups so callers can reach
 * them, and showPointList closes any earlier map list first.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.GesturesLockSetActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.MyMoneyBagWithDrawInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.listeners.IOnClickListeners;
import com.talsavik.peppa.action.listeners.ISelectBankListener;
import com.talsavik.peppa.action.listeners.IWithdrawSelectBankListener;
import com.talsavik.peppa.action.listeners.OnCameraOrPhotoClickListeners;
import com.talsavik.peppa.action.listeners.OnPopuWindowDissmissListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.TextUtil;

/**
 * 页面上的各种弹窗：提示框（popup_message）、底部列表（popup_list）、图片框（popup_image）、地图地点列表
 */
public class PopupWindowManager {

    /**
     * Bank code that bankLabel shows as a wallet balance line instead of a card name and tail
     * number.
     */
    private static final String WALLET_BANK_CODE = "999999";

    private final Context mContext;
    /**
     * Replaced by each showMemberVipWindow call and returned by getShowMemberVipWindow.
     */
    private PopupWindow memberVipWindow;
    /**
     * The one map place list; null when none has been created.
     */
    private PopupWindow mapWindow;

    /**
     * Receives the share entries that SharePlatfromUtils routes back through shareQRCode and
     * shareAddressBook rather than sharing itself.
     */
    public interface OnPlatformClickListener {
        void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean sharesBean);

        void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean sharesBean);
    }

    public interface OnPopuwindowOnClick {
        void onClick();
    }

    /**
     * The window is passed in so each caller decides whether a tap closes it; showChooeseList
     * keeps it open, while the other lists dismiss first.
     */
    private interface OnListItemClick {
        void onItemClick(PopupWindow window, int position);
    }

    public PopupWindowManager(Context context) {
        // Must be an Activity, because showing and some button actions cast it.
        mContext = context;
    }

    /** 权限未开启：去开启 / 取消 */
    public void showIsOpenPremissWindow(View.OnClickListener onOpen, String message) {
        // No title. Cancel only closes the popup, and tapping outside also closes it without
        // calling onOpen.
        showMessage(null, message, "取消", "去开启", null, onOpen, true);
    }

    /** 离开未完成的认证步骤：确定离开 → onClickComfirm，继续填写 → onClickTryAlgin */
    public void showProblem(final IOnClickListeners listener, String pageCode) {
        // Outside taps are off, so the user must pick a button; each button closes the popup
        // before calling the listener. The step name comes from stepName, so "100082" gives
        // 您的工作信息还未完成, and a null or unknown code gives 资料.
        showMessage("温馨提示", "您的" + stepName(pageCode) + "还未完成，确定要离开吗？", "继续填写", "确定离开",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickTryAlgin();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickComfirm();
                    }
                }, false);
    }

    /** 手势密码设置成功，关闭时回调 */
    public void showGestuersWindow(GesturesLockSetActivity.OnPopuwindowDissMiss listener) {
        showPopuDialog(listener, "手势密码设置成功");
    }

    /** 单按钮提示，关闭时回调 */
    public void showPopuDialog(final GesturesLockSetActivity.OnPopuwindowDissMiss listener, String message) {
        // The cancel button is hidden and confirm only closes. Because the listener is tied to
        // dismissal, it runs for the button, an outside tap and the back key alike; if the
        // Activity is finishing, the window is never shown and the listener never runs.
        PopupWindow window = showMessage(null, message, null, "确定", null, null, true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDissMiss();
            }
        });
    }

    /** 单按钮提示，按钮文字由调用方给出 */
    public void showPopuNewDialog(final OnPopuwindowOnClick listener, String message, String buttonText) {
        // The listener runs only for the button; closing by an outside tap or the back key does
        // not call it.
        showMessage(null, message, null, buttonText, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        }, true);
    }

    /** 认证资料未全部完成时退出确认，确定则关闭当前页面 */
    public void showIsExitWindow() {
        // Outside taps are off. Only the confirm button finishes the Activity, while 继续完善 just
        // closes the popup.
        showMessage("温馨提示", "您的资料还未全部完成，确定要退出吗？", "继续完善", "确定退出", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) mContext).finish();
                    }
                }, false);
    }

    /** 邀请规则说明 */
    public void showSharedHelpWindow(String tips) {
        showMessage("邀请规则", tips, null, "我知道了", null, null, true);
    }

    /** 非会员提示购买会员 */
    public void showMemberVipWindow(View.OnClickListener onBuy) {
        // 再看看 and outside taps only close the popup; onBuy runs after the popup is dismissed.
        memberVipWindow = showMessage("开通会员", "请购买VIP会员卡，购买后100%放款", "再看看", "立即购买", null, onBuy, true);
    }

    public PopupWindow getShowMemberVipWindow() {
        return memberVipWindow;
    }

    /**
     * 选择列表（默认选中第一项）：点选 → onItemSelect，确定 → onChooese，取消 → onCancal，
     * 点外部或返回键关闭 → onDissmiss
     */
    public void showChooeseList(final List<ChooseSelectBean.BodyBean> list, final OnPopuWindowDissmissListener listener) {
        List<String> values = new ArrayList<>();
        for (ChooseSelectBean.BodyBean bean : list) {
            values.add(bean.getValue());
        }
        // Single-element arrays let the anonymous listeners update state. Index 0 matches the row
        // that showList checks, so confirming without a tap chooses the first item.
        final int[] selected = {0};
        // Set before dismiss so the dismiss listener can tell a button close from an outside tap
        // or back key close; only the latter reports onDissmiss.
        final boolean[] answered = {false};
        final PopupWindow window = showList("请选择", values, 0, new OnListItemClick() {
            @Override
            public void onItemClick(PopupWindow window, int position) {
                // A tap records and reports the row but leaves the window open. For example,
                // tapping the third row then confirming passes list.get(2) to onChooese.
                selected[0] = position;
                listener.onItemSelect(position, list.get(position).getValue());
            }
        });
        View root = window.getContentView();
        // Replaces the plain close handler that showList set, so cancel also reports onCancal.
        root.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered[0] = true;
                window.dismiss();
                listener.onCancal();
            }
        });
        View confirm = root.findViewById(R.id.tv_popup_confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered[0] = true;
                window.dismiss();
                // With an empty list there is no row 0 to return, so confirm reports onCancal
                // instead.
                if (list.isEmpty()) {
                    listener.onCancal();
                } else {
                    listener.onChooese(list.get(selected[0]));
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!answered[0]) {
                    listener.onDissmiss();
                }
            }
        });
    }

    /** 拍照 / 从相册选择 */
    public void showPohtoSelect(final OnCameraOrPhotoClickListeners listener) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        // -1 gives plain rows without a check mark. Position 0 is the camera; any other row opens
        // the album.
        showList("设置头像", items, -1, new OnListItemClick() {
            @Override
            public void onItemClick(PopupWindow window, int position) {
                window.dismiss();
                if (position == 0) {
                    listener.setOnCameraClick();
                } else {
                    listener.setOnPhotoClick();
                }
            }
        });
    }

    /** 还款银行卡（含零钱包）选择 */
    public void showBankListWindow(String selectedId, List<BankCardInfoListBean.BodyBean> list, ISelectBankListener listener) {
        // Always shows the check mark on the card matching selectedId.
        showWithdrawCashSelectBankCardWindow(selectedId, true, list, listener);
    }

    /** 收款银行卡选择，showChecked 时勾选当前卡 */
    public void showWithdrawCashSelectBankCardWindow(String selectedId, boolean showChecked,
                                                     final List<BankCardInfoListBean.BodyBean> list, final ISelectBankListener listener) {
        List<String> labels = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            BankCardInfoListBean.BodyBean bean = list.get(i);
            labels.add(bankLabel(bean.getBankCode(), bean.getBankName(), bean.getAccountNo()));
            // The loop does not stop at a match, so if several cards share the id the last one is
            // checked. A null selectedId never matches, which leaves checked at -1 and shows plain
            // rows.
            if (showChecked && bean.getBankcardId() != null && bean.getBankcardId().equals(selectedId)) {
                checked = i;
            }
        }
        showList("选择银行卡", labels, checked, new OnListItemClick() {
            @Override
            public void onItemClick(PopupWindow window, int position) {
                window.dismiss();
                // Closes the popup before passing the chosen bean, which keeps its list position.
                listener.selectBank(list.get(position));
            }
        });
    }

    /** 零钱包提现银行卡选择，showChecked 时勾选当前卡 */
    public void showWithdrawBankCardListWindow(String selectedId, final List<MyMoneyBagWithDrawInfoBean.BodyBean.BankListBean> list,
                                               final IWithdrawSelectBankListener listener, boolean showChecked) {
        List<String> labels = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            MyMoneyBagWithDrawInfoBean.BodyBean.BankListBean bean = list.get(i);
            labels.add(bankLabel(bean.getBankCode(), bean.getBankName(), bean.getAccountNo()));
            // Same matching rule as the receiving-card list: the last matching id wins, and no
            // match means no check mark.
            if (showChecked && bean.getBankcardId() != null && bean.getBankcardId().equals(selectedId)) {
                checked = i;
            }
        }
        showList("选择银行卡", labels, checked, new OnListItemClick() {
            @Override
            public void onItemClick(PopupWindow window, int position) {
                window.dismiss();
                listener.selectBankCard(list.get(position));
            }
        });
    }

    /**
     * 分享平台：社交平台直接分享，二维码和手机联系人交给调用方
     */
    public void showSharePlatform(SharePlatformBeans.BodyBean body, final OnPlatformClickListener listener, int from) {
        // Rows follow the order of body.getShares(), so a tapped position maps straight back to
        // its share entry.
        final List<SharePlatformBeans.BodyBean.SharesBean> shares = body.getShares();
        List<String> labels = new ArrayList<>();
        for (SharePlatformBeans.BodyBean.SharesBean share : shares) {
            labels.add(platformName(share));
        }
        // QR code and contacts routes go back to the caller. A finished share shows a success
        // toast, an error shows a failure toast, and start and cancel are ignored.
        final SharePlatfromUtils.ShareListener shareListener = new SharePlatfromUtils.ShareListener() {
            @Override
            public void shareQRCode(SharePlatformBeans.BodyBean.SharesBean shareBean) {
                listener.onPlactformQRCodeClick(shareBean);
            }

            @Override
            public void shareAddressBook(SharePlatformBeans.BodyBean.SharesBean shareBean) {
                listener.onPlactformContactsClick(shareBean);
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.topToast(mContext, "分享成功", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.topToast(mContext, "分享失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
        showList("分享到", labels, -1, new OnListItemClick() {
            @Override
            public void onItemClick(PopupWindow window, int position) {
                window.dismiss();
                SharePlatfromUtils.chooesePlatfromShare(mContext, shares.get(position), shareListener);
            }
        });
    }

    /** 邀请二维码，可保存到相册 */
    public void showQrCode(final Bitmap bitmap, String code) {
        // The caption is empty when there is no code; otherwise it shows the invite code.
        PopupWindow window = showImage(TextUtil.isEmpty(code) ? "" : "我的邀请码：" + code);
        View root = window.getContentView();
        ((ImageView) root.findViewById(R.id.iv_popup_image)).setImageBitmap(bitmap);
        View save = root.findViewById(R.id.tv_popup_confirm);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // insertImage returns null when saving fails; the popup stays open after saving.
                String uri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "邀请二维码", null);
                ToastUtils.topToast(mContext, uri == null ? "保存失败" : "已保存到相册", Toast.LENGTH_SHORT);
            }
        });
    }

    /** 邀请好友海报，关闭时回调 */
    public void showInvatePhoto(PopupWindow.OnDismissListener listener) {
        // The invite code comes from stored PassWordBean data and is added on a new line only when
        // it is not empty.
        String code = MySharedData.getAllDate(mContext, new PassWordBean()).getPlainNum();
        PopupWindow window = showImage("邀请好友注册，即可获得奖励" + (TextUtil.isEmpty(code) ? "" : "\n我的邀请码：" + code));
        ((ImageView) window.getContentView().findViewById(R.id.iv_popup_image)).setImageResource(R.drawable.btn_gift);
        window.setOnDismissListener(listener);
    }

    /** 地图附近地点列表（不抢焦点，不遮挡搜索框），有 anchor 时显示在其下方，否则在底部 */
    public void showPointList(ArrayList<PoiItem> items, AdapterView.OnItemClickListener listener) {
        // Without an anchor the list is placed at the bottom of the screen.
        showPointList(items, listener, null);
    }

    public void showPointList(ArrayList<PoiItem> items, AdapterView.OnItemClickListener listener, View anchor) {
        // Closes the previous list so only one map list exists at a time.
        closeMapPopuwindow();
        ListView listView = new ListView(mContext);
        listView.setBackgroundColor(Color.WHITE);
        // The adapter is given text1 as its text field, and getView then sets text1 to the title
        // and text2 to the snippet of each place.
        listView.setAdapter(new ArrayAdapter<PoiItem>(mContext, android.R.layout.simple_list_item_2, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                PoiItem item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(item.getSnippet());
                return view;
            }
        });
        listView.setOnItemClickListener(listener);
        // Height is one third of the screen, for example 640 px on a 1920 px screen. Passing false
        // for focusable keeps focus and the keyboard in the search box.
        mapWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().heightPixels / 3, false);
        if (anchor != null) {
            mapWindow.showAsDropDown(anchor);
        } else if (!((Activity) mContext).isFinishing()) {
            // When the Activity is finishing, the window is kept in mapWindow but not shown;
            // closeMapPopuwindow still clears it.
            mapWindow.showAtLocation(decorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void closeMapPopuwindow() {
        if (mapWindow != null && mapWindow.isShowing()) {
            mapWindow.dismiss();
        }
        // Cleared even when the window was not showing, so the next showPointList starts fresh.
        mapWindow = null;
    }

    /**
     * A null title hides the title view, and a null button text hides that button. The window is
     * returned even when show skipped it because the Activity is finishing.
     */
    private PopupWindow showMessage(String title, CharSequence message, String cancelText, String confirmText,
                                    View.OnClickListener onCancel, View.OnClickListener onConfirm, boolean outsideDismiss) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.popup_message, null);
        PopupWindow window = createWindow(root, outsideDismiss);
        TextView tvTitle = (TextView) root.findViewById(R.id.tv_popup_title);
        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) root.findViewById(R.id.tv_popup_message)).setText(message);
        bindButton(root, R.id.tv_popup_cancel, cancelText, window, onCancel);
        bindButton(root, R.id.tv_popup_confirm, confirmText, window, onConfirm);
        show(window);
        return window;
    }

    /**
     * Cancel only closes the list. Callers that need more replace this handler, as showChooeseList
     * does.
     */
    private PopupWindow showList(String title, List<String> items, int checked, final OnListItemClick onItemClick) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.popup_list, null);
        final PopupWindow window = createWindow(root, true);
        ((TextView) root.findViewById(R.id.tv_popup_title)).setText(title);
        root.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        ListView listView = (ListView) root.findViewById(R.id.lv_popup_list);
        // A checked index of 0 or more switches to single-choice rows and marks that row; -1 shows
        // plain rows.
        int layout = checked >= 0 ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
        listView.setAdapter(new ArrayAdapter<>(mContext, layout, items));
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
        }
        // More than six rows fixes the list at 2/5 of the screen height so it scrolls. For
        // example, on a 1920 px screen the list is 768 px high.
        if (items.size() > 6) {
            listView.getLayoutParams().height = mContext.getResources().getDisplayMetrics().heightPixels * 2 / 5;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClick.onItemClick(window, position);
            }
        });
        show(window);
        return window;
    }

    private PopupWindow showImage(String message) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.popup_image, null);
        final PopupWindow window = createWindow(root, true);
        ((TextView) root.findViewById(R.id.tv_popup_message)).setText(message);
        // The close icon always closes the popup, in addition to outside taps.
        root.findViewById(R.id.iv_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        show(window);
        return window;
    }

    /** 全屏半透明弹窗；outsideDismiss 时点内容框外关闭，返回键总能关闭 */
    private PopupWindow createWindow(View root, boolean outsideDismiss) {
        // Full screen and focusable, so the popup receives the back key and all touches. The
        // transparent background drawable lets back and outside touches close it on older
        // platforms.
        final PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (outsideDismiss) {
            // The root fills the screen, so clicks that no child view consumes land here and close
            // the popup.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });
        }
        return window;
    }

    private void bindButton(View root, int id, String text, final PopupWindow window, final View.OnClickListener listener) {
        TextView button = (TextView) root.findViewById(id);
        // A null text hides the button entirely, which is how one-button prompts are made.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so a listener that finishes the
                // Activity or opens another popup starts with this one already closed.
                window.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void show(PopupWindow window) {
        // Skips showing when the Activity is finishing, so no window is added for a screen that is
        // closing.
        if (!((Activity) mContext).isFinishing()) {
            window.showAtLocation(decorView(), Gravity.CENTER, 0, 0);
        }
    }

    private View decorView() {
        return ((Activity) mContext).getWindow().getDecorView();
    }

    private static String bankLabel(String bankCode, String bankName, String accountNo) {
        if (WALLET_BANK_CODE.equals(bankCode)) {
            return "零钱包（余额" + accountNo + "元）";
        }
        // Only the last four digits are shown when the number is longer than four. For example,
        // "6222001234" gives a tail of "1234", shown as bankName（尾号1234）; shorter or null numbers
        // are used whole.
        String tail = accountNo != null && accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo;
        return bankName + "（尾号" + tail + "）";
    }

    private static String platformName(SharePlatformBeans.BodyBean.SharesBean share) {
        // A null terminal is replaced with "" because switching on a null string throws. Unknown
        // codes fall back to the share's own title.
        String terminal = share.getShareTerminal() == null ? "" : share.getShareTerminal();
        switch (terminal) {
            case "100097":
                return "微信好友";
            case "100098":
                return "微信朋友圈";
            case "100099":
                return "QQ好友";
            case "100101":
                return "QQ空间";
            case "100100":
                return "手机联系人";
            case "100085":
                return "二维码";
            default:
                return share.getShreaTitle();
        }
    }

    /** 认证步骤页面编号 → 名称 */
    private static String stepName(String pageCode) {
        // A null code becomes "" for the same reason, and it falls to the default name.
        switch (pageCode == null ? "" : pageCode) {
            case "100081":
                return "个人信息";
            case "100082":
                return "工作信息";
            case "100093":
                return "人脸识别";
            case "100094":
                return "手机运营商认证";
            default:
                return "资料";
        }
    }
}
