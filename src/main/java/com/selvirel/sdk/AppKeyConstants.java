/*
 * Fixed compile-time settings that identify this app to its SDK services: keys and ids, log tags
 * and report path, channel and source ids, buffer and retry sizes, mode switches and the product
 * enum.
 */
package com.selvirel.sdk;

import com.selvirel.product.AppProduct;

public class AppKeyConstants {
    public static final String SECRET_KEY_NAME = "YOUR_APP_KEY";
    public static final String PUSH_APP_ID = "YOUR_PUSH_APP_ID";
    /**
     * An alias that always holds the same string as SECRET_KEY_NAME.
     */
    public static final String ACCESS_KEY_NAME = SECRET_KEY_NAME;
    public static final String STAT_APP_ID = "YOUR_STAT_APP_ID";
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String SECONDARY_APP_KEY = "";
    public static final String SECONDARY_APP_SECRET = "";
    public static final String LOG_CLIENT_TAG = "log_huohuo_client";
    public static final String LOG_CLIENT_V2_TAG = "log_huohuo_client_v2";
    public static final String REPORT_PATH = "/huohuo_report";
    public static final int CHANNEL_ID = 20018;
    public static final int BUFFER_SIZE = 128;
    public static final String SOURCE_ID = "164";
    public static final String CRASH_REPORT_APP_ID = "YOUR_CRASH_REPORT_APP_ID";
    public static final String PUSH_SECRET = "YOUR_PUSH_SECRET";
    public static final String PLATFORM_STARK = "stark";
    public static final String PLATFORM_STARK_ALIAS = "stark";
    public static final int NOTIFY_MODE = 1;
    public static final int SHARE_MODE = 1;
    public static final int LOGIN_MODE = 1;
    public static final int RETRY_LIMIT = 6;
    /**
     * When false, the SDK is set to use its normal servers rather than a test server.
     */
    public static final boolean USE_TEST_SERVER = false;
    public static final int PAY_MODE = 1;
    public static final String PRODUCT_CODE = "kdd";
    /**
     * The product value is fixed at compile time, alongside PRODUCT_CODE.
     */
    public static final AppProduct PRODUCT = AppProduct.BBXLLQ;
}
