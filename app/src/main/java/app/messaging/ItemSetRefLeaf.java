package app.messaging;

/**
 * A GraphQL node with: item set.
 */
public interface ItemSetRefLeaf extends GraphQlNodeMarker {
    ItemSetParent getItemSet();
}
