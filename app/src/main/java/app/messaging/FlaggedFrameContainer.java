package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface FlaggedFrameContainer extends GraphQlNodeMarker {
    FlaggedFrameNode getChild();
}
