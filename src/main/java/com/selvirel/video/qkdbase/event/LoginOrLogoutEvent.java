package com.selvirel.video.qkdbase.event;

/**
 * Posted when the user logs in (type 0) or out.
 */
public class LoginOrLogoutEvent {
    public int type;

    public LoginOrLogoutEvent(int type) {
        this.type = type;
    }
}
