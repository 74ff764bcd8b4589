/*
 * Maps keys to open keyboard sessions and holds the lazily provided logger used for timeout
 * reports.
 */
package app.messaging;

import java.util.HashMap;

public final class KeyboardSessionRegistry {

    public final ServiceLocator7 analyticsLogger = ServiceProviders.create(98315);
    public final HashMap sessions = new HashMap();
}
