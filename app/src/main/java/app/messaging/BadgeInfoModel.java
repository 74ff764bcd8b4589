package app.messaging;

/**
 * A node with its badge.
 */
public interface BadgeInfoModel extends GraphQlNodeMarker {
    IdAndHolder2 getBadge();
}
