package app.messaging;

/**
 * A GraphQL node holding one pending count, with a presence check for it.
 */
public interface TotalNode extends GraphQlNodeMarker {
    int getPendingCount();

    boolean hasPendingCount();
}
