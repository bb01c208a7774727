// Stand-in for the routing framework's Router: resolves a URI through the registered route tables
// to an activity (started with the extras) or a fragment (instantiated with them as arguments).
package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvarel.framework.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public class Router {

    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void addRouteTable(RouteTable table) {
        table.handle(routes);
    }

    public static Request build(String uri) {
        return new Request(routes.get(uri));
    }

    public static class Request {
        private final Class<?> target;
        private final Bundle extras = new Bundle();

        Request(Class<?> target) {
            this.target = target;
        }

        public Request with(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public void go(Context context) {
            if (target == null || !Activity.class.isAssignableFrom(target)) {
                return;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Object getFragment(Context context) {
            if (target == null || !Fragment.class.isAssignableFrom(target)) {
                return null;
            }
            return Fragment.instantiate(context, target.getName(), extras);
        }
    }
}
