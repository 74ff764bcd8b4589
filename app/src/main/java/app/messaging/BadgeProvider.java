package app.messaging;

/**
 * A node with its badge.
 */
public interface BadgeProvider extends GraphQlNodeMarker {
    BotIdProvider getBadge();
}
