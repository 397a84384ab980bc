/*
 * Drives a feedback screen in three parts: it fetches problem types, turns a gallery pick into a
 * compressed local image path, and submits text together with image files. Each file is read whole
 * into memory and Base64-encoded before the post call. Replies come back through the
 * INetWorkCallBack overrides: a problem-type bean goes to the view, and status 200 with message id
 * "28" counts as a finished submission that closes the screen. The image listener must be set
 * before a pick result arrives.
 */
package com.talsavik.peppa.action.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.talsavik.peppa.action.bean.Base64File;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.mvp.Impl.SelectInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.SmallImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISelectInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISmallBiz;
import com.talsavik.peppa.action.mvp.view.ILittleReportView;
import com.talsavik.peppa.action.utils.Base64Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.PhotoUtil;

/**
 * 意见反馈：问题类型（tag "27"），相册选图，提交文字与图片（图片转 Base64，tag "28"）。
 */
public class LittleReportPresenter extends INetWorkCallBack {
    /**
     * Used both for network requests and for content queries, and cast to Activity when a
     * submission succeeds.
     */
    Context context;
    ISelectInfoBiz iSelectInfoBiz;
    ISmallBiz iSmallBiz;
    ILittleReportView iLittleReportView;
    /**
     * 选中图片压缩到不超过 500KB
     */
    protected int scalSize = 500;

    public LittleReportPresenter(Context context, ILittleReportView iLittleReportView) {
        this.context = context;
        iSelectInfoBiz = new SelectInfoImpl();
        iSmallBiz = new SmallImpl();
        this.iLittleReportView = iLittleReportView;
    }

    /**
     * Tag "27"; the reply is expected as a ChooseSelectBean.
     */
    public void getSelectProblomType(String type) {
        iSelectInfoBiz.setInfo(context, this, type, "27");
    }

    public void post(List<File> files, String content, String userId, String title, String typeId) {
        // Builds one Base64File per readable file and keeps the file's name. For example, with two
        // files where the second cannot be opened, the list holds one entry and the post still
        // goes out.
        List<Base64File> list = new ArrayList<>();
        for (File file : files) {
            // try-with-resources closes the okio source even when reading throws, so each file
            // handle is released.
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                Base64File base64File = new Base64File();
                base64File.setFileName(file.getName());
                base64File.setBase64(Base64Utils.encode(source.readByteArray()));
                list.add(base64File);
            } catch (IOException e) {
                // A file that fails to read is only logged and skipped; the view is not told.
                LogUtil.e("read_file_error=" + file, getClass());
            }
        }
        // The post is sent even when the list is empty, for example when files is empty or every
        // read failed.
        iSmallBiz.postLittleReport(context, this, content, userId, title, typeId, list, "28");
    }

    /**
     * 相册（CaptureImageUtil 5002）选图后取文件路径、压缩，交给监听
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 5002 that carries a content Uri is handled;
        // anything else returns silently.
        if (requestCode != 5002 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Reads the MediaStore DATA column to turn the picked content Uri into a file path.
        Cursor cursor = context.getContentResolver().query(data.getData(),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return;
        }
        // An empty cursor gives a null path. The cursor is closed before the path is used in
        // either case.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        if (path == null) {
            return;
        }
        try {
            // PhotoUtil.scal receives the path and the scalSize limit, and the path of the file it
            // returns is what the listener gets.
            onChangeImageUrlPathListener.getSelectImageUrl(PhotoUtil.scal(path, scalSize).getPath());
        } catch (IOException e) {
            // A compression failure is only logged, and the listener is not called.
            LogUtil.e("select_file_error=" + path, getClass());
        }
    }

    /**
     * Receives the compressed image path; it is assigned through setOnChangeImageUrlPathListener.
     */
    OnChangeImageUrlPathListener onChangeImageUrlPathListener;

    public interface OnChangeImageUrlPathListener {
        /**
         * 选图完成后返回照片的本地路径
         */
        void getSelectImageUrl(String path);
    }

    public void setOnChangeImageUrlPathListener(OnChangeImageUrlPathListener onChangeImageUrlPathListener) {
        this.onChangeImageUrlPathListener = onChangeImageUrlPathListener;
    }

    @Override
    public void noNetWork() {
        iLittleReportView.hideLoading();
        iLittleReportView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tag) {
        iLittleReportView.hideLoading();
        // Any other tag, including the submission reply, produces no view call here.
        if (tag == ChooseSelectBean.class) {
            iLittleReportView.getProbolmType((ChooseSelectBean) data);
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Class tag, String mesId) {
        iLittleReportView.hideLoading();
        // A successful submission arrives through onError as errcode 200 with message id "28", so
        // errmsg is shown as a toast and not as an error.
        if (errcode == 200 && "28".equals(mesId)) {
            // 提交成功：提示并关闭反馈页
            iLittleReportView.showToast(errmsg);
            ((Activity) context).finish();
        } else {
            iLittleReportView.showError(errcode, errmsg);
        }
    }
}
