/*
 * Reports whether the view parent of an activity's decor view has one of two vendor-specific
 * gesture detector fields, looking them up by reflection. A definite answer is stored in a
 * volatile static and returned directly on later calls. An answer is stored only when the decor
 * view is attached and has a parent. A missing window, an unattached decor view, a null parent or
 * a thrown exception all return false without storing anything, so a later call can try again.
 * unisocFixApplied is not read or written here.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

public abstract class OemGestureDetectorCheck {
    /**
     * Probed in order on the parent's class; the loop below stops after two probes, so that bound
     * has to change if this array changes length.
     */
    public static final String[] GESTURE_DETECTOR_FIELD_NAMES = {"mUniGestureDetector", "mUFwGestureDetector"};
    /**
     * Null means no answer has been determined yet; once set, the value is never cleared in this
     * code.
     */
    public static volatile Boolean oemGestureDetectorCache;
    public static boolean unisocFixApplied;

    public static final boolean hasOemGestureDetector(Activity activity) {
        Boolean cached = oemGestureDetectorCache;
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            Window window = activity.getWindow();
            boolean found = false;
            if (window != null) {
                // peekDecorView returns the decor view only if one already exists and does not
                // create it, so calling this check early has no side effect on the window.
                View peekDecorView = window.peekDecorView();
                // Returns before caching, so a later call made once the decor view is attached can
                // still detect the field.
                if (peekDecorView == null || !peekDecorView.isAttachedToWindow()) {
                    return false;
                }
                ViewParent parent = peekDecorView.getParent();
                if (parent != null) {
                    Class cls = parent.getClass();
                    int i = 0;
                    while (true) {
                        try {
                            // getDeclaredField checks only the parent's exact class, not its
                            // superclasses; NoSuchFieldException moves the probe on to the next
                            // name.
                            cls.getDeclaredField(GESTURE_DETECTOR_FIELD_NAMES[i]);
                            found = true;
                            break;
                        } catch (NoSuchFieldException unused) {
                            i++;
                            if (i < 2) {
                                continue;
                            }
                            break;
                        }
                    }
                    // Both true and false are cached here; later calls return this value without
                    // reflecting again.
                    oemGestureDetectorCache = Boolean.valueOf(found);
                    return found;
                }
            }
            // Reached when the window is null or the decor view has no parent; nothing is cached.
            return false;
        } catch (Throwable e) {
            // Errors are logged and answered with false, and no value is cached.
            Logger4.logError("UnisocLeakFix", "hasOemGestureDetector failed, not caching", e);
            return false;
        }
    }
}
