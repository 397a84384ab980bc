/*
 * Connects an AddBankActivity to its inflated layout. The two-argument constructor finds each
 * required view under a root view, casts it into the matching activity field, and attaches
 * debounced click listeners to six views; each listener forwards the clicked view to the
 * activity's onClick(View). unbind() reverses this by nulling the activity's fields and detaching
 * those listeners, and it can run only once per instance. A missing id or a view of the wrong
 * class throws during construction, so the layout and the activity fields must stay in step.
 */
package com.talsavik.peppa.action.activity.index;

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

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor; unbind() nulls it and treats null as proof that
   * bindings were already cleared.
   */
  private AddBankActivity target;

  /**
   * Clickable views are kept here apart from the activity's fields, so unbind() can still detach
   * their listeners after it has nulled those fields.
   */
  private View tvBackView;
  private View igvDeleteView;
  private View igvProblemView;
  private View btnSaveView;
  private View tvAgreementView;
  private View tvDeleteSfzView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is not in the layout; castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // A DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'igvDelete' and method 'onClick'");
    target.igvDelete = Utils.castView(view, R.id.iv_delete, "field 'igvDelete'", ImageView.class);
    igvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_problem, "field 'igvProblem' and method 'onClick'");
    target.igvProblem = Utils.castView(view, R.id.iv_problem, "field 'igvProblem'", ImageView.class);
    igvProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not remembered by this
    // object, since unbind() only needs to null the activity field.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.mRlyCarduserInfo = Utils.findRequiredViewAsType(source, R.id.rly_carduser_info, "field 'mRlyCarduserInfo'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llyAgreement = Utils.findRequiredViewAsType(source, R.id.lly_agreement, "field 'llyAgreement'", LinearLayout.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.rlUserIDCard = Utils.findRequiredViewAsType(source, R.id.rly_userid_card, "field 'rlUserIDCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtIDCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_idcard_number, "field 'edtIDCardNumber'", EditText.class);
    // The field named tvDeleteSfz is bound to the iv_delete_sfz id and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete_sfz, "field 'tvDeleteSfz' and method 'onClick'");
    target.tvDeleteSfz = Utils.castView(view, R.id.iv_delete_sfz, "field 'tvDeleteSfz'", ImageView.class);
    tvDeleteSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException rather than
    // touching views of a torn-down layout.
    target.tvBack = null;
    target.igvDelete = null;
    target.igvProblem = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mRlyCarduserInfo = null;
    target.edtName = null;
    target.tvBank = null;
    target.llyAgreement = null;
    target.edtCardNumber = null;
    target.btnSave = null;
    target.rlBank = null;
    target.rlUserIDCard = null;
    target.tvAgreement = null;
    target.edtIDCardNumber = null;
    target.tvDeleteSfz = null;
    target.edtPhoneNumber = null;

    // Removing each listener drops the anonymous object that holds the activity, so the views stop
    // referencing it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    igvDeleteView.setOnClickListener(null);
    igvDeleteView = null;
    igvProblemView.setOnClickListener(null);
    igvProblemView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvDeleteSfzView.setOnClickListener(null);
    tvDeleteSfzView = null;
  }
}
