package app.messaging;

/**
 * A GraphQL node with: item set list.
 */
public interface ItemSetListLeaf extends GraphQlNodeMarker {
    ItemSetRefLeaf getItemSetList();
}
