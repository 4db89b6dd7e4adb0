/*
 * Attaches MainActivityCompany's annotated fields to views looked up in a root view, and routes
 * clicks on eleven views to its onClick. The one-argument constructor uses the activity window's
 * decor view as that root. Each clickable view is kept in a field so that unbind can later detach
 * its listener. unbind then nulls the activity's view fields and may run only once.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.TitleBar;

public class MainActivityCompany_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainActivityCompany target;

  /**
   * Each of these holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131231211;

  private View view2131231229;

  private View view2131230912;

  private View view2131231210;

  private View view2131231214;

  private View view2131231220;

  private View view2131231200;

  private View view2131231231;

  private View view2131231240;

  private View view2131231241;

  private View view2131230786;

  public MainActivityCompany_ViewBinding(MainActivityCompany target) {
    // Uses the whole window as the search root, so every bound id must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityCompany_ViewBinding(final MainActivityCompany target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is absent from source
    // or the view has another type.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.ll_name_prefix = Utils.findRequiredViewAsType(source, R.id.ll_name_prefix, "field 'll_name_prefix'", LinearLayout.class);
    // A single lookup serves both the field and the click target; the description string names
    // both for error reports.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131231211 = view;
    // The debouncing listener drops a click that arrives immediately after another, so a double
    // tap cannot open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks and are only assigned to the activity's fields.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.goto_qiming, "field 'goto_qiming' and method 'onClick'");
    target.goto_qiming = Utils.castView(view, R.id.goto_qiming, "field 'goto_qiming'", Button.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tv_industry' and method 'onClick'");
    target.tv_industry = Utils.castView(view, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_prefix, "field 'tv_name_prefix' and method 'onClick'");
    target.tv_name_prefix = Utils.castView(view, R.id.tv_name_prefix, "field 'tv_name_prefix'", TextView.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name_posiotion = Utils.findRequiredViewAsType(source, R.id.name_posiotion, "field 'name_posiotion'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.number_qiming = Utils.findRequiredViewAsType(source, R.id.number_qiming, "field 'number_qiming'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomBar'", BottomBar.class);
    // The following views have a click handler but no field in the activity, so only their
    // listeners are set and their views kept.
    view = Utils.findRequiredView(source, R.id.toolber_color_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about, "method 'onClick'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_center, "method 'onClick'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_xinyi, "method 'onClick'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivityCompany target = this.target;
    // Reading target into a local first lets the nulling below still reach the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity holds no references to its views.
    target.llCity = null;
    target.llIndustry = null;
    target.llName = null;
    target.ll_name_prefix = null;
    target.tvCompany = null;
    target.tvShop = null;
    target.scrollview = null;
    target.goto_qiming = null;
    target.tv_city = null;
    target.tv_industry = null;
    target.tv_name_prefix = null;
    target.name_posiotion = null;
    target.rg = null;
    target.number_qiming = null;
    target.titlebar = null;
    target.bottomBar = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
