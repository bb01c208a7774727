package com.selvirel.browser.widget;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.selvirel.browser.R;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.adapter.SearchSugAdapter;

import java.util.Arrays;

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
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getChildCount());
        boolean[] dragged = {false};
        layout.setScrollListener(() -> dragged[0] = true);
        int top = list.getTop();
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        assertEquals(top + 42, list.getTop());
        assertTrue(dragged[0]);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 200, 0));
        assertEquals(top, list.getTop());
        controller.destroy();
    }
}
