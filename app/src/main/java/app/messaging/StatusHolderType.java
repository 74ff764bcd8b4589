/*
 * The interface that StatusHolder9 and ScheduleNode implement under this name, with the methods
 * they override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StatusHolderType {
    default EmptyNodeType getStatusNode() {
        return getSchedule();
    }

    default EmptyNodeType getSchedule() {
        return getStatusNode();
    }

    default ImmutableList getStatuses() {
        return getSlots();
    }

    default ImmutableList getSlots() {
        return getStatuses();
    }
}
