package app.messaging;

/**
 * What its implementers give: image.
 */
public interface MediaImageWrapperModel {
    MediaImageModel getImage();
}
