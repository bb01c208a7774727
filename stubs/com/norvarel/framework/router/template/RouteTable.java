// Stand-in for the routing framework's route table contract: a module puts its URI -> class pairs.
package com.norvarel.framework.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
