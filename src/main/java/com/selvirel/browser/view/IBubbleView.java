/*
 * Callbacks that tell a view whether its coin tasks loaded or failed.
 */
package com.selvirel.browser.view;

import com.selvirel.sdk.user.model.CoinTasksResponse;

public interface IBubbleView {

    void onCoinTasksLoaded(CoinTasksResponse.Data data);

    void onCoinTasksFailed(String msg);
}
