package app.messaging;

/**
 * A GraphQL node with: item ref.
 */
public interface ItemRefHolderModel extends GraphQlNodeMarker {
    ItemRefLinkModel getItemRef();
}
