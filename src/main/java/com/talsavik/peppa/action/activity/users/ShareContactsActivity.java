/*
 * Lets the user pick phone contacts and send share text to the checked numbers. onCreate reads the
 * text extra and asks for READ_CONTACTS, and once that permission is granted the presenter is
 * asked for the contact list. The list arrives in getContacts, which builds the main adapter and
 * wires the select-all label, letter bar, search field and item clicks. Search text swaps a
 * filtered adapter into the list, and an empty field puts the main one back. The send button
 * encrypts the checked numbers and hands them to the presenter with the share id. mAdapter stays
 * null until getContacts runs, so handlers that need it check for null first.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.animation.LayoutTransition;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.ContactsAdapter;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.ContactBean;
import com.talsavik.peppa.action.mvp.presenter.ShareContactsPresenter;
import com.talsavik.peppa.action.mvp.view.IContanctsView;
import com.talsavik.peppa.action.utils.RsaUtils;
import com.talsavik.peppa.action.view.SideTouchBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareContactsActivity extends ParentActivity implements IContanctsView {

    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.lv_list_contact)
    ListView lvListContact;
    @BindView(R.id.sidrbar)
    SideTouchBar sidrbar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_cancal_search)
    TextView tvCancalSearch;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.btn_sms_send)
    Button btnSmsSend;
    @BindView(R.id.rl_bottom_sms)
    RelativeLayout rlBottomSms;
    /**
     * Holds the full contact list and is null until getContacts runs; search reads its data, and
     * send reads its checked numbers.
     */
    ContactsAdapter mAdapter;
    ShareContactsActivity mActivity;
    ShareContactsPresenter presenter;

    /**
     * Rebuilt for every non-empty search text; item clicks in the list act only on this adapter.
     */
    ContactsAdapter searchAdapter;
    InputMethodManager mInputMethodManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_share_constants);
        ButterKnife.bind(this);
        mActivity = this;
        presenter = new ShareContactsPresenter(this, this);
        // May be null when the extra is absent; initUIData and the send button both check for
        // that.
        contantStr = getIntent().getStringExtra(CONTACT_STR);
        // Animates llGroup when its children change size or visibility, such as when search focus
        // hides the header. The CHANGING type is enabled only above JELLY_BEAN, and any exception
        // only skips that type.
        LayoutTransition mTransition = new LayoutTransition();
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                mTransition.enableTransitionType(LayoutTransition.CHANGING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        llGroup.setLayoutTransition(mTransition);
        initUIData();
    }

    /**
     * Request code for the contacts permission; permissionSuccess compares against it before
     * loading contacts.
     */
    private int REQUEST_PERMISS = 10;
    String contantStr = "";

    private void initUIData() {
        if (contantStr != null) {
            tvSms.setText(contantStr);
        }
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // No contacts are loaded here; loading starts only in permissionSuccess for this request
        // code.
        requestPermissionInfo(REQUEST_PERMISS, new String[]{Manifest.permission.READ_CONTACTS});
    }

    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_PERMISS) {
            presenter.getConstants();
        }

    }


    /**
     * Extra keys shared with ShareIndexActivity, which puts the share id and content under them.
     */
    static public String SHARE_ID = "shareId";


    static public String CONTACT_STR = "contantStr";


    @OnClick({R.id.tv_all_select, R.id.iv_close, R.id.btn_sms_send, R.id.ll_search, R.id.tv_cancal_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // The label's current text picks the action. If it reads the all_checked string, every
            // contact is checked; otherwise every contact is unchecked. The checked listener set
            // in getContacts then rewrites the label.
            case R.id.tv_all_select:
                if (mAdapter != null) {
                    if (tvAllSelect.getText().toString().equals(getString(R.string.all_checked))) {
                        mAdapter.setAllIsChecked(true);
                    } else {
                        mAdapter.setAllIsChecked(false);
                    }
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_sms_send:
                if (contantStr != null && mAdapter != null) {
                    // Nothing is sent and no loading is shown when no number is checked.
                    if (mAdapter.getCheckedPhone().isEmpty()) {
                        return;
                    }
                    showLoading();
                    // The share id is read as an int extra, defaulting to 10 when absent, and is
                    // sent as a string. The checked numbers pass through RsaUtils before reaching
                    // the presenter.
                    presenter.toShare(RsaUtils.rsaEncryption(mAdapter.getCheckedPhone()), getIntent().getIntExtra(SHARE_ID, 10) + "");
                }
                break;
            case R.id.ll_search:
                // The search field is normally unfocusable, so it cannot grab focus. Tapping the
                // search area makes it focusable and focuses it, and that fires the focus listener
                // that swaps the header.
                if (!edtSearch.isFocusable()) {
                    edtSearch.clearFocus();
                    edtSearch.setFocusable(true);
                    edtSearch.setFocusableInTouchMode(true);
                    edtSearch.requestFocus();
                    edtSearch.findFocus();
                }
                break;
            case R.id.tv_cancal_search:
                // Clearing the text first makes afterTextChanged see an empty value and restore
                // mAdapter. Removing focus then brings the header back and hides the keyboard.
                edtSearch.getText().clear();
                edtSearch.clearFocus();
                edtSearch.setFocusable(false);
                edtSearch.setFocusableInTouchMode(false);
                break;
        }

    }

    @Override
    public void getContacts(List<ContactBean> contacts) {
        // Each call replaces the previous adapter and its check state.
        mAdapter = new ContactsAdapter(this, contacts);
        lvListContact.setAdapter(mAdapter);
        mAdapter.setOnContactsCheckedListener(new ContactsAdapter.OnContactsCheckedListener() {
            @Override
            public void onAllChecked() {
                tvAllSelect.setText(getString(R.string.calcal_all_ckecked));
            }

            @Override
            public void onNoAllChecked() {
                tvAllSelect.setText(getString(R.string.all_checked));
            }
        });
        //监听滑动
        sidrbar.setOnTouchingLetterChangedListener(new SideTouchBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // getTouchPosition gives a negative value when no entry matches the letter, so the
                // list only scrolls on a hit.
                int position = mAdapter.getTouchPosition(s.toString());
                if (position >= 0) {
                    lvListContact.setSelection(position);
                }

            }
        });
        //搜索框焦点变更
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus gained hides the header and search bar, shows cancel and forces the
                // keyboard open; focus lost reverses each step.
                if (b) {
                    tvCancalSearch.setVisibility(View.VISIBLE);
                    rlHead.setVisibility(View.GONE);
                    llSearch.setVisibility(View.GONE);
                    mInputMethodManager.showSoftInput(edtSearch, InputMethodManager.SHOW_FORCED);
                } else {
                    llSearch.setVisibility(View.VISIBLE);
                    tvCancalSearch.setVisibility(View.GONE);
                    rlHead.setVisibility(View.VISIBLE);
                    mInputMethodManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                }

            }
        });
        //监听输入
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // For example, typing "13" shows search("13") in a new adapter, and deleting back
                // to "" shows mAdapter again.
                if (!value.isEmpty()) {
                    searchAdapter = new ContactsAdapter(mActivity, search(value));
                    lvListContact.setAdapter(searchAdapter);
                } else {
                    lvListContact.setAdapter(mAdapter);
                }
            }
        });

        //监听点击事件
        lvListContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clicks on the full list are ignored here; only rows in the search results are
                // toggled.
                if (adapterView.getAdapter() != mAdapter) {
                    searchAdapter.setChecked(position);
                }
            }
        });
    }


    /**
     * A query made only of digits, '+' and '/' is matched as a plain substring of the number or
     * the name. Any other query is lowercased and matched against the name, the pinyin, and the
     * pinyin with spaces removed. For example, "zhangs" misses "zhang san" but matches "zhangsan".
     * Results keep mAdapter's order, and result.contains drops duplicates as judged by ContactBean
     * equality.
     */
    private List<ContactBean> search(String phone) {
        List<ContactBean> result = new ArrayList<>();

        if (phone.matches("^([0-9]|[/+])*$")) {
            for (ContactBean bean : mAdapter.getmDatas()) {
                if (bean.getPhoneUnmber().contains(phone) || bean.getPhoneName().contains(phone)) {
                    if (!result.contains(bean)) {
                        result.add(bean);
                    }

                }
            }
        } else {
            for (ContactBean bean : mAdapter.getmDatas()) {
                if (bean.getPhoneName().toLowerCase(Locale.CHINESE).contains(phone.toLowerCase(Locale.CHINESE))
                        || bean.getPinYinName().toLowerCase(Locale.CHINESE).replace(" ", "").contains(phone.toLowerCase(Locale.CHINESE))
                        || bean.getPinYinName().toLowerCase(Locale.CHINESE).contains(phone.toLowerCase(Locale.CHINESE))) {
                    if (!result.contains(bean)) {
                        result.add(bean);
                    }

                }
            }

        }
        return result;

    }


}
