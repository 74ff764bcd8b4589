package app.messaging;

/**
 * A GraphQL node with: state node.
 */
public interface CoplayStateHolder extends GraphQlNodeMarker {
    IdAndHolder getStateNode();
}
