package com.selvirel.video.qkdbase.activity.shortcut;

import android.app.Activity;

/**
 * An empty activity that adds no behavior to Activity.
 */
public class JumpVideoFeedTransitionActivity extends Activity {
}
