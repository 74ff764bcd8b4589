package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface NameNodeInterface extends GraphQlNodeMarker {
    String getName();
}
