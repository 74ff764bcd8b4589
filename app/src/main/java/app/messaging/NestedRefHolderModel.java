package app.messaging;

/**
 * A node that holds one nested reference.
 */
public interface NestedRefHolderModel extends GraphQlNodeMarker {
    NestedRefModel getNestedRefValue();
}
