/*
 * Sends the coin-task GET with the scene as its only query parameter and turns the main-thread
 * answer into a UserEvent. A parsed response posts success with that response; anything else posts
 * failure with a message.
 */
package com.selvirel.video.qkdbase.manager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.user.model.CoinTasksResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the coin tasks; the answer is posted as a {@link UserEvent} of type 81.
 */
public class CoinTaskManager {

    private static final CoinTaskManager INSTANCE = new CoinTaskManager();

    private final Gson gson = new Gson();

    public static CoinTaskManager getInstance() {
        return INSTANCE;
    }

    public void requestCoinTasks(int scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        EMRequest.get("/coin_tasks", params, (body, error) -> {
            CoinTasksResponse response = null;
            // The message starts as the network error, is replaced by a parse error, and falls
            // back to "empty answer" when both are null, as when a 200 answer has an empty body.
            String msg = error;
            try {
                response = gson.fromJson(body, CoinTasksResponse.class);
            } catch (JsonParseException e) {
                msg = e.getMessage();
            }
            if (response != null) {
                EventBus.getDefault().post(new UserEvent(81, true, response, null));
            } else {
                EventBus.getDefault().post(new UserEvent(81, false, null, msg != null ? msg : "empty answer"));
            }
        });
    }

    public boolean I() {
        return AbTestManager.getInstance().getBoolean("I");
    }
}
