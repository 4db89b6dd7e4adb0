/*
 * Binds PersonalCenterActivity's views. The constructor looks up each required id under a source
 * view, writes the matching fields on the activity, and attaches click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners so the activity and its
 * views can be released. One binding instance serves exactly one bind and unbind pair.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.TitleBar;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View myFavoriteView;

  private View queryOrderRlView;

  private View kefuRlView;

  private View kefuRl1View;

  private View kefuRl2View;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomBar'", BottomBar.class);
    // myFavorite is both a field and a click target, so it is found once and then cast; castView
    // fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.myFavorite, "field 'myFavorite' and method 'onViewClicked'");
    target.myFavorite = Utils.castView(view, R.id.myFavorite, "field 'myFavorite'", RelativeLayout.class);
    myFavoriteView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so fast double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows have no field, only a click handler, so the lookup checks just that the view
    // exists.
    view = Utils.findRequiredView(source, R.id.queryOrder_rl, "method 'onViewClicked'");
    queryOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_rl, "method 'onViewClicked'");
    kefuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_rl1, "method 'onViewClicked'");
    kefuRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_rl2, "method 'onViewClicked'");
    kefuRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img_logo = null;
    target.bottomBar = null;
    target.myFavorite = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    myFavoriteView.setOnClickListener(null);
    myFavoriteView = null;
    queryOrderRlView.setOnClickListener(null);
    queryOrderRlView = null;
    kefuRlView.setOnClickListener(null);
    kefuRlView = null;
    kefuRl1View.setOnClickListener(null);
    kefuRl1View = null;
    kefuRl2View.setOnClickListener(null);
    kefuRl2View = null;
  }
}
