package app.messaging;

/**
 * A node with an optional enum id reference.
 */
public interface EnumIdHolderModel extends GraphQlNodeMarker {
    EnumIdModel getEnumRef();
}
