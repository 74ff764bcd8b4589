package app.messaging;

/**
 * A photo or video's metadata: its owner reference, offset and length.
 */
public interface PhotoVideoMetadataFields {
    PhotoOwnerRefFields getOwnerRef();

    int getOffset();

    boolean hasLength();

    boolean hasOffset();

    int getLength();
}
