/*
 * Holds an ImmutableList of images whose element type is not declared.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageListHolder extends GraphQlNodeMarker {
    ImmutableList getImages();
}
