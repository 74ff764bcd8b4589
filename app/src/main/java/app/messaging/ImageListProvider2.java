package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its images.
 */
public interface ImageListProvider2 extends GraphQlNodeMarker {
    ImmutableList getImages();
}
