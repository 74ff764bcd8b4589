package app.messaging;

/**
 * A node with its typed reference fragment.
 */
public interface TypedRefModel extends GraphQlNodeMarker {
    TypedRefFragment getTypedRef();
}
