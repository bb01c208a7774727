/*
 * Checks that the build's product constant is BBXLLQ and that ProductUtil gives that product's
 * channel name and app id.
 */
package com.selvirel.product;

import static org.junit.Assert.assertEquals;

import com.selvirel.sdk.AppKeyConstants;

import org.junit.Test;

public class ProductUtilTest {

    @Test
    public void lookupsAndKeysAnswerForTheBuiltProduct() {
        assertEquals(AppProduct.BBXLLQ, AppKeyConstants.PRODUCT);
        assertEquals("ppllq", ProductUtil.getChannelName(false));
        assertEquals("APP_ID_PLACEHOLDER_21", ProductUtil.getAppId());
    }
}
