package com.meldebex.test.lib_ushare;

public final class R {
    public static final class string {

        public static final int app_name = 2131492906;
        public static final int umeng_example_home_btn_plus = 2131493680;
        public static final int umeng_socialize_cancel_btn_str = 2131493681;
        public static final int umeng_socialize_content_hint = 2131493682;
        public static final int umeng_socialize_female = 2131493683;
        public static final int umeng_socialize_mail = 2131493684;
        public static final int umeng_socialize_male = 2131493685;
        public static final int umeng_socialize_send_btn_str = 2131493686;
        public static final int umeng_socialize_share = 2131493687;
        public static final int umeng_socialize_sina = 2131493688;
        public static final int umeng_socialize_sms = 2131493689;
        public static final int umeng_socialize_text_add_custom_platform = 2131493690;
        public static final int umeng_socialize_text_alipay_key = 2131493691;
        public static final int umeng_socialize_text_dingding_key = 2131493692;
        public static final int umeng_socialize_text_douban_key = 2131493693;
        public static final int umeng_socialize_text_dropbox_key = 2131493694;
        public static final int umeng_socialize_text_evernote_key = 2131493695;
        public static final int umeng_socialize_text_facebook_key = 2131493696;
        public static final int umeng_socialize_text_facebookmessager_key = 2131493697;
        public static final int umeng_socialize_text_flickr_key = 2131493698;
        public static final int umeng_socialize_text_foursquare_key = 2131493699;
        public static final int umeng_socialize_text_googleplus_key = 2131493700;
        public static final int umeng_socialize_text_instagram_key = 2131493701;
        public static final int umeng_socialize_text_kakao_key = 2131493702;
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131493703;
        public static final int umeng_socialize_text_line_key = 2131493704;
        public static final int umeng_socialize_text_linkedin_key = 2131493705;
        public static final int umeng_socialize_text_more_key = 2131493706;
        public static final int umeng_socialize_text_pinterest_key = 2131493707;
        public static final int umeng_socialize_text_pocket_key = 2131493708;
        public static final int umeng_socialize_text_qq_key = 2131493709;
        public static final int umeng_socialize_text_qq_zone_key = 2131493710;
        public static final int umeng_socialize_text_renren_key = 2131493711;
        public static final int umeng_socialize_text_sina_key = 2131493712;
        public static final int umeng_socialize_text_tencent_key = 2131493713;
        public static final int umeng_socialize_text_tumblr_key = 2131493714;
        public static final int umeng_socialize_text_twitter_key = 2131493715;
        public static final int umeng_socialize_text_vkontakte_key = 2131493716;
        public static final int umeng_socialize_text_waitting_share = 2131493717;
        public static final int umeng_socialize_text_weixin_circle_key = 2131493718;
        public static final int umeng_socialize_text_weixin_fav_key = 2131493719;
        public static final int umeng_socialize_text_weixin_key = 2131493720;
        public static final int umeng_socialize_text_wenxin_fav = 2131493721;
        public static final int umeng_socialize_text_whatsapp_key = 2131493722;
        public static final int umeng_socialize_text_ydnote_key = 2131493723;
        public static final int umeng_socialize_text_yixin_key = 2131493724;
        public static final int umeng_socialize_text_yixincircle_key = 2131493725;
    }

    public static final class layout {
        public static final int umeng_socialize_oauth_dialog = 2131296505;
    }

    public static final class id {
        public static final int progress_bar_parent = 2131165703;
        public static final int umeng_back = 2131166123;
        public static final int umeng_share_btn = 2131166124;
        public static final int umeng_socialize_follow = 2131166125;
        public static final int umeng_socialize_follow_check = 2131166126;
        public static final int umeng_socialize_titlebar = 2131166127;
        public static final int umeng_title = 2131166128;
        public static final int webView = 2131166151;

    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131100441;
        public static final int umeng_socialize_btn_bg = 2131100442;
        public static final int umeng_socialize_copy = 2131100443;
        public static final int umeng_socialize_copyurl = 2131100444;
        public static final int umeng_socialize_delete = 2131100445;
        public static final int umeng_socialize_edit_bg = 2131100446;
        public static final int umeng_socialize_fav = 2131100447;
        public static final int umeng_socialize_gmail = 2131100448;
        public static final int umeng_socialize_menu_default = 2131100449;
        public static final int umeng_socialize_more = 2131100450;
        public static final int umeng_socialize_qq = 2131100451;
        public static final int umeng_socialize_qzone = 2131100452;
        public static final int umeng_socialize_share_music = 2131100453;
        public static final int umeng_socialize_share_video = 2131100454;
        public static final int umeng_socialize_share_web = 2131100455;
        public static final int umeng_socialize_sina = 2131100456;
        public static final int umeng_socialize_sms = 2131100457;
        public static final int umeng_socialize_wechat = 2131100458;
        public static final int umeng_socialize_wxcircle = 2131100459;

    }

    public static final class dimen {
        public static final int alphabet_size = 2131034195;
        public static final int umeng_socialize_pad_window_height = 2131034320;
        public static final int umeng_socialize_pad_window_width = 2131034321;

    }

    public static final class color {
        public static final int umeng_socialize_color_group = 2130968770;
        public static final int umeng_socialize_comments_bg = 2130968771;
        public static final int umeng_socialize_divider = 2130968772;
        public static final int umeng_socialize_edit_bg = 2130968773;
        public static final int umeng_socialize_grid_divider_line = 2130968774;
        public static final int umeng_socialize_list_item_bgcolor = 2130968775;
        public static final int umeng_socialize_list_item_textcolor = 2130968776;
        public static final int umeng_socialize_shareactivity = 2130968777;
        public static final int umeng_socialize_shareactivitydefault = 2130968778;
        public static final int umeng_socialize_text_friends_list = 2130968779;
        public static final int umeng_socialize_text_share_content = 2130968780;
        public static final int umeng_socialize_text_time = 2130968781;
        public static final int umeng_socialize_text_title = 2130968782;
        public static final int umeng_socialize_text_ucenter = 2130968783;
        public static final int umeng_socialize_ucenter_bg = 2130968784;
        public static final int umeng_socialize_web_bg = 2130968785;

    }
    public static final class style {
        public static final int ACPLDialog = 2131558400;
        public static final int Theme_UMDefault = 2131558699;
        public static final int Theme_UMDialog = 2131558700;
        public static final int umeng_socialize_action_bar_item_im = 2131558793;
        public static final int umeng_socialize_action_bar_item_tv = 2131558794;
        public static final int umeng_socialize_action_bar_itemlayout = 2131558795;
        public static final int umeng_socialize_divider = 2131558796;
        public static final int umeng_socialize_edit_padding = 2131558797;
        public static final int umeng_socialize_list_item = 2131558798;
        public static final int umeng_socialize_popup_dialog = 2131558799;


    }

}
