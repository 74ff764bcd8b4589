package app.messaging;

/**
 * What its implementers give: image container.
 */
public interface MediaEdgeContainerModel {
    MediaImageContainerModel getImageContainer();
}
