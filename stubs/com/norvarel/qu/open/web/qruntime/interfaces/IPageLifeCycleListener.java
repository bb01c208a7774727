// Stand-in for the web container SDK's page lifecycle listener, called by QAppWebView's WebViewClient.
package com.norvarel.qu.open.web.qruntime.interfaces;

import android.graphics.Bitmap;
import android.view.View;

public interface IPageLifeCycleListener {
    void pageStart(View view, String url, Bitmap bitmap);

    void pageFinish(View view, String url);

    void pageError(View view, String failingUrl);

    boolean shouldOverrideUrlLoading(View view, String url);
}
