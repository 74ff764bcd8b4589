package app.messaging;

/**
 * What its implementers give: id, media name, preview type.
 */
public interface ThreadPreviewAltModel {
    String getId();

    String getMediaName();

    String getPreviewType();
}
