/*
 * Calls onRunEnd with the captured event and index on every registered listener, in list order. It
 * walks the same listener list as QplNavigationStepTask but makes a different call.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

// Notifies each navigation listener of the event and its index.
public final class QplNavigationIntervalTask implements Runnable {
    public static final String __redex_internal_original_name = "QPLDataNavigationLogger$2";
    public final ConfigEvent navigation;
    public final int index;
    public final NavigationListeners listeners;

    public QplNavigationIntervalTask(final ConfigEvent navigation, final NavigationListeners listeners, final int index) {
        this.navigation = navigation;
        // The index is fixed when the task is made, so every listener gets the same value.
        this.index = index;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        final NavigationListeners activeNavigationListeners = this.listeners;
        final ConfigEvent flowQplQuickEvent = this.navigation;
        final List<TextRunListener> listeners = (List<TextRunListener>) activeNavigationListeners.listeners;
        // An empty listener list makes run do nothing.
        final Iterator<TextRunListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRunEnd(flowQplQuickEvent, this.index);
        }
    }
}
