/*
 * A chainable holder for a report's action and code: newInstance returns an empty instance and
 * each setter returns this, as in newInstance().setAction(a).setCode(c).
 */
package com.selvirel.sdk.video.model;

/**
 * The fields of one analytics report.
 */
public class ReportInfo {

    private String action;
    private String code;

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    public ReportInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }
}
