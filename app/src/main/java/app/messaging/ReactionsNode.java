package app.messaging;

/**
 * Node whose getParent returns a ParentNodeType; ReactionsEdge leads here.
 */
public interface ReactionsNode extends GraphQlNodeMarker {
    ParentNodeType getParent();
}
