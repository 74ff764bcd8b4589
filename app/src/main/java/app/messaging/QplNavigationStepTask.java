/*
 * Fans one navigation event and an index out to every registered listener by calling
 * configNewlySet on each one, in list order.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

// Notifies each navigation listener of the event and its index.
public final class QplNavigationStepTask implements Runnable {
    public static final String __redex_internal_original_name = "QPLDataNavigationLogger$1";
    public final ConfigEvent navigation;
    public final int index;
    public final NavigationListeners listeners;

    public QplNavigationStepTask(final ConfigEvent navigation, final NavigationListeners listeners, final int index) {
        this.navigation = navigation;
        // The index is fixed when the task is made, so every listener gets the same value.
        this.index = index;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        final ConfigEvent flowQplQuickEvent = this.navigation;
        final NavigationListeners activeNavigationListeners = this.listeners;
        final List<TextRunListener> listeners = (List<TextRunListener>) activeNavigationListeners.listeners;
        // An empty listener list makes run do nothing.
        final Iterator<TextRunListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().configNewlySet(flowQplQuickEvent, this.index);
        }
    }
}
