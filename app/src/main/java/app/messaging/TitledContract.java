package app.messaging;

/**
 * A node with its name.
 */
public interface TitledContract extends GraphQlNodeMarker {
    String getName();
}
