package app.messaging;

/**
 * A GraphQL node with: nested.
 */
public interface OwnerHolderModel extends GraphQlNodeMarker {
    OwnerRefModel getNested();
}
