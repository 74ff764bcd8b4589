package app.messaging;

/**
 * Node whose getParent returns a ParentNodeType, reached from ShareableEdge.
 */
public interface ShareableNode extends GraphQlNodeMarker {
    ParentNodeType getParent();
}
