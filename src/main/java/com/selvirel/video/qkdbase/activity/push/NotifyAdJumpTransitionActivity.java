package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

/**
 * An empty activity that adds no behavior to Activity.
 */
public class NotifyAdJumpTransitionActivity extends Activity {
}
