// Stand-in for the web container SDK's chrome listener, called by QAppWebView's WebChromeClient.
package com.norvarel.qu.open.web.qruntime.interfaces;

public interface IWebChromeClientListener {
    void onTitleChanged(String title);

    void onProgressChanged(int newProgress);
}
