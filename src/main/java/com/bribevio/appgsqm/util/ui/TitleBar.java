/*
 * A title bar, inflated from the toolber_color layout, whose back icon finishes the hosting
 * Activity; callers set the title text and can hide the back icon.
 */
package com.bribevio.appgsqm.util.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevio.appgsqm.R;

public class TitleBar extends LinearLayout {

    private TextView toolber_color_title;
    private ImageView toolber_color_back;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.toolber_color,this);

        toolber_color_title = findViewById(R.id.toolber_color_title);
        toolber_color_back = findViewById(R.id.toolber_color_back);
        // getContext() is cast to Activity, so this view must be placed in an Activity's layout.
        toolber_color_back.setOnClickListener(view -> ((Activity)getContext()).finish());
    }

    public void setTitle(String string) {
        toolber_color_title.setText(string);
    }

    public void setVisible(boolean b) {
        // GONE rather than INVISIBLE, so a hidden back icon takes up no space in the bar.
        toolber_color_back.setVisibility(b?VISIBLE:GONE);
    }
}
