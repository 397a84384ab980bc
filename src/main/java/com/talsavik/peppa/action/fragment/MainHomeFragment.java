/*
 * Home screen fragment that shows one phone model with its memory size and picture, lets the user
 * pick another model or memory from popup lists, and on the continue button checks authorization
 * before either submitting an application or handing the choice to the host activity. onCreateView
 * binds the views, builds the popup manager and the two request objects, then runs initUIData and
 * initEvent in that order. The phone model request fills mSelectPhoneId, mSelectPhoneNameValue and
 * mSelectPhoneMomoryValue, which the two pickers change and the continue button reads. The
 * fragment casts its activity to MainActivity throughout, so it must be hosted there. An
 * unread-message badge is toggled through onNewListener.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.HomePageBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.PhoneModelSelectBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.dialog.ActivityWebDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.listeners.OnPopuWindowDissmissListener;
import com.talsavik.peppa.action.mvp.Impl.HomeInfoImpl;
import com.talsavik.peppa.action.mvp.Impl.SubmitappImpl;
import com.talsavik.peppa.action.mvp.iBiz.IHomeInfoBiz;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitappBiz;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.NotificationUtils;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TextUtil;

/**
 * As an IGetNewMsgListener it receives an unread count and shows or hides the tvMessage badge.
 */
