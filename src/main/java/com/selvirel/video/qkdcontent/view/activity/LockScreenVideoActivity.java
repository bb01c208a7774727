/*
 * Activity subclass with no members of its own; it behaves exactly as Activity.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

public class LockScreenVideoActivity extends Activity {
}
