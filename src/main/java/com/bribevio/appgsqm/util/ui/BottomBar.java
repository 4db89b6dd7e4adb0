/*
 * A bottom navigation bar with three tabs, inflated from the bottombar layout; each tab is a
 * clickable RelativeLayout holding a selected icon, an unselected icon and a label. The hosting
 * screen calls setVisible with its own tab number, which gives that tab its selected look. Each
 * click handler then reads its tab's unselected icon to tell whether that tab is the current
 * screen. Only for another tab does it start the matching activity and finish the current one, so
 * tab screens replace each other instead of piling up.
 */
package com.bribevio.appgsqm.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.activity.MainActivityCompany;
import com.bribevio.appgsqm.activity.OrderListActivity;
import com.bribevio.appgsqm.activity.PersonalCenterActivity;

public class BottomBar extends LinearLayout {


    private RelativeLayout shouye;
    private RelativeLayout wode;
    private RelativeLayout dingdan;
    private ImageView shouye_image_sel;
    private ImageView shouye_image_unsel;
    private TextView shouye_txt;
    private ImageView dingdan_image_sel;
    private ImageView dingdan_image_unsel;
    private TextView dingdan_txt;
    private ImageView wode_image_sel;
    private ImageView wode_image_unsel;
    private TextView wode_txt;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this bar as the root attaches the layout's children directly to it, so
        // every findViewById below must run after this call.
        LayoutInflater.from(context).inflate(R.layout.bottombar,this);

        shouye = findViewById(R.id.shouye);
        wode = findViewById(R.id.wode);
        dingdan = findViewById(R.id.dingdan);
        shouye_image_sel = findViewById(R.id.shouye_image_sel);
        shouye_image_unsel = findViewById(R.id.shouye_image_unsel);
        shouye_txt = findViewById(R.id.shouye_txt);
        dingdan_image_sel = findViewById(R.id.dingdan_image_sel);
        dingdan_image_unsel = findViewById(R.id.dingdan_image_unsel);
        dingdan_txt = findViewById(R.id.dingdan_txt);
        wode_image_sel = findViewById(R.id.wode_image_sel);
        wode_image_unsel = findViewById(R.id.wode_image_unsel);
        wode_txt = findViewById(R.id.wode_txt);


        //首页导航栏
        shouye.setOnClickListener(view -> {
            // A visible unselected icon means this tab is not the current screen; after
            // setVisible(1) that icon is GONE, so tapping the current tab does nothing.
            if (shouye_image_unsel.getVisibility() == VISIBLE) {
                // The handler casts the context to Activity to finish it, so the bar must be
                // inflated inside an Activity; finishing keeps the old tab screen off the back
                // stack.
                Intent intent = new Intent(context, MainActivityCompany.class);
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

        //订单导航栏
        dingdan.setOnClickListener(view -> {
            if (dingdan_image_unsel.getVisibility() == VISIBLE) {
                Intent intent = new Intent(context, OrderListActivity.class);
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

        //我的导航栏
        wode.setOnClickListener(view -> {
            if (wode_image_unsel.getVisibility() == VISIBLE) {
                Intent intent = new Intent(context, PersonalCenterActivity.class);
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

    }

    public void setVisible(int tab) {
        // Only the given tab is switched to its selected look, with the theme colour on its label;
        // the other tabs keep their layout state, and values other than 1, 2 or 3 change nothing.
        if (tab==1) {
            shouye_image_sel.setVisibility(VISIBLE);
            shouye_image_unsel.setVisibility(GONE);
            shouye_txt.setTextColor(getResources().getColor(R.color.theme));
        }
        if (tab==2) {
            dingdan_image_sel.setVisibility(VISIBLE);
            dingdan_image_unsel.setVisibility(GONE);
            dingdan_txt.setTextColor(getResources().getColor(R.color.theme));
        }

        if (tab==3) {
            wode_image_sel.setVisibility(VISIBLE);
            wode_image_unsel.setVisibility(GONE);
            wode_txt.setTextColor(getResources().getColor(R.color.theme));
        }
    }
}
