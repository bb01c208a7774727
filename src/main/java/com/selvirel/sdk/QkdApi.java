/*
 * Exposes one SearchApi, created when the class loads and shared by every caller.
 */
package com.selvirel.sdk;

import com.selvirel.sdk.search.SearchApi;

public class QkdApi {

    private static final SearchApi SEARCH_API = new SearchApi();

    public static SearchApi getSearchApi() {
        return SEARCH_API;
    }
}
