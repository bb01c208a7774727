package com.selvirel.video.qkdbase.manager.bubble;

import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.video.qkdbase.manager.PlayDurationManager;
import com.selvirel.video.qkdbase.manager.bubble.widget.ICoinBubbleCollectionView;

import java.util.List;

/**
 * Shows the bubbles that PlayDurationManager keeps in the bound views, one each; a view left
 * without a bubble is hidden.
 */
public class HourCoinBubbleManager {
    private ICoinBubbleCollectionView[] views;

    public void bindBubbleViews(ICoinBubbleCollectionView... views) {
        this.views = views;
        refresh();
    }

    public void refresh() {
        if (views == null) {
            return;
        }
        List<CoinTasksResponse.Bubble> bubbles = PlayDurationManager.getInstance().getBubbles();
        for (int i = 0; i < views.length; i++) {
            views[i].setBubble(i < bubbles.size() ? bubbles.get(i) : null);
        }
    }

    public void destroy() {
        views = null;
    }
}
