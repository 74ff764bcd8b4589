package app.messaging;

/**
 * A node with its data.
 */
public interface readParcelableInto extends GraphQlNodeMarker {
    String getData();
}
