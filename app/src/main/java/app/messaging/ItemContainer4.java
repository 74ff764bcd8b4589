package app.messaging;

/**
 * The item is reached through getItemHolder().getItem().
 */
public interface ItemContainer4 extends GraphQlNodeMarker {
    ItemHolder3 getItemHolder();
}
