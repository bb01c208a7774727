/*
 * Gson target for a Baidu suggestion answer, whose rows sit under the "list" key.
 */
package com.selvirel.sdk.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeBDSuggestListResponse {

    @SerializedName("list")
    private List<SeBDSuggestModel> list;

    public List<SeBDSuggestModel> getList() {
        return list;
    }
}
