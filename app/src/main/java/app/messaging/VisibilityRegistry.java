/*
 * Tells registered SheetStateListeners whether a sheet's view is shown: setVisible reports
 * updateCount(true, the view's height) or updateCount(false, 0); detach reports the view as hidden
 * when it is the one last reported.
 */
package app.messaging;

import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VisibilityRegistry {
    private static final CopyOnWriteArraySet<SheetStateListener> listeners = new CopyOnWriteArraySet<>();
    private static View currentView;

    private VisibilityRegistry() {
    }

    public static void register(SheetStateListener listener) {
        listeners.add(listener);
    }

    public static void unregister(SheetStateListener listener) {
        listeners.remove(listener);
    }

    public static void setVisible(View view, boolean visible) {
        currentView = view;
        int height = visible ? view.getHeight() : 0;
        for (SheetStateListener listener : listeners) {
            listener.updateCount(visible, height);
        }
    }

    public static void detach(View view) {
        if (currentView == view) {
            setVisible(view, false);
            currentView = null;
        }
    }
}
