/*
 * Connects a RepaymentHistoryActivity to the views in its layout and later undoes that link. The
 * constructor looks up each required view by id, stores it in the matching activity field and
 * wires the back button to the activity's onClick. unbind clears those fields and the listener,
 * and it may be called only once per binding.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class RepaymentHistoryActivity_ViewBinding implements Unbinder {
  private RepaymentHistoryActivity target;

  private View tvBackView;

  @UiThread
  public RepaymentHistoryActivity_ViewBinding(RepaymentHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentHistoryActivity_ViewBinding(final RepaymentHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that is thrown when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    // Kept so unbind can remove the click listener from this same view.
    tvBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps on back call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", ListView.class);
    target.llBotom = Utils.findRequiredViewAsType(source, R.id.ll_botom, "field 'llBotom'", LinearLayout.class);
    target.pullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullRefresh'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentHistoryActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.lvListView = null;
    target.llBotom = null;
    target.pullRefresh = null;

    // Detaches the listener so the back view no longer holds a reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
