/*
 * getParticipant maps a ComponentContextRef to an ActionDrawerItem, isAllowed checks Capabilities
 * and thread info, and getSummary returns an ActionSourceType.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface ParticipantProvider {
    ActionDrawerItem getParticipant(ComponentContextRef componentContextRef);

    ActionSourceType getSummary();

    boolean isAllowed(Capabilities capabilities, MessageThreadInfo messageThreadInfo);
}
