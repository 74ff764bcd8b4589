/*
 * A node as MessagingPillsNode.getPillsNode and SmartRepliesNode.getMessagingPill return it.
 * CountNode26 reads it from a tree and PriorityNode from a model, under other names for the same
 * keys (getPriority for getCount): either name gives the other.
 */
package app.messaging;

public interface PriorityFields extends GraphQlNodeMarker {
    default int getCount() {
        return getPriority();
    }

    default int getPriority() {
        return getCount();
    }
}
