package app.messaging;

import com.facebook.messaging.photos.service.MediaMessageItem;

/**
 * Holder for a MediaMessageItem and its container.
 */
public final class MediaItemHolder {
    public final ShimmerContainer container;
    public final MediaMessageItem item;

    /**
     * Constructs the holder with a container and a MediaMessageItem.
     *
     * @param shimmerContainer the container
     * @param messageItem the media message item to bind
     */
    public MediaItemHolder(ShimmerContainer shimmerContainer, MediaMessageItem messageItem) {
        // Container and item stored as given; neither is null-checked, and both fields are final
        // afterwards.
        this.container = shimmerContainer;
        this.item = messageItem;
    }
}
