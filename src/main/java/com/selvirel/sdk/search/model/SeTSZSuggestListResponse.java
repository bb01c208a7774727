/*
 * Gson target for a So suggestion answer, whose rows sit under the "sug" key.
 */
package com.selvirel.sdk.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeTSZSuggestListResponse {

    @SerializedName("sug")
    private List<SeTSZSuggestModel> list;

    public List<SeTSZSuggestModel> getList() {
        return list;
    }
}
