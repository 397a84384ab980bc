/*
 * Submits a small report with attached files. The text fields and the files are packed into a
 * ReputationSmallVo, serialized by Gson into one JSON string, and posted as the single data form
 * field, with the reply read as StatusBean.
 */
package com.talsavik.peppa.action.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.talsavik.peppa.action.bean.Base64File;
import com.talsavik.peppa.action.bean.ReputationSmallVo;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.iBiz.ISmallBiz;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SmallImpl implements ISmallBiz {
    @Override
    public void postLittleReport(Context mContext, INetWorkCallBack callBack,
                                 String smContent, String smCreateId, String smTitle, String smTroubleType,
                                 List<Base64File> fileList, String tag) {
        // The array is sized from the list, so two files fill files[0] and files[1]. An empty list
        // gives a zero-length array, and a null list fails here at size().
        Base64File[] files = new Base64File[fileList.size()];
        for (int i = 0; i < fileList.size(); i++) {
            files[i] = fileList.get(i);
        }
        ReputationSmallVo vo = new ReputationSmallVo();
        vo.setSmContent(smContent);
        vo.setSmCreateId(smCreateId);
        vo.setSmTitle(smTitle);
        vo.setSmTroubleType(smTroubleType);
        vo.setFiles(files);
        Gson gson = new Gson();
        String JsonDate = gson.toJson(vo);

        Map<String, Object> params = new HashMap<>();
        // The server receives only this one JSON field, not separate form fields for the content,
        // title or trouble type.
        params.put("data", JsonDate);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.PostImglsLittlePreportUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
