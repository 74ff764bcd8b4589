package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TitledItemListPayload extends GraphQlNodeMarker {
    TitledItemList getChild();
}
