/*
 * Starts WebActivity with a URL in the extra_web_url extra and checks that its web_view was asked
 * to load exactly that URL.
 */
package com.selvirel.video.qkdbase.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.selvirel.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsGivenUrl() {
        Intent intent = new Intent().putExtra("extra_web_url", "https://h5.app.example/#/clean");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        // Robolectric's WebView shadow records the URL passed to loadUrl without fetching the
        // page, so no network is needed.
        assertEquals("https://h5.app.example/#/clean",
                shadowOf((WebView) controller.get().findViewById(R.id.web_view)).getLastLoadedUrl());
        controller.destroy();
    }
}
