/*
 * Gives the RecyclerView that is this layout's first child an elastic overscroll. Once the list
 * can scroll no further in the direction of a drag, events stop reaching it and it is laid out
 * shifted by a damped share of the finger travel, then slides back when the pull ends.
 * onFinishInflate grabs the list and onLayout records its resting bounds. dispatchTouchEvent then
 * chooses per event between pulling and passing the event on, sharing pull state with
 * resetPosition, cancelTouch and the two edge checks.
 */
package com.selvirel.browser.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.selvirel.video.qkdbase.widget.dialog.CrashCatchLinearManager;

public class DampingScrollLayout extends LinearLayout {
    /**
     * The list moves this share of the finger travel, so a 100 px drag shifts it by (int) 42.0 =
     * 42 px.
     */
    private static final float DAMPING_FACTOR = 0.42f;
    /**
     * Length in milliseconds of the slide back to the resting position.
     */
    private static final int ANIMATION_DURATION = 400;

    /**
     * Resting bounds of the list in this layout's coordinates, refreshed on every layout; pulls
     * offset from them and resetPosition returns to them.
     */
    private Rect initialRect = new Rect();
    private boolean isPulling = false;
    /**
     * Start point of the current drag measurement. It is updated only when an event is passed on,
     * so during a pull the difference is the total travel since the pull began.
     */
    private float lastTouchY;
    private RecyclerView recyclerView;
    /**
     * Whether the last event went to the children, so a later UP, CANCEL or out-of-bounds touch
     * knows whether they still need to finish the gesture.
     */
    private boolean dispatchToSuper = false;
    private ScrollListener scrollListener;

    public interface ScrollListener {
        void onDragging();
    }

    public DampingScrollLayout(Context context) {
        this(context, null);
    }

    public DampingScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DampingScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a RecyclerView: any other view fails this cast, and with no
        // child the field stays null and onLayout throws.
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        initialRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();

        // Touches at or beyond the list's resting top or bottom are consumed without reaching any
        // child. A pull in progress springs back, and a gesture the children were following gets
        // CANCEL.
        if (y >= initialRect.bottom || y <= initialRect.top) {
            if (isPulling) {
                resetPosition();
            } else if (dispatchToSuper) {
                cancelTouch(ev);
                dispatchToSuper = false;
            }
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                // a new touch is handled like a move from its own position
            case MotionEvent.ACTION_MOVE:
                // On ACTION_DOWN lastTouchY was just set, so diff is 0, shouldPull is false and
                // the DOWN reaches the children.
                int diff = (int) (ev.getY() - lastTouchY);
                // Positive diff means the finger moved down, which pulls only when the list shows
                // its first item fully; negative diff pulls only at the bottom.
                boolean shouldPull = (diff > 0 && isAtTop()) || (diff < 0 && isAtBottom());
                if (shouldPull) {
                    // The children get CANCEL so they drop the gesture the pull takes over; this
                    // changes the event's own action to CANCEL.
                    cancelTouch(ev);
                    int movedtY = (int) (diff * DAMPING_FACTOR);
                    // Example: a 100 px downward drag gives movedtY 42, so the list is laid out 42
                    // px below its resting top and bottom.
                    recyclerView.layout(initialRect.left, initialRect.top + movedtY, initialRect.right, initialRect.bottom + movedtY);
                    if (scrollListener != null) {
                        scrollListener.onDragging();
                    }
                    isPulling = true;
                    dispatchToSuper = false;
                    return true;
                } else {
                    if (isPulling) {
                        resetPosition();
                    }
                    // Resetting the start point here makes a pull begin at zero offset from where
                    // the list first reaches its edge.
                    lastTouchY = ev.getY();
                    isPulling = false;
                    dispatchToSuper = true;
                    return super.dispatchTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    resetPosition();
                }
                // After a pull the children already got CANCEL, so UP or CANCEL reaches them only
                // if the last move was passed on.
                return dispatchToSuper ? super.dispatchTouchEvent(ev) : true;
            default:
                // Every other action, such as extra pointers, is consumed and never reaches the
                // children.
                return true;
        }
    }

    private void cancelTouch(MotionEvent ev) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
    }

    private void resetPosition() {
        // The animation starts at the current offset and ends at 0. Example: a list pulled 42 px
        // down animates from 42 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,
                0, recyclerView.getTop() - initialRect.top, 0);
        translateAnimation.setDuration(ANIMATION_DURATION);
        recyclerView.startAnimation(translateAnimation);

        // The real layout snaps back at once while the running translation makes it appear to
        // slide from the pulled spot.
        recyclerView.layout(initialRect.left, initialRect.top, initialRect.right, initialRect.bottom);
        isPulling = false;
    }

    /**
     * The list counts as at the top when adapter position 0 is visible or the adapter is empty,
     * and the first child's top is not above the list's top edge. With no children the top is
     * taken as 0, which counts as at the top. The layout manager must be a CrashCatchLinearManager
     * or this cast throws.
     */
    private boolean isAtTop() {
        if (((CrashCatchLinearManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0
                || recyclerView.getAdapter().getItemCount() == 0) {
            int topChildTop = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getTop() : 0;
            return topChildTop >= 0;
        } else {
            return false;
        }
    }

    private boolean isAtBottom() {
        int childCount = recyclerView.getAdapter().getItemCount();

        if (((CrashCatchLinearManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= childCount - 1) {
            // The last visible item's child index is its position minus the first visible
            // position, capped at the last child. Example: positions 10 to 14 visible gives index
            // 4.
            int lastVisibleChild = Math.min(((CrashCatchLinearManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() - ((CrashCatchLinearManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
            View bottomChild = recyclerView.getChildAt(lastVisibleChild);
            if (bottomChild != null) {
                // The child's bottom is in the list's own coordinates, so it is compared with the
                // list height; at the bottom means the last item ends within it.
                return bottomChild.getBottom() > (recyclerView.getBottom() - recyclerView.getTop()) ? false : true;
            }
        }
        return false;
    }
}
