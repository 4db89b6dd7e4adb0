/*
 * A card, inflated from item_name_introduce_layout, that shows one character with its pinyin,
 * stroke count and element, plus an icon chosen from the element. setText writes the four texts
 * and then passes the same element string to setImageView, so the text and the icon always match.
 */
package com.bribevio.appgsqm.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevio.appgsqm.R;

public class NameFenxiView extends ConstraintLayout {
    private TextView xing;
    private TextView pinyin;
    private TextView bihua;
    private TextView wuxing;
    private ImageView imageView;
    public NameFenxiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_name_introduce_layout,this);
        xing = findViewById(R.id.xing);
        pinyin =  findViewById(R.id.pinyin);
        bihua = findViewById(R.id.bihua);
        wuxing = findViewById(R.id.wuxing);
        imageView = findViewById(R.id.imageView);
    }
    public void setText(String name,String shengdiaopinyin, String strokes, String element) {

        xing.setText(name);
        pinyin.setText(shengdiaopinyin);
        // The stroke count gets the 画 suffix appended, so "12" is shown as "12画".
        bihua.setText(strokes+"画");
        wuxing.setText(element);

        setImageView(element);
    }

    /**
     * The element must exactly equal one of five single-character strings, each mapped to its own
     * drawable set as the background. Any other string leaves the previous background in place,
     * and a null element throws a NullPointerException from equals.
     */
    public void setImageView(String wuxing) {
        if (wuxing.equals("金")) {
            imageView.setBackground(getResources().getDrawable(R.drawable.icon_jin));
        }
        if (wuxing.equals("木")) {
            imageView.setBackground(getResources().getDrawable(R.drawable.icon_mu));
        }
        if (wuxing.equals("水")) {
            imageView.setBackground(getResources().getDrawable(R.drawable.icon_shui));
        }
        if (wuxing.equals("火")) {
            imageView.setBackground(getResources().getDrawable(R.drawable.icon_huo));
        }
        if (wuxing.equals("土")) {
            imageView.setBackground(getResources().getDrawable(R.drawable.icon_tu));
        }
    }
}
