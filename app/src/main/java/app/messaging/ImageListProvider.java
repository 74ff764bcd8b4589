/*
 * A node with a list of images.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageListProvider {
    ImmutableList getImages();

    default ImageFields4 getImage() {
        return null;
    }
}
