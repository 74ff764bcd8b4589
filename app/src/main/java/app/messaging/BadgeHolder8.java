/*
 * Node interface pairing an isActive boolean with the BadgeList5 from getBadgeList.
 */
package app.messaging;

public interface BadgeHolder8 extends GraphQlNodeMarker {
    boolean isActive();
    default BadgeList5 getBadgeList() {
        return null;
    }

    default KeyValueNode getBadge() {
        return null;
    }
}
