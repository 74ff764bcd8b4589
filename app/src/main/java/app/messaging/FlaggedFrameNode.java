package app.messaging;

/**
 * A GraphQL node with: flagged and child.
 */
public interface FlaggedFrameNode extends GraphQlNodeMarker {
    boolean isFlagged();

    FrameHolder4 getChild();
}
