package app.messaging;

/**
 * A badge node's fields: its badge image and its badge icon.
 */
public interface BadgeNode7Fields {
    ThumbnailNode10Fields getBadgeImage();

    IconNode15Fields getBadge();
}
