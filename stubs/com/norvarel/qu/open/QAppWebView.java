// Stand-in for the web container SDK's QAppWebView: a WebView whose clients hand page events to the
// listeners set on it, and whose callHandler calls a named handler of the page's script.
package com.norvarel.qu.open;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvarel.qu.open.web.bridge.basic.OnReturnValue;
import com.norvarel.qu.open.web.qruntime.interfaces.IPageLifeCycleListener;
import com.norvarel.qu.open.web.qruntime.interfaces.IWebChromeClientListener;

public class QAppWebView extends WebView {
    private IPageLifeCycleListener pageLifeCycleListener;
    private IWebChromeClientListener webChromeClientListener;

    public QAppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLifeCycleListener != null) {
                    pageLifeCycleListener.pageStart(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLifeCycleListener != null) {
                    pageLifeCycleListener.pageFinish(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (pageLifeCycleListener != null && request.isForMainFrame()) {
                    pageLifeCycleListener.pageError(view, request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return pageLifeCycleListener != null
                        && pageLifeCycleListener.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webChromeClientListener != null) {
                    webChromeClientListener.onTitleChanged(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webChromeClientListener != null) {
                    webChromeClientListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    public void setPageLifeCycleListener(IPageLifeCycleListener listener) {
        this.pageLifeCycleListener = listener;
    }

    public void setWebChromeClientListener(IWebChromeClientListener listener) {
        this.webChromeClientListener = listener;
    }

    /**
     * Calls window[name]() in the page if the page defines it; its result goes to the callback.
     */
    @SuppressWarnings("unchecked")
    public void callHandler(String name, OnReturnValue handler) {
        String script = "(function(){var f=window['" + name + "'];return f?f():null;})()";
        evaluateJavascript(script, value -> {
            if (handler != null) {
                handler.onValue(value);
            }
        });
    }
}
