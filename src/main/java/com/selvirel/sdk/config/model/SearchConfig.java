/*
 * Gson target for "search_config", mapping the snake_case keys to fields; an absent s_type reads 0
 * and absent strings read null.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

public class SearchConfig {

    @SerializedName("s_type")
    private int sType;
    @SerializedName("se_suggest_params")
    private String seSuggestParams;
    @SerializedName("search_url")
    private String searchUrl;

    public int getsType() {
        return sType;
    }

    public String getSeSuggestParams() {
        return seSuggestParams;
    }

    public String getSearchUrl() {
        return searchUrl;
    }
}
