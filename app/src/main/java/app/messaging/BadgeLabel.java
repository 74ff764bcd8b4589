package app.messaging;

/**
 * A node with its badge label.
 */
public interface BadgeLabel extends GraphQlNodeMarker {
    String getBadgeLabel();
}
