package app.messaging;

/**
 * What its implementers give: image wrapper.
 */
public interface MediaImageContainerModel {
    MediaImageWrapperModel getImageWrapper();
}
