/*
 * The three images of a photo: its crop, small and large (thumbnail) image.
 */
package app.messaging;

public interface PhotoDetailsFields {
    PhotoCropImageFields getCropImage();

    PhotoImageFields getSmallImage();

    PhotoThumbFields getLargeImage();
}
