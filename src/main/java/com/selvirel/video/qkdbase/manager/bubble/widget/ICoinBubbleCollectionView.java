package com.selvirel.video.qkdbase.manager.bubble.widget;

import com.selvirel.sdk.user.model.CoinTasksResponse;

public interface ICoinBubbleCollectionView {

    /**
     * Shows the bubble, or hides the view when it is null.
     */
    void setBubble(CoinTasksResponse.Bubble bubble);
}
