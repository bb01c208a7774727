package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.activity.SearchResultActivity;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;

import java.util.Map;

/**
 * The browser home screen is a fragment, so its key carries the "fragment/" segment.
 */
public class Module_qkdbrowserRouteTable implements RouteTable {
	@Override
	public void handle(Map<String, Class<?>> routeTable) {
		routeTable.put("qkan://app/search_middle", SearchMiddlePageActivity.class);
		routeTable.put("qkan://app/search_result", SearchResultActivity.class);
		routeTable.put("qkan://app/fragment/browser_home_fragment", BrowserHomeFragment.class);
	}
}
