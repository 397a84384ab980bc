/*
 * Builds a home screen from one server response: a banner carousel, a horizontal row of new
 * products, a ticker text, and a paged list of channel entries inside a pull-to-refresh scroll
 * view. LoanStoppingPresenter loads pages and answers through the ILoanStoppingView callbacks.
 * getLoanStoppingList rebuilds the whole screen, and addLoanStoppingList appends rows to the
 * existing adapter. PAGE and TOTAL_PAGE are shared between the pull listeners and these callbacks
 * to decide whether more pages exist. The source argument picks the header icon and its click
 * action, and it is also passed with every list request.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.adapter.LoanNewProductAdapter;
import com.talsavik.peppa.action.adapter.LoanStoppingListAdapter;
import com.talsavik.peppa.action.adapter.MyPagerAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.dialog.WeChatDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.mvp.Impl.RecoredsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRecoredsBiz;
import com.talsavik.peppa.action.mvp.presenter.LoanStoppingPresenter;
import com.talsavik.peppa.action.mvp.view.ILoanStoppingView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.view.BinnerViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

import view.MyListView;

public class RefuseHomeFragment extends ParentFragment implements IGetNewMsgListener,ILoanStoppingView {


    @BindView(R.id.tv_index_head)
    TextView tvIndexHead;
    @BindView(R.id.igv_main_weixin)
    ImageView mIgvMainWeixin;
    @BindView(R.id.tv_index_right)
    ImageView tvIndexRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @BindView(R.id.tv_title_xpsx)
    TextView tvTitleXpsx;
    @BindView(R.id.ryl_horizontal)
    RecyclerView rylHorizontal;
    @BindView(R.id.iv_banner)
    BinnerViewPager ivBanner;
    @BindView(R.id.tv_tips_info)
    TextView tvTipsInfo;
    @BindView(R.id.lv_listView)
    MyListView lvListView;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    /**
     * Current page number, starting at 1. Pull-down resets it to 1, and each pull-up request
     * increments it.
     */
    private int PAGE = 1;
    /**
     * Upper page bound. It stays at 100 until a response carries a parseable totalPages value.
     */
    private int TOTAL_PAGE = 100;
    private int SIZE = 10;
    private LoanStoppingPresenter mPresenter;
    private LoanStoppingListAdapter mAdapter;
    /**
     * Taken from the arguments, defaulting to 1. Value 0 shows a back icon that finishes the
     * activity; 1 hides the icon; any other value shows the WeChat icon and the heading.
     */
    private int source=1;
    private LoanNewProductAdapter mLoanNewProductAdapter;
    /**
     * Makes the activity-web check run only once per fragment instance, on the first list response
     * that has rows.
     */
    private boolean isActivityWeb = true;
    /**
     * Makes the banner auto-scroll start only on the first banner build; later refreshes replace
     * the adapter without calling start.
     */
    private boolean isStartBar = true;
    private IRecoredsBiz iRecoredsBiz;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refuse_home, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // A missing "source" key also falls back to 1.
            source = getArguments().getInt("source",1);
        }
        if (source == 0) {
            mIgvMainWeixin.setImageResource(R.drawable.icon_back_white);
            rlRight.setVisibility(View.GONE);
        }else if (source==1){
            mIgvMainWeixin.setImageResource(R.drawable.icon_back_white);
            mIgvMainWeixin.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
        }else {
            tvIndexHead.setVisibility(View.VISIBLE);
            mIgvMainWeixin.setImageResource(R.drawable.icon_main_weixin);
        }
        tvIndexHead.setText(getResources().getString(R.string.app_name));
        mPresenter = new LoanStoppingPresenter(getActivity(), this);
        iRecoredsBiz=new RecoredsImpl();
        // Shown before the first request in initUI.
        showLoading();
        initUI();
        return view;
    }

    private void initUI() {
        MainActivity.mActivity.reFreshMainUI();
        // Turns pull-up back on, because reaching the last page switches the view to
        // pull-from-start only. Every pull-down therefore restores paging.
        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        // A refresh always starts again from page 1.
        PAGE = 1;
        mPassBean= MySharedData.getAllDate(getActivity(),mPassBean);
        mPresenter.getLoanStoppingList(PAGE+"",SIZE+"",mPassBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL, source);

        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down reruns the whole setup: page reset, main UI refresh, first-page
                // request and listener registration.
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Fetches only while pages remain. With TOTAL_PAGE 3 and PAGE 3, no request is
                // sent: the spinner is stopped and pull-up stays disabled until the next
                // pull-down.
                if (TOTAL_PAGE > PAGE) {
                    PAGE++;
                    mPresenter.getLoanStoppingList(PAGE+"",SIZE+"",mPassBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP, source);
                } else {
                    if (pullRefresh.isRefreshing()) {
                        pullRefresh.onRefreshComplete();
                    }
                    pullRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        });
    }

    @OnClick({R.id.igv_main_weixin, R.id.tv_index_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_main_weixin:
                if(source==0){
                    // With source 0 the icon is a back arrow, so it closes the host activity.
                    getActivity().finish();
                }else {
                    WeChatDialog mWeChatDialog = new WeChatDialog(getActivity());
                    mWeChatDialog.setOnClickInterface(new WeChatDialog.OnClickInterface() {
                        @Override
                        public void onItemClick(int itemId) {
                            switch (itemId) {
                                case R.id.btn_goto_wechat:
                                    // Opens WeChat and copies the configured account id to the
                                    // clipboard so the user can paste it there, then closes the
                                    // dialog.
                                    APPToolsUtil.gotoWeChatAPP(getActivity());
                                    APPToolsUtil.copyToClipboard(getActivity(), getResources().getString(R.string.text_wechat_id));
                                    mWeChatDialog.dismiss();
                                    break;
                                case R.id.igv_wechat_close:
                                    mWeChatDialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    mWeChatDialog.show();
                }

                break;
            case R.id.tv_index_right:
                showLoading();
                // The message center opens only for an authorized user; the loading indicator is
                // hidden on both outcomes.
                ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean model) {
                        hideLoading();
                        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
        }
    }
/*首页列表返回结果处理*/
    @Override
    public void getLoanStoppingList(LoanStoppingListBean mDatas) {

        // The spinner is stopped first, so it also ends when the body or the page data turns out
        // empty below.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // Banner, product row and ticker are each applied only when present. A missing pages block
        // still leaves those updates in place.
        if (mDatas.getBody() == null) return;
        if(mDatas.getBody().getBannerList()!=null){
            initBinnerUI(mDatas.getBody().getBannerList());
        }
        if(mDatas.getBody().getActityList()!=null){
            initNewProductUI(mDatas.getBody().getActityList());
        }
        if(mDatas.getBody().getSmallHorn()!=null){
            tvTipsInfo.setText(mDatas.getBody().getSmallHorn());
        }
        if (mDatas.getBody().getPages() == null) return;
        try {
            // A non-numeric totalPages throws and is ignored, keeping the earlier TOTAL_PAGE.
            if (!TextUtil.isEmpty(mDatas.getBody().getPages().getTotalPages())) {
                TOTAL_PAGE = Integer.parseInt(mDatas.getBody().getPages().getTotalPages());
            }
        } catch (Exception e) {

        }
        // An empty page keeps the previous adapter and rows on screen.
        if (mDatas.getBody().getPages().getData() == null || mDatas.getBody().getPages().getData().size() == 0)
            return;
        // A fresh adapter replaces the list, so this callback resets paging content while
        // addLoanStoppingList extends it.
        mAdapter = new LoanStoppingListAdapter(getActivity(), mDatas.getBody().getPages().getData());
        lvListView.setAdapter(mAdapter);
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LoanStoppingListBean.BodyBean.PagesBean.DataBean item = (LoanStoppingListBean.BodyBean.PagesBean.DataBean) parent.getAdapter().getItem(position);
                // Only entries whose apply URL starts with "http" (https included) react. Empty or
                // other URLs make the tap do nothing.
                if (!TextUtil.isEmpty(item.getChannelApplyUrl()) && item.getChannelApplyUrl().startsWith("http")) {
                    // The channel tap is reported with callbacks that ignore the outcome, and the
                    // web page opens right away whatever that report returns.
                    iRecoredsBiz.postChannel(getActivity(), new INetWorkCallBack() {
                        @Override
                        public <T> void onSuccess(T data, Class clz) {
                        }

                        @Override
                        public void noNetWork() {

                        }

                        @Override
                        public void onError(int resultCode, String message, Class clz, String json) {

                        }
                    },item.getChannelId()+"");
                    Intent web = new Intent(getActivity(), CommonWebActivity.class);
                    web.putExtra("title", item.getChannelName());
                    web.putExtra("url", item.getChannelApplyUrl());
                    startActivity(web);
                }
            }
        });

        // Returns the scroll view to the top after a rebuild, and stops the list from taking
        // focus, which could otherwise scroll the container down to it.
        pullRefresh.scrollTo(0, 0);
        lvListView.setFocusable(false);
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }

    }
