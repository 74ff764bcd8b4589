package app.messaging;

/**
 * A node that holds its badge source.
 */
public interface BadgeHolder6 extends GraphQlNodeMarker {
    BadgeSource2 getBadgeSource();
}
