/*
 * One So suggestion row: the JSON keys "text" and "link" map to the shown word and its search url.
 */
package com.selvirel.sdk.search.model;

import com.google.gson.annotations.SerializedName;

public class SeTSZSuggestModel {

    @SerializedName("text")
    private String suggestWord;
    @SerializedName("link")
    private String searchUrl;

    public String getSuggestWord() {
        return suggestWord;
    }

    public String getSearchUrl() {
        return searchUrl;
    }
}
