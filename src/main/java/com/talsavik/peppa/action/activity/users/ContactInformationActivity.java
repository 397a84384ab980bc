package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.DetailContactBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.listeners.OnPopuWindowDissmissListener;
import com.talsavik.peppa.action.mvp.presenter.ContactInfoPresenter;
import com.talsavik.peppa.action.mvp.view.IContactInfoView;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import utils.MySharedData;
import utils.TextUtil;

/**
 * 紧急联系人：两位联系人的关系（字典选择）、姓名和电话（从通讯录选取）。取得通讯录权限后上传一次通讯录。
 */
public class ContactInformationActivity extends BaseSwipeBackActivity implements IContactInfoView {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_guanxi_one)
    TextView tvGuanxiOne;
    @BindView(R.id.rl_ship)
    RelativeLayout rlShip;
    @BindView(R.id.edt_the_name_one)
    EditText edtTheNameOne;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_the_telone)
    TextView tvTheTelone;
    @BindView(R.id.rl_lianxiren)
    RelativeLayout rlLianxiren;
    @BindView(R.id.tv_guanxi_two)
    TextView tvGuanxiTwo;
    @BindView(R.id.rl_ship_two)
    RelativeLayout rlShipTwo;
    @BindView(R.id.edt_the_name_two)
    EditText edtTheNameTwo;
    @BindView(R.id.rl_name_two)
    RelativeLayout rlNameTwo;
    @BindView(R.id.tv_the_teltwo)
    TextView tvTheTeltwo;
    @BindView(R.id.rl_lianxiren_two)
    RelativeLayout rlLianxirenTwo;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_save_and_next)
    Button btnSaveAndNext;

    private static final int REQUEST_CONTACTS = 30;
    private static final int REQUEST_PICK_ONE = 31;
    private static final int REQUEST_PICK_TWO = 32;

    ContactInformationActivity mActivity;
    ContactInfoPresenter mPresenter;
    PopupWindowManager popWinManger;
    PassWordBean passWordBean;
    private String shipOneId = "";
    private String shipTwoId = "";
    private boolean pickOne;
    private boolean saveAndNextFlag;
    private boolean locked;
    private boolean contactsUploaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.lianxiren_info));
        passWordBean = MySharedData.getAllDate(mActivity, new PassWordBean());
        mPresenter = new ContactInfoPresenter(mActivity, mActivity);
        popWinManger = new PopupWindowManager(mActivity);
        initStateUI();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        };
        for (TextView textView : new TextView[]{tvGuanxiOne, edtTheNameOne, tvTheTelone, tvGuanxiTwo, edtTheNameTwo, tvTheTeltwo}) {
            textView.addTextChangedListener(watcher);
        }
        mPresenter.getDetail(passWordBean.getUserID());
    }

    /**
     * Contact states "2" and "3" make the form read-only, as on the other verification screens.
     */
    private void initStateUI() {
        UserStateBean userStateBean = MySharedData.getAllDate(mActivity, new UserStateBean());
        if ("2".equals(userStateBean.getContact()) || "3".equals(userStateBean.getContact())) {
            locked = true;
            for (View view : new View[]{rlShip, rlShipTwo, rlLianxiren, rlLianxirenTwo, edtTheNameOne, edtTheNameTwo}) {
                view.setEnabled(false);
            }
            btnSave.setVisibility(View.GONE);
            btnSaveAndNext.setVisibility(View.GONE);
        }
    }

    private void checkInput() {
        boolean filled = !locked;
        for (TextView textView : new TextView[]{tvGuanxiOne, edtTheNameOne, tvTheTelone, tvGuanxiTwo, edtTheNameTwo, tvTheTeltwo}) {
            filled = filled && textView.getText().toString().trim().length() > 0;
        }
        btnSave.setEnabled(filled);
        btnSaveAndNext.setEnabled(filled);
    }

    @OnClick({R.id.tv_back, R.id.rl_ship, R.id.rl_lianxiren, R.id.rl_ship_two, R.id.rl_lianxiren_two, R.id.btn_save, R.id.btn_save_and_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_ship:
                mPresenter.getShip(true);
                break;
            case R.id.rl_ship_two:
                mPresenter.getShip(false);
                break;
            case R.id.rl_lianxiren:
            case R.id.rl_lianxiren_two:
                pickOne = view.getId() == R.id.rl_lianxiren;
                requestPermissionInfo(REQUEST_CONTACTS, new String[]{Manifest.permission.READ_CONTACTS});
                break;
            case R.id.btn_save:
            case R.id.btn_save_and_next:
                saveAndNextFlag = view.getId() == R.id.btn_save_and_next;
                commit();
                break;
        }
    }

    private void commit() {
        String name1 = edtTheNameOne.getText().toString().trim(), name2 = edtTheNameTwo.getText().toString().trim(),
                tel1 = tvTheTelone.getText().toString(), tel2 = tvTheTeltwo.getText().toString();
        if (TextUtil.isEmpty(shipOneId) || TextUtil.isEmpty(shipTwoId)) {
            makeToast("请选择与联系人的关系");
        } else if (name1.isEmpty() || name2.isEmpty()) {
            makeToast("请填写联系人姓名");
        } else if (tel1.isEmpty() || tel2.isEmpty()) {
            makeToast("请从通讯录选择联系人电话");
        } else if (tel1.equals(tel2)) {
            makeToast("两位联系人的电话不能相同");
        } else {
            mPresenter.postContacts(tel1, tel2, name1, name2, shipOneId, shipTwoId, passWordBean.getUserID());
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        if (requestCode == REQUEST_CONTACTS) {
            uploadContacts();
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                    pickOne ? REQUEST_PICK_ONE : REQUEST_PICK_TWO);
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        if (requestCode == REQUEST_CONTACTS) {
            makeToast("请开启通讯录权限后再选择联系人");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_PICK_ONE && requestCode != REQUEST_PICK_TWO) || resultCode != RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            boolean one = requestCode == REQUEST_PICK_ONE;
            String name = cursor.getString(0);
            (one ? edtTheNameOne : edtTheNameTwo).setText(name == null ? "" : name);
            (one ? tvTheTelone : tvTheTeltwo).setText(toPhone(cursor.getString(1)));
        }
        cursor.close();
    }

    /**
     * "+86 138-0000-0000" → "13800000000"
     */
    private static String toPhone(String number) {
        if (number == null) {
            return "";
        }
        number = number.replaceAll("[\\s-]", "");
        return number.startsWith("+86") ? number.substring(3) : number;
    }

    /**
     * Uploads the whole address book once per screen; postContactSuccessful records that it arrived.
     */
    private void uploadContacts() {
        if (contactsUploaded) {
            return;
        }
        JSONArray contacts = new JSONArray();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String phone = toPhone(cursor.getString(1));
                    if (!phone.isEmpty()) {
                        contacts.put(new JSONObject().put("name", cursor.getString(0) == null ? "" : cursor.getString(0)).put("phone", phone));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cursor.close();
        }
        if (contacts.length() == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", passWordBean.getUserID());
        map.put("contacts", contacts.toString());
        mPresenter.uploadContacts(map);
    }

    @Override
    public void setUI(DetailContactBean bean) {
        DetailContactBean.BodyBean body = bean.getBody();
        if (!TextUtil.isEmpty(body.getRelationShip1Id())) {
            shipOneId = body.getRelationShip1Id();
            tvGuanxiOne.setText(body.getRelationShip1());
        }
        if (!TextUtil.isEmpty(body.getRelationShip2Id())) {
            shipTwoId = body.getRelationShip2Id();
            tvGuanxiTwo.setText(body.getRelationShip2());
        }
        if (!TextUtil.isEmpty(body.getRelationName1())) edtTheNameOne.setText(body.getRelationName1());
        if (!TextUtil.isEmpty(body.getRelationName2())) edtTheNameTwo.setText(body.getRelationName2());
        if (!TextUtil.isEmpty(body.getRelationMob1())) tvTheTelone.setText(body.getRelationMob1());
        if (!TextUtil.isEmpty(body.getRelationMob2())) tvTheTeltwo.setText(body.getRelationMob2());
    }

    @Override
    public void getShipChooeseOne(ChooseSelectBean bean) {
        showShipList(bean, true);
    }

    @Override
    public void getShipChooeseTwo(ChooseSelectBean bean) {
        showShipList(bean, false);
    }

    private void showShipList(ChooseSelectBean bean, final boolean one) {
        popWinManger.showChooeseList(bean.getBody(), new OnPopuWindowDissmissListener() {
            @Override
            public void onChooese(ChooseSelectBean.BodyBean item) {
                if (one) {
                    shipOneId = item.getKey();
                    tvGuanxiOne.setText(item.getValue());
                } else {
                    shipTwoId = item.getKey();
                    tvGuanxiTwo.setText(item.getValue());
                }
            }

            // Cancelling or scrolling keeps the previous choice.
            @Override
            public void onCancal() {
            }

            @Override
            public void onDissmiss() {
            }

            @Override
            public void onItemSelect(int position, String value) {
            }
        });
    }

    @Override
    public void postOK() {
        makeToast("保存成功");
        if (saveAndNextFlag) {
            startActivity(new Intent(mActivity, FaceRecognitionActivity.class));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void postContactSuccessful() {
        contactsUploaded = true;
    }
}
