package app.messaging;

/**
 * A node holding one badge list.
 */
public interface BadgeListWrapper2Fields {
    BadgeList9Fields getBadgeList();
}
