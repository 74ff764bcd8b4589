/*
 * Finds the view that takes accessibility focus when the camera opens; CameraFocusTargetFinder
 * is the function reference to it.
 */
package app.messaging;

import android.view.View;

public final class CameraFocusFinder {
    private CameraFocusFinder() {
    }

    public static View findCameraOpenAccessibilityFocusTarget(View view) {
        return (View) CameraFocusTargetFinder.INSTANCE.invoke(view);
    }
}
