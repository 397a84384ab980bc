/*
 * Builds a sorted contact list from the phone's address book and submits the chosen numbers for
 * SMS sharing. getConstants reads name and number rows and derives each name's initials with
 * toInitials and initial. It then groups the contacts by first initial, sorts them and hands the
 * list to the view on the calling thread. toShare is the only network call, and its 200 reply
 * comes back in onError as a message to toast.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.talsavik.peppa.action.bean.ContactBean;
import com.talsavik.peppa.action.mvp.Impl.ShareContactsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IShareContactsBiz;
import com.talsavik.peppa.action.mvp.view.IContanctsView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import utils.INetWorkCallBack;

/**
 * 短信分享给通讯录联系人：读本机联系人（按首字母 A-Z、# 分组排序），提交选中号码。
 */
public class ShareContactsPresenter extends INetWorkCallBack {
    /**
     * GB2312 一级汉字按拼音排序，各声母首字的区位码；一级汉字止于 0xD7F9，二级汉字归入 "#"。
     */
    private static final int[] GB_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    /**
     * Letters line up with GB_START by index, 23 of each; I, U and V are absent because no pinyin
     * syllable starts with them.
     */
    private static final String GB_LETTER = "ABCDEFGHJKLMNOPQRSTWXYZ";

    Context context;
    IShareContactsBiz iShareContactsBiz;
    IContanctsView iContanctsView;

    public ShareContactsPresenter(Context context, IContanctsView iContanctsView) {
        this.context = context;
        iShareContactsBiz = new ShareContactsImpl();
        this.iContanctsView = iContanctsView;
    }

    /**
     * 读取通讯录（需 READ_CONTACTS）
     */
    public void getConstants() {
        // The query returns one row per phone number, so a contact with several numbers yields
        // several entries.
        List<ContactBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Rows without a number are skipped. Spaces and dashes are stripped, e.g.
                // "010-1234 5678" becomes "01012345678".
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                number = number.replaceAll("[\\s-]", "");
                String name = cursor.getString(0);
                // A blank name falls back to the number, so the contact still gets initials and a
                // group.
                if (name == null || name.trim().isEmpty()) {
                    name = number;
                }
                ContactBean bean = new ContactBean(name, number);
                String pinYin = toInitials(name);
                bean.setPinYinName(pinYin);
                // The group comes from the first initial. Lowercase Latin letters are upper-cased;
                // digits, symbols and characters kept as they are fall into "#".
                char first = Character.toUpperCase(pinYin.charAt(0));
                boolean letter = first >= 'A' && first <= 'Z';
                bean.setAsciiName(letter ? String.valueOf(first) : "#");
                // "#" 排在 Z 之后
                bean.setAscii(letter ? first : 'Z' + 1);
                list.add(bean);
            }
            cursor.close();
        }
        // Sorts by group first (A=65 … Z=90, "#"=91), then by initials ignoring case, so "ZS"
        // comes before "ZW" inside group Z.
        Collections.sort(list, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean a, ContactBean b) {
                if (a.getAscii() != b.getAscii()) {
                    return a.getAscii() - b.getAscii();
                }
                return a.getPinYinName().compareToIgnoreCase(b.getPinYinName());
            }
        });
        iContanctsView.getContacts(list);
    }

    /**
     * phoneNos and shareId go unchanged to ShareContactsImpl; the reply comes back in onError.
     */
    public void toShare(String phoneNos, String shareId) {
        iShareContactsBiz.postShareContacts(context, this, phoneNos, shareId);
    }

    /**
     * 名字转首字母串：一级汉字取拼音首字母，其余字符原样保留，如 "张三" → "ZS"。
     */
    private static String toInitials(String name) {
        StringBuilder sb = new StringBuilder();
        // ASCII characters are kept as they are. For any other character, a '#' from initial means
        // no letter was found and the original character is kept instead, so "张A" gives "ZA".
        for (char c : name.toCharArray()) {
            char i = c < 0x80 ? c : initial(c);
            sb.append(i == '#' ? c : i);
        }
        return sb.toString();
    }

    private static char initial(char c) {
        try {
            byte[] b = String.valueOf(c).getBytes("GB2312");
            // Only characters that encode to exactly two bytes are looked up; anything else ends
            // as '#'.
            if (b.length == 2) {
                // Bytes are masked with 0xff because Java bytes are signed; the result is the
                // two-byte code as one unsigned value.
                int code = (b[0] & 0xff) << 8 | (b[1] & 0xff);
                // Scans from the last start downward, so the first start not above the code picks
                // the letter; e.g. a code equal to 0xB0C5 matches index 1 and gives 'B'.
                for (int i = GB_START.length - 1; i >= 0; i--) {
                    if (code >= GB_START[i]) {
                        // Codes past the last level-one character give '#', as do codes below the
                        // first start, which leave the loop without a match.
                        return code <= 0xD7F9 ? GB_LETTER.charAt(i) : '#';
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // 无 GB2312 编码时归入 "#"
        }
        return '#';
    }

    @Override
    public void noNetWork() {
        iContanctsView.hideLoading();
        iContanctsView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iContanctsView.hideLoading();
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iContanctsView.hideLoading();
        // A 200 reply means success, and its message is shown as a toast rather than as an error.
        if (errcode == 200) {
            iContanctsView.showToast(errmsg);
        } else {
            iContanctsView.showError(errcode, errmsg);
        }
    }
}
