/*
 * Connects the activity's view fields and its onViewClicked handler to the views of a layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks up each id and casts it to the field's type, failing
 * with the field name in the message if a view is missing or of another type. The three clickable
 * views are also kept here so unbind() can detach their listeners.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.BarPercentView;
import com.bribevio.appgsqm.util.ui.ScrollRecyclerView;

public class PayInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind detects this and throws.
   */
  private PayInformationDetailActivity target;

  /**
   * These three views are kept only so unbind() can remove the click listeners set in the
   * constructor.
   */
  private View view7f0800d9;

  private View view7f0800da;

  private View view7f0800e6;

  public PayInformationDetailActivity_ViewBinding(PayInformationDetailActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayInformationDetailActivity_ViewBinding(final PayInformationDetailActivity target,
          View source) {
    this.target = target;

    View view;
    target.barPercentView1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'barPercentView1'", BarPercentView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", TextView.class);
    target.barPercentView2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'barPercentView2'", BarPercentView.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", TextView.class);
    target.barPercentView3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'barPercentView3'", BarPercentView.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", TextView.class);
    target.barPercentView4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'barPercentView4'", BarPercentView.class);
    target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", TextView.class);
    target.barPercentView5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'barPercentView5'", BarPercentView.class);
    target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progress5'", TextView.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
    target.special_price = Utils.findRequiredViewAsType(source, R.id.special_price, "field 'special_price'", TextView.class);
    // Lookup and cast are separate steps here so the same view can be stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.im_weixin_pay, "field 'im_weixin_pay' and method 'onViewClicked'");
    target.im_weixin_pay = Utils.castView(view, R.id.im_weixin_pay, "field 'im_weixin_pay'", ImageView.class);
    view7f0800d9 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap on a pay icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_zhifubao_pay, "field 'im_zhifubao_pay' and method 'onViewClicked'");
    target.im_zhifubao_pay = Utils.castView(view, R.id.im_zhifubao_pay, "field 'im_zhifubao_pay'", ImageView.class);
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view must be a ScrollRecyclerView, not a plain RecyclerView, or the cast check fails.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ScrollRecyclerView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.lunar_calendar = Utils.findRequiredViewAsType(source, R.id.lunar_calendar, "field 'lunar_calendar'", TextView.class);
    target.gregorian_calendar = Utils.findRequiredViewAsType(source, R.id.gregorian_calendar, "field 'gregorian_calendar'", TextView.class);
    target.qianzao1 = Utils.findRequiredViewAsType(source, R.id.qianzao1, "field 'qianzao1'", TextView.class);
    target.qianzao2 = Utils.findRequiredViewAsType(source, R.id.qianzao2, "field 'qianzao2'", TextView.class);
    target.qianzao3 = Utils.findRequiredViewAsType(source, R.id.qianzao3, "field 'qianzao3'", TextView.class);
    target.qianzao4 = Utils.findRequiredViewAsType(source, R.id.qianzao4, "field 'qianzao4'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.nayin1 = Utils.findRequiredViewAsType(source, R.id.nayin1, "field 'nayin1'", TextView.class);
    target.nayin2 = Utils.findRequiredViewAsType(source, R.id.nayin2, "field 'nayin2'", TextView.class);
    target.nayin3 = Utils.findRequiredViewAsType(source, R.id.nayin3, "field 'nayin3'", TextView.class);
    target.nayin4 = Utils.findRequiredViewAsType(source, R.id.nayin4, "field 'nayin4'", TextView.class);
    // Same pattern as the pay icons: onViewClicked scrolls the page to the top for this view.
    view = Utils.findRequiredView(source, R.id.image_meiming, "field 'image_meiming' and method 'onViewClicked'");
    target.image_meiming = Utils.castView(view, R.id.image_meiming, "field 'image_meiming'", ImageView.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayInformationDetailActivity target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; using them after unbind
    // gives a NullPointerException.
    target.barPercentView1 = null;
    target.progress1 = null;
    target.barPercentView2 = null;
    target.progress2 = null;
    target.barPercentView3 = null;
    target.progress3 = null;
    target.barPercentView4 = null;
    target.progress4 = null;
    target.barPercentView5 = null;
    target.progress5 = null;
    target.remind = null;
    target.special_price = null;
    target.im_weixin_pay = null;
    target.im_zhifubao_pay = null;
    target.recycler = null;
    target.user_name = null;
    target.lunar_calendar = null;
    target.gregorian_calendar = null;
    target.qianzao1 = null;
    target.qianzao2 = null;
    target.qianzao3 = null;
    target.qianzao4 = null;
    target.scrollView = null;
    target.nayin1 = null;
    target.nayin2 = null;
    target.nayin3 = null;
    target.nayin4 = null;
    target.image_meiming = null;

    // Removing the listeners breaks the link from the views back to this binding and, through it,
    // the activity.
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
