/*
 * Keeps a set of pending co-presence events, created empty, which sendCoPresenceEvents walks; with
 * an empty set the call does nothing.
 */
package app.messaging;

import java.util.Set;

public final class CoPresenceEventSender {
  public final Set pendingEvents = CoroutineUtils.newSet();

  public final void sendCoPresenceEvents() {
        for (Object obj : this.pendingEvents) {
            throw CollectionFactory.unsupported("onSendCoPresenceEvent");
        }
    }
}
