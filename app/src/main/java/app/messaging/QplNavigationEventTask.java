/*
 * Fans a single navigation event out to every listener held by a NavigationListeners object,
 * calling historyScanForForwardLink on each one in list order.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

// Notifies each navigation listener of the event.
public final class QplNavigationEventTask implements Runnable {
    public static final String __redex_internal_original_name = "QPLDataNavigationLogger$5";
    public final ConfigEvent navigation;
    public final NavigationListeners listeners;

    public QplNavigationEventTask(final ConfigEvent navigation, final NavigationListeners listeners) {
        this.navigation = navigation;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        final NavigationListeners activeNavigationListeners = this.listeners;
        final ConfigEvent flowQplQuickEvent = this.navigation;
        // The listeners field is cast to a List of TextRunListener and read when run starts. An
        // empty list makes run do nothing.
        final List<TextRunListener> listeners = (List<TextRunListener>) activeNavigationListeners.listeners;
        final Iterator<TextRunListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().historyScanForForwardLink(flowQplQuickEvent);
        }
    }
}
