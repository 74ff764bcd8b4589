package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: image url, image size, image tags, id, uri.
 */
public interface ImageShape extends GraphQlNodeMarker {
    String getImageUrl();

    GraphQlEnum getImageSize();

    ImmutableList getImageTags();

    String getId();

    String getUri();
}
