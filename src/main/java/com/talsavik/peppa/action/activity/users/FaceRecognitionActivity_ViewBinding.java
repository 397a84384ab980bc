/*
 * Binds FaceRecognitionActivity's eight view fields and routes clicks on the back view and the OK
 * button to its onClick method, which switches on the view id. unbind nulls those fields, removes
 * both listeners and can succeed only once.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

import view.CircleImageView;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind throw.
   */
  private FaceRecognitionActivity target;

  /**
   * The two clickable views are kept so their listeners can be removed in unbind.
   */
  private View tvBackView;
  private View btnOkView;

  @UiThread
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionActivity_ViewBinding(final FaceRecognitionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Both listeners debounce clicks and pass the clicked view to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // ivImage is cast to CircleImageView; a view of another type at this id makes the lookup fail.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llAre = Utils.findRequiredViewAsType(source, R.id.ll_are, "field 'llAre'", LinearLayout.class);
    target.llNoFace = Utils.findRequiredViewAsType(source, R.id.ll_no_face, "field 'llNoFace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognitionActivity target = this.target;
    // The local copy allows this.target to be cleared before the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivImage = null;
    target.btnOk = null;
    target.llAre = null;
    target.llNoFace = null;

    // Removing the listeners drops their references back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
