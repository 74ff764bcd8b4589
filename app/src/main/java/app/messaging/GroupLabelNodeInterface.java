package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface GroupLabelNodeInterface extends GraphQlNodeMarker {
    String getName();
}
