/*
 * A GraphNode with five typed accessors, each defaulting to null, so implementers override only
 * the ones they carry.
 */
package app.messaging;

public interface MediaHolderProvider extends GraphNode {
    default MediaInfo getMediaInfo() {
        return null;
    }
    default ActionListProvider getPrimary() { return null; }
    default EventListProvider getSecondary() { return null; }
    default NotificationListProvider getTertiary() { return null; }
    default Policy getMediaHolder() { return null; }
}
