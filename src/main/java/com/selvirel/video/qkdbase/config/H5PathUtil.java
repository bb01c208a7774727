package com.selvirel.video.qkdbase.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selvirel.sdk.H5UrlBody;
import com.selvirel.sdk.config.AbTestManager;

/**
 * The H5 urls: the config's "h5" section over the defaults of {@link H5UrlBody}.
 */
public class H5PathUtil {

    public static H5UrlBody get(Context ctx) {
        JsonElement h5 = AbTestManager.getInstance().get("h5");
        if (h5 != null && h5.isJsonObject()) {
            return new Gson().fromJson(h5, H5UrlBody.class);
        }
        return new H5UrlBody();
    }
}
