// Stand-in for the web container SDK's JS bridge callback: receives what a page handler returned.
package com.norvarel.qu.open.web.bridge.basic;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
