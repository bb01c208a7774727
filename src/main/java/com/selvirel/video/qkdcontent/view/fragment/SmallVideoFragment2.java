/*
 * Support Fragment subclass with no members of its own; it behaves exactly as Fragment.
 */
package com.selvirel.video.qkdcontent.view.fragment;

import android.support.v4.app.Fragment;

public class SmallVideoFragment2 extends Fragment {
}
