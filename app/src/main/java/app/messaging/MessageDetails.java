/*
 * Thread details: blocked, archived, muted and pinned flags, a parameter map, capabilities and
 * notification settings.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public interface MessageDetails {
    boolean isBlocked();

    HeterogeneousMap getParams();

    /** The parameter map, where the thread's state (its flags) is kept. */
    default HeterogeneousMap getState() {
        return getParams();
    }

    ThreadKey2 getNotificationSettings();

    Capabilities getCapabilities();

    boolean isArchived();

    boolean isMuted();

    boolean isPinned();
}
