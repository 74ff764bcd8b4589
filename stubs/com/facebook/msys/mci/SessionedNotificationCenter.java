/*
 * Stand-in for msys' sessioned notification center (the native store's notification center of one
 * account session), which can't be had: it keeps which observers are registered for which
 * notification names. The native side that posts the notifications is not here.
 */
package com.facebook.msys.mci;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SessionedNotificationCenter {
    private final Map<String, Set<NotificationCenterInternal$NotificationCallbackInternal>> observers = new HashMap<>();

    /** Registers the observer for the named notification; registering it twice keeps one entry. */
    public synchronized void addObserver(NotificationCenterInternal$NotificationCallbackInternal observer,
            String notificationName, int executionContext, Object scope) {
        Set<NotificationCenterInternal$NotificationCallbackInternal> named = observers.get(notificationName);
        if (named == null) {
            named = new LinkedHashSet<>();
            observers.put(notificationName, named);
        }
        named.add(observer);
    }

    /** Unregisters the observer from the named notification; one not registered is left alone. */
    public synchronized void removeObserver(NotificationCenterInternal$NotificationCallbackInternal observer,
            String notificationName, Object scope) {
        Set<NotificationCenterInternal$NotificationCallbackInternal> named = observers.get(notificationName);
        if (named != null && named.remove(observer) && named.isEmpty()) {
            observers.remove(notificationName);
        }
    }
}
