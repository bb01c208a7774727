/*
 * Runs each background task on one worker thread, so tasks run one at a time in submission order.
 * The main task is posted to the main looper only after the background task returns; if the
 * background task throws, the main task is never posted.
 */
package com.selvirel.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work on a worker thread, then its follow-up on the main thread.
 */
public class HandleActionManager {

    private static final HandleActionManager INSTANCE = new HandleActionManager();

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HandleActionManager getInstance() {
        return INSTANCE;
    }

    public void handle(Runnable background, Runnable main) {
        executor.execute(() -> {
            background.run();
            handler.post(main);
        });
    }
}
