/*
 * Refreshes state whenever touch exploration is switched on or off, ignoring the new value: kind 0
 * recalculates a fab pile host's visibility, and every other kind dispatches a CommandDispatcher,
 * so target must be of the matching type. The constructor takes the target first and kind second.
 */
package app.messaging;

import android.view.accessibility.AccessibilityManager;

import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import dalvik.annotation.optimization.NeverInline;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final Object target;

    @NeverInline
    public TouchExplorationStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.kind) {
            case 0:
                MsgrInstantsFabPileHost.updatePileVisibility((MsgrInstantsFabPileHost) this.target);
                return;
            default:
                CommandDispatcher.dispatch((CommandDispatcher) this.target);
                return;
        }
    }
}
