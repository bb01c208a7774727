package com.selvirel.video.qkdbase.event;

/**
 * Posted when the shown bottom tab is tapped again; the type is the tab's category.
 */
public class LoadTabEvent {
    private final String type;

    public LoadTabEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
