/*
 * Stores its own copy of the bubbles behind synchronized methods. setBubbles replaces the contents
 * and treats a null list as empty, resetBubbles empties them, and getBubbles returns a fresh copy,
 * so callers never share the stored list.
 */
package com.selvirel.video.qkdbase.manager;

import com.selvirel.sdk.user.model.CoinTasksResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the hourly coin bubbles of the last coin task load.
 */
public class PlayDurationManager {
    private static final PlayDurationManager INSTANCE = new PlayDurationManager();
    private final List<CoinTasksResponse.Bubble> bubbles = new ArrayList<>();

    public static PlayDurationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void resetBubbles() {
        bubbles.clear();
    }

    public synchronized void setBubbles(List<CoinTasksResponse.Bubble> list) {
        bubbles.clear();
        if (list != null) {
            bubbles.addAll(list);
        }
    }

    public synchronized List<CoinTasksResponse.Bubble> getBubbles() {
        return new ArrayList<>(bubbles);
    }
}
