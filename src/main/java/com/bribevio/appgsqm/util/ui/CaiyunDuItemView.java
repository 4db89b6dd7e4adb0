/*
 * A reusable row, inflated from the caiyundu_item layout, that shows a score text, a title and a
 * BarPercentView; update fills all three in one call.
 */
package com.bribevio.appgsqm.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevio.appgsqm.R;

public class CaiyunDuItemView extends ConstraintLayout {

   private TextView defen;
   private TextView content;
   private BarPercentView bar;
    public CaiyunDuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.caiyundu_item,this);

       defen =  view.findViewById(R.id.defen);
       content = view.findViewById(R.id.content);
       bar = view.findViewById(R.id.bar);
    }

    /**
     * The percentage is passed unchanged to the bar's setPercentage, so any range checking is up
     * to that view.
     */
    public void update(String score, String title, int percentage) {
        defen.setText(score);
        content.setText(title);
        bar.setPercentage(percentage);
    }
    public void setImageView(String wuxing) {
    }
}
