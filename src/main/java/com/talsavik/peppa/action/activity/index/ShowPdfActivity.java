/*
 * Downloads a PDF from a URL passed in the intent and shows it in a PDFView. onCreate reads the
 * title and URL extras, then getFile shows the loading indicator and asks for storage permissions.
 * permissionSuccess with the matching request code starts the download, and its callback either
 * shows a toast or hands the file to showPdf. The static HttpDown.isStop flag is set to false
 * before the download and to true in onDestroy.
 */
package com.talsavik.peppa.action.activity.index;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.utils.HttpDown;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

import utils.LogUtil;

/**
 * pdf文件展示
 */
public class ShowPdfActivity extends ParentActivity implements OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    ShowPdfActivity mActivity;

    /**
     * Intent extra keys a caller uses to pass in the screen title and the PDF address.
     */
    public static String TITLE_NAME = "title_name";
    public static String PDF_URL = "pdf_url";
    String titleName;
    String pdfUrl="";

    /**
     * Request code that ties the storage permission request in getFile to the branch in
     * permissionSuccess.
     */
    private int REQUEST_DOWLOND = 11;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpdf);
        ButterKnife.bind(this);
        mActivity = this;
        titleName = getIntent().getStringExtra(TITLE_NAME);
        pdfUrl=getIntent().getStringExtra(PDF_URL);
        // A missing title extra falls back to a fixed default title.
        if (titleName == null) {
            titleName = "小租佩奇";
        }
        LogUtil.e("pdfUrl="+pdfUrl,getClass());
        setHeadName(tvHeadName, titleName);
        // The flag is static, and onDestroy of an earlier instance leaves it true, so it is reset
        // here before getFile starts the download.
        HttpDown.isStop=false;
        getFile();
    }

    /**
     * 获取文件
     */
    void getFile() {
        showLoading();
        requestPermissionInfo(REQUEST_DOWLOND,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission
                .WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        if (requestCode==REQUEST_DOWLOND){
            // The download is saved under the same fixed file name every time, whatever URL was
            // passed in.
            HttpDown.download(pdfUrl, "jiehu_xieyi.pdf", new HttpDown.OnFileDowlodListener() {
                @Override
                public void onFileDowlod(File file) {
                    // The indicator is hidden before the null check, so it goes away whether or
                    // not the download produced a file.
                    hideLoading();
                    if (file == null) {
                        makeToast(getString(R.string.nw_error_10002));
                        return;
                    }
                    LogUtil.e("dowlon_file_name=" + file.getName(),getClass());
                    showPdf(file);
                }
            });
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    void showPdf(File file) {
        // Opens on page 1 with vertical swiping, no minimap and annotations drawn; page changes
        // and load completion call back into this activity, whose handlers for both are empty.
        pdfView.fromFile(file).defaultPage(1).onPageChange(mActivity).swipeVertical(true).showMinimap(false)
                .enableAnnotationRendering(true).onLoad(this).load();
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpDown.isStop=true;
    }
}
