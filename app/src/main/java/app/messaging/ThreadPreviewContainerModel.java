package app.messaging;

/**
 * What its implementers give: connection, preview.
 */
public interface ThreadPreviewContainerModel {
    MediaConnectionWrapperModel getConnection();

    ThreadPreview2Model getPreview();
}
