package com.selvirel.util;

import android.content.Context;

/**
 * Holds the application context, set once by the Application at start.
 */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context context) {
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
