/*
 * Wraps a checksum and data array as a GraphQlTree, with no accessors of its own.
 */
package app.messaging;

public final class PhotoCropImage extends GraphQlTree implements PhotoCropImageFields {
    public PhotoCropImage(int checksum, int[] data) {
        super(checksum, data, 0);
    }
}
