/*
 * dp2px uses the system display density and adds 0.5 before truncating, so 10dp at density 2.75
 * gives 27.5 + 0.5 = 28 pixels.
 */
package com.selvirel.util;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
