/*
 * Shows the details of one transaction. onCreate reads the "transId" and "type" extras, and initUI
 * shows a loading indicator and reloads the stored user data. It then asks DealRecordInfoImpl for
 * the record, passing the user id, transId, type and the constant "61". Every callback hides the
 * indicator, but only onSuccess fills the screen through refreshUI. refreshUI chooses the income
 * or expense label from the type and the sign of the amount, and shows the fee row only for type
 * "3".
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.DealRecordDetailBean;
import com.talsavik.peppa.action.mvp.Impl.DealRecordInfoImpl;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * 交易详情
 */

public class MyDealRecordDetailsActivity extends BaseSwipeBackActivity {

	@BindView(R.id.tv_back)
	ImageView tvBack;
	@BindView(R.id.tv_head_name)
	TextView tvHeadName;
	@BindView(R.id.igv_deal_logo)
	ImageView igvDealLogo;
	@BindView(R.id.tv_deal_title)
	TextView tvDealTitle;
	@BindView(R.id.tv_deal_amunt)
	TextView tvDealAmunt;
	@BindView(R.id.tv_deal_state)
	TextView tvDealState;
	@BindView(R.id.tv_deal_bank_info)
	TextView tvDealBankInfo;
	@BindView(R.id.tv_deal_bank)
	TextView tvDealBank;
	@BindView(R.id.tv_deal_periods)
	TextView tvDealPeriods;
	@BindView(R.id.tv_deal_repayment)
	TextView tvDealRepayment;
	@BindView(R.id.tv_deal_date)
	TextView tvDealDate;
	@BindView(R.id.tv_deal_serial_number)
	TextView tvDealSerialNumber;
	@BindView(R.id.rly_repayment)
	RelativeLayout rlyRepanyment;
	@BindView(R.id.rly_periods)
	RelativeLayout rlyPeriods;
	@BindView(R.id.rly_deal_serive_money)
	RelativeLayout rlyDealSeriveMoney;
	@BindView(R.id.tv_deal_serive_money)
	TextView tvDealSeriveMoney;

	private String transId = "";
	/**
	 * Replaced in onCreate; if the "type" extra is missing it becomes null, and then every equals
	 * check in refreshUI is false and the else branches run.
	 */
	private String type = "2";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_dealrecord_details);
		ButterKnife.bind(this);
		setHeadName(tvHeadName, getString(R.string.text_my_deal_record_details));
		// null when the launching intent has no "transId" extra.
		transId = getIntent().getStringExtra("transId");
		type = getIntent().getStringExtra("type");
		initUI();
	}

	private void initUI() {
		showLoading();
		// mPassWordBean comes from the base class; it is refreshed here so the request carries the
		// current user id.
		mPassWordBean = MySharedData.getAllDate(this, mPassWordBean);
		DealRecordInfoImpl dealRecordInfo = new DealRecordInfoImpl();
		// On no network or an error the indicator is hidden and the views keep their layout
		// defaults.
		dealRecordInfo.getDealRecordInfoDetail(this, new INetWorkCallBack() {
			@Override
			public void noNetWork() {
				hideLoading();
			}

			@Override
			public <T> void onSuccess(T data, Class clazz) {
				hideLoading();
				// The cast assumes the implementation delivers a DealRecordDetailBean.
				DealRecordDetailBean dealRecordDetailBean = (DealRecordDetailBean) data;
				refreshUI(dealRecordDetailBean);
			}

			@Override
			public void onError(int code, String errorMsg, Class clazz, String data) {
				hideLoading();
			}
		}, mPassWordBean.getUserID(), transId, type, "61", OkhttpUtil.GetUrlMode.NORMAL);
	}

	private void refreshUI(DealRecordDetailBean data) {
		// A null bean or a null body leaves every view unchanged.
		if (data == null) {
			return;
		}

		//类型为1、3、5、6时按金额是否带负号区分支出和收入
		if (data.getBody() != null) {
			ImageLoader.getInstance().displayImage(data.getBody().getIconUrl(), igvDealLogo);
			tvDealTitle.setText(data.getBody().getBankName());
			tvDealAmunt.setText(data.getBody().getAmount());
			// The type name and status are joined with no separator into one line.
			tvDealState.setText(data.getBody().getTypeName() + data.getBody().getStatus());
			tvDealBank.setText(data.getBody().getPaymentName());
			if ("1".equals(type) || "3".equals(type) || "5".equals(type) || "6".equals(type)) {
				// For type "5", an amount of "-20.00" contains a minus sign and shows the expense
				// label, while "20.00" shows the income label; every other type always shows the
				// expense label.
				if (data.getBody().getAmount().indexOf("-") != -1) {
					tvDealRepayment.setText("支出");
				} else {
					tvDealRepayment.setText("收入");
				}
			} else {
				tvDealRepayment.setText("支出");
			}

			tvDealDate.setText(data.getBody().getTime());
			tvDealSerialNumber.setText(data.getBody().getTransId());
			// The fee row appears only for type "3"; a charge of "2.5" shows as "2.5元", and an
			// empty charge shows "0.00元".
			if ("3".equals(type)) {
				rlyDealSeriveMoney.setVisibility(View.VISIBLE);
				if (!TextUtil.isEmpty(data.getBody().getCharge())) {
					tvDealSeriveMoney.setText(data.getBody().getCharge() + "元");
				} else {
					tvDealSeriveMoney.setText("0.00元");
				}
			} else {
				// Other types hide the row with GONE, so it takes no space in the layout.
				rlyDealSeriveMoney.setVisibility(View.GONE);
			}

		}
	}

	@OnClick(R.id.tv_back)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen directly; other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
