/*
 * Checks Gson parsing of H5UrlBody: the clean_tutorial key sets the clean tutorial URL, while
 * taskCenter in camel case is not taken and stays at its default, as do keys left out.
 */
package com.selvirel.sdk;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class H5UrlBodyTest {

    @Test
    public void absentKeysKeepDefaultsGivenOneTakenBySerializedName() {
        H5UrlBody defaults = new H5UrlBody();
        H5UrlBody body = new Gson().fromJson("{\"clean_tutorial\":\"https://x/c\",\"taskCenter\":\"https://x/t\"}",
                H5UrlBody.class);
        assertEquals("https://x/c", body.getCleanTutorial());
        assertEquals(defaults.getTaskCenter(), body.getTaskCenter());
        assertEquals(defaults.getHost(), body.getHost());
        assertEquals(defaults.getQappWithdraw(), body.getQappWithdraw());
    }
}
