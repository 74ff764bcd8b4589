/*
 * The three images of a media item: its crop, small and large image.
 */
package app.messaging;

public interface MediaDetails3Fields {
    ImageNodeCropFields getCropImage();

    ImageNodeSmallFields getSmallImage();

    ImageNodeLargeFields getLargeImage();
}
