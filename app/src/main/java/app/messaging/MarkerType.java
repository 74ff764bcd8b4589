package app.messaging;

/**
 * The kind that its implementers (EmptyMarker2) are; it asks nothing of them.
 */
public interface MarkerType {
}
