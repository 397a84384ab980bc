/*
 * Starts a share for one server-described share entry. The entry's terminal code either picks a
 * Umeng platform for a ShareAction or calls back into the listener for the QR-code and
 * address-book options. When a platform was picked, the entry's share type decides whether plain
 * text, an image, or a web link with a thumbnail is sent. The listener also receives Umeng's share
 * result callbacks.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.content.Context;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import utils.MySharedData;

public class SharePlatfromUtils {

    /**
     * Adds the two non-Umeng share options to Umeng's result listener, so one object handles all
     * outcomes.
     */
    interface ShareListener extends UMShareListener {
        public void shareQRCode(SharePlatformBeans.BodyBean.SharesBean shareBean);        //显示二维码
        public void shareAddressBook(SharePlatformBeans.BodyBean.SharesBean shareBean);   //添加手机联系人
    }

    /**
     * ct is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void chooesePlatfromShare(Context ct, SharePlatformBeans.BodyBean.SharesBean shareBeans, ShareListener shareListener) {
        //分享弹出的主平台页面
        ShareAction shareAction = new ShareAction((Activity) ct);
        switch (shareBeans.getShareTerminal()) {
            case "100097"://微信分享
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case "100098"://微信朋友圈分享
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "100099"://qq分享
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case "100101"://qq空间分享
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                break;
            // The address-book and QR-code cases set no platform, so the share block below is
            // skipped and only the listener method runs; unknown codes do nothing at all.
            case "100100"://添加手机联系人
                shareListener.shareAddressBook(shareBeans);
                break;
            case "100085"://显示二维码展示页
                shareListener.shareQRCode(shareBeans);
                break;
            default:
                break;
        }
        // Loaded even for text and image shares, but only the web branch reads plainNum from it.
        PassWordBean passWordBean = MySharedData.getAllDate(ct, new PassWordBean());
        // The platform stays null unless one of the four Umeng cases matched.
        if (shareAction.getPlatform() != null) {
            if (shareBeans.getShareType() == 1) {//文本分享
                shareAction.withText(shareBeans.getContent());//设置分享内容
                shareAction.setCallback(shareListener);//回调监听器
                shareAction.share();
            } else if (shareBeans.getShareType() == 2) {//图片分享
                shareAction.withMedia(new UMImage(ct, shareBeans.getImgUrl()));
                shareAction.setCallback(shareListener);//回调监听器
                shareAction.share();
            } else {//网页分享
                UMImage image = new UMImage(ct, shareBeans.getImgUrl());//网络图片
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                UMWeb web = new UMWeb(shareBeans.getShareLink() + "?code=" + passWordBean.getPlainNum());
                web.setTitle(shareBeans.getShreaTitle());//标题
                web.setDescription(shareBeans.getContent());//描述
                web.setThumb(image);
                shareAction.withMedia(web);
                shareAction.setCallback(shareListener);//回调监听器
                shareAction.share();
            }
        }
    }

}
