/*
 * Support DialogFragment subclass with no members of its own; it behaves exactly as
 * DialogFragment.
 */
package com.selvirel.video.qkduser.view.fragment;

import android.support.v4.app.DialogFragment;

public class LoginDialogFragment extends DialogFragment {
}
