package app.messaging;

/**
 * A GraphQL node with: item detail.
 */
public interface ItemHolderLike extends GraphQlNodeMarker {
    ItemDetailLike getItemDetail();
}
