package app.messaging;

/**
 * Marks the source that a ListAction is given its items from.
 */
public interface ListSourceMarker {
}
