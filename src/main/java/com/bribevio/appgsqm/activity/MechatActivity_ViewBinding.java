/*
 * Binds views from a MechatActivity's layout to 17 of its fields, and routes clicks on 12 views to
 * the activity's single onViewClicked method. Lookups use ButterKnife's Utils, which throws when a
 * required id is missing or its view has the wrong type. The constructor searches a source view,
 * so the layout must already be in place. unbind then clears every bound field and detaches each
 * listener, and it may be called only once per instance.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.BottomBar;

public class MechatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how it detects a
   * repeated call.
   */
  private MechatActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener. Click-only
   * views such as submit have no activity field, so this is their only reference here.
   */
  private View view7f080042;

  private View view7f0801da;

  private View view7f08019f;

  private View view7f08019c;

  private View view7f0801c1;

  private View view7f080211;

  private View view7f080114;

  private View view7f0800bf;

  private View view7f080080;

  private View view7f080008;

  private View view7f080064;

  private View view7f080156;

  /**
   * Searches from the window's decor view, so setContentView must have run before this
   * constructor; otherwise the required lookups fail.
   */
  public MechatActivity_ViewBinding(MechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that each view is found before its listener is set. Any missing id
   * throws, so the activity gets all bindings or none.
   */
  public MechatActivity_ViewBinding(final MechatActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is absent, naming
    // both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.add_xinyi, "field 'add_xinyi' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description if the
    // type differs.
    target.add_xinyi = Utils.castView(view, R.id.add_xinyi, "field 'add_xinyi'", TextView.class);
    view7f080042 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls this same method with the clicked view, so the activity must
        // tell them apart itself, for example by id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that need no
    // listener.
    target.select_city_txt = Utils.findRequiredViewAsType(source, R.id.select_city_txt, "field 'select_city_txt'", TextView.class);
    target.select_mechat_txt = Utils.findRequiredViewAsType(source, R.id.select_mechat_txt, "field 'select_mechat_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0801da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.agree_gsqm_xy = Utils.findRequiredViewAsType(source, R.id.agree_gsqm_xy, "field 'agree_gsqm_xy'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.shichen = Utils.findRequiredViewAsType(source, R.id.shichen, "field 'shichen'", Spinner.class);
    target.legal_person_txt = Utils.findRequiredViewAsType(source, R.id.legal_person_txt, "field 'legal_person_txt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_mechat_rl, "field 'select_mechat_rl' and method 'onViewClicked'");
    target.select_mechat_rl = Utils.castView(view, R.id.select_mechat_rl, "field 'select_mechat_rl'", RelativeLayout.class);
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_city_rl, "field 'select_city_rl' and method 'onViewClicked'");
    target.select_city_rl = Utils.castView(view, R.id.select_city_rl, "field 'select_city_rl'", RelativeLayout.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg_form = Utils.findRequiredViewAsType(source, R.id.rg_form, "field 'rg_form'", RadioGroup.class);
    target.rg_legal_person = Utils.findRequiredViewAsType(source, R.id.rg_legal_person, "field 'rg_legal_person'", RadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.name_posiotion = Utils.findRequiredViewAsType(source, R.id.name_posiotion, "field 'name_posiotion'", TextView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottomBar'", BottomBar.class);
    // Bound for its click only: the description names just the method, and no activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f0801c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more, "method 'onViewClicked'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_merchat_qiming, "method 'onViewClicked'");
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onViewClicked'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    view7f080008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_cooperation, "method 'onViewClicked'");
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiming, "method 'onViewClicked'");
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can be cleared first while the nulling below still reaches the
    // activity.
    MechatActivity target = this.target;
    // A second unbind call fails here instead of running into the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity throws NullPointerException, so the
    // activity must not touch them once bindings are cleared.
    target.add_xinyi = null;
    target.select_city_txt = null;
    target.select_mechat_txt = null;
    target.time = null;
    target.agree_gsqm_xy = null;
    target.scroll = null;
    target.et_number = null;
    target.shichen = null;
    target.legal_person_txt = null;
    target.recyclerView = null;
    target.select_mechat_rl = null;
    target.select_city_rl = null;
    target.rg_form = null;
    target.rg_legal_person = null;
    target.checkBox = null;
    target.name_posiotion = null;
    target.bottomBar = null;

    // Each anonymous listener captures target, so removing it drops the views' references back to
    // the activity before the field itself is cleared.
    view7f080042.setOnClickListener(null);
    view7f080042 = null;
    view7f0801da.setOnClickListener(null);
    view7f0801da = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f080008.setOnClickListener(null);
    view7f080008 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
  }
}
