/*
 * Sends suggestion GETs through EMRequest and keeps the latest one as pending, so each new request
 * first cancels the previous one and an older answer still waiting for delivery is dropped. The
 * callback parses the body into the response class for its engine and posts a SearchEvent whose
 * success tells whether parsing produced an object.
 */
package com.selvirel.sdk.search;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.search.model.SeBDSuggestListResponse;
import com.selvirel.sdk.search.model.SeTSZSuggestListResponse;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Search suggestions; the answer is posted as a {@link SearchEvent} (type 1 Baidu, 2 So).
 */
public class SearchApi {

    private final Gson gson = new Gson();
    private EMRequest pending;

    public EMRequest requestBdSuggest(Map<String, Object> params) {
        return request("/suggest/bd", params, 1, SeBDSuggestListResponse.class);
    }

    public EMRequest requestTszSuggest(Map<String, Object> params) {
        return request("/suggest/so", params, 2, SeTSZSuggestListResponse.class);
    }

    public synchronized void cancelSuggest() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
    }

    /**
     * Synchronized together with cancelSuggest so that replacing pending is atomic; the nested
     * synchronized call is allowed because Java monitors are reentrant.
     */
    private synchronized EMRequest request(String path, Map<String, Object> params, int type, Class<?> cls) {
        cancelSuggest();
        pending = EMRequest.get(path, params, (body, error) -> {
            Object data = null;
            try {
                data = gson.fromJson(body, cls);
            } catch (JsonParseException e) {
                // bad answer: reported as a failure
            }
            EventBus.getDefault().post(new SearchEvent(type, data != null, data));
        });
        return pending;
    }
}
