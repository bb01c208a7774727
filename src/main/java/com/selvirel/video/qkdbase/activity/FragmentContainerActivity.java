package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

/**
 * An empty activity that adds no behavior to Activity.
 */
public class FragmentContainerActivity extends Activity {
}
