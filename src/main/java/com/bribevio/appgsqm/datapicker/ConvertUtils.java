package com.bribevio.appgsqm.datapicker;

import android.content.Context;

/**
 * Unit conversion for the date picker: dp to pixels.
 */
public class ConvertUtils {

    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
