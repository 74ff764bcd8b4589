package app.messaging;

/**
 * A node with: id and name.
 */
public interface IdNamedSourceB extends GraphQlNodeMarker {
    String getId();

    String getName();
}