public class MainHomeFragment extends ParentFragment implements IGetNewMsgListener {
    /**
     * Static reference set to the most recently created instance in onCreateView and never cleared
     * here, so it outlives that instance's views.
     */
    public static MainHomeFragment mMainOneFragment;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.igv_phone_model)
    ImageView igvPhoneModel;
    @BindView(R.id.txt_phone_name)
    TextView txtPhoneName;
    @BindView(R.id.txt_phone_memory)
    TextView txtPhoneMemory;
    @BindView(R.id.txt_high_amout)
    TextView txtHighAmout;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.pull_refreshview)
    PullToRefreshScrollView pullRefreshView;
    private PopupWindowManager mPopuWindow;
    private Context context;
    private ISubmitappBiz iSubmitappBiz;
    private IHomeInfoBiz iHomeInfoBiz;
    /**
     * Set on the first showNotification call whether or not a prompt is shown, so the prompt is
     * offered at most once per fragment instance.
     */
    private boolean isShowNotification = false;
    /**
     * Starts true and is cleared on the first home info response with a body, so checkActivityWeb
     * runs once per instance even across pull-to-refresh.
     */
    private boolean isActivityWeb = true;
    private ActivityWebDialog mActivityWebDialog;
    /**
     * Stays null until the phone model request succeeds; both pickers return without opening while
     * it is null.
     */
    private PhoneModelSelectBean mPhoneModelSelectBean = null;
    /**
     * Default selection used when the server sends no phone data; these three fields together are
     * what the continue button submits or passes on.
     */
    private String mSelectPhoneId = "100024";
    private String mSelectPhoneNameValue = "Phonei X";
    private String mSelectPhoneMomoryValue = "64G";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, null);
        // Binding has to happen before initUIData and initEvent, because both touch the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        mMainOneFragment = this;
        mPopuWindow = new PopupWindowManager(getActivity());
        iSubmitappBiz = new SubmitappImpl();
        iHomeInfoBiz = new HomeInfoImpl();
        // context and iHomeInfoBiz are assigned just above because initUIData uses both.
        initUIData();
        initEvent();
        ((MainActivity)getActivity()).getNewsMsgs();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Messages are fetched again only when the fragment becomes visible, not when it is
        // hidden.
        if(hidden==false){
            ((MainActivity)getActivity()).getNewsMsgs();
        }
    }

    /**
     * mPassBean is filled from stored data first, so the token checks here and in the pull-down
     * handler read that copy; then the home info and phone model requests are started.
     */
    private void initUIData() {
        //拿到用户的数据
        mPassBean = MySharedData.getAllDate(context, mPassBean);
        // On the first run the flag is written true and initTongDun is called, and reFreshMainUI
        // is skipped; on later runs the main UI is refreshed only when a non-empty token is
        // stored.
        if (!MySharedData.sharedata_ReadBoolean(getActivity(), ApplicationStateManager.INITTONDUN)) {
            MySharedData.sharedata_WriteBoolean(getActivity(), ApplicationStateManager.INITTONDUN, true);
            ((MainActivity) getActivity()).initTongDun();
        } else {
            if (mPassBean.getToken() != null && mPassBean.getToken().length() > 0) {
                ((MainActivity) getActivity()).reFreshMainUI();
            }
        }
        // Failure paths only hide the loading indicator; a response with a body triggers the
        // one-time checkActivityWeb and then the notification prompt.
        iHomeInfoBiz.getHomeInfo(getActivity(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T object, Class tClass) {
                HomePageBean mHomePageBean = (HomePageBean) object;
                if (mHomePageBean != null && mHomePageBean.getBody() != null) {
                    if (isActivityWeb) {
                        isActivityWeb = false;
                        APPToolsUtil.checkActivityWeb(getActivity());
                    }
                    showNotification();
                }
            }
            @Override
            public void onError(int status, String message, Class<?> o, String json) {
                hideLoading();
            }
        });

        // Callbacks arrive after onCreateView returns, so the text views first show the layout's
        // text until this succeeds.
        iHomeInfoBiz.getHomePhoneModelInfo(getActivity(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T object, Class tClass) {
                mPhoneModelSelectBean = (PhoneModelSelectBean) object;
                if (mPhoneModelSelectBean == null) {
                    return;
                }
                if (mPhoneModelSelectBean.getBody() == null) {
                    return;
                }
                // If the server's own choice lacks a phone name, image or memory, the first entry
                // of the phones list is used instead; otherwise the server's choice is shown as
                // is.
                if (TextUtil.isEmpty(mPhoneModelSelectBean.getBody().getPhone()) ||
                        TextUtil.isEmpty(mPhoneModelSelectBean.getBody().getPhoneImg()) || TextUtil.isEmpty(mPhoneModelSelectBean.getBody().getMemory())) {
                    // With no phones list the method stops before writing the text views, so they
                    // keep whatever they showed before.
                    if (mPhoneModelSelectBean.getBody().getPhones() == null) {
                        return;
                    }
                    // Example: an empty phones list skips this block and the image block, so the
                    // defaults "100024", "Phonei X" and "64G" stay in the fields and are written
                    // to the views below.
                    if (mPhoneModelSelectBean.getBody().getPhones().size() > 0) {
                        mSelectPhoneId = mPhoneModelSelectBean.getBody().getPhones().get(0).getDictId();
                        mSelectPhoneNameValue = mPhoneModelSelectBean.getBody().getPhones().get(0).getPhoneModel();
                        // Memory is replaced only when the first phone has a non-empty memory
                        // list; otherwise the earlier memory value stays.
                        if (mPhoneModelSelectBean.getBody().getPhones().get(0).getMemoryList() != null && mPhoneModelSelectBean.getBody().getPhones().get(0).getMemoryList().size() > 0) {
                            mSelectPhoneMomoryValue = mPhoneModelSelectBean.getBody().getPhones().get(0).getMemoryList().get(0);
                        }
                    }
                    // Only strings starting with "http" are loaded; otherwise igvPhoneModel keeps
                    // its current image.
                    if (mPhoneModelSelectBean.getBody().getPhones().size() > 0 && !TextUtil.isEmpty(mPhoneModelSelectBean.getBody().getPhones().get(0).getIphoneImg()) && mPhoneModelSelectBean.getBody().getPhones().get(0).getIphoneImg().startsWith("http")) {
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        imageLoader.displayImage(mPhoneModelSelectBean.getBody().getPhones().get(0).getIphoneImg(), igvPhoneModel);
                    }
                    txtPhoneName.setText(mSelectPhoneNameValue);
                    txtPhoneMemory.setText(mSelectPhoneMomoryValue);

                } else {
                    // The id comes from the body itself here, not from the phones list, and is
                    // later used by selectPhoneMonory to find the memory list.
                    mSelectPhoneId = mPhoneModelSelectBean.getBody().getDictId();
                    mSelectPhoneNameValue = mPhoneModelSelectBean.getBody().getPhone();
                    mSelectPhoneMomoryValue = mPhoneModelSelectBean.getBody().getMemory();
                    txtPhoneName.setText(mSelectPhoneNameValue);
                    txtPhoneMemory.setText(mSelectPhoneMomoryValue);

                    if (!TextUtil.isEmpty(mPhoneModelSelectBean.getBody().getPhoneImg()) && mPhoneModelSelectBean.getBody().getPhoneImg().startsWith("http")) {
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        imageLoader.displayImage(mPhoneModelSelectBean.getBody().getPhoneImg(), igvPhoneModel);
                    }
                }
            }

            @Override
            public void onError(int status, String message, Class<?> o, String json) {
                hideLoading();
            }
        });
    }

    private void initEvent() {
        btnContinue.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The loading indicator stays up until the authorization check answers through
                // onSuccess or onError.
                showLoading();
                ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean body) {
                        hideLoading();
                        // Only a user status equal to the string "8" submits the application; any
                        // other value, null included, sends the current id, name and memory to
                        // phoneCheckShow on the host.
                        if ("8".equals((body.getBody().getUserStat()))) {
                            // The submission sends the user id, the selected phone id, the
                            // selected memory and an empty string.
                            iSubmitappBiz.submitApp(context, new INetWorkCallBack() {
                                @Override
                                public void noNetWork() {
                                    hideLoading();
                                }

                                @Override
                                public <T> void onSuccess(T object, Class tClass) {
                                }

                                @Override
                                public void onError(int status, String message, Class<?> o, String json) {        //如果存在活动H5页面，就打开此页面，不存在就直接进入
                                    String url = MySharedData.sharedata_ReadString(context, "ActivityUrl");
                                    PassWordBean mPassWordBean = new PassWordBean();
                                    MySharedData.getAllDate(context, mPassWordBean);
                                    // A stored ActivityUrl puts the web dialog in front of the
                                    // navigation; an empty one navigates at once.
                                    if (!TextUtil.isEmpty(url)) {
                                        // The stored url is passed through
                                        // ConstantsUrls.getLinkNewUrl before the dialog loads it.
                                        String linkUrl = ConstantsUrls.getLinkNewUrl(context, url);
                                        mActivityWebDialog = new ActivityWebDialog(context, linkUrl);
                                        mActivityWebDialog.setOnClickInterface(new ActivityWebDialog.OnClickInterface() {
                                            @Override
                                            public void onItemClick(int state) {
                                                mActivityWebDialog.dismiss();
                                                // States 1 and 2 both navigate; any other state only
                                                // closes the dialog and the user stays here.
                                                switch (state){
                                                    case 1:
                                                        todoIntentUserActivity(status);
                                                        break;
                                                    case 2:
                                                        todoIntentUserActivity(status);
                                                        break;
                                                }
                                            }
                                        });
                                        mActivityWebDialog.show();
                                    } else {
                                        todoIntentUserActivity(status);
                                    }
                                }
                            }, body.getBody().getUserId(), mSelectPhoneId, mSelectPhoneMomoryValue, "");
                        } else {
                            ((MainActivity) getActivity()).phoneCheckShow(mSelectPhoneId, mSelectPhoneNameValue, mSelectPhoneMomoryValue);
                        }
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
            }
        });
        // Both pull directions end the refresh animation in every path, so the view never stays
        // stuck refreshing.
        pullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Uses the token loaded in initUIData, so a login made after creation is seen here
                // only if mPassBean was updated elsewhere.
                if (mPassBean.getToken() != null && mPassBean.getToken().length() > 0) {
                    ((MainActivity) getActivity()).reFreshMainUI();
                }
                // The pull-down response is only checked for a body; it does not rerun the
                // activity web check or the notification prompt.
                iHomeInfoBiz.getHomeInfo(getActivity(), new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        if (pullRefreshView.isRefreshing()) {
                            pullRefreshView.onRefreshComplete();
                        }
                    }

                    @Override
                    public <T> void onSuccess(T object, Class tClass) {
                        if (pullRefreshView.isRefreshing()) {
                            pullRefreshView.onRefreshComplete();
                        }
                        HomePageBean mHomePageBean = (HomePageBean) object;
                        if (mHomePageBean == null || mHomePageBean.getBody() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onError(int status, String message, Class<?> o, String json) {
                        if (pullRefreshView.isRefreshing()) {
                            pullRefreshView.onRefreshComplete();
                        }
                    }
                });
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up has nothing to load and ends the refresh straight away.
                if (pullRefreshView.isRefreshing()) {
                    pullRefreshView.onRefreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.rl_right, R.id.txt_phone_memory, R.id.txt_phone_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                // Opening the message center needs authorization; loading is hidden on either
                // outcome.
                showLoading();
                ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean body) {
                        hideLoading();
                        // The inner switch reads the same clicked view, which can only be rl_right
                        // on this path.
                        switch (view.getId()) {
                            case R.id.rl_right:
                                startActivity(new Intent(context, MessageCenterActivity.class));
                                break;
                        }
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
            // Memory and model pickers need no authorization.
            case R.id.txt_phone_memory:
                selectPhoneMonory();
                break;
            case R.id.txt_phone_name:
                selectPhoneName();
                break;
        }
    }

    /**
     * Example: a status of 200 opens MyUserInfoActivity with SOURCE_INDEX "1"; any other status,
     * such as 500, opens RegisteredPhoneActivity.
     */
    public void todoIntentUserActivity(int status){
        if (status == 200) {
            Intent intent = new Intent(context, MyUserInfoActivity.class);
            intent.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
            startActivity(intent);
        } else {
            startActivity(new Intent(context, RegisteredPhoneActivity.class));
        }
    }

    @Override
    public void onNewListener(int count) {
        // A count of zero or below hides the badge.
        if (count > 0) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The prompt is posted 500 ms later through a Handler bound to the calling thread's looper,
     * and only when notifications are turned off.
     */
    private void showNotification() {
        if (!isShowNotification) {
            if (!NotificationUtils.isNotificationEnabled(getActivity())) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have left its activity in the meantime.
                        if (getActivity() == null) {
                            return;
                        }
                        // The popup's button opens the notification settings for this app.
                        mPopuWindow.showIsOpenPremissWindow(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NotificationUtils.toSetting(getActivity());
                            }
                        }, getActivity().getResources().getString(R.string.open_notification));
                    }
                }, 500);
            }
            isShowNotification = true;
        }
    }

    /**
     * Each phone becomes one list entry: key is its dict id, value its model, value_1 its first
     * memory when it has one, and value_2 its image url.
     */
    private void selectPhoneName() {
        if (mPhoneModelSelectBean == null) {
            return;
        }
        if (mPhoneModelSelectBean.getBody() == null) {
            return;
        }
        if (mPhoneModelSelectBean.getBody().getPhones() == null) {
            return;
        }
        List<ChooseSelectBean.BodyBean> dataList = new ArrayList<>();
        int myCount = mPhoneModelSelectBean.getBody().getPhones().size();
        for (int i = 0; i < myCount; i++) {
            ChooseSelectBean.BodyBean bean = new ChooseSelectBean.BodyBean();
            bean.setKey(mPhoneModelSelectBean.getBody().getPhones().get(i).getDictId());
            bean.setValue(mPhoneModelSelectBean.getBody().getPhones().get(i).getPhoneModel());
            // Without a non-empty memory list, value_1 is left unset, and choosing that model sets
            // the memory to whatever getValue_1 returns.
            if (mPhoneModelSelectBean.getBody().getPhones().get(i).getMemoryList() != null && mPhoneModelSelectBean.getBody().getPhones().get(i).getMemoryList().size() > 0) {
                bean.setValue_1(mPhoneModelSelectBean.getBody().getPhones().get(i).getMemoryList().get(0));
            }
            bean.setValue_2(mPhoneModelSelectBean.getBody().getPhones().get(i).getIphoneImg());
            dataList.add(bean);
        }
        // Only onChooese changes the selection; the other three callbacks just redisplay the
        // current name.
        mPopuWindow.showChooeseList(dataList, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {
                // The current model is kept and shown again, so the name matches the id and
                // memory.
                txtPhoneName.setText(mSelectPhoneNameValue);
            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                // Model, memory and id are replaced together so the memory shown always belongs to
                // the chosen model.
                mSelectPhoneNameValue = bean.getValue();
                mSelectPhoneMomoryValue = bean.getValue_1();
                mSelectPhoneId = bean.getKey();
                txtPhoneName.setText(mSelectPhoneNameValue);
                txtPhoneMemory.setText(mSelectPhoneMomoryValue);
                // The picture changes only for urls starting with "http"; otherwise the previous
                // model's image stays.
                if (!TextUtil.isEmpty(bean.getValue_2()) && bean.getValue_2().startsWith("http")) {
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    imageLoader.displayImage(bean.getValue_2(), igvPhoneModel);
                }
            }

            @Override
            public void onCancal() {
                // Same as on dismiss.
                txtPhoneName.setText(mSelectPhoneNameValue);
            }

            @Override
            public void onItemSelect(int position, String dictId) {
                // Same as on dismiss; only the confirm applies a choice.
                txtPhoneName.setText(mSelectPhoneNameValue);
            }
        });
    }

    /**
     * The memory list shown belongs to the phone whose dict id equals mSelectPhoneId; if several
     * match, the last one wins.
     */
    private void selectPhoneMonory() {
        if (mPhoneModelSelectBean == null) {
            return;
        }
        if (mPhoneModelSelectBean.getBody() == null) {
            return;
        }
        if (mPhoneModelSelectBean.getBody().getPhones() == null) {
            return;
        }
        List<ChooseSelectBean.BodyBean> dataList = new ArrayList<>();
        List<String> memoryList = null;
        int myCount = mPhoneModelSelectBean.getBody().getPhones().size();
        for (int i = 0; i < myCount; i++) {
            if (mSelectPhoneId.equals(mPhoneModelSelectBean.getBody().getPhones().get(i).getDictId())) {
                memoryList = mPhoneModelSelectBean.getBody().getPhones().get(i).getMemoryList();
            }
        }
        // No match means no popup, for example while the default id is not in the server's phones
        // list.
        if (memoryList == null) {
            return;
        }
        for (int i = 0; i < memoryList.size(); i++) {
            ChooseSelectBean.BodyBean bean = new ChooseSelectBean.BodyBean();
            // Memory entries use the same string as key and value, and onChooese reads the value.
            bean.setKey(memoryList.get(i));
            bean.setValue(memoryList.get(i));
            dataList.add(bean);
        }
        mPopuWindow.showChooeseList(dataList, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {
                // Dismiss, cancel and item select all keep the current memory and show it again;
                // only the confirm applies a choice.
                txtPhoneMemory.setText(mSelectPhoneMomoryValue);
            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                // Only the memory changes; the model and id stay as they were.
                mSelectPhoneMomoryValue = bean.getValue();
                txtPhoneMemory.setText(mSelectPhoneMomoryValue);
            }

            @Override
            public void onCancal() {
                txtPhoneMemory.setText(mSelectPhoneMomoryValue);
            }

            @Override
            public void onItemSelect(int position, String dictId) {
                txtPhoneMemory.setText(mSelectPhoneMomoryValue);
            }
        });
    }

}
