package app.messaging;

/**
 * What its implementers give: preview container.
 */
public interface ThreadPreviewWrapperModel {
    ThreadPreviewContainerModel getPreviewContainer();
}
