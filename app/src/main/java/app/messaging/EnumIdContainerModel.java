package app.messaging;

/**
 * A node with an optional enum id holder.
 */
public interface EnumIdContainerModel extends GraphQlNodeMarker {
    EnumIdHolderModel getEnumContainer();
}
