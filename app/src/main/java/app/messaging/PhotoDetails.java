/*
 * Mirrors MediaDetails3, using the same two crop keys and the same small-image key, but builds
 * PhotoCropImage, PhotoImage and PhotoThumb. Only the final integer argument of each lookup
 * differs.
 */
package app.messaging;

public final class PhotoDetails extends GraphQlTree implements PhotoDetailsFields {
    public PhotoDetails(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoCropImageFields getCropImage() {
        return (PhotoCropImageFields) getCachedNullableConcreteReinterpret(-132595644, -225599203, PhotoCropImage.class, -1019043528);
    }

    @Override
    public PhotoImageFields getSmallImage() {
        return (PhotoImageFields) getCachedNullableTree(-1421463617, PhotoImage.class, 1253256314);
    }

    @Override
    public PhotoThumbFields getLargeImage() {
        // The large image is built as PhotoThumb, while the small image above is built as
        // PhotoImage.
        return (PhotoThumbFields) getImageTree(PhotoThumb.class, 1883165912);
    }
}
