package app.messaging;

/**
 * A GraphQL node with: target node.
 */
public interface TargetContainer extends GraphQlNodeMarker {
    TargetHolder getTargetNode();
}
