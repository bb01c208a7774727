/*
 * Reads the url from the launch intent's extra in initData, which BaseActivity runs before
 * initView, and then loads it into the layout's QAppWebView.
 */
package com.selvirel.video.qkdbase.activity;

import com.norvarel.framework.annotation.Route;
import com.norvarel.qu.open.Const;
import com.norvarel.qu.open.QAppWebView;
import com.selvirel.browser.R;

/**
 * Shows the web page whose url is passed as "extra_web_url".
 */
@Route("qkan://app/web_activity")
public class WebActivity extends BaseActivity {

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra(Const.WEBVIEW_URL);
    }

    @Override
    protected void initView() {
        QAppWebView webView = findViewById(R.id.web_view);
        webView.loadUrl(url);
    }
}
