/*
 * The QPL navigation logger's listeners: each navigation event, step and interval is handed to
 * every listener in this list, in order (QplNavigationEventTask and the other tasks).
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NavigationListeners {
    public final List listeners = new CopyOnWriteArrayList();
}
