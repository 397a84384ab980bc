/*
 * A report form: the user picks a problem type, writes text and optionally attaches images.
 * Problem types come from LittleReportPresenter into getProbolmType, and tapping one enables the
 * submit button. Tapping the last image cell requests permissions and opens the picker.
 * onActivityResult forwards the result to the presenter, which returns the path through the
 * listener set in initUI. commit filters the text, gathers image files from every cell except the
 * last, and posts them with the chosen type.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.ImageAdapter;
import com.talsavik.peppa.action.adapter.LittleReportAdapter;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.mvp.presenter.LittleReportPresenter;
import com.talsavik.peppa.action.mvp.view.ILittleReportView;
import com.talsavik.peppa.action.utils.CaptureImageUtil;
import com.talsavik.peppa.action.utils.ValidationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

import view.MyGridView;

public class LittltReportActivity extends BaseSwipeBackActivity implements ILittleReportView {
    LittltReportActivity mActivity;
    LittleReportPresenter mPresenter;
    @BindView(R.id.gd_probrom)
    MyGridView gdProbrom;
    @BindView(R.id.tv_tips_number)
    TextView tvTipsNumber;
    @BindView(R.id.edt_text)
    EditText edtText;
    @BindView(R.id.gd_girdView)
    GridView gdGirdView;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    LittleReportAdapter mAdapter;
    ImageAdapter imgAdapter;
    /**
     * Used only by the remaining-characters counter. This class does not cap the text length
     * itself.
     */
    int EDITTEXT_MAX_LENGTH = 128;
    PassWordBean passWordBean = new PassWordBean();
    private int REQUEST_CODE_PERMISSION = 201;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_report);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = new LittleReportPresenter(mActivity, mActivity);
        setHeadName(tvHeadName, getString(R.string.outspoken_str));
        initUI();
    }


    void initUI() {
        this.showLoading();
        // The indicator shown here covers the problem-type request, whose result arrives in
        // getProbolmType.
        mPresenter.getSelectProblomType("100024");
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows characters left out of 128. For example, 20 typed characters display
                // "108/128".
                tvTipsNumber.setText(EDITTEXT_MAX_LENGTH - edtText.getText().toString().length() + "/" + EDITTEXT_MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imgAdapter = new ImageAdapter(mActivity);
        gdGirdView.setAdapter(imgAdapter);
        gdGirdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As in commit, the last cell is treated as the add cell. With 2 images the count
                // is 3, so tapping position 2 opens the picker. Once the add cell sits at position
                // 4, tapping it does nothing.
                if (position == (parent.getAdapter().getCount() - 1) && position < 4) {
                    requestPermissionInfo(REQUEST_CODE_PERMISSION, new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE});//打开图片

                }
            }
        });
        mPresenter.setOnChangeImageUrlPathListener(new LittleReportPresenter.OnChangeImageUrlPathListener() {
            @Override
            public void getSelectImageUrl(String uri) {

                // Each picked path is appended to the image grid.
                imgAdapter.addDatas(uri);
            }
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Opens the gallery. The picked image comes back through onActivityResult to the
            // presenter.
            CaptureImageUtil.openLocalImage(mActivity);
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint:
                // commit hides this indicator only when the text fails filtering.
                this.showLoading();
                commit();
                break;
        }
    }

    @Override
    public void getProbolmType(ChooseSelectBean beans) {

        // Each response replaces the adapter. Submit stays in its prior state until a type is
        // tapped.
        mAdapter = new LittleReportAdapter(mActivity, beans.getBody());
        gdProbrom.setAdapter(mAdapter);
        gdProbrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is reread from the grid, and setChecked marks the tapped type for
                // getCheckedKey in commit.
                mAdapter = (LittleReportAdapter) parent.getAdapter();
                mAdapter.setChecked(position);
                btnCommint.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter, which reports a picked image through the listener
        // set in initUI.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void commit() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        String contents = edtText.getText().toString();
        String userId = passWordBean.getUserID();
        String contentStr;
        try {
            // StringFilter throwing is treated as disallowed characters: a toast is shown, loading
            // is hidden and nothing is posted.
            contentStr = ValidationUtils.StringFilter(contents);
        } catch (Exception e) {
            this.makeToast("不允许输入特殊字符");
            this.hideLoading();
            return;
        }
        // An empty type id is sent if the problem types never loaded.
        String typeId = mAdapter != null ? mAdapter.getCheckedKey() : "";

        List<File> files = new ArrayList<File>();
        // Images are collected only when there is more than one entry. The loop keeps the indices
        // below getCount()-1. For example, 3 entries with a count of 3 yields files for indices 0
        // and 1.
        if (imgAdapter.getmDatas().size() > 1) {
            for (int i = 0; i < imgAdapter.getmDatas().size(); i++) {
                if (i < imgAdapter.getCount() - 1) {
                    files.add(new File(imgAdapter.getmDatas().get(i)));
                }
            }

        }
        mPresenter.post(files, contentStr, userId, "", typeId);
    }


}
