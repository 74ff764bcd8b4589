package app.messaging;

/**
 * Node whose getParent returns a ParentNodeType; MediaEdge leads here.
 */
public interface MediaNode extends GraphQlNodeMarker {
    ParentNodeType getParent();
}
