/*
 * Carries one suggestion answer: the engine type, whether parsing succeeded, and the parsed
 * response or null.
 */
package com.selvirel.sdk.search;

public class SearchEvent {

    public int type;
    public boolean success;
    public Object data;

    public SearchEvent(int type, boolean success, Object data) {
        this.type = type;
        this.success = success;
        this.data = data;
    }
}
