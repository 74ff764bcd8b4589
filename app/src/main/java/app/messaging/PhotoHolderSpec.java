/*
 * A node that holds a photo: each view of it reads it under its own field (the photo media or the
 * image); a view without that field has none.
 */
package app.messaging;

public interface PhotoHolderSpec {
    default PhotoMediaSpec getPhotoMedia() {
        return null;
    }

    default PhotoMediaSpec getImage() {
        return null;
    }
}
