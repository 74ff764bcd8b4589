/*
 * A video's metadata: its owner reference, and its offset and length with presence checks.
 */
package app.messaging;

public interface VideoMetadataFields extends GraphQlNodeMarker {
    OwnerRef6Fields getOwnerRef();

    int getOffset();

    boolean hasOffset();

    int getLength();

    boolean hasLength();
}
