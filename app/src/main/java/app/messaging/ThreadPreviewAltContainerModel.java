package app.messaging;

/**
 * What its implementers give: preview.
 */
public interface ThreadPreviewAltContainerModel {
    ThreadPreviewAltModel getPreview();
}
