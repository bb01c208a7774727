/*
 * Opens the result page before each test with a title, a suggested keyword and a start URL. The
 * tests check that the URL loads into the web view, and that typing swaps the web view for the
 * suggestion list while search or delete swaps it back. They also check that only the first
 * finished load scrolls the page, that destroy reaches the web view, and that resuming evaluates
 * page script.
 */
package com.selvirel.browser.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.norvarel.qu.open.Const;
import com.selvirel.Backend;
import com.selvirel.browser.R;
import com.selvirel.browser.util.SearchUtil;
import com.selvirel.util.ScreenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private static final String URL = "https://m.baidu.com/from=844b/s?word=news";
    private ActivityController<SearchResultActivity> controller;
    private SearchResultActivity page;
    private WebView web;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void open() {
        Intent intent = new Intent().putExtra(SearchUtil.KEY_TITLE, "hint")
                .putExtra(SearchUtil.KEY_SUGGEST_KW, "news").putExtra(Const.WEBVIEW_URL, URL);
        controller = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
        page = controller.get();
        web = page.findViewById(R.id.q_web_view);
    }

    @After
    public void tearDown() {
        // firstFinishedLoadScrollsOnce destroys the controller itself, so teardown skips a page
        // that is already destroyed.
        if (!page.isDestroyed()) {
            controller.destroy();
        }
    }

    @Test
    public void editSearchAndDeleteSwitchBetweenListAndPage() {
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        EditText input = page.findViewById(R.id.view_search_header).findViewById(R.id.et_search);
        View list = page.findViewById(R.id.dv_search_result_scroll);
        input.setText("天气");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        page.findViewById(R.id.tv_se_search).performClick();
        // The expected URL is built by SearchUtil, so the test follows that class's format rather
        // than a fixed string.
        assertEquals(SearchUtil.buildSearchUrl("天气"), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        input.setText("地图");
        // Delete with text present must return to the web page and hide the list.
        page.findViewById(R.id.img_search_delete).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void firstFinishedLoadScrollsOnce() {
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        // The first onPageFinished scrolls down by 113dp; after a reset to 0, a second finish must
        // leave the page at 0, so the scroll happens only once per page.
        assertEquals(ScreenUtil.dp2px(113), web.getScrollY());
        web.scrollTo(0, 0);
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(0, web.getScrollY());
        controller.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void resumeCallsPageHandler() {
        // Pausing and then resuming must make the page evaluate script that mentions
        // onWindowResume.
        controller.pause().resume();
        assertTrue(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("onWindowResume"));
    }
}