/*加载更多返回结果处理*/
    @Override
    public void addLoanStoppingList(LoanStoppingListBean mDatas) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        if (mDatas.getBody() == null || mDatas.getBody().getPages() == null || mDatas.getBody().getPages().getData() == null) {
            return;
        }
        // If the first response had no rows, no adapter exists yet and appended pages are dropped.
        if (mAdapter != null) {
            mAdapter.addDatas(mDatas.getBody().getPages().getData());
        }
    }
    List<LoanStoppingListBean.BodyBean.BannerListBean> mListBinner;
    private List<String> listViewsUrls;
    private MyPagerAdapter mMyPagerAdapter;
    /*初始化顶部用于轮播图的数据源*/
    private void initBinnerUI(List<LoanStoppingListBean.BodyBean.BannerListBean> mListBinner) {
        listViewsUrls = new ArrayList<>();
        this.mListBinner = mListBinner;
        if (mListBinner == null) return;
        for (int i = 0; i < mListBinner.size(); i++) {
            listViewsUrls.add(mListBinner.get(i).getBannerPicUrl());
        }
        mMyPagerAdapter = new MyPagerAdapter(getActivity(), ivBanner, listViewsUrls);
        ivBanner.setAdapter(mMyPagerAdapter);
        mMyPagerAdapter.setItemClickListener(new MyPagerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the field, so a click always resolves against the most recently delivered
                // banner list.
                String url = RefuseHomeFragment.this.mListBinner.get(position).getBannerLinkUrl();
                // Only links starting with "http" open the web screen; other banners ignore taps.
                if(!TextUtil.isEmpty(url)&&url.startsWith("http")){
                    Intent web = new Intent(getActivity(), CommonWebActivity.class);
                    web.putExtra("url",url);
                    startActivity(web);
                }
            }
        });
        if (isStartBar) {
            mMyPagerAdapter.start();
        }
        isStartBar = false;
    }

    /*初始化新产品去申请---RecyclerView集合*/
    private void initNewProductUI(List<LoanStoppingListBean.BodyBean.ActityListBean> mLists) {

        // The heading is hidden only for a null list; an empty list still shows it above an empty
        // row.
        if(mLists==null){
            tvTitleXpsx.setVisibility(View.GONE);
        }else {
            tvTitleXpsx.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rylHorizontal.setLayoutManager(manager);
        mLoanNewProductAdapter=new LoanNewProductAdapter(getActivity(),mLists);
        rylHorizontal.setAdapter(mLoanNewProductAdapter);
    }

    @Override
    public void onNewListener(int newNum) {
        // Shows the unread badge for any positive count; zero or a negative count hides it.
        if(newNum>0){
            tvSmsTips.setVisibility(View.VISIBLE);
        }else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }
}
