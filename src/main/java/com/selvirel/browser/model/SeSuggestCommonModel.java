package com.selvirel.browser.model;

/**
 * One suggestion row, whichever search engine gave it: its position, the word shown and the url
 * to open.
 */
public class SeSuggestCommonModel {
    private int index;
    private String content;
    private String extra;

    public SeSuggestCommonModel(int index, String content, String extra) {
        this.index = index;
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
