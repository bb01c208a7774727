/*
 * One Baidu suggestion row: the JSON keys "word" and "url" map to the shown word and its search
 * url.
 */
package com.selvirel.sdk.search.model;

import com.google.gson.annotations.SerializedName;

public class SeBDSuggestModel {

    @SerializedName("word")
    private String suggestWord;
    @SerializedName("url")
    private String searchUrl;

    public String getSuggestWord() {
        return suggestWord;
    }

    public String getSearchUrl() {
        return searchUrl;
    }
}
