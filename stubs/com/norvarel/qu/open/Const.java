// Stand-in for the web container SDK's constants.
package com.norvarel.qu.open;

public class Const {
    public static final String WEBVIEW_URL = "extra_web_url";
}
