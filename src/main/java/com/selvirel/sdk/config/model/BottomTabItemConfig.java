/*
 * Gson target for one bottom tab item: its category and its route.
 */
package com.selvirel.sdk.config.model;

public class BottomTabItemConfig {

    private String category;
    private String route;

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }
}
