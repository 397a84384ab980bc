/*
 * Lets a user view and edit personal details (education, marital status and home address), which
 * are loaded through a presenter and saved back through it. onCreate binds the views, builds the
 * popup helper and presenter, requests the stored card data through getDatas, locks the form for
 * cached person states "2" and "3", and attaches watchers that enable saving only when every field
 * has text. The presenter answers through getIDCardInfo, getScrollSelectData, getMarrySelectData
 * and postSubmitOK. Popup picks and the map result wait in fields until saveCommit merges them
 * with the loaded card data. Leaving may first show a feedback popup that appears at most once per
 * user.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.GetMapInfoBean;
import com.talsavik.peppa.action.bean.IDCardInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IOnClickListeners;
import com.talsavik.peppa.action.listeners.OnPopuWindowDissmissListener;
import com.talsavik.peppa.action.mvp.Impl.ReputationsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IReputations;
import com.talsavik.peppa.action.mvp.presenter.UpdateInfoPresenter;
import com.talsavik.peppa.action.mvp.view.IUpdateView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

public class UpdateInfoActivity extends BaseSwipeBackActivity implements IUpdateView {
  @BindView(R.id.tv_back)
  ImageView tvBack;
  @BindView(R.id.tv_head_name)
  TextView tvHeadName;
  @BindView(R.id.tv_head_right)
  TextView tvHeadRight;
  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.tv_userinfo)
  TextView tvUserinfo;
  @BindView(R.id.rl_userinfo)
  RelativeLayout rlUserinfo;
  @BindView(R.id.tv_jiaoyu)
  TextView tvJiaoyu;
  @BindView(R.id.rl_jiaoyu)
  RelativeLayout rlJiaoyu;
  @BindView(R.id.tv_hunyin)
  TextView tvHunyin;
  @BindView(R.id.rl_hunyin)
  RelativeLayout rlHunyin;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.rl_address)
  RelativeLayout rlAddress;
  @BindView(R.id.edt_address_info)
  EditText edtAddressInfo;
  @BindView(R.id.ll_local_address)
  LinearLayout llLocalAddress;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.btn_save)
  Button btnSave;
  @BindView(R.id.btn_save_and_next)
  Button btnSaveAndNext;

  UpdateInfoActivity mActivity;
  UpdateInfoPresenter updateInfoPresenter;
  PopupWindowManager popupWindowManager;
  /**
   * A null pick means the user chose nothing new, so saving falls back to the id stored in
   * cardbean.
   */
  ChooseSelectBean.BodyBean jiaoyuBean;
  ChooseSelectBean.BodyBean hunyinBean;
  /**
   * Set only when MapSelectLocActivity returns OK; while non-null, its address parts replace
   * cardbean's on save.
   */
  GetMapInfoBean mapInfoBean;
  /**
   * These request codes let onActivityResult tell the map result and the ID-screen result apart.
   */
  private int REQUEST_ADDRESS = 5;
  private int REQUEST_IDCARD = 2;
  /**
   * Filled by getIDCardInfo and replaced on every reload through getDatas.
   */
  IDCardInfoBean cardbean;
  private String JIAOYU = "0";
  /**
   * Decides where postSubmitOK goes. It is set by the save-and-next button and cleared by the plain
   * save button.
   */
  private boolean saveAndNextFlag =false;

  /**
   * Used only by showDiaOrFinish to decide whether the feedback popup may be shown.
   */
  final IReputations iReputationsBiz=new ReputationsImpl();
  /**
   * Supplies the user name that forms the shared-data key marking the feedback popup as seen.
   */
  PassWordBean passWordBean=new PassWordBean();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_info);
    // Must run right after setContentView, before any bound field is touched below.
    ButterKnife.bind(this);
    mActivity =this;
    setHeadName(tvHeadName,getString(R.string.userinfo));
    popupWindowManager=new PopupWindowManager(mActivity);
    // Presenter results come back through the IUpdateView methods overridden below.
    updateInfoPresenter=new UpdateInfoPresenter(mActivity,mActivity);
    getDatas();
    setStateUI();
    setTextWatchListener();
  }
  /**
   * Person states "2" and "3" disable every editable row and hide both save buttons; rlUserinfo
   * stays enabled, so the ID details screen can still be opened.
   */
  private  void setStateUI(){
    UserStateBean userStateBean = new UserStateBean();
    UserStateBean bean = MySharedData.getAllDate(mActivity, userStateBean);
    String perstate = bean.getPerson();
    if (perstate.equals("2")||perstate.equals("3")) {
      rlJiaoyu.setEnabled(false);
      rlHunyin.setEnabled(false);
      rlAddress.setEnabled(false);
      edtAddressInfo.setEnabled(false);
      llLocalAddress.setEnabled(false);
      btnSave.setEnabled(false);
      btnSave.setVisibility(View.GONE);
      btnSaveAndNext.setEnabled(false);
      btnSaveAndNext.setVisibility(View.GONE);
    }
  }
  /**
   * Shows loading and checks authorization; on success it requests card info for the current user
   * id, and on failure it only hides the loading indicator.
   */
  void getDatas(){
    showLoading();
    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
      @Override
      public void onSuccess(UserBean userBean) {
        updateInfoPresenter.getIDCardInfo(userBean.getBody().getUserId());
      }

      @Override
      public void onError() {
        hideLoading();
      }
    });
  }

  @OnClick({R.id.tv_back, R.id.rl_userinfo, R.id.rl_jiaoyu, R.id.rl_hunyin, R.id.ll_local_address, R.id.rl_address, R.id.btn_save, R.id.btn_save_and_next})
  public void onClick(View view) {
    // Reloaded on every click so that the popup key built in showDiaOrFinish uses the current user
    // name.
    passWordBean = MySharedData.getAllDate(mActivity,passWordBean);
    switch (view.getId()) {
      case R.id.tv_back:
        showDiaOrFinish();
        break;
      case R.id.rl_userinfo:
        Intent intent = new Intent(mActivity, IDInformationActivity.class);
        Bundle bundle=new Bundle();
        // Passes the card data loaded so far; an OK result from that screen triggers a reload in
        // onActivityResult.
        bundle.putSerializable("cardinfo",cardbean);
        intent.putExtras(bundle);
        startActivityForResult(intent,REQUEST_IDCARD);
        break;
      case R.id.rl_jiaoyu:
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
          @Override
          public void onSuccess(UserBean userBean) {
            updateInfoPresenter.getSelectInfoScroll();
          }

          @Override
          public void onError() {
            hideLoading();
          }
        });
        break;
      case R.id.rl_hunyin:
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
          @Override
          public void onSuccess(UserBean userBean) {
            updateInfoPresenter.getSelectInfoMarry();
          }

          @Override
          public void onError() {
            hideLoading();
          }
        });
        break;
      // Tapping the wrapper row moves focus into the street field and, when it already has text,
      // places the cursor after the last character.
      case R.id.ll_local_address:    //                打开软键盘
        edtAddressInfo.findFocus();
        edtAddressInfo.requestFocus();
        if(edtAddressInfo.getText().toString().length()>0){
          edtAddressInfo.setSelection(edtAddressInfo.getText().toString().length());
        }
        break;
      case R.id.rl_address:
        startActivityForResult(new Intent(mActivity,MapSelectLocActivity.class),REQUEST_ADDRESS);
        break;
      case R.id.btn_save:
        // The flag must be set before saveCommit, because postSubmitOK reads it to choose between
        // returning and moving on.
        saveAndNextFlag =false;
        saveCommit();
        break;
      case R.id.btn_save_and_next:
        saveAndNextFlag =true;
        saveCommit();
        break;
    }
  }
  /**
   * Checks education, marital status, address label and street in that order; the first gap shows
   * a toast and stops. A choice counts as present if it was picked now or stored in cardbean.
   */
  private void saveCommit(){
    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
      @Override
      public void onSuccess(UserBean userBean) {
        if (jiaoyuBean==null&&cardbean.getBody().getEduLvId().isEmpty()) {
          makeToast("请选择学历");
          return;
        }else if(hunyinBean==null&&cardbean.getBody().getIsMarryId().isEmpty()){
          makeToast("请选择婚姻状况");
          return;
        }else if(tvAddress.getText().toString().isEmpty()){
          makeToast("请完善居住地址");
          return;
        }else if(edtAddressInfo.getText().toString().isEmpty()){
          makeToast("请完善具体的街道门牌号");
          return;
        }
        // A fresh pick wins over the stored id; for example, with no new pick and a stored
        // education id of "3", "3" is sent.
        String nowAduLVID= jiaoyuBean==null?cardbean.getBody().getEduLvId():jiaoyuBean.getKey();
        String nowMerryID= hunyinBean==null?cardbean.getBody().getIsMarryId():hunyinBean.getKey();
        showLoading();
        // A map pick supplies address, city, province, country and title; otherwise the card's
        // stored parts are used, with the label currently shown in tvAddress as the title.
        if(mapInfoBean!=null){
          updateInfoPresenter.postIDCard(mapInfoBean.getAddress(),mapInfoBean.getCity(), nowAduLVID,nowMerryID,mapInfoBean.getProvince(),userBean.getBody().getUserId(),edtAddressInfo.getText().toString(),mapInfoBean.getTitle(),mapInfoBean.getCountry());
        }else{
          updateInfoPresenter.postIDCard(cardbean.getBody().getLiveAddr().toString(),cardbean.getBody().getCity(),nowAduLVID,nowMerryID,cardbean.getBody().getProvince(),userBean.getBody().getUserId(),edtAddressInfo.getText().toString(),tvAddress.getText().toString(),cardbean.getBody().getCountry());
        }
      }

      @Override
      public void onError() {

      }
    });

  }

  /**
   * The decision arrives through onError's taskId. Only when it is "false", the cached person
   * state is "0" and this user has not yet seen the popup on this screen does the popup appear.
   * Every other outcome, and no network, simply finishes.
   */
  private void showDiaOrFinish(){
    showLoading();
    iReputationsBiz.isShowProblom(mActivity, new INetWorkCallBack() {
      @Override
      public <T> void onSuccess(T t, Class clazz) {

      }

      @Override
      public void onError(int jobNumber, String taskId, Class clazz, String errorCode) {
        hideLoading();
        if(taskId.equals("false")){
          passWordBean = MySharedData.getAllDate(mActivity,passWordBean);
          UserStateBean userStateBean = new UserStateBean();
          UserStateBean bean2 = MySharedData.getAllDate(mActivity, userStateBean);
          String stat = bean2.getPerson();
          // The key is the user name followed by this activity's class name; for example, user
          // "u1" gives "u1" plus the full UpdateInfoActivity class name, so the popup shows once
          // per user on this screen.
          if (stat.equals("0")&&!MySharedData.sharedata_ReadBoolean(mActivity,passWordBean.getUserName()+mActivity.getClass().getName())) {
            popupWindowManager.showProblem(new IOnClickListeners() {
              @Override
              public void onClickComfirm() {
                // Confirming marks the popup as seen and closes the screen; trying again marks it
                // as seen but stays.
                MySharedData.sharedata_WriteBoolean(mActivity,passWordBean.getUserName()+mActivity.getClass().getName(),true);
                finish();
              }

              @Override
              public void onClickTryAlgin() {
                MySharedData.sharedata_WriteBoolean(mActivity,passWordBean.getUserName()+mActivity.getClass().getName(),true);
              }
            },"100081");
          }else {
            finish();
          }
        }else{
          finish();
        }
      }

      @Override
      public void noNetWork() {
        hideLoading();
        finish();
      }
    },"100081");
  }

  @Override
  public void getScrollSelectData(final ChooseSelectBean chooseSelectBean) {
    // Education options: both onChooese and onItemSelect store the chosen item and show its value.
    LogUtil.d("chooseSelectBean.size"+chooseSelectBean.getBody().size(),getClass());
    popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new OnPopuWindowDissmissListener() {
      @Override
      public void onChooese(ChooseSelectBean.BodyBean itemBean) {
        jiaoyuBean=itemBean;
        tvJiaoyu.setText(itemBean.getValue());
      }
      // Cancelling keeps an earlier education pick and falls back to item 0 only when nothing was
      // chosen or stored; this throws if the list is empty.
      @Override
      public void onCancal() {
        // The label is not changed here, so after this fallback tvJiaoyu can still show the stored
        // or empty text.
        if(jiaoyuBean==null&&(cardbean==null||cardbean.getBody().getEduLvId().isEmpty())){
          jiaoyuBean=chooseSelectBean.getBody().get(0);
        }
      }
      @Override
      public void onDissmiss() {

      }

      @Override
      public void onItemSelect(int position, String value) {
        tvJiaoyu.setText(value);
        // position indexes the same body list that was handed to the popup.
        jiaoyuBean=chooseSelectBean.getBody().get(position);
      }
    });
  }

  @Override
  public void getMarrySelectData(final ChooseSelectBean chooseSelectBean) {
    // Marital options work the same way as the education list, storing into hunyinBean and
    // tvHunyin.
    popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new OnPopuWindowDissmissListener() {
      @Override
      public void onChooese(ChooseSelectBean.BodyBean itemBean) {
        hunyinBean=itemBean;
        tvHunyin.setText(itemBean.getValue());

      }
      // Cancelling keeps an earlier marital pick and falls back to item 0 only
      // when nothing was chosen or stored.
      @Override
      public void onCancal() {
        if(hunyinBean==null&&(cardbean==null||cardbean.getBody().getIsMarryId().isEmpty())){
          hunyinBean=chooseSelectBean.getBody().get(0);
        }
      }
      @Override
      public void onDissmiss() {

      }

      @Override
      public void onItemSelect(int position, String value) {
        tvHunyin.setText(value);
        hunyinBean=chooseSelectBean.getBody().get(position);
      }
    });
  }

  @Override
  public void getIDCardInfo(IDCardInfoBean cardInfoBean) {
    // Each setText below fires the text watchers, so the save buttons are re-evaluated as soon as
    // the data arrives.
    cardbean=cardInfoBean;
    tvUserinfo.setText(cardInfoBean.getBody().getUserName());
    tvJiaoyu.setText(cardInfoBean.getBody().getEduLv());
    tvHunyin.setText(cardInfoBean.getBody().getIsMarry());
    // The stored address is split into an upper part shown as the label and a lower part placed in
    // the editable street field.
    tvAddress.setText(cardInfoBean.getBody().getLiveAddrUp());
    edtAddressInfo.setText(cardInfoBean.getBody().getLiveAddrDown());
  }


  @Override
  public void onBackPressed() {
    showDiaOrFinish();
  }

  @Override
  public void postSubmitOK() {
    // Save-and-next opens WorkInfoActivity and closes this screen; a plain save returns RESULT_OK
    // (-1) to the caller.
    if(saveAndNextFlag){
      startActivity(new Intent(mActivity, WorkInfoActivity.class));
      finish();
    }else{
      setResult(-1);
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode==REQUEST_ADDRESS){
      if(resultCode==-1){
        // Only the title is shown; the whole bean is kept because saveCommit sends its address,
        // city, province and country.
        mapInfoBean = (GetMapInfoBean) data.getSerializableExtra(MapSelectLocActivity.LOCATION);
        tvAddress.setText(mapInfoBean.getTitle());
      }
    }else if(requestCode==REQUEST_IDCARD){
      if(resultCode==-1){
        // The ID screen reported a change, so the card data is fetched again to refresh every
        // field.
        getDatas();
      }
    }
  }

  void setTextWatchListener(){
    tvUserinfo.addTextChangedListener(new MyTextWatcherListener());
    tvJiaoyu.addTextChangedListener(new MyTextWatcherListener());
    tvHunyin.addTextChangedListener(new MyTextWatcherListener());
    tvAddress.addTextChangedListener(new MyTextWatcherListener());
    edtAddressInfo.addTextChangedListener(new MyTextWatcherListener());
  }
  /**
   * Stays 0 until all five fields are first seen filled; the person-state check below runs only at
   * that moment.
   */
  int interTag=0;
  class MyTextWatcherListener implements TextWatcher{

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

      // Both buttons are enabled only while all five fields are non-empty; clearing any one of
      // them disables both.
      if(tvUserinfo.getText().toString().length()>0&&tvJiaoyu.getText().toString().length()>0&&tvHunyin.getText().toString().length()>0&&tvAddress.getText().toString().length()>0&&edtAddressInfo.getText().toString().length()>0){
        btnSave.setEnabled(true);
        btnSaveAndNext.setEnabled(true);
        //添加判断联系人状态逻辑
        if(interTag==0){
          UserStateBean userStateBean = new UserStateBean();
          UserStateBean bean = MySharedData.getAllDate(mActivity, userStateBean);
          String perstate = bean.getPerson();
          // On the first full form, state "1" disables both buttons and "0" enables them, while
          // other states keep them enabled. Later complete edits enable both buttons regardless of
          // state.
          if (perstate.equals("1")) {
            btnSave.setEnabled(false);
            btnSaveAndNext.setEnabled(false);
          } else if(perstate.equals("0")){
            btnSave.setEnabled(true);
            btnSaveAndNext.setEnabled(true);
          }
          interTag=1;
        }
      }else{
        btnSave.setEnabled(false);
        btnSaveAndNext.setEnabled(false);
      }

    }
  }
}
