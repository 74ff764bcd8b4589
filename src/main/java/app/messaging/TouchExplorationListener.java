/*
 * Forwards every touch exploration change to the ThreadView's onTouchExplorationChanged callback,
 * ignoring whether exploration was turned on or off.
 */
package app.messaging;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ThreadView host;

    public TouchExplorationListener(ThreadView threadView) {
        this.host = threadView;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.host.onTouchExplorationChanged.invoke();
    }
}
