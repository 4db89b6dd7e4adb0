/*
 * Connects InformationActivityCompany's annotated fields and click handler to views found by id
 * under a root view, and undoes that link in unbind. Each of the three clickable views gets a
 * debouncing listener that forwards to onViewClicked. The views are also kept in fields so that
 * unbind can detach their listeners later.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.TitleBar;

public class InformationActivityCompany_ViewBinding implements Unbinder {
  private InformationActivityCompany target;

  private View viewEtBirth;

  private View viewToolberColorBack;

  private View viewTvNaming;

  public InformationActivityCompany_ViewBinding(InformationActivityCompany target) {
    // With no root view given, the window's decor view is used, so every id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivityCompany_ViewBinding(InformationActivityCompany target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'title'", TitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // et_birth is both a bound field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.et_birth, "field 'etBirth' and method 'onViewClicked'");
    target.etBirth = Utils.castView(view, R.id.et_birth, "field 'etBirth'", TextView.class);
    viewEtBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", Spinner.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // The back and submit views only trigger the handler and have no matching field, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.toolber_color_back, "method 'onViewClicked'");
    viewToolberColorBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_naming, "method 'onViewClicked'");
    viewTvNaming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivityCompany target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etName = null;
    target.etBirth = null;
    target.etHour = null;
    target.etNumber = null;

    // Clearing the listeners stops later taps from calling onViewClicked on an activity whose
    // fields are already null.
    viewEtBirth.setOnClickListener(null);
    viewEtBirth = null;

    viewToolberColorBack.setOnClickListener(null);
    viewToolberColorBack = null;

    viewTvNaming.setOnClickListener(null);
    viewTvNaming = null;
  }
}
