/*
 * Wires OrderDetailActivity's title bar, the two name lists, the two tab headers and the gotopay
 * button into its fields, and sends the clicks on the two tab texts and on gotopay to
 * OrderDetailActivity.onClick(View). unbind() clears the fields and listeners and throws if called
 * a second time.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;
    /**
     * Clickable views are kept here so unbind() can detach their listeners; jixiang_txt and
     * gaofen_txt1 have no activity field.
     */
    private View gotopayView;
    private View jixiangTxtView;
    private View gaofenTxt1View;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a different widget type throws here, at binding time.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // The field name differs from the id: R.id.recyclerview goes to recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.gotopay, "field 'gotopay' and method 'onClick'");
        target.gotopay = Utils.castView(view, R.id.gotopay, "field 'gotopay'", TextView.class);
        gotopayView = view;
        // DebouncingOnClickListener drops a second tap until the first has been handled, so a
        // double tap on gotopay creates one order.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gaofenqiming_cl = Utils.findRequiredViewAsType(source, R.id.gaofenqiming_cl, "field 'gaofenqiming_cl'", ConstraintLayout.class);
        target.gaofenqiming_cl1 = Utils.findRequiredViewAsType(source, R.id.gaofenqiming_cl1, "field 'gaofenqiming_cl1'", ConstraintLayout.class);
        // Click sources only: nothing is cast or stored in the activity.
        view = Utils.findRequiredView(source, R.id.jixiang_txt, "method 'onClick'");
        jixiangTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gaofen_txt1, "method 'onClick'");
        gaofenTxt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recyclerView = null;
        target.recyclerview1 = null;
        target.gotopay = null;
        target.gaofenqiming_cl = null;
        target.gaofenqiming_cl1 = null;

        gotopayView.setOnClickListener(null);
        gotopayView = null;
        jixiangTxtView.setOnClickListener(null);
        jixiangTxtView = null;
        gaofenTxt1View.setOnClickListener(null);
        gaofenTxt1View = null;
    }
}
