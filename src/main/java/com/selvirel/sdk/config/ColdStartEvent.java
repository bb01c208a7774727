package com.selvirel.sdk.config;

/**
 * Posted when the cold-start config load ends: status 0 on success, 1 on failure.
 */
public class ColdStartEvent {

    public int status;

    public ColdStartEvent(int status) {
        this.status = status;
    }
}
