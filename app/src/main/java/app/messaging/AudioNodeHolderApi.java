package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface AudioNodeHolderApi extends GraphQlNodeMarker {
    String getTypeName();
}
