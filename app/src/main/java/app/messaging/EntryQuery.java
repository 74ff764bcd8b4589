package app.messaging;

/**
 * A GraphQL node with: viewer.
 */
public interface EntryQuery extends GraphQlNodeMarker {
    EntryViewer getViewer();
}
