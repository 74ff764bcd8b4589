package app.messaging;

/**
 * A GraphQL node with: badge, id, name.
 */
public interface BadgeItemApi extends GraphQlNodeMarker {
    BadgeApi getBadge();

    String getId();

    String getName();
}
