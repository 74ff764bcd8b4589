package app.messaging;

/**
 * A node with its nested reference fragment.
 */
public interface NestedRefModel extends GraphQlNodeMarker {
    NestedRefFragment getNestedRef();
}
