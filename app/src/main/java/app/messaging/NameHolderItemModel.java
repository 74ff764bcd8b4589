package app.messaging;

/**
 * A node with its name holder item.
 */
public interface NameHolderItemModel extends GraphQlNodeMarker {
    NameHolderModel getNameHolderItem();
}
