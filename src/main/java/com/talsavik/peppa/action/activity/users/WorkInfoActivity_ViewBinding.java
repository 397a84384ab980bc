/*
 * Connects WorkInfoActivity's view fields to its layout and routes taps back to the activity. The
 * two-argument constructor looks each id up under the given root, casts the view to the field's
 * widget type and stores it on the target. Ten clickable views also get a debouncing listener that
 * forwards the tapped view to target.onClick, and they are kept in fields of their own. unbind()
 * reverses this: it nulls every target field, removes each listener and forgets the views, and it
 * can succeed only once.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

/**
 * Binds the views of WorkInfoActivity; all ten clickable views call the same onClick(View).
 */
public class WorkInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and nulled by unbind; a null value is how a
   * repeated unbind is detected.
   */
  private WorkInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners; views bound without a click handler have
   * no field here.
   */
  private View tvCompanyNameView;
  private View tvPleaseInputAddressDetailView;
  private View tvCompanyPhoneView;
  private View tvPleaseInputMonthlyIncomeView;
  private View tvPleaseInputInTheTimeView;
  private View btnCommintView;
  private View btnSaveAndNextView;
  private View tvBackView;
  private View rlCompanyAddressView;
  private View tvSalaryDateView;

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws an IllegalStateException naming this description when
    // the id is absent. A layout missing any of these ids therefore fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    // castView throws if the found view is not of the given class, so tv_company_name must be an
    // EditText in the layout.
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
    tvCompanyNameView = view;
    // The debouncing listener drops taps that follow too closely on an earlier one and passes the
    // tapped view on, so onClick must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept anywhere
    // but the target field.
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail' and method 'onClick'");
    target.tvPleaseInputAddressDetail = Utils.castView(view, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail'", EditText.class);
    tvPleaseInputAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvQuhao = Utils.findRequiredViewAsType(source, R.id.tv_quhao, "field 'tvQuhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone' and method 'onClick'");
    target.tvCompanyPhone = Utils.castView(view, R.id.tv_company_phone, "field 'tvCompanyPhone'", EditText.class);
    tvCompanyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome' and method 'onClick'");
    target.tvPleaseInputMonthlyIncome = Utils.castView(view, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome'", EditText.class);
    tvPleaseInputMonthlyIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime' and method 'onClick'");
    // This input row is bound as a TextView, not an EditText like the rows around it.
    target.tvPleaseInputInTheTime = Utils.castView(view, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime'", TextView.class);
    tvPleaseInputInTheTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llAllView = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'llAllView'", LinearLayout.class);
    // Both buttons reach the same onClick, and the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
    btnCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_and_next, "field 'btnSaveAndNext' and method 'onClick'");
    target.btnSaveAndNext = Utils.castView(view, R.id.btn_save_and_next, "field 'btnSaveAndNext'", Button.class);
    btnSaveAndNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // tv_back must be an ImageView in the layout.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlWorkName = Utils.findRequiredViewAsType(source, R.id.rl_work_name, "field 'rlWorkName'", RelativeLayout.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    // The whole RelativeLayout row takes the click, so a tap anywhere in rl_company_address
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_company_address, "field 'rlCompanyAddress' and method 'onClick'");
    target.rlCompanyAddress = Utils.castView(view, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
    rlCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtJobInfo = Utils.findRequiredViewAsType(source, R.id.edt_job_info, "field 'edtJobInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_salary_date, "field 'tvSalaryDate' and method 'onClick'");
    target.tvSalaryDate = Utils.castView(view, R.id.tv_salary_date, "field 'tvSalaryDate'", TextView.class);
    tvSalaryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been nulled.
    WorkInfoActivity target = this.target;
    // A second unbind fails here with an exception instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields sees null.
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvPleaseInputAddressDetail = null;
    target.tvQuhao = null;
    target.tvCompanyPhone = null;
    target.tvPleaseInputMonthlyIncome = null;
    target.tvPleaseInputInTheTime = null;
    target.llGroup = null;
    target.llAllView = null;
    target.btnCommint = null;
    target.btnSaveAndNext = null;
    target.rlHead = null;
    target.tvBack = null;
    target.tvHeadName = null;
    target.textView2 = null;
    target.tvHeadRight = null;
    target.rlWorkName = null;
    target.tvJobTitle = null;
    target.rlCompanyAddress = null;
    target.edtJobInfo = null;
    target.tvSalaryDate = null;

    // Each anonymous listener holds the target, so removing it also ends the view's reference back
    // to the activity.
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    tvPleaseInputAddressDetailView.setOnClickListener(null);
    tvPleaseInputAddressDetailView = null;
    tvCompanyPhoneView.setOnClickListener(null);
    tvCompanyPhoneView = null;
    tvPleaseInputMonthlyIncomeView.setOnClickListener(null);
    tvPleaseInputMonthlyIncomeView = null;
    tvPleaseInputInTheTimeView.setOnClickListener(null);
    tvPleaseInputInTheTimeView = null;
    btnCommintView.setOnClickListener(null);
    btnCommintView = null;
    btnSaveAndNextView.setOnClickListener(null);
    btnSaveAndNextView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    tvSalaryDateView.setOnClickListener(null);
    tvSalaryDateView = null;
  }
}
