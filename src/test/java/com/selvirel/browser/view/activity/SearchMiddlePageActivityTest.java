/*
 * Opens the search page with a title extra while the backend server is running. The tests check
 * four things. Typed text brings suggestion rows, each highlighting the query with one colour
 * span, and tapping a row opens the result page with that word and its search URL. A touch on the
 * delete button's label clears the input and turns the action text back. Blank input finishes the
 * page, and opening the page is logged under the ReportUtil tag.
 */
package com.selvirel.browser.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvarel.qu.open.Const;
import com.selvirel.Backend;
import com.selvirel.browser.R;
import com.selvirel.browser.util.SearchUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchMiddlePageActivityTest {
    /**
     * tearDown destroys this controller, so every test must call open() first; otherwise teardown
     * fails on null.
     */
    private ActivityController<SearchMiddlePageActivity> controller;
    private SearchMiddlePageActivity page;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private void open() {
        Intent intent = new Intent().putExtra(SearchUtil.KEY_TITLE, "hint");
        // setup() runs the activity through create, start and resume and makes it visible, so
        // views are laid out before the test reads them.
        controller = Robolectric.buildActivity(SearchMiddlePageActivity.class, intent).setup();
        page = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private EditText input() {
        return page.findViewById(R.id.view_search_header).findViewById(R.id.et_search);
    }

    @Test
    public void typingShowsHighlightedRowsAndTapOpensResultPage() throws Exception {
        open();
        input().setText("天气");
        RecyclerView list = page.findViewById(R.id.rv_search_sug_list);
        // Suggestions arrive asynchronously, so this waits until at least one row is bound, or
        // fails after ten seconds.
        Backend.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            Spanned text = (Spanned) ((TextView) list.getChildAt(i).findViewById(R.id.tv_search_item_suggest)).getText();
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertEquals(1, spans.length);
            assertEquals(0xffff7b02, spans[0].getForegroundColor());
            // The span must cover exactly the first occurrence of the query; for a row that starts
            // with the query, the span runs from 0 to 2, the query's length.
            int start = text.toString().indexOf("天气");
            assertEquals(start, text.getSpanStart(spans[0]));
            assertEquals(start + 2, text.getSpanEnd(spans[0]));
        }
        // Row 1 is used, so the backend must return at least two suggestions for this query.
        String word = ((TextView) list.getChildAt(1).findViewById(R.id.tv_search_item_suggest)).getText().toString();
        list.getChildAt(1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getStringExtra(SearchUtil.KEY_SUGGEST_KW));
        assertEquals("https://m.baidu.com/from=844b/s?word=" + java.net.URLEncoder.encode(word, "UTF-8"),
                next.getStringExtra(Const.WEBVIEW_URL));
    }

    @Test
    public void tapOnTheLabelledDeleteButtonClearsInputBackToCancel() {
        open();
        input().setText("天气");
        TextView searchButton = page.findViewById(R.id.tv_se_search);
        assertEquals("搜索", searchButton.getText().toString());
        View delete = page.findViewById(R.id.img_search_delete);
        ViewGroup button = (ViewGroup) delete.getParent();
        TextView label = (TextView) button.getChildAt(1);
        assertEquals("清除", label.getText().toString());
        // getLeft and getTop are relative to the button, so the event uses the label's centre in
        // the button's coordinates; a label at left 40 and width 20 gives x of 50.
        float x = label.getLeft() + label.getWidth() / 2f;
        float y = label.getTop() + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up are dispatched to the parent rather than calling performClick on the icon,
        // so a touch on the label must reach the button's click handling.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts its click to the main looper on ACTION_UP, so idle runs that click before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input().getText().toString());
        assertEquals("取消", searchButton.getText().toString());
    }

    @Test
    public void blankSearchClosesPage() {
        open();
        // Input made only of whitespace must count as blank: the page finishes and starts nothing.
        input().setText("  ");
        page.findViewById(R.id.tv_se_search).performClick();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void openIsReported() {
        open();
        assertTrue(ShadowLog.getLogsForTag("ReportUtil").stream()
                .anyMatch(l -> l.msg.startsWith("search_middle_page action=1")));
    }
}
