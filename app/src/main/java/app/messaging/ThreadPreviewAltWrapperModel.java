package app.messaging;

/**
 * What its implementers give: preview alt container.
 */
public interface ThreadPreviewAltWrapperModel {
    ThreadPreviewAltContainerModel getPreviewAltContainer();
}
