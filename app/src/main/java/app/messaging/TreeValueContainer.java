package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TreeValueContainer extends GraphQlNodeMarker {
    TreeValueNode getChild();
}
