/*
 * Wraps a checksum and data array as a GraphQlTree, with no accessors of its own.
 */
package app.messaging;

public final class ImageNodeCrop extends GraphQlTree implements ImageNodeCropFields {
    public ImageNodeCrop(int checksum, int[] data) {
        super(checksum, data, 0);
    }
}
