package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface ItemType3 extends GraphQlNodeMarker {
    ItemTarget getItem();
}
