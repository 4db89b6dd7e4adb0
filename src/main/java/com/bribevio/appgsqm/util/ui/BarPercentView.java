/*
 * Draws a rounded horizontal bar whose filled part follows a percentage set from code.
 * setPercentage stores the value and invalidates the view, so onDraw paints the grey track first
 * and the theme-coloured fill over it. One Paint object serves both shapes, with its colour
 * switched before each draw.
 */
package com.bribevio.appgsqm.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribevio.appgsqm.R;

/**
 * Horizontal bar: a grey track filled from the left by the given percentage in the theme colour.
 */
public class BarPercentView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percentage;

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        // A corner radius of half the height makes both ends fully round.
        float r = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, getHeight(), r, r, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
        // Dividing by 100f keeps the fraction; for example, width 250 and percentage 30 give a
        // fill ending at 75.0 pixels.
        canvas.drawRoundRect(0, 0, w * percentage / 100f, getHeight(), r, r, paint);
    }
}
