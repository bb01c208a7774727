/*
 * Carries the outcome of a user-side request: a numeric type, a success flag, the parsed data and
 * a failure message.
 */
package com.selvirel.sdk.user;

public class UserEvent {

    public int type;
    public boolean success;
    public Object data;
    public String msg;

    public UserEvent(int type, boolean success, Object data, String msg) {
        this.type = type;
        this.success = success;
        this.data = data;
        this.msg = msg;
    }
}
