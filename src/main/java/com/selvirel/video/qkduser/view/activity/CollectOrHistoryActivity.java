/*
 * Activity subclass with no members of its own; it behaves exactly as Activity.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;

public class CollectOrHistoryActivity extends Activity {
}
