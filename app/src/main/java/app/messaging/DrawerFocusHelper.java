package app.messaging;

import android.view.View;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;

/**
 * Moves focus with the composer's expandable drawer: the drawer view takes focus when the drawer
 * expands and gives it up when it collapses.
 */
public final class DrawerFocusHelper {
    private DrawerFocusHelper() {
    }

    /** A handler that has no drawer view yet passes null, and nothing changes. */
    public static void applyFocus(View drawerView, DrawerExpandStatusChangedEvent event) {
        if (drawerView == null) {
            return;
        }
        if (event.isExpanded) {
            drawerView.requestFocus();
        } else {
            drawerView.clearFocus();
        }
    }
}
