/*
 * An empty support-library fragment that adds nothing to Fragment.
 */
package com.norvarel.qukan.web.fragment;

import android.support.v4.app.Fragment;

public class NovelTabFragment extends Fragment {
}
