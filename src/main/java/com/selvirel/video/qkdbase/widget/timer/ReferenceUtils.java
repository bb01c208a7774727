/*
 * Returns true both for a missing reference and for one whose referent is gone.
 */
package com.selvirel.video.qkdbase.widget.timer;

import java.lang.ref.Reference;

public class ReferenceUtils {

    public static boolean checkNull(Reference<?> ref) {
        return ref == null || ref.get() == null;
    }
}
