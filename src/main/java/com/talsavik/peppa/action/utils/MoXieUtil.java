/*
 * Holds an MxParam built from a caller's user id, function and optional login type, with caching
 * disabled and a white-on-gradient title bar whose colours come from the given Context. Call
 * setMxParamConfig before getMxParam, which returns null until then. Each call builds a new object
 * and drops the old one.
 */
package com.talsavik.peppa.action.utils;

import android.content.Context;

import com.talsavik.peppa.action.R;
import com.moxie.client.model.MxParam;
import com.moxie.client.model.TitleParams;

import utils.TextUtil;

public class MoXieUtil {

    private MxParam mxParam;
    private Context mContext;

    public MoXieUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 配置魔蝎参数类
     */
    public void setMxParamConfig(String function, String loginType, String userId) {
        mxParam = new MxParam();
        mxParam.setUserId(userId);
        mxParam.setApiKey("YOUR_MOXIE_API_KEY");
        mxParam.setThemeColor("#81a2ff");
        mxParam.setFunction(function);
        // A null or empty login type is skipped, so the MxParam keeps its own default.
        if (!TextUtil.isEmpty(loginType)) {
            mxParam.setLoginType(loginType);
        }
        //设置无缓存
        mxParam.setCacheDisable("YES");

        //自定义顶部栏
        TitleParams params = new TitleParams.Builder()
                .leftNormalImgResId(R.drawable.icon_back_white)
                .leftPressedImgResId(R.drawable.icon_back_white)
                .titleColor(mContext.getResources().getColor(R.color.white))
                .backgroundDrawable(R.drawable.shape_gradient_title)
                .immersedEnable(true).leftTextColor(mContext.getResources().getColor(R.color.white))
                .leftText("关闭")
                .build();
        // The title bar is attached only after building, and it reads colours from mContext, which
        // must still be usable here.
        mxParam.setTitleParams(params);

    }

    /**
     * This returns the object built by the last setMxParamConfig call.
     */
    public MxParam getMxParam() {
        return mxParam;
    }
}
