/*
 * A container, inflated from the rect layout, that holds two child ConstraintLayouts and shows
 * exactly one of them at a time, as chosen by setVisible.
 */
package com.bribevio.appgsqm.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevio.appgsqm.R;

public class RectView extends ConstraintLayout {


    private ConstraintLayout con1;
    private ConstraintLayout con2;


    public RectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.rect,this);
        con1 = view.findViewById(R.id.one);
        con2 = view.findViewById(R.id.two);

    }

    public void setVisible(int position) {
        // Only 0 selects the first child; every other value, negative ones included, selects the
        // second. GONE also frees the hidden child's space.
        if (position == 0) {
            con1.setVisibility(VISIBLE);
            con2.setVisibility(GONE);
        }
        else {
            con1.setVisibility(GONE);
            con2.setVisibility(VISIBLE);
        }
    }
}
