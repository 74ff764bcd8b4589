package app.messaging;

/**
 * The item is reached through getItemHolder().getItem().
 */
public interface ItemContainer extends GraphQlNodeMarker {
    ItemHolder3 getItemHolder();
}
