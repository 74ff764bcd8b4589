package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TitledItemListResponse extends GraphQlNodeMarker {
    TitledItemListPayload getChild();
}
