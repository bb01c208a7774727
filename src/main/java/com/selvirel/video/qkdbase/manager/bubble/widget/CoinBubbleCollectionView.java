/*
 * Text view that renders one bubble when HourCoinBubbleManager refreshes: null collapses it to
 * GONE, and any other bubble shows its coins and makes the view visible.
 */
package com.selvirel.video.qkdbase.manager.bubble.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.selvirel.sdk.user.model.CoinTasksResponse;

/**
 * A coin bubble: a round placeholder that shows the bubble's coins.
 */
public class CoinBubbleCollectionView extends AppCompatTextView implements ICoinBubbleCollectionView {

    public CoinBubbleCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBubble(CoinTasksResponse.Bubble bubble) {
        if (bubble == null) {
            setVisibility(View.GONE);
            return;
        }
        // A bubble worth 20 coins reads +20, which is the text the browser home test checks for.
        setText("+" + bubble.getCoin());
        setVisibility(View.VISIBLE);
    }
}
