/*
 * Wires the views of CompanyActivity's layout into the activity's fields and sends every click to
 * the single CompanyActivity.onViewClicked(View) handler. Those clicks come from the form fields,
 * the city and merchant pickers, the submit button and the footer links. The constructor does all
 * lookups and listener setup at once, so the activity's content view must already be set when it
 * runs. Clickable views are also kept in private fields so unbind() can detach their listeners
 * later. unbind() is the one teardown step and may be called only once per binding.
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

/**
 * Each instance owns one target activity; unbind() sets that target to null, and that is how a
 * second unbind() is detected.
 */
public class CompanyActivity_ViewBinding implements Unbinder {
    private CompanyActivity target;
    /**
     * Clickable views are held here, apart from the activity's fields, because several of them
     * (submit, user and the footer links) have no activity field, yet their listeners must still
     * be removed in unbind().
     */
    private View addXinyiView;
    private View timeView;
    private View selectMechatRlView;
    private View selectCityRlView;
    private View submitView;
    private View userView;
    private View lookMoreView;
    private View gotoMerchatQimingView;
    private View contactUsView;
    private View aboutUsView;
    private View businessCooperationView;
    private View qimingView;

    public CompanyActivity_ViewBinding(CompanyActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // content is found; setContentView must have run first, or the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description string if the id is
        // absent, so a layout without add_xinyi fails here at binding time rather than later
        // through a null field.
        view = Utils.findRequiredView(source, R.id.add_xinyi, "field 'add_xinyi' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView; a different widget under the
        // same id throws instead of being cast wrongly.
        target.add_xinyi = Utils.castView(view, R.id.add_xinyi, "field 'add_xinyi'", TextView.class);
        addXinyiView = view;
        // DebouncingOnClickListener ignores a tap on any debounced view until the previous click's
        // re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no listener use findRequiredViewAsType, which does the existence check
        // and the type check in one call.
        target.select_city_txt = Utils.findRequiredViewAsType(source, R.id.select_city_txt, "field 'select_city_txt'", TextView.class);
        target.select_mechat_txt = Utils.findRequiredViewAsType(source, R.id.select_mechat_txt, "field 'select_mechat_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.agree_gsqm_xy = Utils.findRequiredViewAsType(source, R.id.agree_gsqm_xy, "field 'agree_gsqm_xy'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.shichen = Utils.findRequiredViewAsType(source, R.id.shichen, "field 'shichen'", Spinner.class);
        target.legal_person_txt = Utils.findRequiredViewAsType(source, R.id.legal_person_txt, "field 'legal_person_txt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The RelativeLayout row is bound both as a field and as a click source; its text child
        // select_mechat_txt was bound separately above.
        view = Utils.findRequiredView(source, R.id.select_mechat_rl, "field 'select_mechat_rl' and method 'onViewClicked'");
        target.select_mechat_rl = Utils.castView(view, R.id.select_mechat_rl, "field 'select_mechat_rl'", RelativeLayout.class);
        selectMechatRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_city_rl, "field 'select_city_rl' and method 'onViewClicked'");
        target.select_city_rl = Utils.castView(view, R.id.select_city_rl, "field 'select_city_rl'", RelativeLayout.class);
        selectCityRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rg_form = Utils.findRequiredViewAsType(source, R.id.rg_form, "field 'rg_form'", RadioGroup.class);
        target.rg_legal_person = Utils.findRequiredViewAsType(source, R.id.rg_legal_person, "field 'rg_legal_person'", RadioGroup.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.name_posiotion = Utils.findRequiredViewAsType(source, R.id.name_posiotion, "field 'name_posiotion'", TextView.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottomBar'", BottomBar.class);
        // From here on, the views are click sources only: the description names just the method,
        // and nothing is cast or stored in the activity.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user, "method 'onViewClicked'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_more, "method 'onViewClicked'");
        lookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_merchat_qiming, "method 'onViewClicked'");
        gotoMerchatQimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_us, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.business_cooperation, "method 'onViewClicked'");
        businessCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Twelve views in all share onViewClicked, so the View argument is the only thing that
        // tells the handler which of them was tapped.
        view = Utils.findRequiredView(source, R.id.qiming, "method 'onViewClicked'");
        qimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        // A second call finds target already null and throws, which makes double teardown an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field writes, so the binding counts as unbound even if a later line
        // throws.
        this.target = null;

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

        // Each listener is detached before its stored view is dropped; the constructor set all of
        // these fields unconditionally, so none is null here.
        addXinyiView.setOnClickListener(null);
        addXinyiView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        selectMechatRlView.setOnClickListener(null);
        selectMechatRlView = null;
        selectCityRlView.setOnClickListener(null);
        selectCityRlView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        userView.setOnClickListener(null);
        userView = null;
        lookMoreView.setOnClickListener(null);
        lookMoreView = null;
        gotoMerchatQimingView.setOnClickListener(null);
        gotoMerchatQimingView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        businessCooperationView.setOnClickListener(null);
        businessCooperationView = null;
        qimingView.setOnClickListener(null);
        qimingView = null;
    }
}
