/*
 * Template for pages: onCreate sets the layout before initData, initView and loadData, so views
 * exist when initView looks them up and whatever initData prepares is ready for it.
 */
package com.selvirel.video.qkdbase.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the page's layout, then runs initData, initView and loadData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initView();
        loadData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected void loadData() {
    }

    /**
     * With animate false, calling overridePendingTransition(0, 0) right after finish suppresses
     * the closing animation.
     */
    protected void closePage(boolean animate) {
        finish();
        if (!animate) {
            overridePendingTransition(0, 0);
        }
    }
}
