package app.messaging;

/**
 * A GraphQL node with: holder.
 */
public interface ChildEdgeData extends GraphQlNodeMarker {
    ChildHolderData getHolder();
}
