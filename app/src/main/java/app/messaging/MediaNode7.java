package app.messaging;

/**
 * Node whose getParent returns a ParentNodeType; MediaEdge leads here.
 */
public interface MediaNode7 extends GraphQlNodeMarker {
    ParentNodeType getParent();
}
