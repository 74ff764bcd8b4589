package app.messaging;

/**
 * A GraphQL node with: holder.
 */
public interface VideoTreeData extends GraphQlNodeMarker {
    VideoHolderData getHolder();
}
