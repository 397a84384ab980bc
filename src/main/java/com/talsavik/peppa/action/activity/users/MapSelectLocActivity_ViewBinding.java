/*
 * Connects MapSelectLocActivity's fields to views in its layout and routes clicks on four views to
 * its onClick. The constructor finds each view by id in the source view, which defaults to the
 * window's decor view, and stores it in the target's field. For clickable views it also keeps the
 * view so unbind can later detach the listener. unbind clears every field and listener; a second
 * call throws IllegalStateException.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talsavik.peppa.action.R;

public class MapSelectLocActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there checks for that null.
   */
  private MapSelectLocActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View tvBackView;
  private View tvHeadRightView;
  private View ivShowPointsView;
  private View tvSearchView;

  @UiThread
  public MapSelectLocActivity_ViewBinding(MapSelectLocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectLocActivity_ViewBinding(final MapSelectLocActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener forwards to the single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onClick'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showPoints, "field 'ivShowPoints' and method 'onClick'");
    target.ivShowPoints = Utils.castView(view, R.id.iv_showPoints, "field 'ivShowPoints'", ImageView.class);
    ivShowPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectLocActivity target = this.target;
    // A second unbind throws here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mMapView = null;
    target.tvLocation = null;
    target.ivShowPoints = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.rlSearch = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous click
    // handlers.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    ivShowPointsView.setOnClickListener(null);
    ivShowPointsView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
