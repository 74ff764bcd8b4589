package app.messaging;

/**
 * A node with its attachment list.
 */
public interface LinkEdgeHolder extends GraphQlNodeMarker {
    LinkEdgeList getAttachmentList();
}
