package app.messaging;

/**
 * A node with its timestamp.
 */
public interface TimestampHolderFields extends GraphQlNodeMarker {
    CaptionFields getTimestamp();
}
