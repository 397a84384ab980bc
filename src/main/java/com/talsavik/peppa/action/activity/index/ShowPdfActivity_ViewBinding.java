/*
 * Connects a ShowPdfActivity to its header views and PDFView and later undoes that link. The
 * constructor looks up each required view by id, stores it in the activity's field and makes the
 * back button call the activity's onClick. unbind nulls the fields, removes that listener and
 * throws if it is called a second time.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ShowPdfActivity_ViewBinding implements Unbinder {
  private ShowPdfActivity target;

  private View tvBackView;

  @UiThread
  public ShowPdfActivity_ViewBinding(ShowPdfActivity target) {
    // The decor view is the lookup root, so ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPdfActivity_ViewBinding(final ShowPdfActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    // Held so unbind can take the listener off this same view.
    tvBackView = view;
    // Debounced, so a burst of taps on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.pdfView = null;

    // Removing the listener stops the back view from keeping the activity reachable after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
