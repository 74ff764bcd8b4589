/*
 * An image node that holds its size, which some models read as getSize and others as
 * getImageSize (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface MediaInnerTree extends GraphQlNodeMarker {
    default MediaImageTree getSize() {
        return getImageSize();
    }

    default MediaImageTree getImageSize() {
        return getSize();
    }
}
