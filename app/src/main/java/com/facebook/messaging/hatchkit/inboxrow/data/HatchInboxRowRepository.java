/*
 * The inbox row of hatch items: keeps the listeners that are told when its content changes
 * (NotifyListenersRunnable tells them in order).
 */
package com.facebook.messaging.hatchkit.inboxrow.data;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class HatchInboxRowRepository {
    public final Set listeners = new CopyOnWriteArraySet();
}
