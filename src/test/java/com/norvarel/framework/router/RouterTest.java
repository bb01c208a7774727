/*
 * Gathers every route key from four module route tables into one map, then sends each key through
 * Router with an extra named k. A key containing /fragment/ must yield a Fragment of the mapped
 * class that carries the extra in its arguments. Any other key must start the mapped activity with
 * the extra, and that activity must be declared in the package. An unregistered key must start
 * nothing and yield no fragment.
 */
package com.norvarel.framework.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norvarel.framework.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void everyKeyResolvesAndAnUnknownOneToNothing() throws Exception {
        Map<String, Class<?>> routes = new HashMap<>();
        for (RouteTable t : new RouteTable[] {new Module_qkdbaseRouteTable(), new Module_qkdbrowserRouteTable(),
                new Module_qkdcontentRouteTable(), new Module_qkduserRouteTable()}) {
            t.handle(routes);
        }
        // A plain host activity; its shadow records each intent it starts, so the intents can be
        // popped one by one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        for (Map.Entry<String, Class<?>> r : routes.entrySet()) {
            String key = r.getKey();
            if (key.contains("/fragment/")) {
                Fragment f = (Fragment) Router.build(key).with("k", key).getFragment(activity);
                assertEquals(key, r.getValue(), f.getClass());
                assertEquals(key, f.getArguments().getString("k"));
            } else {
                Router.build(key).with("k", key).go(activity);
                Intent intent = shadow.getNextStartedActivity();
                assertEquals(key, r.getValue().getName(), intent.getComponent().getClassName());
                assertEquals(key, intent.getStringExtra("k"));
                // getActivityInfo throws NameNotFoundException for a component the manifest does
                // not declare, which fails the test; its return value is not used.
                activity.getPackageManager().getActivityInfo(intent.getComponent(), 0); // declared
            }
        }
        Router.build("qkan://app/unknown").with("k", "v").go(activity);
        assertNull(shadow.getNextStartedActivity());
        assertNull(Router.build("qkan://app/unknown").getFragment(activity));
    }
}
