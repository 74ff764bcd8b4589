package app.messaging;

/**
 * A node with an optional nested reference holder.
 */
public interface NestedRefContainerModel extends GraphQlNodeMarker {
    NestedRefHolderModel getNestedRefContainer();
}
