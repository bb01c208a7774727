/*
 * Fetches the backend's "/config" JSON object and serves typed reads of its keys. requestConfig
 * sends the GET through EMRequest; in the main-thread callback, a parsed object replaces the
 * stored config and a ColdStartEvent reports the outcome. Every getter goes through get, which
 * treats a missing key, a JSON null and a config not yet loaded all as null.
 */
package com.selvirel.sdk.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.sdk.config.model.SearchConfig;
import com.selvirel.sdk.network.EMRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * The cold-start A/B config from the backend; every getter answers its plain default until it is loaded.
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    private final Gson gson = new Gson();
    /**
     * Volatile because the callback writes it on the main thread while getters may read it from
     * any thread; a failed load leaves the previous object in place.
     */
    private volatile JsonObject config;

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig() {
        EMRequest.get("/config", null, (body, error) -> {
            JsonObject json = null;
            try {
                // A failed request delivers a null body, for which Gson returns null, so network
                // errors and parse errors both end as status 1.
                json = gson.fromJson(body, JsonObject.class);
            } catch (JsonParseException e) {
                // not a JSON object: a failed load
            }
            if (json != null) {
                config = json;
            }
            EventBus.getDefault().post(new ColdStartEvent(json != null ? 0 : 1));
        });
    }

    public JsonElement get(String key) {
        JsonObject c = config;
        JsonElement e = c == null ? null : c.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    /**
     * Gson returns null for a null element, so this stays null until the config holds
     * "search_config".
     */
    public SearchConfig getSearchConfig() {
        return gson.fromJson(get("search_config"), SearchConfig.class);
    }

    public boolean isVideoFeedDisabled() {
        return getBoolean("video_feed_disabled");
    }

    public boolean isGetMoneyEnabled() {
        return getBoolean("get_money_enabled");
    }

    public String getSearchHint() {
        JsonElement e = get("search_hint");
        return e == null ? null : e.getAsString();
    }

    public BottomTabConfig getBottomTabConfig() {
        return gson.fromJson(get("bottom_tab"), BottomTabConfig.class);
    }

    public boolean isVideoTabEnabled() {
        return getBoolean("dS");
    }

    public boolean isSmallVideoTabEnabled() {
        return getBoolean("dP");
    }

    public boolean av() {
        return getBoolean("av");
    }

    public boolean ay() {
        return getBoolean("ay");
    }

    public boolean isMusicTabEnabled() {
        return getBoolean("dB");
    }

    public boolean isNovelTabEnabled() {
        return getBoolean("eE");
    }

    public boolean cx() {
        return getBoolean("cx");
    }

    /**
     * Only a JSON primitive can count: true or the string "true" give true, while 1 or "yes" give
     * false, and objects or arrays give false.
     */
    public boolean getBoolean(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }
}
