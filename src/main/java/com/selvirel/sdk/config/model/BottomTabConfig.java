/*
 * Gson target for the config's "bottom_tab" section: an open flag and the list of tab items.
 */
package com.selvirel.sdk.config.model;

import java.util.List;

public class BottomTabConfig {

    private boolean open;
    private List<BottomTabItemConfig> items;

    public boolean isOpen() {
        return open;
    }

    public List<BottomTabItemConfig> getItems() {
        return items;
    }
}
