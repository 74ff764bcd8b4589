/*
 * What an item row renders: its texts and images, a badge count and an optional tag, as
 * ViewStateMapper fills them from an ItemData.
 */
package app.messaging;

public final class ItemViewState {
    public final Object tag;
    public final Integer badgeCount;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String description;
    public final String mediaType;
    public final String timestamp;

    public ItemViewState(Object tag, Integer badgeCount, String id, String title, String subtitle,
            String imageUrl, String thumbnailUrl, String description, String mediaType,
            String timestamp) {
        this.tag = tag;
        this.badgeCount = badgeCount;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
        this.mediaType = mediaType;
        this.timestamp = timestamp;
    }
}
