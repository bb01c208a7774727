/*
 * Loads coin tasks for a bubble view and hands the result to it. loadCoinTasks asks
 * CoinTaskManager with argument 8, and the answer comes back as a UserEvent of type 81, which
 * onUserEvent takes on the main thread. A login event of type 0 also triggers loadCoinTasks. On
 * success the response is stored in coinTasksResponse, the bubbles in PlayDurationManager are
 * reset and then refilled from it, and showCoinTasks passes the data to the view. On failure the
 * view gets the event message.
 */
package com.selvirel.browser.presenter.impl;

import com.selvirel.browser.view.IBubbleView;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.util.HandleActionManager;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;
import com.selvirel.video.qkdbase.load.BasePresenter;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.manager.PlayDurationManager;
import com.selvirel.video.qkdbase.widget.timer.ReferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserBubblePresenter extends BasePresenter<IBubbleView> {

    /**
     * Last successful coin-task response. The first callback in onUserEvent writes it, and the
     * second callback and showCoinTasks read it.
     */
    CoinTasksResponse coinTasksResponse;

    public BrowserBubblePresenter(IBubbleView view) {
        super(view);
    }

    @Override
    protected boolean needRegisterEventBus() {
        return true;
    }

    /**
     * Lets the owner detach this presenter from the default EventBus so that no further events
     * reach it.
     */
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    public void loadCoinTasks() {
        CoinTaskManager.getInstance().requestCoinTasks(8);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // Events are dropped once the view is gone, so no callback below starts for a dead view.
        if (viewRef == null || viewRef.get() == null) {
            return;
        }
        if (event.type == 81) {
            if (event.success) {
                // The second callback reads coinTasksResponse, which only the first callback
                // assigns, so it depends on the first having run. Each callback checks the view
                // again because the view may be gone by then.
                HandleActionManager.getInstance().handle(() -> {
                    if (ReferenceUtils.checkNull(viewRef)) {
                        return;
                    }
                    PlayDurationManager.getInstance().resetBubbles();
                    coinTasksResponse = (CoinTasksResponse) event.data;
                }, () -> {
                    showCoinTasks();
                    if (ReferenceUtils.checkNull(viewRef)) {
                        return;
                    }
                    if (coinTasksResponse.getData() != null) {
                        PlayDurationManager.getInstance().setBubbles(coinTasksResponse.getData().getBubbles());
                    }
                });
            } else {
                // A failure reaches the view directly with the event message, and the stored
                // response stays as it was.
                viewRef.get().onCoinTasksFailed(event.msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOrLogoutEvent(LoginOrLogoutEvent event) {
        // Only login events of type 0 reload the tasks; other types are ignored.
        if (event.type == 0) {
            loadCoinTasks();
        }
    }

    private void showCoinTasks() {
        // Nothing reaches the view until a response with data has been stored.
        if (coinTasksResponse == null || coinTasksResponse.getData() == null) {
            return;
        }
        // The view gets copies of the task lists; the originals are put back afterwards.
        List greenHandTasks = coinTasksResponse.getData().getGreenHandTasks();
        List tempGreenHandTasks = new ArrayList<>(greenHandTasks);
        coinTasksResponse.getData().setGreenHandTasks(tempGreenHandTasks);
        List dailyTasks = coinTasksResponse.getData().getDailyTasks();
        List tempDailyTasks = new ArrayList<>(dailyTasks);
        coinTasksResponse.getData().setDailyTasks(tempDailyTasks);
        if (!ReferenceUtils.checkNull(viewRef)) {
            viewRef.get().onCoinTasksLoaded(coinTasksResponse.getData());
        }
        coinTasksResponse.getData().setGreenHandTasks(greenHandTasks);
        coinTasksResponse.getData().setDailyTasks(dailyTasks);
    }
}
