/*
 * Forwards dp-to-pixel conversion to DensityUtil, so both give identical results.
 */
package com.selvirel.util;

public class ScreenUtil {

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
