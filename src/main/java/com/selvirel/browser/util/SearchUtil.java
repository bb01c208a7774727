/*
 * Holds the search engine choice and the URL and suggestion-parameter patterns, read once from the
 * A/B config into static fields. initConfig must run before the other methods can see the
 * configured values. Until then searchType stays 1 and the patterns are null, so the getters fall
 * back to built-in Baidu defaults. buildSearchUrl appends the encoded keyword to the prefix, and
 * buildSuggestParams turns the parameter pattern into a request map.
 */
package com.selvirel.browser.util;

import android.text.TextUtils;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.model.SearchConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SearchUtil {

    public static final String KEY_SUGGEST_KW = "se_suggest_kw";
    public static final String KEY_TITLE = "se_title";

    /**
     * Set after the first initConfig call whether or not a config was found, so a missing config
     * is not fetched again.
     */
    private static boolean initialized;
    private static SearchConfig config;
    /**
     * 1 and 2 are the only values tested. Any other value makes both isBaiduSearch and isSoSearch
     * false.
     */
    private static int searchType = 1;
    private static String suggestParams;
    private static String searchUrl;

    public synchronized static void initConfig() {
        if (initialized) {
            return;
        }
        if (config == null) {
            config = AbTestManager.getInstance().getSearchConfig();
        }
        if (config != null) {
            searchType = config.getsType();
            suggestParams = config.getSeSuggestParams();
            searchUrl = config.getSearchUrl();
        } else {
            searchType = 1;
            suggestParams = "prod=wise&wd=";
            searchUrl = "https://m.baidu.com/from=844b/s?word=";
        }
        initialized = true;
    }

    public static boolean isBaiduSearch() {
        return searchType == 1;
    }

    public static boolean isSoSearch() {
        return searchType == 2;
    }

    public static String buildSearchUrl(String key) {
        String url = getSearchUrlPrefix();
        try {
            // The single-argument encoder escapes with the platform default charset and turns
            // spaces into '+', so key "a b" gives the prefix plus "a+b". If encoding throws, the
            // raw key is appended instead.
            url += URLEncoder.encode(key);
        } catch (Exception e) {
            e.printStackTrace();
            url += key;
        }
        return url;
    }

    public static String getSearchUrlPrefix() {
        String searchUrl = SearchUtil.searchUrl;
        // An empty configured URL falls back to a URL for the current engine. The fallback is
        // returned but not stored.
        if (TextUtils.isEmpty(searchUrl)) {
            if (SearchUtil.isSoSearch()) {
                searchUrl = "https://m.so.com/s?src=msearch_next_input&sug_pos=&sug=&nlpv=&ssid=&srcg=home_next&q=";
            } else {
                searchUrl = "https://m.baidu.com/from=844b/s?word=";
            }
        }
        return searchUrl;
    }

    /**
     * Turns the configured "name=value&name=" pattern into request params;
     * a name without a value receives the keyword.
     */
    public static Map<String, Object> buildSuggestParams(String key) {
        Map<String, Object> map = new HashMap<>();
        // An empty pattern is replaced by an engine default and written back into the static
        // field, so later calls reuse it.
        if (TextUtils.isEmpty(SearchUtil.suggestParams)) {
            if (isSoSearch()) {
                SearchUtil.suggestParams = "count=10&word=";
            } else {
                SearchUtil.suggestParams = "prod=wise&wd=";
            }
        }
        try {
            String[] array = SearchUtil.suggestParams.split("&");
            if (array != null && array.length > 0) {
                for (String s : array) {
                    if (!TextUtils.isEmpty(s)) {
                        // split drops trailing empty parts, so "wd=" gives ["wd"] and maps wd to
                        // the keyword, while "prod=wise" gives two parts. A part with more than
                        // one '=' matches neither length and is skipped. The default pattern
                        // therefore gives {prod=wise, wd=keyword}.
                        String[] keyValue = s.split("=");
                        if (keyValue != null) {
                            if (keyValue.length == 1) {
                                map.put(keyValue[0], key);
                            }
                            if (keyValue.length == 2) {
                                map.put(keyValue[0], keyValue[1]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing left the map empty, fixed engine defaults are used. Here count is the Integer
        // 10, while parsed values are always strings.
        if (map.isEmpty()) {
            if (isSoSearch()) {
                map.put("word", key);
                map.put("count", 10);
            } else {
                map.put("wd", key);
                map.put("prod", "wise");
            }
        }
        return map;
    }
}
