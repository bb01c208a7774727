/*
 * Drives the search suggestion page's DampingScrollLayout with synthetic touch events under
 * Robolectric and checks where its RecyclerView sits and what scroll state it reports afterwards.
 * Each test builds SearchMiddlePageActivity, fills the list through SearchSugAdapter, flushes the
 * main looper, then dispatches MotionEvents to the layout rather than to the list. The first test
 * checks one pull from the top and its release. The second runs four gestures in a row and expects
 * each to end with the list at its starting top or idle.
 */
package com.selvirel.browser.widget;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.selvirel.browser.R;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.adapter.SearchSugAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DampingScrollLayoutTest {

    @Test
    public void pullAtTopMovesListAndReleaseSpringsBack() {
        ActivityController<SearchMiddlePageActivity> controller = Robolectric.buildActivity(SearchMiddlePageActivity.class).setup();
        DampingScrollLayout layout = controller.get().findViewById(R.id.dv_search_sug_scroll);
        RecyclerView list = layout.findViewById(R.id.rv_search_sug_list);
        ((SearchSugAdapter) list.getAdapter()).setSuggestionData(Arrays.asList(
                new SeSuggestCommonModel(0, "ab", "u0"), new SeSuggestCommonModel(1, "abc", "u1")), "a");
        // Runs the main looper's pending work so the two rows are laid out before the child count
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getChildCount());
        // A one-element array lets the lambda set the flag, because a lambda may only capture
        // effectively final locals.
        boolean[] dragged = {false};
        layout.setScrollListener(() -> dragged[0] = true);
        // The list's top before any gesture is the home position that every later assertion
        // compares against.
        int top = list.getTop();
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // The finger moves 100 pixels down, from y 100 to 200, while the two-row list is at its
        // top; the test expects the list to shift by 42 of them, less than the finger moved, and
        // the scroll listener to fire.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        assertEquals(top + 42, list.getTop());
        assertTrue(dragged[0]);
        // The assertion after this runs without idling the looper, so the list is expected back at
        // its starting top right after the UP event.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 200, 0));
        assertEquals(top, list.getTop());
        controller.destroy();
    }

    @Test
    public void everyGestureEndLeavesListHomeAndIdle() {
        ActivityController<SearchMiddlePageActivity> controller = Robolectric.buildActivity(SearchMiddlePageActivity.class).setup();
        DampingScrollLayout layout = controller.get().findViewById(R.id.dv_search_sug_scroll);
        RecyclerView list = layout.findViewById(R.id.rv_search_sug_list);
        List<SeSuggestCommonModel> rows = new ArrayList<>();
        // Forty rows give the list content to scroll through in the later gestures, unlike the two
        // rows of the first test.
        for (int i = 0; i < 40; i++) {
            rows.add(new SeSuggestCommonModel(i, "a" + i, "u" + i));
        }
        ((SearchSugAdapter) list.getAdapter()).setSuggestionData(rows, "a");
        ShadowLooper.idleMainLooper();
        int top = list.getTop();
        // a pull whose finger comes back above its start
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 200);
        // The finger comes back to y 60, 40 pixels above where it went down, before lifting; the
        // list must still end at home.
        touch(layout, MotionEvent.ACTION_MOVE, 60);
        touch(layout, MotionEvent.ACTION_UP, 60);
        assertEquals(top, list.getTop());
        // a pull cancelled by a parent
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 200);
        // CANCEL instead of UP ends the pull, as a parent taking over the gesture would send.
        touch(layout, MotionEvent.ACTION_CANCEL, 200);
        assertEquals(top, list.getTop());
        // a list scroll cancelled by a parent
        touch(layout, MotionEvent.ACTION_DOWN, 300);
        // Moving up from 300 to 200 scrolls the list's content instead of pulling the layout, so
        // the RecyclerView reports DRAGGING.
        touch(layout, MotionEvent.ACTION_MOVE, 200);
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, list.getScrollState());
        touch(layout, MotionEvent.ACTION_CANCEL, 200);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        // a list scroll whose finger slides past the list's top before it is lifted
        touch(layout, MotionEvent.ACTION_DOWN, 300);
        touch(layout, MotionEvent.ACTION_MOVE, 200);
        // Moves the finger to 10 pixels above the list's top value while the list is being
        // scrolled.
        touch(layout, MotionEvent.ACTION_MOVE, top - 10);
        touch(layout, MotionEvent.ACTION_UP, top - 10);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        controller.destroy();
    }

    /**
     * Every event shares down time 0, event time 0 and x 10; only the action and y change.
     */
    private static void touch(DampingScrollLayout layout, int action, int y) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }
}
