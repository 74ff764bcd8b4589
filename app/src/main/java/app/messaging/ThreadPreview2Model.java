package app.messaging;

/**
 * What its implementers give: id, media name, preview type.
 */
public interface ThreadPreview2Model {
    String getId();

    String getMediaName();

    String getPreviewType();
}
