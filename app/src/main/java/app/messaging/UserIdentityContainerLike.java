package app.messaging;

/**
 * A GraphQL node with: user node.
 */
public interface UserIdentityContainerLike extends GraphQlNodeMarker {
    LabeledNode2 getUserNode();
}
